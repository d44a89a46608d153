package com.taldera.chinesetreeworld.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.taldera.chinesetreeworld.R;
import com.taldera.chinesetreeworld.fragment.MapFragment;

/**
 * 地图: two map pages (槐界 and 遁界), each a MapFragment given its "position". The pages' arrows
 * call onSelect to turn to the other map.
 */
public class MapActivity extends BaseActivity {
    private static final int PAGES = 2;
    private ViewPager mViewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map);
        mViewPager = findViewById(R.id.viewPager);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                MapFragment fragment = new MapFragment();
                Bundle args = new Bundle();
                args.putInt("position", position);
                fragment.setArguments(args);
                return fragment;
            }

            @Override
            public int getCount() {
                return PAGES;
            }
        });
    }

    /** Turns to the map page at position (0 槐界, 1 遁界). */
    public void onSelect(int position) {
        mViewPager.setCurrentItem(position, true);
    }
}
