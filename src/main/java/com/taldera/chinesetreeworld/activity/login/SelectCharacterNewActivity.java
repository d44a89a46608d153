/*
 * Lets the user choose a male or female character and submit that choice. onCreate reads the
 * starting gender and back-button mode from the intent and asks the presenter for the character
 * list. The list result picks the entry to show, and taps on the two images change the selection
 * locally. Confirming sends the selected gender id, and a successful reply closes the screen. The
 * tap handler and the result handlers share gender_id and mData, so the selection works whether or
 * not the list has arrived yet.
 */
package com.taldera.chinesetreeworld.activity.login;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldera.chinesetreeworld.R;
import com.taldera.chinesetreeworld.activity.BaseActivity;
import com.taldera.chinesetreeworld.bean.ChooseGenderBean;
import com.taldera.chinesetreeworld.bean.PersonageListBean;
import com.taldera.chinesetreeworld.presenter.BasePresenterImpl;
import com.taldera.chinesetreeworld.presenter.SelectCharacterNewPresenter;
import com.taldera.chinesetreeworld.utils.Api;
import com.taldera.chinesetreeworld.utils.BarTextColorUtils;
import com.taldera.chinesetreeworld.utils.GlideUtil;
import com.taldera.chinesetreeworld.utils.ToastUtil;

import java.util.List;

public class SelectCharacterNewActivity extends BaseActivity {

    @BindView(R.id.image_man)
    ImageView mImageMan;
    @BindView(R.id.image_woman)
    ImageView mImageWoman;
    @BindView(R.id.tv_sex)
    TextView mTvSex;
    @BindView(R.id.tv_sure)
    TextView mTvSure;
    @BindView(R.id.image)
    ImageView mImage;
    @BindView(R.id.rl_select)
    RelativeLayout mRlSelect;
    @BindView(R.id.rl_title)
    RelativeLayout mRlTitle;
    @BindView(R.id.back)
    ImageView mBack;
    /**
     * The value sent on confirm: 1 for the man image and 2 for the woman image. It starts at 1 and
     * is overwritten by each tap and by the list result.
     */
    private int gender_id = 1;
    private SelectCharacterNewPresenter mPresenter;
    /**
     * Character entries, where index 0 is shown for gender 1 and index 1 for gender 2. Stays null
     * until a successful list result.
     */
    private List<PersonageListBean.DataBean> mData;
    /**
     * Starting gender from the caller. Only 1 selects the man; any other value, including the
     * default 0 for a missing extra, selects the woman.
     */
    private int mGender_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarTextColorUtils.StatusBarLightMode(this);
        setContentView(R.layout.activity_select_character_new);
        ButterKnife.bind(this);
        int intExtra = getIntent().getIntExtra("type", 0);
        mGender_id = getIntent().getIntExtra("gender_id", 0);
        // A type of 0, which is also the default when the extra is absent, hides the back button;
        // any other value shows it.
        if(intExtra==0){
            mBack.setVisibility(View.GONE);
        }else{
            mBack.setVisibility(View.VISIBLE);
        }
        mPresenter = new BasePresenterImpl(this);
        // While this request is pending, mData stays null, and the tap handler checks for that.
        mPresenter.personageList();

    }


    @Override
    public void setPersonageListBean(PersonageListBean personageListBean) {
        if (personageListBean.getError() == 0) {
            mData = personageListBean.getData();
          if (mGender_id==1){
              mImageMan.setImageResource(R.drawable.ic_select_man);
              mImageWoman.setImageResource(R.drawable.ic_unselect_woman);
              mTvSex.setText("男");
              PersonageListBean.DataBean dataBean = mData.get(0);
              gender_id = 1;
              GlideUtil.loadImage(Api.PICTRUENET + dataBean.getImage(), mImage);
          }else{
              mImageMan.setImageResource(R.drawable.ic_unselect_man);
              mImageWoman.setImageResource(R.drawable.ic_select_woman);
              PersonageListBean.DataBean dataBean = mData.get(1);
              gender_id = 2;
              GlideUtil.loadImage(Api.PICTRUENET + dataBean.getImage(), mImage);
              mTvSex.setText("女");
          }
        } else {
            ToastUtil.showToast(personageListBean.getMessage());
        }
    }


    @OnClick({R.id.image_man, R.id.image_woman, R.id.tv_sure, R.id.back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_man:
                mImageMan.setImageResource(R.drawable.ic_select_man);
                mImageWoman.setImageResource(R.drawable.ic_unselect_woman);
                mTvSex.setText("男");
                PersonageListBean.DataBean dataBean = mData != null ? mData.get(0) : null;
                gender_id = 1;
                if (dataBean != null) {
                    GlideUtil.loadImage(Api.PICTRUENET + dataBean.getImage(), mImage);
                }
                break;
            case R.id.image_woman:
                mImageMan.setImageResource(R.drawable.ic_unselect_man);
                mImageWoman.setImageResource(R.drawable.ic_select_woman);
                PersonageListBean.DataBean dataBean1 = mData != null ? mData.get(1) : null;
                gender_id = 2;
                if (dataBean1 != null) {
                    GlideUtil.loadImage(Api.PICTRUENET + dataBean1.getImage(), mImage);
                }
                mTvSex.setText("女");
                break;
            case R.id.tv_sure:
                // Sends the current gender_id, which is still the initial 1 if there has been no
                // tap and no list result.
                mPresenter.chooseGender(gender_id);
                break;
            case R.id.back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void setChooseGenderBean(ChooseGenderBean chooseGenderBean) {
        if (chooseGenderBean.getError() == 0) {
            ToastUtil.showToast(chooseGenderBean.getMessage());
            finish();
        } else {
            ToastUtil.showToast(chooseGenderBean.getMessage());
        }
    }
}
