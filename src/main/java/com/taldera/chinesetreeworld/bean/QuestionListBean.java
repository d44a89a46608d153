/*
 * Holds a list of questions, each a DataBean with the question text and a list of OptionsBean
 * answers carrying an id, a bank_id, the option text and an is_right int. Both nested classes are
 * Serializable, so the whole list can be carried in an extra; the outer holder is not
 * Serializable.
 */
package com.taldera.chinesetreeworld.bean;

import java.io.Serializable;
import java.util.List;


public class QuestionListBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * A list of these travels to AnswerActivity as the "question_list" extra.
     */
    public static class DataBean implements Serializable {

        /**
         * Serializing a DataBean writes its options list too. That works only because OptionsBean
         * is Serializable and only if the list object is itself serializable, as ArrayList is.
         */
        private static final long serialVersionUID = 1L;

        private String question;
        private List<OptionsBean> options;

        public String getQuestion() {
            return question;
        }

        public void setQuestion(String question) {
            this.question = question;
        }

        public List<OptionsBean> getOptions() {
            return options;
        }

        public void setOptions(List<OptionsBean> options) {
            this.options = options;
        }

        public static class OptionsBean implements Serializable {

            private static final long serialVersionUID = 1L;

            private int id;
            private int bank_id;
            private String option;
            /**
             * An int rather than a boolean; it reads 0 when absent.
             */
            private int is_right;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getBank_id() {
                return bank_id;
            }

            public void setBank_id(int bank_id) {
                this.bank_id = bank_id;
            }

            public String getOption() {
                return option;
            }

            public void setOption(String option) {
                this.option = option;
            }

            public int getIs_right() {
                return is_right;
            }

            public void setIs_right(int is_right) {
                this.is_right = is_right;
            }
        }
    }
}
