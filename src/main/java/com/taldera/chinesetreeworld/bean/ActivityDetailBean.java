package com.taldera.chinesetreeworld.bean;

/** One invite activity (EventActivity) with the user's progress; same fields as a list row. */
public class ActivityDetailBean {

    private int error;
    private String message;
    private ActivityListBean.DataBean data;

    public int getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public ActivityListBean.DataBean getData() {
        return data;
    }
}
