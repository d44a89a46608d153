package com.taldera.chinesetreeworld.bean;


/**
 * Reply to setting the user name at registration: whether the account has a gender chosen yet,
 * 0 when not.
 */
public class NameBean {

    private int is_choose_gender;

    public int getIs_choose_gender() {
        return is_choose_gender;
    }

    public void setIs_choose_gender(int is_choose_gender) {
        this.is_choose_gender = is_choose_gender;
    }
}
