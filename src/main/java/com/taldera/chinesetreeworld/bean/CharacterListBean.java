/*
 * Models a character outfit reply: an error code and a data object. The data object holds a gender
 * id, the ids and strings of the current clothes, hairstyle and shoes, a quotations text, and
 * three item lists. All three lists use the same ClothesListBean type, so one piece of code can
 * handle clothes, hairstyles and shoes alike. Each item carries an id, a name, a coin value, two
 * image strings and the int flags status, is_payment, is_buy, grade and is_new, none of which is
 * interpreted here.
 */
package com.taldera.chinesetreeworld.bean;

import java.util.List;


public class CharacterListBean {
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
         * gender_id is an int, 0 until set; this class gives it no meaning.
         */
        private int gender_id;
        /**
         * clothes_id, hairstyle_id and shoes_id are ints that sit beside the clothes, hairstyle
         * and shoes strings. This bean does not link them to any list entry, so matching an id to
         * an item means scanning the matching list by getId().
         */
        private int clothes_id;
        private int hairstyle_id;
        private int shoes_id;
        private String clothes;
        private String hairstyle;
        private String shoes;
        private String quotations;
        private List<ClothesListBean> clothes_list;
        private List<ClothesListBean> hairstyle_list;
        /**
         * Each list is null until set and is returned by reference. An empty list and a missing
         * one therefore look different: size 0 versus null.
         */
        private List<ClothesListBean> shoes_list;

        public int getGender_id() {
            return gender_id;
        }

        public void setGender_id(int gender_id) {
            this.gender_id = gender_id;
        }

        public int getClothes_id() {
            return clothes_id;
        }

        public void setClothes_id(int clothes_id) {
            this.clothes_id = clothes_id;
        }

        public int getHairstyle_id() {
            return hairstyle_id;
        }

        public void setHairstyle_id(int hairstyle_id) {
            this.hairstyle_id = hairstyle_id;
        }

        public int getShoes_id() {
            return shoes_id;
        }

        public void setShoes_id(int shoes_id) {
            this.shoes_id = shoes_id;
        }

        public String getClothes() {
            return clothes;
        }

        public void setClothes(String clothes) {
            this.clothes = clothes;
        }

        public String getHairstyle() {
            return hairstyle;
        }

        public void setHairstyle(String hairstyle) {
            this.hairstyle = hairstyle;
        }

        public String getShoes() {
            return shoes;
        }

        public void setShoes(String shoes) {
            this.shoes = shoes;
        }

        public String getQuotations() {
            return quotations;
        }

        public void setQuotations(String quotations) {
            this.quotations = quotations;
        }

        public List<ClothesListBean> getClothes_list() {
            return clothes_list;
        }

        public void setClothes_list(List<ClothesListBean> clothes_list) {
            this.clothes_list = clothes_list;
        }

        public List<ClothesListBean> getHairstyle_list() {
            return hairstyle_list;
        }

        public void setHairstyle_list(List<ClothesListBean> hairstyle_list) {
            this.hairstyle_list = hairstyle_list;
        }

        public List<ClothesListBean> getShoes_list() {
            return shoes_list;
        }

        public void setShoes_list(List<ClothesListBean> shoes_list) {
            this.shoes_list = shoes_list;
        }

        /** One item of clothes, hairstyle or shoes. coin is numeric text. */
        public static class ClothesListBean {
            private int id;
            private String name;
            /**
             * Comparing coin values as text misorders numbers, since "100" sorts before "20".
             * Parse them first; a non-numeric string makes Integer.parseInt or Double.parseDouble
             * throw NumberFormatException.
             */
            private String coin;
            private String image;
            /**
             * thumbnail_image and image are separate strings, and either may be null if unset.
             */
            private String thumbnail_image;
            private int status;
            /**
             * is_payment, is_buy and is_new are int flags, not booleans. This class does not
             * interpret their values, and all of them read 0 until set.
             */
            private int is_payment;
            private int is_buy;
            /**
             * grade is a plain int, 0 until set; no range is enforced.
             */
            private int grade;
            private int is_new;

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

            public String getCoin() {
                return coin;
            }

            public void setCoin(String coin) {
                this.coin = coin;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getThumbnail_image() {
                return thumbnail_image;
            }

            public void setThumbnail_image(String thumbnail_image) {
                this.thumbnail_image = thumbnail_image;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getIs_payment() {
                return is_payment;
            }

            public void setIs_payment(int is_payment) {
                this.is_payment = is_payment;
            }

            public int getIs_buy() {
                return is_buy;
            }

            public void setIs_buy(int is_buy) {
                this.is_buy = is_buy;
            }

            public int getGrade() {
                return grade;
            }

            public void setGrade(int grade) {
                this.grade = grade;
            }

            public int getIs_new() {
                return is_new;
            }

            public void setIs_new(int is_new) {
                this.is_new = is_new;
            }
        }
    }
}
