package com.taldera.chinesetreeworld.utils;

/**
 * Shared codes.
 */
public class Constant {

    /** goToStore code for the daily sign (0 to 3 are the four tiles, 5 the weekly sign). */
    public static final int SIGN = 4;
}
