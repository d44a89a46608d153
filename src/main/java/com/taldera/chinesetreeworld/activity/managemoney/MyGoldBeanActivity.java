/*
 * Shows a header built from profit data above one of two paged record lists, and lets the user
 * switch between the lists. onCreate requests the profit data first. setUserProfitBean stores it
 * and only then requests page 1 of the order list, because every page-1 reply puts a HEAD row
 * built from mUserProfitBean at the top. mAdapter.isLeft decides which list refresh and load-more
 * fetch. setMoneyOrderListBean and setMoneyCashListBean both write into the shared mModelList and
 * mCurrent_page. A scroll listener swaps between two title bars, and the refresh header's move
 * callback hides the title text.
 */
package com.taldera.chinesetreeworld.activity.managemoney;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.andview.refreshview.XRefreshView;
import com.taldera.chinesetreeworld.R;
import com.taldera.chinesetreeworld.activity.BaseActivity;
import com.taldera.chinesetreeworld.adapter.MyGoldBeanAdapter;
import com.taldera.chinesetreeworld.bean.ItemModel;
import com.taldera.chinesetreeworld.bean.MoneyCashListBean;
import com.taldera.chinesetreeworld.bean.MoneyOrderListBean;
import com.taldera.chinesetreeworld.bean.UserProfitBean;
import com.taldera.chinesetreeworld.presenter.BasePresenterImpl;
import com.taldera.chinesetreeworld.presenter.MyGoldBeanPresenter;
import com.taldera.chinesetreeworld.utils.ChangePxUtil;
import com.taldera.chinesetreeworld.utils.LogUtil;
import com.taldera.chinesetreeworld.widght.LoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class MyGoldBeanActivity extends BaseActivity implements MyGoldBeanAdapter.OnItemClickListener {

    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.recycler_view)
    LoadMoreRecyclerView mRecyclerView;
    @BindView(R.id.refresh_view)
    XRefreshView mRefreshView;
    private MyGoldBeanAdapter mAdapter;
    /**
     * Starts at 0, so a load-more before any reply asks for page 1. Every successful reply of
     * either list overwrites it.
     */
    private int mCurrent_page;

    /**
     * One row list shared by both record lists. A page-1 reply of either kind clears it and
     * restarts it with the HEAD row.
     */
    private List<ItemModel> mModelList = new ArrayList<>();
    @BindView(R.id.rl_title)
    RelativeLayout mRlTitle;
    @BindView(R.id.back_gray)
    ImageView mBackGray;
    @BindView(R.id.rl_title_gray)
    RelativeLayout mRlTitleGray;
    private MyGoldBeanPresenter mPresenter;
    UserProfitBean mUserProfitBean;
    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_gold_bean);
        ButterKnife.bind(this);
        mPresenter = new BasePresenterImpl(this);
        // Kept in a local variable because the scroll listener below reads visible positions from
        // it.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mAdapter = new MyGoldBeanAdapter();
        mAdapter.setOnItemClickListener(this);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int firstVisibleItemPosition = mLayoutManager.findFirstVisibleItemPosition();
                View viewByPosition = mLayoutManager.findViewByPosition(firstVisibleItemPosition);
                // If there is no child view at that position, for example while the list is empty,
                // the current title is kept.
                if (null == viewByPosition) {
                    return;
                }
                float y = viewByPosition.getY();
                // Shows the plain title only while row 0 is on screen and its top is within 20dp
                // of the list top. For example, if row 0 has scrolled up 30dp, the gray title is
                // shown.
                if (firstVisibleItemPosition == 0 && Math.abs(y) < ChangePxUtil.dip2px(MyGoldBeanActivity.this,20)) {
                    mRlTitle.setVisibility(View.VISIBLE);
                    mRlTitleGray.setVisibility(View.GONE);
                } else {
                    mRlTitle.setVisibility(View.GONE);
                    mRlTitleGray.setVisibility(View.VISIBLE);
                }
            }
        });

        // The adapter gets the list before it is attached. Later replies change this same list
        // object and then call setData again.
        mAdapter.setData(mModelList);
        mRecyclerView.setAdapter(mAdapter);

        // The first list request waits for this reply; see setUserProfitBean.
        mPresenter.userProfit();

        mRefreshView.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {

            @Override
            public void onRefresh() {
                // Refresh always reloads page 1 of whichever list the adapter currently marks as
                // selected.
                if (mAdapter.isLeft) {
                    mPresenter.moneyOrderList(1);
                } else {
                    mPresenter.moneyCashList(1);
                }
            }

            @Override
            public void onRefresh(boolean isPullDown) {

            }

            @Override
            public void onLoadMore(boolean isSilence) {

            }

            @Override
            public void onRelease(float direction) {

            }

            @Override
            public void onHeaderMove(double headerMovePercent, int offsetY) {
                // While the header is pulled down less than 5dp the title text stays visible, and
                // any larger pull hides it.
                if(offsetY<ChangePxUtil.dip2px(MyGoldBeanActivity.this,5)){
                    mTvTitle.setVisibility(View.VISIBLE);
                }else{
                    mTvTitle.setVisibility(View.GONE);

                }
            }
        });

        mRecyclerView.setOnLoadMoreListener(new LoadMoreRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                LogUtil.e("onLoadMore");
                if (mAdapter.isLeft) {
                    // Asks for the page after the last one received. After page 3 of the selected
                    // list, this requests page 4.
                    mPresenter.moneyOrderList(mCurrent_page + 1);
                } else {
                    mPresenter.moneyCashList(mCurrent_page + 1);
                }
            }

        });

    }

    /**
     * 用户收益返回数据
     *
     * @param userProfitBean userProfitBean
     */
    @Override
    public void setUserProfitBean(UserProfitBean userProfitBean) {
        mUserProfitBean = userProfitBean;
        // The order list is requested only here, so the HEAD row it adds on page 1 already has the
        // profit data.
        mPresenter.moneyOrderList(1);
    }

    /**
     * 金豆交易记录返回数据
     *
     * @param moneyOrderListBean 金豆交易记录数据
     */
    @Override
    public void setMoneyOrderListBean(MoneyOrderListBean moneyOrderListBean) {
        // The refresh indicator stops on every reply, whether it succeeds or fails.
        mRefreshView.stopRefresh();
        if (moneyOrderListBean.getError() == 0) {
            MoneyOrderListBean.DataBeanX data = moneyOrderListBean.getData();
            mCurrent_page = data.getCurrent_page();
            // A page-1 reply with total 0 leaves exactly [HEAD, ITEM_NULL].
            if (mCurrent_page == 1) {
                mModelList.clear();
                mModelList.add(new ItemModel(ItemModel.HEAD, mUserProfitBean));
            }
            if (data.getTotal() == 0) {
                mModelList.add(new ItemModel(ItemModel.ITEM_NULL, null));
            } else {
                List<MoneyOrderListBean.DataBeanX.DataBean> dataBeansList = data.getData();
                for (MoneyOrderListBean.DataBeanX.DataBean bean : dataBeansList) {
                    // Order records become ITEM_TYPE_TWO rows, and cash records become
                    // ITEM_TYPE_ONE rows.
                    mModelList.add(new ItemModel(ItemModel.ITEM_TYPE_TWO, bean));
                }
            }
            // A page with fewer than 10 rows passes true to onComplete, and a full page passes
            // false. For example, 7 rows gives true and 10 rows gives false.
            if (data.getData().size() < 10) {
                mRecyclerView.onComplete(true);
            } else {
                mRecyclerView.onComplete(false);
            }
            mAdapter.setData(mModelList);
            mAdapter.notifyDataSetChanged();
        } else {
            // On error the page number is kept, and a 1093 row is added only when nothing is
            // listed yet.
            if (mModelList.isEmpty()) {
                mModelList.add(new ItemModel(ItemModel.ITEM_NULL, null));
            }
            mRecyclerView.onComplete(false);
            mAdapter.setData(mModelList);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 余额提现记录返回数据
     *
     * @param moneyCashListBean 余额提现记录数据
     */
    @Override
    public void setMoneyCashListBean(MoneyCashListBean moneyCashListBean) {
        mRefreshView.stopRefresh();
        if (moneyCashListBean.getError() == 0) {
            MoneyCashListBean.DataBeanX data = moneyCashListBean.getData();
            mCurrent_page = data.getCurrent_page();
            if (mCurrent_page == 1) {
                mModelList.clear();
                mModelList.add(new ItemModel(ItemModel.HEAD, mUserProfitBean));
            }
            // Same page-size rule as the order list, applied here before the rows are added.
            if (data.getData().size() < 10) {
                mRecyclerView.onComplete(true);
            } else {
                mRecyclerView.onComplete(false);
            }
            if (data.getTotal() == 0) {
                mModelList.add(new ItemModel(ItemModel.ITEM_NULL, null));
            } else {
                List<MoneyCashListBean.DataBeanX.DataBean> dataBeansList = data.getData();
                for (MoneyCashListBean.DataBeanX.DataBean bean : dataBeansList) {
                    mModelList.add(new ItemModel(ItemModel.ITEM_TYPE_ONE, bean));
                }
            }
            mAdapter.setData(mModelList);
            mAdapter.notifyDataSetChanged();
        } else {
            // As in the order list, an error keeps mCurrent_page, and an ITEM_NULL row is added
            // only when the list is empty.
            if (mModelList.isEmpty()) {
                mModelList.add(new ItemModel(ItemModel.ITEM_NULL, null));
            }
            mRecyclerView.onComplete(false);
            mAdapter.setData(mModelList);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Codes from the adapter: 1 reloads the order list, 2 reloads the cash list and 3 opens
     * BuyGoldActivity. Any other value does nothing.
     */
    @Override
    public void onItemClick(int title) {
        if (title == 1) {
            mPresenter.moneyOrderList(1);
        } else if (title == 2) {
            mPresenter.moneyCashList(1);
        } else if (title == 3) {
            startActivity(new Intent(this, BuyGoldActivity.class));
        }
    }


    @Override
    public void onItemClick(int title, String s) {
        // Only code 0 acts, opening BuyGoldOrderActivity with s passed as "order_id".
        if (title == 0) {
            Intent intent = new Intent(this, BuyGoldOrderActivity.class);
            intent.putExtra("order_id", s);
            startActivity(intent);
        }
    }

    /**
     * Both back icons close the screen, whichever title bar is showing.
     */
    @OnClick({R.id.back, R.id.back_gray})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
            case R.id.back_gray:
                finish();
                break;

        }
    }
}
