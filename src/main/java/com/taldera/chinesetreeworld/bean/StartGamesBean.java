package com.taldera.chinesetreeworld.bean;


/**
 * Reply of the start-game call. No caller reads a member of it.
 */
public class StartGamesBean {

}
