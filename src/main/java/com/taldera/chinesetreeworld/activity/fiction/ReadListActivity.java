/*
 * Shows a paged list of articles in ascending or descending order, and keeps the chosen order in
 * preferences. The presenter answers each articlesList request through setArticlesListBean. That
 * method replaces the list for page 1 and appends the items of later pages. Pull-to-refresh asks
 * for page 1 again, while load-more asks for the page after current_page. The adapter's onSort
 * reverses the order and reloads from page 1, and onBack closes the screen.
 */
package com.taldera.chinesetreeworld.activity.fiction;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.taldera.chinesetreeworld.R;
import com.taldera.chinesetreeworld.activity.BaseActivity;
import com.taldera.chinesetreeworld.adapter.ReadAdapter;
import com.taldera.chinesetreeworld.bean.ArticlesListBean;
import com.taldera.chinesetreeworld.presenter.ReadListPresenter;
import com.taldera.chinesetreeworld.presenter.ReadListPresenterImpl;
import com.taldera.chinesetreeworld.utils.PreferenceUtils;
import com.taldera.chinesetreeworld.utils.UIHandler;
import com.taldera.chinesetreeworld.view.ReadListView;
import com.taldera.chinesetreeworld.widght.LoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ReadListActivity extends BaseActivity implements ReadListView, ReadAdapter.OnItemClickListener {

    @BindView(R.id.recycleView)
    LoadMoreRecyclerView mRecyclerView;
    @BindView(R.id.refresh_view)
    XRefreshView mRefreshView;
    private ReadAdapter mReadAdapter;
    /**
     * Holds every page loaded so far. The adapter is handed this same list after each response.
     */
    private List<ArticlesListBean.DataBeanX.DataBean> dataList = new ArrayList<>();
    /**
     * Page number from the last successful response. Load-more requests the next one, so after
     * page 3 it asks for "4".
     */
    private int current_page;
    /**
     * True means ascending ("asc"). It starts from the stored preference and onSort flips and
     * saves it.
     */
    private boolean isPositive;
    private ReadListPresenter mReadListPresenter;

    @Override
    public void handler() {
        super.handler();
        // Hides the load-more text, which both listeners make visible when they start a request.
        mRecyclerView.tvLoadMore.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_read_list);
        ButterKnife.bind(this);
        isPositive = PreferenceUtils.getBoolean("isPositive");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mReadAdapter = new ReadAdapter();
        mReadAdapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(mReadAdapter);
        mReadListPresenter = new ReadListPresenterImpl(this);
        // The first request always asks for page 1, using the stored order.
        if (isPositive) {
            mReadListPresenter.articlesList("1", "asc");

        }else {
            mReadListPresenter.articlesList("1", "desc");
        }
        // Passing false marks the list as able to load more. Passing true is used only once a
        // later page comes back empty.
        mRecyclerView.onComplete(false);
        initListener();
    }


    private void initListener() {
        mRefreshView.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onRefresh() {
                // Refresh always restarts at page 1 in the current order and never resets it.
                if (isPositive) {
                    mReadListPresenter.articlesList( "1","asc");

                }else {
                    mReadListPresenter.articlesList( "1","desc");
                }
                if (mRecyclerView.tvLoadMore != null) {
                    mRecyclerView.tvLoadMore.setVisibility(View.VISIBLE);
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
                // Clears any end-of-data state before asking for the next page.
                mRecyclerView.onComplete(false);
                if (isPositive) {
                    // Java evaluates this left to right, so the int sum comes first and is then
                    // turned into text: current_page 2 becomes 3 and then "3".
                    mReadListPresenter.articlesList(current_page + 1 + "","asc");

                }else {
                    mReadListPresenter.articlesList(current_page + 1 + "","desc");
                }

                if (mRecyclerView.tvLoadMore != null) {
                    mRecyclerView.tvLoadMore.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void setArticlesListBean(ArticlesListBean articlesListBean) {
        //文章列表
        if (articlesListBean.getError() == 0) {
            // Drops any pending message so that only the newest two-second timer stays queued.
            mHandler.removeCallbacksAndMessages(null);
            if (mRecyclerView.tvLoadMore != null) {
                mHandler.sendEmptyMessageDelayed(0, 2000);

            }
            ArticlesListBean.DataBeanX data = articlesListBean.getData();
            List<ArticlesListBean.DataBeanX.DataBean> data1 = data.getData();
            current_page = data.getCurrent_page();
            mRecyclerView.onComplete(false);
            // Page 1 replaces the list, as on refresh or sort. A later page with no items marks
            // the end; for example, an empty page 5 calls onComplete(true). Any other later page
            // keeps loading enabled.
            if (data.getCurrent_page() == 1) {
                dataList.clear();
            } else if (data1.size() == 0) {
                mRecyclerView.onComplete(true);
            } else {
                mRecyclerView.onComplete(false);
            }
            // For page 1 this refills the list that was just cleared. For later pages it appends
            // after the existing items.
            dataList.addAll(data1);
            mReadAdapter.setArticlesList(dataList);
            mReadAdapter.notifyDataSetChanged();
            // The refresh indicator is stopped on both branches so a failed request does not leave
            // it spinning.
            mRefreshView.stopRefresh();


        } else {
            mRefreshView.stopRefresh();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes queued messages so none are handled after the activity is gone.
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * A field initializer, so it runs at construction before onCreate.
     */
    UIHandler mHandler = new UIHandler(this);


    @Override
    public void onBack() {
        finish();

    }

    @Override
    public void onSort() {
        // Flips the order, reloads page 1 in the new order and saves the new value. The request is
        // sent before isPositive changes, so it uses the opposite of the old value.
        if (isPositive) {
            mReadListPresenter.articlesList( "1","desc");
            isPositive = false;
            PreferenceUtils.putBoolean("isPositive", isPositive);
        }else {
            mReadListPresenter.articlesList( "1","asc");
            isPositive = true;
            PreferenceUtils.putBoolean("isPositive", isPositive);
        }

    }
}
