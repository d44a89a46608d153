package com.taldera.chinesetreeworld.widght;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.taldera.chinesetreeworld.bean.StealInfoBean;

import java.util.List;

/**
 * The coin bubbles on another user's tree, which can be stolen. Like {@link WaterView}, each item
 * of {@link #setWaters} is a bobbing bubble. A tap calls
 * {@link OnWaterClickListener#onWaterClick}: if that returns false the bubble flies away at once;
 * if it returns true the bubble stays until {@link #handViewClick} (the owner calls it once the
 * steal has succeeded). When the bubble is gone {@link OnWaterClickListener#onAnimationEnd} gets
 * its coin.
 */
public class StealWaterView extends BubbleLayout<StealInfoBean.DataBean.CoinBean> {

    private OnWaterClickListener mOnWaterClickListener;

    public StealWaterView(Context context) {
        this(context, null);
    }

    public StealWaterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StealWaterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnWaterClickListener(OnWaterClickListener listener) {
        mOnWaterClickListener = listener;
    }

    /**
     * Shows these coins. Bubbles of coins already shown (same id) stay where they are,
     * bubbles of items no longer listed are removed, and new items get a bubble at a free spot.
     * The list itself is not kept.
     */
    public void setWaters(List<StealInfoBean.DataBean.CoinBean> waters) {
        setItems(waters);
    }

    /**
     * Collects a bubble that was tapped earlier (the view passed to onWaterClick): it flies away
     * and onAnimationEnd follows.
     *
     * @param view     the tapped bubble; null or a bubble already gone does nothing
     * @param coinBean the coin to report in onAnimationEnd; null reports the bubble's own coin
     */
    @SuppressWarnings("unchecked")
    public void handViewClick(View view, StealInfoBean.DataBean.CoinBean coinBean) {
        if (!(view instanceof Bubble) || ((Bubble<?>) view).leaving || !(view.getParent() instanceof StealWaterView)) {
            return;
        }
        Bubble<StealInfoBean.DataBean.CoinBean> bubble = (Bubble<StealInfoBean.DataBean.CoinBean>) view;
        ((StealWaterView) view.getParent()).fly(bubble, coinBean != null ? coinBean : bubble.data);
    }

    @Override
    boolean isSameItem(StealInfoBean.DataBean.CoinBean item, StealInfoBean.DataBean.CoinBean shown) {
        return item.getId() == shown.getId();
    }

    @Override
    String label(StealInfoBean.DataBean.CoinBean item) {
        return "偷取";   // what a tap does to another's coin
    }

    @Override
    void onBubbleClick(Bubble<StealInfoBean.DataBean.CoinBean> clicked) {
        // true from the listener: it will call handViewClick when the steal is done.
        if (mOnWaterClickListener == null || !mOnWaterClickListener.onWaterClick(clicked.data, clicked)) {
            fly(clicked, clicked.data);
        }
    }

    @Override
    void onFlownAway(StealInfoBean.DataBean.CoinBean coinBean) {
        if (mOnWaterClickListener != null) {
            mOnWaterClickListener.onAnimationEnd(coinBean);
        }
    }

    public interface OnWaterClickListener {
        /**
         * A bubble was tapped.
         *
         * @return true to keep the bubble until handViewClick(view, ...); false to collect it now
         */
        boolean onWaterClick(StealInfoBean.DataBean.CoinBean coinBean, View view);

        /** The collected bubble has flown away and is removed. */
        void onAnimationEnd(StealInfoBean.DataBean.CoinBean coinBean);
    }
}
