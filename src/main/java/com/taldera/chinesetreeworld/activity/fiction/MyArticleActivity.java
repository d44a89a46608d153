/*
 * Lists the user's own articles page by page and opens the editor to write a new one.
 * MyArticlePresenterImpl fetches a page by its number, given as a string, and answers through
 * setMyArticlesListBean. That callback uses the page number in the reply to decide whether to
 * replace or extend dataList. Pull-to-refresh and a new intent both reload page 1, and scrolling
 * to the end asks for the page after the last one received.
 */
package com.taldera.chinesetreeworld.activity.fiction;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.andview.refreshview.XRefreshView;
import com.taldera.chinesetreeworld.R;
import com.taldera.chinesetreeworld.activity.BaseActivity;
import com.taldera.chinesetreeworld.adapter.MyArticleAdapter;
import com.taldera.chinesetreeworld.bean.MyArticlesListBean;
import com.taldera.chinesetreeworld.presenter.MyArticlePresenter;
import com.taldera.chinesetreeworld.presenter.MyArticlePresenterImpl;
import com.taldera.chinesetreeworld.utils.BarTextColorUtils;
import com.taldera.chinesetreeworld.view.MyArticleView;
import com.taldera.chinesetreeworld.widght.LoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class MyArticleActivity extends BaseActivity implements MyArticleView {
    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.recyclerView)
    LoadMoreRecyclerView mRecyclerView;
    @BindView(R.id.tv_create)
    TextView mTvCreate;
    @BindView(R.id.refresh_view)
    XRefreshView mRefreshView;

    /**
     * Holds every loaded page; the adapter is given this same list on each reply.
     */
    private List<MyArticlesListBean.DataBeanX.DataBean> dataList = new ArrayList<>();
    private MyArticleAdapter mMyArticleAdapter;
    private MyArticlePresenter mPresenter;
    /**
     * Page number from the latest successful reply. It is 0 before any reply arrives, so an early
     * load-more asks for page 1.
     */
    private int mCurrent_page;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //修改状态栏字体颜色
        BarTextColorUtils.StatusBarLightMode(this);
        setContentView(R.layout.activity_my_article);
        ButterKnife.bind(this);

        mPresenter = new MyArticlePresenterImpl(this);
        mPresenter.myArticlesList("1");

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mMyArticleAdapter = new MyArticleAdapter();
        mRecyclerView.setAdapter(mMyArticleAdapter);

        mRefreshView.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onRefresh() {
                // Only the parameterless onRefresh does any work; the other callbacks are empty.
                mPresenter.myArticlesList("1");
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
                // Example: after page 3 arrives, load-more requests "4".
                mPresenter.myArticlesList("" + (mCurrent_page + 1));
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Runs when another screen, such as ArticleActivity after a delete, reaches this existing
        // instance; the list reloads from page 1.
        mPresenter.myArticlesList("1");
    }

    @Override
    public void setMyArticlesListBean(MyArticlesListBean bean) {
        // The refresh indicator stops on each reply, even when error is non-zero.
        mRefreshView.stopRefresh();

        if (bean.getError() == 0) {

            MyArticlesListBean.DataBeanX dataBeanX = bean.getData();
            if (dataBeanX == null) {
                return;
            }

            List<MyArticlesListBean.DataBeanX.DataBean> data = dataBeanX.getData();

            mCurrent_page = dataBeanX.getCurrent_page();

            // Page 1 replaces the list and any later page appends, so a refresh drops the pages
            // loaded before it.
            if (mCurrent_page == 1) {
                dataList.clear();
            }

            if (data != null) {
                dataList.addAll(data);
            }

            mMyArticleAdapter.setData(dataList);
            mMyArticleAdapter.notifyDataSetChanged();

            // An empty or missing page tells the recycler view that no data is left; otherwise it
            // may ask for another page.
            if (data == null || data.size() == 0) {
                mRecyclerView.onComplete(true);
            } else {
                mRecyclerView.onComplete(false);
            }
        }
    }

    @OnClick({R.id.back, R.id.tv_create})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                MyArticleActivity.this.finish();
                break;
            case R.id.tv_create:
                startActivity(new Intent(this, WriteActivity.class));
                break;
        }
    }
}
