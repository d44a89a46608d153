/*
 * Shows a paged list of followed users inside a pull-to-refresh container, with
 * MyAttentionPresenterImpl fetching pages and reporting each one back through setFollowListBean.
 * View fields are bound in onCreateView, before BaseFragment.onViewCreated calls initData.
 * initData wires pull-down refresh and scroll-to-end paging to the presenter and requests page 1.
 * Each response either replaces or extends the accumulated dataList, then switches between the
 * list and the empty-data text. Row callbacks either confirm an unfollow in a dialog or open
 * MyInfoActivity for the tapped user.
 */
package com.taldera.chinesetreeworld.fragment;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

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
import com.taldera.chinesetreeworld.view.MyAttentionView;
import com.taldera.chinesetreeworld.widght.CustomDialog;
import com.taldera.chinesetreeworld.widght.LoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的关注fragment
 */
public class AttentionFragment extends BaseFragment implements MyAttentionView, AttentionAdapter.OnItemClickListener {

    @BindView(R.id.refresh_view)
    XRefreshView mRefreshView;
    @BindView(R.id.recycler_view)
    LoadMoreRecyclerView mRecyclerView;
    @BindView(R.id.tv_no_data)
    TextView mTvNoData;
    /**
     * Set in onCreateView and released in onDestroyView, where unbinding sets the three bound view
     * fields back to null.
     */
    Unbinder unbinder;

    /**
     * Holds every item received since the last page-1 response and is the list handed to the
     * adapter.
     */
    private List<FollowListBean.DataBean> dataList = new ArrayList<>();
    /**
     * Taken from the latest response rather than from the request, so load-more always asks for
     * the page after the last one actually delivered.
     */
    private int mCurrent_page;
    public MyAttentionPresenter mPresenter;
    private AttentionAdapter mAttentionAdapter;

    @Override
    protected int getContentView() {
        return R.layout.fragment_attention;
    }

    @Override
    protected void init(View view) {

    }

    @Override
    protected void initData() {
        // Only the no-argument onRefresh does work: a pull-down reloads from page 1, and that
        // response then clears dataList.
        mRefreshView.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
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

            @Override
            public void onRefresh() {
                mPresenter.followList(1);
            }
        });
        // Example: after page 2 arrives mCurrent_page is 2, so reaching the end of the list
        // requests page 3.
        mRecyclerView.setOnLoadMoreListener(new LoadMoreRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                mPresenter.followList(mCurrent_page + 1);
            }
        });
        // The listeners registered above read mPresenter only when they fire, so assigning it
        // after registering them still works.
        mPresenter = new MyAttentionPresenterImpl(this);
        mPresenter.followList(1);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAttentionAdapter = new AttentionAdapter();
        mAttentionAdapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(mAttentionAdapter);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads page 1 on every visibility change, both when hidden and when shown again, so
        // returning to this tab shows current data.
        mPresenter.followList(1);
    }

    /**
     * 关注列表
     */
    @Override
    public void setFollowListBean(FollowListBean bean) {
        // Bound views are null after onDestroyView, so a response arriving after the view is gone
        // is dropped here.
        if (mRefreshView == null) {
            return;
        }
        mRefreshView.stopRefresh();
        mCurrent_page = bean.getCurrent_page();
        // A page-1 response replaces the list; any later page is appended to it.
        if (mCurrent_page == 1) {
            dataList.clear();
        }
        List<FollowListBean.DataBean> data = bean.getData();
        dataList.addAll(data);
        // Exactly 15 new items passes false to onComplete, and any other count, including 0,
        // passes true; pages of 15, 15 and 7 items give false, false, true.
        if (data.size() == 15) {
            mRecyclerView.onComplete(false);
        } else {
            mRecyclerView.onComplete(true);
        }
        // Checks the accumulated list, not the new page, so an empty later page keeps the existing
        // rows on screen.
        if (dataList.size() == 0) {
            mRefreshView.setVisibility(View.GONE);
            mTvNoData.setVisibility(View.VISIBLE);
        } else {
            mRefreshView.setVisibility(View.VISIBLE);
            mTvNoData.setVisibility(View.GONE);
            // The adapter receives the same dataList reference on every update, followed by a full
            // data-set refresh.
            mAttentionAdapter.setFollowListBean(dataList);
            mAttentionAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setFansListBean(FansListBean bean) {

    }

    @Override
    public void setFollowUserBean(FollowUserBean bean) {

    }

    @Override
    public void setThumbsupBean(ThumbsupBean bean) {

    }

    @Override
    public void setThumbsupListBean(ThumbsupListBean bean) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * 取消关注某人
     */
    @Override
    public void onAttention(final int friend_id, final int position) {
        // Reuses the dialog_money_manage layout, overwriting its tv_phone text with the unfollow
        // prompt.
        final CustomDialog customDialog = new CustomDialog.Builder(getContext(), R.layout.dialog_money_manage).create();
        TextView tvPhone = (TextView) customDialog.findViewById(R.id.tv_phone);
        TextView tvSure = (TextView) customDialog.findViewById(R.id.tv_sure);
        TextView tvCancel = (TextView) customDialog.findViewById(R.id.tv_cancel);
        tvPhone.setText("不再关注此用户？");
        tvPhone.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customDialog.dismiss();
            }
        });
        tvSure.setText("确定");
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is sent as a string, and the row is removed from the adapter at once,
                // without waiting for the presenter's result.
                mPresenter.followUser(friend_id + "");
                mAttentionAdapter.removeItem(position);
                customDialog.dismiss();
            }
        });
        customDialog.show();
    }

    /**
     * 进入用户详情
     */
    @Override
    public void onItemClick(int userId) {
        // The tapped user's id is passed to MyInfoActivity under the "userId" extra.
        Intent intent = new Intent(getActivity(), MyInfoActivity.class);
        intent.putExtra("userId", userId);
        startActivity(intent);
    }

}
