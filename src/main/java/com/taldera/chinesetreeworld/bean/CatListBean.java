/*
 * Models a list of entries. Each entry has an id, step and experience values, a star count,
 * several text and image fields, and a list of buttons, each with type, field and res. Unlike most
 * of the reply beans beside it, there is no error field, so failure cannot be read from this bean.
 * user_exp, now_exp and next_exp are strings, so any progress calculation must parse them first.
 */
package com.taldera.chinesetreeworld.bean;

import java.util.List;


public class CatListBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested, so an entry can be created without a CatListBean instance.
     */
    public static class DataBean {
        private int cats_id;
        private String user_step;
        private String user_exp;
        /**
         * Like the other experience fields, these are text, so convert with a numeric parse before
         * comparing. String order differs from number order: "9".compareTo("10") is positive, so
         * "9" sorts after "10".
         */
        private String now_exp;
        private String next_exp;
        /**
         * An int star count, 0 until set.
         */
        private int star;
        private String desc;
        private String intro;
        private String privilege_exp_intro;
        private String image;
        private String intro_image;
        /**
         * Null until set; the list of ButtonDataBean entries is held and returned by reference.
         */
        private List<ButtonDataBean> button_data;

        public int getCats_id() {
            return cats_id;
        }

        public void setCats_id(int cats_id) {
            this.cats_id = cats_id;
        }

        public String getUser_step() {
            return user_step;
        }

        public void setUser_step(String user_step) {
            this.user_step = user_step;
        }

        public String getUser_exp() {
            return user_exp;
        }

        public void setUser_exp(String user_exp) {
            this.user_exp = user_exp;
        }

        public String getNow_exp() {
            return now_exp;
        }

        public void setNow_exp(String now_exp) {
            this.now_exp = now_exp;
        }

        public String getNext_exp() {
            return next_exp;
        }

        public void setNext_exp(String next_exp) {
            this.next_exp = next_exp;
        }

        public int getStar() {
            return star;
        }

        public void setStar(int star) {
            this.star = star;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getIntro() {
            return intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public String getPrivilege_exp_intro() {
            return privilege_exp_intro;
        }

        public void setPrivilege_exp_intro(String privilege_exp_intro) {
            this.privilege_exp_intro = privilege_exp_intro;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getIntro_image() {
            return intro_image;
        }

        public void setIntro_image(String intro_image) {
            this.intro_image = intro_image;
        }

        public List<ButtonDataBean> getButton_data() {
            return button_data;
        }

        public void setButton_data(List<ButtonDataBean> button_data) {
            this.button_data = button_data;
        }

        /**
         * Static nested button entry. type is an int, while field and res are strings; none of
         * them is interpreted here.
         */
        public static class ButtonDataBean {
            private int type;
            private String field;
            private String res;

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getField() {
                return field;
            }

            public void setField(String field) {
                this.field = field;
            }

            public String getRes() {
                return res;
            }

            public void setRes(String res) {
                this.res = res;
            }
        }
    }
}
