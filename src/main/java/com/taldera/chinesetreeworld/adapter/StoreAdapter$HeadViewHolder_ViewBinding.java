/*
 * Connects a StoreAdapter.HeadViewHolder to its inflated header layout. The constructor finds each
 * required view in source by id, stores typed references in the holder's fields, and gives ten
 * clickable views a debounced listener that forwards to the holder's onViewClicked. Four of those
 * views (pay, vip, order, oil) have no field in the holder, so the binding keeps its own reference
 * to every clicked view. unbind reverses all of this: it nulls the holder's fields, removes each
 * click listener and drops the stored views, and it can succeed only once per binding.
 */
package com.taldera.chinesetreeworld.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldera.chinesetreeworld.R;
import com.taldera.chinesetreeworld.widght.BannerView;

public class StoreAdapter$HeadViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled; unbind sets it to null, and that null is what marks this binding as
     * already cleared.
     */
    private StoreAdapter.HeadViewHolder target;

    /**
     * References to the ten views that get click listeners, held so unbind can remove those
     * listeners even for views the holder has no field for.
     */
    private View viewGuide;
    private View viewImageInvite;
    private View viewLlInvite;
    private View viewLlShopping;
    private View viewLlGame;
    private View viewLlGold;
    private View viewLlPay;
    private View viewLlVip;
    private View viewLlOrder;
    private View viewLlOil;

    /**
     * Runs on the UI thread, and source must contain every id used below. A missing view makes the
     * Utils lookup throw an IllegalStateException whose message quotes the description string, and
     * a view of the wrong class fails the same way in castView.
     */
    @UiThread
    public StoreAdapter$HeadViewHolder_ViewBinding(final StoreAdapter.HeadViewHolder target, View source) {
        this.target = target;

        View view;
        // Views without a click handler are found and cast in one call.
        target.mBannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'mBannerView'", BannerView.class);
        // Clickable views are found untyped first, so the same reference can be cast into the
        // holder field, saved for unbind and given its listener.
        view = Utils.findRequiredView(source, R.id.guide, "field 'mGuide' and method 'onViewClicked'");
        target.mGuide = Utils.castView(view, R.id.guide, "field 'mGuide'", ImageView.class);
        viewGuide = view;
        // DebouncingOnClickListener drops a click that arrives before the main thread has
        // re-enabled clicks after the previous one, so a rapid double tap reaches onViewClicked
        // once. Every view forwards to the same method, which tells the views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.image_invite, "field 'mImageInvite' and method 'onViewClicked'");
        target.mImageInvite = Utils.castView(view, R.id.image_invite, "field 'mImageInvite'", ImageView.class);
        viewImageInvite = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
        target.mLayDots = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mLayDots'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_invite, "field 'mLlInvite' and method 'onViewClicked'");
        target.mLlInvite = Utils.castView(view, R.id.ll_invite, "field 'mLlInvite'", LinearLayout.class);
        viewLlInvite = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_shopping, "field 'mLlShopping' and method 'onViewClicked'");
        target.mLlShopping = Utils.castView(view, R.id.ll_shopping, "field 'mLlShopping'", LinearLayout.class);
        viewLlShopping = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_game, "field 'mLlGame' and method 'onViewClicked'");
        target.mLlGame = Utils.castView(view, R.id.ll_game, "field 'mLlGame'", LinearLayout.class);
        viewLlGame = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_gold, "field 'mLlGold' and method 'onViewClicked'");
        target.mLlGold = Utils.castView(view, R.id.ll_gold, "field 'mLlGold'", LinearLayout.class);
        viewLlGold = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // From here on the views only carry the click handler; the holder has no field for them,
        // so the description names just the method.
        view = Utils.findRequiredView(source, R.id.ll_pay, "method 'onViewClicked'");
        viewLlPay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_vip, "method 'onViewClicked'");
        viewLlVip = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_order, "method 'onViewClicked'");
        viewLlOrder = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_oil, "method 'onViewClicked'");
        viewLlOil = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

    }

    @Override
    @CallSuper
    public void unbind() {
        StoreAdapter.HeadViewHolder target = this.target;
        // The check comes before anything is changed, so a repeated unbind fails without side
        // effects.
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBannerView = null;
        target.mGuide = null;
        target.mImageInvite = null;
        target.mViewPager = null;
        target.mLayDots = null;
        target.mLlInvite = null;
        target.mLlShopping = null;
        target.mLlGame = null;
        target.mLlGold = null;

        // Removing the listeners also releases the anonymous listeners, which hold the holder
        // captured as target.
        viewGuide.setOnClickListener(null);
        viewGuide = null;
        viewImageInvite.setOnClickListener(null);
        viewImageInvite = null;
        viewLlInvite.setOnClickListener(null);
        viewLlInvite = null;
        viewLlShopping.setOnClickListener(null);
        viewLlShopping = null;
        viewLlGame.setOnClickListener(null);
        viewLlGame = null;
        viewLlGold.setOnClickListener(null);
        viewLlGold = null;
        viewLlPay.setOnClickListener(null);
        viewLlPay = null;
        viewLlVip.setOnClickListener(null);
        viewLlVip = null;
        viewLlOrder.setOnClickListener(null);
        viewLlOrder = null;
        viewLlOil.setOnClickListener(null);
        viewLlOil = null;
    }
}
