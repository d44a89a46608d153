/*
 * Shows a paged list of the user's fans inside a pull-to-refresh container, with
 * MyAttentionPresenterImpl fetching pages and reporting each one back through setFansListBean.
 * Views are bound in onCreateView, before BaseFragment.onViewCreated calls initData. initData
 * wires refresh and paging to the presenter and loads page 1. Each response replaces or extends
 * dataList, then switches between the list and the empty-data text. Row callbacks follow back, or
 * unfollow after confirmation, or open MyInfoActivity for the tapped user.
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
import com.taldera.chinesetreeworld.adapter.FansAdapter;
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
 * 我的粉丝fragment
 */
public class FansFragment extends BaseFragment implements MyAttentionView, FansAdapter.OnItemClickListener {

    @BindView(R.id.refresh_view)
    XRefreshView mRefreshView;
    @BindView(R.id.recycler_view)
    LoadMoreRecyclerView mRecyclerView;
    @BindView(R.id.tv_no_data)
    TextView mTvNoData;
    /**
     * Set in onCreateView and released in onDestroyView, where the bound view fields go back to
     * null.
     */
    Unbinder unbinder;

    /**
     * Holds every fan received since the last page-1 response and is the list handed to
     * FansAdapter.
     */
    private List<FansListBean.DataBean> dataList = new ArrayList<>();
    /**
     * Taken from each response, so load-more requests the page after the last one actually
     * delivered.
     */
    private int mCurrent_page;
    public MyAttentionPresenter mPresenter;
    private FansAdapter mFansAdapter;

    @Override
    protected int getContentView() {
        return R.layout.fragment_fans;
    }

    @Override
    protected void init(View view) {

    }

    @Override
    protected void initData() {
        // Only the no-argument onRefresh is used: a pull-down requests page 1, whose response then
        // replaces dataList.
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
                mPresenter.fansList(1);
            }
        });
        // Example: once page 3 has arrived, mCurrent_page is 3 and reaching the end of the list
        // requests page 4.
        mRecyclerView.setOnLoadMoreListener(new LoadMoreRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                mPresenter.fansList(mCurrent_page + 1);
            }
        });
        // The listeners above read mPresenter only when they fire, so assigning it after
        // registering them still works.
        mPresenter = new MyAttentionPresenterImpl(this);
        mPresenter.fansList(1);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mFansAdapter = new FansAdapter();
        mFansAdapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(mFansAdapter);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads page 1 whenever the fragment is hidden or shown again.
        mPresenter.fansList(1);
    }

    @Override
    public void setFollowListBean(FollowListBean bean) {

    }

    @Override
    public void setFollowUserBean(FollowUserBean bean) {

    }

    /**
     * 我的粉丝列表
     */
    @Override
    public void setFansListBean(FansListBean bean) {
        // Bound views are null after onDestroyView, so a late response is ignored here.
        if (mRefreshView == null) {
            return;
        }
        mRefreshView.stopRefresh();
        mCurrent_page = bean.getCurrent_page();
        // Page 1 starts the list over; later pages append to it.
        if (mCurrent_page == 1) {
            dataList.clear();
        }
        List<FansListBean.DataBean> data = bean.getData();
        dataList.addAll(data);
        // Only a batch of exactly 15 items passes false to onComplete; a batch of 9, or an empty
        // one, passes true.
        if (data.size() == 15) {
            mRecyclerView.onComplete(false);
        } else {
            mRecyclerView.onComplete(true);
        }
        // Checks the accumulated list, so an empty later page still leaves earlier fans visible.
        if (dataList.size() == 0) {
            mRefreshView.setVisibility(View.GONE);
            mTvNoData.setVisibility(View.VISIBLE);
        } else {
            mRefreshView.setVisibility(View.VISIBLE);
            mTvNoData.setVisibility(View.GONE);
            // The same dataList reference is passed on every update, followed by a full refresh.
            mFansAdapter.setFansListBean(dataList);
            mFansAdapter.notifyDataSetChanged();
        }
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
     * 关注/取消关注某人
     */
    @Override
    public void onAttention(final int friend_id, int mode, final int position) {
        // Mode 0 sends followUser at once with no prompt and leaves the adapter unchanged; any
        // other mode asks for confirmation first.
        if (mode == 0) {
            mPresenter.followUser(friend_id + "");
        } else {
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
                    // This is the same followUser call as the mode-0 branch; on confirm, the row
                    // at position is passed to setItemChange rather than removed, so the fan stays
                    // in the list.
                    mPresenter.followUser(friend_id + "");
                    mFansAdapter.setItemChange(position);
                    customDialog.dismiss();
                }
            });
            customDialog.show();
        }
    }

    /**
     * 进入用户详情
     */
    @Override
    public void onItemClick(int userId) {
        // The tapped fan's id is passed to MyInfoActivity under the "userId" extra.
        Intent intent = new Intent(getActivity(), MyInfoActivity.class);
        intent.putExtra("userId", userId);
        startActivity(intent);
    }
}
