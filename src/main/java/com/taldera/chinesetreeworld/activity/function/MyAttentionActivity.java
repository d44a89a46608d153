/*
 * Hosts three fragment tabs in a ViewPager under a sliding tab strip, with titles matched to
 * fragments by index. Selecting the first or second tab makes that fragment's presenter reload
 * page 1 of its list. The third tab triggers no reload. The back image finishes the activity.
 */
package com.taldera.chinesetreeworld.activity.function;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldera.chinesetreeworld.R;
import com.taldera.chinesetreeworld.activity.BaseActivity;
import com.taldera.chinesetreeworld.fragment.AttentionFragment;
import com.taldera.chinesetreeworld.fragment.FansFragment;
import com.taldera.chinesetreeworld.fragment.ThumsupFragment;
import com.taldera.chinesetreeworld.utils.BarTextColorUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

public class MyAttentionActivity
  extends BaseActivity
{
  private AttentionFragment mAttentionFragment;
  @BindView(R.id.back)
  ImageView mBack;
  private FansFragment mFansFragment;
  @BindView(R.id.tab_layout)
  SlidingTabLayout mTabLayout;
  private ThumsupFragment mThumsupFragment;
  @BindView(R.id.viewPager)
  ViewPager mViewPager;
  /**
   * The order must match the order in which fragments are added to mFragmentArrayList in onCreate.
   */
  private String[] titles = new String[] { "关注", "粉丝", "赞" };
  private ArrayList<Fragment> mFragmentArrayList = new ArrayList<>();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    BarTextColorUtils.StatusBarLightMode(this);
    setContentView(R.layout.activity_my_attention);
    ButterKnife.bind(this);
    this.mAttentionFragment = new AttentionFragment();
    this.mFansFragment = new FansFragment();
    this.mThumsupFragment = new ThumsupFragment();
    this.mFragmentArrayList.add(this.mAttentionFragment);
    this.mFragmentArrayList.add(this.mFansFragment);
    this.mFragmentArrayList.add(this.mThumsupFragment);
    // The tab layout builds the pager's adapter from this fragment list and these titles, using
    // this activity.
    this.mTabLayout.setViewPager(this.mViewPager, this.titles, this, this.mFragmentArrayList);
    this.mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
          @Override
          public void onTabReselect(int position) {}
          
          @Override
          public void onTabSelect(int position) {
            // Reload the first page of the selected list
            if (position == 0) {
              // Reads each fragment's mPresenter field directly, so that field must already be set
              // when the user selects the tab.
              MyAttentionActivity.this.mAttentionFragment.mPresenter.followList(1);
            } else if (position == 1) {
              MyAttentionActivity.this.mFansFragment.mPresenter.fansList(1);
            }
          }
        });
    // Selects the first tab once the pager and listener are in place.
    this.mTabLayout.setCurrentTab(0);
  }

  /**
   * The back image only closes this screen.
   */
  @OnClick({R.id.back})
  public void onViewClicked() {
    finish();
  }
}
