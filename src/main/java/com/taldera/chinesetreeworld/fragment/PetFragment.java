/*
 * Supplies the pet layout to the base fragment and leaves both its view setup and data loading
 * hooks empty.
 */
package com.taldera.chinesetreeworld.fragment;

import android.view.View;

import com.taldera.chinesetreeworld.R;

public class PetFragment extends BaseFragment {

    @Override
    protected int getContentView() {
        return R.layout.fragment_pet;
    }

    @Override
    protected void init(View view) {

    }

    @Override
    protected void initData() {

    }
}
