/*
 * Shows a paged list of orders. onCreate asks the presenter for page 1, and the presenter reports
 * back through setOrderListBean. That method resets the list on page 1, appends any other page and
 * refreshes the adapter. Pull-down refresh requests page 1 again, and load-more requests the page
 * after mCurrent_page, so that field must track the last page the server returned. Both the back
 * button and releasing the Back key open Main2Activity and close this screen.
 */
package com.taldera.chinesetreeworld.activity.store;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.andview.refreshview.XRefreshView;
import com.taldera.chinesetreeworld.R;
import com.taldera.chinesetreeworld.activity.BaseActivity;
import com.taldera.chinesetreeworld.activity.Main2Activity;
import com.taldera.chinesetreeworld.adapter.MyOrderAdapter;
import com.taldera.chinesetreeworld.bean.OrderListBean;
import com.taldera.chinesetreeworld.presenter.MyOrderPresenter;
import com.taldera.chinesetreeworld.presenter.MyOrderPresenterImpl;
import com.taldera.chinesetreeworld.utils.BarTextColorUtils;
import com.taldera.chinesetreeworld.utils.BottomItemDecoration;
import com.taldera.chinesetreeworld.utils.ChangePxUtil;
import com.taldera.chinesetreeworld.view.MyOrderView;
import com.taldera.chinesetreeworld.widght.LoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class MyOrderActivity extends BaseActivity implements MyOrderView{

    @BindView(R.id.iv_back)
    ImageView mBack;
    @BindView(R.id.recycler_view)
    LoadMoreRecyclerView mRecyclerView;
    @BindView(R.id.view)
    View mView;
    @BindView(R.id.refresh_view)
    XRefreshView mRefreshView;
    private MyOrderAdapter mMyOrderAdapter;
    private MyOrderPresenter mPresenter;
    /**
     * Accumulates orders across pages; the adapter is given this same list after every successful
     * response.
     */
    List<OrderListBean.DataBeanX.DataBean> dataList = new ArrayList<>();
    /**
     * Last page number reported by the server; it stays 0 until the first successful response
     * arrives.
     */
    private int mCurrent_page;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarTextColorUtils.StatusBarLightMode(this);
        setContentView(R.layout.activity_my_order);
        ButterKnife.bind(this);
        mPresenter = new MyOrderPresenterImpl(this);
        mPresenter.orderList("1");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mMyOrderAdapter = new MyOrderAdapter();
        mRecyclerView.setAdapter(mMyOrderAdapter);
        mRecyclerView.addItemDecoration(new BottomItemDecoration(ChangePxUtil.dip2px(this, 10), this));
        mRecyclerView.setOnLoadMoreListener(new LoadMoreRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Asks for the next page as a string: once page 3 has loaded, this requests "4".
                mPresenter.orderList(""+(mCurrent_page+1));
            }
        });
        mRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener(){
            @Override
            public void onRefresh(boolean isPullDown) {
                super.onRefresh(isPullDown);
                // Restarts from page 1, so the response clears dataList before adding the fresh
                // items.
                mPresenter.orderList("1");
            }
        });
    }


    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        Intent intent = new Intent(this, Main2Activity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Releasing Back opens Main2Activity and finishes this screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent(this, Main2Activity.class);
            startActivity(intent);
            finish();
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void setOrderListBean(OrderListBean orderListBean) {
        // Stops the refresh indicator for every response, including ones with a non-zero error,
        // which otherwise leave the list unchanged.
        mRefreshView.stopRefresh();
        if (orderListBean.getError() == 0){
            OrderListBean.DataBeanX data = orderListBean.getData();
            mCurrent_page = data.getCurrent_page();
            // Page 1 replaces the accumulated list, so a refresh does not show orders twice.
            if (mCurrent_page == 1){
                dataList.clear();
            }
            List<OrderListBean.DataBeanX.DataBean> data1 = data.getData();
            // An empty page passes true to onComplete and a non-empty page passes false; what the
            // flag does is up to LoadMoreRecyclerView.
            if (data1.size() == 0){
                mRecyclerView.onComplete(true);
            }else {
                mRecyclerView.onComplete(false);
            }
            dataList.addAll(data1);
            // notifyDataSetChanged redraws every row because a page-1 response can remove items as
            // well as add them.
            mMyOrderAdapter.setData(dataList);
            mMyOrderAdapter.notifyDataSetChanged();
        }
    }
}
