/*
 * Holds five values with plain get and set pairs: int bouns, power, week and sign_status, and
 * create_at as text.
 */
package com.taldera.chinesetreeworld.bean;


public class SignListBean {

    private int bouns;
    private int power;
    /**
     * Kept as a String and never parsed here, so date handling is up to callers.
     */
    private String create_at;
    private int week;
    /**
     * Defaults to 0 until setSign_status runs; the setter accepts any int.
     */
    private int sign_status;

    public int getBouns() {
        return bouns;
    }

    public void setBouns(int bouns) {
        this.bouns = bouns;
    }

    public int getPower() {
        return power;
    }

    public void setPower(int power) {
        this.power = power;
    }

    public String getCreate_at() {
        return create_at;
    }

    public void setCreate_at(String create_at) {
        this.create_at = create_at;
    }

    public int getWeek() {
        return week;
    }

    public void setWeek(int week) {
        this.week = week;
    }

    public int getSign_status() {
        return sign_status;
    }

    public void setSign_status(int sign_status) {
        this.sign_status = sign_status;
    }
}
