/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.taldera.chinesetreeworld.bean;


public class SubmitArticleBean {
}
