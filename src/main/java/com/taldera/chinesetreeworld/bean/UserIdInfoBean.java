/*
 * Holds another user's profile as an error code and one DataBean of counts, balances and flags,
 * with a small VipDataBean nested inside. Counts and flags are ints, bouns and the coin_ balances
 * are doubles, and name stays a string. Each primitive falls back to 0 when its key is absent, so
 * a zero count and a missing count read the same, while vip_data is null in that case.
 */
package com.taldera.chinesetreeworld.bean;


/**
 * Another user's profile, by id.
 */
public class UserIdInfoBean {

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
         * Null when absent; check before showing or comparing it.
         */
        private String name;
        /**
         * 1 is male; anything else shows the female head.
         */
        private int sex;
        /**
         * power is an int here, though StealInfoBean's UserInfoBean keeps power as text.
         */
        private int power;
        /**
         * A double, as in TopBean; shown values may need rounding because doubles do not hold most
         * decimal fractions exactly, so 0.1 plus 0.2 gives 0.30000000000000004.
         */
        private double bouns;
        private int fans_count;
        private int follow_count;
        private int thumbs_up_count;
        private int steal_coin_count;
        /**
         * is_follow and is_thumbs_up are ints, not booleans; only the reply's values say which
         * number means yes.
         */
        private int is_follow;
        private int is_thumbs_up;
        /**
         * The five coin_ doubles are separate figures, and nothing here computes bouns or any one
         * of them from the others.
         */
        private double coin_power;
        private double coin_steal;
        private double coin_game;
        private double coin_recharge;
        private double coin_prize;
        /**
         * cat_count, character_count and friend_count are plain ints, 0 when absent.
         */
        private int cat_count;
        private int character_count;
        private int friend_count;
        /**
         * Null when the reply leaves it out, so check it before reading is_vip.
         */
        private VipDataBean vip_data;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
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

        public int getFans_count() {
            return fans_count;
        }

        public void setFans_count(int fans_count) {
            this.fans_count = fans_count;
        }

        public int getFollow_count() {
            return follow_count;
        }

        public void setFollow_count(int follow_count) {
            this.follow_count = follow_count;
        }

        public int getThumbs_up_count() {
            return thumbs_up_count;
        }

        public void setThumbs_up_count(int thumbs_up_count) {
            this.thumbs_up_count = thumbs_up_count;
        }

        public int getSteal_coin_count() {
            return steal_coin_count;
        }

        public void setSteal_coin_count(int steal_coin_count) {
            this.steal_coin_count = steal_coin_count;
        }

        public int getIs_follow() {
            return is_follow;
        }

        public void setIs_follow(int is_follow) {
            this.is_follow = is_follow;
        }

        public int getIs_thumbs_up() {
            return is_thumbs_up;
        }

        public void setIs_thumbs_up(int is_thumbs_up) {
            this.is_thumbs_up = is_thumbs_up;
        }

        public double getCoin_power() {
            return coin_power;
        }

        public void setCoin_power(double coin_power) {
            this.coin_power = coin_power;
        }

        public double getCoin_steal() {
            return coin_steal;
        }

        public void setCoin_steal(double coin_steal) {
            this.coin_steal = coin_steal;
        }

        public double getCoin_game() {
            return coin_game;
        }

        public void setCoin_game(double coin_game) {
            this.coin_game = coin_game;
        }

        public double getCoin_recharge() {
            return coin_recharge;
        }

        public void setCoin_recharge(double coin_recharge) {
            this.coin_recharge = coin_recharge;
        }

        public double getCoin_prize() {
            return coin_prize;
        }

        public void setCoin_prize(double coin_prize) {
            this.coin_prize = coin_prize;
        }

        public int getCat_count() {
            return cat_count;
        }

        public void setCat_count(int cat_count) {
            this.cat_count = cat_count;
        }

        public int getCharacter_count() {
            return character_count;
        }

        public void setCharacter_count(int character_count) {
            this.character_count = character_count;
        }

        public int getFriend_count() {
            return friend_count;
        }

        public void setFriend_count(int friend_count) {
            this.friend_count = friend_count;
        }

        public VipDataBean getVip_data() {
            return vip_data;
        }

        public void setVip_data(VipDataBean vip_data) {
            this.vip_data = vip_data;
        }

        /**
         * A different class from StealInfoBean's VipDataBean: this one has is_vip and no
         * power_speed or cats.
         */
        public static class VipDataBean {

            /**
             * An int flag, not a boolean; 0 when absent.
             */
            private int is_vip;
            private String image_identify;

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
        }
    }
}
