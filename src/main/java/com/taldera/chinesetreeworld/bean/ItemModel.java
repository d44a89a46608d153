package com.taldera.chinesetreeworld.bean;

public class ItemModel {
    /**
     * Values 1080 to 1093 are consecutive and must stay distinct, because items are told apart
     * only by the int held in type.
     */
    public static final int ITEM_SHOP_INFORMATION=1080;//商家
    public static final int ITEM_GOODS_INFORMATION=1081;//商品信息
    public static final int ITEM_GOODS_MORE=1082;//商品列表
    public static final int ITEM_TYPE_ONE=1083;//this is no expended or over
    public static final int ITEM_TYPE_TWO=1084;//this is expended
    public static final int SELECT_TITLE=1085;//选择
    public static final int SELECT_ITEM=1086;//选择
    public static final int HEAD=1087;//抬头
    public static final int MUST_TITLE=1088;//必须标题
    public static final int ITEM=1089;//具体标题
    public static final int TITLE=1090;//标题
    public static final int TIME=1091;//时间
    public static final int DATA=1092;//内容
    public static final int ITEM_NULL=1093;//无数据
    /**
     * The constructor does not set index, so it stays 0 until assigned.
     */
    public int type;
    public int index;
    public Object data;

    public boolean isExpand() {
        return mExpand;
    }

    public void setExpand(boolean expand) {
        mExpand = expand;
    }

    /**
     * Starts false, and only setExpand changes it.
     */
    private boolean mExpand;
    public ItemModel(int type, Object data) {
        this.type = type;
        this.data = data;
    }
}
