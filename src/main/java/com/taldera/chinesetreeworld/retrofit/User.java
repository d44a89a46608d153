/*
 * Serializable holder for a user record, filled by Jackson or built by hand, with each field
 * exposed through a getter and setter pair. Nothing is validated or derived: each accessor reads
 * or writes its field directly.
 */
package com.taldera.chinesetreeworld.retrofit;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * The annotation makes Jackson skip JSON keys that have no matching property instead of failing,
 * so extra server fields do not break parsing. No serialVersionUID is declared, so the JVM
 * computes one from the class shape, and it changes whenever fields are added or removed.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class User implements Serializable {

        /**
         * args0 to args9 are typed Object, so Jackson fills each with whatever JSON value arrives:
         * null, a String, a Number, a Boolean, a Map or a List. Callers must check the runtime
         * type before casting.
         */
        private Object args4;
        private Object args1;
        private Object args0;
        private String nickname;
        private int money;
        private String phone;
        private String qq;
        /**
         * updateTime and createTime are int, while registered, memStartDate and memEndDate are
         * long. A JSON number outside the int range fails to bind into the int fields but fits the
         * long ones.
         */
        private int updateTime;
        private int buySurplus;
        private int createTime;
        private String weibo;
        private Object args5;
        private int buyCount;
        private String appId;
        private int point;
        private long registered;
        private int vidVipAuthority;
        private String invitFlag;
        private Object args2;
        private Object args3;
        private String phoneType;
        /**
         * lastTime is a String, unlike the numeric time fields, so it is kept exactly as sent.
         */
        private String lastTime;
        private Object args8;
        private String email;
        private String userpwd;
        private Object args9;
        private String username;
        private Object args6;
        private String webchat;
        private String icon;
        private int vidAuthority;
        /**
         * If the JSON has no sex key, this stays at the Java default of false, which cannot be
         * told apart from an explicit false.
         */
        private boolean sex;
        private Object args7;
        private String userId;
        private int imgAuthority;  //图片投票权限
        private boolean isMember;  //是否为vip会员
        /**
         * Stored as an int rather than a boolean, so the server's numeric value is kept as sent
         * and callers must compare it themselves.
         */
        private int isFirstLand;  //当天是否是第一次登陆
        private int memType;  //会员类型
        private long memStartDate;  //会员开始时间
        private long memEndDate;  //会员截止时间
        /**
         * Both first-land point values are Strings, so any arithmetic on them needs parsing first.
         */
        private String firstLandPointVip;
        private String firstLandPointMem;

    private String giftFlag;


    public void setGiftFlag(String giftFlag) {
        this.giftFlag = giftFlag;
    }

    public void setInvitFlag(String invitFlag) {
        this.invitFlag = invitFlag;
    }

    public String getGiftFlag() {
        return giftFlag;
    }

    public String getInvitFlag() {
        return invitFlag;
    }

        public long getRegistered() {
            return registered;
        }

        public void setRegistered(long registered) {
            this.registered = registered;
        }

        public String getFirstLandPointVip() {
            return firstLandPointVip;
        }

        public void setFirstLandPointVip(String firstLandPointVip) {
            this.firstLandPointVip = firstLandPointVip;
        }

        public String getFirstLandPointMem() {
            return firstLandPointMem;
        }

        public void setFirstLandPointMem(String firstLandPointMem) {
            this.firstLandPointMem = firstLandPointMem;
        }

        public int getIsFirstLand() {
            return isFirstLand;
        }

        public void setIsFirstLand(int isFirstLand) {
            this.isFirstLand = isFirstLand;
        }

        /**
         * Under Jackson's bean naming, isMember() and setMember map to the JSON key "member",
         * while isIsMember() and setIsMember below map to "isMember". Either key therefore sets
         * this one field, and serializing writes it under both keys.
         */
        public boolean isMember() {
            return isMember;
        }

        public void setMember(boolean member) {
            isMember = member;
        }

        public int getVidVipAuthority() {
            return vidVipAuthority;
        }

        public void setVidVipAuthority(int vidVipAuthority) {
            this.vidVipAuthority = vidVipAuthority;
        }

        public int getVidAuthority() {
            return vidAuthority;
    }

    public void setVidAuthority(int vidAuthority) {
        this.vidAuthority = vidAuthority;
    }


    public int getImgAuthority() {
        return imgAuthority;
    }

    public void setImgAuthority(int imgAuthority) {
        this.imgAuthority = imgAuthority;
    }

    public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public boolean isSex() {
            return sex;
        }

        public void setSex(boolean sex) {
            this.sex = sex;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getAppId() {
            return appId;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public String getPhoneType() {
            return phoneType;
        }

        public void setPhoneType(String phoneType) {
            this.phoneType = phoneType;
        }

        public String getLastTime() {
            return lastTime;
        }

        public void setLastTime(String lastTime) {
            this.lastTime = lastTime;
        }

        public int getPoint() {
            return point;
        }

        public void setPoint(int point) {
            this.point = point;
        }

        public int getMoney() {
            return money;
        }

        public void setMoney(int money) {
            this.money = money;
        }

        /**
         * Same field as isMember(). For example, JSON {"isMember":true} binds through setIsMember,
         * and both getters then return true.
         */
        public boolean isIsMember() {
            return isMember;
        }

        public void setIsMember(boolean member) {
            isMember = member;
        }

        /**
         * memType, memStartDate and memEndDate are plain values with no link between them. Nothing
         * here checks that the end comes after the start or that they agree with isMember.
         */
        public int getMemType() {
            return memType;
        }

        public void setMemType(int memType) {
            this.memType = memType;
        }

        public long getMemStartDate() {
            return memStartDate;
        }

        public void setMemStartDate(long memStartDate) {
            this.memStartDate = memStartDate;
        }

        public long getMemEndDate() {
            return memEndDate;
        }

        public void setMemEndDate(long memEndDate) {
            this.memEndDate = memEndDate;
        }

        /**
         * buyCount and buySurplus are set independently, so nothing ensures the surplus stays
         * within the count.
         */
        public int getBuyCount() {
            return buyCount;
        }

        public void setBuyCount(int buyCount) {
            this.buyCount = buyCount;
        }

        public int getBuySurplus() {
            return buySurplus;
        }

        public void setBuySurplus(int buySurplus) {
            this.buySurplus = buySurplus;
        }

        public int getCreateTime() {
            return createTime;
        }

        public void setCreateTime(int createTime) {
            this.createTime = createTime;
        }

        public int getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(int updateTime) {
            this.updateTime = updateTime;
        }

        public Object getArgs1() {
            return args1;
        }

        public void setArgs1(Object args1) {
            this.args1 = args1;
        }

        public Object getArgs2() {
            return args2;
        }

        public void setArgs2(Object args2) {
            this.args2 = args2;
        }

        public Object getArgs3() {
            return args3;
        }

        public void setArgs3(Object args3) {
            this.args3 = args3;
        }

        public Object getArgs4() {
            return args4;
        }

        public void setArgs4(Object args4) {
            this.args4 = args4;
        }

        public Object getArgs5() {
            return args5;
        }

        public void setArgs5(Object args5) {
            this.args5 = args5;
        }

        public Object getArgs6() {
            return args6;
        }

        public void setArgs6(Object args6) {
            this.args6 = args6;
        }

        public Object getArgs7() {
            return args7;
        }

        public void setArgs7(Object args7) {
            this.args7 = args7;
        }

        public Object getArgs8() {
            return args8;
        }

        public void setArgs8(Object args8) {
            this.args8 = args8;
        }

        public Object getArgs9() {
            return args9;
        }

        public void setArgs9(Object args9) {
            this.args9 = args9;
        }

        public Object getArgs0() {
            return args0;
        }

        public void setArgs0(Object args0) {
            this.args0 = args0;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getUserpwd() {
            return userpwd;
        }

        public void setUserpwd(String userpwd) {
            this.userpwd = userpwd;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getQq() {
            return qq;
        }

        public void setQq(String qq) {
            this.qq = qq;
        }

        public String getWebchat() {
            return webchat;
        }

        public void setWebchat(String webchat) {
            this.webchat = webchat;
        }

        public String getWeibo() {
            return weibo;
        }

        public void setWeibo(String weibo) {
            this.weibo = weibo;
        }

    }
