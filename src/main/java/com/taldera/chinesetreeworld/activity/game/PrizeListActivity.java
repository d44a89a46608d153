/*
 * Shows the user's prize list as a paged, pull-to-refresh list and opens a product's details when
 * an item's get action fires. PrizeListPresenterImpl is asked for pages by number, and its replies
 * come back through setPrizeListBean. That method merges each reply into the shared goods list
 * according to mIsRefresh. Startup, pull-to-refresh and onResume request page 1 and replace the
 * list, while scrolling to the end requests the page after mCurrent_page and appends. An empty
 * result swaps the list for the no-prize layout.
 */
package com.taldera.chinesetreeworld.activity.game;

import android.content.Intent;
import android.graphics.Rect;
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
import com.taldera.chinesetreeworld.activity.store.ProductDetailsActivity;
import com.taldera.chinesetreeworld.adapter.PrizeListAdapter;
import com.taldera.chinesetreeworld.bean.PrizeListBean;
import com.taldera.chinesetreeworld.presenter.PrizeListPresenterImpl;
import com.taldera.chinesetreeworld.utils.BarTextColorUtils;
import com.taldera.chinesetreeworld.view.PrizeListView;
import com.taldera.chinesetreeworld.widght.LoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的奖品
 */
public class PrizeListActivity extends BaseActivity implements PrizeListView, PrizeListAdapter.OnItemClickListener {
    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.view)
    View mView;
    @BindView(R.id.tv_prize)
    TextView mTvPrize;
    @BindView(R.id.recyclerView)
    LoadMoreRecyclerView mRecyclerView;
    @BindView(R.id.refresh_view)
    XRefreshView mRefreshView;
    @BindView(R.id.rl_no_prize)
    RelativeLayout mRlNoPrize;

    private PrizeListAdapter mAdapter;
    private PrizeListPresenterImpl mPresenter;
    /**
     * True while the last request was a page-1 reload, which makes the next reply replace goods
     * instead of appending; it is set before each request.
     */
    private boolean mIsRefresh;
    /**
     * Last page number received from the server; load-more asks for this plus one, so after page 3
     * has arrived the request is for "4".
     */
    private int mCurrent_page = 1;
    /**
     * Accumulated items of every page loaded since the last reload; the whole list is handed to
     * the adapter on each reply.
     */
    List<PrizeListBean.DataBeanX.DataBean> goods = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarTextColorUtils.StatusBarLightMode(this);

        setContentView(R.layout.activity_prize_list);
        ButterKnife.bind(this);

        mPresenter = new PrizeListPresenterImpl(this);
        mPresenter.prizeList("1");

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adds the space_2 dimension as a gap above each item, the first one included.
                outRect.top = view.getContext().getResources().getDimensionPixelSize(R.dimen.space_2);
            }
        });
        mAdapter = new PrizeListAdapter();
        mAdapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(mAdapter);

        mRecyclerView.setOnLoadMoreListener(new LoadMoreRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Marks the coming reply as an append, so setPrizeListBean keeps the rows already
                // shown.
                mIsRefresh = false;
                mPresenter.prizeList((mCurrent_page + 1) + "");
            }
        });

        mRefreshView.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onRefresh() {
                mIsRefresh = true;
                mPresenter.prizeList("1");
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
    }

    @Override
    protected void onResume() {
        // Reloads from page 1 every time the screen comes back to the front, for example on return
        // from product details.
        mIsRefresh = true;
        mPresenter.prizeList("1");
        super.onResume();
    }

    @OnClick({R.id.back, R.id.tv_prize})
    public void onViewClicked(View view) {
        // Both the back icon and the prize text close the screen.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_prize:
                this.finish();
                break;
        }
    }

    @Override
    public void setPrizeListBean(PrizeListBean bean) {
        mRefreshView.stopRefresh();
        PrizeListBean.DataBeanX data = bean.getData();
        // While a reload from page 1 is in effect, a reply for any other page is a load-more
        // reply that came back too late, and is dropped.
        if (mIsRefresh && data.getCurrent_page() != 1) return;
        // Recorded before the item list is read, so even a reply with no item list moves the page
        // counter.
        mCurrent_page = data.getCurrent_page();
        List<PrizeListBean.DataBeanX.DataBean> list = data.getData();
        if (mIsRefresh) {
            goods.clear();
        }
        // A reply without an item list stops here, leaving the load-more state and the visible
        // views as they were.
        if (list == null) return;
        goods.addAll(list);

        // A page of fewer than 15 items passes true to onComplete, for example a last page of 7
        // rows; a full page of 15 passes false so another page can be requested.
        if (list.size() < 15) {
            mRecyclerView.onComplete(true);
        } else {
            mRecyclerView.onComplete(false);
        }

        // Tested on the merged list, not on this page, so an empty later page still keeps earlier
        // rows visible.
        if (goods.size() == 0) {
            mRefreshView.setVisibility(View.GONE);
            mRlNoPrize.setVisibility(View.VISIBLE);
        } else {
            mRefreshView.setVisibility(View.VISIBLE);
            mRlNoPrize.setVisibility(View.GONE);
            mAdapter.setPrizeListBean(goods);
            mAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onGet(int id) {
        // The prize id from the adapter reaches ProductDetailsActivity under the key "id".
        Intent intent = new Intent(this, ProductDetailsActivity.class);
        intent.putExtra("id", id);
        startActivity(intent);
    }

}
