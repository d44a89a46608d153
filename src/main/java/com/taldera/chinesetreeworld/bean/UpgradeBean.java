/*
 * Holds an upgrade reply: an error code, a message and a DataBean that lists buttons, each a
 * ButtonDataBean with an int user_step and a title text.
 */
package com.taldera.chinesetreeworld.bean;

import java.util.List;


public class UpgradeBean {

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
         * Null when the reply leaves button_data out; the list keeps the order the reply gives.
         */
        private List<ButtonDataBean> button_data;

        public List<ButtonDataBean> getButton_data() {
            return button_data;
        }

        public void setButton_data(List<ButtonDataBean> button_data) {
            this.button_data = button_data;
        }

        public static class ButtonDataBean {

            /**
             * 0 when absent, so a real step 0 and a missing key look the same.
             */
            private int user_step;
            private String title_name;

            public int getUser_step() {
                return user_step;
            }

            public void setUser_step(int user_step) {
                this.user_step = user_step;
            }

            public String getTitle_name() {
                return title_name;
            }

            public void setTitle_name(String title_name) {
                this.title_name = title_name;
            }
        }
    }
}
