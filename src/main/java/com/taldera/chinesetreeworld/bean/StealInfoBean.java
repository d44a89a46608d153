/*
 * Models another user's page as used for stealing: the reply's error code and a DataBean with
 * several int flags, the user's info, a VipDataBean and a list of CoinBean entries. The tree goes
 * four classes deep, from StealInfoBean to DataBean to VipDataBean to CatsBean. Lists and nested
 * objects are null when the reply leaves them out, so each level needs a null check before going
 * deeper, while the int flags fall back to 0.
 */
package com.taldera.chinesetreeworld.bean;

import java.util.List;


public class StealInfoBean {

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
         * coin_click_type and click_type are plain ints with no named constants here, so their
         * values only carry meaning where other code compares them.
         */
        private int coin_click_type;
        private int click_type;
        /**
         * Toggled locally by the follow button.
         */
        private int follow_status;
        /**
         * vip_cat is an int and vip_data an object; they are separate keys and nothing here ties
         * one to the other.
         */
        private int vip_cat;
        private UserInfoBean user_info;
        private VipDataBean vip_data;
        /**
         * One entry per coin; null when the key is absent.
         */
        private List<CoinBean> coin;

        public int getCoin_click_type() {
            return coin_click_type;
        }

        public void setCoin_click_type(int coin_click_type) {
            this.coin_click_type = coin_click_type;
        }

        public int getClick_type() {
            return click_type;
        }

        public void setClick_type(int click_type) {
            this.click_type = click_type;
        }

        public int getFollow_status() {
            return follow_status;
        }

        public void setFollow_status(int follow_status) {
            this.follow_status = follow_status;
        }

        public int getVip_cat() {
            return vip_cat;
        }

        public void setVip_cat(int vip_cat) {
            this.vip_cat = vip_cat;
        }

        public UserInfoBean getUser_info() {
            return user_info;
        }

        public void setUser_info(UserInfoBean user_info) {
            this.user_info = user_info;
        }

        public VipDataBean getVip_data() {
            return vip_data;
        }

        public void setVip_data(VipDataBean vip_data) {
            this.vip_data = vip_data;
        }

        public List<CoinBean> getCoin() {
            return coin;
        }

        public void setCoin(List<CoinBean> coin) {
            this.coin = coin;
        }

        /**
         * The other user's info, not bean.UserInfoBean.
         */
        public static class UserInfoBean {

            private int id;
            private String name;
            private String portrait;
            /**
             * bouns and power are strings here, while TopBean and UserIdInfoBean keep bouns as a
             * double; parse before comparing across them.
             */
            private String bouns;
            private String power;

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

            public String getBouns() {
                return bouns;
            }

            public void setBouns(String bouns) {
                this.bouns = bouns;
            }

            public String getPower() {
                return power;
            }

            public void setPower(String power) {
                this.power = power;
            }
        }

        /**
         * A VIP block of its own, separate from UserIdInfoBean's VipDataBean: this one has
         * power_speed and cats but no is_vip.
         */
        public static class VipDataBean {

            private String image_identify;
            /**
             * power_speed is text, not a number.
             */
            private String power_speed;
            /**
             * Each CatsBean holds only one image thumb string; the list is null when the key is
             * absent.
             */
            private List<CatsBean> cats;

            public String getImage_identify() {
                return image_identify;
            }

            public void setImage_identify(String image_identify) {
                this.image_identify = image_identify;
            }

            public String getPower_speed() {
                return power_speed;
            }

            public void setPower_speed(String power_speed) {
                this.power_speed = power_speed;
            }

            public List<CatsBean> getCats() {
                return cats;
            }

            public void setCats(List<CatsBean> cats) {
                this.cats = cats;
            }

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

        /**
         * Coins are listed only by id; each CoinBean carries nothing else.
         */
        public static class CoinBean {

            private int id;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }
        }
    }
}
