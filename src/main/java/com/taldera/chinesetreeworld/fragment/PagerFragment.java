/*
 * Shows one category's goods as a two-column grid that loads page by page. onCreateView asks the
 * presenter for page 1, load-more asks for the page after the last one received, and each response
 * arrives in setCateGoodListBean. That method rebuilds dataList for the adapter: it clears the
 * list on page 1, adds a banner entry first when the id is 0, and appends each goods entry. A span
 * lookup and an item decoration then size these entries, making goods half width and the banner
 * full width.
 */
package com.taldera.chinesetreeworld.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.taldera.chinesetreeworld.R;
import com.taldera.chinesetreeworld.activity.Main2Activity;
import com.taldera.chinesetreeworld.adapter.PagerListAdapter;
import com.taldera.chinesetreeworld.bean.CateGoodListBean;
import com.taldera.chinesetreeworld.bean.ItemModel;
import com.taldera.chinesetreeworld.presenter.StorePagerPresenterImpl;
import com.taldera.chinesetreeworld.utils.ChangePxUtil;
import com.taldera.chinesetreeworld.utils.LogUtil;
import com.taldera.chinesetreeworld.view.StorePagerView;
import com.taldera.chinesetreeworld.widght.InnerRecyclerView1;
import com.taldera.chinesetreeworld.widght.LoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class PagerFragment extends Fragment  implements InnerRecyclerView1.NeedIntercepectListener, StorePagerView {
    private PagerListAdapter mAdapter;
    private String title;
    private LoadMoreRecyclerView mRv;

    /**
     * Category id from the arguments; newInstance puts only the title, so getInt returns 0 for
     * those fragments and they show the banner.
     */
    private int mId;
    private StorePagerPresenterImpl mPresenter;
    /**
     * Page number from the last response; it is 0 until the first response arrives, so a load-more
     * before then requests page 1.
     */
    private int mCurrent_page;
    private GridLayoutManager gridLayoutManager;
    private float downX;
    private float downY;
    /**
     * Sum in pixels of the status bar, toolbar and tab strip heights, handed to the list as its
     * max Y.
     */
    private int height;

    public static PagerFragment newInstance(String title) {
        PagerFragment sampleFragment = new PagerFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        sampleFragment.setArguments(args);
        return sampleFragment;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = View.inflate(getContext(), R.layout.fragment_pager, null);
        mPresenter = new StorePagerPresenterImpl(this);
        mRv = view.findViewById(R.id.rv);
        mRv.setNestedScrollingEnabled(true);
        if (getArguments() != null) {
            title = getArguments().getString("title");
            mId = getArguments().getInt("id");
        }
        mRv.setOnLoadMoreListener(new LoadMoreRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                mPresenter.cateGoodList(mCurrent_page + 1, mId);
            }
        });
        mPresenter.cateGoodList(1, mId);
        // getIdentifier returns 0 when the platform has no status_bar_height dimension, which
        // leaves statusBar at 0.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int statusBar = 0;
        if (resourceId > 0) {
            statusBar = getResources().getDimensionPixelSize(resourceId);
        }
        // Converts 54dp by hand with rounding: at density 3, 54 * 3 + 0.5 = 162.5, truncated to
        // 162 pixels.
        int toolbar = (int) ((getActivity().getApplicationContext().getResources().getDisplayMetrics().density * 54) + 0.5f);
        int tableLayout = ChangePxUtil.dip2px(getContext(), 49);
        height = toolbar + statusBar + tableLayout;
        mRv.setMaxY(height);
        mRv.setNeedIntercepectListener(this);
        initView();
        return view;
    }

    private void initView() {

        gridLayoutManager = new GridLayoutManager(getContext(), 2);
        // Offsets depend on span size: entries past the first two that take the full 2 spans get a
        // top gap, and each half-width entry gets a bottom gap plus asymmetric side margins.
        mRv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildAdapterPosition(view);
                if (parent.getLayoutManager() instanceof GridLayoutManager) {
                    GridLayoutManager gridLayoutManager = (GridLayoutManager) parent.getLayoutManager();
                    int totalSpanCount = gridLayoutManager.getSpanCount();
                    int spanSize = gridLayoutManager.getSpanSizeLookup().getSpanSize(position);
                    int spanIndex = gridLayoutManager.getSpanSizeLookup().getSpanIndex(position, totalSpanCount);
                    //需要根据这个设置左右边距
                    int space_18 = view.getContext().getResources().getDimensionPixelSize(R.dimen.space_18);
                    int space_16 = view.getContext().getResources().getDimensionPixelSize(R.dimen.space_16);
                    int space_3 = view.getContext().getResources().getDimensionPixelSize(R.dimen.space_3);
                    int space_6 = view.getContext().getResources().getDimensionPixelSize(R.dimen.space_6);
                    // Positions 0 and 1 never get the top gap, so a banner at position 0 sits
                    // flush at the top.
                    if (position > 1) {
                        if (spanSize == 2) {
                            outRect.top = space_16;
                        }
                    }
                    // Half-width entries: the left column gets space_18 outside and space_3
                    // inside, the right column the mirror, so the gap between columns is twice
                    // space_3.
                    if (spanSize < totalSpanCount) {
                        outRect.bottom = space_6;
                        if (spanIndex == 0) {
                            outRect.left = space_18;
                            outRect.right = space_3;
                        } else {
                            outRect.left = space_3;
                            outRect.right = space_18;
                        }
                    }
                }
            }
        });
        mRv.setLayoutManager(gridLayoutManager);
        mAdapter = new PagerListAdapter(title, mId);
        mRv.setAdapter(mAdapter);

    }

    /**
     * Entries the adapter shows; rebuilt on page 1 and appended to on later pages, and read live
     * by the span lookup.
     */
    private List<ItemModel> dataList = new ArrayList<>();

    // returns 'r', 'l', 'b' or 't' as the swipe direction
    private int getOrientation(float dx, float dy) {
        // When both magnitudes are equal, the vertical branch is taken.
        if (Math.abs(dx) > Math.abs(dy)) {
            //X轴移动
            return dx > 0 ? 114 : 108;
        } else {
            //Y轴移动
            return dy > 0 ? 98 : 116;
        }
    }


    @Override
    public void needIntercepect(boolean needIntercepect) {
        ((Main2Activity) getActivity()).adjustIntercept(!needIntercepect);
    }

    @Override
    public void setCateGoodListBean(CateGoodListBean cateGoodListBean) {
        CateGoodListBean.DataBeanX.GoodsBean goods = cateGoodListBean.getData().getGoods();
        CateGoodListBean.DataBeanX.BannerBean banner = cateGoodListBean.getData().getBanner();
        // Page 1 replaces the list, so both the first load and any reload of page 1 start from
        // empty; later pages only append.
        mCurrent_page = goods.getCurrent_page();
        if (mCurrent_page == 1) {
            dataList.clear();
        }
        // Only id 0 shows a banner, and only once, at index 0 on page 1.
        if (mId == 0 && mCurrent_page == 1) {
            // banner header item
            dataList.add(new ItemModel(ItemModel.TITLE, banner));
        }
        // Every response reports needIntercepect(true) to the activity.
        needIntercepect(true);
        LogUtil.e("needIntercepect");
        List<CateGoodListBean.DataBeanX.GoodsBean.DataBean> data = goods.getData();
        // Throws if the response has no goods list; an empty list adds nothing.
        for (CateGoodListBean.DataBeanX.GoodsBean.DataBean dataBean : data) {
            // goods item
            dataList.add(new ItemModel(ItemModel.ITEM, dataBean));
        }

        // Replaced on every response and reads dataList live. Example with id 0 and four goods:
        // the size is 5, position 0 is the banner with span 2, positions 1 to 4 pair up with span
        // 1, and position 5 or later gets span 2.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (mId == 0) {
                    if (position == 0) {
                        return 2;
                    }
                    if (position >= dataList.size()) {
                        return 2;
                    }
                    return 1;
                }
                if (position >= dataList.size()) {
                    return 2;
                }
                return 1;
            }
        });
        // Passes true to the list when this page brought no goods, and false otherwise.
        if (data.size() == 0) {
            mRv.onComplete(true);
        } else {
            mRv.onComplete(false);
        }
        // The adapter is handed the same dataList instance and then fully redrawn.
        mAdapter.setCateGoodListBean(dataList);
        mAdapter.notifyDataSetChanged();
    }


}
