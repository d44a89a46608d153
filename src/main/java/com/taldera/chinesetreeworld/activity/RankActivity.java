package com.taldera.chinesetreeworld.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.taldera.chinesetreeworld.R;
import com.taldera.chinesetreeworld.fragment.RankFragment;
import com.taldera.chinesetreeworld.utils.BarTextColorUtils;

import java.util.ArrayList;

/**
 * 榜单: three tabs, each a RankFragment chosen by its "type" argument (1 coins by power, 2 beans,
 * 3 fellows). Opened from the home tab and from the find tab's mission list.
 */
public class RankActivity extends BaseActivity {
    /**
     * Titles pair with the fragment types by index: 魔力榜 is type 1, 魔豆榜 type 2, 好友榜 type 3.
     */
    private String[] titles = new String[]{"魔力榜", "魔豆榜", "好友榜"};
    private ArrayList<Fragment> mFragmentArrayList = new ArrayList<>();
    private SlidingTabLayout mTabLayout;
    private ViewPager mViewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarTextColorUtils.StatusBarLightMode(this);
        setContentView(R.layout.activity_rank);
        mTabLayout = findViewById(R.id.tab_layout);
        mViewPager = findViewById(R.id.viewPager);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        for (int i = 0; i < titles.length; i++) {
            RankFragment fragment = new RankFragment();
            Bundle args = new Bundle();
            args.putInt("type", i + 1);
            fragment.setArguments(args);
            mFragmentArrayList.add(fragment);
        }
        // All three rankings stay alive, so switching tabs does not reload them.
        mViewPager.setOffscreenPageLimit(titles.length);
        mTabLayout.setViewPager(mViewPager, titles, this, mFragmentArrayList);
        mTabLayout.setCurrentTab(0);
    }
}
