/*
 * Pages through a list of PetFragment instances supplied by setFragments. Until that list is set,
 * the pager reports zero pages and getItem returns null. The list is held by reference, so changes
 * to it reach the pager only after the caller notifies it.
 */
package com.taldera.chinesetreeworld.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.taldera.chinesetreeworld.fragment.PetFragment;

import java.util.List;

public class PetAdapter extends FragmentPagerAdapter {

    private List<PetFragment> mFragments;

    public PetAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments != null ? mFragments.get(position) : null;
    }

    @Override
    public int getCount() {
        return mFragments != null ? mFragments.size() : 0;
    }

    public void setFragments(List<PetFragment> fragments){
        mFragments = fragments;
    }
}
