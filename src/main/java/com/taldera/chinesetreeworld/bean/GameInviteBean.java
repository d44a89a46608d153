/*
 * Flat holder of a game's id, name and url, plus a friend's name, an int gender and a message
 * text; every field is an int or a String.
 */
package com.taldera.chinesetreeworld.bean;

import java.io.Serializable;


/**
 * A game invite handed to GameInviteActivity as the "data" extra.
 */
public class GameInviteBean implements Serializable {

    /**
     * No serialVersionUID is declared, so the JVM derives one from the class shape; adding or
     * removing a field changes it and breaks the reading of copies written before.
     */
    private int game_id;
    private String game_name;
    private String game_url;
    private String friend_name;
    /**
     * 1 male, anything else female.
     */
    private int friend_gender;
    private String message;

    public int getGame_id() {
        return game_id;
    }

    public void setGame_id(int game_id) {
        this.game_id = game_id;
    }

    public String getGame_name() {
        return game_name;
    }

    public void setGame_name(String game_name) {
        this.game_name = game_name;
    }

    public String getGame_url() {
        return game_url;
    }

    public void setGame_url(String game_url) {
        this.game_url = game_url;
    }

    public String getFriend_name() {
        return friend_name;
    }

    public void setFriend_name(String friend_name) {
        this.friend_name = friend_name;
    }

    public int getFriend_gender() {
        return friend_gender;
    }

    public void setFriend_gender(int friend_gender) {
        this.friend_gender = friend_gender;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
