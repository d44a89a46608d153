/*
 * Declares creating an address, updating one by id, and deleting one by id.
 */
package com.taldera.chinesetreeworld.presenter;

public interface EditAddressPresenter {
    void createAddress(String name, String phone, String address);   //创建新地址

    void updateAddress(String name, String phone, String address, String id);   //修改地址

    void deleteAddress(String id);  //删除地址
}
