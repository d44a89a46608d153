/*
 * Shows the distribution screen as a single recycler list. Its first two rows are a header built
 * from distributeInfo and a tab row, followed by either rebate rows from buyList or withdrawal
 * rows from cashList, depending on type. Loading is chained: onCreate requests the info, and
 * setDistributeInfoBean adds the two fixed rows and then asks for rebate page 1. Tab clicks,
 * pull-to-refresh and scroll-to-end all request pages of the list that matches type, and each
 * response handler ignores results for the other tab. mModelList is shared by both handlers and
 * handed to the adapter after every change.
 */
package com.taldera.chinesetreeworld.activity.managemoney;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.andview.refreshview.XRefreshView;
import com.taldera.chinesetreeworld.R;
import com.taldera.chinesetreeworld.activity.BaseActivity;
import com.taldera.chinesetreeworld.activity.function.BandingAlipayActivity;
import com.taldera.chinesetreeworld.adapter.DistributionAdapter;
import com.taldera.chinesetreeworld.bean.BuyListBean;
import com.taldera.chinesetreeworld.bean.CashListBean;
import com.taldera.chinesetreeworld.bean.DistributeInfoBean;
import com.taldera.chinesetreeworld.bean.ItemModel;
import com.taldera.chinesetreeworld.presenter.BasePresenterImpl;
import com.taldera.chinesetreeworld.presenter.DistributionPresenter;
import com.taldera.chinesetreeworld.utils.BarTextColorUtils;
import com.taldera.chinesetreeworld.widght.LoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class DistributionActivity extends BaseActivity implements DistributionAdapter.OnItemClickListener {

    private DistributionPresenter mPresenter;
    private DistributionAdapter mAdapter;
    /**
     * Rows shown by the adapter: indexes 0 and 1 hold the head and title items, and every later
     * row belongs to the current tab's list.
     */
    private List<ItemModel> mModelList = new ArrayList<>();
    /**
     * 0 selects the rebate list and any other value selects the withdrawal list; it starts at 0.
     */
    private int type;
    /**
     * Last page number reported by the server for the current list; load-more asks for this plus
     * one.
     */
    private int mCurrent_page;
    /**
     * Withdrawable amount from the info response, passed on to the withdrawal screen.
     */
    private String mUser_cash;

    @BindView(R.id.ll_back)
    ImageView mBack;
    @BindView(R.id.tv_record)
    TextView mTvRecord;
    @BindView(R.id.rv)
    LoadMoreRecyclerView mRecyclerView;
    @BindView(R.id.refresh_view)
    XRefreshView mRefreshView;
    @BindView(R.id.tv_rebate)
    TextView mTvRebate;
    @BindView(R.id.view_rebate)
    View mViewRebate;
    @BindView(R.id.tv_withdraw)
    TextView mTvWithdraw;
    @BindView(R.id.view_withdraw)
    View mViewWithdraw;
    @BindView(R.id.ll_title)
    LinearLayout mLlTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarTextColorUtils.StatusBarLightMode(this);
        setContentView(R.layout.activity_distribution);
        ButterKnife.bind(this);

        mPresenter = new BasePresenterImpl(this);
        mPresenter.distributeInfo();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new DistributionAdapter();
        mAdapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(mAdapter);

        mRefreshView.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onRefresh() {
                // Refresh always restarts the current tab at page 1, which makes the matching
                // handler trim the list back to its two fixed rows.
                if (type == 0) {
                    // 获取返佣表 这里和第一页一样
                    mPresenter.buyList("1");
                } else {
                    // 获取提现表  这里传入1代表第一页
                    mPresenter.cashList("1");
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

            }
        });
        mRecyclerView.setOnLoadMoreListener(new LoadMoreRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {


                // For example, after page 3 this requests "4", because the page number is sent as
                // a string.
                if (type == 0) {
                    // 获取返佣表 这里传入下一页编号
                    mPresenter.buyList(mCurrent_page + 1 + "");
                } else {
                    // 获取提现表  这里传入下一页编号
                    mPresenter.cashList(mCurrent_page + 1 + "");
                }
            }
        });
    }

    @Override
    public void setBuyListBean(BuyListBean bean) {
        mRefreshView.stopRefresh();
        // A response for the other tab is dropped here, which covers a reply that arrives after
        // the user has switched tabs.
        if (bean.getError() == 0 && type == 0) {
            BuyListBean.DataBeanX data = bean.getData();
            mCurrent_page = data.getCurrent_page();
            int size = mModelList.size();
            // Page 1 replaces the old rows: with 15 rows the loop removes index 2 thirteen times,
            // leaving only the head and title rows.
            if (mCurrent_page == 1) {
                for (int i = 0; i < size - 2; i++) {
                    mModelList.remove(2);
                }
            }
            List<BuyListBean.DataBeanX.DataBean> data1 = data.getData();
            for (BuyListBean.DataBeanX.DataBean dataBean : data1) {
                mModelList.add(new ItemModel(ItemModel.ITEM_TYPE_ONE, dataBean));
            }

            // Still having only two rows means no data rows came back and none were kept, so a
            // placeholder row is added and onComplete is not called. Otherwise a page shorter than
            // 10 rows is reported as true and a full page as false.
            if (mModelList.size() == 2) {
                mModelList.add(new ItemModel(ItemModel.ITEM_NULL, null));
            } else if (data1.size() < 10) {
                mRecyclerView.onComplete(true);
            } else {
                mRecyclerView.onComplete(false);
            }
            mAdapter.setData(mModelList);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCardClick(int pos) {
        // type is set before the request so that the matching handler accepts the reply.
        type = pos;
        if (pos == 0) {
            mPresenter.buyList("1");
        } else {
            mPresenter.cashList("1");
        }
    }

    @Override
    public void setDistributeInfoBean(DistributeInfoBean bean) {
        if (bean.getError() == 0) {
            DistributeInfoBean.DataBean data = bean.getData();
            // Kept for onGoDrawMoney, which forwards it as the "cash" extra.
            mUser_cash = data.getUser_cash();
            // The two rows are appended rather than set at fixed indexes, so the list must be
            // empty here for them to land at 0 and 1 as the page handlers expect.
            mModelList.add(new ItemModel(ItemModel.HEAD, data));
            //在分组中添加v类型为  提现 返佣   这个item本身为空
            mModelList.add(new ItemModel(ItemModel.TITLE, null));
            // 默认加载返佣数据  加载第一页
            mPresenter.buyList("1");
        }
    }

    @Override
    public void setCashListBean(CashListBean bean) {
        mRefreshView.stopRefresh();
        // Mirrors setBuyListBean for the withdrawal list, accepting only when type is not 0 and
        // adding ITEM_TYPE_TWO rows.
        if (bean.getError() == 0 && type != 0) {
            CashListBean.DataBeanX data = bean.getData();
            mCurrent_page = data.getCurrent_page();
            int size = mModelList.size();
            if (mCurrent_page == 1) {
                for (int i = 0; i < size - 2; i++) {
                    mModelList.remove(2);
                }
            }
            List<CashListBean.DataBeanX.DataBean> data1 = data.getData();
            for (CashListBean.DataBeanX.DataBean dataBean : data1) {
                mModelList.add(new ItemModel(ItemModel.ITEM_TYPE_TWO, dataBean));
            }
            if (mModelList.size() == 2) {
                mModelList.add(new ItemModel(ItemModel.ITEM_NULL, null));
            } else if (data1.size() < 10) {
                mRecyclerView.onComplete(true);
            } else {
                mRecyclerView.onComplete(false);
            }
            mAdapter.setData(mModelList);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onGoDrawMoney() {
        // The amount may still be null if the info response has not succeeded yet.
        Intent intent = new Intent(this, DrawMoneyActivity.class);
        intent.putExtra("cash", mUser_cash);
        startActivity(intent);


    }

    @Override
    public void GoRule() {
        startActivity(new Intent(this, DistributionRuleActivity.class));
    }

    @OnClick({R.id.ll_back, R.id.tv_record})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_record:
                startActivity(new Intent(this, BandingAlipayActivity.class));
                break;
        }
    }
}
