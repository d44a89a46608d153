/*
 * Holds a mission list as nested beans: an int error, then groups (DataBeanX), each with a name
 * and a list of DataBean missions. Each mission carries reply values such as title, HTML desc,
 * cat_id, award_type, bouns and power. It also has one local boolean, finished, that only
 * setFinished changes. Setters store the references they receive, so finished lives on the same
 * row objects the list holds. A row rebuilt as a new object starts with finished false again.
 */
package com.taldera.chinesetreeworld.bean;

import java.util.List;


public class MissionListBean {

    private int error;
    private List<DataBeanX> data;

    public int getError() {
        return error;
    }

    public void setError(int error) {
        this.error = error;
    }

    public List<DataBeanX> getData() {
        return data;
    }

    public void setData(List<DataBeanX> data) {
        this.data = data;
    }

    /**
     * One named group. Its data list is null when absent.
     */
    public static class DataBeanX {

        private String name;
        private List<DataBean> data;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {

            private int id;
            private String title;
            private String subtitle;
            private String icon;
            /** HTML text. */
            private String desc;
            /**
             * cat_id, award_type and type are plain ints with no named constants here. A caller
             * matches them as raw numbers, and an absent one reads 0.
             */
            private int cat_id;
            private int award_type;
            /**
             * An int here, while HisCharacterBean keeps bouns as a double.
             */
            private int bouns;
            private int power;
            /**
             * from is a free string and from_id an int. Nothing here checks that the two agree.
             */
            private String from;
            private int from_id;
            private int type;
            /** Set locally once the mission is done. */
            private boolean finished;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getSubtitle() {
                return subtitle;
            }

            public void setSubtitle(String subtitle) {
                this.subtitle = subtitle;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public int getCat_id() {
                return cat_id;
            }

            public void setCat_id(int cat_id) {
                this.cat_id = cat_id;
            }

            public int getAward_type() {
                return award_type;
            }

            public void setAward_type(int award_type) {
                this.award_type = award_type;
            }

            public int getBouns() {
                return bouns;
            }

            public void setBouns(int bouns) {
                this.bouns = bouns;
            }

            public int getPower() {
                return power;
            }

            public void setPower(int power) {
                this.power = power;
            }

            public String getFrom() {
                return from;
            }

            public void setFrom(String from) {
                this.from = from;
            }

            public int getFrom_id() {
                return from_id;
            }

            public void setFrom_id(int from_id) {
                this.from_id = from_id;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            /**
             * A fresh row reads false until setFinished(true) is called on that same object.
             */
            public boolean isFinished() {
                return finished;
            }

            public void setFinished(boolean finished) {
                this.finished = finished;
            }
        }
    }
}
