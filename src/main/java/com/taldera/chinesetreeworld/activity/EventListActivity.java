/*
 * Lists the invite activities in a RecyclerView, and each row opens EventActivity by its id. Every
 * onResume asks the presenter for the list. The callback swaps the adapter's list wholesale, then
 * shows the empty label when there is nothing to display. An error response is treated as an empty
 * list, so old rows disappear instead of staying stale.
 */
package com.taldera.chinesetreeworld.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.taldera.chinesetreeworld.R;
import com.taldera.chinesetreeworld.bean.ActivityListBean;
import com.taldera.chinesetreeworld.presenter.EventListPresenter;
import com.taldera.chinesetreeworld.presenter.EventListPresenterImpl;
import com.taldera.chinesetreeworld.utils.Api;
import com.taldera.chinesetreeworld.utils.BarTextColorUtils;
import com.taldera.chinesetreeworld.utils.GlideUtil;
import com.taldera.chinesetreeworld.view.EventListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 活动列表: the invite activities with the user's progress. Tapping one opens EventActivity with
 * its "id", as the store's activity banners do.
 */
public class EventListActivity extends BaseActivity implements EventListView {
    private EventListPresenter mPresenter;
    private RecyclerView mRecyclerView;
    private TextView mTvEmpty;
    /**
     * Created once in onCreate. Only its mList is replaced afterwards.
     */
    private EventAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarTextColorUtils.StatusBarLightMode(this);
        setContentView(R.layout.activity_event_list);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        mTvEmpty = findViewById(R.id.tv_empty);
        mRecyclerView = findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new EventAdapter();
        mRecyclerView.setAdapter(mAdapter);
        // The presenter is created after the adapter exists, so the first response always has an
        // adapter to fill.
        mPresenter = new EventListPresenterImpl(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Progress may change while away (a friend registered), so the list is fetched each time.
        mPresenter.activityList();
    }

    @Override
    public void setActivityListBean(ActivityListBean activityListBean) {
        List<ActivityListBean.DataBean> data = activityListBean.getData();
        // An error or missing data is turned into an empty list, so the screen shows the empty
        // label instead of crashing or keeping earlier rows.
        if (activityListBean.getError() != 0 || data == null) {
            data = new ArrayList<>();
        }
        // The adapter keeps the response's list object itself, with no copy. notifyDataSetChanged
        // then redraws every row.
        mAdapter.mList = data;
        mAdapter.notifyDataSetChanged();
        mTvEmpty.setVisibility(data.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** One row per activity: picture, title, description, progress and state. */
    static class EventAdapter extends RecyclerView.Adapter<EventAdapter.EventViewHolder> {
        /**
         * Starts empty, so getItemCount returns 0 before the first response arrives.
         */
        List<ActivityListBean.DataBean> mList = new ArrayList<>();

        @Override
        public EventViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new EventViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_event, parent, false));
        }

        @Override
        public void onBindViewHolder(EventViewHolder holder, int position) {
            // Declared final because the click listener below captures it.
            final ActivityListBean.DataBean bean = mList.get(position);
            GlideUtil.loadImage(Api.PICTRUENET + bean.getImage(), holder.mImage);
            holder.mTvTitle.setText(bean.getTitle());
            holder.mTvDesc.setText(bean.getDesc());
            // Uses the same cap as EventActivity, so 3 invited out of 2 shows "2/2". The state
            // goes in its own view rather than after the count.
            holder.mTvProgress.setText("已邀请 " + Math.min(bean.getInvited_num(), bean.getInvite_num()) + "/" + bean.getInvite_num());
            holder.mTvStatus.setText(bean.getStatus() == 1 ? "已完成" : "进行中");
            // A new listener is set on every bind and replaces the one left on a recycled row. A
            // tap therefore always opens the activity that row now shows.
            holder.itemView.setOnClickListener(v -> {
                Intent intent = new Intent(v.getContext(), EventActivity.class);
                // EventActivity reads this with getIntExtra("id", 0).
                intent.putExtra("id", bean.getId());
                v.getContext().startActivity(intent);
            });
        }

        @Override
        public int getItemCount() {
            return mList.size();
        }

        static class EventViewHolder extends RecyclerView.ViewHolder {
            ImageView mImage;
            TextView mTvTitle;
            TextView mTvDesc;
            TextView mTvProgress;
            TextView mTvStatus;

            EventViewHolder(View view) {
                super(view);
                mImage = view.findViewById(R.id.image);
                mTvTitle = view.findViewById(R.id.tv_title);
                mTvDesc = view.findViewById(R.id.tv_desc);
                mTvProgress = view.findViewById(R.id.tv_progress);
                mTvStatus = view.findViewById(R.id.tv_status);
            }
        }
    }
}
