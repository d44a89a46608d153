/*
 * Shows the paged list of users who gave the current user a thumbs-up, loaded through
 * MyAttentionPresenter, with this fragment acting as the presenter's MyAttentionView. initData
 * wires pull-to-refresh to reload page 1 and load-more to fetch the next page, then creates the
 * presenter and requests page 1. The presenter answers through setThumbsupListBean, which merges
 * each page into dataList and switches between the list and the empty-state text. The follow, fans
 * and follow-user callbacks do nothing here; the thumbs-up result only raises a toast.
 */
package com.taldera.chinesetreeworld.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.taldera.chinesetreeworld.R;
import com.taldera.chinesetreeworld.activity.function.MyInfoActivity;
import com.taldera.chinesetreeworld.adapter.AttentionAdapter;
import com.taldera.chinesetreeworld.bean.FansListBean;
import com.taldera.chinesetreeworld.bean.FollowListBean;
import com.taldera.chinesetreeworld.bean.FollowUserBean;
import com.taldera.chinesetreeworld.bean.ThumbsupBean;
import com.taldera.chinesetreeworld.bean.ThumbsupListBean;
import com.taldera.chinesetreeworld.presenter.MyAttentionPresenter;
import com.taldera.chinesetreeworld.presenter.MyAttentionPresenterImpl;
import com.taldera.chinesetreeworld.utils.ToastUtil;
import com.taldera.chinesetreeworld.view.MyAttentionView;
import com.taldera.chinesetreeworld.widght.LoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ThumsupFragment extends BaseFragment implements MyAttentionView, AttentionAdapter.OnItemClickListener {

    @BindView(R.id.recycler_view)
     LoadMoreRecyclerView mRecyclerView;
    @BindView(R.id.refresh_view)
     XRefreshView mRefreshView;
    @BindView(R.id.tv_no_data)
    TextView mTvNoData;

    private AttentionAdapter mAttentionAdapter;

    public MyAttentionPresenter mPresenter;
    /**
     * Page number last reported by the server, and the base for load-more. It is 0 until the first
     * response arrives.
     */
    private int mCurrent_page;
    /**
     * Holds every page received so far. It is cleared only when page 1 arrives, and the same list
     * is handed to the adapter.
     */
    private List<ThumbsupListBean.DataBean> dataList = new ArrayList<>();

    @Override
    protected int getContentView() {
        return R.layout.fragment_attention;
    }

    @Override
    protected void init(View view) {

    }

    @Override
    protected void initData() {
        mTvNoData.setText("暂时还没有人赞您");
        // Only the no-argument onRefresh acts; the other refresh callbacks are left empty.
        mRefreshView.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onRefresh() {
                mPresenter.thumbsupList(1);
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
        // Asks for the page after the last one received; for example, after page 2 it requests
        // page 3.
        mRecyclerView.setOnLoadMoreListener(new LoadMoreRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                mPresenter.thumbsupList(mCurrent_page+1);
            }
        });

        // Both listeners read mPresenter only when they fire, so registering them before the
        // presenter exists is harmless as long as no event arrives before this line.
        mPresenter = new MyAttentionPresenterImpl(this);
        mPresenter.thumbsupList(1);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAttentionAdapter = new AttentionAdapter();
        mAttentionAdapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(mAttentionAdapter);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mPresenter.thumbsupList(1);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // Fills the @BindView fields through ThumsupFragment_ViewBinding. The returned Unbinder is
        // not kept, so these bindings are never cleared here.
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void setThumbsupListBean(ThumbsupListBean thumbsupListBean) {
        // Stops the refresh spinner whichever page this is, so that a load-more reply also ends a
        // pending pull-to-refresh.
        mRefreshView.stopRefresh();
        mCurrent_page = thumbsupListBean.getCurrent_page();
        // Page 1 replaces the list and later pages append to it. Because a refresh returns page 1,
        // old rows are dropped rather than repeated.
        if (mCurrent_page == 1) {
            dataList.clear();
        }
        List<ThumbsupListBean.DataBean> data = thumbsupListBean.getData();
        dataList.addAll(data);

        // A page of exactly 15 rows is treated as possibly followed by more, so load-more stays
        // enabled. A page of 7 calls onComplete(true) and ends paging.
        if(data.size()==15){
            mRecyclerView.onComplete(false);
        }else{
            mRecyclerView.onComplete(true);
        }

        // The count tested is the merged list, not this page, so an empty later page still keeps
        // the earlier rows visible.
        if (dataList.size() == 0) {
            mRefreshView.setVisibility(View.GONE);
            mTvNoData.setVisibility(View.VISIBLE);
        } else {
            mRefreshView.setVisibility(View.VISIBLE);
            mTvNoData.setVisibility(View.GONE);

            mAttentionAdapter.setThumbsupListBean(dataList);
            mAttentionAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setFollowListBean(FollowListBean followListBean) {

    }

    @Override
    public void setFansListBean(FansListBean fansListBean) {

    }

    @Override
    public void setFollowUserBean(FollowUserBean followUserBean) {

    }

    @Override
    public void setThumbsupBean(ThumbsupBean thumbsupBean) {
        ToastUtil.showToast(thumbsupBean.getMessage());
    }

    @Override
    public void onAttention(int position, int status) {
        // The adapter's position is passed on to the presenter's thumbsup call; the status
        // argument is not used.
        mPresenter.thumbsup(position);
    }

    @Override
    public void onItemClick(int position) {
        Intent intent = new Intent(getActivity(), MyInfoActivity.class);
        intent.putExtra("userId", position);
        startActivity(intent);
    }

}
