/*
 * Shows a task screen: a header, then groups of missions fetched by a presenter, plus daily and
 * weekly sign-in and the user's info. init builds the list, the dialog builders and a scroll
 * listener, then asks the presenter for the mission list and user info. Results come back through
 * the UpdateMagicView callbacks, which rebuild the flat row list or push beans into the adapter.
 * Adapter clicks go back to this class, which opens activities, shows dialogs or asks the
 * presenter to finish a mission or sign. Calls chain: a successful user-info result requests
 * sign(2), and a sign result requests the sign list and sometimes user info again.
 */
package com.taldera.chinesetreeworld.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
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
import butterknife.Unbinder;

import com.taldera.chinesetreeworld.R;
import com.taldera.chinesetreeworld.activity.EventListActivity;
import com.taldera.chinesetreeworld.activity.Main2Activity;
import com.taldera.chinesetreeworld.activity.RankActivity;
import com.taldera.chinesetreeworld.activity.fiction.FictionActivity;
import com.taldera.chinesetreeworld.activity.fiction.MyArticleActivity;
import com.taldera.chinesetreeworld.activity.function.InviteFriendActivity;
import com.taldera.chinesetreeworld.activity.game.GameAnswerActivity;
import com.taldera.chinesetreeworld.activity.game.GameListActivity;
import com.taldera.chinesetreeworld.activity.login.LoginActivity;
import com.taldera.chinesetreeworld.activity.managemoney.MyGoldBeanActivity;
import com.taldera.chinesetreeworld.activity.store.ProductDetailsActivity;
import com.taldera.chinesetreeworld.adapter.UpdateMagicAdapter;
import com.taldera.chinesetreeworld.bean.FinishMissionBean;
import com.taldera.chinesetreeworld.bean.ItemModel;
import com.taldera.chinesetreeworld.bean.MissionBean;
import com.taldera.chinesetreeworld.bean.MissionListBean;
import com.taldera.chinesetreeworld.bean.SignBean;
import com.taldera.chinesetreeworld.bean.SignListBean;
import com.taldera.chinesetreeworld.bean.UserInfoBean;
import com.taldera.chinesetreeworld.global.MyApplication;
import com.taldera.chinesetreeworld.presenter.UpdateMagicPresenter;
import com.taldera.chinesetreeworld.presenter.UpdateMagicPresenterImpl;
import com.taldera.chinesetreeworld.utils.Api;
import com.taldera.chinesetreeworld.utils.ChangePxUtil;
import com.taldera.chinesetreeworld.utils.Constant;
import com.taldera.chinesetreeworld.utils.GlideUtil;
import com.taldera.chinesetreeworld.utils.ToastUtil;
import com.taldera.chinesetreeworld.view.UpdateMagicView;
import com.taldera.chinesetreeworld.widght.BombView;
import com.taldera.chinesetreeworld.widght.CustomDialog;
import com.taldera.chinesetreeworld.widght.LoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class FindFragment extends BaseFragment implements UpdateMagicView, UpdateMagicAdapter.OnItemClickListener, View.OnClickListener {
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.detail_recycler_view)
    LoadMoreRecyclerView mRecyclerView;
    @BindView(R.id.rl_title)
    RelativeLayout mRlTitle;

    private UpdateMagicPresenter mPresenter;
    private UpdateMagicAdapter mUpdateMagicAdapter;
    /**
     * Flat rows the adapter shows: index 0 is always the HEAD row, then each group gives a
     * MUST_TITLE row followed by its ITEM rows, so adapter positions index straight into this
     * list.
     */
    private List<ItemModel> dataList = new ArrayList<>();
    /**
     * The four builders are made once in init and reused for every dialog of their kind.
     */
    private CustomDialog.Builder mBuilder;
    private CustomDialog.Builder mInfoBuilder;
    private CustomDialog.Builder mDaySign;
    private CustomDialog.Builder mWeekSign;
    /**
     * Raw groups from the last good mission response, kept so onFinish can find a mission by id.
     */
    private List<MissionListBean.DataBeanX> mData;
    /**
     * Mission matched by the last onFinish search; setFinishMissionBean reads it to word the
     * reward message.
     */
    private MissionListBean.DataBeanX.DataBean dataBean;
    private CustomDialog mInfoDialog;
    private CustomDialog mDialog;

    @Override
    protected int getContentView() {
        return R.layout.fragment_find;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void init(View rootView) {
        // The presenter must exist before the two requests; their answers arrive later in
        // setMissionListBean and setUserInfoBean.
        mPresenter = new UpdateMagicPresenterImpl(this);
        mPresenter.getMissionList();
        mPresenter.userInfo();
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(manager);
        mUpdateMagicAdapter = new UpdateMagicAdapter();
        mUpdateMagicAdapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(mUpdateMagicAdapter);
        mBuilder = new CustomDialog.Builder(getContext());
        // Dialog widths are given in dp and turned into pixels, e.g. 270 dp for the mission info
        // dialog.
        mInfoBuilder = new CustomDialog.Builder(getContext(), R.layout.dialog_mission_info, ChangePxUtil.dip2px(getContext(), 270));
        mDaySign = new CustomDialog.Builder(getContext(), R.layout.dialog_sign_success, ChangePxUtil.dip2px(getContext(), 325));
        mWeekSign = new CustomDialog.Builder(getContext(), R.layout.dialog_week_success, ChangePxUtil.dip2px(getContext(), 325));
        // Adds the header row before any response arrives; setMissionListBean clears the list and
        // adds it again.
        dataList.add(new ItemModel(ItemModel.HEAD,null));
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // show the title bar once the header item has scrolled far enough
                int position = manager.findFirstVisibleItemPosition();
                // Only row 0 is the header. With its top at -200 px, |−200| > 150 and the title
                // shows; at -100 px it stays hidden. Any other first row means the header is off
                // screen, so the title shows.
                if (position == 0) {
                    View firstVisibleItem = manager.findViewByPosition(position);
                    int top = firstVisibleItem.getTop();
                    if (Math.abs(top) > 150) {
                        mRlTitle.setVisibility(View.VISIBLE);
                    } else {
                        mRlTitle.setVisibility(View.GONE);
                    }
                } else {
                    mRlTitle.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void setMissionBean(MissionBean missionBean) {

    }

    @Override
    public void setMissionListBean(MissionListBean missionListBean) {
        // Only error 0 rebuilds the rows; on any other code the old rows stay on screen.
        if (missionListBean.getError() == 0) {
            dataList.clear();
            dataList.add(new ItemModel(ItemModel.HEAD,null));
            mData = missionListBean.getData();
            // Example: two groups with 2 and 3 missions give 1 + (1 + 2) + (1 + 3) = 8 rows.
            for (MissionListBean.DataBeanX dataBeanX : mData) {
                List<MissionListBean.DataBeanX.DataBean> data = dataBeanX.getData();
                // A group whose list is null gets no title row, while a group with an empty list
                // still gets a title with no items.
                if (data == null) {
                    continue;
                }
                dataList.add(new ItemModel(ItemModel.MUST_TITLE, dataBeanX));
                for (MissionListBean.DataBeanX.DataBean bean : data) {
                    dataList.add(new ItemModel(ItemModel.ITEM, bean));
                }
            }

            mUpdateMagicAdapter.setDataList(dataList);
            mUpdateMagicAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void setFinishMissionBean(FinishMissionBean finishMissionBean) {
        // With no mission picked by onFinish, the response is ignored, error message included.
        if (dataBean != null) {
            if (finishMissionBean.getError() == 0) {
                // Award type 1 reports the power value (魔力); any other type reports the bonus
                // value (魔豆). The button's listener is this fragment, whose onClick closes the
                // dialog.
                if (dataBean.getAward_type() == 1) {
                    showSingleButtonDialog(dataBean.getTitle() + ",自动获取" + dataBean.getPower() + "个魔力", "确定", this);
                } else {
                    showSingleButtonDialog(dataBean.getTitle() + ",自动获取" + dataBean.getBouns() + "个魔豆", "确定", this);
                }

                // Redraws so the finished flag set in onFinish shows.
                mUpdateMagicAdapter.notifyDataSetChanged();
            } else {
                ToastUtil.showToast(finishMissionBean.getMessage());
            }
        }
    }

    @Override
    public void setUserInfoBean(UserInfoBean userInfoBean) {
        // The response can arrive before init has built the adapter; it is then dropped.
        if (mUpdateMagicAdapter == null) {
            return;
        }
        // The app-wide login flag, not the response, decides whether the user panel is filled or
        // cleared.
        if (MyApplication.hasLogin) {
            if (userInfoBean.getError() == 0) {
                mUpdateMagicAdapter.setUserInfoBean(userInfoBean);
                // A good user-info result starts the sign(2) request, answered in setSignBean.
                mPresenter.sign(2);
            }
        } else {
            mUpdateMagicAdapter.setUserInfoBean(null);
            mUpdateMagicAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Latest sign response; the weekly branch reads its data to fill the open weekly dialog.
     */
    private SignBean mSignBean;

    @Override
    public void setSignBean(SignBean signBean) {
        mSignBean = signBean;
        if (signBean.getError() == 0) {
            // Every successful sign response, whatever its type, also requests the sign list,
            // which ends up in setSignListBean.
            mPresenter.signList();
            if (signBean.getData() != null) {
                // Types 1 and 3 also refresh user info. Because user info requests sign(2) again,
                // a type-1 reply starts another round of the same chain.
                if (signBean.getData().getSign_type() == 1) {
                    mUpdateMagicAdapter.setSignBean(signBean);
                    mPresenter.userInfo();
                } else if (signBean.getData().getSign_type() == 2) {
                    mUpdateMagicAdapter.setSignBean(signBean);
                } else if (signBean.getData().getSign_type() == 3) {
                    mPresenter.userInfo();
                    mUpdateMagicAdapter.setSignBean(signBean);
                    // The weekly dialog's views exist only once showWeekSign has run. The bonus
                    // and power values then go into them, and a power of "0" hides the power row.
                    if (mTv_bean != null) {
                        SignBean.DataBean data = mSignBean.getData();
                        mTv_bean.setText(data.getBouns());
                        mTv_magic.setText(data.getPower());
                        if (TextUtils.equals(data.getPower(), "0")) {
                            mLl_magic.setVisibility(View.GONE);
                        }
                    }
                }
                // Runs for any non-null data, including sign types other than 1 to 3.
                mUpdateMagicAdapter.isFinished(signBean.getData().isFinished());
                mUpdateMagicAdapter.notifyDataSetChanged();
            }

        }
    }

    @Override
    public void setSignError() {
        // Clears the adapter's loading flag so it is not left waiting after a failed sign request.
        mUpdateMagicAdapter.loading =false;
    }

    @Override
    public void setUserInfoError() {
        // A failed user-info request clears the user panel, the same as being logged out.
        mUpdateMagicAdapter.setUserInfoBean(null);
        mUpdateMagicAdapter.notifyDataSetChanged();
    }

    @Override
    public void setSignListBean(List<SignListBean> signListBean) {
        mUpdateMagicAdapter.setSignListBean(signListBean);
        mUpdateMagicAdapter.notifyDataSetChanged();
    }

    /**
     * 打开任务详情
     *
     * @param position 当前点击item的位置
     * @param type     任务类型
     */
    @Override
    public void onItemClick(int position, int type) {
        // The cast assumes the host is Main2Activity; the result is used only for type 18.
        Main2Activity activity = (Main2Activity) getActivity();
        // Logged-out users go to login whatever the mission type.
        if (!MyApplication.hasLogin) {
            startActivity(new Intent(getContext(), LoginActivity.class));
            return;
        }
        // Known types open their own screens; every other type shows the mission's detail dialog
        // for that row.
        if (type == 3) {
            startActivity(new Intent(getActivity(), InviteFriendActivity.class));
        } else if (type == 7) {
            startActivity(new Intent(getActivity(), FictionActivity.class));
        } else if (type == 6) {
            startActivity(new Intent(getActivity(), MyArticleActivity.class));
        } else if (type == 18) {
            activity.showLuckyPop();
        } else if (type == 218){
            startActivity(new Intent(getActivity(), RankActivity.class));
        }else if (type == 219){
            startActivity(new Intent(getActivity(), GameListActivity.class));
        }else if (type == 220){
            startActivity(new Intent(getActivity(), EventListActivity.class));
        } else {
            showInfoDialog(position);
        }
    }

    /**
     * 完成任务
     *
     * @param missionId 任务id
     */
    @Override
    public void onFinish(int missionId) {
        // Ids 3, 7 and 6 open the same screens as onItemClick. Other ids go to the server.
        if (missionId == 3) {
            startActivity(new Intent(getActivity(), InviteFriendActivity.class));
        } else if (missionId == 7) {
            startActivity(new Intent(getActivity(), FictionActivity.class));
        } else if (missionId == 6) {
            startActivity(new Intent(getActivity(), MyArticleActivity.class));
        } else {
            // Marks every bean with the id as finished and keeps the last match in dataBean. If
            // nothing matches, dataBean keeps its previous value.
            for (MissionListBean.DataBeanX dataBeanX : mData) {
                List<MissionListBean.DataBeanX.DataBean> data = dataBeanX.getData();
                if (data == null) {
                    continue;
                }
                for (MissionListBean.DataBeanX.DataBean bean : data) {
                    if (bean.getId() == missionId) {
                        bean.setFinished(true);
                        dataBean = bean;
                    }
                }
            }

            // The answer arrives in setFinishMissionBean, which reads dataBean.
            mPresenter.finishMission(missionId);
        }
    }

    @Override
    public void onGoodsClick(int position, int goodsId) {
        Intent intent = new Intent(getActivity(), ProductDetailsActivity.class);
        // The product screen gets the goods id under the extra key "id".
        intent.putExtra("id", goodsId);
        startActivity(intent);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment is shown again, user info is reloaded, which in turn re-requests
        // sign(2).
        if (!hidden) {
            mPresenter.userInfo();
        }
    }

    @Override
    public void goToStore(int type) {
        Main2Activity activity = (Main2Activity) getActivity();
        // Every entry needs login. Type 0 switches the host to its store, and types 1 to 3 open
        // screens. The daily (Constant.SIGN) and weekly (5) entries send the sign request and open
        // the success dialog at once, without waiting for the reply.
        if (!MyApplication.hasLogin) {//判断相关界面是否登录
            activity.startActivity(new Intent(activity, LoginActivity.class));
        } else {
            if (type == 0) {//商城
                activity.goToStore();
            } else if (type == 1) {//魔法问答
                activity.startActivity(new Intent(activity, GameAnswerActivity.class));
            } else if (type == 2) {//我的魔豆
                activity.startActivity(new Intent(activity, MyGoldBeanActivity.class));
            } else if (type == 3) {//修仙
                activity.startActivity(new Intent(activity, FictionActivity.class));
            } else if (type == Constant.SIGN) {//每日签到
                mPresenter.sign(1);
                showDaySign();
            } else if (type == 5) {//每周签到
                mPresenter.sign(3);
                showWeekSign();
            }
        }
    }

    /**
     * Views of the weekly dialog, captured in showWeekSign so setSignBean can fill them when the
     * weekly sign reply arrives. They stay null until that dialog is first shown.
     */
    private TextView mTv_bean;
    private LinearLayout mLl_bean;
    private TextView mTv_magic;
    private LinearLayout mLl_magic;

    /**
     * 显示每周签到成功弹窗
     */
    private void showWeekSign() {

        // The views are fetched from the builder after create(), and these references are the ones
        // setSignBean writes into.
        final CustomDialog dialog = mWeekSign.create();
        BombView bv = (BombView) mWeekSign.getViewById(R.id.bomb_view);
        mTv_bean = (TextView) mWeekSign.getViewById(R.id.tv_manumber);
        mLl_bean = (LinearLayout) mWeekSign.getViewById(R.id.ll_bean);
        mLl_magic = (LinearLayout) mWeekSign.getViewById(R.id.ll_magic);

        mTv_magic = (TextView) mWeekSign.getViewById(R.id.tv_magic);
        ImageView image = (ImageView) mWeekSign.getViewById(R.id.image_gift);
        RelativeLayout rl_root = (RelativeLayout) mWeekSign.getViewById(R.id.rl_root);
        // Tapping anywhere on the dialog's root closes it.
        rl_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Starts the BombView animation before the dialog is shown.
        bv.startBomb();
        // The font is loaded from the assets on each call and applied to both amount fields.
        Typeface fromAsset = Typeface.createFromAsset(getContext().getAssets(), "COOPBL.TTF");
        mTv_bean.setTypeface(fromAsset);
        mTv_magic.setTypeface(fromAsset);
        mDaySign.getViewById(R.id.image_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        mDaySign.getViewById(R.id.tv_known).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Closing the dialog sends sign(2) again so the adapter shows the updated sign state.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                mPresenter.sign(2);
            }
        });
        dialog.show();
    }

    /**
     * 显示每日签到成功弹窗
     */
    private void showDaySign() {
        // Same pattern as the weekly dialog, without the reward fields: both buttons close it, and
        // closing it requests sign(2).
        final CustomDialog dialog = mDaySign.create();
        mDaySign.getViewById(R.id.image_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        mDaySign.getViewById(R.id.tv_known).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                mPresenter.sign(2);
            }
        });
        dialog.show();
    }

    /**
     * 显示任务详情弹窗
     *
     * @param position 当前点击item的位置
     */
    private void showInfoDialog(int position) {
        // position comes from the adapter and indexes dataList directly. The cast expects an ITEM
        // row, because title and header rows carry other data.
        MissionListBean.DataBeanX.DataBean data = (MissionListBean.DataBeanX.DataBean) dataList.get(position).data;
        mInfoDialog = mInfoBuilder.create();
        ImageView image = (ImageView) mInfoBuilder.getViewById(R.id.image);
        // An error while starting the image load is only logged, so the dialog still opens.
        try {
            GlideUtil.loadImage(Api.PICTRUENET + data.getIcon(), image, R.drawable.ic_default);
        }catch (Exception e){
            e.printStackTrace();
        }
        ((TextView) mInfoBuilder.getViewById(R.id.text)).setText(Html.fromHtml(data.getDesc(), null, null));
        mInfoBuilder.getViewById(R.id.tv_known).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mInfoDialog.dismiss();
            }
        });
        mInfoDialog.show();
    }

    /**
     * 显示单个按钮的弹窗
     *
     * @param message  弹窗内容
     * @param btnTxt   按钮内容
     * @param listener 按钮点击监听
     */
    private void showSingleButtonDialog(String message, String btnTxt, View.OnClickListener listener) {
        // Each call replaces mDialog, so onClick always closes the most recent dialog.
        mDialog = mBuilder
                .setMessage(message)
                .setSingleButton(btnTxt, listener)
                .createSingleButtonDialog();
        mDialog.show();
    }

    @Override
    public void onClick(View v) {
        // Used as the single button's listener for the reward dialog.
        mDialog.cancel();
    }

    /**
     * 刷新任务列表和用户信息
     */
    public void notifyRefresh() {
        // Sends the same two requests as init; the result callbacks then refresh the rows and the
        // user panel.
        mPresenter.getMissionList();
        mPresenter.userInfo();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields to the view the base class inflated and keeps the unbinder
        // for onDestroyView.
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views once the fragment's view is gone.
        unbinder.unbind();
    }
}
