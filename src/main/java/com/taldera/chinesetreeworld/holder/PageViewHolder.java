package com.taldera.chinesetreeworld.holder;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.flyco.tablayout.SlidingTabLayout;
import com.taldera.chinesetreeworld.R;

/**
 * The store list's pager row (layout rv_item_pager): a tab strip over a ViewPager of goods
 * pages. StoreNewAdapter sets the pager's adapter and ties the tabs to it.
 */
public class PageViewHolder extends RecyclerView.ViewHolder {

    public ViewPager mViewPager;
    public SlidingTabLayout tabLayout;

    public PageViewHolder(View itemView) {
        super(itemView);
        mViewPager = itemView.findViewById(R.id.viewpager);
        tabLayout = itemView.findViewById(R.id.tab_layout);
    }
}
