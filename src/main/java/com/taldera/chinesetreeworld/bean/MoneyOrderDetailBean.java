/*
 * Holds one order's detail reply: an int error and a DataBean with four parts. They are a
 * ProfitBean of totals, an OtherBean with name, subname, days, rate and profit, an OrderDetailBean
 * for the order and a list of CashLogBean entries. Every leaf value below the root is a String,
 * including amounts, counts and days, so arithmetic or numeric comparison needs parsing first.
 * Setters store the given references, and any part absent from the reply stays null.
 */
package com.taldera.chinesetreeworld.bean;

import java.util.List;


public class MoneyOrderDetailBean {

    /**
     * The only int in this reply, 0 when absent.
     */
    private int error;
    private DataBean data;

    public int getError() {
        return error;
    }

    public void setError(int error) {
        this.error = error;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Each of the four parts may be null on its own, so getProfit().getSum_money() needs a
         * null check on the part first.
         */
        private ProfitBean profit;
        private OtherBean other;
        private OrderDetailBean order_detail;
        /**
         * The list of cash log rows, null when absent rather than empty.
         */
        private List<CashLogBean> cash_log;

        public ProfitBean getProfit() {
            return profit;
        }

        public void setProfit(ProfitBean profit) {
            this.profit = profit;
        }

        public OtherBean getOther() {
            return other;
        }

        public void setOther(OtherBean other) {
            this.other = other;
        }

        public OrderDetailBean getOrder_detail() {
            return order_detail;
        }

        public void setOrder_detail(OrderDetailBean order_detail) {
            this.order_detail = order_detail;
        }

        public List<CashLogBean> getCash_log() {
            return cash_log;
        }

        public void setCash_log(List<CashLogBean> cash_log) {
            this.cash_log = cash_log;
        }

        public static class ProfitBean {

            /**
             * sum_money appears both here and in OrderDetailBean. They are separate fields, and
             * nothing here keeps them equal.
             */
            private String sum_money;
            private String sum_profit;
            /**
             * Text even where it reads as a count: Integer.parseInt("3") gives 3, but
             * Integer.parseInt("") throws NumberFormatException.
             */
            private String number;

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

            public String getNumber() {
                return number;
            }

            public void setNumber(String number) {
                this.number = number;
            }
        }

        public static class OtherBean {

            /**
             * days is a string too, so comparing it as text orders "10" before "9".
             */
            private String days;
            private String name;
            /**
             * rate and profit are strings. Text with a trailing percent sign, such as "5%", fails
             * Double.parseDouble, so its shape must be known before parsing.
             */
            private String rate;
            private String profit;
            private String subname;

            public String getDays() {
                return days;
            }

            public void setDays(String days) {
                this.days = days;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getRate() {
                return rate;
            }

            public void setRate(String rate) {
                this.rate = rate;
            }

            public String getProfit() {
                return profit;
            }

            public void setProfit(String profit) {
                this.profit = profit;
            }

            public String getSubname() {
                return subname;
            }

            public void setSubname(String subname) {
                this.subname = subname;
            }
        }

        public static class OrderDetailBean {

            private String number;
            private String sum_money;
            /**
             * Raw text that nothing here parses into a date.
             */
            private String order_time;
            private String order_sn;

            public String getNumber() {
                return number;
            }

            public void setNumber(String number) {
                this.number = number;
            }

            public String getSum_money() {
                return sum_money;
            }

            public void setSum_money(String sum_money) {
                this.sum_money = sum_money;
            }

            public String getOrder_time() {
                return order_time;
            }

            public void setOrder_time(String order_time) {
                this.order_time = order_time;
            }

            public String getOrder_sn() {
                return order_sn;
            }

            public void setOrder_sn(String order_sn) {
                this.order_sn = order_sn;
            }
        }

        /**
         * A cash log row. Nothing here checks its order_sn against OrderDetailBean's order_sn.
         */
        public static class CashLogBean {

            private String order_sn;
            private String desc;
            private String create_at;

            public String getOrder_sn() {
                return order_sn;
            }

            public void setOrder_sn(String order_sn) {
                this.order_sn = order_sn;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public String getCreate_at() {
                return create_at;
            }

            public void setCreate_at(String create_at) {
                this.create_at = create_at;
            }
        }
    }
}
