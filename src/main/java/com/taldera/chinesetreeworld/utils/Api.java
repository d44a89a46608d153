package com.taldera.chinesetreeworld.utils;

/**
 * The server's addresses. All come from one setting, the system property "huai.server"
 * (default http://127.0.0.1:8787/, this machine).
 */
public class Api {

    public static final String SERVER = System.getProperty("huai.server", "http://127.0.0.1:8787/");

    /** the API calls */
    public static final String NET = SERVER;
    /** the H5 pages */
    public static final String H5NET = SERVER;
    /** pictures named by a path in the server's replies */
    public static final String PICTRUENET = SERVER;
}
