package com.taldera.chinesetreeworld.bean;


/**
 * Reply of the start-game call: the house (one round) the questions and answers belong to.
 */
public class StartGamesBean {

    private int error;
    private String message;
    private DataBean data;

    public int getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int house_id;
        private int game_id;
        private int total;

        public int getHouse_id() {
            return house_id;
        }

        public int getGame_id() {
            return game_id;
        }

        public int getTotal() {
            return total;
        }
    }
}
