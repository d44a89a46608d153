/*
 * Shows a paged list of records from ManageMoneyPresenterImpl, with a support-dialling dialog and
 * links to two other screens. onCreate binds the views and asks the presenter for page "1". The
 * reply comes back through setCoinListBean, which merges pages into dataList and hands that list
 * to ManageMoneyAdapter. Pull-to-refresh asks for page "1" again, and scrolling to the end asks
 * for the page after mCurrent_page, so both paths share one callback and one page counter. Tapping
 * any row opens a dialog whose phone text and confirm button both open the dialer.
 */
package com.taldera.chinesetreeworld.activity.managemoney;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.andview.refreshview.XRefreshView;
import com.taldera.chinesetreeworld.R;
import com.taldera.chinesetreeworld.activity.BaseActivity;
import com.taldera.chinesetreeworld.activity.function.BandingAlipayActivity;
import com.taldera.chinesetreeworld.activity.function.VoucherNewCenterActivity;
import com.taldera.chinesetreeworld.adapter.ManageMoneyAdapter;
import com.taldera.chinesetreeworld.bean.CoinListBean;
import com.taldera.chinesetreeworld.presenter.ManageMoneyPresenter;
import com.taldera.chinesetreeworld.presenter.ManageMoneyPresenterImpl;
import com.taldera.chinesetreeworld.utils.BarTextColorUtils;
import com.taldera.chinesetreeworld.utils.ChangePxUtil;
import com.taldera.chinesetreeworld.view.ManageMoneyView;
import com.taldera.chinesetreeworld.widght.CustomDialog;
import com.taldera.chinesetreeworld.widght.LoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ManageMoneyActivity extends BaseActivity implements ManageMoneyAdapter.OnItemClickListener, ManageMoneyView {

    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.view)
    View mView;
    @BindView(R.id.rl_title)
    RelativeLayout mRlTitle;
    @BindView(R.id.tv_prize)
    TextView mTvPrize;
    @BindView(R.id.rl_no_prize)
    RelativeLayout mRlNoPrize;
    @BindView(R.id.recycler_view)
    LoadMoreRecyclerView mRecyclerView;
    @BindView(R.id.refresh_view)
    XRefreshView mRefreshView;
    private ManageMoneyAdapter mAdapter;
    private ManageMoneyPresenter mPresenter;
    /**
     * Page number from the last successful reply. Load-more asks for the page after it, and it
     * changes only when a reply arrives.
     */
    private int mCurrent_page=1;
    @BindView(R.id.tv_banding)
    TextView mTvBanding;
    /**
     * Rows collected across every page loaded so far. A page-1 reply clears it, and the adapter is
     * handed this same list on each reply.
     */
    List<CoinListBean.DataBeanX.DataBean> dataList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarTextColorUtils.StatusBarLightMode(this);
        setContentView(R.layout.activity_manage_money);
        ButterKnife.bind(this);
        // The presenter must exist before the first request, because its reply is delivered to
        // setCoinListBean on this activity.
        mPresenter = new ManageMoneyPresenterImpl(this);
        mPresenter.coinList("1");
        // The empty placeholder starts hidden, and setCoinListBean shows it again only when a
        // successful reply leaves no rows.
        mRlNoPrize.setVisibility(View.GONE);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ManageMoneyAdapter();
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        mRefreshView.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onRefresh() {
                // A refresh restarts from page 1, and the page-1 reply then clears dataList before
                // adding rows.
                mPresenter.coinList("1");
            }

            @Override
            public void onRefresh(boolean isPullDown) {

            }

            @Override
            public void onLoadMore(boolean isSilence) {

            }

            @Override
            public void onRelease(float direction) {

            }

            @Override
            public void onHeaderMove(double headerMovePercent, int offsetY) {

            }
        });

        mRecyclerView.setOnLoadMoreListener(new LoadMoreRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
              // After page 2 has arrived this asks for "3". If it fires twice before a reply, both
              // calls ask for the same page, because mCurrent_page has not changed yet.
              mPresenter.coinList((mCurrent_page+1)+"");
            }

        });

        //分割线
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Leaves a 5dp gap under every row, converted to pixels for the screen density.
                outRect.bottom = ChangePxUtil.dip2px(ManageMoneyActivity.this, 5);
            }
        });
    }

    /**
     * The position is not used, so every row opens the same dialog.
     */
    @Override
    public void onItemClick(int position) {
        // The views are looked up on the created dialog, so the listeners attach to this one
        // instance before show().
        CustomDialog customDialog = new CustomDialog.Builder(this, R.layout.dialog_money_manage).create();
        TextView tv_phone = customDialog.findViewById(R.id.tv_phone);
        TextView tv_sure = customDialog.findViewById(R.id.tv_sure);
        TextView tv_cancel = customDialog.findViewById(R.id.tv_cancel);
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                diallPhone("400-000-0000");
            }
        });
        String s = tv_phone.getText().toString().trim();
        SpannableString spannableString = new SpannableString(s);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#355FDD"));
        // Colours the text from character 7 to the end. The text must have at least 7 characters
        // or setSpan throws. The INCLUSIVE flags stretch the colour over text later inserted at
        // either edge.
        spannableString.setSpan(colorSpan,7,s.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        tv_phone.setText(spannableString);
        tv_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                diallPhone("400-000-0000");
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customDialog.dismiss();
            }
        });
        customDialog.show();
    }


    @OnClick({R.id.back, R.id.tv_prize, R.id.tv_banding})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_prize:
                Intent intent = new Intent(this, VoucherNewCenterActivity.class);
                // The receiving screen reads the "type" extra, and this path always passes 4.
                intent.putExtra("type",4);
                startActivity(intent);
                break;
            case R.id.tv_banding:
                Intent alipayIntent = new Intent(this, BandingAlipayActivity.class);
                startActivity(alipayIntent);
                break;
        }
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in but does not place the call, so no
     * call permission is needed.
     */
    public void diallPhone(String phoneNum) {
        //用intent启动拨打电话
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNum));
        startActivity(intent);
    }

    @Override
    public void setCoinListBean(CoinListBean coinListBean) {
        // The refresh indicator stops on every reply, including replies with an error, before the
        // error code is checked.
        mRefreshView.stopRefresh();
        // A non-zero error leaves dataList, the adapter and both visibilities unchanged.
        if(coinListBean.getError() == 0){
            CoinListBean.DataBeanX data = coinListBean.getData();
            mCurrent_page = data.getCurrent_page();
            List<CoinListBean.DataBeanX.DataBean> dataBeansList = data.getData();
            // Page 1 replaces the list and later pages append to it. For example, 10 rows on page
            // 1 followed by 4 rows on page 2 gives 14 rows.
            if(mCurrent_page == 1){
                dataList.clear();
            }
            dataList.addAll(dataBeansList);
            // When no rows remain, the refresh view is hidden along with the list, so
            // pull-to-refresh is unavailable until the placeholder is hidden again.
            if(dataList.size() == 0){
                mRlNoPrize.setVisibility(View.VISIBLE);
                mRefreshView.setVisibility(View.GONE);
            }else{
                mRlNoPrize.setVisibility(View.GONE);
                mRefreshView.setVisibility(View.VISIBLE);
            }
            mAdapter.setList(dataList);
            mAdapter.notifyDataSetChanged();
        }
    }
}
