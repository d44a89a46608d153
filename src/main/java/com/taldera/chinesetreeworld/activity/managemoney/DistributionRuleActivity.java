/*
 * Shows the distribution rules layout, whose back image closes the screen; no data is loaded.
 */
package com.taldera.chinesetreeworld.activity.managemoney;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldera.chinesetreeworld.R;
import com.taldera.chinesetreeworld.activity.BaseActivity;
import com.taldera.chinesetreeworld.utils.BarTextColorUtils;

public class DistributionRuleActivity extends BaseActivity {


    @BindView(R.id.image_back)
    ImageView mBack;
    @BindView(R.id.rl_title)
    RelativeLayout mRlTitle;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarTextColorUtils.StatusBarLightMode(this);
        setContentView(R.layout.activity_distribution_rule);
        // This must follow setContentView so the bound views exist; mBack and mRlTitle stay unset
        // until then.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.image_back)
    public void onViewClicked() {
        finish();
    }
}
