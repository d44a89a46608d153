/*
 * Stores five values of the profit summary with plain getters and setters. Every field except
 * number is a String, so any arithmetic or comparison needs the caller to parse it first.
 */
package com.taldera.chinesetreeworld.bean;


/**
 * Kept whole as the gold-bean header's data: money put in, profit, beans left to withdraw, cash
 * and magic beans.
 */
public class UserProfitBean {
    private String sum_money;
    private String sum_profit;
    /**
     * The only numeric field; it reads 0 when never set, which cannot be told apart from a real
     * zero.
     */
    private int number;
    private String cash;
    private String bouns;

    public String getSum_money() {
        return sum_money;
    }

    public void setSum_money(String sum_money) {
        this.sum_money = sum_money;
    }

    public String getSum_profit() {
        return sum_profit;
    }

    public void setSum_profit(String sum_profit) {
        this.sum_profit = sum_profit;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getCash() {
        return cash;
    }

    public void setCash(String cash) {
        this.cash = cash;
    }

    public String getBouns() {
        return bouns;
    }

    public void setBouns(String bouns) {
        this.bouns = bouns;
    }
}
