/*
 * Holds the invite activity list reply: an error code, a message and one DataBean per activity.
 * Each DataBean carries the activity's text and image path, the invite goal and the count reached,
 * a reward amount, start and end times as strings, and a status. The class has getters only.
 */
package com.taldera.chinesetreeworld.bean;

import java.util.List;

/** The invite activities (EventListActivity), each with the user's progress. */
public class ActivityListBean {

    private int error;
    private String message;
    private List<DataBean> data;

    public int getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String title;
        private String desc;
        private String image;
        /** friends to invite to reach the goal */
        private int invite_num;
        /** friends invited so far */
        private int invited_num;
        /**
         * The reward is a double, while the invite counts are ints.
         */
        private double reward_bouns;
        /**
         * Start and end stay strings; nothing here parses them.
         */
        private String start_at;
        private String end_at;
        /** 1 once the goal is reached and the reward paid */
        private int status;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }

        public String getImage() {
            return image;
        }

        /**
         * Goal minus invited_num gives the friends still to invite: a goal of 5 with 3 invited
         * leaves 2.
         */
        public int getInvite_num() {
            return invite_num;
        }

        public int getInvited_num() {
            return invited_num;
        }

        public double getReward_bouns() {
            return reward_bouns;
        }

        public String getStart_at() {
            return start_at;
        }

        public String getEnd_at() {
            return end_at;
        }

        public int getStatus() {
            return status;
        }
    }
}
