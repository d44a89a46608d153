/*
 * Shows the header's recommended goods as exactly two pages. Each page is a vertical
 * InnerRecyclerView1 list backed by a RecommendAdapter: the first three goods go to page 0 and the
 * rest to page 1. setData must run before the ViewPager builds pages, because instantiateItem
 * reads mData. Each page list reports its intercept requests back here, and they are forwarded
 * inverted to the hosting activity.
 */
package com.taldera.chinesetreeworld.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.taldera.chinesetreeworld.R;
import com.taldera.chinesetreeworld.activity.Main2Activity;
import com.taldera.chinesetreeworld.bean.IndexListBean;
import com.taldera.chinesetreeworld.widght.InnerRecyclerView1;

import java.util.ArrayList;
import java.util.List;

public class StorePagerAdapter extends PagerAdapter implements InnerRecyclerView1.NeedIntercepectListener {

    private Context mContext;
    private IndexListBean.DataBeanX mData;

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        List<IndexListBean.DataBeanX.RecommendGoodsBean> recommend_goods = mData.getRecommend_goods();
        List<IndexListBean.DataBeanX.RecommendGoodsBean> firstData = new ArrayList<>();
        List<IndexListBean.DataBeanX.RecommendGoodsBean> seconData = new ArrayList<>();
        // For example, five goods split 3 and 2, while two goods leave page 1 empty.
        for (int i = 0; i < recommend_goods.size(); i++) {
            if (i < 3) {
                firstData.add(recommend_goods.get(i));
            } else {
                seconData.add(recommend_goods.get(i));
            }
        }
        // The container's context is kept for needIntercepect, so it must be a Main2Activity.
        mContext = container.getContext();
        View inflate = LayoutInflater.from(mContext)
                .inflate(R.layout.recycle_veiw, container, false);
        InnerRecyclerView1 recyclerView = (InnerRecyclerView1) inflate;
        recyclerView.setNeedIntercepectListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        RecommendAdapter adapter = new RecommendAdapter();
        if (position == 0) {
            adapter.setData(firstData);
        } else {
            adapter.setData(seconData);
        }
        recyclerView.setAdapter(adapter);
        container.addView(recyclerView);
        return recyclerView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    public void setData(IndexListBean.DataBeanX data) {
        mData = data;
    }

    /**
     * The flag is inverted before it reaches the activity: a page that wants to intercept tells
     * the activity not to.
     */
    @Override
    public void needIntercepect(boolean isIntercept) {
        ((Main2Activity) mContext).adjustIntercept(!isIntercept);
    }
}
