/*
 * Shows a paged list of messages, with a year header row placed between messages whose year
 * differs from the one before. On start and on pull-to-refresh it asks the presenter for page 1,
 * and scrolling to the end asks for the page after the last one received. setMessageBean merges
 * each successful response into one shared list of title and item rows, then hands that list to
 * the adapter. A page-1 response replaces everything, and later pages are appended.
 */
package com.taldera.chinesetreeworld.activity.message;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.andview.refreshview.XRefreshView;
import com.taldera.chinesetreeworld.R;
import com.taldera.chinesetreeworld.activity.BaseActivity;
import com.taldera.chinesetreeworld.adapter.MessageAdapter;
import com.taldera.chinesetreeworld.bean.ItemModel;
import com.taldera.chinesetreeworld.bean.MessageBean;
import com.taldera.chinesetreeworld.presenter.BasePresenterImpl;
import com.taldera.chinesetreeworld.presenter.MessageSwitchPresenter;
import com.taldera.chinesetreeworld.utils.BarTextColorUtils;
import com.taldera.chinesetreeworld.widght.LoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class MessageActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.recyclerView)
    LoadMoreRecyclerView mRecyclerView;
    @BindView(R.id.refresh_view)
    XRefreshView mRefreshView;

    private MessageAdapter mMessageAdapter;
    private MessageSwitchPresenter mPresenter;
    /**
     * Flat list of TITLE and ITEM rows that is passed to the adapter; it grows across pages and is
     * cleared only when page 1 comes back.
     */
    private List<ItemModel> dataList = new ArrayList<>();
    /**
     * Year of the last item added, with 0 meaning none yet; it carries over between pages, so a
     * header appears at a page boundary only if the year changes there.
     */
    private int mYear;
    /**
     * Page number reported by the last successful response; load-more requests this value plus
     * one.
     */
    private int mCurrent_page;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarTextColorUtils.StatusBarLightMode(this);
        setContentView(R.layout.activity_message);
        ButterKnife.bind(this);

        mPresenter = new BasePresenterImpl(this);
        mPresenter.message(1);

        mRefreshView.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onRefresh() {
                mPresenter.message(1);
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
                mPresenter.message(mCurrent_page + 1);
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mMessageAdapter = new MessageAdapter();
        mRecyclerView.setAdapter(mMessageAdapter);
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void setMessageBean(MessageBean messageBean) {
        // Stopped before the error check, so a failed response also ends the pull-to-refresh
        // spinner; on a non-zero error nothing else changes.
        mRefreshView.stopRefresh();
        if (messageBean.getError() == 0) {
            MessageBean.DataBeanX data = messageBean.getData();

            mCurrent_page = data.getCurrent_page();
            // Page 1 means a fresh load, so old rows are dropped and the year tracking restarts.
            if (mCurrent_page == 1) {
                dataList.clear();
                mYear = 0;
            }
            // Passes true only when the page just received equals the reported last page.
            if (mCurrent_page == data.getLast_page()) {
                mRecyclerView.onComplete(true);
            } else {
                mRecyclerView.onComplete(false);
            }
            for (MessageBean.DataBeanX.DataBean dataBean : data.getData()) {
                // The first item of a fresh list sets the year without adding a header; for
                // example, years 2020, 2020, 2019 give ITEM, ITEM, TITLE(2019), ITEM.
                if (mYear == 0) {
                    mYear = dataBean.getYear();
                }
                // insert a year header item whenever the year changes
                if (dataBean.getYear() != mYear) {
                    dataList.add(new ItemModel(ItemModel.TITLE, dataBean.getYear()));
                }
                mYear = dataBean.getYear();
                dataList.add(new ItemModel(ItemModel.ITEM, dataBean));
            }
            mMessageAdapter.setData(dataList);
            mMessageAdapter.notifyDataSetChanged();
        }
    }
}
