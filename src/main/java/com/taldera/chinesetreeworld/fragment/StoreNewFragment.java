package com.taldera.chinesetreeworld.fragment;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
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
import com.taldera.chinesetreeworld.adapter.StoreNewAdapter;
import com.taldera.chinesetreeworld.bean.CartNumberBean;
import com.taldera.chinesetreeworld.bean.GoodsListBean;
import com.taldera.chinesetreeworld.bean.IndexListBean;
import com.taldera.chinesetreeworld.bean.ItemModel;
import com.taldera.chinesetreeworld.bean.RecommendListBean;
import com.taldera.chinesetreeworld.global.MyApplication;
import com.taldera.chinesetreeworld.presenter.StorePresenter;
import com.taldera.chinesetreeworld.presenter.StorePresenterImpl;
import com.taldera.chinesetreeworld.utils.ChangePxUtil;
import com.taldera.chinesetreeworld.widght.OutRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The store tab: a header row (banner, shortcuts, recommended goods) and, under it, one row with
 * a tab per goods category over a pager of PagerFragments (goods grid, paged as it scrolls). The
 * host Main2Activity is the presenter's StoreView and hands the replies on to this fragment.
 */
public class StoreNewFragment extends BaseFragment implements StoreNewAdapter.OnStoreItemClickListener {
    private OutRecyclerView mRecyclerView;
    private XRefreshView mRefreshView;
    private RelativeLayout mRlTitle;
    private TextView mTvCarNum;
    private StorePresenter mPresenter;
    private VirtualLayoutManager mLayoutManager;
    private StoreNewAdapter mAdapter;
    private List<ItemModel> dataList = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    private List<PagerFragment> fragments = new ArrayList<>();
    private RecommendListBean mRecommendListBean;
    private GoodsListBean mGoodsListBean;

    @Override
    protected int getContentView() {
        return R.layout.fragment_store_new;
    }

    @Override
    protected void init(View view) {
        mRecyclerView = view.findViewById(R.id.recycler_view);
        mRefreshView = view.findViewById(R.id.refresh_view);
        mRlTitle = view.findViewById(R.id.rl_title);
        mTvCarNum = view.findViewById(R.id.tv_car_num);
        View.OnClickListener titleClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTitleClicked(v);
            }
        };
        view.findViewById(R.id.rl_message).setOnClickListener(titleClick);
        view.findViewById(R.id.image_shop_car).setOnClickListener(titleClick);
        mTvCarNum.setOnClickListener(titleClick);

        mLayoutManager = new VirtualLayoutManager(getContext());
        mRecyclerView.setLayoutManager(mLayoutManager);
        // The host must be a Main2Activity: it is the presenter's view and passes replies on here.
        mPresenter = new StorePresenterImpl((Main2Activity) getActivity());
        mRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                super.onRefresh(isPullDown);
                mPresenter.indexList();
            }
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (mAdapter == null) {
                    return;
                }
                // The pager row is the second item; its distance from the list top tells the
                // adapter whether the tabs have reached the top (0) yet.
                View pagerRow = mLayoutManager.findViewByPosition(1);
                int top = pagerRow == null ? 0 : Math.max(0, pagerRow.getTop());
                mAdapter.setTabTop(top);
            }
        });
    }

    @Override
    protected void initData() {
        // The cart count is asked for in onResume.
        mPresenter.indexList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The badge follows cart changes made on other screens.
        if (MyApplication.hasLogin) {
            mTvCarNum.setVisibility(View.VISIBLE);
            mPresenter.cartNumber();
        } else {
            mTvCarNum.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the two rows from the index reply: 1087 the header, then the category pager row.
     * One PagerFragment is made per category the first time; later replies only rebind.
     */
    public void setIndexListBean(IndexListBean indexListBean) {
        if (mRecyclerView == null) {
            return;
        }
        mRefreshView.stopRefresh();
        if (indexListBean.getError() != 0 || indexListBean.getData() == null) {
            return;
        }
        IndexListBean.DataBeanX data = indexListBean.getData();
        List<IndexListBean.DataBeanX.GoodsTitleListBean> titleList = data.getGoods_title_list();
        if (fragments.size() != titleList.size()) {
            titles.clear();
            fragments.clear();
            for (IndexListBean.DataBeanX.GoodsTitleListBean titleBean : titleList) {
                titles.add(titleBean.getName());
                fragments.add(PagerFragment.newInstance(titleBean.getName()));
            }
            mAdapter = null;
        }
        dataList.clear();
        dataList.add(new ItemModel(ItemModel.HEAD, data));
        if (!fragments.isEmpty()) {
            dataList.add(new ItemModel(ItemModel.ITEM, data));
        }
        if (mAdapter == null) {
            // The pager row fills the list below its tab strip, so once the tabs reach the top
            // the goods grid takes the whole list.
            int listHeight = mRecyclerView.getHeight();
            if (listHeight <= 0) {
                listHeight = getResources().getDisplayMetrics().heightPixels - ChangePxUtil.dip2px(getContext(), 54 + 60);
            }
            int pagerHeight = listHeight - ChangePxUtil.dip2px(getContext(), 48);
            mAdapter = new StoreNewAdapter(getContext(), getChildFragmentManager(), titles, fragments,
                    pagerHeight, mRecyclerView);
            mAdapter.setOnStoreItemClickListener(this);
            // The rows must be there before the delegate adapter counts them.
            mAdapter.setDataList(dataList);
            DelegateAdapter delegateAdapter = new DelegateAdapter(mLayoutManager);
            delegateAdapter.addAdapter(mAdapter);
            mRecyclerView.setAdapter(delegateAdapter);
        } else {
            mAdapter.setDataList(dataList);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The older store replies (goods by category, recommendations): the new store shows its goods
     * through the index and the category pages, so they are only kept.
     */
    public void setGoodsListBean(GoodsListBean goodsListBean) {
        mGoodsListBean = goodsListBean;
    }

    public void setRecommendListBean(RecommendListBean recommendListBean) {
        mRecommendListBean = recommendListBean;
    }

    public void setCartNumberBean(CartNumberBean cartNumberBean) {
        if (mTvCarNum == null || cartNumberBean.getData() == null) {
            return;
        }
        int count = cartNumberBean.getData().getCount();
        mTvCarNum.setText(count > 99 ? "99+" : String.valueOf(count));
    }

    /**
     * true: the outer list may take the touch; false: an inner list or pager handles it.
     */
    public void adjustIntercept(boolean isIntercept) {
        if (mRecyclerView != null) {
            mRecyclerView.setNeedIntercept(isIntercept);
        }
    }

    private void onTitleClicked(View view) {
        if (!MyApplication.hasLogin) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
            return;
        }
        if (view.getId() == R.id.rl_message) {
            startActivity(new Intent(getActivity(), MessageActivity.class));
        } else {
            startActivity(new Intent(getActivity(), ShopCarActivity.class));
        }
    }

    /** Opens the screen when logged in, the login otherwise. */
    private void open(Class<?> screen) {
        if (!MyApplication.hasLogin) {
            startActivity(new Intent(getContext(), LoginActivity.class));
        } else {
            startActivity(new Intent(getContext(), screen));
        }
    }

    @Override
    public void onClickGuide() {
        startActivity(new Intent(getContext(), GuideActivity.class));
    }

    @Override
    public void onClickGame() {
        open(GameAnswerActivity.class);
    }

    @Override
    public void onClickInviteFriend() {
        open(InviteFriendActivity.class);
    }

    @Override
    public void onClickShopping() {
        if (!MyApplication.hasLogin) {
            startActivity(new Intent(getContext(), LoginActivity.class));
        } else {
            ((Main2Activity) getActivity()).goToFind();
        }
    }

    @Override
    public void onOrderClick() {
        open(MyOrderActivity.class);
    }

    @Override
    public void onInviteClick() {
        open(EventListActivity.class);
    }

    @Override
    public void onVipClick() {
        open(VipCenterActivity.class);
    }

    @Override
    public void onGoldClick() {
        open(BuyGoldActivity.class);
    }

    @Override
    public void onOilClick() {
        open(FictionActivity.class);
    }

    @Override
    public void onPayClick() {
        open(VoucherNewCenterActivity.class);
    }

    @Override
    public void onEventList() {
        open(EventListActivity.class);
    }
}
