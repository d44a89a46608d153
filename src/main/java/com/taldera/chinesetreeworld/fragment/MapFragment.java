/*
 * Shows one of two map images, chosen by the "position" argument, with an arrow toward the other
 * map, and forwards arrow taps to the hosting MapActivity.
 */
package com.taldera.chinesetreeworld.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.taldera.chinesetreeworld.R;
import com.taldera.chinesetreeworld.activity.MapActivity;
import com.taldera.chinesetreeworld.utils.GlideUtil;

public class MapFragment extends BaseFragment {

    @BindView(R.id.image)
    ImageView mImage;
    @BindView(R.id.image_left)
    ImageView mImageLeft;
    @BindView(R.id.image_right)
    ImageView mImageRight;
    Unbinder unbinder;


    @Override
    protected int getContentView() {
        return R.layout.item_map;
    }

    @Override
    protected void init(View view) {
    }

    @Override
    protected void initData() {
        // getArguments must be non-null. A Bundle without "position" yields 0, so such a fragment
        // shows the first map.
        int position = getArguments().getInt("position");

        // Position 0 shows only the right arrow; any other value shows the left arrow and the
        // second map.
        if (position == 0) {
            mImageRight.setVisibility(View.VISIBLE);
            mImageLeft.setVisibility(View.GONE);
            GlideUtil.loadImage(R.drawable.map_huaijie, mImage);
        } else {
            mImageRight.setVisibility(View.GONE);
            mImageLeft.setVisibility(View.VISIBLE);
            GlideUtil.loadImage(R.drawable.map_dunjie, mImage);
        }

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

    @OnClick({R.id.image_left, R.id.image_right})
    public void onViewClicked(View view) {
        // The host must be a MapActivity. The left arrow asks it for page 0 and the right for page
        // 1, so each arrow leads to the map this fragment is not showing.
        MapActivity activity = (MapActivity) getActivity();
        switch (view.getId()) {
            case R.id.image_left:
                activity.onSelect(0);
                break;
            case R.id.image_right:
                activity.onSelect(1);
                break;
        }
    }
}
