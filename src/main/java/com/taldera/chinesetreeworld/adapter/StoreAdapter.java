/*
 * Shows the store screen as one RecyclerView list with three kinds of rows: a header, section
 * titles and goods items. Each row comes from an ItemModel whose type decides both the holder that
 * is created and how its data is cast on bind. The header fills an ad banner, a recommend pager
 * with a dot indicator and an invite image, and routes its shortcut clicks to the adapter's
 * listener. A goods row loads its image with Glide and opens ProductDetailsActivity with the goods
 * id on tap, and a title row shows its text framed by dashes. Callers supply the rows through
 * setDataList and the listener through setOnStoreItemClickListener.
 */
package com.taldera.chinesetreeworld.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.StringSignature;
import com.taldera.chinesetreeworld.R;
import com.taldera.chinesetreeworld.activity.store.ProductDetailsActivity;
import com.taldera.chinesetreeworld.bean.IndexListBean;
import com.taldera.chinesetreeworld.bean.ItemModel;
import com.taldera.chinesetreeworld.utils.Api;
import com.taldera.chinesetreeworld.utils.ChangePxUtil;
import com.taldera.chinesetreeworld.utils.GlideUtil;
import com.taldera.chinesetreeworld.widght.BannerView;

import java.util.ArrayList;
import java.util.List;

public class StoreAdapter extends RecyclerView.Adapter {


    /**
     * Dot currently shown as selected in the header indicator. It lives on the adapter rather than
     * the holder, so every header holder shares it, and it is reassigned each time a header with
     * dots is bound.
     */
    private View mCurrentDot;
    /**
     * Rows in display order; the list is empty until setDataList is called, so nothing shows
     * before that.
     */
    List<ItemModel> dataList = new ArrayList<>();
    /**
     * Each StoreAdapter keeps its own listener, which its HeadViewHolders call. Header clicks call
     * it without a null check, so it must be set before the header can be tapped.
     */
    OnStoreItemClickListener listener;

    /**
     * Ten callbacks, one for each clickable header view. onInviteClick comes from the invite
     * image, and onClickInviteFriend comes from the invite row.
     */
    public interface OnStoreItemClickListener {
        void onClickShopping();

        void onClickGame();

        void onClickInviteFriend();

        void onClickGuide();

        void onGoldClick();

        void onPayClick();

        void onVipClick();

        void onOrderClick();

        void onOilClick();

      void onInviteClick();

    }

    /**
     * Replaces the listener of this adapter only.
     */
    public void setOnStoreItemClickListener(OnStoreItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Switches on the value returned by getItemViewType, so each ItemModel type picks its own
     * layout and holder; any other type returns null.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 1087 = header, 1090 = section title, 1089 = goods item
        if (viewType == ItemModel.HEAD) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_store_head, parent, false);
            return new HeadViewHolder(view);
        }else  if (viewType == ItemModel.TITLE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_store_title, parent, false);
            return new TitleViewHolder(view);
        } else if (viewType == ItemModel.ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_store_item, parent, false);
            return new ItemViewHolder(view);
        }

      return null;
    }

    /**
     * Reads the installed app's versionCode. If the package lookup fails, the stack trace is
     * printed and 0 is returned. Here the result is only used to build the Glide signature.
     */
    public static int packageCode(Context context) {
        PackageManager manager = context.getPackageManager();
        int code = 0;
        try {
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            code = info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return code;
    }

    /**
     * Reads the model at position and casts its data by type: a goods DataBean for items, a
     * DataBeanX for the header and a String for titles. The holder cast matches because
     * onCreateViewHolder built the holder from the same type value.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ItemModel dataBeanX = dataList.get(position);
        if (dataBeanX.type == ItemModel.ITEM) {
            final ItemViewHolder viewHolder = (ItemViewHolder) holder;
            // Final because the click listener below captures it. The listener is set again on
            // every bind, so a recycled holder opens the goods id of the row it now shows.
            final IndexListBean.DataBeanX.GoodsListBean.DataBean dataBean = (IndexListBean.DataBeanX.GoodsListBean.DataBean) dataList.get(position).data;
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(v.getContext(), ProductDetailsActivity.class);
                    intent.putExtra("id", dataBean.getId());
                    v.getContext().startActivity(intent);
                }
            });
            // The signature is the version code as a string, so Glide keys the cached image by app
            // version as well as by URL, and a cached picture is reused until versionCode changes.
            // The same drawable serves as the placeholder while loading and as the fallback on
            // error.
            Glide.with(viewHolder.mTvName.getContext()).load(Api.PICTRUENET + dataBean.getOriginal_img()).signature(new StringSignature("" + packageCode(viewHolder.mTvName.getContext()))).placeholder(R.drawable.ic_huaijie).error(R.drawable.ic_huaijie).into(viewHolder.mImage);
            viewHolder.mTvName.setText(dataBean.getGoods_name());
            viewHolder.mTvPrice.setText(dataBean.getShop_price());
            viewHolder.mTvBean.setText(dataBean.getCoin());
            viewHolder.mTvDesc.setText(dataBean.getGoods_son_name());
        } else if (dataBeanX.type == ItemModel.HEAD) {
            final HeadViewHolder headViewHolder = (HeadViewHolder) holder;

            // A new pager adapter is made on each header bind and holds this header's DataBeanX.
            final StorePagerAdapter pagerAdapter = new StorePagerAdapter();
            IndexListBean.DataBeanX data = (IndexListBean.DataBeanX) dataList.get(position).data;
            pagerAdapter.setData(data);
            headViewHolder.mViewPager.setAdapter(pagerAdapter);
            List<IndexListBean.DataBeanX.RecommendGoodsBean> recommend_goods = data.getRecommend_goods();
            // Old dots and page listeners are removed before any are added, so rebinding a
            // recycled header does not stack a second set of dots or a second listener.
            headViewHolder.mLayDots.removeAllViews();
            headViewHolder.mViewPager.clearOnPageChangeListeners();
            // The indicator is built only when there are at least two recommended goods. With a
            // null list, no goods or one good, it stays empty and no page listener is attached.
            if (recommend_goods != null && recommend_goods.size() > 1) {
                // Results of ChangePxUtil.dip2px for 1, 5 and 19 become the left, right and bottom
                // margins, and one params object is shared by every dot.
                int left = ChangePxUtil.dip2px(headViewHolder.mLayDots.getContext(), 1f);
                int right = ChangePxUtil.dip2px(headViewHolder.mLayDots.getContext(), 5f);
                int bottom = ChangePxUtil.dip2px(headViewHolder.mLayDots.getContext(), 19f);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins(left, 0, right, bottom);
                for (int i = 0; i < 2; i++) {
                    ImageView imageView = new ImageView(headViewHolder.mLayDots.getContext());
                    imageView.setLayoutParams(params);
                    imageView.setAdjustViewBounds(true);
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    imageView.setImageResource(R.drawable.bg_dot_circle);
                    headViewHolder.mLayDots.addView(imageView);
                }
                // The starting dot follows the pager's current page modulo the dot count. For
                // example, page 3 with two dots picks child 3 % 2 = 1.
                mCurrentDot = headViewHolder.mLayDots.getChildAt(headViewHolder.mViewPager.getCurrentItem() % headViewHolder.mLayDots.getChildCount());
                mCurrentDot.setSelected(true);
                mCurrentDot.setAlpha(1f);
                // Only page selection is handled. The previous dot is unselected and set to 0.6
                // alpha, and the child at the new position becomes selected at full alpha.
                headViewHolder.mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        if (mCurrentDot != null) {
                            mCurrentDot.setSelected(false);
                            mCurrentDot.setAlpha(0.6f);
                        }
                        mCurrentDot = headViewHolder.mLayDots.getChildAt(position);
                        mCurrentDot.setSelected(true);
                        mCurrentDot.setAlpha(1f);
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
            }
            // Each ad's ad_code is appended to Api.PICTRUENET to form one banner URL, keeping the
            // order of the ads.
            List<IndexListBean.DataBeanX.AdListBean> ad_list = data.getAd_list();
            String[] urls = new String[ad_list.size()];
            for (int i = 0; i < ad_list.size(); i++) {
                urls[i] = Api.PICTRUENET + ad_list.get(i).getAd_code();
            }
            headViewHolder.mBannerView.setData(urls);
            GlideUtil.loadImage(Api.PICTRUENET + data.getIndex_active(), headViewHolder.mImageInvite, R.drawable.ic_umbrella);
        } else if (dataBeanX.type == ItemModel.TITLE) {
            TitleViewHolder viewHolder = (TitleViewHolder) holder;
            String title = (String) dataList.get(position).data;
            // A title of Sale is shown as - Sale -.
            viewHolder.mTvTitle.setText("- " + title + " -");
        }

    }


    /**
     * The model's own type is the view type, so onCreateViewHolder and onBindViewHolder both key
     * off the same field.
     */
    @Override
    public int getItemViewType(int position) {
        return this.dataList.get(position).type;
    }

    /**
     * Keeps the caller's list itself rather than a copy, and calls no notify method, so later
     * edits to that list and any refresh are up to the caller.
     */
    public void setDataList(List<ItemModel> dataList) {
        this.dataList = dataList;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Static because it needs nothing from the adapter. ButterKnife.bind runs the matching
     * ItemViewHolder binding, which fills all seven fields or throws.
     */
    static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image)
        ImageView mImage;
        @BindView(com.taldera.chinesetreeworld.R.id.tv_name)
        TextView mTvName;
        @BindView(com.taldera.chinesetreeworld.R.id.text)
        TextView mText;
        @BindView(com.taldera.chinesetreeworld.R.id.tv_price)
        TextView mTvPrice;
        @BindView(com.taldera.chinesetreeworld.R.id.text1)
        TextView mText1;
        @BindView(com.taldera.chinesetreeworld.R.id.tv_bean)
        TextView mTvBean;
        @BindView(com.taldera.chinesetreeworld.R.id.tv_desc)
        TextView mTvDesc;

        ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds only the section title view, which ButterKnife.bind fills or throws for.
     */
    static class TitleViewHolder extends RecyclerView.ViewHolder {
        @BindView(com.taldera.chinesetreeworld.R.id.tv_title)
        TextView mTvTitle;

        TitleViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Header holder: ad banner, recommend pager with its dot indicator, and shortcut entries whose
     * clicks go to the adapter's listener.
     */
    class HeadViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.viewPager)
        ViewPager mViewPager;
        @BindView(R.id.indicator)
        LinearLayout mLayDots;
        @BindView(R.id.bannerView)
        BannerView mBannerView;
        @BindView(R.id.ll_invite)
        LinearLayout mLlInvite;
        @BindView(R.id.ll_shopping)
        LinearLayout mLlShopping;
        @BindView(R.id.ll_game)
        LinearLayout mLlGame;
        @BindView(R.id.ll_gold)
        LinearLayout mLlGold;
        @BindView(R.id.guide)
        ImageView mGuide;
        @BindView(R.id.image_invite)
        ImageView mImageInvite;

        /**
         * As an inner class, the holder reads the adapter's listener in onViewClicked. After
         * binding, the banner is set up once per holder rather than on every bind: a placeholder
         * drawable, a bottom dot margin from dip2px of 6, FIT_START scaling, dots centred at the
         * bottom, and the rectangle dot drawable.
         */
        HeadViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            mBannerView.setDefaultDrawable(view.getContext().getDrawable(R.drawable.placeholder_banner));
            int padding = ChangePxUtil.dip2px(view.getContext(), 6);
            mBannerView.setDotsMargins(0, 0, 0, padding);
            mBannerView.setScaleType(ImageView.ScaleType.FIT_START);
            mBannerView.setDotsGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
            mBannerView.setDotsNoPadding(true);
            mBannerView.setDotsResource(R.drawable.bg_dot_rectangle);
        }

        /**
         * The binding wires all ten ids to this method through debounced listeners. The callback
         * is chosen by the clicked view's id, and an id not listed falls to default and does
         * nothing.
         */
        @OnClick({R.id.ll_invite, R.id.ll_shopping, R.id.ll_game, R.id.ll_gold, R.id.guide, R.id.ll_pay, R.id.ll_vip, R.id.ll_order, R.id.ll_oil, R.id.image_invite})
        public void onViewClicked(View view) {
            // Each view id maps to exactly one callback on the adapter's listener.
            switch (view.getId()) {
                case R.id.image_invite:
                    listener.onInviteClick();
                    break;
                case R.id.ll_invite:
                    listener.onClickInviteFriend();
                    break;
                case R.id.ll_shopping:
                    listener.onClickShopping();
                    break;
                case R.id.ll_game:
                    listener.onClickGame();
                    break;
                case R.id.ll_gold:
                    listener.onGoldClick();
                    break;
                case R.id.guide:
                    listener.onClickGuide();
                    break;
                case R.id.ll_pay:
                    listener.onPayClick();
                    break;
                case R.id.ll_vip:
                    listener.onVipClick();
                    break;
                case R.id.ll_order:
                    listener.onOrderClick();
                    break;
                case R.id.ll_oil:
                    listener.onOilClick();
                    break;
                default:
                    break;
            }
        }
    }
}
