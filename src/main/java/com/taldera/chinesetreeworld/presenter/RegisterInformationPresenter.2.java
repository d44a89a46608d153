package com.taldera.chinesetreeworld.presenter;

/**
 * Submits a name and identity number during registration.
 */
public interface RegisterInformationPresenter {

    void identity(String identity_name, String identity_number);

}
