/*
 * Lists payment methods in a RecyclerView with one of them marked selected, and reports a tap to a
 * listener as the tapped method's id. setPayment must be called before the list is shown, since
 * getItemCount reads mPayment directly. setOnPayItemClickListener must be called before any tap,
 * since the click handler calls the listener directly.
 */
package com.taldera.chinesetreeworld.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldera.chinesetreeworld.R;
import com.taldera.chinesetreeworld.bean.PayListBean;

import java.util.List;

public class PayOrderAdapter extends RecyclerView.Adapter {
    private List<PayListBean.DataBean.PaymentBean> mPayment;

    /**
     * Position shown as selected. It starts at 0, so the first method is marked before any tap.
     */
    private int clickPosition;

    private OnPayItemClickListener listener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pay_type_list,
                parent, false);
        return new PayViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        PayViewHolder holder1 = (PayViewHolder) holder;
        final PayListBean.DataBean.PaymentBean paymentBean = mPayment.get(position);
        // The icon is chosen by payment id: ids 4 and 6 share one icon, as do 2 and 7. Any other
        // id, such as 5, sets no icon, so a recycled row keeps its earlier one.
        if (paymentBean.getId() == 1) {
            holder1.mImage.setImageResource(R.drawable.ic_bean_pay);
        } else if (paymentBean.getId() == 2) {
            holder1.mImage.setImageResource(R.drawable.ic_wechat_pay);
        } else if (paymentBean.getId() == 3) {
            holder1.mImage.setImageResource(R.drawable.ic_double);
        } else if (paymentBean.getId() == 4) {
            holder1.mImage.setImageResource(R.drawable.ic_alipay_pay);
        } else if (paymentBean.getId() == 6) {
            holder1.mImage.setImageResource(R.drawable.ic_alipay_pay);
        } else if (paymentBean.getId() == 7) {
            holder1.mImage.setImageResource(R.drawable.ic_wechat_pay);
        }
        holder1.mTvName.setText(paymentBean.getPay_name());

        // A tap stores this row's bind-time position and hands the method id to the listener. It
        // then redraws all rows so the old mark clears: tapping position 2 makes row 2 the only
        // one equal to clickPosition.
        holder1.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickPosition = position;

                listener.onClick(paymentBean.getId());
                notifyDataSetChanged();
            }
        });

        if (position == clickPosition)
            holder1.mImageSelect.setImageResource(R.drawable.ic_selected_pay);
        else
            holder1.mImageSelect.setImageResource(R.drawable.ic_unselected_pay);
    }

    @Override
    public int getItemCount() {
        return mPayment.size();
    }

    static class PayViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image)
        ImageView mImage;
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.image_select)
        ImageView mImageSelect;
        @BindView(R.id.rl_bean)
        RelativeLayout mRlBean;

        PayViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void setOnPayItemClickListener(OnPayItemClickListener listener) {
        this.listener = listener;
    }

    public void setPayment(List<PayListBean.DataBean.PaymentBean> payment) {
        mPayment = payment;
    }

    /**
     * Receives the id of the tapped PaymentBean, not its list position.
     */
    public interface OnPayItemClickListener {
        void onClick(int pay_type_id);
    }
}
