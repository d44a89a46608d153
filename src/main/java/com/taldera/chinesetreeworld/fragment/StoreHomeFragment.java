/*
 * Shows a store home screen: a two-column grid list with a load-more hook, under four title tabs
 * where the tapped one is drawn bold in #FC56A0 and the other three plain in #979797. ButterKnife
 * fills the view fields in onCreateView and releases them in onDestroyView, so they can be used
 * only between those two calls. init sets up the grid's layout manager, item decoration and
 * adapter, then shortens the list once after its first layout pass.
 */
package com.taldera.chinesetreeworld.fragment;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.taldera.chinesetreeworld.R;
import com.taldera.chinesetreeworld.adapter.StoreHomeAdapter;
import com.taldera.chinesetreeworld.global.MyApplication;
import com.taldera.chinesetreeworld.utils.StoreHomeItemDecoration;
import com.taldera.chinesetreeworld.utils.ToastUtil;
import com.taldera.chinesetreeworld.widght.LoadMoreRecyclerView;

public class StoreHomeFragment extends BaseFragment {
    @BindView(R.id.tv_title1)
    TextView mTvTitle1;
    @BindView(R.id.tv_title2)
    TextView mTvTitle2;
    @BindView(R.id.tv_title3)
    TextView mTvTitle3;
    @BindView(R.id.tv_title4)
    TextView mTvTitle4;
    @BindView(R.id.recyclerView)
    LoadMoreRecyclerView mRecyclerView;
    /**
     * Holds the binding made in onCreateView; unbinding it a second time throws
     * IllegalStateException, so it must be unbound once per created view.
     */
    Unbinder unbinder;

    @Override
    protected int getContentView() {
        return R.layout.fragment_store_home;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void init(View view) {
        // Two spans per row, so items are laid out in two columns.
        GridLayoutManager manager = new GridLayoutManager(MyApplication.context, 2);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.addItemDecoration(new StoreHomeItemDecoration());
        StoreHomeAdapter adapter = new StoreHomeAdapter();
        mRecyclerView.setAdapter(adapter);

        // After the first layout, shrink the list by the toolbar height
        mRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onGlobalLayout() {
                // Removed before changing the layout params, because setLayoutParams starts
                // another layout; if the listener stayed, each pass would subtract the toolbar
                // height again and the list would keep shrinking.
                mRecyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                ViewGroup.LayoutParams layoutParams = mRecyclerView.getLayoutParams();
                // getDimension returns pixels as a float, and the cast truncates; e.g. a measured
                // height of 1000 px with a 48.5 px toolbar dimension gives a new height of 951.
                layoutParams.height = (int) (mRecyclerView.getHeight() - getResources().getDimension(R.dimen.toolbar_height_o2o));
                mRecyclerView.setLayoutParams(layoutParams);
            }
        });

        // The end of the list only shows a fixed toast; no more data is loaded here.
        mRecyclerView.setOnLoadMoreListener(new LoadMoreRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                ToastUtil.showToast("到底了");
            }
        });
    }

    @OnClick({R.id.tv_title1, R.id.tv_title2, R.id.tv_title3, R.id.tv_title4})
    public void onViewClicked(View view) {
        // Each case makes one tab bold and pink and resets the other three, so exactly one tab
        // looks selected after any tap. An id outside the four cases changes nothing.
        switch (view.getId()) {
            case R.id.tv_title1:
                mTvTitle1.getPaint().setFakeBoldText(true);
                mTvTitle2.getPaint().setFakeBoldText(false);
                mTvTitle3.getPaint().setFakeBoldText(false);
                mTvTitle4.getPaint().setFakeBoldText(false);
                mTvTitle1.setTextColor(Color.parseColor("#FC56A0"));
                mTvTitle2.setTextColor(Color.parseColor("#979797"));
                mTvTitle3.setTextColor(Color.parseColor("#979797"));
                mTvTitle4.setTextColor(Color.parseColor("#979797"));
                break;
            case R.id.tv_title2:
                mTvTitle2.getPaint().setFakeBoldText(true);
                mTvTitle1.getPaint().setFakeBoldText(false);
                mTvTitle3.getPaint().setFakeBoldText(false);
                mTvTitle4.getPaint().setFakeBoldText(false);

                mTvTitle2.setTextColor(Color.parseColor("#FC56A0"));
                mTvTitle1.setTextColor(Color.parseColor("#979797"));
                mTvTitle3.setTextColor(Color.parseColor("#979797"));
                mTvTitle4.setTextColor(Color.parseColor("#979797"));
                break;
            case R.id.tv_title3:
                mTvTitle3.getPaint().setFakeBoldText(true);
                mTvTitle2.getPaint().setFakeBoldText(false);
                mTvTitle1.getPaint().setFakeBoldText(false);
                mTvTitle4.getPaint().setFakeBoldText(false);

                mTvTitle3.setTextColor(Color.parseColor("#FC56A0"));
                mTvTitle2.setTextColor(Color.parseColor("#979797"));
                mTvTitle1.setTextColor(Color.parseColor("#979797"));
                mTvTitle4.setTextColor(Color.parseColor("#979797"));
                break;
            case R.id.tv_title4:
                mTvTitle4.getPaint().setFakeBoldText(true);
                mTvTitle2.getPaint().setFakeBoldText(false);
                mTvTitle3.getPaint().setFakeBoldText(false);
                mTvTitle1.getPaint().setFakeBoldText(false);

                mTvTitle4.setTextColor(Color.parseColor("#FC56A0"));
                mTvTitle2.setTextColor(Color.parseColor("#979797"));
                mTvTitle3.setTextColor(Color.parseColor("#979797"));
                mTvTitle1.setTextColor(Color.parseColor("#979797"));
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the @BindView fields and attaches the title click listeners; before this line
        // every view field is null.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view fields and click listeners so the fragment does not keep the destroyed
        // views. It throws if these bindings were already cleared.
        unbinder.unbind();
    }
}
