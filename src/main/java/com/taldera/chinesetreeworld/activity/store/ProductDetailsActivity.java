/*
 * Shows one store product's details: a banner, prices and the payment modes the product accepts,
 * stock, a quantity stepper, and an HTML description in a web view that is revealed by pulling the
 * page up. It also offers add-to-cart, buy-now and share actions. The product id comes from the
 * "id" extra, or else from the "id" query parameter of a VIEW intent's URI. With that id the
 * presenter is asked for goods info, the attribute list and the cart count, and each result comes
 * back through its matching set...Bean callback of ProductDetailsView. mData, filled by
 * setGoodsInfoBean, is shared state: the cart, select and buy actions return early while it is
 * null. initDialog stores the attribute dialog's views and adapter in fields, and
 * setGoodsInfoByAttrBean later writes to them.
 */
package com.taldera.chinesetreeworld.activity.store;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.percent.PercentRelativeLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.NavUtils;
import android.support.v4.app.TaskStackBuilder;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.ScaleAnimation;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.taldera.chinesetreeworld.R;
import com.taldera.chinesetreeworld.activity.BaseActivity;
import com.taldera.chinesetreeworld.activity.login.LoginActivity;
import com.taldera.chinesetreeworld.adapter.ProductAdapter;
import com.taldera.chinesetreeworld.bean.AttrListBean;
import com.taldera.chinesetreeworld.bean.CartNumberBean;
import com.taldera.chinesetreeworld.bean.DefaultAttrDataBean;
import com.taldera.chinesetreeworld.bean.GoodsInfoBean;
import com.taldera.chinesetreeworld.bean.GoodsInfoByAttrBean;
import com.taldera.chinesetreeworld.bean.ProductBean;
import com.taldera.chinesetreeworld.global.MyApplication;
import com.taldera.chinesetreeworld.presenter.ProductDetailsPresenter;
import com.taldera.chinesetreeworld.presenter.ProductDetailsPresenterImpl;
import com.taldera.chinesetreeworld.utils.Api;
import com.taldera.chinesetreeworld.utils.BarTextColorUtils;
import com.taldera.chinesetreeworld.utils.ChangePxUtil;
import com.taldera.chinesetreeworld.utils.GlideUtil;
import com.taldera.chinesetreeworld.utils.QRCodeUtil;
import com.taldera.chinesetreeworld.utils.ToastUtil;
import com.taldera.chinesetreeworld.view.ProductDetailsView;
import com.taldera.chinesetreeworld.widght.BannerView;
import com.taldera.chinesetreeworld.widght.CustomDialog;
import com.taldera.chinesetreeworld.widght.GoodsDetailVerticalSlideView;
import com.taldera.chinesetreeworld.widght.GoodsDetailWebView;
import com.squareup.leakcanary.RefWatcher;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 商品详情页
 */

public class ProductDetailsActivity extends BaseActivity implements ProductDetailsView {
    @BindView(R.id.root)
    RelativeLayout mRoot;
    @BindView(R.id.tv_good)
    TextView mTvGood;
    @BindView(R.id.ll_bottom)
    LinearLayout mLlBottom;
    @BindView(R.id.tv_buy_now)
    TextView mTvBuyNow;
    @BindView(R.id.rl_bottom)
    RelativeLayout mRlBottom;
    @BindView(R.id.rl_top)
    RelativeLayout mRlTop;
    @BindView(R.id.goods_detail_vertical_slide_view)
    GoodsDetailVerticalSlideView mGoodsDetailVerticalSlideView;
    @BindView(R.id.rl_title)
    RelativeLayout mRlTitle;
    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.image_back)
    ImageView mImageBack;
    @BindView(R.id.image_center)
    ImageView mImageCenter;
    @BindView(R.id.text)
    TextView mText;
    @BindView(R.id.text1)
    TextView mText1;
    @BindView(R.id.text2)
    TextView mText2;
    @BindView(R.id.text3)
    TextView mText3;
    @BindView(R.id.text4)
    TextView mText4;
    @BindView(R.id.bannerView)
    BannerView mBannerView;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.tv_double_pay)
    TextView mTvDoublePay;
    @BindView(R.id.tv_bean)
    TextView mTvBean;
    @BindView(R.id.tv_only)
    TextView mTvOnly;
    @BindView(R.id.tv_buy)
    TextView mTvBuy;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.desc)
    TextView mDesc;
    @BindView(R.id.rl_goods)
    RelativeLayout mRelativeLayout;
    @BindView(R.id.image)
    ImageView mImage;
    @BindView(R.id.tv_inventory)
    TextView mTvInventory;
    @BindView(R.id.tv_select)
    TextView mTvSelect;
    @BindView(R.id.rl_select)
    RelativeLayout mRlSelect;
    @BindView(R.id.tv_desc)
    TextView mTvDesc;
    @BindView(R.id.view)
    View mView;
    @BindView(R.id.et_num)
    EditText mEtNum;
    @BindView(R.id.image_minus)
    ImageView mImageMinus;
    @BindView(R.id.image_add)
    ImageView mImageAdd;
    @BindView(R.id.webView)
    GoodsDetailWebView mWebView;
    @BindView(R.id.image_shop_car)
    ImageView mImageShopCar;
    @BindView(R.id.tv_car_num)
    TextView mTvCarNum;
    @BindView(R.id.tv_add_shop_car)
    TextView mTvAddShopCar;
    @BindView(R.id.rl_pay_info)
    PercentRelativeLayout mRlPayInfo;

    /**
     * Quantity shown in mEtNum. The plus and minus buttons keep it between 1 and 200, and the text
     * watcher caps typed values at 200. The cart and buy actions use selectNum, not this value.
     */
    public int quantity = 1; // 数量
    protected List<ProductBean.Classify> classifies = new ArrayList<>();
    private ProductDetailsPresenter mPresenter;
    /**
     * Quantity chosen in the attribute dialog. It is read back from the adapter on confirm, and it
     * is what add-to-cart, buy-now and the stock check use.
     */
    private int selectNum=1;
    /**
     * Goods data from the latest successful setGoodsInfoBean. setGoodsInfoByAttrBean overwrites
     * its id, serial, prices and image with the chosen variant before the data is reloaded.
     */
    private GoodsInfoBean.DataBean mData;
    /**
     * Dialog views, looked up again each time initDialog builds a dialog, so they point at the
     * most recently created dialog and are null before the first one.
     */
    private TextView mTv_price;
    private TextView mTv_bean;
    private TextView mTv_store_id;
    private TextView mTv_desc;
    private ProductAdapter mProductAdapter;
    /**
     * Currently selected attributes. They start as the attribute list's defaults the first time a
     * dialog is built, are replaced by each setGoodsInfoByAttrBean, and the goods id of element 0
     * is what the dialog adds to the cart.
     */
    private List<DefaultAttrDataBean> mDefault_attr_data;
    private View mView_bean;
    private View mView_price;
    private ImageView mImage_dialog;
    /**
     * Set by setAttrListBean. initDialog shows nothing while this is still null.
     */
    private AttrListBean attrListBean;
    /**
     * Stays true until the first setGoodsInfoByAttrBean. While it is true, setGoodsInfoBean fills
     * the banner; later reloads for a variant leave the banner as it is.
     */
    private boolean isInit=true;
    /**
     * Product id, or -1 when neither the extra nor the deep link supplied a usable one.
     */
    private int mId;
    /**
     * Last attribute lookup result. A type 1 dialog confirm only adds to the cart once this is
     * non-null.
     */
    private GoodsInfoByAttrBean goodsInfoByAttrBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarTextColorUtils.StatusBarLightMode(this);
        setContentView(R.layout.activity_product_details_web);
        ButterKnife.bind(this);
        // The cart badge starts hidden for guests. setCartNumberBean makes it visible again after
        // any successful count response.
        if (!MyApplication.hasLogin) {
            mTvCarNum.setVisibility(View.GONE);
        }
        // -1 marks the "id" extra as absent, which is what triggers the deep-link lookup below.
        mId = getIntent().getIntExtra("id", -1);
        if (mId==-1) {
            Intent intent = getIntent();
            String action = intent.getAction();
            // For a VIEW intent whose URI ends in ?id=42, mId becomes 42. A missing parameter
            // passes null to parseInt, and a non-numeric one fails to parse; both exceptions are
            // caught, so mId stays -1.
            if (Intent.ACTION_VIEW.equals(action)) {
                Uri data = intent.getData();
                if (data != null) {
                    String id = data.getQueryParameter("id");
                    try {
                        mId = Integer.parseInt(id);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        // All three requests go out here. The page fills in as their callbacks arrive, and clicks
        // that need mData or attrListBean do nothing until those have landed.
        mPresenter = new ProductDetailsPresenterImpl(this);
        mPresenter.goodsInfo(mId);
        mPresenter.attrList(mId);
        mPresenter.cartNumber();

        // Asks for the external-storage permissions that sharing needs to write its PNG under
        // /sdcard.
        requestPermissions();

        mEtNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Empty text leaves quantity unchanged, so clearing the field keeps the last
                // number.
                String s = charSequence.toString();
                if (!TextUtils.isEmpty(s)) {
                    quantity = Integer.parseInt(s);
                    // Writing "200" back re-enters this watcher with 200, which does not pass the
                    // check, so there is no loop. Typing 350 leaves quantity at 200 and shows a
                    // toast.
                    if (quantity > 200) {
                        quantity = 200;
                        ToastUtil.showToast("一次最多购买200件");
                        mEtNum.setText("200");
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        // 监听软键盘弹出/收起
        ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Treats the keyboard as open when the visible frame is more than a third shorter
                // than the display. For a 1920 px display with a visible frame of 1100 px, the
                // difference is 820, which is more than 640, so the keyboard counts as open.
                WindowManager manager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
                int windowHoght = manager.getDefaultDisplay().getHeight();
                Rect localRect = new Rect();
                getWindow().getDecorView().getWindowVisibleDisplayFrame(localRect);
                int heightDifference = windowHoght - (localRect.bottom - localRect.top);
                boolean isOpen = heightDifference > windowHoght / 3;
                // While the keyboard is open, the cursor is moved to the position given by the
                // length of quantity's digits. An empty field returns early so there is no invalid
                // selection.
                if (isOpen) {
                    String num = String.valueOf(quantity);
                    String text = mEtNum.getText().toString().trim();
                    if (text.length() == 0) return;
                    mEtNum.setSelection(num.length());
                } else {
                    // Once the keyboard closes, the field is rewritten with quantity, so an
                    // emptied field shows the last valid number again. Focus is then dropped. This
                    // branch runs on every layout pass while the keyboard is closed.
                    String num = String.valueOf(quantity);
                    mEtNum.setText(num);
                    mEtNum.clearFocus();
                }
            }
        };
        mRoot.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);

        mWebView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                // The listener removes itself on its first call, so the height is enlarged only
                // once and does not grow on later layouts.
                mWebView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                int webHeight = mWebView.getMeasuredHeight(); // 旧的高度
                // 重新设定高度
                ViewGroup.LayoutParams params = mWebView.getLayoutParams();
                // The web view is made taller than its measured height by the slide view's
                // transitional region.
                params.height = webHeight + GoodsDetailVerticalSlideView.TRANSITIONAL_REGION;
                mWebView.setLayoutParams(params);
            }
        });
        mGoodsDetailVerticalSlideView.setOnPullListener(new GoodsDetailVerticalSlideView.OnPullListener() {
            @Override
            public void onPull(int currentPage, int distance) {
                // currentPage 1 is the pull from the first page into the details. The hint
                // switches to "release" once the absolute distance reaches DISTANCE_THRESHOLD.
                if (currentPage == 1) {//上拉
                    mImageCenter.setImageResource(R.drawable.ic_up);
                    if (Math.abs(distance) >= GoodsDetailVerticalSlideView.DISTANCE_THRESHOLD) {
                        mImageCenter.setImageResource(R.drawable.ic_down);
                        mText4.setText("释放查看更多详情");
                    } else {
                        mImageCenter.setImageResource(R.drawable.ic_up);
                        mText4.setText("上拉查看更多详情");
                    }
                } else {
                    // On the other page, "pull down" is shown when distance is zero or negative
                    // and its absolute value exceeds TRANSITIONAL_REGION minus DISTANCE_THRESHOLD.
                    // Otherwise the "release" hint is shown.
                    if (distance <= 0 && (GoodsDetailVerticalSlideView.TRANSITIONAL_REGION - Math.abs(distance)) < GoodsDetailVerticalSlideView.DISTANCE_THRESHOLD) {
                        mImageCenter.setImageResource(R.drawable.ic_down);
                        mText4.setText("下拉查看更多详情");
                    } else {
                        mImageCenter.setImageResource(R.drawable.ic_up);
                        mText4.setText("释放查看更多详情");
                    }
                }
            }
        });
    }


    void startAsyncTask() {
        new AsyncTask<Void, Void, Void>() {

            @Override
            protected Void doInBackground(Void... arg0) {

                SystemClock.sleep(200 * 1000);  // simulate lengthy background operation
                return null;
            }
        }.execute();  // execute the AsyncTask

        Toast.makeText(this, "请关闭这个A完成泄露", Toast.LENGTH_SHORT).show();
    }

    @OnClick({R.id.back, R.id.image_back, R.id.image_shop_car,R.id.tv_good,R.id.image_add,R.id.rl_select,R.id.image_minus,R.id.share,R.id.tv_car_num,
            R.id.tv_add_shop_car,R.id.tv_buy_now1,R.id.tv_buy_now})
    public void onViewClicked(View view) {
        // One click handler serves every bound id. Cases that require login open LoginActivity and
        // return before doing anything else.
        switch (view.getId()) {
            case R.id.back:
                // Same up-navigation as onBackPressed: it rebuilds the parent back stack when this
                // activity is the task root or a new task is needed, and otherwise navigates up
                // with CLEAR_TOP.
                Intent upIntent = NavUtils.getParentActivityIntent(this);
                if (NavUtils.shouldUpRecreateTask(this, upIntent) || isTaskRoot()) {
                    // This activity is NOT part of this app's task, so create
                    // a new task when navigating up, with a synthesized back
                    // stack.
                    TaskStackBuilder.create(this)
                            // Add all of this activity's parents to the back stack
                            .addNextIntentWithParentStack(upIntent)
                            .startActivities();
                } else {
                    // This activity IS part of this app's task, so simply
                    // navigate up to the logical parent activity.
                    upIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    NavUtils.navigateUpTo(this, upIntent);
                }

                break;
            case R.id.image_back:
                finish();
                break;
            case R.id.image_shop_car:
            case R.id.tv_car_num:
                if (!MyApplication.hasLogin) {
                    startActivity(new Intent(this, LoginActivity.class));
                    return;
                }
                Intent intent = new Intent(this, ShopCarActivity.class);
                // mData is set only by a successful setGoodsInfoBean; before that the cart opens
                // without a pay type.
                if (mData != null) intent.putExtra("payType", mData.getPay_type());
                startActivity(intent);
                break;
            case R.id.rl_select:
                if (!MyApplication.hasLogin) {
                    startActivity(new Intent(this, LoginActivity.class));
                    return;
                }
                // The dialog needs mData for its stock limit, so nothing opens until goods info
                // has arrived.
                if (mData == null) return;
                initDialog(2);

                break;
            case R.id.image_minus:
                // The stepper never goes below 1. setText also runs the text watcher, which parses
                // the same value again.
                if (quantity > 1) {
                    quantity--;
                }
                mEtNum.clearFocus();
                mEtNum.setText(quantity + "");
                break;

            case R.id.image_add:
                // The stepper stops at 200, matching the text watcher's cap.
                if (quantity < 200) {
                    quantity++;
                }
                mEtNum.clearFocus();
                mEtNum.setText(quantity + "");
                break;

            case R.id.tv_good:
                mGoodsDetailVerticalSlideView.smoothSlideToFirstPageTop();
                break;
            case R.id.share:
                if (!MyApplication.hasLogin) {
                    startActivity(new Intent(this, LoginActivity.class));
                    return;
                }
                // The QR bitmap encodes the share URL for this product id and is 105 dp square. In
                // mergeThumbnailBitmap it is drawn 30 dp from the left and 145 dp above the
                // bottom, so it spans 30–135 dp across and 145–40 dp above the bottom, inside the
                // shadowed card at 15–150 dp and 160–26 dp.
                Bitmap bitmap = QRCodeUtil.createQRCodeBitmap(Api.H5NET + "mobile/share/goods/" + mId, ChangePxUtil.dip2px(this, 105), ChangePxUtil.dip2px(this, 105));

                // The screenshot is of the whole current window, so the shared image shows what is
                // on screen under the QR footer.
                Bitmap bitmap3 = shotActivity(this);
                Bitmap finalBitmap = mergeThumbnailBitmap(bitmap3, bitmap);
                // The image is written to /sdcard/product.png, which is the path given to
                // setImagePath below. The same bitmap is also passed as image data.
                saveBitmapForSdCard("product", finalBitmap);

                OnekeyShare oks = new OnekeyShare();
                // imagePath是图片的本地路径，Linked-In以外的平台都支持此参数
                oks.setImagePath("/sdcard/product.png");//确保SDcard下面存在此张图片
                oks.setImageData(finalBitmap);

                // 启动分享GUI
                oks.show(this);
                break;
            case R.id.tv_add_shop_car:
                if (!MyApplication.hasLogin) {
                    startActivity(new Intent(this, LoginActivity.class));
                    return;
                }
                if (mData == null) return;
                // attr_status 1 means the product can be added straight away with selectNum.
                // Otherwise the attribute dialog opens in add-to-cart mode (type 2).
                if (mData.getAttr_status() == 1) {
                    mPresenter.addShopCar(mData.getId(),selectNum);
                    // The badge scales from half size to full size around its own center over 200
                    // ms.
                    ScaleAnimation scaleAnimation = new ScaleAnimation(0.5f, 1.0f, 0.5f, 1.0f, ScaleAnimation.RELATIVE_TO_SELF,
                            0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
                    scaleAnimation.setDuration(200);
                    mTvCarNum.setAnimation(scaleAnimation);
                } else {
                    initDialog(2);
                }
                break;
            case R.id.tv_buy_now:
                if (!MyApplication.hasLogin) {
                    startActivity(new Intent(this, LoginActivity.class));
                    return;
                }
                if (mData == null) return;
                if (mData.getAttr_status() == 1) {
                    if (mData!=null){
                        // A quantity above the stock shows a toast instead of opening the order
                        // screen. mData carries the chosen quantity in you_buy_number into
                        // SureOrderActivity.
                        if (selectNum<=mData.getGoods_number()) {
                            Intent sureIntent = new Intent(this, SureOrderActivity.class);
                            mData.setYou_buy_number(selectNum);
                            sureIntent.putExtra("goods", mData);
                            startActivity(sureIntent);
                        }else {
                            ToastUtil.showToast("您购买的数量超出库存");
                        }
                    }

                } else {
                    initDialog(3);
                }
                break;
        }
    }

    /**
     * Android6.0以上版本动态的请求需要的权限
     */
    private void requestPermissions() {
        //在6.0以上轮询权限
        if (Build.VERSION.SDK_INT >= 23) {
            // Only permissions that are not yet granted are collected, and no request is made when
            // both are held. Below API 23 these permissions are granted at install, so the block
            // is skipped.
            int checkStorage = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE); //存储
            int checkPhoneStatus = checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE); //读取存储
            //一个list保存所有没有同意的权限
            List<String> permissions = new ArrayList<>();
            if (checkStorage != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (checkPhoneStatus != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }

            // The request code is 0.
            if (!permissions.isEmpty()){
                ActivityCompat.requestPermissions(this,
                        permissions.toArray(new String[0]),
                        0);
            }
        }
    }

    @Override
    public void onBackPressed() {
        Intent upIntent = NavUtils.getParentActivityIntent(this);
        if (NavUtils.shouldUpRecreateTask(this, upIntent) || isTaskRoot()) {
            // This activity is NOT part of this app's task, so create
            // a new task when navigating up, with a synthesized back
            // stack.
            TaskStackBuilder.create(this)
                    // Add all of this activity's parents to the back stack
                    .addNextIntentWithParentStack(upIntent)
                    .startActivities();
        } else {
            // This activity IS part of this app's task, so simply
            // navigate up to the logical parent activity.
            upIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            NavUtils.navigateUpTo(this, upIntent);
        }
        super.onBackPressed();
    }

    /**
     * 保存shareSDK分享的图片到SD卡
     * @param name
     * @param bitmap
     */
    public void saveBitmapForSdCard(String name ,Bitmap bitmap) {
        // The path is fixed as /sdcard/<name>.png, and a later share overwrites the earlier file.
        // A failure in createNewFile is ignored, because opening the stream below creates the file
        // as well.
        File file = new File("/sdcard/"+name+".png");//将要保存图片的路径
        try {
            file.createNewFile();
        } catch (IOException e) {
        }
        // If the stream cannot be opened, for example without storage permission, a toast is shown
        // and nothing is written.
        FileOutputStream fOut = null;
        try {

            fOut = new FileOutputStream(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        if (fOut==null) {
            ToastUtil.showToast("没有分享权限");
            return;
        }

        // PNG is lossless, so the quality argument 100 has no effect on the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
        // flush and close are caught separately, so close is still attempted after a failed flush.
        try {
            fOut.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            fOut.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 合成商品分享图片
     * @param backGroundBitmap
     * @param bitmap
     * @return
     */
    private Bitmap mergeThumbnailBitmap(Bitmap backGroundBitmap, Bitmap bitmap) {

        // The result has the screenshot's size and pixel config. Everything below is drawn in dp
        // offsets from the bottom edge (bootm), so the footer sits at the bottom of the image
        // whatever the screen height.
        Bitmap newBackGroundBitmap = Bitmap.createBitmap(backGroundBitmap.getWidth(),
                backGroundBitmap.getHeight(), backGroundBitmap.getConfig());
        Canvas canvas = new Canvas(newBackGroundBitmap);

        float left = 0;
        float top = 0;
        float right = backGroundBitmap.getWidth();
        float bootm = backGroundBitmap.getHeight();

        //绘制背景
        canvas.drawBitmap(backGroundBitmap, left, top, null);

        //绘制底部白色区域
        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        // A white band covering the bottom 180 dp of the full width forms the footer.
        canvas.drawRect(left, bootm - ChangePxUtil.dip2px(ProductDetailsActivity.this, 180), right, bootm, paint);

        //绘制白色区域阴影
        paint.setShadowLayer(20, 0f, 0f, Color.parseColor("#22888888"));
        // paint is still white, so this draws a white card with a 20 px grey shadow and no offset,
        // 15–150 dp across and 160–26 dp above the bottom. The QR code is placed on this card.
        canvas.drawRect(ChangePxUtil.dip2px(ProductDetailsActivity.this, 15), bootm - ChangePxUtil.dip2px
                        (ProductDetailsActivity.this, 160),
                ChangePxUtil.dip2px(ProductDetailsActivity.this, 150), bootm - ChangePxUtil.dip2px
                        (ProductDetailsActivity.this, 26), paint);

        //绘制箭头
        Path path = new Path();
        // A filled triangle with corners at 255 and 271 dp across, 124 dp above the bottom, and
        // its tip at 263 dp, 112 dp above the bottom. That makes a downward-pointing arrow 16 dp
        // wide and 12 dp tall beside the caption.
        path.moveTo(ChangePxUtil.dip2px(ProductDetailsActivity.this, 255), bootm - ChangePxUtil.dip2px(ProductDetailsActivity.this, 124));
        path.lineTo(ChangePxUtil.dip2px(ProductDetailsActivity.this, 271), bootm - ChangePxUtil.dip2px(ProductDetailsActivity.this, 124));
        path.lineTo(ChangePxUtil.dip2px(ProductDetailsActivity.this, 263), bootm - ChangePxUtil.dip2px(ProductDetailsActivity.this, 112));
        path.close();
        Paint paint1 = new Paint();
        paint1.setColor(Color.parseColor("#E93383"));
        canvas.drawPath(path, paint1);

        Paint paintText = new Paint();
        // Both caption lines use 16.5 dp text. Their baselines are at 95 and 70 dp above the
        // bottom, starting at 188 and 213.5 dp.
        paintText.setTextSize(ChangePxUtil.dip2px(ProductDetailsActivity.this, 16.5f));
        paintText.setColor(Color.parseColor("#333333"));
        canvas.drawText("长按识别图中二维码", ChangePxUtil.dip2px(ProductDetailsActivity.this,
                188), bootm - ChangePxUtil.dip2px(ProductDetailsActivity.this, 95), paintText);
        canvas.drawText("进入槐界APP", ChangePxUtil.dip2px(ProductDetailsActivity.this, 213.5f),
                bootm - ChangePxUtil.dip2px(ProductDetailsActivity.this, 70), paintText);


        //绘制二维码
        Paint paint2 = new Paint();
        Matrix matrix = new Matrix();
        matrix.setTranslate(ChangePxUtil.dip2px(ProductDetailsActivity.this, 30), bootm - ChangePxUtil
                .dip2px(ProductDetailsActivity.this, 145));
        // Alpha 200 of 255 draws the QR code at about 78% opacity over the white card.
        paint2.setAlpha(200);
        canvas.drawBitmap(bitmap, matrix, paint2);

        return newBackGroundBitmap;
    }


    /**
     * @param context 需要截图的Activity
     */
    public static Bitmap shotActivity(Activity context) {

        // 获取windows中最顶层的view

        View view = context.getWindow().getDecorView();

        // Turning on the decor view's drawing cache gives a bitmap of the whole window, status bar
        // area included. It is cropped to the measured size, and the cache is turned off and
        // destroyed afterwards.
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();

        // 获取屏幕宽和高
        int widths = view.getMeasuredWidth();
        int heights = view.getMeasuredHeight();
        // The crop rectangle starts at 0,0 and uses the measured width and height of the decor
        // view.
        Bitmap bmp = Bitmap.createBitmap(view.getDrawingCache(), 0, 0,
                widths, heights);
        // 销毁缓存信息
        view.setDrawingCacheEnabled(false);
        view.destroyDrawingCache();

        return bmp;
    }

    /**
     * 选择商品属性弹窗
     * @param type 1、2:加入购物车 3:立即购买
     */
    private void initDialog(int type) {
        // No dialog opens until setAttrListBean has stored the attribute list.
        if (attrListBean==null)return;

        // A new dialog is built on every call, and the dialog view fields are rebound to it.
        // setGoodsInfoByAttrBean then updates whichever dialog was built last.
        CustomDialog customDialog = getDialog();
        RecyclerView mRecyclerView = customDialog.findViewById(R.id.recycler);
        mTv_price = customDialog.findViewById(R.id.tv_price);
        mTv_bean = customDialog.findViewById(R.id.tv_bean);
        mTv_store_id = customDialog.findViewById(R.id.tv_store_id);
        mTv_desc = customDialog.findViewById(R.id.tv_desc);
        mView_bean = customDialog.findViewById(R.id.view_bean);
        mView_price = customDialog.findViewById(R.id.view_price);
        mImage_dialog = customDialog.findViewById(R.id.image);

        AttrListBean.DataBean data = attrListBean.getData();
        AttrListBean.DataBean.GoodsDetailBean goods_detail = data.getGoods_detail();
        // The defaults are copied only while the field is null, so a selection made through
        // setGoodsInfoByAttrBean carries over to later dialogs.
        if (mDefault_attr_data==null) {
            mDefault_attr_data = data.getDefault_attr_data();
        }
        int mPayType = goods_detail.getPay_type();
        String price = "现金："+goods_detail.getShop_price();
        GlideUtil.loadImage(Api.PICTRUENET+goods_detail.getOriginal_img(), mImage_dialog,R.drawable.ic_default);

        // Pay type 0 greys the bean price and shows view_bean. Type 1 shows view_price and tints
        // the cash price. Type 2 only sets the caption. Type 3 hides the bean line and adds the
        // coin amount to the cash price string.
        if (mPayType==0) {
            mTv_bean.setTextColor(Color.parseColor("#C5C5C5"));
            mView_bean.setVisibility(View.VISIBLE);
            mTv_desc.setText("仅支持现金支付");
        }else if (mPayType==1){
            mView_price.setVisibility(View.VISIBLE);
            mTv_price.setTextColor(Color.parseColor("#F07DAE"));
            mTv_desc.setText("仅支持魔豆支付");
        }else if (mPayType==2){
            mTv_desc.setText("支持现金、魔豆支付");
        }else if (mPayType==3){
            mTv_bean.setVisibility(View.GONE);
            mTv_desc.setText("支持双重支付");
            price = price + "+"+goods_detail.getCoin()+"魔豆";
        }

        // The 3-character label gets 12 sp. The whole-number part is 17 sp, and everything from
        // the first dot on is 12 sp again. For "现金：128.50" that is "现金：" at 12 sp, "128" at 17 sp
        // and ".50" at 12 sp. With pay type 3 and price "128.50+30", the whole tail ".50+30魔豆" is
        // 12 sp.
        if (!goods_detail.getShop_price().contains(".")) {
            Spannable span = new SpannableStringBuilder(price);
            span.setSpan(new AbsoluteSizeSpan(12, true), 0, 3, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            span.setSpan(new AbsoluteSizeSpan(17, true), 3 , price.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            mTv_price.setText(span);
        }else {
            Spannable span = new SpannableStringBuilder(price);
            span.setSpan(new AbsoluteSizeSpan(12, true), 0, 3, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            span.setSpan(new AbsoluteSizeSpan(17, true), 3, price.indexOf("."), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            span.setSpan(new AbsoluteSizeSpan(12, true), price.indexOf("."), price.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            mTv_price.setText(span);
        }

        // The same sizing applies to the bean line with an 11 sp label. A whole coin value is 13
        // sp; otherwise the part before the dot is 12 sp and the part from the dot on is 11 sp.
        String pice = "魔豆："+goods_detail.getCoin();
        if (!goods_detail.getCoin().contains(".")) {
            Spannable span = new SpannableStringBuilder(pice);
            span.setSpan(new AbsoluteSizeSpan(11, true), 0, 3, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            span.setSpan(new AbsoluteSizeSpan(13, true), 3 , pice.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            mTv_bean.setText(span);
        }else {
            Spannable span = new SpannableStringBuilder(pice);
            span.setSpan(new AbsoluteSizeSpan(11, true), 0, 3, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            span.setSpan(new AbsoluteSizeSpan(12, true), 3, pice.indexOf("."), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            span.setSpan(new AbsoluteSizeSpan(11, true), pice.indexOf("."), pice.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            mTv_bean.setText(span);
        }

        String tv_store_id = "商品编号："+ goods_detail.getGoods_sn();
        mTv_store_id.setText(tv_store_id);

        // The adapter receives the attribute groups, the current selection, selectNum as a string,
        // and the stock from mData. Every caller has already checked that mData is not null.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        List<AttrListBean.DataBean.AttrDataBean> dataList = data.getAttr_data();
        mProductAdapter = new ProductAdapter(this, dataList,mDefault_attr_data);
        mProductAdapter.setSelectNum(String.valueOf(selectNum));
        mProductAdapter.setGoodsNumber(mData.getGoods_number());
        mRecyclerView.setAdapter(mProductAdapter);

        customDialog.show();
        customDialog.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The adapter holds the quantity as text, and it is parsed back into selectNum
                // before the mode switch.
                selectNum = Integer.parseInt(mProductAdapter.getSelectNum());

                // Type 1 adds only after an attribute lookup has been stored. Type 2 adds without
                // that condition. Both add the goods id of the first selected attribute with
                // selectNum.
                if (type==1) {
                    if (goodsInfoByAttrBean != null) {
                        if (mDefault_attr_data != null && mDefault_attr_data.size() > 0) {
                            DefaultAttrDataBean defaultAttrDataBean = mDefault_attr_data.get(0);
                            mPresenter.addShopCar(defaultAttrDataBean.getGoods_id(), selectNum);
                        }
                    }
                } else if (type==2){
                    if (mDefault_attr_data!=null && mDefault_attr_data.size()>0){
                        DefaultAttrDataBean defaultAttrDataBean = mDefault_attr_data.get(0);
                        mPresenter.addShopCar(defaultAttrDataBean.getGoods_id(),selectNum);
                    }
                }else if (type==3) {
                    // Type 3 applies the same stock check as the buy-now button before opening
                    // SureOrderActivity.
                    if (mData!=null){
                        if (selectNum<=mData.getGoods_number()) {
                            Intent intent = new Intent(ProductDetailsActivity.this, SureOrderActivity.class);
                            mData.setYou_buy_number(selectNum);
                            intent.putExtra("goods", mData);
                            startActivity(intent);
                        }else {
                            ToastUtil.showToast("您购买的数量超出库存");
                        }
                    }
                }
                // The dialog closes after every confirm, including when the stock check fails and
                // only a toast is shown.
                customDialog.dismiss();
            }
        });
    }

    @NonNull
    private CustomDialog getDialog() {
        // The dialog spans the full width and is anchored to the bottom. Its back icon only
        // dismisses it.
        final CustomDialog customDialog = new CustomDialog.Builder(this, R.layout.dialog_select_property).create();
        customDialog.getWindow().getAttributes().width = ViewGroup.LayoutParams.MATCH_PARENT;
        customDialog.getWindow().setGravity(Gravity.BOTTOM);
        ImageView image_back = customDialog.findViewById(R.id.back);
        image_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customDialog.dismiss();
            }
        });
        return customDialog;
    }

    @Override
    public void setGoodsInfoBean(GoodsInfoBean goodsInfoBean) {
        // Responses with a non-zero error are ignored, and the page keeps its previous data.
        if (goodsInfoBean.getError()==0) {
            mData = goodsInfoBean.getData();

            mTvPrice.setText(mData.getShop_price());
            mTvBean.setText(mData.getCoin());
            mTvInventory.setText(""+mData.getGoods_number());
            mTvName.setText(mData.getGoods_name());

            List<String> images = mData.getImages();
            mBannerView.setDefaultRes(R.drawable.ic_placeholder);
            // The banner is filled only during initial loading. The reload that follows a variant
            // choice keeps the original images.
            if (isInit) {
                if (images!=null && images.size()!=0) {
                    String[] str = new String[images.size()];
                    for (int i = 0; i < str.length; i++) {
                        str[i] = Api.PICTRUENET + images.get(i);
                    }
                    mBannerView.setData(str);
                }
            }

            mDesc.setText(mData.getGoods_subname());

            // Pay type 3 shows the coin amount next to the cash price and hides the separate bean
            // line. Type 0 strikes through and greys the bean price, type 1 colors the cash price,
            // and type 2 only sets the caption.
            if (mData.getPay_type()==3) {
                mTvDoublePay.setText("+"+mData.getCoin()+"魔豆");
                mTvDoublePay.setVisibility(View.VISIBLE);
                mTvBean.setVisibility(View.INVISIBLE);
                mText1.setVisibility(View.INVISIBLE);
                mTvOnly.setText("仅支持双重支付");
            }else {
                mTvDoublePay.setVisibility(View.INVISIBLE);
                mTvBean.setVisibility(View.VISIBLE);
                mText1.setVisibility(View.VISIBLE);
                if (mData.getPay_type()==0) {
                    mTvBean.getPaint().setFlags(mTvBean.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    mText1.getPaint().setFlags(mText1.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    mText1.setTextColor(Color.parseColor("#A6A6A6"));
                    mTvBean.setTextColor(Color.parseColor("#A6A6A6"));
                    mTvOnly.setText("仅支持现金支付");
                }else if (mData.getPay_type()==1){
                    mTvOnly.setText("仅支持魔豆支付");
                    mTvPrice.setTextColor(Color.parseColor("#EA3745"));
                }else if (mData.getPay_type()==2){
                    mTvOnly.setText("支持现金、魔豆支付");
                }
            }
            // This runs on every successful goods info callback. That includes the reload after a
            // variant choice, so the settings are reapplied and the description is loaded again.
            mWebView.getSettings().setJavaScriptEnabled(true);//如果要打开网页中Javascript脚本效果，一定要添加这个属性进行启用

            mWebView.getSettings().setBlockNetworkImage(false);
            mWebView.getSettings().setAllowFileAccess(false);
            if (Build.VERSION.SDK_INT >= 16) {
                mWebView.getSettings().setAllowFileAccessFromFileURLs(false);
                mWebView.getSettings().setAllowUniversalAccessFromFileURLs(false);
            }
            if (Build.VERSION.SDK_INT >= 21) {
                // On API 21 and up, the description may load http resources even when the page
                // itself is https.
                mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            }
            mWebView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {

                    super.onPageFinished(view, url);
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                }
            });
            //设置缩放，建议开启
            mWebView.getSettings().setUseWideViewPort(true);
            // 缩放至屏幕的大小
            mWebView.getSettings().setLoadWithOverviewMode(true);

            // The description HTML is loaded with the asset folder as its base URL, so relative
            // references resolve against the app's assets.
            mWebView.loadDataWithBaseURL("file:///android_asset", mData.getGoods_desc(), "text/html", "utf-8", null);
        }
    }

    @Override
    protected void onRestart() {
        // Refreshes the cart badge when the user comes back, for example from the cart screen.
        mPresenter.cartNumber();
        super.onRestart();
    }

    @Override
    public void setAttrListBean(AttrListBean attrListBean) {
        // Joins the default attributes' rule names with commas, so ["Red", "L"] shows "Red,L" and
        // an empty list shows nothing.
        this.attrListBean=attrListBean;
        // 默认商品规格
        List<DefaultAttrDataBean> default_attr_data = attrListBean.getData().getDefault_attr_data();

        String rule_name = "";
        for (int i = 0; i < default_attr_data.size(); i++) {
            if (i == 0) {
                rule_name = default_attr_data.get(i).getRule_name();
            } else {
                rule_name = rule_name + "," + default_attr_data.get(i).getRule_name();
            }
        }

        mTvSelect.setText(rule_name);

    }

    @Override
    public void setGoodsInfoByAttrBean(GoodsInfoByAttrBean goodsInfoByAttrBean) {
        // The bean is stored before the null check, so a type 1 confirm can add to the cart even
        // when this response had no goods detail.
        this.goodsInfoByAttrBean=goodsInfoByAttrBean;
        GoodsInfoByAttrBean.DataBean.GoodsDetailBean goodsDetailBean = goodsInfoByAttrBean.getData().getGoods_detail();
        // Everything below writes to the dialog views and to mProductAdapter, which initDialog
        // sets up, so this callback expects a dialog to have been built first.
        if (goodsDetailBean==null) return;

        // 商品属性库存
        mTvInventory.setText(""+goodsDetailBean.getGoods_number());

        // The chosen variant's details are copied into mData. Its goods id becomes mData's id, and
        // later cart or buy actions use that id.
        mDefault_attr_data = goodsInfoByAttrBean.getData().getDefault_attr_data();
        mData.setDefault_attr_data(mDefault_attr_data);
        mData.setGoods_sn(goodsDetailBean.getGoods_sn());
        mData.setId(goodsDetailBean.getGoods_id());
        mData.setShop_price(goodsDetailBean.getShop_price());
        mData.setCoin(goodsDetailBean.getCoin());
        mData.setOriginal_img(goodsDetailBean.getOriginal_img());

        // Requests goods info for the variant id. That result replaces mData through
        // setGoodsInfoBean, and the banner stays because isInit becomes false.
        mPresenter.goodsInfo(mData.getId());
        isInit=false;
        // 默认商品属性
        String rule_name = "";
        for (int i = 0; i < mDefault_attr_data.size(); i++) {
            if (i == 0) {
                rule_name = mDefault_attr_data.get(i).getRule_name();
            } else {
                rule_name = rule_name + "," + mDefault_attr_data.get(i).getRule_name();
            }
        }

        mTvSelect.setText(rule_name);
        // The open dialog's list is redrawn with the new selection.
        mProductAdapter.setDefault_attr_data(mDefault_attr_data);
        mProductAdapter.notifyDataSetChanged();

        // Repeats initDialog's pay-type and price formatting, using the variant's data, on the
        // dialog's views.
        int mPayType = goodsDetailBean.getPay_type();
        String price = "现金："+goodsDetailBean.getShop_price();
        GlideUtil.loadImage(Api.PICTRUENET+goodsDetailBean.getOriginal_img(), mImage_dialog);

        if (mPayType==0) {
            mTv_bean.setTextColor(Color.parseColor("#C5C5C5"));
            mView_bean.setVisibility(View.VISIBLE);
            mTv_desc.setText("仅支持现金支付");
        }else if (mPayType==1){
            mView_price.setVisibility(View.VISIBLE);
            mTv_price.setTextColor(Color.parseColor("#F2878F"));
            mTv_desc.setText("仅支持魔豆支付");
        }else if (mPayType==2){
            mTv_desc.setText("支持现金、魔豆支付");
        }else if (mPayType==3){
            mTv_bean.setVisibility(View.GONE);
            mTv_desc.setText("支持双重支付");
            price = price + "+"+goodsDetailBean.getCoin()+"魔豆";
        }

        if (!goodsDetailBean.getShop_price().contains(".")) {
            Spannable span = new SpannableStringBuilder(price);
            span.setSpan(new AbsoluteSizeSpan(12, true), 0, 3, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            span.setSpan(new AbsoluteSizeSpan(17, true), 3 , price.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            mTv_price.setText(span);
        }else {
            Spannable span = new SpannableStringBuilder(price);
            span.setSpan(new AbsoluteSizeSpan(12, true), 0, 3, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            span.setSpan(new AbsoluteSizeSpan(17, true), 3, price.indexOf("."), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            span.setSpan(new AbsoluteSizeSpan(12, true), price.indexOf("."), price.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            mTv_price.setText(span);
        }

        String pice = "魔豆："+goodsDetailBean.getCoin();
        if (!goodsDetailBean.getCoin().contains(".")) {
            Spannable span = new SpannableStringBuilder(pice);
            span.setSpan(new AbsoluteSizeSpan(11, true), 0, 3, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            span.setSpan(new AbsoluteSizeSpan(13, true), 3 , pice.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            mTv_bean.setText(span);
        }else {
            Spannable span = new SpannableStringBuilder(pice);
            span.setSpan(new AbsoluteSizeSpan(11, true), 0, 3, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            span.setSpan(new AbsoluteSizeSpan(12, true), 3, pice.indexOf("."), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            span.setSpan(new AbsoluteSizeSpan(11, true), pice.indexOf("."), pice.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            mTv_bean.setText(span);
        }

        String tv_store_id = "商品编号："+ goodsDetailBean.getGoods_sn();
        mTv_store_id.setText(tv_store_id);
    }

    @Override
    public void setAddShopCarBean(AttrListBean addShopCarBean) {
        // The server message is shown in both cases. Only on success is the cart count requested
        // again, so the badge updates.
        if (addShopCarBean.getError()==0) {
            ToastUtil.showToast(addShopCarBean.getMessage());
            mPresenter.cartNumber();
        }else {
            ToastUtil.showToast(addShopCarBean.getMessage());
        }
    }

    @Override
    public void setCartNumberBean(CartNumberBean cartNumberBean) {
        // Counts above 99 show as "99+", so 120 shows "99+" and 7 shows "7". Any successful
        // response makes the badge visible, even if it was hidden in onCreate.
        if (cartNumberBean.getError()==0) {
            CartNumberBean.DataBean data = cartNumberBean.getData();
            if (data.getCount()>99) {
                mTvCarNum.setText("99+");
            }else {
                mTvCarNum.setText(""+data.getCount());
            }
            mTvCarNum.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void hideBottomMenu() {
        // On API 12 to 18, View.GONE is passed as the UI visibility value. On 19 and up the
        // navigation bar is hidden with sticky immersive mode, which lets it reappear briefly
        // after an edge swipe.
        if (Build.VERSION.SDK_INT>11 && Build.VERSION.SDK_INT<19) { // lower api
            View v = this.getWindow().getDecorView();
            if (v != null) {
                v.setSystemUiVisibility(View.GONE);
            }
        } else if (Build.VERSION.SDK_INT >= 19) {
            //for new api versions.
            View decorView = getWindow().getDecorView();
            int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            if (decorView != null) {
                decorView.setSystemUiVisibility(uiOptions);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Loading is stopped and the web view destroyed before the activity's own teardown.
        mWebView.stopLoading();
        mWebView.destroy();
        super.onDestroy();
        // The destroyed activity is handed to LeakCanary's RefWatcher, which reports it if it is
        // still reachable later.
        RefWatcher refWatcher = MyApplication.getRefWatcher(this);
        refWatcher.watch(this);
    }
}
