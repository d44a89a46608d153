/*
 * Builds a product options list with one row per attribute in attr_data, followed by a final row
 * holding a quantity counter. Each attribute row shows its rule choices in a flow layout.
 * Selection state lives in the isSelect flags of the shared RuleDataBean objects. Binding a row
 * applies the defaults from default_attr_data. Tapping a choice selects it within its attribute,
 * gathers every selected attr/rule pair across all attributes into a JSON body, and asks the
 * presenter for the matching goods info. The quantity is kept as text in mSelectNum and capped by
 * mGoodsNumber.
 */
package com.taldera.chinesetreeworld.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldera.chinesetreeworld.R;
import com.taldera.chinesetreeworld.activity.store.ProductDetailsActivity;
import com.taldera.chinesetreeworld.bean.AttrDataBean;
import com.taldera.chinesetreeworld.bean.AttrListBean;
import com.taldera.chinesetreeworld.bean.DefaultAttrDataBean;
import com.taldera.chinesetreeworld.presenter.ProductDetailsPresenter;
import com.taldera.chinesetreeworld.presenter.ProductDetailsPresenterImpl;
import com.taldera.chinesetreeworld.utils.SpaceItemDecoration;
import com.taldera.chinesetreeworld.utils.ToastUtil;
import com.taldera.chinesetreeworld.widght.FlowLayoutManager;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = ProductAdapter.class.getSimpleName();
    /**
     * There is one entry per attribute row, and its size plus one gives the item count, so it must
     * be non-null whenever the adapter is queried.
     */
    List<AttrListBean.DataBean.AttrDataBean> attr_data;
    private ProductDetailsActivity context;
    /**
     * Built from the activity in the constructor and called from the choice click handler to
     * request goods info for the current combination.
     */
    private final ProductDetailsPresenter mPresenter;
    /**
     * Holds the default attr_id/rule_id pairs that are applied to the rule flags each time an
     * attribute row is bound.
     */
    private List<DefaultAttrDataBean> default_attr_data;
    /**
     * A reused buffer that each choice click clears and refills before serializing it.
     */
    private List<AttrDataBean.AttrDataXBean> attrData = new ArrayList<>();
    /**
     * Holds the rule list of the attribute row bound most recently; each bind overwrites it.
     */
    private List<AttrListBean.DataBean.AttrDataBean.RuleDataBean> mRule_data;


    public ProductAdapter(ProductDetailsActivity context, List<AttrListBean.DataBean.AttrDataBean> attr_data,
                          List<DefaultAttrDataBean> default_attr_data) {
        this.context = context;
        this.attr_data = attr_data;
        this.default_attr_data = default_attr_data;
        mPresenter = new ProductDetailsPresenterImpl(context);
    }


    public List<DefaultAttrDataBean> getDefault_attr_data() {
        return default_attr_data;
    }

    public void setDefault_attr_data(List<DefaultAttrDataBean> default_attr_data) {
        this.default_attr_data = default_attr_data;
    }

    public String getSelectNum() {
        return mSelectNum;
    }

    public void setSelectNum(String selectNum) {
        mSelectNum = selectNum;
    }

    /**
     * Starts as "1". The counter row shows this value when bound, and the plus and minus handlers
     * write the new text back here.
     */
    private String mSelectNum = "1";

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 100 is an attribute row and any other value is the quantity row;
        // getItemViewType produces only 100 and 101.
        if (viewType == 100) {
            View inflate = LayoutInflater.from(context).inflate(R.layout.product_item, parent, false);
            ProductHolder holder = new ProductHolder(inflate);
            return holder;
        } else {
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_number, parent, false);
            NumberViewHolder holder = new NumberViewHolder(inflate);
            return holder;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every position except the last is an attribute row, matching getItemViewType. The last
        // index equals attr_data.size(), one past the attribute list.
        if (position != getItemCount() - 1) {
            ProductHolder productHolder = (ProductHolder) holder;
            AttrListBean.DataBean.AttrDataBean Bean = attr_data.get(position);
            productHolder.title.setText(Bean.getAttr_name());
            mRule_data = Bean.getRule_data();
            // For each default whose attr_id matches this row, the rule with the default rule_id
            // is flagged and every other rule in the row is cleared. Example: a default of (attr
            // 5, rule 12) on a row with rules 11 and 12 leaves only 12 selected. Because this runs
            // on every bind, a rebind restores the defaults over any tapped choice unless
            // default_attr_data has been updated through setDefault_attr_data.
            for (DefaultAttrDataBean bean : default_attr_data) {
                if (bean.getAttr_id() == Bean.getAttr_id()) {
                    for (AttrListBean.DataBean.AttrDataBean.RuleDataBean ruleDataBean : mRule_data) {
                        if (bean.getRule_id() == ruleDataBean.getRule_id()) {
                            ruleDataBean.isSelect = true;
                        } else {
                            ruleDataBean.isSelect = false;
                        }
                    }
                }
            }
            // A new inner adapter is created on each bind and shares the row's rule objects, so
            // flag changes from taps are seen by the collection loop in the click handler.
            FlowAdapter adapter = new FlowAdapter(mRule_data);
            productHolder.des.setAdapter(adapter);
        } else {
            NumberViewHolder numberHolder = (NumberViewHolder) holder;
            // The counter starts from mSelectNum, so a rebind shows the last stored quantity.
            numberHolder.mTvNum.setText(mSelectNum);
            numberHolder.mImageAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The current count is read back from the TextView, not from mSelectNum;
                    // Integer.parseInt throws if that text is not an integer.
                    int parseInt = Integer.parseInt(numberHolder.mTvNum.getText().toString().trim());
                    // Stock is checked first. With mGoodsNumber 3 and the counter at 3, a tap only
                    // shows a toast. mGoodsNumber starts at 0, so every plus tap is refused until
                    // setGoodsNumber is called.
                    if (parseInt >= mGoodsNumber) {
                        ToastUtil.showToast("超出库存");
                        return;
                    }
                    // At 199 a tap still gives 200. At 200 or more, the tap only turns the plus
                    // icon gray and the count stays. Otherwise the count rises by one, for example
                    // from 5 to 6 with a black plus icon.
                    if (parseInt > 199) {
                        numberHolder.mImageAdd.setImageResource(R.drawable.ic_add_gray);
                    } else {
                        parseInt++;
                        numberHolder.mTvNum.setText(parseInt + "");
                        numberHolder.mImageAdd.setImageResource(R.drawable.ic_add_black);
                    }
                    // The minus icon is gray only while the resulting count is below 2.
                    if (parseInt < 2)
                        numberHolder.mImageMinus.setImageResource(R.drawable.ic_minus_gray);
                    else
                        numberHolder.mImageMinus.setImageResource(R.drawable.ic_minus_black);
                    // Stores the displayed text so that getSelectNum matches the counter after
                    // every tap.
                    mSelectNum = numberHolder.mTvNum.getText().toString().trim();
                }
            });
            numberHolder.mImageMinus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int parseInt = Integer.parseInt(numberHolder.mTvNum.getText().toString().trim());
                    // The count never drops below 1. At 1 the tap leaves the count unchanged and
                    // only refreshes the icons. Example: 2 becomes 1 and the minus icon turns
                    // gray.
                    if (parseInt >= 2) {
                        parseInt--;
                        numberHolder.mTvNum.setText(parseInt + "");
                    }
                    if (parseInt == 1)
                        numberHolder.mImageMinus.setImageResource(R.drawable.ic_minus_gray);
                    else
                        numberHolder.mImageMinus.setImageResource(R.drawable.ic_minus_black);

                    // The plus icon is recolored from the new count. Example: 200 drops to 199,
                    // which is not above 199, so the plus icon turns black again.
                    if (parseInt > 199)
                        numberHolder.mImageAdd.setImageResource(R.drawable.ic_add_gray);
                    else
                        numberHolder.mImageAdd.setImageResource(R.drawable.ic_add_black);
                    mSelectNum = numberHolder.mTvNum.getText().toString().trim();
                }
            });
        }

    }

    @Override
    public int getItemViewType(int position) {
        if (position != getItemCount() - 1) {
            return 100;
        } else {
            return 101;
        }
    }


    private int mGoodsNumber;

    public void setGoodsNumber(int goodsNumber) {
        mGoodsNumber = goodsNumber;
    }

    /**
     * position must be below attr_data.size(), because the quantity row has no attribute.
     */
    public String getTitle(int position) {
        return attr_data.get(position).getAttr_name();
    }

    @Override
    public int getItemCount() {
        // Adds one item for the quantity row, so an empty attr_data still yields a single counter
        // row.
        return attr_data.size() + 1;
    }

    class ProductHolder extends RecyclerView.ViewHolder {
        private TextView title;
        private RecyclerView des;

        public ProductHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.title);
            des = (RecyclerView) itemView.findViewById(R.id.des);
            // The flow layout manager and the 13dp spacing are set once per holder, so recycled
            // rows keep them.
            FlowLayoutManager layoutManager = new FlowLayoutManager();
            des.addItemDecoration(new SpaceItemDecoration(dp2px(13f)));
            des.setLayoutManager(layoutManager);
        }
    }

    class FlowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private List<AttrListBean.DataBean.AttrDataBean.RuleDataBean> rule_data;

        public FlowAdapter(List<AttrListBean.DataBean.AttrDataBean.RuleDataBean> rule_data) {
            this.rule_data = rule_data;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MyHolder(View.inflate(context, R.layout.flow_item, null));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            TextView view = ((MyHolder) holder).text;

            final AttrListBean.DataBean.AttrDataBean.RuleDataBean ruleDataBean = rule_data.get(position);

            // The look of a choice depends only on isSelect, which the outer bind and the click
            // handler set.
            if (ruleDataBean.isSelect) {
                view.setBackground(context.getResources().getDrawable(R.drawable.shape_product_selected));
                view.setTextColor(Color.parseColor("#EA3745"));
            } else {
                view.setBackground(context.getResources().getDrawable(R.drawable.shape_item_flow));
                view.setTextColor(Color.parseColor("#474747"));
            }

            view.setText(ruleDataBean.getRule_name());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Selection is exclusive inside this attribute: the tapped rule is flagged and
                    // every other rule in the same list is cleared, with equals deciding which one
                    // was tapped.
                    for (AttrListBean.DataBean.AttrDataBean.RuleDataBean ruleDataBeen : rule_data) {
                        if (ruleDataBeen.equals(ruleDataBean)) {
                            ruleDataBeen.isSelect = true;
                        } else {
                            ruleDataBeen.isSelect = false;
                        }
                    }

                    // Rebuilds the selection across every attribute, adding one pair per flagged
                    // rule. Example: attributes 1 and 2 with rules 7 and 9 flagged give the
                    // entries (1,7) and (2,9).
                    attrData.clear();
                    for (AttrListBean.DataBean.AttrDataBean attrDataBean : attr_data) {
                        for (AttrListBean.DataBean.AttrDataBean.RuleDataBean ruleDataBean : attrDataBean.getRule_data()) {
                            if (ruleDataBean.isSelect) {
                                AttrDataBean.AttrDataXBean xBean = new AttrDataBean.AttrDataXBean();
                                xBean.setAttr_id(attrDataBean.getAttr_id());
                                xBean.setRule_id(ruleDataBean.getRule_id());
                                attrData.add(xBean);
                            }
                        }
                    }

                    AttrDataBean bean = new AttrDataBean();
                    bean.setAttr_data(attrData);
                    // Gson turns the wrapper into JSON, which is then sent to the presenter as a
                    // UTF-8 JSON request body.
                    String s = new Gson().toJson(bean);
                    RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s);
                    mPresenter.goodsInfoByAttr(body);
                    // Only this inner list is redrawn; the other attribute rows keep their current
                    // look until they are rebound.
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return rule_data.size();
        }
    }

    class MyHolder extends RecyclerView.ViewHolder {
        private TextView text;

        public MyHolder(View itemView) {
            super(itemView);
            text = (TextView) itemView.findViewById(R.id.flow_text);
        }
    }

    /**
     * Converts dp to pixels using the activity's display metrics and truncates the result.
     * Example: at a density of 2.0, 13dp gives 26.
     */
    private int dp2px(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }


    static class NumberViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image_add)
        ImageView mImageAdd;
        @BindView(R.id.tv_num)
        TextView mTvNum;
        @BindView(R.id.image_minus)
        ImageView mImageMinus;

        NumberViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
