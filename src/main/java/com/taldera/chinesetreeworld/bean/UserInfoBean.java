/*
 * Holds the user record as three levels of plain objects. The outer object carries an error code
 * and a DataBean. DataBean carries profile, balance and rank fields plus a VipDataBean, which in
 * turn carries the VIP state and a list of CatsBean thumbnails. Every class only stores and
 * returns what it is given, with no checks or derived values, so callers walk down data, vip_data
 * and cats themselves and must check each level for null.
 */
package com.taldera.chinesetreeworld.bean;

import java.util.List;


/**
 * The signed-in user's info. Also kept in MyApplication.userInfo.
 */
public class UserInfoBean {

    /**
     * An int field, so it reads 0 when never set; nothing in this class interprets its value.
     */
    private int error;
    /**
     * Null until set, and every user field sits behind it, so a reply without data leaves all of
     * them unreachable.
     */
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
         * Numeric fields read 0 and String fields read null when never set, so a missing value and
         * a real zero look the same to callers.
         */
        private int id;
        private String name;
        private String portrait;
        private int power;
        /**
         * Fractional; shown rounded to two places.
         */
        private double bouns;
        /**
         * With Gson's default naming, a field reads the JSON key spelled exactly like it, so
         * renaming any field here, underscores included, stops it from being filled.
         */
        private String real_name;
        private String identity;
        private String mobile;
        private String alipay;
        private int gender_id;
        /** the character chosen in SelectCharacterActivity, 0 before any */
        private int person_id;
        private int rank;
        private int bouns_rank;
        private int fellow_rank;
        /**
         * Null when never set; getVip_data returns it as is, so callers must check it before
         * reading is_vip, end_time or cats.
         */
        private VipDataBean vip_data;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPortrait() {
            return portrait;
        }

        public void setPortrait(String portrait) {
            this.portrait = portrait;
        }

        public int getPower() {
            return power;
        }

        public void setPower(int power) {
            this.power = power;
        }

        public double getBouns() {
            return bouns;
        }

        public void setBouns(double bouns) {
            this.bouns = bouns;
        }

        public String getReal_name() {
            return real_name;
        }

        public void setReal_name(String real_name) {
            this.real_name = real_name;
        }

        public String getIdentity() {
            return identity;
        }

        public void setIdentity(String identity) {
            this.identity = identity;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getAlipay() {
            return alipay;
        }

        public void setAlipay(String alipay) {
            this.alipay = alipay;
        }

        public int getGender_id() {
            return gender_id;
        }

        public void setGender_id(int gender_id) {
            this.gender_id = gender_id;
        }

        public int getPerson_id() {
            return person_id;
        }

        public void setPerson_id(int person_id) {
            this.person_id = person_id;
        }

        public int getRank() {
            return rank;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }

        public int getBouns_rank() {
            return bouns_rank;
        }

        public void setBouns_rank(int bouns_rank) {
            this.bouns_rank = bouns_rank;
        }

        public int getFellow_rank() {
            return fellow_rank;
        }

        public void setFellow_rank(int fellow_rank) {
            this.fellow_rank = fellow_rank;
        }

        public VipDataBean getVip_data() {
            return vip_data;
        }

        public void setVip_data(VipDataBean vip_data) {
            this.vip_data = vip_data;
        }

        public static class VipDataBean {

            /**
             * Kept as a raw int rather than a boolean; the class maps no value to yes or no, so
             * that test belongs to the code that reads it.
             */
            private int is_vip;
            /**
             * "svip" or another level name.
             */
            private String identify;
            private String image_identify;
            /**
             * Kept as the raw string and never parsed here, so any date handling is left to the
             * code that displays it.
             */
            private String end_time;
            /**
             * May be null; getCats returns the stored reference itself, so changes a caller makes
             * to the list are seen through this object.
             */
            private List<CatsBean> cats;

            public int getIs_vip() {
                return is_vip;
            }

            public void setIs_vip(int is_vip) {
                this.is_vip = is_vip;
            }

            public String getIdentify() {
                return identify;
            }

            public void setIdentify(String identify) {
                this.identify = identify;
            }

            public String getImage_identify() {
                return image_identify;
            }

            public void setImage_identify(String image_identify) {
                this.image_identify = image_identify;
            }

            public String getEnd_time() {
                return end_time;
            }

            public void setEnd_time(String end_time) {
                this.end_time = end_time;
            }

            public List<CatsBean> getCats() {
                return cats;
            }

            public void setCats(List<CatsBean> cats) {
                this.cats = cats;
            }

            /**
             * Each entry of cats holds one thumbnail string.
             */
            public static class CatsBean {

                private String image_thumb;

                public String getImage_thumb() {
                    return image_thumb;
                }

                public void setImage_thumb(String image_thumb) {
                    this.image_thumb = image_thumb;
                }
            }
        }
    }
}
