package com.taldera.chinesetreeworld.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.taldera.chinesetreeworld.fragment.PagerFragment;

import java.util.List;

/**
 * The store's category pages: page i is fragments[i] under the tab titles[i]. The fragments are
 * made once by the store tab and kept, so each category keeps its loaded pages.
 */
public class MainPagerAdapter extends FragmentPagerAdapter {
    private List<String> titles;
    private List<PagerFragment> fragments;

    public MainPagerAdapter(FragmentManager fm, List<String> titles, List<PagerFragment> fragments) {
        super(fm);
        this.titles = titles;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
