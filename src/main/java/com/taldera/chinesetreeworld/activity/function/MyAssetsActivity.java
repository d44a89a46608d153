/*
 * Shows a paged wallet history that switches between an income list and an expense list. When the
 * presenter delivers user info, the adapter receives it and page 1 of income is requested. A card
 * click in the adapter sets type and reloads page 1 of the chosen list. Scrolling to the end asks
 * for page mCurrent_page + 1 of the same list. Each page result either replaces mTotalList (page
 * 1) or is appended to it, and the adapter then gets the whole list and refreshes.
 */
package com.taldera.chinesetreeworld.activity.function;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldera.chinesetreeworld.R;
import com.taldera.chinesetreeworld.activity.BaseActivity;
import com.taldera.chinesetreeworld.adapter.MyWalletAdapter;
import com.taldera.chinesetreeworld.bean.AccountHistoryBean;
import com.taldera.chinesetreeworld.bean.UserInfoBean;
import com.taldera.chinesetreeworld.presenter.MyAssetsPresenter;
import com.taldera.chinesetreeworld.presenter.MyAssetsPresenterImpl;
import com.taldera.chinesetreeworld.utils.BarTextColorUtils;
import com.taldera.chinesetreeworld.view.MyAssetsView;
import com.taldera.chinesetreeworld.widght.LoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class MyAssetsActivity
  extends BaseActivity
  implements MyAssetsView, MyWalletAdapter.OnItemClickListener
{
  /**
   * The last successful page response. It is null until one arrives, which blocks load-more before
   * the first page.
   */
  private AccountHistoryBean bean;
  @BindView(R.id.back)
  ImageView mBack;
  /**
   * Page number of the last income or expense page received; setAccountHistoryBean does not update
   * it.
   */
  private int mCurrent_page;
  private MyAssetsPresenter mPresenter;
  @BindView(R.id.recyclerView)
  LoadMoreRecyclerView mRecyclerView;
  private MyWalletAdapter mMyWalletAdapter;
  /**
   * Rows gathered across pages. On page 1 it becomes the response's own list object, and later
   * pages are appended to that list.
   */
  private List<AccountHistoryBean.DataBeanX.DataBean> mTotalList = new ArrayList<>();
  // 0 = income list, otherwise expense list
  private int type;
  
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    BarTextColorUtils.StatusBarLightMode(this);
    setContentView(R.layout.activity_my_wallet);
    ButterKnife.bind(this);
    this.mPresenter = new MyAssetsPresenterImpl(this);
    this.mPresenter.userInfo();
    this.mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    this.mMyWalletAdapter = new MyWalletAdapter();
    this.mMyWalletAdapter.setOnItemClickListener(this);
    this.mRecyclerView.setAdapter(this.mMyWalletAdapter);
    this.mRecyclerView.setOnLoadMoreListener(new LoadMoreRecyclerView.OnLoadMoreListener()
        {
          @Override
          public void onLoadMore()
          {
            // Example: after page 2 of expenses, type is 1 and mCurrent_page is 2, so this calls
            // accountExpend("3").
            if (MyAssetsActivity.this.bean != null) {
              if (MyAssetsActivity.this.type == 0) {
                MyAssetsActivity.this.mPresenter.accountIncome(String.valueOf(MyAssetsActivity.this.mCurrent_page + 1));
              } else {
                MyAssetsActivity.this.mPresenter.accountExpend(String.valueOf(MyAssetsActivity.this.mCurrent_page + 1));
              }
            }
          }
        });
  }

  @OnClick({R.id.back})
  public void onViewClicked() { finish(); }

  /**
   * Same page handling as the income and expense callbacks, but with no type check and no update
   * of mCurrent_page.
   */
  @Override
  public void setAccountHistoryBean(AccountHistoryBean bean) {
    if (bean.getError() == 0) {
      this.bean = bean;
      List<AccountHistoryBean.DataBeanX.DataBean> list = bean.getData().getData();
      if (bean.getData().getCurrent_page() == 1) {
        this.mTotalList = list;
        this.mRecyclerView.onComplete(false);
      } else {
        if (list.size() == 0) {
          this.mRecyclerView.onComplete(true);
        } else {
          this.mRecyclerView.onComplete(false);
        } 
        this.mTotalList.addAll(list);
      } 
      this.mMyWalletAdapter.setAccountHistoryBean(this.mTotalList);
      this.mMyWalletAdapter.notifyDataSetChanged();
    } 
  }

  @Override
  public void setUserInfoBean(UserInfoBean bean) {
    this.mMyWalletAdapter.setUserInfoBean(bean);
    // Income is the first list loaded, matching type's initial value of 0.
    this.mPresenter.accountIncome("1");
  }

  @Override
  public void setAccountIncomeBean(AccountHistoryBean bean) {
    // The type check drops a response for a list the user has switched away from, such as an
    // income page that arrives after a card click chose expenses.
    if (bean.getError() == 0 && this.type == 0) {
      this.bean = bean;
      List<AccountHistoryBean.DataBeanX.DataBean> list = bean.getData().getData();
      this.mCurrent_page = bean.getData().getCurrent_page();
      // Example: page 1 with 10 rows replaces the list; page 2 with 5 rows appends to make 15; a
      // later page with 0 rows calls onComplete(true), the only case that passes true.
      if (bean.getData().getCurrent_page() == 1) {
        this.mTotalList = list;
        this.mRecyclerView.onComplete(false);
      } else {
        if (list.size() == 0) {
          this.mRecyclerView.onComplete(true);
        } else {
          this.mRecyclerView.onComplete(false);
        } 
        this.mTotalList.addAll(list);
      } 
      this.mMyWalletAdapter.setAccountHistoryBean(this.mTotalList);
      this.mMyWalletAdapter.notifyDataSetChanged();
    } 
  }

  @Override
  public void setAccountExpendBean(AccountHistoryBean bean) {
    // Mirror of setAccountIncomeBean for any nonzero type.
    if (bean.getError() == 0 && this.type != 0) {
      this.bean = bean;
      List<AccountHistoryBean.DataBeanX.DataBean> list = bean.getData().getData();
      this.mCurrent_page = bean.getData().getCurrent_page();
      if (bean.getData().getCurrent_page() == 1) {
        this.mTotalList = list;
        this.mRecyclerView.onComplete(false);
      } else {
        if (list.size() == 0) {
          this.mRecyclerView.onComplete(true);
        } else {
          this.mRecyclerView.onComplete(false);
        } 
        this.mTotalList.addAll(list);
      } 
      this.mMyWalletAdapter.setAccountHistoryBean(this.mTotalList);
      this.mMyWalletAdapter.notifyDataSetChanged();
    } 
  }

  /**
   * Switching cards restarts at page 1. The old rows stay on screen until that page arrives and
   * replaces mTotalList.
   */
  @Override
  public void onCardClick(int type) {
    this.type = type;
    if (type == 0) {
      this.mPresenter.accountIncome("1");
    } else {
      this.mPresenter.accountExpend("1");
    } 
  }
}
