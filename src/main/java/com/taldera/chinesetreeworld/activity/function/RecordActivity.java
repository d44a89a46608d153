/*
 * Shows the user's recharge history as a paged list with pull-to-refresh and load-more. Requests
 * go through RecordPresenterImpl with the page number as a string. Pull-to-refresh asks for page
 * 1, and load-more asks for the page after mCurrent_page. Each answer arrives in
 * setRechargeHistoryBean, which takes the page number from the response, clears the list on page
 * 1, appends the items and tells the list whether more pages remain.
 */
package com.taldera.chinesetreeworld.activity.function;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.andview.refreshview.XRefreshView;
import com.taldera.chinesetreeworld.R;
import com.taldera.chinesetreeworld.activity.BaseActivity;
import com.taldera.chinesetreeworld.adapter.RecordAdapter;
import com.taldera.chinesetreeworld.bean.RechargeHistoryBean;
import com.taldera.chinesetreeworld.presenter.RecordPresenterImpl;
import com.taldera.chinesetreeworld.utils.BarTextColorUtils;
import com.taldera.chinesetreeworld.view.RecordView;
import com.taldera.chinesetreeworld.widght.LoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 充值记录
 */
public class RecordActivity extends BaseActivity implements RecordView {


    @BindView(R.id.left_back_icon)
    ImageView mBack;
    @BindView(R.id.view)
    View mView;
    @BindView(R.id.recyclerView)
    LoadMoreRecyclerView mRecyclerView;
    @BindView(R.id.refresh_view)
    XRefreshView mRefreshView;


    private RecordAdapter mRecordAdapter;
    /**
     * Holds every page received since the last page-1 response, and the adapter is given this same
     * list.
     */
    private List<RechargeHistoryBean.DataBeanX.DataBean> dataList;
    private RecordPresenterImpl mPresenter;
    /**
     * Last page number reported in a response rather than in a request, so a failed load-more does
     * not advance it.
     */
    private int mCurrent_page;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarTextColorUtils.StatusBarLightMode(this);
        setContentView(R.layout.activity_record);
        ButterKnife.bind(this);
        dataList = new ArrayList<>();
        mCurrent_page = 1;

        mPresenter = new RecordPresenterImpl(this);
        mPresenter.rechargeHistory("1");

        mRefreshView.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onRefresh() {
                mPresenter.rechargeHistory("1");
            }

            @Override
            public void onRefresh(boolean b) {

            }

            @Override
            public void onLoadMore(boolean b) {

            }

            @Override
            public void onHeaderMove(double v, int i) {

            }

            @Override
            public void onRelease(float v) {

            }
        });
        mRecyclerView.setOnLoadMoreListener(new LoadMoreRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Example: after page 2 has arrived, mCurrent_page is 2 and this asks for "3".
                mPresenter.rechargeHistory((mCurrent_page + 1) + "");
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecordAdapter = new RecordAdapter();
        mRecyclerView.setAdapter(mRecordAdapter);
    }


    @OnClick(R.id.left_back_icon)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void setRechargeHistoryBean(RechargeHistoryBean rechargeHistoryBean) {
        // Runs before the error check so the refresh indicator stops even when the request failed.
        mRefreshView.stopRefresh();
        if (rechargeHistoryBean.getError() == 0) {
            RechargeHistoryBean.DataBeanX dataBeanX = rechargeHistoryBean.getData();
            mCurrent_page = dataBeanX.getCurrent_page();
            // A page-1 reply replaces the list, which covers both the first load and
            // pull-to-refresh.
            if (dataBeanX.getCurrent_page() == 1) {
                dataList.clear();
            }
            List<RechargeHistoryBean.DataBeanX.DataBean> data = dataBeanX.getData();
            // 满一页（15条）时还可以继续加载
            if (data.size() == 15) {
                // A short page, say 7 items, takes the other branch and passes true.
                mRecyclerView.onComplete(false);
            } else {
                mRecyclerView.onComplete(true);
            }
            dataList.addAll(data);
        }
        // The adapter is refreshed even on an error reply, showing the list as it was.
        mRecordAdapter.setData(dataList);
        mRecordAdapter.notifyDataSetChanged();
    }
}
