/*
 * Deprecated screen that only inflates activity_my_image. It declares views for the annotation
 * binder and, as a MyImageAdapter.OnItemClickListener, receives an item id and list position from
 * that adapter. Its view fields get values only when a MyImageActivity_ViewBinding is built for
 * it, and that binding looks each id up in the window after the layout is set.
 */
package com.taldera.chinesetreeworld.activity.deprecated;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.taldera.chinesetreeworld.R;
import com.taldera.chinesetreeworld.activity.BaseActivity;
import com.taldera.chinesetreeworld.adapter.MyImageAdapter;
import com.taldera.chinesetreeworld.bean.CharacterListBean;
import com.taldera.chinesetreeworld.presenter.MyImagePresenter;
import com.flyco.tablayout.listener.CustomTabEntity;

import java.util.ArrayList;

@Deprecated
public class MyImageActivity extends BaseActivity implements MyImageAdapter.OnItemClickListener{

    /**
     * Fields stay package-visible because MyImageActivity_ViewBinding, in the same package,
     * assigns them directly by these ids.
     */
    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.image_edit)
    ImageView mImageEdit;
    @BindView(R.id.tv_edit)
    TextView mTvEdit;
    @BindView(R.id.image)
    ImageView mImage;
    @BindView(R.id.et_saying)
    EditText mEtSaying;
    @BindView(R.id.tv_residue)
    TextView mTvResidue;
    @BindView(R.id.rl_saying)
    RelativeLayout mRlSaying;
    @BindView(R.id.bt_saying)
    RelativeLayout mBtSaying;
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;
    @BindView(R.id.tv_save_red)
    TextView mTvSaveRed;
    @BindView(R.id.tv_save)
    TextView mTvSave;
    private Bitmap mBitmap;
    private boolean editSaying;
    private MyImagePresenter mPresenter;
    private Bitmap mClothes;
    private Bitmap mHairstyle;
    private Bitmap mShoes;
    private int mClothes_id;
    private int mHairstyle_id;
    private int mShoes_id;
    private CharacterListBean.DataBean mData;
    private MyImageAdapter mAdapter;
    /**
     * Three labels meaning clothes, hairstyle and shoes, in the same order as the Bitmap and id
     * field pairs above.
     */
    private String[] titles = {"衣服", "发型", "鞋子"};
    private ArrayList<CustomTabEntity> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_image);
    }

    @Override
    public void onItemClick(int id, int position) {

    }
}
