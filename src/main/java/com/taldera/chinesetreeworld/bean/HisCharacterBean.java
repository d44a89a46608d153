/*
 * Holds a character profile as nested getter/setter beans: an int error, then a DataBean with
 * identity fields, hairstyle, clothes and shoes strings, counters, two int flags and a
 * VipDataBean. The VipDataBean in turn lists CatsBean thumbnails. Values only pass through:
 * setters store references as given, and nothing converts or checks them. Ints and the double
 * default to 0, while strings, the VIP block and its list default to null. A caller reading
 * getVip_data().getCats() therefore needs a null check at both steps.
 */
package com.taldera.chinesetreeworld.bean;

import java.util.List;


public class HisCharacterBean {

    /**
     * Nothing in this class ties error to data, so data may be null or set whatever error holds.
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

        private int id;
        private String name;
        private String portrait;
        private int gender_id;
        /**
         * A double here, while MissionListBean's mission rows keep bouns as an int. Mixing the two
         * needs a cast, and (int) 2.7 truncates to 2.
         */
        private double bouns;
        private int power;
        private String quotations;
        private String hairstyle;
        private String clothes;
        private String shoes;
        /**
         * fans, follow and thumbsup are plain int counters, and an absent one reads 0.
         */
        private int fans;
        private int follow;
        private int thumbsup;
        /**
         * is_follow and is_thumbsup are ints, not booleans, so callers test them against numbers.
         * A missing flag reads 0.
         */
        private int is_follow;
        private int is_thumbsup;
        /**
         * Null when the reply has no VIP block, so any getter called on it needs a null check
         * first.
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

        public int getGender_id() {
            return gender_id;
        }

        public void setGender_id(int gender_id) {
            this.gender_id = gender_id;
        }

        public double getBouns() {
            return bouns;
        }

        public void setBouns(double bouns) {
            this.bouns = bouns;
        }

        public int getPower() {
            return power;
        }

        public void setPower(int power) {
            this.power = power;
        }

        public String getQuotations() {
            return quotations;
        }

        public void setQuotations(String quotations) {
            this.quotations = quotations;
        }

        public String getHairstyle() {
            return hairstyle;
        }

        public void setHairstyle(String hairstyle) {
            this.hairstyle = hairstyle;
        }

        public String getClothes() {
            return clothes;
        }

        public void setClothes(String clothes) {
            this.clothes = clothes;
        }

        public String getShoes() {
            return shoes;
        }

        public void setShoes(String shoes) {
            this.shoes = shoes;
        }

        public int getFans() {
            return fans;
        }

        public void setFans(int fans) {
            this.fans = fans;
        }

        public int getFollow() {
            return follow;
        }

        public void setFollow(int follow) {
            this.follow = follow;
        }

        public int getThumbsup() {
            return thumbsup;
        }

        public void setThumbsup(int thumbsup) {
            this.thumbsup = thumbsup;
        }

        public int getIs_follow() {
            return is_follow;
        }

        public void setIs_follow(int is_follow) {
            this.is_follow = is_follow;
        }

        public int getIs_thumbsup() {
            return is_thumbsup;
        }

        public void setIs_thumbsup(int is_thumbsup) {
            this.is_thumbsup = is_thumbsup;
        }

        public VipDataBean getVip_data() {
            return vip_data;
        }

        public void setVip_data(VipDataBean vip_data) {
            this.vip_data = vip_data;
        }

        public static class VipDataBean {

            /**
             * is_vip is an int flag that reads 0 when unset. power_speed is a String, so numeric
             * use needs parsing, as Double.parseDouble("1.5") gives 1.5.
             */
            private int is_vip;
            private String image_identify;
            private String power_speed;
            private List<CatsBean> cats;

            public int getIs_vip() {
                return is_vip;
            }

            public void setIs_vip(int is_vip) {
                this.is_vip = is_vip;
            }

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

            /**
             * One entry of cats, holding only an image_thumb string.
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
