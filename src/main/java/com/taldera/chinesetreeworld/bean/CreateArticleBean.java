/*
 * Holds an error code, a message and a nested DataBean that carries one int article id.
 */
package com.taldera.chinesetreeworld.bean;


public class CreateArticleBean {

    private int error;
    private String message;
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

    public static class DataBean {

        /**
         * Reads 0 until setArticle_id runs, and getData is null before setData, so reading this id
         * needs a null check on data first.
         */
        private int article_id;

        public int getArticle_id() {
            return article_id;
        }

        public void setArticle_id(int article_id) {
            this.article_id = article_id;
        }
    }
}
