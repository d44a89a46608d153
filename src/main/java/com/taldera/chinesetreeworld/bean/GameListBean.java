/*
 * Holds an error code and a list of DataBean games, each with an id, a names string, a url and a
 * message.
 */
package com.taldera.chinesetreeworld.bean;

import java.io.Serializable;
import java.util.List;


/**
 * The games list; a DataBean also travels as the "data" extra of the game screens.
 */
public class GameListBean {

    /**
     * The outer class has getters only, so plain Java code can read error and data but not set
     * them; they stay 0 and null unless set by reflection.
     */
    private int error;
    private List<DataBean> data;

    public int getError() {
        return error;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Static and Serializable on its own, so a DataBean can be serialized without the outer
     * GameListBean, which is not Serializable.
     */
    public static class DataBean implements Serializable {

        private int game_id;
        private String names;
        private String url;
        private String message;

        public int getGame_id() {
            return game_id;
        }

        public void setGame_id(int game_id) {
            this.game_id = game_id;
        }

        public String getNames() {
            return names;
        }

        public void setNames(String names) {
            this.names = names;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }
}
