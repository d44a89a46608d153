/*
 * Shows one invite activity together with the user's own invite state, filled in from two
 * independent server calls. Both requests are sent again on every onResume. Each result fills its
 * own set of views, so they can arrive in either order. A failed detail response shows the server
 * message; a failed invite response is ignored, and the views keep their previous text in both
 * cases.
 */
package com.taldera.chinesetreeworld.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.taldera.chinesetreeworld.R;
import com.taldera.chinesetreeworld.activity.function.InviteFriendActivity;
import com.taldera.chinesetreeworld.bean.ActivityDetailBean;
import com.taldera.chinesetreeworld.bean.ActivityListBean;
import com.taldera.chinesetreeworld.bean.InviteActivityBean;
import com.taldera.chinesetreeworld.presenter.EventPresenter;
import com.taldera.chinesetreeworld.presenter.EventPresenterImpl;
import com.taldera.chinesetreeworld.utils.Api;
import com.taldera.chinesetreeworld.utils.BarTextColorUtils;
import com.taldera.chinesetreeworld.utils.GlideUtil;
import com.taldera.chinesetreeworld.view.EventView;

import java.util.List;

/**
 * 活动详情: one invite activity, named by the int extra "id" (from EventListActivity or the
 * store's activity banners), with the user's progress, invite code and invited friends. The
 * invite button opens InviteFriendActivity.
 */
public class EventActivity extends BaseActivity implements EventView {
    private EventPresenter mPresenter;
    /**
     * Holds 0 when the intent carries no "id". The detail request is still sent with "0".
     */
    private int mId;
    private ImageView mImage;
    private TextView mTvTitle;
    private TextView mTvDesc;
    private TextView mTvTime;
    private TextView mTvProgress;
    private TextView mTvReward;
    private TextView mTvInviteCode;
    private TextView mTvFriends;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarTextColorUtils.StatusBarLightMode(this);
        setContentView(R.layout.activity_event);
        mId = getIntent().getIntExtra("id", 0);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        mImage = findViewById(R.id.image);
        mTvTitle = findViewById(R.id.tv_title);
        mTvDesc = findViewById(R.id.tv_desc);
        mTvTime = findViewById(R.id.tv_time);
        mTvProgress = findViewById(R.id.tv_progress);
        mTvReward = findViewById(R.id.tv_reward);
        mTvInviteCode = findViewById(R.id.tv_invite_code);
        mTvFriends = findViewById(R.id.tv_friends);
        findViewById(R.id.tv_invite).setOnClickListener(v -> startActivity(new Intent(this, InviteFriendActivity.class)));
        mPresenter = new EventPresenterImpl(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // These are repeated on every resume, for example when returning from
        // InviteFriendActivity, so the progress and the friend list are refreshed.
        mPresenter.activityDetail(String.valueOf(mId));
        mPresenter.inviteActivity();
    }

    @Override
    public void setActivityDetailBean(ActivityDetailBean activityDetailBean) {
        ActivityListBean.DataBean data = activityDetailBean.getData();
        // An error code or a missing data object stops here with the views untouched. A toast
        // appears only when the server sent a non-empty message.
        if (activityDetailBean.getError() != 0 || data == null) {
            if (!TextUtils.isEmpty(activityDetailBean.getMessage())) showToast(activityDetailBean.getMessage());
            return;
        }
        // The image field is a path relative to Api.PICTRUENET and is joined to it by plain
        // concatenation.
        GlideUtil.loadImage(Api.PICTRUENET + data.getImage(), mImage);
        mTvTitle.setText(data.getTitle());
        mTvDesc.setText(data.getDesc());
        mTvTime.setText("活动时间：" + data.getStart_at() + " 至 " + data.getEnd_at());
        // The invited count is capped at the target. For example, 7 invited out of 5 shows "已邀请
        // 5/5". Status 1 appends 已完成, and any other value appends 进行中.
        mTvProgress.setText("已邀请 " + Math.min(data.getInvited_num(), data.getInvite_num()) + "/" + data.getInvite_num()
                + (data.getStatus() == 1 ? "　已完成" : "　进行中"));
        // The "0.##" pattern drops trailing zeros and rounds to two decimals. For example, 10.0
        // shows "10", 2.5 shows "2.5" and 1.256 shows "1.26".
        mTvReward.setText("奖励：" + new java.text.DecimalFormat("0.##").format(data.getReward_bouns()) + "魔豆");
    }

    @Override
    public void setInviteActivityBean(InviteActivityBean inviteActivityBean) {
        InviteActivityBean.DataBean data = inviteActivityBean.getData();
        // Unlike the detail callback, a failure here is silent.
        if (inviteActivityBean.getError() != 0 || data == null) return;
        mTvInviteCode.setText("我的邀请码：" + data.getInvite_code());
        // The count in the header comes from invite_count, not from the size of the list. Each
        // name after it goes on its own line.
        StringBuilder friends = new StringBuilder("已邀请好友（" + data.getInvite_count() + "）");
        List<InviteActivityBean.DataBean.InviteUsersBean> users = data.getInvite_users();
        if (users != null) {
            // A null list leaves only the header line.
            for (InviteActivityBean.DataBean.InviteUsersBean user : users) friends.append("\n").append(user.getName());
        }
        mTvFriends.setText(friends);
    }
}
