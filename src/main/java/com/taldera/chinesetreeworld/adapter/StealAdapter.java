/*
 * Feeds a RecyclerView whose rows mix one profile header with title, date and log rows, choosing
 * the holder and the meaning of each ItemModel's data from its type. The header shows a user's
 * portrait, VIP cats and coins, drawn by StealWaterView, plus a follow toggle. When the VIP cat
 * flag is 1, a guard cat reacts to coin taps with a falling sword and a Handler message 1500 ms
 * later. Callers supply rows through setData and flags such as setStealSuccess, then trigger a
 * rebind. Coin and follow taps go to the OnItemClickListener. mVip_cat and the two-second timer
 * subscription are static, so all instances share them; onDestroy disposes the timer.
 */
package com.taldera.chinesetreeworld.adapter;

import android.animation.ValueAnimator;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldera.chinesetreeworld.R;
import com.taldera.chinesetreeworld.bean.ItemModel;
import com.taldera.chinesetreeworld.bean.StealCoinBean;
import com.taldera.chinesetreeworld.bean.StealInfoBean;
import com.taldera.chinesetreeworld.bean.StealLogBean;
import com.taldera.chinesetreeworld.global.MyApplication;
import com.taldera.chinesetreeworld.utils.Api;
import com.taldera.chinesetreeworld.utils.ChangePxUtil;
import com.taldera.chinesetreeworld.utils.GlideUtil;
import com.taldera.chinesetreeworld.utils.LogUtil;
import com.taldera.chinesetreeworld.widght.StealWaterView;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

public class StealAdapter extends RecyclerView.Adapter {
    /**
     * Speech lines picked by index. Indices 0 and 1 are for visitors and the timer, 3 follows a
     * successful steal, and 4 to 6 are for the owner.
     */
    private static String[] talks = {"喵在！豆在！", "本喵可不是吃素的！", "哈哈！小样，走好不送！", "本喵，居然输了！",
            "主人，你回来了！", "你又来摸我了！", "要经常来看我哦！"};
    /**
     * Static flag copied from the latest bound header; 1 shows the guard cat. HeadViewHolder's
     * constructor reads it before its own bind, so it sees the previous header's value, or 0
     * before any bind.
     */
    private static int mVip_cat;
    /**
     * A single interval subscription shared across all adapters; each new HeadViewHolder disposes
     * the previous one before starting its own.
     */
    private static Disposable subscribe;
    /**
     * Must be set through setOnItemClickListener before any coin or follow tap, since both
     * handlers call it directly.
     */
    OnItemClickListener l;
    private List<ItemModel> mData;
    /**
     * Buffer that is cleared and refilled from the header's coin list on every successful header
     * bind.
     */
    private List<StealInfoBean.DataBean.CoinBean> mWaters = new ArrayList<>();
    private StealCoinBean mStealCoinBean;
    /**
     * Becomes 2 when setStealCoinBean gets an error code of 0; it is otherwise changed only by
     * setWaterViewStatus. This class only stores it for callers.
     */
    private int waterViewStatus;
    /**
     * When true, each header bind replays the tap on clickView and, if the cat flag is 1, shows
     * talks[3].
     */
    private boolean mStealSuccess;
    /**
     * Receives the message sent 1500 ms after a coin tap, with the header holder in obj. It hides
     * the resting sword and restarts the cat animation.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            HeadViewHolder headHolder = (HeadViewHolder) msg.obj;
            headHolder.mImageSword.setVisibility(View.INVISIBLE);
            setCatAnimation(headHolder.mImageKnightCat);
        }
    };
    /**
     * The coin view from the latest tap, kept so that a bind after a successful steal can pass it
     * back to handViewClick.
     */
    private View clickView;
    /**
     * Counts header binds. Only the first one sets the cat's visibility, so later rebinds keep
     * whatever state the cat views have reached.
     */
    private int init = 0;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The header is inflated without a parent, so attributes of its root layout are not turned
        // into layout params. The other rows inflate against parent without attaching, as
        // RecyclerView expects.
        if (viewType == ItemModel.HEAD) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_head, null);
            return new HeadViewHolder(view);
        } else if (viewType == ItemModel.TITLE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_title, parent, false);
            return new TitleViewHolder(view);
        } else if (viewType == ItemModel.TIME) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_time, parent, false);
            return new TimeViewHolder(view);
        } else if (viewType == ItemModel.DATA) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_data, parent, false);
            return new DataViewHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Nothing is bound until setData supplies a list. The row's type decides both the holder
        // cast and what itemModel.data holds.
        if (mData != null) {
            ItemModel itemModel = mData.get(position);
            if (itemModel.type == ItemModel.HEAD) {
                final HeadViewHolder viewHolder = (HeadViewHolder) holder;
                StealInfoBean bean = (StealInfoBean) itemModel.data;
                // A header bean with a non-zero error is skipped entirely, leaving the holder
                // showing whatever it showed before.
                if (bean.getError() == 0) {
                    final StealInfoBean.DataBean data = bean.getData();
                    StealInfoBean.DataBean.UserInfoBean user_info = data.getUser_info();
                    GlideUtil.loadImage(Api.PICTRUENET + user_info.getPortrait(), viewHolder.mHead);
                    // Writes the shared static flag that the holder constructor and the timer also
                    // read.
                    mVip_cat = bean.getData().getVip_cat();
                    StealInfoBean.DataBean.VipDataBean vip_data = bean.getData().getVip_data();
                    if (vip_data != null) {
                        GlideUtil.loadImage(Api.PICTRUENET + vip_data.getImage_identify(), viewHolder.mImageVip);
                    }

                    // Each VIP cat icon is 16 by 14 dp, converted to pixels once per bind.
                    int dip2px1 = ChangePxUtil.dip2px(viewHolder.mImageVip.getContext(), 16);
                    int dip2px2 = ChangePxUtil.dip2px(viewHolder.mImageVip.getContext(), 14);
                    if (vip_data != null && vip_data.getCats() != null) {
                        // Clearing old icons first stops repeated binds from stacking duplicates.
                        viewHolder.mLlCat.removeAllViews();
                        List<StealInfoBean.DataBean.VipDataBean.CatsBean> cats = vip_data.getCats();
                        for (StealInfoBean.DataBean.VipDataBean.CatsBean bean1 : cats) {
                            ImageView image = new ImageView(viewHolder.mLlCat.getContext());
                            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(dip2px1, dip2px2);
                            image.setLayoutParams(params);
                            GlideUtil.loadImage(Api.PICTRUENET + bean1.getImage_thumb(), image);
                            viewHolder.mLlCat.addView(image);
                        }
                        viewHolder.mTvSpeedUp.setText(vip_data.getPower_speed());
                    }
                    // Example: the first bind with mVip_cat 1 shows the cat and starts its
                    // animation. A later bind in which the flag drops to 0 leaves the cat visible,
                    // because init is no longer 0.
                    if (init == 0) {
                        if (mVip_cat == 1) {
                            viewHolder.mImageKnightCat.setVisibility(View.VISIBLE);
                            viewHolder.mTvKnightHint.setVisibility(View.VISIBLE);
                            setCatAnimation(viewHolder.mImageKnightCat);
                        } else {
                            viewHolder.mTvKnightHint.setVisibility(View.GONE);
                            viewHolder.mImageKnightCat.setVisibility(View.GONE);
                            viewHolder.mImageSword.setVisibility(View.GONE);
                            viewHolder.mImageSwordFly.setVisibility(View.GONE);
                            viewHolder.mTvTalk.setVisibility(View.GONE);
                        }
                    }
                    init++;
                    if (mStealSuccess && mVip_cat == 1) {
                        viewHolder.mTvTalk.setVisibility(View.VISIBLE);
                        viewHolder.mTvTalk.setText(talks[3]);
                    }
                    if (mStealSuccess) {
                        // Replays the stored tap on the water view, passing the last tapped coin
                        // view and null.
                        viewHolder.mWvWater.handViewClick(clickView, null);
                    }
                    // The header belongs to the signed-in user when the two ids match. In that
                    // case the follow button is hidden and the cat speaks owner lines.
                    if (MyApplication.userInfo != null && MyApplication.userInfo.getData().getId() == user_info.getId()) {
                        viewHolder.mLlAction.setVisibility(View.GONE);
                        viewHolder.mText.setText("正在生长中...");
                        viewHolder.mTvKnightHint.setText("武士喵正在守护您的魔豆");
                        viewHolder.mImageKnightCat.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Random random = new Random();
                                viewHolder.mTvTalk.setVisibility(View.VISIBLE);
                                // nextInt(3) + 4 yields 4, 5 or 6, the three owner lines at the
                                // end of talks.
                                viewHolder.mTvTalk.setText(talks[random.nextInt(3) + 4]);
                            }
                        });
                    } else {
                        viewHolder.mTvKnightHint.setText("武士喵正在守护TA的魔豆");
                        viewHolder.mText.setText("下手慢了，明天再来吧");
                        viewHolder.mImageKnightCat.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Random random = new Random();
                                viewHolder.mTvTalk.setVisibility(View.VISIBLE);
                                // nextInt(2) yields 0 or 1, the first two visitor lines.
                                viewHolder.mTvTalk.setText(talks[random.nextInt(2)]);
                            }
                        });
                    }
                    viewHolder.mTvName.setText(user_info.getName());
                    viewHolder.mTvBean.setText(user_info.getBouns());
                    viewHolder.mTvMagic.setText(user_info.getPower());

                    // The listener is replaced on every bind, so it always closes over the current
                    // holder.
                    viewHolder.mWvWater.setOnWaterClickListener(new StealWaterView.OnWaterClickListener() {
                        @Override
                        public boolean onWaterClick(StealInfoBean.DataBean.CoinBean coinBean, View view) {
                            // Saved so that a later bind after a successful steal can replay this
                            // tap.
                            clickView = view;
                            if (mVip_cat == 1) {
                                viewHolder.mImageKnightCat.setImageResource(R.drawable.ic_cat_defense);
                                viewHolder.mImageSwordFly.setVisibility(View.VISIBLE);
                                // The sword moves from the flying image's top to the resting
                                // sword's top over 500 ms. ofInt finishes exactly on endY, so the
                                // last update hides the flying image and shows the resting one.
                                final int startY = viewHolder.mImageSwordFly.getTop();
                                final int endY = viewHolder.mImageSword.getTop();
                                ValueAnimator animator = ValueAnimator.ofInt(startY, endY);
                                animator.setDuration(500);
                                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                    @Override
                                    public void onAnimationUpdate(ValueAnimator animation) {
                                        int value = (int) animation.getAnimatedValue();
                                        viewHolder.mImageSwordFly.setY(value);
                                        if (value == endY) {
                                            viewHolder.mImageSword.setVisibility(View.VISIBLE);
                                            viewHolder.mImageSwordFly.setVisibility(View.INVISIBLE);
                                        }
                                    }
                                });
                                animator.start();
                                // Sent at 1500 ms, after the 500 ms drop has ended, so the sword
                                // is hidden only once it has landed.
                                Message m = new Message();
                                m.obj = viewHolder;
                                mHandler.sendMessageDelayed(m, 1500);
                            }
                            // The listener hears about every tapped coin, whether or not the cat
                            // is shown.
                            l.onWater(coinBean);
                            return true;
                        }

                        @Override
                        public void onAnimationEnd(StealInfoBean.DataBean.CoinBean coinBean) {

                        }
                    });
                    // A follow status of 0 means not followed; any other value counts as followed.
                    if (data.getFollow_status() == 0) {
                        viewHolder.mImageAction.setImageResource(R.drawable.ic_add_action);
                        viewHolder.mTvAction.setText("加关注");
                    } else {
                        viewHolder.mImageAction.setImageResource(R.drawable.ic_has_action);
                        viewHolder.mTvAction.setText("已关注");
                    }
                    // A fresh copy of the coin list is built here, so the water view gets mWaters
                    // rather than the bean's own list.
                    mWaters.clear();
                    List<StealInfoBean.DataBean.CoinBean> coin = data.getCoin();
                    // An empty coin list makes the status text visible. Nothing here hides it
                    // again, so a rebind with coins keeps it shown.
                    if (coin.size() == 0) {
                        viewHolder.mText.setVisibility(View.VISIBLE);
                    }
                    for (int i = 0; i < coin.size(); i++) {
                        mWaters.add(coin.get(i));
                    }
                    viewHolder.mWvWater.setWaters(mWaters);
                    // Flips follow_status on the bean and updates the icon and text at once, then
                    // tells the listener.
                    viewHolder.mLlAction.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (data.getFollow_status() == 0) {
                                data.setFollow_status(1);
                                viewHolder.mImageAction.setImageResource(R.drawable.ic_has_action);
                                viewHolder.mTvAction.setText("已关注");
                            } else {
                                data.setFollow_status(0);
                                viewHolder.mImageAction.setImageResource(R.drawable.ic_add_action);
                                viewHolder.mTvAction.setText("加关注");
                            }
                            l.onAction();
                        }
                    });
                }
            } else if (itemModel.type == ItemModel.TITLE) {
                TitleViewHolder viewHolder = (TitleViewHolder) holder;
                // TITLE rows carry a user id as data. The text changes only for the signed-in
                // user's id; otherwise it is left as it is.
                int id = (int) itemModel.data;
                if (MyApplication.userInfo != null && id == MyApplication.userInfo.getData().getId()) {
                    viewHolder.mText.setText("我的魔豆动态");
                }


            } else if (itemModel.type == ItemModel.TIME) {
                TimeViewHolder viewHolder = (TimeViewHolder) holder;
                StealLogBean.DataBean data = (StealLogBean.DataBean) itemModel.data;
                viewHolder.mText.setText(data.getDate());
                // Only the row at position 2 shows mView, and only the last row in the list hides
                // its line.
                if (position == 2) {
                    viewHolder.mView.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.mView.setVisibility(View.GONE);
                }
                if (position == getItemCount() - 1) {
                    viewHolder.mLine.setVisibility(View.GONE);
                } else {
                    viewHolder.mLine.setVisibility(View.VISIBLE);
                }
            } else if (itemModel.type == ItemModel.DATA) {
                DataViewHolder viewHolder = (DataViewHolder) holder;
                StealLogBean.DataBean data = (StealLogBean.DataBean) itemModel.data;
                viewHolder.mTvName.setText(data.getUser_name());
                viewHolder.mTvNum.setText(data.getDesc());
                viewHolder.mTvTime.setText(data.getDate());
                // The last row makes its bottom block INVISIBLE, so it keeps its space; every
                // other row shows it.
                if (position == getItemCount() - 1) {
                    viewHolder.mLlBottom.setVisibility(View.INVISIBLE);
                } else {
                    viewHolder.mLlBottom.setVisibility(View.VISIBLE);
                }

            }
        }
    }

    /**
     * 设置并启动猫剑客动画
     *
     * @param imageView
     */
    private static void setCatAnimation(ImageView imageView) {
        // cat_animlist must be an animation-list drawable, because getDrawable is cast to
        // AnimationDrawable. With one-shot set, each start plays the frames once and stops.
        imageView.setImageResource(R.drawable.cat_animlist);

        AnimationDrawable anim = (AnimationDrawable) imageView.getDrawable();

        anim.setOneShot(true);// 设置是否动画执行一次。

        anim.start();// 启动动画。
    }

    /**
     * item点击接口
     *
     * @param l
     */
    public void setOnItemClickListener(OnItemClickListener l) {
        this.l = l;
    }


    /**
     * An error code of 0 sets the status to 2; any other code leaves waterViewStatus unchanged.
     * The bean must be non-null.
     */
    public void setStealCoinBean(StealCoinBean stealCoinBean) {
        mStealCoinBean = stealCoinBean;
        if (mStealCoinBean.getError() == 0) {
            waterViewStatus = 2;
        }
    }

    public void setWaterViewStatus(int waterViewStatus) {
        this.waterViewStatus = waterViewStatus;
    }

    public int getWaterViewStatus() {
        return waterViewStatus;
    }

    /**
     * Call this when the list goes away. Until it is disposed, the static interval keeps firing
     * every two seconds and keeps the last header holder referenced, whichever adapter created it.
     */
    public void onDestroy() {
        if (subscribe != null && !subscribe.isDisposed()) {
            subscribe.dispose();
            LogUtil.e("subscribe dispose");
        }
    }

    public void setStealSuccess(boolean stealSuccess) {
        mStealSuccess = stealSuccess;
    }

    @Override
    public int getItemViewType(int position) {
        // Unlike getItemCount, this skips the null check on mData. RecyclerView asks only for
        // positions below getItemCount, so a null list yields a count of 0 and this is never
        // called.
        return mData.get(position).type;
    }

    @Override
    public int getItemCount() {
        if (mData != null) {
            return mData.size();
        }
        return 0;
    }

    /**
     * Stores the caller's list itself and does not notify RecyclerView, so the caller must call a
     * notify method afterwards.
     */
    public void setData(List<ItemModel> data) {
        mData = data;
    }

    /**
     * Callbacks to the host: onWater for each coin tap, and onAction after each follow toggle.
     */
    public interface OnItemClickListener {
        void onWater(StealInfoBean.DataBean.CoinBean coinBean);

        void onAction();
    }

    static class HeadViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text)
        TextView mText;
        @BindView(R.id.wv_water)
        StealWaterView mWvWater;
        @BindView(R.id.tv_knight_hint)
        TextView mTvKnightHint;
        @BindView(R.id.image_knight_cat)
        ImageView mImageKnightCat;
        @BindView(R.id.tv_talk)
        TextView mTvTalk;
        @BindView(R.id.image_sword_fly)
        ImageView mImageSwordFly;
        @BindView(R.id.image_sword)
        ImageView mImageSword;
        @BindView(R.id.head)
        ImageView mHead;
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.image_vip)
        ImageView mImageVip;
        @BindView(R.id.ll_cat)
        LinearLayout mLlCat;
        @BindView(R.id.tv_speed_up)
        TextView mTvSpeedUp;
        @BindView(R.id.image_action)
        ImageView mImageAction;
        @BindView(R.id.tv_action)
        TextView mTvAction;
        @BindView(R.id.ll_action)
        LinearLayout mLlAction;
        @BindView(R.id.view)
        View mView;
        @BindView(R.id.tv_bean)
        TextView mTvBean;
        @BindView(R.id.tv_magic)
        TextView mTvMagic;

        /**
         * Reads the static mVip_cat at construction, before this holder's own bind has updated it.
         */
        HeadViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            if (mVip_cat == 1) {
                mImageKnightCat.setVisibility(View.VISIBLE);
                mTvKnightHint.setVisibility(View.VISIBLE);
            } else {
                mTvKnightHint.setVisibility(View.GONE);
                mImageKnightCat.setVisibility(View.GONE);
                mImageSword.setVisibility(View.GONE);
                mImageSwordFly.setVisibility(View.GONE);
                mTvTalk.setVisibility(View.GONE);
            }

            // Only one holder drives the timer at a time; the newest header holder cancels the
            // previous subscription.
            if (subscribe != null && !subscribe.isDisposed()) {
                subscribe.dispose();
            }
            // Fires every two seconds on the main thread, starting two seconds from now. A
            // nextInt(3) of 0 restarts the cat animation, a 1-in-3 chance. When the cat flag is 1,
            // a separate draw of 1 toggles the bubble: a hidden bubble shows talks[0] or talks[1],
            // and a shown one is hidden. The other two values hide it.
            subscribe = Flowable.interval(2, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            LogUtil.e(aLong + "");
                            int i = new Random().nextInt(3);
                            if (i == 0) {
                                setCatAnimation(mImageKnightCat);
                            }
                            if (mVip_cat == 1) {
                                if (new Random().nextInt(3) == 1) {
                                    if (mTvTalk.getVisibility() != View.VISIBLE) {
                                        mTvTalk.setVisibility(View.VISIBLE);
                                        mTvTalk.setText(talks[new Random().nextInt(2)]);
                                    } else {
                                        mTvTalk.setVisibility(View.GONE);
                                    }
                                } else {
                                    mTvTalk.setVisibility(View.GONE);
                                }
                            }
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe();
        }
    }

    static class TitleViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text)
        TextView mText;

        TitleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * mLine and mView are shown or hidden by onBindViewHolder according to the row's position.
     */
    static class TimeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text)
        TextView mText;
        @BindView(R.id.line)
        View mLine;
        @BindView(R.id.view)
        View mView;

        TimeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds one log row. onBindViewHolder fills the three texts and toggles mLlBottom for the last
     * position.
     */
    static class DataViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image)
        ImageView mImage;
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.tv_num)
        TextView mTvNum;
        @BindView(R.id.tv_time)
        TextView mTvTime;
        @BindView(R.id.view)
        View mView;
        @BindView(R.id.ll_bottom)
        RelativeLayout mLlBottom;

        DataViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
