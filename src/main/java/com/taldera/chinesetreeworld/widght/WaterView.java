package com.taldera.chinesetreeworld.widght;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.taldera.chinesetreeworld.bean.CoinInfoBean;

import java.util.List;

/**
 * The collectable water bubbles of the home screen. Each item of {@link #setWaters} is a bubble at
 * a random free spot, bobbing up and down. Tapping one calls
 * {@link OnWaterClickListener#onWaterClick} with its item, then the bubble flies down to the tree
 * and fades out; when it is gone {@link OnWaterClickListener#onAnimationEnd} gets the same item
 * (the owner claims the coin there).
 */
public class WaterView extends BubbleLayout<CoinInfoBean.DataBean> {

    private OnWaterClickListener mOnWaterClickListener;

    public WaterView(Context context) {
        this(context, null);
    }

    public WaterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnWaterClickListener(OnWaterClickListener listener) {
        mOnWaterClickListener = listener;
    }

    /**
     * Shows these items. Bubbles of items already shown (same id and type) stay where they are,
     * bubbles of items no longer listed are removed, and new items get a bubble at a free spot.
     * The list itself is not kept.
     */
    public void setWaters(List<CoinInfoBean.DataBean> waters) {
        setItems(waters);
    }

    /** Every bubble flies away and is removed, without any callback (all were claimed at once). */
    @SuppressWarnings("unchecked")
    public void animRemoveAllView() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof Bubble && !((Bubble<?>) child).leaving) {
                fly((Bubble<CoinInfoBean.DataBean>) child, null);
            }
        }
    }

    @Override
    boolean isSameItem(CoinInfoBean.DataBean item, CoinInfoBean.DataBean shown) {
        return item.getId() == shown.getId() && item.getType() == shown.getType();
    }

    @Override
    String label(CoinInfoBean.DataBean item) {
        if (item.getType() == 5) {
            return "登录";
        }
        return TextUtils.isEmpty(item.getTitle()) ? "魔豆" : item.getTitle();
    }

    @Override
    void onBubbleClick(Bubble<CoinInfoBean.DataBean> clicked) {
        if (mOnWaterClickListener != null) {
            mOnWaterClickListener.onWaterClick(clicked.data);
        }
        fly(clicked, clicked.data);
    }

    @Override
    void onFlownAway(CoinInfoBean.DataBean data) {
        if (mOnWaterClickListener != null) {
            mOnWaterClickListener.onAnimationEnd(data);
        }
    }

    public interface OnWaterClickListener {
        /** A bubble was tapped; it starts flying away. */
        void onWaterClick(CoinInfoBean.DataBean data);

        /** The tapped bubble has flown away and is removed. */
        void onAnimationEnd(CoinInfoBean.DataBean data);
    }
}
