/*
 * Feeds a two-kind store list to a vlayout DelegateAdapter. One kind is a header row with a
 * banner, a two-page recommended-goods pager with its own dots, two activity images and a set of
 * tiles; the other is a pager row that hosts the caller's fragments behind a tab strip. The
 * ItemModel type in dataList picks each row's kind, so getItemViewType, onCreateViewHolder and
 * onBindViewHolder must agree on it. Tile clicks go through HeadViewHolder to the store item
 * listener. Fragment page changes go to the PagerChangeListener and are kept in lastItem. Both
 * pagers set whether the outer OutRecyclerView intercepts touches while they scroll.
 */
package com.taldera.chinesetreeworld.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.taldera.chinesetreeworld.R;
import com.taldera.chinesetreeworld.activity.EventActivity;
import com.taldera.chinesetreeworld.activity.login.LoginActivity;
import com.taldera.chinesetreeworld.bean.IndexListBean;
import com.taldera.chinesetreeworld.bean.ItemModel;
import com.taldera.chinesetreeworld.fragment.PagerFragment;
import com.taldera.chinesetreeworld.global.MyApplication;
import com.taldera.chinesetreeworld.holder.PageViewHolder;
import com.taldera.chinesetreeworld.utils.Api;
import com.taldera.chinesetreeworld.utils.ChangePxUtil;
import com.taldera.chinesetreeworld.utils.GlideUtil;
import com.taldera.chinesetreeworld.widght.BannerView;
import com.taldera.chinesetreeworld.widght.OutRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class StoreNewAdapter extends DelegateAdapter.Adapter {
    /**
     * Each adapter keeps its own listener, which its HeadViewHolder reaches. It must be set before
     * a header tile is clicked, because onViewClicked calls it without a null check.
     */
    OnStoreItemClickListener itemClickListener;
    private int statusBarHeight;
    private boolean isStick = false;
    private int TOP_COUNT = 1;
    /**
     * The rows in display order. setDataList swaps the reference without notifying, so the caller
     * must trigger the refresh.
     */
    private List<ItemModel> dataList = new ArrayList<>();
    /**
     * Pixel height forced onto the fragment pager on each bind.
     */
    private int height;
    private Context context;
    private FragmentManager fragmentManager;
    private List<String> titles;
    private List<PagerFragment> fragments;
    /**
     * Set through setTabTop. A value of 0 makes fragment-pager scrolling tell the outer list not
     * to intercept; any other value tells it to intercept.
     */
    private int mTabTop;
    /**
     * The last selected fragment page. onPageSelected writes it, and a rebind restores it so a
     * recycled pager row reopens on the same tab.
     */
    private int lastItem;
    /**
     * Created on the first pager bind and reused afterwards, so the fragments keep one adapter
     * across rebinds.
     */
    private PagerAdapter adapter;
    private PagerChangeListener pagerChangeListener;
    /**
     * A single listener shared by all binds of the fragment pager.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;
    /**
     * The highlighted header dot. The adapter holds only one, so it tracks the most recently bound
     * header.
     */
    private View mCurrentDot;
    private OutRecyclerView recyclerView;

    public StoreNewAdapter(Context context, FragmentManager fragmentManager,
                           List<String> titles, List<PagerFragment> fragments, int height,
                           OutRecyclerView recyclerView) {
        this.fragmentManager = fragmentManager;
        this.height = height;
        this.fragmentManager = fragmentManager;
        this.titles = titles;
        this.fragments = fragments;
        this.recyclerView = recyclerView;
    }

    public void setTabTop(int mTabTop) {
        this.mTabTop = mTabTop;
    }

    public void setOnStoreItemClickListener(OnStoreItemClickListener listener) {
        itemClickListener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 1087 is the header item type; every other type is the pager item
        if (viewType != ItemModel.HEAD) {
            return new PageViewHolder(View.inflate(parent.getContext(), R.layout.rv_item_pager, null));
        } else {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_store_head_new, parent, false);
            return new HeadViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Both branches cast the row's data to IndexListBean.DataBeanX, so every ItemModel here
        // must carry one.
        int type = dataList.get(position).type;
        if (type != ItemModel.HEAD) {
            PageViewHolder viewHolder = (PageViewHolder) holder;
            List<IndexListBean.DataBeanX.GoodsTitleListBean> goods_title_list =
                    ((IndexListBean.DataBeanX) dataList.get(position).data).getGoods_title_list();
            // Fragment i gets the id of title i, so goods_title_list needs at least as many
            // entries as there are fragments. With fewer entries, get(i) throws
            // IndexOutOfBoundsException.
            for (int i = 0; i < fragments.size(); i++) {
                PagerFragment pagerFragment = fragments.get(i);
                Bundle args = new Bundle();
                args.putInt("id", goods_title_list.get(i).getId());
                pagerFragment.setArguments(args);
            }
            if (adapter == null) {
                adapter = new MainPagerAdapter(fragmentManager, titles, fragments);
            }
            viewHolder.mViewPager.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            // The tab strip takes the titles as an array. They are copied in list order so that
            // tab i matches fragment i.
            String[] mTitles = new String[titles.size()];
            for (int i = 0; i < titles.size(); i++) {
                mTitles[i] = titles.get(i);
            }
            viewHolder.tabLayout.setViewPager(viewHolder.mViewPager, mTitles);
            // Page 0 is the pager's default, so only a later page needs restoring.
            if (lastItem > 0) {
                viewHolder.mViewPager.setCurrentItem(lastItem);
            }
            // Overrides the layout's height. For example, a height of 1200 makes the pager 1200 px
            // tall.
            ViewGroup.LayoutParams params = viewHolder.mViewPager.getLayoutParams();
            params.height = height;
            viewHolder.mViewPager.setLayoutParams(params);
            if (pageChangeListener == null) {
                pageChangeListener = new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    // The outer list's interception follows mTabTop: it is switched off while
                    // mTabTop is 0 and on otherwise.
                    if (mTabTop == 0) {
                        recyclerView.setNeedIntercept(false);
                    } else {
                        recyclerView.setNeedIntercept(true);
                    }

                }

                @Override
                public void onPageSelected(int position) {
                    lastItem = position;
                    if (pagerChangeListener != null) {
                        pagerChangeListener.pagerChange(position);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            };
            }
            // Removing before adding keeps the shared listener attached only once, even when the
            // same pager is bound again.
            viewHolder.mViewPager.removeOnPageChangeListener(pageChangeListener);
            viewHolder.mViewPager.addOnPageChangeListener(pageChangeListener);
        } else {
            HeadViewHolder viewHolder = (HeadViewHolder) holder;
            // Each bind creates a fresh StorePagerAdapter carrying this row's data; that adapter
            // always shows two pages.
            StorePagerAdapter adapter = new StorePagerAdapter();
            IndexListBean.DataBeanX data = (IndexListBean.DataBeanX) dataList.get(position).data;
            adapter.setData(data);
            viewHolder.mViewPager.setAdapter(adapter);
            List<IndexListBean.DataBeanX.RecommendGoodsBean> recommend_goods = data.getRecommend_goods();
            // Cleared first so a rebind does not stack more dots or listeners onto the old ones.
            viewHolder.mLayDots.removeAllViews();
            viewHolder.mViewPager.clearOnPageChangeListeners();
            // Dots appear only with at least two recommended goods. With one or none, the dot
            // strip stays empty and no page listener is added.
            if (null != recommend_goods && recommend_goods.size() > 1) {
                int left = ChangePxUtil.dip2px(viewHolder.mLayDots.getContext(), 1);
                int right = ChangePxUtil.dip2px(viewHolder.mLayDots.getContext(), 5);
                int bottom = ChangePxUtil.dip2px(viewHolder.mLayDots.getContext(), 19);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(left, 0, right, bottom);
                // Exactly two dots are made, matching StorePagerAdapter's two pages, and all of
                // them share one LayoutParams.
                for (int i = 0; i < 2; i++) {
                    ImageView img = new ImageView(viewHolder.mLayDots.getContext());
                    img.setLayoutParams(layoutParams);
                    img.setAdjustViewBounds(true);
                    img.setScaleType(ImageView.ScaleType.FIT_XY);
                    img.setImageResource(R.drawable.bg_dot_circle);
                    viewHolder.mLayDots.addView(img);
                }
                // The modulo keeps the index within the dot count. For example, current item 1
                // with 2 dots picks dot 1, and current item 0 picks dot 0.
                mCurrentDot = viewHolder.mLayDots.getChildAt(viewHolder.mViewPager.getCurrentItem()
                        % viewHolder.mLayDots.getChildCount());
                mCurrentDot.setSelected(true);
                mCurrentDot.setAlpha(1);
                // On each selection, the old dot is dimmed to 0.6 alpha and the dot at the new
                // position is selected at full alpha. The position is always 0 or 1, since the
                // pager has two pages.
                viewHolder.mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        // Scrolling the header pager always asks the outer list to intercept; the
                        // fragment pager instead depends on mTabTop.
                        recyclerView.setNeedIntercept(true);
                    }

                    @Override
                    public void onPageSelected(int position) {
                        if (null != mCurrentDot) {
                            mCurrentDot.setSelected(false);
                            mCurrentDot.setAlpha(0.6f);
                        }
                        mCurrentDot = viewHolder.mLayDots.getChildAt(position);
                        mCurrentDot.setSelected(true);
                        mCurrentDot.setAlpha(1);
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });
            }
            List<IndexListBean.DataBeanX.AdListBean> ad_list = data.getAd_list();
            // Each ad link is prefixed with Api.PICTRUENET to form a banner image address. An
            // empty ad list gives the banner an empty array.
            String[] details = new String[ad_list.size()];
            for (int i = 0; i < ad_list.size(); i++) {
                details[i] = Api.PICTRUENET + ad_list.get(i).getAndroid_link();
            }
            viewHolder.mBannerView.setData(details);
            // 13 dp converted to pixels for loading the guide icon.
            int guideSize = ChangePxUtil.dip2px(viewHolder.mBannerView.getContext(), 13);
            GlideUtil.loadImage(Integer.valueOf(R.drawable.ic_guide), viewHolder.mGuide, guideSize, 0);
            List<IndexListBean.DataBeanX.IndexActiveBean> index_active = data.getIndex_active();
            // The two images load only when there are exactly two active entries; with any other
            // count, neither is loaded here.
            if (index_active.size() == 2) {
                GlideUtil.loadImage(Api.PICTRUENET + index_active.get(0).getValue(), viewHolder.mImage1);
                GlideUtil.loadImage(Api.PICTRUENET + index_active.get(1).getValue(), viewHolder.mImage2);
            }
            // The click handlers capture this bind's index_active, and a logged-out user is sent
            // to LoginActivity first. The entry's text becomes EventActivity's id extra through
            // Integer.valueOf, which throws NumberFormatException for non-numeric text.
            viewHolder.mImage1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!MyApplication.hasLogin) {
                        viewHolder.mImage1.getContext().startActivity(new Intent(viewHolder.mImage1.getContext(), LoginActivity.class));
                        return;
                    }
                    if (index_active.isEmpty()) {
                        return;
                    }
                    String text = index_active.get(0).getText();
                    Intent intent = new Intent(viewHolder.mImage1.getContext(), EventActivity.class);
                    intent.putExtra("id", Integer.valueOf(text));
                    viewHolder.mImage1.getContext().startActivity(intent);
                }
            });
            viewHolder.mImage2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!MyApplication.hasLogin) {
                        viewHolder.mImage1.getContext().startActivity(new Intent(viewHolder.mImage1.getContext(), LoginActivity.class));
                        return;
                    }
                    // The second image needs a second entry; with fewer entries the click does
                    // nothing.
                    if (index_active.size() < 2) {
                        return;
                    }
                    String text = index_active.get(1).getText();
                    Intent intent = new Intent(viewHolder.mImage1.getContext(), EventActivity.class);
                    intent.putExtra("id", Integer.valueOf(text));
                    viewHolder.mImage1.getContext().startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The ItemModel type doubles as the view type that onCreateViewHolder switches on.
        return dataList.get(position).type;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // All rows stack in a single vertical column.
        return new LinearLayoutHelper();
    }

    public void setDataList(List<ItemModel> dataList) {
        this.dataList = dataList;
    }

    public void setPagerChangeListener(PagerChangeListener pagerChangeListener) {
        this.pagerChangeListener = pagerChangeListener;
    }

    /**
     * Receives the fragment pager's selected position on each page change.
     */
    public interface PagerChangeListener {
        void pagerChange(int position);
    }

    /**
     * Inner, so it reaches the listener through its adapter's itemClickListener field.
     */
    class HeadViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.bannerView)
        BannerView mBannerView;
        @BindView(R.id.guide)
        ImageView mGuide;
        @BindView(R.id.viewPager)
        ViewPager mViewPager;
        @BindView(R.id.indicator)
        LinearLayout mLayDots;
        @BindView(R.id.image1)
        ImageView mImage1;
        @BindView(R.id.image2)
        ImageView mImage2;

        HeadViewHolder(View itemView) {
            super(itemView);
            // Binding must come first, because the banner setup below uses the bound fields.
            ButterKnife.bind(this, itemView);
            mBannerView.setDefaultDrawable(itemView.getContext().getDrawable(R.drawable.placeholder_banner));
            // 6 dp converted to pixels becomes the bottom margin of the banner's dots.
            int left = ChangePxUtil.dip2px(itemView.getContext(), 6);
            mBannerView.setDotsMargins(0, 0, 0, left);
            mBannerView.setDotsGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            mBannerView.setDotsNoPadding(true);
            mBannerView.setCorner(true);
            mBannerView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            mBannerView.setDotsResource(R.drawable.bg_dot_rectangle);
        }

        @OnClick({R.id.ll_invite, R.id.ll_pay, R.id.ll_vip, R.id.ll_gold, R.id.ll_oil, R.id.tv_event_more
                , R.id.guide})
        public void onViewClicked(View view) {
            // Each tile id maps to one listener call, and an unlisted id does nothing.
            switch (view.getId()) {
                case R.id.ll_invite:
                    itemClickListener.onClickInviteFriend();
                    break;
                case R.id.ll_pay:
                    itemClickListener.onPayClick();
                    break;
                case R.id.ll_vip:
                    itemClickListener.onVipClick();
                    break;
                case R.id.ll_gold:
                    itemClickListener.onGoldClick();
                    break;
                case R.id.ll_oil:
                    itemClickListener.onOilClick();
                    break;
                case R.id.tv_event_more:
                    itemClickListener.onEventList();
                    break;
                case R.id.guide:
                    itemClickListener.onClickGuide();
                    break;

            }
        }
    }

    /**
     * onViewClicked calls onClickInviteFriend, onPayClick, onVipClick, onGoldClick, onOilClick,
     * onEventList and onClickGuide.
     */
    public interface OnStoreItemClickListener {

        void onClickGame();

        void onClickInviteFriend();

        void onClickGuide();

        void onClickShopping();

        void onOrderClick();

        void onInviteClick();

        void onVipClick();

        void onGoldClick();

        void onOilClick();

        void onPayClick();

        void onEventList();

    }
}
