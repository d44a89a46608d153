/*
 * Shows one of three paged rankings (coins, beans or fellows), chosen by the "type" argument, in a
 * RankAdapter list. init creates the presenter and asks for user info first. setUserInfoBean
 * passes that info to the adapter and requests page 1. Pull-to-refresh also requests page 1, and
 * scrolling to the end requests mCurrent_page + 1. Each ranking callback stops the refresh
 * spinner, replaces its list on page 1 or appends to it otherwise, and tells the recycler view
 * whether more pages remain. ButterKnife binds the two views in onCreateView and clears them in
 * onDestroyView.
 */
package com.taldera.chinesetreeworld.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.andview.refreshview.XRefreshView;
import com.taldera.chinesetreeworld.R;
import com.taldera.chinesetreeworld.adapter.RankAdapter;
import com.taldera.chinesetreeworld.bean.CoinAllBean;
import com.taldera.chinesetreeworld.bean.CoinInfoBean;
import com.taldera.chinesetreeworld.bean.FellowTopBean;
import com.taldera.chinesetreeworld.bean.GetCoinBean;
import com.taldera.chinesetreeworld.bean.HasPrizedBean;
import com.taldera.chinesetreeworld.bean.PrizeBean;
import com.taldera.chinesetreeworld.bean.PrizeNotifyBean;
import com.taldera.chinesetreeworld.bean.PrizePayStatusBean;
import com.taldera.chinesetreeworld.bean.SignBean;
import com.taldera.chinesetreeworld.bean.StealAllBean;
import com.taldera.chinesetreeworld.bean.TopBean;
import com.taldera.chinesetreeworld.bean.TopCoinBean;
import com.taldera.chinesetreeworld.bean.UserInfoBean;
import com.taldera.chinesetreeworld.presenter.MainPresenter;
import com.taldera.chinesetreeworld.presenter.MainPresenterImpl;
import com.taldera.chinesetreeworld.view.MainView;
import com.taldera.chinesetreeworld.widght.LoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class RankFragment extends BaseFragment implements MainView {


    /**
     * Ranking selector read from the arguments: 1 is coins, 2 is beans, 3 is fellows. Any other
     * value, including 0 when the key is absent, means no ranking is ever requested.
     */
    private int mType;
    private MainPresenter mPresenter;
    @BindView(R.id.recyclerView)
    LoadMoreRecyclerView mRecyclerView;
    @BindView(R.id.refresh_view)
    XRefreshView mRefreshView;

    Unbinder unbinder;
    private RankAdapter mRankAdapter;
    /**
     * Each ranking accumulates its pages in its own list, and only the list matching mType
     * receives data.
     */
    private List<TopCoinBean.DataBeanX.DataBean> coinList = new ArrayList<>();
    private List<TopBean.DataBeanX.DataBean> beanList = new ArrayList<>();
    private List<FellowTopBean.DataBeanX.DataBean> fellowList = new ArrayList<>();
    /**
     * Page number last reported by the server. It starts at 0, so a load-more before any result
     * would ask for page 1.
     */
    private int mCurrent_page;

    @Override
    protected void init(View view) {
        // getArguments() must be non-null here, or this line throws.
        mType = getArguments().getInt("type");

        mPresenter = new MainPresenterImpl(this);

        // The ranking request waits for user info: setUserInfoBean issues the first page request
        // once the info arrives.
        mPresenter.userInfo();

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRankAdapter = new RankAdapter();
        mRecyclerView.setAdapter(mRankAdapter);
        mRefreshView.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onRefresh() {
                // Refresh always restarts at page 1. The result handler clears the matching list
                // when the server reports page 1, so rows are not duplicated.
                if (mType == 1) {
                    mPresenter.topCoin("1");
                } else if (mType == 2) {
                    mPresenter.topBean("1");
                } else if (mType == 3) {
                    mPresenter.fellowTop(1);
                }
            }

            // Paging is driven by LoadMoreRecyclerView's listener below, not by this callback.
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
            public void onRefresh(boolean isPullDown) {

            }
        });


        mRecyclerView.setOnLoadMoreListener(new LoadMoreRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Example: after page 2 has loaded, mCurrent_page is 2 and page "3" is requested.
                // topCoin and topBean take the page as a string, while fellowTop takes an int.
                if (mType == 1) {
                    mPresenter.topCoin((mCurrent_page + 1) + "");
                } else if (mType == 2) {
                    mPresenter.topBean((mCurrent_page + 1) + "");
                } else if (mType == 3) {
                    mPresenter.fellowTop(mCurrent_page + 1);
                }
            }
        });

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls mRecyclerView and mRefreshView, so presenter results that arrive later
        // find null views; the callbacks check for that.
        unbinder.unbind();
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_rank;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void setCoinInfoBean(CoinInfoBean bean) {

    }

    @Override
    public void setSignBean(SignBean bean) {

    }

    @Override
    public void setGetCoinBean(GetCoinBean bean) {

    }

    @Override
    public void setStealAllBean(StealAllBean bean) {

    }

    @Override
    public void setCoinAllBean(CoinAllBean bean) {

    }

    @Override
    public void setTopCoinBean(TopCoinBean bean) {

        // The spinner is stopped before any other check, so it also ends on an error or an empty
        // page.
        if (mRefreshView != null) {
            mRefreshView.stopRefresh();
        }
        if (bean.getError() == 0) {

            // The view is null once onDestroyView has unbound it; the result is then dropped.
            if (mRecyclerView == null) {
                return;
            }

            List<TopCoinBean.DataBeanX.DataBean> data = bean.getData()
                    .getData();

            // An empty page marks the list complete and leaves coinList and mCurrent_page
            // unchanged.
            if (data.size() == 0) {
                mRecyclerView.onComplete(true);
            } else {
                // This value is overridden by the size check below; only the later onComplete call
                // decides whether more pages remain.
                mRecyclerView.onComplete(false);
                // The page number comes from the server rather than a local counter, so the next
                // load-more follows what was actually returned.
                mCurrent_page = bean.getData().getCurrent_page();
                // Page 1 replaces the list instead of appending, which makes refresh and the first
                // load start clean.
                if (mCurrent_page == 1) {
                    coinList.clear();
                }


                // a page shorter than 50 entries is the last one
                if (data.size() < 50) {
                    // Example: a page of 37 entries ends paging, while a full page of 50 still
                    // allows another load-more.
                    mRecyclerView.onComplete(true);
                } else {
                    mRecyclerView.onComplete(false);
                }
                coinList.addAll(data);
                // The adapter is given the same list instance each time, and notifyDataSetChanged
                // redraws every row.
                mRankAdapter.setCoinList(coinList);
                mRankAdapter.notifyDataSetChanged();

            }
        } else {

            if (mRecyclerView == null) {
                return;
            }

            // On a server error, paging is stopped and the rows already shown are kept.
            mRecyclerView.onComplete(true);
        }
    }

    @Override
    public void setPrizeBean(PrizeBean bean) {

    }

    @Override
    public void setHasPrizedBean(HasPrizedBean bean) {

    }

    @Override
    public void setPrizePayStatusBean(PrizePayStatusBean bean) {

    }

    @Override
    public void setPrizeNotifyBean(PrizeNotifyBean bean) {

    }

    @Override
    public void setUserInfoBean(UserInfoBean bean) {
        // The user info must reach the adapter before any ranking rows do. Each time user info
        // arrives, page 1 is requested again.
        mRankAdapter.setUserInfoBean(bean);
        if (mType == 1) {
            mPresenter.topCoin("1");
        } else if (mType == 2) {
            mPresenter.topBean("1");
        } else if (mType == 3) {
            mPresenter.fellowTop(1);
        }
    }

    @Override
    public void setTopBean(TopBean bean) {
        if (mRefreshView != null) {
            mRefreshView.stopRefresh();
        }
        // Here the null-view check comes before the error check, unlike setTopCoinBean, but both
        // orders end the same way when the view is gone.
        if (mRecyclerView == null) {
            return;
        }
        if (bean.getError() == 0) {
            List<TopBean.DataBeanX.DataBean> data = bean.getData()
                    .getData();

            if (data.size() == 0) {
                mRecyclerView.onComplete(true);
            } else {
                mRecyclerView.onComplete(false);
                // The bean ranking follows the same page rules as the coin ranking: an empty page
                // ends paging, page 1 clears beanList, and fewer than 50 entries marks the last
                // page.
                mCurrent_page = bean.getData().getCurrent_page();
                if (mCurrent_page == 1) {
                    beanList.clear();
                }

                if (data.size() < 50) {
                    mRecyclerView.onComplete(true);
                } else {
                    mRecyclerView.onComplete(false);
                }
                beanList.addAll(data);
                mRankAdapter.setBeanList(beanList);
                mRankAdapter.notifyDataSetChanged();
            }
        } else {
            mRecyclerView.onComplete(true);
        }
    }

    @Override
    public void setFellowTopBean(FellowTopBean bean) {
        if (mRefreshView != null) {
            mRefreshView.stopRefresh();
        }
        if (mRecyclerView == null) {
            return;
        }

        if (bean.getError() == 0) {
            List<FellowTopBean.DataBeanX.DataBean> data = bean.getData()
                    .getData();

            if (data.size() == 0) {
                mRecyclerView.onComplete(true);
            } else {
                mRecyclerView.onComplete(false);
                // The fellow ranking uses the same page number field as the other two rankings,
                // which is safe because one fragment only ever shows one type.
                mCurrent_page = bean.getData().getCurrent_page();
                if (mCurrent_page == 1) {
                    fellowList.clear();
                }

                if (data.size() < 50) {
                    mRecyclerView.onComplete(true);
                } else {
                    mRecyclerView.onComplete(false);
                }
                fellowList.addAll(data);
                mRankAdapter.setFellowList(fellowList);
                mRankAdapter.notifyDataSetChanged();
            }
        } else {
            mRecyclerView.onComplete(true);
        }
    }
}
