/*
 * Shows another user's tree page, with a header, a title row and a paged log of steal records, and
 * lets the viewer follow that user or take a coin. Every load chains two presenter calls:
 * stealInfoNew fills the header, and its callback then calls stealLog for the current page. The
 * mIsLoading flag is shared by every entry point. It rejects a new request while one is in flight
 * and swallows touches on the list. It is only cleared when a log result arrives or the info
 * request fails. The refresh, load-more and coin-success paths reset page, mIsRefresh and
 * partRefresh before starting a load.
 */
package com.taldera.chinesetreeworld.activity.function;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.andview.refreshview.XRefreshView;
import com.taldera.chinesetreeworld.R;
import com.taldera.chinesetreeworld.activity.Main2Activity;
import com.taldera.chinesetreeworld.activity.BaseActivity;
import com.taldera.chinesetreeworld.adapter.StealAdapter;
import com.taldera.chinesetreeworld.bean.FollowUserBean;
import com.taldera.chinesetreeworld.bean.ItemModel;
import com.taldera.chinesetreeworld.bean.StealCoinBean;
import com.taldera.chinesetreeworld.bean.StealInfoBean;
import com.taldera.chinesetreeworld.bean.StealLogBean;
import com.taldera.chinesetreeworld.global.MyApplication;
import com.taldera.chinesetreeworld.presenter.StealPresenter;
import com.taldera.chinesetreeworld.presenter.StealPresenterImpl;
import com.taldera.chinesetreeworld.utils.BarTextColorUtils;
import com.taldera.chinesetreeworld.utils.ChangePxUtil;
import com.taldera.chinesetreeworld.utils.RecyclerViewBugLayoutManager;
import com.taldera.chinesetreeworld.utils.ToastUtil;
import com.taldera.chinesetreeworld.view.StealView;
import com.taldera.chinesetreeworld.widght.CustomGifHeader;
import com.taldera.chinesetreeworld.widght.LoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives presenter results through StealView and button events from the adapter through
 * OnItemClickListener.
 */
public class StealActivity extends BaseActivity implements StealView, StealAdapter.OnItemClickListener {
    private StealPresenter mPresenter;
    @BindView(R.id.refresh_view)
    XRefreshView mRefreshView;
    @BindView(R.id.text)
    TextView mText;
    private StealAdapter mStealAdapter;
    /**
     * Holds the HEAD and TITLE rows at positions 0 and 1, followed by log rows, and is handed to
     * the adapter as a whole after each log result.
     */
    private List<ItemModel> dataList = new ArrayList<>();
    private int mUserId;
    /**
     * When true, the next successful info result clears the list and rebuilds the two header rows;
     * when false, log rows are appended to the existing list.
     */
    private boolean mIsRefresh = true;
    private int page = 1;
    /**
     * Set only by a successful coin steal; both branches in setStealLogBean currently do the same
     * thing.
     */
    private boolean partRefresh;
    /**
     * Guards against overlapping loads and blocks list touches until setStealLogBean or a failed
     * info result clears it.
     */
    private boolean mIsLoading;
    /**
     * A value of 0 disables the water button (status 3) whatever the follow state is.
     */
    private int mClick_type;
    /**
     * Once the user is followed, 0 means a coin cannot be taken now (status 2) and any other value
     * means it can (status 0).
     */
    private int mCoin_click_type;
    @BindView(R.id.ll_sticky_header)
    LinearLayout mLlStickyHeader;

    @BindView(R.id.iv_back)
    ImageView mBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.recyclerView)
    LoadMoreRecyclerView mRecyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarTextColorUtils.StatusBarLightMode(this);
        setContentView(R.layout.activity_steal);
        ButterKnife.bind(this);
        // A missing extra yields -1, which is still sent as the string "-1" to every request.
        mUserId = getIntent().getIntExtra("userId", -1);
        mPresenter = new StealPresenterImpl(this);
        // The flag is always false on a fresh instance, so the first load always starts here.
        if (mIsLoading) {
            ToastUtil.showToast("加载数据中，请稍后再试");
        } else {
            mPresenter.stealInfoNew(mUserId + "");
            mIsLoading = true;
        }
        final RecyclerViewBugLayoutManager linearLayoutManager = new RecyclerViewBugLayoutManager(this, RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        CustomGifHeader header = new CustomGifHeader(this, R.layout.my_header_steal);
        mRefreshView.setCustomHeaderView(header);
        mStealAdapter = new StealAdapter();
        mRecyclerView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes every touch, so the list cannot be scrolled or tapped
                // while a load runs.
                if (mIsLoading) {
                    return true;
                } else {
                    return false;
                }
            }
        });
        mRefreshView.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {

            @Override
            public void onRefresh(boolean isPullDown) {
            }

            @Override
            public void onRefresh() {
                // The list is emptied before the request is made, so the old rows vanish even if
                // the request is then rejected as busy.
                if (dataList != null){
                    dataList.clear();
                }
                mIsRefresh = true;
                page = 1;
                partRefresh = false;
                if (mIsLoading) {
                    ToastUtil.showToast("加载数据中，请稍后再试");
                } else {
                    mPresenter.stealInfoNew(mUserId + "");
                    mIsLoading = true;
                }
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
        mStealAdapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(mStealAdapter);
        mRecyclerView.setOnLoadMoreListener(new LoadMoreRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                //上拉加载更多
                mIsRefresh = false;
                // Advances the page before the busy check. A failed info result rolls it back by
                // one.
                page++;
                partRefresh = false;
                if (mIsLoading) {
                    ToastUtil.showToast("加载数据中，请稍后再试");
                } else {
                    mPresenter.stealInfoNew(mUserId + "");
                    mIsLoading = true;
                }
            }
        });
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildAdapterPosition(view);
                // Positions 0 and 1 are the header and title rows, so position 2 is the first log
                // row and gets a 15dp gap above it.
                if (position == 2) {
                    outRect.top = ChangePxUtil.dip2px(StealActivity.this, 15.0f);
                }
            }
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Shows the sticky header once the HEAD row at position 0 is no longer the first
                // visible item.
                if (linearLayoutManager.findFirstVisibleItemPosition() != 0) {
                    mLlStickyHeader.setVisibility(View.VISIBLE);
                } else {
                    mLlStickyHeader.setVisibility(View.GONE);
                }
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        // Tells the calling screen not to reload when it gets this result.
        setResult(Main2Activity.DONT_REFRESH);
        finish();
    }

    @Override
    protected void onDestroy() {
        mStealAdapter.onDestroy();
        super.onDestroy();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        setResult(Main2Activity.DONT_REFRESH);
        // Sets the same no-reload result on the release of any key, including back, before default
        // handling.
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void setFollowUserBean(FollowUserBean followUserBean) {
        // Maps the follow response to a button state: 3 if clicking is disabled, 1 if status is
        // not 1, otherwise 2 or 0 depending on mCoin_click_type.
        if (followUserBean.getError() == 0) {
            if (mClick_type == 0) {
                mStealAdapter.setWaterViewStatus(3);
            } else {
                if (followUserBean.getData().getStatus() == 1) {
                    if (mCoin_click_type == 0) {
                        mStealAdapter.setWaterViewStatus(2);
                    } else {
                        mStealAdapter.setWaterViewStatus(0);
                    }
                } else {
                    mStealAdapter.setWaterViewStatus(1);
                }
            }
        }
    }

    @Override
    public void setStealInfoBean(StealInfoBean stealInfoBean) {
        // On success this only builds the header and then starts the log request, so mIsLoading
        // stays set until setStealLogBean runs.
        if (stealInfoBean.getError() == 0) {
            mCoin_click_type = stealInfoBean.getData().getCoin_click_type();
            mClick_type = stealInfoBean.getData().getClick_type();
            // On a refresh, the header is rebuilt from this result. On load-more, the existing
            // rows are kept and only the log page is appended.
            if (mIsRefresh) {
                dataList.clear();
                dataList.add(new ItemModel(ItemModel.HEAD, stealInfoBean));
                dataList.add(new ItemModel(ItemModel.TITLE, mUserId));
            }
            //判断按钮状态
            if (mClick_type == 0) {
                //禁用灰色
                mStealAdapter.setWaterViewStatus(3);
            } else {
                if (stealInfoBean.getData().getFollow_status() == 0) {
                    //未关注
                    mStealAdapter.setWaterViewStatus(1);
                } else {
                    //已关注
                    if (stealInfoBean.getData().getCoin_click_type() == 0) {
                        //不可浇水
                        mStealAdapter.setWaterViewStatus(2);
                    } else {
                        //可浇水
                        mStealAdapter.setWaterViewStatus(0);
                    }

                }
            }
            // Uses the own-tree title when the id matches the logged-in user. With no logged-in
            // user, it uses the owner's name from the response.
            if (MyApplication.userInfo != null && mUserId == MyApplication.userInfo.getData().getId()) {
                mTvTitle.setText("我的槐界");
            } else {
                mTvTitle.setText(stealInfoBean.getData().getUser_info().getName() + "的槐界");
            }

            // Requests the log page number that the triggering path left in page: 1 for a refresh,
            // or the incremented value for load-more.
            mPresenter.stealLog(mUserId + "", "" + page);
        } else {
            // On failure no log request follows, so this branch must itself stop the spinner and
            // clear the busy flag. On load-more, it also undoes the page increment.
            mRefreshView.stopRefresh();
            if (!mIsRefresh) {
                page--;
                mRecyclerView.onComplete(false);
            }
            mIsLoading = false;
        }
    }

    @Override
    public void setStealLogBean(StealLogBean stealLogBean) {
        mRefreshView.stopRefresh();
        // Counts only DATA rows. TIME rows are separators and do not count toward a full page.
        int currSize = 0;
        if (stealLogBean.getError() == 0) {
            List<StealLogBean.DataBean> dataBeanList = stealLogBean.getData();
            // Marks loading finished with more pages possible; a short page below overrides this
            // with true.
            mRecyclerView.onComplete(false);
            for (StealLogBean.DataBean dataBean : dataBeanList) {
                // A user_id of 0 marks a time separator row instead of a real record.
                if (dataBean.getUser_id() == 0) {
                    dataList.add(new ItemModel(ItemModel.TIME, dataBean));
                } else {
                    dataList.add(new ItemModel(ItemModel.DATA, dataBean));
                    currSize++;
                }
            }
            // Fewer than 15 records means the last page. For example, 12 records plus 3 separators
            // gives currSize 12, which ends load-more.
            if (currSize < 15) {
                mRecyclerView.onComplete(true);
            }
        } else {
            mRecyclerView.onComplete(true);
        }
        //局部刷新
        if (partRefresh) {
            mStealAdapter.setData(dataList);
            mStealAdapter.notifyDataSetChanged();
        } else {
            mStealAdapter.setData(dataList);
            mStealAdapter.notifyDataSetChanged();
        }
        // The loading flag is cleared here, which also lifts the touch block.
        mIsLoading = false;
    }

    @Override
    public void setStealCoinBean(StealCoinBean stealCoinBean) {
        if (stealCoinBean.getError() == 0) {
            mStealAdapter.setStealCoinBean(stealCoinBean);
            mStealAdapter.setStealSuccess(true);
            // A successful steal reloads from page 1 so the header and log show the new coin
            // state, with partRefresh marking this reload.
            partRefresh = true;
            page = 1;
            mIsRefresh = true;
            if (mIsLoading) {
                ToastUtil.showToast("加载数据中，请稍后再试");
            } else {
                mPresenter.stealInfoNew(mUserId + "");
                mIsLoading = true;
            }
        } else {
            // Tells the adapter the steal failed and shows the server's message; no reload is
            // started.
            mStealAdapter.setStealSuccess(false);
            ToastUtil.showToast(stealCoinBean.getMessage());
        }
    }

    @Override
    public void onAction() {
        // Triggered by the adapter's action button; the result arrives in setFollowUserBean.
        mPresenter.followUser(mUserId + "");
    }

    @Override
    public void onWater(StealInfoBean.DataBean.CoinBean coinBean) {
        // Sends the id of the coin the user tapped; the result arrives in setStealCoinBean.
        mPresenter.stealCoin(coinBean.getId() + "");
    }


}
