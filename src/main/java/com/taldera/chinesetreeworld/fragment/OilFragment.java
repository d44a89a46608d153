/*
 * Shows a list of cards for one type read from the fragment arguments, using a presenter that
 * fetches the list and calls back setCardList with the result. The list is fetched in init, on
 * each pull-down refresh and on every onResume. Each result replaces the adapter's cards and stops
 * the refresh spinner. Taps on rows arrive in onItemClick, which opens either the delete screen
 * for that card or the add screen.
 */
package com.taldera.chinesetreeworld.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.andview.refreshview.XRefreshView;
import com.taldera.chinesetreeworld.R;
import com.taldera.chinesetreeworld.activity.oilcard.AddOilCardActivity;
import com.taldera.chinesetreeworld.activity.oilcard.DeleteOilCardActivity;
import com.taldera.chinesetreeworld.adapter.OilAdapter;
import com.taldera.chinesetreeworld.bean.AddCardBean;
import com.taldera.chinesetreeworld.bean.CardListBean;
import com.taldera.chinesetreeworld.presenter.OilPresenter;
import com.taldera.chinesetreeworld.presenter.OilPresenterImpl;
import com.taldera.chinesetreeworld.view.OilView;
import com.taldera.chinesetreeworld.widght.CustomGifHeader;
import com.taldera.chinesetreeworld.widght.LoadMoreRecyclerView;

public class OilFragment extends BaseFragment implements OilView, OilAdapter.OnItemClickListener {

    @BindView(R.id.recyclerView)
    LoadMoreRecyclerView mRecyclerView;
    @BindView(R.id.refresh_view)
    XRefreshView mRefreshView;
    /**
     * Card type from the arguments; it is passed to both the adapter and every cardList request.
     */
    private int mType;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    private OilPresenter mPresenter;
    private OilAdapter mOilAdapter;

    public OilFragment() {

    }


    @Override
    protected int getContentView() {
        return R.layout.fragment_oil;
    }

    @Override
    protected void init(View rootView) {

        // Requires arguments holding an int under "type": without arguments this throws, and a
        // non-Integer value fails the cast.
        mType = (int) getArguments().get("type");
        mPresenter = new OilPresenterImpl(this);
        mPresenter.cardList(mType);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mOilAdapter = new OilAdapter(mType);
        mOilAdapter.setOnItemClickListener(this);
        mRefreshView.setCustomHeaderView(new CustomGifHeader(getContext()));
        mRecyclerView.setAdapter(mOilAdapter);
        mRefreshView.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onRefresh(boolean isPullDown) {

            }

            // Only the no-argument onRefresh reloads; the other listener callbacks are left empty.
            @Override
            public void onRefresh() {
                mPresenter.cardList(mType);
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
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs each time the fragment resumes, including after returning from the add or delete
        // screen, so the list is fetched again at that point.
        mPresenter.cardList(mType);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void setCardList(CardListBean cardListBean) {
        // The refresh view is null once onDestroyView has unbound it, so a late result skips
        // stopping the spinner; the adapter is still updated.
        if (mRefreshView != null){
            mRefreshView.stopRefresh();
        }
        mOilAdapter.setCardList(cardListBean);
        mOilAdapter.notifyDataSetChanged();
    }

    @Override
    public void setAddCardBean(AddCardBean addCardBean) {

    }
    /**
     * Type 1 opens the delete screen with the card's oil type, id and default flag as extras; type
     * 2 opens the add screen with no extras; any other type does nothing.
     */
    @Override
    public void onItemClick(int type,int oilType, int oilCardId,int is_default) {
        if (type == 1){
            Intent intent = new Intent(getContext(), DeleteOilCardActivity.class);
            intent.putExtra("oilType",oilType);
            intent.putExtra("oilId",oilCardId);
            intent.putExtra("is_default",is_default);
            startActivity(intent);
        } else if (type == 2){
            Intent intent = new Intent(getContext(), AddOilCardActivity.class);
            startActivity(intent);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds after super has built the view; the Unbinder is kept so onDestroyView can clear
        // the bound fields.
        unbinder = ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

}
