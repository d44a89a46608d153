/*
 * Builds a two-tab screen whose tabs swap fragments inside the fl_context frame. onCreate reads
 * the optional userId extra and always adds a MyImageFragment first. It picks the second fragment
 * by whether the id arrived: ImageStoreFragment without it, or HisImageFragment with it, in which
 * case the first tab is relabelled. The same arguments bundle carrying userId goes to both
 * fragments.
 */
package com.taldera.chinesetreeworld.activity.function;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldera.chinesetreeworld.R;
import com.taldera.chinesetreeworld.activity.BaseActivity;
import com.taldera.chinesetreeworld.fragment.HisImageFragment;
import com.taldera.chinesetreeworld.fragment.ImageStoreFragment;
import com.taldera.chinesetreeworld.fragment.MyImageFragment;
import com.flyco.tablayout.SegmentTabLayout;

import java.util.ArrayList;

/**
 * 个人信息
 */
public class MyInfoActivity extends BaseActivity {

    @BindView(R.id.fl_context)
    FrameLayout mFlContext;
    @BindView(R.id.left_back_icon)
    public ImageView mBack;
    @BindView(R.id.tab_layout)
    SegmentTabLayout mTabLayout;
    /**
     * The array is created per instance, so rewriting the first title in onCreate does not carry
     * over to other launches.
     */
    private String[] titles = {"我的", "形象"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_info);
        ButterKnife.bind(this);
        // -1 is the fallback when the extra is absent, and it selects the ImageStoreFragment
        // branch below.
        int userId = getIntent().getIntExtra("userId", -1);
        ArrayList<Fragment> fragments = new ArrayList<>();
        MyImageFragment myImageFragment = new MyImageFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("userId", userId);
        myImageFragment.setArguments(bundle);
        fragments.add(myImageFragment);
        if (userId == -1) {  //没有获取到用户ID
            ImageStoreFragment fragment = new ImageStoreFragment();
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }else{
            titles[0] = "他的";
            HisImageFragment hisImageFragment = new HisImageFragment();
            hisImageFragment.setArguments(bundle);
            fragments.add(hisImageFragment);
        }
        // Each title is shown for the fragment at the same index, two of each here, and the tab
        // layout places the chosen fragment in fl_context.
        mTabLayout.setTabData(titles, this, R.id.fl_context, fragments);
    }


    @OnClick(R.id.left_back_icon)
    public void onViewClicked() {
        finish();
    }

}
