package com.taldera.chinesetreeworld.presenter;

/**
 * Identity check using an ID card number and a real name.
 */
public interface RegisterInformationPresenter {

    /**
     * 身份认证
     */
    void identity(String identityCard, String realName);
}
