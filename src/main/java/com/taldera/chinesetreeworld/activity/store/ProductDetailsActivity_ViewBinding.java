/*
 * Looks up every view the product details screen needs in a given root view and stores each in a
 * field of ProductDetailsActivity. It also routes clicks on twelve of those views to the
 * activity's single onViewClicked method. Each lookup requires its view to exist with the stated
 * type; a layout lacking one of these ids, or holding a different widget under it, makes binding
 * throw an IllegalStateException that carries the field description string. The binder keeps its
 * own reference to every clickable view so that unbind can detach the listeners later. unbind may
 * run only once, after which all the activity's bound fields are null.
 */
package com.taldera.chinesetreeworld.activity.store;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.percent.PercentRelativeLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldera.chinesetreeworld.R;
import com.taldera.chinesetreeworld.widght.BannerView;
import com.taldera.chinesetreeworld.widght.GoodsDetailVerticalSlideView;
import com.taldera.chinesetreeworld.widght.GoodsDetailWebView;

public class ProductDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets this to null, and that null is how a second
   * unbind call is detected.
   */
  private ProductDetailsActivity target;

  /**
   * Clickable views are held here, apart from the activity's fields, so unbind can still reach
   * them to clear listeners after it has nulled those fields.
   */
  private View mBackView;

  private View mImageAddView;

  private View mImageMinusView;

  private View mTvBuyView;

  private View mImageBackView;

  private View mTvGoodView;

  private View mRlSelectView;

  private View mTvCarNumView;

  private View mTvBuyNowView;

  private View mTvAddShopCarView;

  private View mImageShopCarView;

  /**
   * The share view is held only here: the activity gets no field for it, just click routing.
   */
  private View mShareView;

  /**
   * Uses the window's decor view as the search root, so views anywhere in the activity's window
   * are found; the content view must already be set, or the required lookups throw.
   */
  @UiThread
  public ProductDetailsActivity_ViewBinding(ProductDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Plain fields are found and type-checked in one call, while each clickable view is first found,
   * then cast to its field type, then given a listener.
   */
  @UiThread
  public ProductDetailsActivity_ViewBinding(final ProductDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.mBannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'mBannerView'", BannerView.class);
    // The description names both the field and the method, so a missing view reports both of its
    // uses.
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", ImageView.class);
    mBackView = view;
    // The debouncing listener ignores further clicks on any such listener until a runnable it
    // posts to the view re-enables them, so a double tap reaches onViewClicked once; that method
    // must tell the twelve views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
    target.mText = Utils.findRequiredViewAsType(source, R.id.text, "field 'mText'", TextView.class);
    target.mTvInventory = Utils.findRequiredViewAsType(source, R.id.tv_inventory, "field 'mTvInventory'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mText1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'mText1'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mText2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'mText2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.image_add, "field 'mImageAdd' and method 'onViewClicked'");
    target.mImageAdd = Utils.castView(view, R.id.image_add, "field 'mImageAdd'", ImageView.class);
    mImageAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_minus, "field 'mImageMinus' and method 'onViewClicked'");
    target.mImageMinus = Utils.castView(view, R.id.image_minus, "field 'mImageMinus'", ImageView.class);
    mImageMinusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mEtNum is bound only as a field, so no callback is set up here for its text.
    target.mEtNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'mEtNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'mTvBuy' and method 'onViewClicked'");
    target.mTvBuy = Utils.castView(view, R.id.tv_buy, "field 'mTvBuy'", TextView.class);
    mTvBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvBean = Utils.findRequiredViewAsType(source, R.id.tv_bean, "field 'mTvBean'", TextView.class);
    target.mTvOnly = Utils.findRequiredViewAsType(source, R.id.tv_only, "field 'mTvOnly'", TextView.class);
    target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_goods, "field 'mRelativeLayout'", RelativeLayout.class);
    target.mRoot = Utils.findRequiredViewAsType(source, R.id.root, "field 'mRoot'", RelativeLayout.class);
    target.mText3 = Utils.findRequiredViewAsType(source, R.id.text3, "field 'mText3'", TextView.class);
    // These two must be the app's own widget types; a layout using another view class under these
    // ids fails the type check.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", GoodsDetailWebView.class);
    target.mGoodsDetailVerticalSlideView = Utils.findRequiredViewAsType(source, R.id.goods_detail_vertical_slide_view, "field 'mGoodsDetailVerticalSlideView'", GoodsDetailVerticalSlideView.class);
    view = Utils.findRequiredView(source, R.id.image_back, "field 'mImageBack' and method 'onViewClicked'");
    target.mImageBack = Utils.castView(view, R.id.image_back, "field 'mImageBack'", ImageView.class);
    mImageBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
    target.mRlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'mRlTop'", RelativeLayout.class);
    target.mText4 = Utils.findRequiredViewAsType(source, R.id.text4, "field 'mText4'", TextView.class);
    target.mRlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'mRlBottom'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_good, "field 'mTvGood' and method 'onViewClicked'");
    target.mTvGood = Utils.castView(view, R.id.tv_good, "field 'mTvGood'", TextView.class);
    mTvGoodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mLlBottom'", LinearLayout.class);
    target.mImageCenter = Utils.findRequiredViewAsType(source, R.id.image_center, "field 'mImageCenter'", ImageView.class);
    target.mTvDoublePay = Utils.findRequiredViewAsType(source, R.id.tv_double_pay, "field 'mTvDoublePay'", TextView.class);
    target.mDesc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'mDesc'", TextView.class);
    target.mRlPayInfo = Utils.findRequiredViewAsType(source, R.id.rl_pay_info, "field 'mRlPayInfo'", PercentRelativeLayout.class);
    target.mTvSelect = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'mTvSelect'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_select, "field 'mRlSelect' and method 'onViewClicked'");
    target.mRlSelect = Utils.castView(view, R.id.rl_select, "field 'mRlSelect'", RelativeLayout.class);
    mRlSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_car_num, "field 'mTvCarNum' and method 'onViewClicked'");
    target.mTvCarNum = Utils.castView(view, R.id.tv_car_num, "field 'mTvCarNum'", TextView.class);
    mTvCarNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mView is kept as a plain View, so no type check is made on it.
    target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
    view = Utils.findRequiredView(source, R.id.tv_buy_now, "field 'mTvBuyNow' and method 'onViewClicked'");
    target.mTvBuyNow = Utils.castView(view, R.id.tv_buy_now, "field 'mTvBuyNow'", TextView.class);
    mTvBuyNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_shop_car, "field 'mTvAddShopCar' and method 'onViewClicked'");
    target.mTvAddShopCar = Utils.castView(view, R.id.tv_add_shop_car, "field 'mTvAddShopCar'", TextView.class);
    mTvAddShopCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_shop_car, "field 'mImageShopCar' and method 'onViewClicked'");
    target.mImageShopCar = Utils.castView(view, R.id.image_shop_car, "field 'mImageShopCar'", ImageView.class);
    mImageShopCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the method is named in the description because share has no activity field.
    view = Utils.findRequiredView(source, R.id.share, "method 'onViewClicked'");
    mShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Reverses the constructor: clears target first so a repeated call throws, nulls each activity
   * view field, then detaches every click listener so the views stop holding the anonymous
   * listeners that reference the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    ProductDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBannerView = null;
    target.mBack = null;
    target.mImage = null;
    target.mText = null;
    target.mTvInventory = null;
    target.mTvName = null;
    target.mText1 = null;
    target.mTvPrice = null;
    target.mText2 = null;
    target.mImageAdd = null;
    target.mImageMinus = null;
    target.mEtNum = null;
    target.mTvBuy = null;
    target.mTvBean = null;
    target.mTvOnly = null;
    target.mRelativeLayout = null;
    target.mRoot = null;
    target.mText3 = null;
    target.mWebView = null;
    target.mGoodsDetailVerticalSlideView = null;
    target.mImageBack = null;
    target.mTvDesc = null;
    target.mRlTitle = null;
    target.mRlTop = null;
    target.mText4 = null;
    target.mRlBottom = null;
    target.mTvGood = null;
    target.mLlBottom = null;
    target.mImageCenter = null;
    target.mTvDoublePay = null;
    target.mDesc = null;
    target.mRlPayInfo = null;
    target.mTvSelect = null;
    target.mRlSelect = null;
    target.mTvCarNum = null;
    target.mView = null;
    target.mTvBuyNow = null;
    target.mTvAddShopCar = null;
    target.mImageShopCar = null;

    // Listeners are cleared through the binder's own references because the activity fields above
    // are already null and share never had one.
    mBackView.setOnClickListener(null);
    mBackView = null;
    mImageAddView.setOnClickListener(null);
    mImageAddView = null;
    mImageMinusView.setOnClickListener(null);
    mImageMinusView = null;
    mTvBuyView.setOnClickListener(null);
    mTvBuyView = null;
    mImageBackView.setOnClickListener(null);
    mImageBackView = null;
    mTvGoodView.setOnClickListener(null);
    mTvGoodView = null;
    mRlSelectView.setOnClickListener(null);
    mRlSelectView = null;
    mTvCarNumView.setOnClickListener(null);
    mTvCarNumView = null;
    mTvBuyNowView.setOnClickListener(null);
    mTvBuyNowView = null;
    mTvAddShopCarView.setOnClickListener(null);
    mTvAddShopCarView = null;
    mImageShopCarView.setOnClickListener(null);
    mImageShopCarView = null;
    mShareView.setOnClickListener(null);
    mShareView = null;
  }
}
