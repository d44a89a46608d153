/*
 * Holds an invite reply as read-only beans: an int error, a message string and a DataBean. The
 * DataBean has a code, a count and a list of InviteUsersBean, each with an id, name and portrait.
 */
package com.taldera.chinesetreeworld.bean;

import java.util.List;

/** The user's invite state (EventActivity): own invite code and the friends invited so far. */
public class InviteActivityBean {

    /**
     * None of the three classes has a setter, and no code in them writes these private fields.
     * They therefore keep Java defaults unless filled from outside through reflection.
     */
    private int error;
    private String message;
    private DataBean data;

    public int getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String invite_code;
        /**
         * Kept apart from invite_users with nothing tying the two, so the count need not match
         * getInvite_users().size().
         */
        private int invite_count;
        private List<InviteUsersBean> invite_users;

        public String getInvite_code() {
            return invite_code;
        }

        public int getInvite_count() {
            return invite_count;
        }

        public List<InviteUsersBean> getInvite_users() {
            return invite_users;
        }

        public static class InviteUsersBean {
            private int id;
            private String name;
            private String portrait;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getPortrait() {
                return portrait;
            }
        }
    }
}
