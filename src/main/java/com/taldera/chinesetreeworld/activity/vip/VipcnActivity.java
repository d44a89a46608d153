/*
 * Shows a screen of text views, a background image and a PayPsdInputView code field, all bound
 * through ButterKnife. Both the back icon and tv_sure are routed to one click handler; only back
 * does anything, and it finishes the activity.
 */
package com.taldera.chinesetreeworld.activity.vip;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldera.chinesetreeworld.R;
import com.taldera.chinesetreeworld.activity.BaseActivity;
import com.taldera.chinesetreeworld.utils.BarTextColorUtils;
import com.taldera.chinesetreeworld.widght.PayPsdInputView;

public class VipcnActivity extends BaseActivity {
    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.image_bg)
    ImageView mImageBg;
    @BindView(R.id.text)
    TextView mText;
    @BindView(R.id.tv_magic_num)
    TextView mTvMagicNum;
    @BindView(R.id.text1)
    TextView mText1;
    @BindView(R.id.text2)
    TextView mText2;
    @BindView(R.id.text3)
    TextView mText3;
    @BindView(R.id.text4)
    TextView mText4;
    @BindView(R.id.text5)
    TextView mText5;
    @BindView(R.id.et_code)
    PayPsdInputView mEtCode;
    @BindView(R.id.tv_sure)
    TextView mTvSure;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs on the activity before its layout is set.
        BarTextColorUtils.StatusBarLightMode(this);
        setContentView(R.layout.activity_vipcn);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.back, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_sure:
                break;
        }
    }
}
