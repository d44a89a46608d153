/*
 * Shows two kinds of paged entries, coin entries and bean entries, in one RecyclerView backed by a
 * MainAdapter. Outside code hands in responses through setTopCoinBean and setTopBean. Each keeps
 * its own accumulated list and page number, clearing the list when page 1 arrives and appending
 * otherwise. The adapter is created lazily by the first setTopCoinBean call, so setTopBean relies
 * on that call having come first.
 */
package com.taldera.chinesetreeworld.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.taldera.chinesetreeworld.R;
import com.taldera.chinesetreeworld.activity.Main2Activity;
import com.taldera.chinesetreeworld.adapter.MainAdapter;
import com.taldera.chinesetreeworld.bean.TopBean;
import com.taldera.chinesetreeworld.bean.TopCoinBean;
import com.taldera.chinesetreeworld.bean.UserInfoBean;
import com.taldera.chinesetreeworld.presenter.MainPresenter;
import com.taldera.chinesetreeworld.presenter.MainPresenterImpl;
import com.taldera.chinesetreeworld.utils.RecyclerViewBugLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class MainFragment extends BaseFragment {

    private MainPresenter mPresenter;
    private Main2Activity mActivity;


    public MainAdapter mMainAdapter;
    /**
     * Coin rows collected across pages; after each non-empty page the whole list is passed to the
     * adapter.
     */
    List<TopCoinBean.DataBeanX.DataBean> mTotalList = new ArrayList<>();
    List<TopBean.DataBeanX.DataBean> mTotalBeanList = new ArrayList<>();
    /**
     * Both page numbers start at 1 and are overwritten by the page number of each non-empty
     * response.
     */
    private int mCurrent_page = 1;
    private int mCurrent_bean_page = 1;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    Unbinder unbinder;

    @Override
    protected int getContentView() {
        return R.layout.fragment_main;
    }

    @Override
    protected void init(View view) {
        mActivity = (Main2Activity) getActivity();
        // The layout manager and the presenter are built from the hosting activity, which must be
        // a Main2Activity or the cast throws a ClassCastException.
        mRecyclerView.setLayoutManager(new RecyclerViewBugLayoutManager(mActivity));
        mPresenter = new MainPresenterImpl(mActivity);
    }

    @Override
    protected void initData() {

    }

    /**
     * Creates the adapter even when the RecyclerView is not bound, so a later setTopCoinBean can
     * attach it once the view exists.
     */
    private void setRecycleView(Main2Activity activity) {
        mMainAdapter = new MainAdapter(activity);
        if (mRecyclerView == null)
            return;
        mRecyclerView.setAdapter(mMainAdapter);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(false);
    }

    public void setUserInfoBean(UserInfoBean userInfoBean) {

    }

    public void setTopCoinBean(TopCoinBean topCoinBean) {
        if (mMainAdapter == null) {
            setRecycleView(mActivity);
        } else if (mRecyclerView != null && mRecyclerView.getAdapter() != mMainAdapter) {
            mRecyclerView.setAdapter(mMainAdapter);
            mRecyclerView.setHasFixedSize(true);
            mRecyclerView.setNestedScrollingEnabled(false);
        }
        // Responses with a non-zero error code, or that arrive while the view is unbound, are
        // ignored entirely.
        if (topCoinBean.getError() == 0 && mRecyclerView != null) {
            TopCoinBean.DataBeanX data = topCoinBean.getData();
            // An empty page leaves both the list and the stored page number unchanged.
            if (data.getData().size() == 0) {

            } else {
                mCurrent_page = data.getCurrent_page();
                // Example: pages 1, 2 and 3 of ten rows each build a list of 30; a fresh page 1
                // clears it back to 10.
                if (mCurrent_page == 1) {
                    mTotalList.clear();
                }
                mTotalList.addAll(data.getData());
                mMainAdapter.setData(mTotalList);
                mMainAdapter.notifyDataSetChanged();
            }
            mRecyclerView.setFocusableInTouchMode(false);
        }
    }

    public void setTopBean(TopBean bean) {
        // Follows the same paging rule as setTopCoinBean, applied to the separate bean list and
        // bean page counter.
        if (bean.getError() == 0 && mRecyclerView != null) {
            TopBean.DataBeanX data = bean.getData();
            if (data.getData().size() == 0) {

            } else {
                mCurrent_bean_page = data.getCurrent_page();
                if (mCurrent_bean_page == 1) {
                    mTotalBeanList.clear();
                }
                data.getData();
                mTotalBeanList.addAll(data.getData());
                mMainAdapter.setBeanData(mTotalBeanList);
                mMainAdapter.notifyDataSetChanged();
            }
            mRecyclerView.setFocusableInTouchMode(false);
        }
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
        // Clears the Butter Knife bindings after the view is destroyed, so mRecyclerView stays
        // null until the next onCreateView.
        unbinder.unbind();
    }
}
