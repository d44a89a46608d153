/*
 * Shows the shopping cart as one tab and one ShopCarFragment per entry of a ShopCarListBean, with
 * SlidingTabLayout driving the tab strip and ViewPager together. onCreate binds the views, reads
 * the optional payType extra and asks a ShopCarPresenterImpl for the cart list. setShopCarListBean
 * then builds the pages, picks the starting tab and shows either the tabs or an empty-cart layout.
 * The edit button toggles every page between two modes and mirrors the flag in the Variable
 * singleton.
 */
package com.taldera.chinesetreeworld.activity.store;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldera.chinesetreeworld.R;
import com.taldera.chinesetreeworld.activity.BaseActivity;
import com.taldera.chinesetreeworld.activity.Main2Activity;
import com.taldera.chinesetreeworld.bean.CartDelBean;
import com.taldera.chinesetreeworld.bean.CartNumberBean;
import com.taldera.chinesetreeworld.bean.CartPriceBean;
import com.taldera.chinesetreeworld.bean.SaveCartNumBean;
import com.taldera.chinesetreeworld.bean.ShopCarListBean;
import com.taldera.chinesetreeworld.fragment.ShopCarFragment;
import com.taldera.chinesetreeworld.global.Variable;
import com.taldera.chinesetreeworld.presenter.ShopCarPresenter;
import com.taldera.chinesetreeworld.presenter.ShopCarPresenterImpl;
import com.taldera.chinesetreeworld.utils.BarTextColorUtils;
import com.taldera.chinesetreeworld.view.ShopCarView;
import com.taldera.chinesetreeworld.widght.CustomViewPager;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 购物车页面
 */

public class ShopCarActivity extends BaseActivity implements ShopCarView {

    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.rl_title)
    RelativeLayout mRlTitle;
    @BindView(R.id.tab_layout)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.viewPager)
    CustomViewPager mViewPager;
    @BindView(R.id.tv_edit)
    TextView mTvEdit;
    @BindView(R.id.go_buy)
    TextView mGoBuy;
    @BindView(R.id.ll_no_goods)
    LinearLayout mLlNoGoods;

    /**
     * One ShopCarFragment per data entry, in tab order; null until setShopCarListBean has run.
     */
    private ArrayList<Fragment> mFragments;
    private ShopCarPresenter mPresenter;
    /**
     * True while the pages are in edit mode; starts false.
     */
    private boolean isEidtType;
    /**
     * Position of the first tab whose cart has items, or -1 while none has been found; it is only
     * set while still -1.
     */
    private int index = -1;
    /**
     * Tab requested by the caller through the payType extra, -1 when the intent has none.
     */
    private int mPayType;
    /**
     * Stays true until some tab turns out to have items; nothing sets it back to true.
     */
    private boolean isAllNull = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarTextColorUtils.StatusBarLightMode(this);
        setContentView(R.layout.activity_shop_car);
        ButterKnife.bind(this);

        //要显示的标签页，-1 表示未指定
        mPayType = getIntent().getIntExtra("payType", -1);

        mPresenter = new ShopCarPresenterImpl(this);
        // Only requests the list; tabs and pages are built later, in setShopCarListBean.
        mPresenter.shopCarList();

        // Per ViewPager's offscreen limit, up to four pages on each side of the current one stay
        // alive, so switching tabs does not recreate their fragments.
        mViewPager.setOffscreenPageLimit(4);
    }

    /**
     * When error is 0, builds one tab title and one fragment per data entry, passing the entry as
     * the fragment's "data" argument; any other error leaves the screen as it was, with mFragments
     * empty.
     */
    @Override
    public void setShopCarListBean(ShopCarListBean bean) {
        String[] ss = new String[4];
        mFragments = new ArrayList<>();
        if (bean.getError() == 0) {
            List<ShopCarListBean.DataBean> data = bean.getData();
            // The four-slot array is replaced so the number of titles matches the number of
            // entries.
            ss = new String[data.size()];
            for (int i = 0; i < data.size(); i++) {
                ShopCarListBean.DataBean dataBean = data.get(i);
                String pay_name = dataBean.getPay_name();
                ss[i] = pay_name;
                ShopCarFragment fragment = new ShopCarFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", dataBean);
                fragment.setArguments(bundle);

                mFragments.add(fragment);

                List<ShopCarListBean.DataBean.CartDataBean> cart_data = dataBean.getCart_data();

                // A null or empty cart_data counts as no items. Example: entries holding 0, 2 and
                // 1 cart items give index 1 and isAllNull false.
                if (cart_data != null && cart_data.size() != 0) {
                    if (index == -1) {
                        index = i;
                    }
                    isAllNull = false;
                }
            }
            mTabLayout.setViewPager(mViewPager, ss, this, mFragments);
            // An explicit payType wins; otherwise the first tab with items is selected, and when
            // no tab has any the tab layout keeps its default.
            if (mPayType == -1) {
                if (index != -1) {
                    mTabLayout.setCurrentTab(index);
                }
            } else {
                mTabLayout.setCurrentTab(mPayType);
            }
            // With no items on any tab, only the empty-cart layout shows, and the edit button is
            // hidden along with the tabs.
            if(isAllNull){
                mLlNoGoods.setVisibility(View.VISIBLE);
                mTabLayout.setVisibility(View.GONE);
                mViewPager.setVisibility(View.GONE);
                mTvEdit.setVisibility(View.GONE);
            }else{
                mLlNoGoods.setVisibility(View.GONE);
                mTabLayout.setVisibility(View.VISIBLE);
                mViewPager.setVisibility(View.VISIBLE);
                mTvEdit.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void setCartNumberBean(CartNumberBean bean) {

    }

    @Override
    public void setSaveCartNumBean(SaveCartNumBean bean) {

    }

    @Override
    public void setCartDelBean(CartDelBean bean) {

    }

    @Override
    public void setCartPriceBean(CartPriceBean bean) {

    }

    /**
     * All three buttons share this handler and are told apart by id.
     */
    @OnClick({R.id.back, R.id.tv_edit, R.id.go_buy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.go_buy:
                // Opens Main2Activity on top of the cart without finishing it.
                startActivity(new Intent(ShopCarActivity.this, Main2Activity.class));
                break;
            case R.id.tv_edit:
                // Leaving edit mode sends 0 to every page and entering it sends 1; the label shows
                // the action the next tap will take.
                if (isEidtType) {
                    mTvEdit.setText("编辑");
                    isEidtType = false;
                    Variable.getInstance().setEidtType(isEidtType);
                    //编辑状态 ->结算
                    for (Fragment fragment : mFragments) {
                        // The cast holds because setShopCarListBean only ever adds ShopCarFragment
                        // instances.
                        ShopCarFragment shopCarFragment = (ShopCarFragment) fragment;
                        shopCarFragment.intoEdit(0);

                    }

                } else {
                    mTvEdit.setText("完成");
                    isEidtType = true;
                    Variable.getInstance().setEidtType(isEidtType);
                    //其他状态 -> 编辑
                    for (Fragment fragment : mFragments) {
                        ShopCarFragment shopCarFragment = (ShopCarFragment) fragment;
                        shopCarFragment.intoEdit(1);

                    }
                }
                break;
        }
    }


}
