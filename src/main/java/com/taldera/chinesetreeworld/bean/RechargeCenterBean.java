/*
 * Holds a reply made of an int error code, a text message and a DataBean payload, each reached
 * through plain get and set pairs. DataBean groups an int alipay_status with five lists of goods,
 * one list per nested goods class. Vip, Svip and Charge goods share one layout ending in coin;
 * Rename and Money goods have the same fields but carry times in place of coin. No setter checks
 * or copies its argument, so each getter returns exactly the object last stored, and fields keep
 * Java defaults (0 or null) until set.
 */
package com.taldera.chinesetreeworld.bean;

import java.util.List;


public class RechargeCenterBean {

    /**
     * The class declares no constructor, so error starts at 0 and changes only through setError.
     */
    private int error;
    /**
     * Null until setMessage runs; callers reading it before then must handle null.
     */
    private String message;
    /**
     * Null until setData runs, so getData().getVip_goods() on a fresh bean throws
     * NullPointerException.
     */
    private DataBean data;

    public int getError() {
        return error;
    }

    /**
     * Overwrites any earlier value; nothing ties error to message or data, so they can disagree.
     */
    public void setError(int error) {
        this.error = error;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Returns the stored DataBean itself, so edits made through it change this bean's payload.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Passing null clears the payload, after which getData returns null.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be built without an outer RechargeCenterBean and attached
     * later through setData.
     */
    public static class DataBean {

        /**
         * Stored as an int with no range check; it stays 0 until setAlipay_status runs.
         */
        private int alipay_status;
        /**
         * Each of the five lists starts null, not empty, so callers must check before iterating.
         */
        private List<VipGoodsBean> vip_goods;
        private List<SvipGoodsBean> svip_goods;
        private List<ChargeGoodsBean> charge_goods;
        private List<RenameGoodsBean> rename_goods;
        private List<MoneyGoodsBean> money_goods;

        public int getAlipay_status() {
            return alipay_status;
        }

        public void setAlipay_status(int alipay_status) {
            this.alipay_status = alipay_status;
        }

        /**
         * Hands back the list object itself; adding or removing items through it alters this
         * DataBean.
         */
        public List<VipGoodsBean> getVip_goods() {
            return vip_goods;
        }

        /**
         * Stores the caller's list by reference, so later changes the caller makes to that list
         * appear here too.
         */
        public void setVip_goods(List<VipGoodsBean> vip_goods) {
            this.vip_goods = vip_goods;
        }

        public List<SvipGoodsBean> getSvip_goods() {
            return svip_goods;
        }

        public void setSvip_goods(List<SvipGoodsBean> svip_goods) {
            this.svip_goods = svip_goods;
        }

        public List<ChargeGoodsBean> getCharge_goods() {
            return charge_goods;
        }

        /**
         * Replaces the whole charge list at once; there is no method to add a single item, so
         * callers edit the list from the getter or pass a new one.
         */
        public void setCharge_goods(List<ChargeGoodsBean> charge_goods) {
            this.charge_goods = charge_goods;
        }

        public List<RenameGoodsBean> getRename_goods() {
            return rename_goods;
        }

        public void setRename_goods(List<RenameGoodsBean> rename_goods) {
            this.rename_goods = rename_goods;
        }

        /**
         * Same pass-through as the other list getters: the returned reference may be null.
         */
        public List<MoneyGoodsBean> getMoney_goods() {
            return money_goods;
        }

        public void setMoney_goods(List<MoneyGoodsBean> money_goods) {
            this.money_goods = money_goods;
        }

        /**
         * Goods entry for the vip_goods list; its fields and accessors match SvipGoodsBean and
         * ChargeGoodsBean one for one, but the classes share no supertype, so code written for one
         * cannot take another and a layout change must be repeated in each.
         */
        public static class VipGoodsBean {

            private int id;
            private String goods_name;
            private String goods_subname;
            /**
             * Price is kept as a String, so any sum or comparison needs parsing by the caller,
             * which fails on null or non-numeric text.
             */
            private String shop_price;
            private String goods_sn;
            private int pay_type;
            private String original_img;
            /**
             * Also a String, unlike the int id, so numeric use needs parsing first.
             */
            private String coin;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public String getGoods_subname() {
                return goods_subname;
            }

            public void setGoods_subname(String goods_subname) {
                this.goods_subname = goods_subname;
            }

            public String getShop_price() {
                return shop_price;
            }

            public void setShop_price(String shop_price) {
                this.shop_price = shop_price;
            }

            public String getGoods_sn() {
                return goods_sn;
            }

            public void setGoods_sn(String goods_sn) {
                this.goods_sn = goods_sn;
            }

            public int getPay_type() {
                return pay_type;
            }

            public void setPay_type(int pay_type) {
                this.pay_type = pay_type;
            }

            public String getOriginal_img() {
                return original_img;
            }

            public void setOriginal_img(String original_img) {
                this.original_img = original_img;
            }

            public String getCoin() {
                return coin;
            }

            public void setCoin(String coin) {
                this.coin = coin;
            }
        }

        /**
         * Goods entry for svip_goods; same eight fields as VipGoodsBean, ending in coin, so
         * copying one into the other means setting each field by hand.
         */
        public static class SvipGoodsBean {

            private int id;
            private String goods_name;
            private String goods_subname;
            private String shop_price;
            private String goods_sn;
            private int pay_type;
            private String original_img;
            private String coin;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public String getGoods_subname() {
                return goods_subname;
            }

            public void setGoods_subname(String goods_subname) {
                this.goods_subname = goods_subname;
            }

            public String getShop_price() {
                return shop_price;
            }

            public void setShop_price(String shop_price) {
                this.shop_price = shop_price;
            }

            public String getGoods_sn() {
                return goods_sn;
            }

            public void setGoods_sn(String goods_sn) {
                this.goods_sn = goods_sn;
            }

            public int getPay_type() {
                return pay_type;
            }

            public void setPay_type(int pay_type) {
                this.pay_type = pay_type;
            }

            public String getOriginal_img() {
                return original_img;
            }

            public void setOriginal_img(String original_img) {
                this.original_img = original_img;
            }

            public String getCoin() {
                return coin;
            }

            public void setCoin(String coin) {
                this.coin = coin;
            }
        }

        /**
         * Goods entry for charge_goods, with the identical layout of the two classes above; a
         * field added to one of the three needs adding to the others by hand.
         */
        public static class ChargeGoodsBean {

            private int id;
            private String goods_name;
            private String goods_subname;
            /**
             * As in the other goods classes, the price arrives and leaves as text, unchanged by
             * the setter.
             */
            private String shop_price;
            private String goods_sn;
            private int pay_type;
            private String original_img;
            private String coin;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public String getGoods_subname() {
                return goods_subname;
            }

            public void setGoods_subname(String goods_subname) {
                this.goods_subname = goods_subname;
            }

            public String getShop_price() {
                return shop_price;
            }

            public void setShop_price(String shop_price) {
                this.shop_price = shop_price;
            }

            public String getGoods_sn() {
                return goods_sn;
            }

            public void setGoods_sn(String goods_sn) {
                this.goods_sn = goods_sn;
            }

            public int getPay_type() {
                return pay_type;
            }

            public void setPay_type(int pay_type) {
                this.pay_type = pay_type;
            }

            public String getOriginal_img() {
                return original_img;
            }

            public void setOriginal_img(String original_img) {
                this.original_img = original_img;
            }

            public String getCoin() {
                return coin;
            }

            public void setCoin(String coin) {
                this.coin = coin;
            }
        }

        /**
         * Goods entry for rename_goods; it keeps the first seven fields of the coin classes but
         * ends with times instead of coin, so it has no getCoin.
         */
        public static class RenameGoodsBean {

            private int id;
            private String goods_name;
            private String goods_subname;
            private String shop_price;
            private String goods_sn;
            private int pay_type;
            private String original_img;
            /**
             * times is a String like coin, so counting with it requires parsing; it is null until
             * setTimes runs.
             */
            private String times;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public String getGoods_subname() {
                return goods_subname;
            }

            public void setGoods_subname(String goods_subname) {
                this.goods_subname = goods_subname;
            }

            public String getShop_price() {
                return shop_price;
            }

            /**
             * Accessors here are not in field order, with getShop_price and setShop_price split
             * around times and the rest; the order has no effect on behaviour.
             */
            public String getTimes() {
                return times;
            }

            public void setTimes(String times) {
                this.times = times;
            }

            public String getGoods_sn() {
                return goods_sn;
            }

            public void setGoods_sn(String goods_sn) {
                this.goods_sn = goods_sn;
            }

            public int getPay_type() {
                return pay_type;
            }

            public void setPay_type(int pay_type) {
                this.pay_type = pay_type;
            }

            public String getOriginal_img() {
                return original_img;
            }

            public void setOriginal_img(String original_img) {
                this.original_img = original_img;
            }

            public void setShop_price(String shop_price) {
                this.shop_price = shop_price;
            }
        }

        /**
         * Goods entry for money_goods, field for field the same as RenameGoodsBean, including
         * times in place of coin.
         */
        public static class MoneyGoodsBean {

            private int id;
            private String goods_name;
            private String goods_subname;
            private String shop_price;
            private String goods_sn;
            private int pay_type;
            private String original_img;
            /**
             * Null until setTimes is called; no default count is filled in.
             */
            private String times;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            /**
             * Returns the raw text, so a caller wanting a number must parse it and handle null.
             */
            public String getTimes() {
                return times;
            }

            public void setTimes(String times) {
                this.times = times;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public String getGoods_subname() {
                return goods_subname;
            }

            public void setGoods_subname(String goods_subname) {
                this.goods_subname = goods_subname;
            }

            public String getGoods_sn() {
                return goods_sn;
            }

            public void setGoods_sn(String goods_sn) {
                this.goods_sn = goods_sn;
            }

            public int getPay_type() {
                return pay_type;
            }

            public void setPay_type(int pay_type) {
                this.pay_type = pay_type;
            }

            public String getOriginal_img() {
                return original_img;
            }

            public void setOriginal_img(String original_img) {
                this.original_img = original_img;
            }

            /**
             * Price accessors come last here; as in the other goods classes, the setter stores the
             * text as given, with no trimming or format check.
             */
            public String getShop_price() {
                return shop_price;
            }

            public void setShop_price(String shop_price) {
                this.shop_price = shop_price;
            }
        }
    }
}
