/*
 * Shows the tracking steps of one order. onCreate inflates the layout, binds the views, asks a
 * presenter to load follow-up data for the order id from the intent, and attaches an adapter to
 * the list. The result arrives in setOrderFollowBean, which turns it into a flat list of typed
 * rows and hands that list to the adapter. A failed result gives a header plus one placeholder
 * row.
 */
package com.taldera.chinesetreeworld.activity.store;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldera.chinesetreeworld.R;
import com.taldera.chinesetreeworld.activity.BaseActivity;
import com.taldera.chinesetreeworld.adapter.OrderFollowAdapter;
import com.taldera.chinesetreeworld.bean.ItemModel;
import com.taldera.chinesetreeworld.bean.OrderFollowBean;
import com.taldera.chinesetreeworld.presenter.BasePresenterImpl;
import com.taldera.chinesetreeworld.utils.BarTextColorUtils;
import com.taldera.chinesetreeworld.widght.LoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class OrderFollowActivity extends BaseActivity {
    @BindView(R.id.back)
    ImageView mBack;
    private OrderFollowAdapter mOrderFollowAdapter;
    private List<ItemModel> dataList = new ArrayList<>();
    @BindView(R.id.recycle_view)
    LoadMoreRecyclerView mRecyclerView;
    @BindView(R.id.rl_title)
    RelativeLayout mRlTitle;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarTextColorUtils.StatusBarLightMode(this);
        setContentView(R.layout.activity_order_follow);
        ButterKnife.bind(this);
        // When the intent carries no "id" extra, -1 is used and passed to the presenter unchanged.
        int id = getIntent().getIntExtra("id",-1);
        BasePresenterImpl presenter = new BasePresenterImpl(this);
        presenter.orderFollow(id);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mOrderFollowAdapter = new OrderFollowAdapter();
        mRecyclerView.setAdapter(mOrderFollowAdapter);
    }


    /**
     * Bound to the back icon by the generated binding, so tapping it closes this screen.
     */
    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();

    }

    @Override
    public void setOrderFollowBean(OrderFollowBean followBean) {
        // Item types: 1087 header, 1083 logistics row with title, 1084 plain logistics row, 1090 empty state
        if(followBean.getError()==0) {
            dataList.add(new ItemModel(ItemModel.HEAD, followBean));
            for (OrderFollowBean.DataBean.LogisticsBean bean : followBean.getData().getLogistics()) {
                // An entry whose title is null or empty becomes ITEM_TYPE_TWO, and an entry with a
                // title becomes ITEM_TYPE_ONE. The adapter can then lay the two out differently.
                if (TextUtils.isEmpty(bean.getTitle())) {
                    dataList.add(new ItemModel(ItemModel.ITEM_TYPE_TWO, bean));
                } else {
                    dataList.add(new ItemModel(ItemModel.ITEM_TYPE_ONE, bean));
                }
            }

            mOrderFollowAdapter.setData(dataList);
            mOrderFollowAdapter.notifyDataSetChanged();
        }else{
            // Both rows carry a null model, so the adapter has to render HEAD and TITLE without
            // any data.
            dataList.add(new ItemModel(ItemModel.HEAD, null));
            dataList.add(new ItemModel(ItemModel.TITLE, null));
            mOrderFollowAdapter.setData(dataList);
            mOrderFollowAdapter.notifyDataSetChanged();
        }
    }
}
