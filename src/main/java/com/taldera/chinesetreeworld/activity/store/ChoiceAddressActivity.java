/*
 * Lets the user pick one address and hands it back to the screen that started this one. The id of
 * the address to highlight comes in the "addressId" extra. Each resume fetches page 1, and the
 * response goes to the adapter together with that id. Choosing a row returns it as the "dataBean"
 * extra with result code 200 and closes the screen.
 */
package com.taldera.chinesetreeworld.activity.store;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldera.chinesetreeworld.R;
import com.taldera.chinesetreeworld.activity.BaseActivity;
import com.taldera.chinesetreeworld.adapter.ChoiceAddressAdapter;
import com.taldera.chinesetreeworld.bean.AddressListBean;
import com.taldera.chinesetreeworld.presenter.ChoiceAddressPresenter;
import com.taldera.chinesetreeworld.presenter.ChoiceAddressPresenterImpl;
import com.taldera.chinesetreeworld.utils.BarTextColorUtils;
import com.taldera.chinesetreeworld.view.ChoiceAddressView;

public class ChoiceAddressActivity extends BaseActivity implements
        ChoiceAddressView, ChoiceAddressAdapter.OnItemClickListener {
    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.add_address)
    ImageView mAddAddress;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    private ChoiceAddressAdapter mChoiceAddressAdapter;
    private ChoiceAddressPresenter mPresenter;
    /**
     * Id of the address to highlight in the list; it is -1 when the caller passes no "addressId"
     * extra.
     */
    private int mId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarTextColorUtils.StatusBarLightMode(this);
        setContentView(R.layout.activity_address_choice);
        ButterKnife.bind(this);
        mId = getIntent().getIntExtra("addressId", -1);
        mPresenter = new ChoiceAddressPresenterImpl(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mChoiceAddressAdapter = new ChoiceAddressAdapter(this);
        mRecyclerView.setAdapter(mChoiceAddressAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only page 1 is ever requested here; reloading on each resume shows addresses created
        // through the add button.
        mPresenter.addressList("1");
    }

    @OnClick({R.id.back, R.id.add_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.add_address:
                startActivity(new Intent(this, EditAddressActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void setAddressListBean(AddressListBean bean) {
        // The adapter receives the raw response and the highlight id; this activity keeps no rows
        // of its own.
        mChoiceAddressAdapter.setAddressListBean(bean, mId);
        mChoiceAddressAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSelected(AddressListBean.DataBeanX.DataBean dataBean) {
        Intent intent = new Intent();
        intent.putExtra("dataBean", dataBean);
        // Result code 200 is a custom value, not RESULT_OK (-1), so the caller must check for 200
        // before reading the chosen address.
        setResult(200, intent);
        finish();
    }
}
