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

/**
 * ButterKnife binder for HeadViewHolder. It looks up the header views, assigns the holder fields
 * and routes every listed click to onViewClicked.
 */
public class StoreAdapter$HeadViewHolder_ViewBinding implements Unbinder {
    private StoreAdapter.HeadViewHolder target;

    /**
     * The clickable views are kept so unbind can detach their listeners. The last four belong to
     * ll_pay, ll_vip, ll_order and ll_oil, which have no holder field and are held only here.
     */
    private View view2131296434;
    private View view2131296489;
    private View view2131296589;
    private View view2131296609;
    private View view2131296583;
    private View view2131296584;
    private View view2131296601;
    private View view2131296619;
    private View view2131296599;
    private View view2131296597;

    @UiThread
    public StoreAdapter$HeadViewHolder_ViewBinding(final StoreAdapter.HeadViewHolder target, View source) {
        this.target = target;

        View view;
        // Type-checked lookup: a view of another class under this id throws here rather than
        // later.
        target.mBannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'mBannerView'", BannerView.class);
        view = Utils.findRequiredView(source, R.id.guide, "field 'mGuide' and method 'onViewClicked'");
        target.mGuide = Utils.castView(view, R.id.guide, "field 'mGuide'", ImageView.class);
        view2131296434 = view;
        // All ten listeners call the same onViewClicked, which branches on the clicked view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.image_invite, "field 'mImageInvite' and method 'onViewClicked'");
        target.mImageInvite = Utils.castView(view, R.id.image_invite, "field 'mImageInvite'", ImageView.class);
        view2131296489 = view;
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
        view2131296589 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_shopping, "field 'mLlShopping' and method 'onViewClicked'");
        target.mLlShopping = Utils.castView(view, R.id.ll_shopping, "field 'mLlShopping'", LinearLayout.class);
        view2131296609 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_game, "field 'mLlGame' and method 'onViewClicked'");
        target.mLlGame = Utils.castView(view, R.id.ll_game, "field 'mLlGame'", LinearLayout.class);
        view2131296583 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_gold, "field 'mLlGold' and method 'onViewClicked'");
        target.mLlGold = Utils.castView(view, R.id.ll_gold, "field 'mLlGold'", LinearLayout.class);
        view2131296584 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Click-only binding: ll_pay sets no field on the holder.
        view = Utils.findRequiredView(source, R.id.ll_pay, "method 'onViewClicked'");
        view2131296601 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_vip, "method 'onViewClicked'");
        view2131296619 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_order, "method 'onViewClicked'");
        view2131296599 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_oil, "method 'onViewClicked'");
        view2131296597 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

    }

    /**
     * Usable once. target is nulled first, so a second call throws IllegalStateException.
     */
    @Override
    @CallSuper
    public void unbind() {
        StoreAdapter.HeadViewHolder target = this.target;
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

        // Detaching each listener drops the views' references back to the holder through the
        // anonymous callbacks.
        view2131296434.setOnClickListener(null);
        view2131296434 = null;
        view2131296489.setOnClickListener(null);
        view2131296489 = null;
        view2131296589.setOnClickListener(null);
        view2131296589 = null;
        view2131296609.setOnClickListener(null);
        view2131296609 = null;
        view2131296583.setOnClickListener(null);
        view2131296583 = null;
        view2131296584.setOnClickListener(null);
        view2131296584 = null;
        view2131296601.setOnClickListener(null);
        view2131296601 = null;
        view2131296619.setOnClickListener(null);
        view2131296619 = null;
        view2131296599.setOnClickListener(null);
        view2131296599 = null;
        view2131296597.setOnClickListener(null);
        view2131296597 = null;
    }
}
