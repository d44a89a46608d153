/*
 * Shows the user's fuel cards and their recharge history. onCreate builds one OilFragment for each
 * entry of titles and hands titles and fragments to the sliding tab layout over the view pager. It
 * then requests the first page of recharge records. The presenter's reply arrives in
 * setRechargeOilBean, which fills the list under the tabs or shows the empty text.
 */
package com.taldera.chinesetreeworld.activity.oilcard;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;
import com.taldera.chinesetreeworld.R;
import com.taldera.chinesetreeworld.activity.BaseActivity;
import com.taldera.chinesetreeworld.adapter.RechargeOilAdapter;
import com.taldera.chinesetreeworld.bean.RechargeOilBean;
import com.taldera.chinesetreeworld.fragment.OilFragment;
import com.taldera.chinesetreeworld.presenter.BasePresenterImpl;
import com.taldera.chinesetreeworld.presenter.RechargeOilPresenter;
import com.taldera.chinesetreeworld.utils.BarTextColorUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的加油卡: one tab per card type, each an OilFragment (type 1 中石化, type 2 中石油), and
 * below them the recharge records of the user's cards.
 */
public class OilActivity extends BaseActivity {

    /**
     * Titles pair with the fragments by index; the index + 1 is the card type.
     */
    private final String[] titles = {"中石化加油卡", "中石油加油卡"};
    /**
     * Filled once in onCreate, in the same order as titles.
     */
    private final ArrayList<Fragment> mFragmentList = new ArrayList<>();
    private RechargeOilAdapter mRechargeOilAdapter;
    private TextView mTvEmpty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarTextColorUtils.StatusBarLightMode(this);
        setContentView(R.layout.activity_oil);
        findViewById(R.id.image_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        for (int i = 0; i < titles.length; i++) {
            // OilFragment reads its card type from the "type" argument.
            OilFragment fragment = new OilFragment();
            Bundle args = new Bundle();
            args.putInt("type", i + 1);
            fragment.setArguments(args);
            mFragmentList.add(fragment);
        }
        SlidingTabLayout tabLayout = (SlidingTabLayout) findViewById(R.id.tabLayout);
        // Titles and fragments go in together, so tab i shows titles[i] over mFragmentList.get(i).
        tabLayout.setViewPager((ViewPager) findViewById(R.id.viewpager), titles, this, mFragmentList);

        mTvEmpty = (TextView) findViewById(R.id.tv_empty);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRechargeOilAdapter = new RechargeOilAdapter();
        recyclerView.setAdapter(mRechargeOilAdapter);
        // The presenter is local because this one request is the only one made from this screen.
        RechargeOilPresenter presenter = new BasePresenterImpl(this);
        // First page of the recharge records.
        presenter.rechargeOil(1);
    }

    @Override
    public void setRechargeOilBean(RechargeOilBean rechargeOilBean) {
        // A null reply or null data leaves the list null, and the adapter is handed that null.
        List<RechargeOilBean.DataBeanX.DataBean> list = null;
        if (rechargeOilBean != null && rechargeOilBean.getData() != null) {
            list = rechargeOilBean.getData().getData();
        }
        mRechargeOilAdapter.setRechargeOilBean(list);
        mRechargeOilAdapter.notifyDataSetChanged();
        // The empty text shows for a null or empty list, so a reply that has data but no records
        // still shows it.
        mTvEmpty.setVisibility(list == null || list.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
