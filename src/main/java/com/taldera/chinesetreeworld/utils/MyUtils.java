package com.taldera.chinesetreeworld.utils;

/**
 * Small text helpers.
 */
public class MyUtils {

    /**
     * The date part of a server time: "2018-06-01 12:30:45" gives "2018-06-01". Text without a
     * time part is returned as it is, and null gives "".
     */
    public static String subTime(String time) {
        if (time == null) {
            return "";
        }
        String s = time.trim();
        int space = s.indexOf(' ');
        if (space > 0) {
            return s.substring(0, space);
        }
        int t = s.indexOf('T');
        if (t == 10) {
            return s.substring(0, t);
        }
        return s;
    }
}
