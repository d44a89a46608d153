package com.taldera.chinesetreeworld.presenter;

/**
 * Identity check using an ID card number and a real name.
 * Submits a name and identity number during registration.
 */
public interface RegisterInformationPresenter {

    /**
     * 身份认证
     */
    void identity(String identity_name, String identity_number);

}
