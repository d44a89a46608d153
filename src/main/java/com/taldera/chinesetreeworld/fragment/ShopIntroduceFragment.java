/*
 * Shows the shop introduction layout and, from onViewClicked, opens the phone dialer with the
 * number shown in tv_phone. ButterKnife binds the views when the view is created and releases them
 * when it is destroyed.
 */
package com.taldera.chinesetreeworld.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.taldera.chinesetreeworld.R;

/**
 * Introduction tab of the shop home: the shop's text and phone; the phone icon opens the dialer
 * with that number.
 */
public class ShopIntroduceFragment extends BaseFragment {

    @BindView(R.id.image_phone)
    ImageView mImagePhone;
    Unbinder unbinder;

    @Override
    protected int getContentView() {
        return R.layout.fragment_shop_introduce;
    }

    @Override
    protected void init(View view) {

    }

    @Override
    protected void initData() {

    }

    /**
     * Bound to image_phone.
     */
    public void onViewClicked() {
        // Reads the number at click time from the current view, so getView() must be non-null,
        // which means the view must still exist.
        TextView phone = (TextView) getView().findViewById(R.id.tv_phone);
        // ACTION_DIAL only fills in the dialer and places no call. Hyphens are dropped, so
        // 010-8888 becomes tel:0108888.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone.getText().toString().replace("-", "")));
        startActivity(intent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
