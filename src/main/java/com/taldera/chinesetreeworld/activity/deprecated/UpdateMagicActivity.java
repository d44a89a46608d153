/*
 * Shows a task list and reacts to taps on it. onCreate asks the presenter for missions, and
 * setMissionListBean flattens each returned group into rows of dataList: one header row first,
 * then a title row per group that has a task list, then one row per task. The adapter displays
 * these rows. Item taps and finish taps for ids 3, 6 and 7 open other screens. Other item taps
 * show an info dialog for that row. Other finish taps mark the matching tasks finished, keep the
 * last match in dataBean and ask the presenter to finish the task. The presenter's reply reaches
 * setFinishMissionBean, which words the reward dialog from dataBean, so it depends on onFinish
 * having run first. The remaining view callbacks do nothing.
 */
package com.taldera.chinesetreeworld.activity.deprecated;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldera.chinesetreeworld.R;
import com.taldera.chinesetreeworld.activity.BaseActivity;
import com.taldera.chinesetreeworld.activity.fiction.FictionActivity;
import com.taldera.chinesetreeworld.activity.fiction.MyArticleActivity;
import com.taldera.chinesetreeworld.activity.function.InviteFriendActivity;
import com.taldera.chinesetreeworld.activity.store.ProductDetailsActivity;
import com.taldera.chinesetreeworld.adapter.UpdateMagicAdapter;
import com.taldera.chinesetreeworld.bean.FinishMissionBean;
import com.taldera.chinesetreeworld.bean.ItemModel;
import com.taldera.chinesetreeworld.bean.MissionBean;
import com.taldera.chinesetreeworld.bean.MissionListBean;
import com.taldera.chinesetreeworld.bean.SignBean;
import com.taldera.chinesetreeworld.bean.SignListBean;
import com.taldera.chinesetreeworld.bean.UserInfoBean;
import com.taldera.chinesetreeworld.presenter.UpdateMagicPresenter;
import com.taldera.chinesetreeworld.presenter.UpdateMagicPresenterImpl;
import com.taldera.chinesetreeworld.utils.Api;
import com.taldera.chinesetreeworld.utils.BarTextColorUtils;
import com.taldera.chinesetreeworld.utils.ChangePxUtil;
import com.taldera.chinesetreeworld.utils.GlideUtil;
import com.taldera.chinesetreeworld.utils.ToastUtil;
import com.taldera.chinesetreeworld.view.UpdateMagicView;
import com.taldera.chinesetreeworld.widght.CustomDialog;
import com.taldera.chinesetreeworld.widght.LoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class UpdateMagicActivity extends BaseActivity implements View.OnClickListener, UpdateMagicView, UpdateMagicAdapter.OnItemClickListener {


    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.recyclerView)
    LoadMoreRecyclerView mRecyclerView;
    private UpdateMagicAdapter mUpdateMagicAdapter;
    private UpdateMagicPresenter mPresenter;
    /**
     * Groups from the last successful list reply; onFinish iterates them, so they stay null until
     * that reply arrives.
     */
    private List<MissionListBean.DataBeanX> mData;
    private CustomDialog mDialog;
    private CustomDialog.Builder mBuilder;
    /**
     * Flattened rows handed to the adapter; the position passed to onItemClick indexes into this
     * list, with index 0 being the HEAD row added in onCreate.
     */
    List<ItemModel> dataList = new ArrayList<>();
    /**
     * Last task matched by id in onFinish; if no task matched, it stays as before (null at first),
     * and setFinishMissionBean then ignores the reply.
     */
    private MissionListBean.DataBeanX.DataBean dataBean;
    /**
     * Builder and dialog for the task-info popup, laid out from dialog_mission_info with a width
     * of 270dp converted to pixels.
     */
    private CustomDialog.Builder mInfoBuilder;
    private CustomDialog mInfoDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarTextColorUtils.StatusBarLightMode(this);
        setContentView(R.layout.activity_update_magic);
        ButterKnife.bind(this);
        //初始化presenter
        mPresenter = new UpdateMagicPresenterImpl(this);
        mPresenter.getMissionList();
        //初始化recyclerView
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mUpdateMagicAdapter = new UpdateMagicAdapter(this);
        mRecyclerView.setAdapter(mUpdateMagicAdapter);
        mBuilder = new CustomDialog.Builder(this);
        mInfoBuilder = new CustomDialog.Builder(this, R.layout.dialog_mission_info, ChangePxUtil.dip2px(this, 270));

        // The header row goes in before any list reply, so all group and task rows are appended
        // after it.
        dataList.add(new ItemModel(ItemModel.HEAD, null));

    }

    /**
     * Builds a fresh dialog from the shared builder on each call and keeps it in mDialog so
     * onClick can cancel the latest one.
     */
    private void showSingleButtonDialog(String s, String text, View.OnClickListener listener) {
        mDialog = mBuilder
                .setMessage(s)
                .setSingleButton(text, listener)
                .createSingleButtonDialog();
        mDialog.show();
    }

    @OnClick({R.id.back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    public void onClick(View view) {
        // Serves as the button listener of the reward dialog passed in setFinishMissionBean,
        // closing the most recently shown dialog.
        mDialog.cancel();
    }

    /**
     * 获取任务列表
     *
     * @param missionListBean
     */
    @Override
    public void setMissionListBean(MissionListBean missionListBean) {
        // Only error code 0 adds rows; any other reply leaves the list showing just the header.
        if (missionListBean.getError() == 0) {
            mData = missionListBean.getData();
            for (MissionListBean.DataBeanX dataBeanX : mData) {
                List<MissionListBean.DataBeanX.DataBean> data = dataBeanX.getData();
                // A group whose task list is null is skipped along with its title row, while a
                // group with an empty list still gets a title row.
                if (data == null) continue;
                // Example: groups with 2 and 1 tasks give HEAD, TITLE, ITEM, ITEM, TITLE, ITEM,
                // six rows in all.
                dataList.add(new ItemModel(ItemModel.MUST_TITLE, dataBeanX));
                for (MissionListBean.DataBeanX.DataBean datum : data) {
                    dataList.add(new ItemModel(ItemModel.ITEM, datum));
                }
            }
            mUpdateMagicAdapter.setDataList(dataList);
            mUpdateMagicAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 完成任务
     *
     * @param finishMissionBean
     */
    @Override
    public void setFinishMissionBean(FinishMissionBean finishMissionBean) {
        if (dataBean != null) {
            if (finishMissionBean.getError() == 0) {
                // Award type 1 reports the task's power count; any other type reports its bouns
                // count.
                if (dataBean.getAward_type() == 1) {
                    showSingleButtonDialog(dataBean.getTitle() + ",自动获取" + dataBean.getPower() + "个魔力", "确定", this);
                } else {
                    showSingleButtonDialog(dataBean.getTitle() + ",自动获取" + dataBean.getBouns() + "个魔豆", "确定", this);
                }
                // Redraws the list so the finished flag set in onFinish shows; on a non-zero error
                // only the server message is toasted.
                mUpdateMagicAdapter.notifyDataSetChanged();
            } else {
                ToastUtil.showToast(finishMissionBean.getMessage());
            }
        }
    }

    /**
     * 每个item的点击事件，显示mission信息
     *
     * @param position 点击的位置
     * @param type     点击的任务类型
     */
    @Override
    public void onItemClick(int position, int type) {
        // Types 3, 7 and 6 open another screen instead of the info dialog; every other type falls
        // through to showInfoDialog.
        if (type == 3) {
            startActivity(new Intent(this, InviteFriendActivity.class));
            return;
        } else if (type == 7) {
            startActivity(new Intent(this, FictionActivity.class));
            return;
        } else if (type == 6) {
            startActivity(new Intent(this, MyArticleActivity.class));
            return;
        }
        showInfoDialog(position);
    }

    private void showInfoDialog(int position) {
        // The cast expects the clicked row to carry a task, as ITEM rows do; the HEAD row was
        // added with null data.
        MissionListBean.DataBeanX.DataBean datum = (MissionListBean.DataBeanX.DataBean) dataList.get(position).data;
        // The dialog is created from the reused builder, and its child views are then fetched
        // through that builder to fill in this task.
        mInfoDialog = mInfoBuilder.create();
        ImageView view = (ImageView) mInfoBuilder.getViewById(R.id.image);
        // The icon path is appended to the Api.PICTRUENET base, with ic_default as the fallback
        // drawable.
        GlideUtil.loadImage(Api.PICTRUENET + datum.getIcon(), view, R.drawable.ic_default);
        TextView text = (TextView) mInfoBuilder.getViewById(R.id.text);
        // The description is treated as HTML and rendered with no image getter or tag handler.
        text.setText(Html.fromHtml(datum.getDesc(), null, null));
        // The listener is set again for each dialog and dismisses whatever mInfoDialog holds when
        // tapped.
        mInfoBuilder.getViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mInfoDialog.dismiss();
            }
        });
        mInfoDialog.show();
    }

    @Override
    public void goToStore(int type) {
    }

    /**
     * 某个任务的完成按钮的点击事件
     *
     * @param id 任务id
     */
    @Override
    public void onFinish(int id) {
        // The same three ids that onItemClick checks as types are checked here as task ids and
        // open the same screens.
        if (id == 3) {
            startActivity(new Intent(this, InviteFriendActivity.class));
            return;
        } else if (id == 7) {
            startActivity(new Intent(this, FictionActivity.class));
            return;
        } else if (id == 6) {
            startActivity(new Intent(this, MyArticleActivity.class));
            return;
        }
        // Every task with this id in any group is marked finished; with duplicates, dataBean ends
        // up as the last one scanned, and the request below is sent even if none matched.
        for (MissionListBean.DataBeanX dataBeanX : mData) {
            List<MissionListBean.DataBeanX.DataBean> data = dataBeanX.getData();
            if (data == null) continue;
            for (MissionListBean.DataBeanX.DataBean datum : data) {
                if (datum.getId() == id) {
                    datum.setFinished(true);
                    dataBean = datum;
                }
            }
        }
        mPresenter.finishMission(id);

    }

    /**
     * 点击商品跳转到商品详情
     *
     * @param categoryId
     * @param goodsId
     */
    @Override
    public void onGoodsClick(int categoryId, int goodsId) {
        // Only the goods id is passed, under the "id" extra; categoryId is not used.
        Intent intent = new Intent(this, ProductDetailsActivity.class);
        intent.putExtra("id", goodsId);
        startActivity(intent);
    }

    /**
     * This and the following callbacks are empty, so these presenter results have no effect on
     * this screen.
     */
    @Override
    public void setUserInfoError() {

    }

    @Override
    public void setSignBean(SignBean signBean) {

    }

    @Override
    public void setSignError() {

    }

    @Override
    public void setMissionBean(MissionBean missionBean) {

    }

    @Override
    public void setSignListBean(List<SignListBean> signListBean) {

    }

    @Override
    public void setUserInfoBean(UserInfoBean userInfoBean) {

    }
}
