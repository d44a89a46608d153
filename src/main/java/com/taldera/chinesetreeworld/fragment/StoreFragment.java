/*
 * Shows the store home page as a two-column grid: init sets up the grid, adapter, item spacing,
 * pull-to-refresh, load-more and scroll listeners, then asks the presenter for the cart count and
 * the index list. Results arrive through the public setters, which rebuild the shared dataList as
 * a HEAD entry followed by, per category, a TITLE entry and its ITEM entries, and each setter
 * installs a span lookup making HEAD and TITLE fill both columns and ITEM one.
 * setRecommendListBean keeps the header data and requests goods for pageNum, and setGoodsListBean
 * restarts the list only while pageNum is 1. Tile and header-icon clicks send logged-out users to
 * login and others to the matching screen.
 */
package com.taldera.chinesetreeworld.fragment;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.andview.refreshview.XRefreshView;
import com.taldera.chinesetreeworld.R;
import com.taldera.chinesetreeworld.activity.EventListActivity;
import com.taldera.chinesetreeworld.activity.Main2Activity;
import com.taldera.chinesetreeworld.activity.explain.GuideActivity;
import com.taldera.chinesetreeworld.activity.fiction.FictionActivity;
import com.taldera.chinesetreeworld.activity.function.InviteFriendActivity;
import com.taldera.chinesetreeworld.activity.function.VoucherNewCenterActivity;
import com.taldera.chinesetreeworld.activity.game.GameAnswerActivity;
import com.taldera.chinesetreeworld.activity.login.LoginActivity;
import com.taldera.chinesetreeworld.activity.managemoney.BuyGoldActivity;
import com.taldera.chinesetreeworld.activity.message.MessageActivity;
import com.taldera.chinesetreeworld.activity.store.MyOrderActivity;
import com.taldera.chinesetreeworld.activity.store.ShopCarActivity;
import com.taldera.chinesetreeworld.activity.vip.VipCenterActivity;
import com.taldera.chinesetreeworld.adapter.StoreAdapter;
import com.taldera.chinesetreeworld.bean.CartNumberBean;
import com.taldera.chinesetreeworld.bean.GoodsListBean;
import com.taldera.chinesetreeworld.bean.IndexListBean;
import com.taldera.chinesetreeworld.bean.ItemModel;
import com.taldera.chinesetreeworld.bean.RecommendListBean;
import com.taldera.chinesetreeworld.global.MyApplication;
import com.taldera.chinesetreeworld.presenter.StorePresenter;
import com.taldera.chinesetreeworld.presenter.StorePresenterImpl;
import com.taldera.chinesetreeworld.utils.ChangePxUtil;
import com.taldera.chinesetreeworld.widght.CustomGifHeader;
import com.taldera.chinesetreeworld.widght.LoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class StoreFragment extends BaseFragment implements StoreAdapter.OnStoreItemClickListener {
    /**
     * Flat model list handed to the adapter and read by the span lookups; its indexes are adapter
     * positions, so the lookups read item types straight from it.
     */
    List<ItemModel> dataList = new ArrayList<>();
    @BindView(R.id.recycler_view)
    LoadMoreRecyclerView mRecyclerView;
    @BindView(R.id.refresh_view)
    XRefreshView mRefreshView;
    @BindView(R.id.top_bg)
    ImageView mTopBg;
    @BindView(R.id.image_message)
    ImageView mImageMessage;
    @BindView(R.id.rl_message)
    RelativeLayout mRlMessage;
    @BindView(R.id.line)
    View mLine;
    @BindView(R.id.bg_list)
    View mBgList;
    @BindView(R.id.image_shop_car)
    ImageView mImageShopCar;
    @BindView(R.id.tv_car_num)
    TextView mTvCarNum;
    @BindView(R.id.rl_title)
    RelativeLayout mRlTitle;
    /**
     * Created in init from the host activity; every load request in this class goes through it.
     */
    private StorePresenter mPresenter;
    /**
     * Reset to 1 on pull-down refresh and raised by load-more; setGoodsListBean clears and
     * re-seeds the list only while it is 1.
     */
    private int pageNum = 1;
    /**
     * Kept so setGoodsListBean can put it into the HEAD entry at position 0 when the list
     * restarts.
     */
    private RecommendListBean mRecommendListBean;
    /**
     * Kept as a field so both list setters can replace its span lookup after the data changes.
     */
    private GridLayoutManager mGridLayoutManager;
    private StoreAdapter mStoreAdapter;
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;


    @Override
    protected int getContentView() {
        return R.layout.fragment_store;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void init(View view) {
        // Two columns; which rows take both is decided by the span lookup installed later by the
        // list setters.
        mGridLayoutManager = new GridLayoutManager(getContext(), 2);
        mRecyclerView.setLayoutManager(mGridLayoutManager);
        mStoreAdapter = new StoreAdapter();
        mRecyclerView.setAdapter(mStoreAdapter);
        mRefreshView.setMoveForHorizontal(true);
        mStoreAdapter.setOnStoreItemClickListener(this);
        // The cast requires the host to be Main2Activity; any other host throws ClassCastException
        // here.
        Main2Activity activity = (Main2Activity) getActivity();
        mPresenter = new StorePresenterImpl(activity);
        // The cart count is requested here and again on every onResume.
        mPresenter.cartNumber();
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildAdapterPosition(view); // item position
                if (parent.getLayoutManager() instanceof GridLayoutManager) {
                    GridLayoutManager grid_lm = (GridLayoutManager) parent.getLayoutManager();
                    int spanCount = grid_lm.getSpanCount();
                    // With the lookup from the list setters, HEAD and TITLE positions give 2 and
                    // ITEM positions give 1.
                    int spanSize = grid_lm.getSpanSizeLookup().getSpanSize(position);
                    //计算某个item的第一个span的位置
                    int spanIndex = grid_lm.getSpanSizeLookup().getSpanIndex(position, spanCount);
                    int left = view.getContext().getResources().getDimensionPixelSize(R.dimen.space_18);
                    int right = view.getContext().getResources().getDimensionPixelSize(R.dimen.space_16);
                    int top = view.getContext().getResources().getDimensionPixelSize(R.dimen.space_3);
                    int bottom = view.getContext().getResources().getDimensionPixelSize(R.dimen.space_6);
                    // Full-width rows after the first two positions get a top gap of space_16,
                    // which puts space above each category title below the header; positions 0 and
                    // 1 get none.
                    if (position > 1){
                        if (spanSize == 2){
                            outRect.top = right;
                        }
                    }
                    // Half-width items get space_6 below and horizontal padding that is wide on
                    // the outer edge and narrow on the inner one, e.g. left column left=space_18
                    // and right=space_3, right column mirrored, so the gap between the two columns
                    // is space_3 twice.
                    if (spanSize < spanCount) {//如果不是占满一行，需要设置offset
                        outRect.bottom = bottom;
                        if (spanIndex == 0) {//第一列
                            outRect.left = left;
                            outRect.right = top;
                        } else {//第二列
                            outRect.left = top;
                            outRect.right = left;
                        }
                    }
                }
            }
        });
        // First load of the list; pull-down refresh repeats the same call.
        mPresenter.indexList();
        mRefreshView.setCustomHeaderView(new CustomGifHeader(getContext()));
        mRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                super.onRefresh(isPullDown);
                // Back to page 1 so the next goods response restarts the list instead of
                // appending.
                pageNum = 1;
                mPresenter.indexList();
            }
        });
        mRecyclerView.setOnLoadMoreListener(new LoadMoreRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Only raises the page number and completes the load-more state; no request is
                // made here.
                pageNum += 1;
                mRecyclerView.onComplete(true);
            }
        });
        mRecyclerView.onComplete(true);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Works with the grid because GridLayoutManager extends LinearLayoutManager.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
                View firstVisibleChildView = layoutManager.findViewByPosition(firstVisiblePosition);
                int itemHeight = firstVisibleChildView.getHeight();
                // Estimates the scrolled distance as the first visible position times that child's
                // height plus how far it is pushed above the top, e.g. position 0 with top at -40
                // px gives 40 px.
                int i = (firstVisiblePosition) * itemHeight - firstVisibleChildView.getTop();
                // The title bar appears once that distance exceeds 24 dp and is hidden again below
                // it.
                if (i > ChangePxUtil.dip2px(getContext(), 24)) {
                    mRlTitle.setVisibility(View.VISIBLE);
                } else {
                    mRlTitle.setVisibility(View.GONE);

                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.cartNumber();
        // Badge visibility follows login state on each resume; its number is set separately by
        // setCartNumberBean.
        if (MyApplication.hasLogin) {
            mTvCarNum.setVisibility(View.VISIBLE);
        } else {
            mTvCarNum.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds dataList from an index response: one HEAD holding the whole data, then for each
     * goods_list category a TITLE with its name and one ITEM per product, e.g. categories with 3
     * and 2 goods give 1+1+3+1+2 = 8 entries.
     */
    public void setIndexListBean(IndexListBean indexListBean) {
        if (indexListBean.getError() == 0) {
            // The bound views are null once the view is destroyed, so a late response is dropped
            // without touching the list.
            if (mRecyclerView == null) {
                return;
            }
            dataList.clear();
            // Ends the pull-to-refresh animation once data has arrived.
            mRefreshView.stopRefresh();
            IndexListBean.DataBeanX data = indexListBean.getData();
            dataList.add(new ItemModel(ItemModel.HEAD, data));
            for (IndexListBean.DataBeanX.GoodsListBean goodsListBean : data.getGoods_list()) {
                dataList.add(new ItemModel(ItemModel.TITLE, goodsListBean.getCategory_name()));
                for (IndexListBean.DataBeanX.GoodsListBean.DataBean dataBean : goodsListBean.getData()) {
                    dataList.add(new ItemModel(ItemModel.ITEM, dataBean));
                }
            }
        }
        // 1087: header and 1090: category title fill a row, 1089: goods item takes one column
        mGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Positions at or past the end of dataList take both columns; an unknown type
                // gives 0.
                if (dataList.size() <= position)
                    return 2;
                if (dataList.get(position).type == ItemModel.HEAD)
                    return 2;
                if (dataList.get(position).type == ItemModel.TITLE)
                    return 2;
                if (dataList.get(position).type == ItemModel.ITEM)
                    return 1;
                return 0;
            }
        });
        // The adapter receives this same list instance, so later changes to dataList show after
        // the next notify.
        mStoreAdapter.setDataList(dataList);
        mStoreAdapter.notifyDataSetChanged();

    }

    /**
     * Adds a goods response to the list, each category as a TITLE with its name followed by one
     * ITEM per product.
     */
    public void setGoodsListBean(GoodsListBean goodsListBean) {
        // Runs before the error check, so a failing page-1 response still leaves the list holding
        // just the header.
        if (pageNum == 1) {
            dataList.clear();
            dataList.add(new ItemModel(ItemModel.HEAD, mRecommendListBean));
        }
        if (goodsListBean.getError() == 0) {
            if (mRecyclerView == null) {
                return;
            }
            mRefreshView.stopRefresh();
            for (GoodsListBean.DataBeanX dataBeanX : goodsListBean.getData()) {
                dataList.add(new ItemModel(ItemModel.TITLE, dataBeanX.getCategory_name()));
                List<GoodsListBean.DataBeanX.DataBean> data = dataBeanX.getData();
                for (GoodsListBean.DataBeanX.DataBean dataBean : data) {
                    dataList.add(new ItemModel(ItemModel.ITEM, dataBean));
                }
                // Called after every category, true when that category had no goods and false
                // otherwise, so the last category's call is the one left in effect.
                if (data.size() == 0) {
                    mRecyclerView.onComplete(true);
                } else {
                    mRecyclerView.onComplete(false);
                }
            }
        }
        mGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (dataList.size() <= position)
                    return 2;
                if (dataList.get(position).type == ItemModel.HEAD)
                    return 2;
                if (dataList.get(position).type == ItemModel.TITLE)
                    return 2;
                if (dataList.get(position).type == ItemModel.ITEM)
                    return 1;
                return 0;
            }
        });
        mStoreAdapter.setDataList(dataList);
        mStoreAdapter.notifyDataSetChanged();

    }

    /**
     * Stores the header data, then requests goods for the current page as a string, e.g. "1" after
     * a refresh.
     */
    public void setRecommendListBean(RecommendListBean recommendListBean) {
        mRecommendListBean = recommendListBean;
        mPresenter.goodsList(pageNum + "");
    }

    @Override
    public void onClickGuide() {
        startActivity(new Intent(getContext(), GuideActivity.class));
    }

    @Override
    public void onInviteClick() {
        // Each tile handler below follows this shape: logged-out users go to LoginActivity, others
        // to the tile's own screen.
        if (!MyApplication.hasLogin) {
            startActivity(new Intent(getContext(), LoginActivity.class));
        } else {
            startActivity(new Intent(getContext(), EventListActivity.class));
        }
    }

    @Override
    public void onClickInviteFriend() {
        if (!MyApplication.hasLogin) {
            startActivity(new Intent(getContext(), LoginActivity.class));
        } else {
            startActivity(new Intent(getContext(), InviteFriendActivity.class));
        }
    }

    @Override
    public void onClickShopping() {
        if (!MyApplication.hasLogin) {
            startActivity(new Intent(getContext(), LoginActivity.class));
        } else {
            // Switches the host activity's content with goToFind instead of starting a new screen;
            // needs Main2Activity as host.
            Main2Activity activity = (Main2Activity) getActivity();
            activity.goToFind();
        }

    }

    @Override
    public void onClickGame() {
        if (!MyApplication.hasLogin) {
            startActivity(new Intent(getContext(), LoginActivity.class));
        } else {
            startActivity(new Intent(getContext(), GameAnswerActivity.class));
        }
    }

    @Override
    public void onGoldClick() {
        if (!MyApplication.hasLogin) {
            startActivity(new Intent(getContext(), LoginActivity.class));
        } else {
            startActivity(new Intent(getContext(), BuyGoldActivity.class));
        }
    }

    @Override
    public void onPayClick() {
        if (!MyApplication.hasLogin) {
            startActivity(new Intent(getContext(), LoginActivity.class));
        } else {
            startActivity(new Intent(getContext(), VoucherNewCenterActivity.class));
        }
    }

    @Override
    public void onVipClick() {
        if (!MyApplication.hasLogin) {
            startActivity(new Intent(getContext(), LoginActivity.class));
        } else {
            startActivity(new Intent(getContext(), VipCenterActivity.class));
        }
    }

    @Override
    public void onOrderClick() {
        if (!MyApplication.hasLogin) {
            startActivity(new Intent(getContext(), LoginActivity.class));
        } else {
            startActivity(new Intent(getContext(), MyOrderActivity.class));
        }
    }

    @Override
    public void onOilClick() {
        if (!MyApplication.hasLogin) {
            startActivity(new Intent(getContext(), LoginActivity.class));
        } else {
            startActivity(new Intent(getContext(), FictionActivity.class));
        }
    }

    /**
     * The message area, cart icon and cart count share this handler; both cart views open the
     * cart.
     */
    @OnClick({R.id.rl_message, R.id.image_shop_car, R.id.tv_car_num})
    public void onViewClicked(View view) {
        // One login check covers all three views before the switch runs.
        if (!MyApplication.hasLogin) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
            return;
        }
        switch (view.getId()) {
            case R.id.rl_message:
                startActivity(new Intent(getActivity(), MessageActivity.class));
                break;
            case R.id.image_shop_car:
            case R.id.tv_car_num:
                startActivity(new Intent(getActivity(), ShopCarActivity.class));
                break;
        }
    }

    public void setCartNumberBean(CartNumberBean cartNumberBean) {
        // The count is read before the view check, so the response must carry data even when the
        // view is gone.
        int count = cartNumberBean.getData().getCount();
        if (mTvCarNum == null) {
            return;
        }
        // Caps the badge text, e.g. 100 shows "99+" and 99 shows "99".
        if (count > 99) {
            mTvCarNum.setText("99+");
        } else {
            mTvCarNum.setText(String.valueOf(count));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the @BindView fields and the @OnClick handler on the inflated view; the returned
        // Unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views, which is why the setters check mRecyclerView and mTvCarNum before
        // using them.
        unbinder.unbind();
    }
}
