/*
 * Shows the characters returned by the presenter's personList call as overlapping ViewPager pages
 * and submits the one the user settles on. The adapter is built only when the list response
 * arrives, and onPageSelected records the current index in mSelectedPosition. The button click
 * sends that entry's id through choosePerson, and a successful response opens the main screen and
 * closes this one.
 */
package com.taldera.chinesetreeworld.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldera.chinesetreeworld.R;
import com.taldera.chinesetreeworld.activity.BaseActivity;
import com.taldera.chinesetreeworld.activity.Main2Activity;
import com.taldera.chinesetreeworld.bean.ChoosePersonBean;
import com.taldera.chinesetreeworld.bean.PersonListBean;
import com.taldera.chinesetreeworld.presenter.BasePresenterImpl;
import com.taldera.chinesetreeworld.presenter.SelectCharacterPresenter;
import com.taldera.chinesetreeworld.utils.GlideUtil;
import com.taldera.chinesetreeworld.utils.ToastUtil;
import com.taldera.chinesetreeworld.widght.SelectPageTransformer;

import java.util.List;

public class SelectCharacterActivity extends BaseActivity {

    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    @BindView(R.id.button)
    ImageView mButton;
    /**
     * 图片的数组
     */
    private int[] pic = {R.drawable.ic_zhaoyang,R.drawable.ic_jiutian,R.drawable.ic_liang,R.drawable.ic_tianxin};

    /**
     * 适配器
     */
    private PagerAdapter mPagerAdapter;

    /**
     * pagerView的数组
     */
    private List<PersonListBean.DataBean> mData;

    /**
     * 选择的人物
     */
    private int mSelectedPosition;

    private SelectCharacterPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_character);
        ButterKnife.bind(this);
        mPresenter = new BasePresenterImpl(this);
        // The request goes out before the pager is set up; the adapter is attached only later, in
        // setPersonListBean.
        mPresenter.personList();
        // Keeps three pages on each side alive, so the neighbours stay drawn for the transformer.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setPageTransformer(true, new SelectPageTransformer());
        // A negative margin of 80 pixels pulls adjacent pages over the current one so their edges
        // show.
        mViewPager.setPageMargin(-80);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
//                记录选择的人的位置
                mSelectedPosition = position;

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    @Override
    public void setPersonListBean(PersonListBean bean) {
        // On a non-zero error code nothing happens, so the pager has no adapter and the button
        // click finds mData null.
        if (bean.getError() == 0) {
            mData = bean.getData();
            mPagerAdapter = new PagerAdapter() {
                @Override
                public int getItemPosition(Object object) {
                    // Returning POSITION_NONE for the page whose tag equals the current item makes
                    // the pager rebuild only that page on a data-set change; the others keep their
                    // views.
                    int tag = (int) ((View) object).getTag();
                    int current = mViewPager.getCurrentItem();
                    if (current == tag) {
                        return POSITION_NONE;
                    } else {
                        return POSITION_UNCHANGED;
                    }
                }

                @NonNull
                @Override
                public Object instantiateItem(@NonNull ViewGroup container, int position) {
                    LayoutInflater inflater = LayoutInflater.from(container.getContext());
                    View view = inflater.inflate(R.layout.fragment_select_character, container, false);
                    ImageView imageView = view.findViewById(R.id.image);
                    // Maps the entry's id to an image, e.g. id 1 loads pic[0] and id 4 loads
                    // pic[3].
                    GlideUtil.loadImage(pic[mData.get(position).getId() - 1],imageView);
                    // This position tag is what getItemPosition compares with the current item.
                    view.setTag(position);
                    container.addView(view);
                    return view;
                }

                @Override
                public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                    container.removeView((View) object);
                }

                @Override
                public int getCount() {
                    return mData == null ? 0 : mData.size();
                }

                @Override
                public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                    return view == object;
                }
            };
            mViewPager.setAdapter(mPagerAdapter);
        }
    }

    @OnClick(R.id.button)
    public void onViewClicked() {
        // Guards against a click that arrives before the list has loaded.
        if (mData == null) {
            return;
        }
        mPresenter.choosePerson(mData.get(mSelectedPosition).getId());
    }

    @Override
    public void setChoosePersonBean(ChoosePersonBean bean) {
        if (bean.getError() == 0) {
            startActivity(new Intent(this, Main2Activity.class));
            finish();
        } else {
            ToastUtil.showToast(bean.getMessage());
        }
    }
}
