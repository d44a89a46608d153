package com.taldera.chinesetreeworld.retrofit;

/**
 * The server's reply envelope: status 1 carries data; otherwise message tells why, and code 201
 * marks a token the server does not know.
 */
public class BaseEntity<T> {

    private int status;
    private int code;
    private String message;
    private T data;

    public int getStatus() {
        return status;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
