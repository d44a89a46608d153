/*
 * Mutable holder for an error code, a message and a DataBean that groups three lists, for clothes,
 * hairstyle and shoes, all sharing one item type from CharacterListBean; every field is read and
 * written only through its own getter and setter.
 */
package com.taldera.chinesetreeworld.bean;

import java.util.List;


public class ChooseCharacterBean {
    /**
     * A primitive int, so it reads 0 until setError is called and can never be null.
     */
    private int error;
    private String message;
    /**
     * Stays null until setData is called, so callers must check it before they reach any of the
     * lists.
     */
    private DataBean data;

    public int getError() {
        return error;
    }

    public void setError(int error) {
        this.error = error;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /** Sent on failure: the chosen items, first entry of each list used. */
    public static class DataBean {
        /**
         * Each list stays null until its setter runs, and each getter returns the stored list
         * itself rather than a copy, so changes made through a returned list show up here.
         */
        private List<CharacterListBean.DataBean.ClothesListBean> clothes_list;
        private List<CharacterListBean.DataBean.ClothesListBean> hairstyle_list;
        private List<CharacterListBean.DataBean.ClothesListBean> shoes_list;

        public List<CharacterListBean.DataBean.ClothesListBean> getClothes_list() {
            return clothes_list;
        }

        public void setClothes_list(List<CharacterListBean.DataBean.ClothesListBean> clothes_list) {
            this.clothes_list = clothes_list;
        }

        public List<CharacterListBean.DataBean.ClothesListBean> getHairstyle_list() {
            return hairstyle_list;
        }

        public void setHairstyle_list(List<CharacterListBean.DataBean.ClothesListBean> hairstyle_list) {
            this.hairstyle_list = hairstyle_list;
        }

        public List<CharacterListBean.DataBean.ClothesListBean> getShoes_list() {
            return shoes_list;
        }

        public void setShoes_list(List<CharacterListBean.DataBean.ClothesListBean> shoes_list) {
            this.shoes_list = shoes_list;
        }
    }
}
