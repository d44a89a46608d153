/*
 * Feeds a RecyclerView one flat list of ItemModel rows of three kinds: a header with the user's
 * value and a seven-slot sign-in strip, section titles, and mission entries. getItemViewType reads
 * each row's type, onCreateViewHolder inflates the matching layout and holder, and
 * onBindViewHolder fills that holder either from adapter state stored by the setters or from the
 * row's data object. Taps in header and mission rows become calls on one OnItemClickListener
 * supplied by the host. The setters only store values and nothing here notifies the RecyclerView,
 * so callers must request a refresh after changing them.
 */
package com.taldera.chinesetreeworld.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldera.chinesetreeworld.R;
import com.taldera.chinesetreeworld.activity.deprecated.UpdateMagicActivity;
import com.taldera.chinesetreeworld.bean.ItemModel;
import com.taldera.chinesetreeworld.bean.MissionListBean;
import com.taldera.chinesetreeworld.bean.SignBean;
import com.taldera.chinesetreeworld.bean.SignListBean;
import com.taldera.chinesetreeworld.bean.UserInfoBean;
import com.taldera.chinesetreeworld.global.MyApplication;
import com.taldera.chinesetreeworld.utils.Api;
import com.taldera.chinesetreeworld.utils.Constant;
import com.taldera.chinesetreeworld.utils.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class UpdateMagicAdapter extends RecyclerView.Adapter {

    /**
     * Each adapter keeps its own listener, set through the constructor or through
     * setOnItemClickListener. Clicks read it with no null check.
     */
    OnItemClickListener itemClickListener;
    /**
     * Sign-in entries for the week; they are matched to slots by getWeek, not by list index. A
     * null list leaves the header strip untouched.
     */
    List<SignListBean> signList;
    /**
     * Starts empty, so getItemCount is 0 until setDataList is called. setDataList stores the
     * caller's list itself, and that list must not be null, since getItemCount and getItemViewType
     * read it directly.
     */
    List<ItemModel> dataList = new ArrayList<>();
    /**
     * Assigned only when an ItemViewHolder binds a mission whose id is 4; each such binding
     * replaces the previous listener.
     */
    OnSignListener mSignListener;
    private boolean finished;
    private SignBean mSignBean;
    private UserInfoBean mUserInfoBean;
    /**
     * Set to true once a sign tap has been passed to the listener, and cleared by setSignBean.
     * While it is true, further sign taps are ignored.
     */
    public boolean loading;

    /**
     * Sets no listener, so setOnItemClickListener must be called before any click.
     */
    public UpdateMagicAdapter() {

    }

    /**
     * The activity serves as the click listener, so it must implement OnItemClickListener for this
     * assignment to compile.
     */
    public UpdateMagicAdapter(UpdateMagicActivity listener) {
        itemClickListener = listener;
    }

    // View types: 1087 = head, 1088 = title, 1089 = item
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int ViewType) {
        if (ViewType == ItemModel.HEAD) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_update_head, parent, false);
            return new HeadViewHolder(view);
        } else if (ViewType == ItemModel.MUST_TITLE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_update_tltle, parent, false);
            return new TitleViewHolder(view);
        } else if (ViewType == ItemModel.ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_update, parent, false);
            return new ItemViewHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        switch (getItemViewType(position)) {
            case ItemModel.HEAD:
                HeadViewHolder headViewHolder = (HeadViewHolder) holder;
                // With user info present, the logged-out text is hidden and the power value is
                // shown; getData() must then be non-null. Appending "" hands setText a
                // CharSequence, whereas an int argument would be read as a string resource id.
                if (mUserInfoBean != null) {
                    headViewHolder.mTvLogout.setVisibility(View.GONE);
                    headViewHolder.mTvMagic.setVisibility(View.VISIBLE);
                    headViewHolder.mText1.setVisibility(View.VISIBLE);
                    headViewHolder.mTvMagic.setText(mUserInfoBean.getData().getPower() + "");
                } else {
                    headViewHolder.mTvLogout.setVisibility(View.VISIBLE);
                    headViewHolder.mTvMagic.setVisibility(View.GONE);
                    headViewHolder.mText1.setVisibility(View.GONE);
                    finished = false;
                }
                // The message is written only when both the bean and its data exist; otherwise a
                // recycled header keeps whatever text it showed before.
                if (mSignBean != null) {
                    SignBean.DataBean dataBean = mSignBean.getData();
                    if (dataBean != null) {
                        headViewHolder.mTvSign.setText(dataBean.getMsg());
                    }
                }
                if (signList != null) {
                    // When logged out, all seven slots take the unchecked style whatever the list
                    // says. The seventh slot uses its own drawable, and mView is reset along with
                    // it.
                    if (!MyApplication.hasLogin) {
                        headViewHolder.mSign1.setBackgroundResource(R.drawable.shape_bg_sign_gray);
                        headViewHolder.mTvSign1.setTextColor(Color.parseColor("#666666"));

                        headViewHolder.mSign2.setBackgroundResource(R.drawable.shape_bg_sign_gray);
                        headViewHolder.mTvSign2.setTextColor(Color.parseColor("#666666"));

                        headViewHolder.mSign3.setBackgroundResource(R.drawable.shape_bg_sign_gray);
                        headViewHolder.mTvSign3.setTextColor(Color.parseColor("#666666"));

                        headViewHolder.mSign4.setBackgroundResource(R.drawable.shape_bg_sign_gray);
                        headViewHolder.mTvSign4.setTextColor(Color.parseColor("#666666"));

                        headViewHolder.mSign5.setBackgroundResource(R.drawable.shape_bg_sign_gray);
                        headViewHolder.mTvSign5.setTextColor(Color.parseColor("#666666"));

                        headViewHolder.mSign6.setBackgroundResource(R.drawable.shape_bg_sign_gray);
                        headViewHolder.mTvSign6.setTextColor(Color.parseColor("#666666"));

                        headViewHolder.mSign7.setBackgroundResource(R.drawable.bg_sign_no_week);
                        headViewHolder.mTvSign7.setTextColor(Color.parseColor("#666666"));

                        headViewHolder.mView.setBackgroundColor(Color.parseColor("#D8D8D8"));
                    } else {
                        // When logged in, an entry with week 1 to 6 styles slots 1 to 6, and week
                        // 0 styles the seventh slot plus mView; other week values change nothing.
                        // Status 1 gives the checked style and any other value the unchecked one.
                        // For example, [{week 1, status 1}, {week 0, status 0}] checks slot 1 and
                        // leaves slot 7 and mView unchecked.
                        for (int i = 0; i < signList.size(); i++) {
                            SignListBean item = signList.get(i);
                            switch (item.getWeek()) {
                                case 1:
                                    if (item.getSign_status() == 1) {
                                        headViewHolder.mSign1.setBackgroundResource(R.drawable.bg_sign_day);
                                        headViewHolder.mTvSign1.setTextColor(Color.parseColor("#9430D8"));
                                    } else {
                                        headViewHolder.mSign1.setBackgroundResource(R.drawable.shape_bg_sign_gray);
                                        headViewHolder.mTvSign1.setTextColor(Color.parseColor("#666666"));
                                    }
                                    break;
                                case 2:
                                    if (item.getSign_status() == 1) {
                                        headViewHolder.mSign2.setBackgroundResource(R.drawable.bg_sign_day);
                                        headViewHolder.mTvSign2.setTextColor(Color.parseColor("#9430D8"));
                                    } else {
                                        headViewHolder.mSign2.setBackgroundResource(R.drawable.shape_bg_sign_gray);
                                        headViewHolder.mTvSign2.setTextColor(Color.parseColor("#666666"));
                                    }
                                    break;
                                case 3:
                                    if (item.getSign_status() == 1) {
                                        headViewHolder.mSign3.setBackgroundResource(R.drawable.bg_sign_day);
                                        headViewHolder.mTvSign3.setTextColor(Color.parseColor("#9430D8"));
                                    } else {
                                        headViewHolder.mSign3.setBackgroundResource(R.drawable.shape_bg_sign_gray);
                                        headViewHolder.mTvSign3.setTextColor(Color.parseColor("#666666"));
                                    }
                                    break;
                                case 4:
                                    if (item.getSign_status() == 1) {
                                        headViewHolder.mSign4.setBackgroundResource(R.drawable.bg_sign_day);
                                        headViewHolder.mTvSign4.setTextColor(Color.parseColor("#9430D8"));
                                    } else {
                                        headViewHolder.mSign4.setBackgroundResource(R.drawable.shape_bg_sign_gray);
                                        headViewHolder.mTvSign4.setTextColor(Color.parseColor("#666666"));
                                    }
                                    break;
                                case 5:
                                    if (item.getSign_status() == 1) {
                                        headViewHolder.mSign5.setBackgroundResource(R.drawable.bg_sign_day);
                                        headViewHolder.mTvSign5.setTextColor(Color.parseColor("#9430D8"));
                                    } else {
                                        headViewHolder.mSign5.setBackgroundResource(R.drawable.shape_bg_sign_gray);
                                        headViewHolder.mTvSign5.setTextColor(Color.parseColor("#666666"));
                                    }
                                    break;
                                case 6:
                                    if (item.getSign_status() == 1) {
                                        headViewHolder.mSign6.setBackgroundResource(R.drawable.bg_sign_day);
                                        headViewHolder.mTvSign6.setTextColor(Color.parseColor("#9430D8"));
                                    } else {
                                        headViewHolder.mSign6.setBackgroundResource(R.drawable.shape_bg_sign_gray);
                                        headViewHolder.mTvSign6.setTextColor(Color.parseColor("#666666"));
                                    }
                                    break;
                                case 0:
                                    if (item.getSign_status() == 1) {
                                        headViewHolder.mSign7.setBackgroundResource(R.drawable.bg_sign_week);
                                        headViewHolder.mTvSign7.setTextColor(Color.parseColor("#9430D8"));
                                        headViewHolder.mView.setBackgroundColor(Color.parseColor("#9430D8"));
                                    } else {
                                        headViewHolder.mSign7.setBackgroundResource(R.drawable.bg_sign_no_week);
                                        headViewHolder.mTvSign7.setTextColor(Color.parseColor("#666666"));
                                        headViewHolder.mView.setBackgroundColor(Color.parseColor("#d8d8d8"));
                                    }
                                    break;
                            }
                            // Runs after each outer entry. Any entry with status 0 resets mView,
                            // so mView keeps the checked color only if the week-0 entry has status
                            // 1 and no entry has status 0. For example, statuses 1,1,1,1,1,1 with
                            // week 0 at status 1 leave mView checked.
                            for (SignListBean signListBean : signList) {
                                if (signListBean.getSign_status() == 0) {
                                    headViewHolder.mView.setBackgroundColor(Color.parseColor("#d8d8d8"));
                                }
                            }
                        }
                    }
                }
                break;
            case ItemModel.MUST_TITLE:
                TitleViewHolder titleViewHolder = (TitleViewHolder) holder;
                // A title row's data must be a MissionListBean.DataBeanX, or setData throws on its
                // cast.
                titleViewHolder.setData(dataList.get(position).data);
                break;
            case ItemModel.ITEM:
                ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
                // The position is stored as a tag before setData because setData reads it back
                // from the tag for its click callbacks. Reversing these two lines would give the
                // callbacks a stale position, or a null that fails on unboxing.
                itemViewHolder.mTvDesc.setTag(position);
                itemViewHolder.setData(dataList.get(position).data);
                break;
            default:
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Counts every row, including the header and the title rows, so listener positions are
        // indexes into dataList rather than indexes of missions.
        return dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each row's own type field decides which holder and which bind branch it gets.
        return dataList.get(position).type;
    }

    public void setDataList(List<ItemModel> list) {
        this.dataList = list;
    }


    public void setUserInfoBean(UserInfoBean userInfoBean) {
        mUserInfoBean = userInfoBean;
    }

    /**
     * Only stores the flag; the sign tap and the logged-out header bind also overwrite it.
     */
    public void isFinished(boolean finished) {
        this.finished = finished;
    }

    public void setSignListBean(List<SignListBean> signListBeans) {
        this.signList = signListBeans;
    }

    /**
     * Clears loading so the next sign tap is accepted again; the host is expected to deliver a new
     * bean after each tap it handles.
     */
    public void setSignBean(SignBean signBean) {
        loading = false;
        mSignBean = signBean;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    /**
     * Private, and reached only from ItemViewHolder.setData.
     */
    private void setOnSignListener(OnSignListener listener) {
        mSignListener = listener;
    }


    /**
     * goToStore receives -1 for a logged-out sign tap, 0 to 3 for the store, game, money and read
     * areas, and 5 or Constant.SIGN after a sign tap. onFinish receives a mission id, not a row
     * position, and onGoodsClick receives the row position with the mission's from_id.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, int id);

        void goToStore(int type);

        void onFinish(int position);

        void onGoodsClick(int position, int id);
    }

    /**
     * Static, because it reads no adapter state.
     */
    static class TitleViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image)
        TextView mImage;

        TitleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setData(Object data) {
            MissionListBean.DataBeanX dataBeanX = (MissionListBean.DataBeanX) data;
            mImage.setText(dataBeanX.getName());
        }
    }

    /**
     * An inner class because its click handlers call the adapter's itemClickListener and
     * setOnSignListener.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image)
        ImageView mImage;
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.tv_desc)
        TextView mTvDesc;
        @BindView(R.id.bt_invite_friend)
        TextView mBtInviteFriend;
        @BindView(R.id.rl_right)
        RelativeLayout mRlRight;

        ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setData(Object data) {
            // Data must be a MissionListBean.DataBeanX.DataBean, or this cast throws.
            final MissionListBean.DataBeanX.DataBean dataBean = (MissionListBean.DataBeanX.DataBean) data;
            mTvName.setText(dataBean.getTitle());
            mTvDesc.setText(dataBean.getSubtitle());
            // Captured as a final local so the listeners below report the position this row had
            // when it was bound.
            final int position = (int) mTvDesc.getTag();
            // The image URL is the Api.PICTRUENET prefix followed by the icon path, and ic_default
            // is passed as the fallback image.
            GlideUtil.loadImage(Api.PICTRUENET + dataBean.getIcon(), mImage, R.drawable.ic_default);
            // The button text is chosen in this order: cat_id 1 uses desc; otherwise award_type 2
            // shows bouns with a suffix; otherwise award_type 1 shows power with a suffix. For
            // example, cat_id 1 with award_type 2 shows desc. Any other combination leaves the
            // text from the holder's previous binding.
            if (dataBean.getCat_id() == 1) {
                mBtInviteFriend.setText(dataBean.getDesc());
            } else if (dataBean.getAward_type() == 2) {
                mBtInviteFriend.setText("+" + dataBean.getBouns() + "魔豆");
            } else if (dataBean.getAward_type() == 1) {
                mBtInviteFriend.setText("+" + dataBean.getPower() + "魔力");
            }
            if (dataBean.getId() == 4) {
                // The listener marks this bean finished when invoked, and it replaces the
                // adapter-wide listener for every id-4 binding.
                setOnSignListener(new OnSignListener() {
                    @Override
                    public void onSign() {
                        dataBean.setFinished(true);
                    }
                });
            }

            // TextUtils.equals accepts a null from and treats it as not "goods", so such rows take
            // the mission branch.
            if (TextUtils.equals(dataBean.getFrom(), "goods")) {
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        itemClickListener.onGoodsClick(position, dataBean.getFrom_id());
                    }
                });
            } else {
                // setOnClickListener keeps a single listener, so rebinding a recycled holder
                // replaces the row listener set for its previous data.
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        itemClickListener.onItemClick(position, dataBean.getId());
                    }
                });

                // For type 3, the right-hand area reports the same onItemClick as the whole row.
                if (dataBean.getType() == 3) {
                    mRlRight.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            itemClickListener.onItemClick(position, dataBean.getId());
                        }
                    });
                } else {
                    // The right-hand button of other missions is their finish button.
                    mRlRight.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            itemClickListener.onFinish(dataBean.getId());
                        }
                    });
                }
            }
        }
    }

    /**
     * An inner class because onViewClicked reads and writes the adapter's mSignBean, loading,
     * finished and itemClickListener.
     */
    class HeadViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text)
        TextView mText;
        @BindView(R.id.tv_logout)
        TextView mTvLogout;
        @BindView(R.id.tv_magic)
        TextView mTvMagic;
        @BindView(R.id.text1)
        TextView mText1;
        @BindView(R.id.tv_sign)
        TextView mTvSign;
        @BindView(R.id.tv_add_1)
        TextView mTvAdd1;
        @BindView(R.id.rl_title)
        RelativeLayout mRlTitle;
        @BindView(R.id.text2)
        TextView mText2;
        @BindView(R.id.sign_1)
        TextView mSign1;
        @BindView(R.id.tv_sign1)
        TextView mTvSign1;
        @BindView(R.id.sign_2)
        TextView mSign2;
        @BindView(R.id.tv_sign2)
        TextView mTvSign2;
        @BindView(R.id.sign_3)
        TextView mSign3;
        @BindView(R.id.tv_sign3)
        TextView mTvSign3;
        @BindView(R.id.sign_4)
        TextView mSign4;
        @BindView(R.id.tv_sign4)
        TextView mTvSign4;
        @BindView(R.id.sign_5)
        TextView mSign5;
        @BindView(R.id.tv_sign5)
        TextView mTvSign5;
        @BindView(R.id.sign_6)
        TextView mSign6;
        @BindView(R.id.tv_sign6)
        TextView mTvSign6;
        @BindView(R.id.sign_7)
        TextView mSign7;
        @BindView(R.id.tv_sign7)
        TextView mTvSign7;
        @BindView(R.id.ll_sign)
        LinearLayout mLlSign;
        @BindView(R.id.rl_sign)
        RelativeLayout mRlSign;
        @BindView(R.id.tv_type)
        TextView mTvType;
        @BindView(R.id.ll_store)
        LinearLayout mLlStore;
        @BindView(R.id.ll_game)
        LinearLayout mLlGame;
        @BindView(R.id.ll_money)
        LinearLayout mLlMoney;
        @BindView(R.id.ll_read)
        LinearLayout mLlRead;
        @BindView(R.id.view)
        View mView;

        HeadViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * The binding class's listeners call this method for all five ids, and this switch
         * separates them.
         */
        @OnClick({R.id.tv_sign, R.id.ll_store, R.id.ll_game, R.id.ll_money, R.id.ll_read})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.tv_sign:
                    // A logged-out tap reports -1 and stops there.
                    if (!MyApplication.hasLogin) {
                        itemClickListener.goToStore(-1);
                        return;
                    }
                    // Ignores taps while an earlier sign request is still waiting for setSignBean.
                    if (loading)
                        return;
                    if (mSignBean == null) {
                        return;
                    }
                    // getData must be non-null here, unlike in the header bind. Status 3 reports
                    // 5, any status other than 2 or 3 reports Constant.SIGN, and status 2 returns
                    // before loading is set.
                    if (mSignBean.getData().getStatus() == 3) {
                        itemClickListener.goToStore(5);
                    } else if (mSignBean.getData().getStatus() == 2) {
                        return;
                    } else {
                        itemClickListener.goToStore(Constant.SIGN);
                    }
                    // Reached only after a goToStore call, so loading is set only when a request
                    // actually went to the listener.
                    loading = true;
                    if (MyApplication.hasLogin)
                        finished = true;
                    break;
                case R.id.ll_store:
                    // Each of the four area taps reports its fixed code and never touches loading.
                    itemClickListener.goToStore(0);
                    break;
                case R.id.ll_game:
                    itemClickListener.goToStore(1);
                    break;
                case R.id.ll_money:
                    itemClickListener.goToStore(2);
                    break;
                case R.id.ll_read:
                    itemClickListener.goToStore(3);
                    break;
            }
        }
    }

    interface OnSignListener {
        void onSign();

    }
}
