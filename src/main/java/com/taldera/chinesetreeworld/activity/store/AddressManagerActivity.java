/*
 * Shows the user's saved addresses in a paged list and lets the user add, edit, delete or pick one
 * as the selected address. Each time the screen returns to the foreground, onResume asks the
 * presenter for page 1. Scrolling to the end asks for the page after the last one received. Both
 * answers arrive in setAddressListBean, which resets the list on page 1 and appends on later
 * pages. The selected address is kept as an id under the preference key "selectedId", which
 * EditAddressActivity also reads, and each refresh re-marks the rows against it.
 */
package com.taldera.chinesetreeworld.activity.store;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldera.chinesetreeworld.R;
import com.taldera.chinesetreeworld.activity.BaseActivity;
import com.taldera.chinesetreeworld.adapter.AddressAdapter;
import com.taldera.chinesetreeworld.bean.AddressListBean;
import com.taldera.chinesetreeworld.bean.DeleteAddressBean;
import com.taldera.chinesetreeworld.presenter.AddressManagerPresenter;
import com.taldera.chinesetreeworld.presenter.AddressManagerPresenterImpl;
import com.taldera.chinesetreeworld.utils.BarTextColorUtils;
import com.taldera.chinesetreeworld.utils.BottomItemDecoration;
import com.taldera.chinesetreeworld.utils.ChangePxUtil;
import com.taldera.chinesetreeworld.utils.PreferenceUtils;
import com.taldera.chinesetreeworld.view.AddressManagerView;
import com.taldera.chinesetreeworld.widght.CustomDialog;
import com.taldera.chinesetreeworld.widght.LoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class AddressManagerActivity extends BaseActivity implements AddressAdapter.OnMyItemClickListener, AddressManagerView {


    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.add_address)
    TextView addAddress;
    @BindView(R.id.recycleView)
    LoadMoreRecyclerView recycleView;
    /**
     * Holds the rows of every page loaded since the last page-1 response; adapter positions passed
     * to onDelete, onEdit and onSelect index into this list.
     */
    private List<AddressListBean.DataBeanX.DataBean> mTotalList = new ArrayList<>();
    private AddressAdapter mAddressAdapter;
    private AddressManagerPresenter mPresenter;
    private CustomDialog mDialog;
    /**
     * The last page response; its current page number drives the next load-more request, and it
     * stays null until the first response arrives.
     */
    private AddressListBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarTextColorUtils.StatusBarLightMode(this);
        setContentView(R.layout.activity_address_manager);
        ButterKnife.bind(this);

        mPresenter = new AddressManagerPresenterImpl(this);

        recycleView.setLayoutManager(new LinearLayoutManager(this));
        mAddressAdapter = new AddressAdapter(this);
        recycleView.setAdapter(mAddressAdapter);
        recycleView.addItemDecoration(new BottomItemDecoration(ChangePxUtil.dip2px(this,10), this));
        recycleView.setOnLoadMoreListener(new LoadMoreRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Before the first response there is no page number to continue from, so load-more
                // does nothing.
                if (bean == null) {
                    return;
                }
                // Example: if the last response reported page 2, this requests "3"; the page
                // number is sent as a string.
                mPresenter.addressList(bean.getData().getCurrent_page() + 1 + "");
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading page 1 on every resume picks up addresses added or edited in
        // EditAddressActivity, and setAddressListBean drops the old rows when page 1 comes back.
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
    public void onDelete(final int position) {
        // Builds a confirmation dialog anchored to the bottom of the screen; the add button is
        // hidden while it shows and brought back by the cancel listener.
        CustomDialog.Builder builder = new CustomDialog.Builder(this, R.layout.dialog_address_manager);
        final TextView tvDelete = (TextView) builder.getViewById(R.id.tv_delete);
        TextView tvCancel = (TextView) builder.getViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.cancel();
            }
        });
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Deletes by the id of the row at the captured position; the outcome comes back
                // through setDeleteAddressBean.
                mPresenter.deleteAddress(mTotalList.get(position).getId() + "");
                // Calling cancel rather than dismiss is what fires the cancel listener below and
                // makes the add button visible again.
                mDialog.cancel();
            }
        });
        mDialog = builder.create();

        mDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                addAddress.setVisibility(View.VISIBLE);
            }
        });
        mDialog.getWindow().setGravity(Gravity.BOTTOM);
        mDialog.show();
        addAddress.setVisibility(View.GONE);
    }

    @Override
    public void onEdit(int position) {
        AddressListBean.DataBeanX.DataBean bean = mTotalList.get(position);
        Intent intent = new Intent(this, EditAddressActivity.class);
        // The row goes over as a Serializable extra; EditAddressActivity treats its presence as
        // edit mode and its absence as create mode.
        intent.putExtra("dataBean", bean);
        startActivity(intent);
    }

    @Override
    public void onSelect(int position) {
        int id = mTotalList.get(position).getId();
        // Storing the id lets the choice outlive reloads, since setAddressListBean and
        // EditAddressActivity read the same key.
        PreferenceUtils.putInt("selectedId", id);
        // Rows are matched by id rather than position, so the chosen row is marked and all others
        // are cleared.
        for (AddressListBean.DataBeanX.DataBean dataBean : mTotalList) {
            if (dataBean.getId() == id) {
                dataBean.setSelected(true);
            } else {
                dataBean.setSelected(false);
            }
        }
        mAddressAdapter.setAddressListBean(mTotalList);
        mAddressAdapter.notifyDataSetChanged();
    }

    @Override
    public void setAddressListBean(AddressListBean bean) {
        this.bean = bean;
        // If the stored id matches no loaded row, every row ends up unselected.
        int id = PreferenceUtils.getInt("selectedId");
        // Page 1 means a fresh load from resume or after a delete, so earlier rows are dropped;
        // later pages append. Example: pages 1 then 2 of 10 rows each give 20 rows, and a new page
        // 1 resets the list to 10.
        if (bean.getData().getCurrent_page() == 1) {
            mTotalList.clear();
        }
        mTotalList.addAll(bean.getData().getData());
        for (AddressListBean.DataBeanX.DataBean dataBean : mTotalList) {
            if (dataBean.getId() == id) {
                dataBean.setSelected(true);
            } else {
                dataBean.setSelected(false);
            }
        }
        mAddressAdapter.setAddressListBean(mTotalList);
        mAddressAdapter.notifyDataSetChanged();
    }

    @Override
    public void setDeleteAddressBean(DeleteAddressBean bean) {
        // An error code of 0 counts as success; on any other code the list is left as it was and
        // nothing is shown.
        if (bean.getError() == 0) {
            mPresenter.addressList("1");
        }
    }
}
