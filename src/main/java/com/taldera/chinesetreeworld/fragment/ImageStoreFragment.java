/*
 * Lets the user dress an avatar and buy the items for it. init asks the presenter for the
 * character's item lists and the user's balance, then sets up three tabs and a 4-column item grid.
 * The set* callbacks store shared state (mData, selectData, the item ids and the layer bitmaps)
 * that tab selection, grid clicks and button clicks then read. The preview is built by drawing
 * downloaded clothes, hairstyle and shoes bitmaps over a base drawable chosen by gender. Saving
 * either closes the activity or opens one purchase dialog for the unbought items, and a quotation
 * editor opens and closes with the soft keyboard.
 */
package com.taldera.chinesetreeworld.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.taldera.chinesetreeworld.R;
import com.taldera.chinesetreeworld.activity.function.MyInfoActivity;
import com.taldera.chinesetreeworld.adapter.MyImageAdapter;
import com.taldera.chinesetreeworld.bean.BuyCharacterBean;
import com.taldera.chinesetreeworld.bean.CharacterListBean;
import com.taldera.chinesetreeworld.bean.ChooseCharacterBean;
import com.taldera.chinesetreeworld.bean.QuotationsBean;
import com.taldera.chinesetreeworld.bean.UserInfoBean;
import com.taldera.chinesetreeworld.presenter.MyImagePresenter;
import com.taldera.chinesetreeworld.presenter.MyImagePresenterImpl;
import com.taldera.chinesetreeworld.utils.Api;
import com.taldera.chinesetreeworld.utils.ChangePxUtil;
import com.taldera.chinesetreeworld.utils.ToastUtil;
import com.taldera.chinesetreeworld.view.MyImageView;
import com.taldera.chinesetreeworld.widght.CustomDialog;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class ImageStoreFragment extends BaseFragment implements MyImageView, MyImageAdapter.OnItemClickListener {
    /**
     * Tab entries built from titles in init and handed to mTabLayout; their order fixes the tab
     * positions.
     */
    private ArrayList<CustomTabEntity> list = new ArrayList<>();
    /**
     * Tab index is the position used by onTabSelect and onItemClick: 0 reads the clothes list, 1
     * the hairstyle list and 2 the shoes list of mData.
     */
    private String[] titles = {"衣服", "头饰", "鞋子"};
    private MyImageAdapter mAdapter;
    private MyImagePresenter mPresenter;
    /**
     * Character data from the last successful setCharacterListBean, null until it arrives;
     * onItemClick rewrites the status flags of its list items in place.
     */
    private CharacterListBean.DataBean mData;
    /**
     * Item whose name and coin fill the header and which tv_buy offers to buy; it is replaced on
     * each tab switch or grid click.
     */
    private CharacterListBean.DataBean.ClothesListBean selectData;
    /**
     * Base body bitmap decoded from a drawable; every composite preview is drawn at its size with
     * the layers on top.
     */
    private Bitmap mBitmap;
    private MyInfoActivity mActivity;
    /**
     * Most recent clothes layer; null until its Glide load delivers, and mergeThumbnailBitmap
     * skips it while null.
     */
    private Bitmap mClothes;
    private Bitmap mHairstyle;
    private Bitmap mShoes;
    /**
     * The three ids start from the server's current outfit, change on grid clicks, go to
     * chooseCharacter on save, and are read by the load callbacks to drop stale images.
     */
    private int mClothes_id;
    private int mHairstyle_id;
    private int mShoes_id;
    /**
     * Comma-joined ids of unbought items, rebuilt by each failed chooseCharacter reply and sent as
     * one buyCharacter request.
     */
    private String saveId;
    /**
     * Latest purchase confirmation dialog; setBuyCharacterBean shows its success dialog only while
     * this is non-null.
     */
    private CustomDialog mCustomDialog;
    /**
     * True while the quotation editor is open; bt_saying and tv_cancel flip it and the layout
     * listener clears it when the keyboard closes.
     */
    private boolean editSaying;

    @BindView(R.id.tab_layout)
    CommonTabLayout mTabLayout;
    @BindView(R.id.bt_saying)
    RelativeLayout mBtSaying;
    @BindView(R.id.rl_saying)
    RelativeLayout mRlSaying;
    @BindView(R.id.tv_save_red)
    TextView mTvSaveRed;
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;
    @BindView(R.id.et_saying)
    EditText mEtSaying;
    @BindView(R.id.image)
    ImageView mImage;
    @BindView(R.id.rl_buy)
    RelativeLayout mRlBuy;
    @BindView(R.id.tv_sub_name)
    TextView mTvSubName;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_title_1)
    TextView mTvTitle1;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.tv_residue)
    TextView mTvResidue;
    @BindView(R.id.image_edit)
    ImageView mImageEdit;
    @BindView(R.id.tv_save)
    TextView mTvSave;
    @BindView(R.id.tv_edit)
    TextView mTvEdit;
    @BindView(R.id.rl_bottom)
    RelativeLayout mRlBottom;
    @BindView(R.id.tv_buy)
    TextView mTvBuy;
    @BindView(R.id.rl_have)
    RelativeLayout mRlHave;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    /**
     * Set in onCreateView and released in onDestroyView; releasing it nulls the bound views.
     */
    Unbinder unbinder;
    @BindView(R.id.tv_have)
    TextView mTvHave;
    /**
     * Keyboard height seen on the previous layout pass; 0 means no height has been recorded for
     * the current editing session.
     */
    private int lastHeight;
    /**
     * Built once in init, attached each time the editor opens, and detached by itself once the
     * keyboard is seen closing.
     */
    private ViewTreeObserver.OnGlobalLayoutListener mGlobalLayoutListener;

    @Override
    protected int getContentView() {
        return R.layout.fragment_store_image;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void init(View view) {
        // Both requests go out before any view setup; their replies come back through
        // setCharacterListBean and setUserInfoBean. The cast below needs the host to be
        // MyInfoActivity, whose mBack is hidden and shown by the editor code.
        mPresenter = new MyImagePresenterImpl(this);
        mPresenter.characterList();
        mPresenter.userInfo();
        mActivity = (MyInfoActivity) getActivity();
        for (int i = 0; i < titles.length; i++) {
            list.add(new TabEntity(titles[i]));
        }
        mTabLayout.setTabData(list);
        mTabLayout.setCurrentTab(0);
        // Four items per row.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 4);
        mRecyclerView.setLayoutManager(manager);
        mAdapter = new MyImageAdapter();
        mAdapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(mAdapter);
        mEtSaying.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Remaining count is 16 minus the current length: 10 characters show 6, and 18
                // would show -2, since only the label is computed here. The text is also mirrored
                // live into mTvEdit, and an empty field brings back the placeholder and edit icon.
                String s_s = s.toString();
                int yu = 16 - s_s.length();
                mTvResidue.setText("还可以输入" + yu + "字");
                if (TextUtils.isEmpty(s_s)) {
                    mImageEdit.setVisibility(View.VISIBLE);
                    mTvEdit.setText("发语录");
                } else {
                    mImageEdit.setVisibility(View.GONE);
                    mTvEdit.setText(s_s);
                }
            }
        });
        mGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // heightDiff is the root view height minus the bottom of the visible frame, e.g. a
                // 1920 px root with the keyboard covering up to 1100 gives 820, and 0 once the
                // keyboard is gone.
                Rect r = new Rect();
                mActivity.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                int heightDiff = mActivity.getWindow().getDecorView().getRootView().getHeight() - r.bottom;
                //使用最外层的布局和可见区域的底部距离的差，来判断软键盘是否显示
                Log.e("Keyboard Size", "Size: " + heightDiff);
                // A smaller diff than on the last pass means the keyboard went down, e.g. 820 then
                // 0: the editor closes without saving, the listener detaches so it runs only for
                // one session, and lastHeight resets to 0. Otherwise the diff is recorded, so a
                // rising or steady height keeps the editor open.
                if (lastHeight > heightDiff) {
                    mEtSaying.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    mRlSaying.setVisibility(View.GONE);
                    mRlBottom.setVisibility(View.VISIBLE);
                    mTabLayout.setVisibility(View.VISIBLE);
                    mTvSave.setVisibility(View.VISIBLE);
                    mActivity.mBack.setVisibility(View.VISIBLE);
                    mTvSaveRed.setVisibility(View.GONE);
                    mTvCancel.setVisibility(View.GONE);
                    editSaying = false;
                    lastHeight = 0;
                } else {
                    lastHeight = heightDiff;
                }
            }
        };
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Requires mData, so a tap before characterList has answered is ignored.
                if (mData == null) {
                    return;
                }
                // The tab index is passed to the adapter before its list is swapped in below.
                mAdapter.setType(position);
                // Each branch shows the list's status==1 item in the header; the loop does not
                // break, so with several flagged items the last one wins, and with none the header
                // and selectData keep their old values. Is_payment 0 shows the owned panel;
                // otherwise Is_buy 0 shows the buy panel and 1 the owned panel, and any other
                // Is_buy leaves both panels as they were.
                if (position == 0) {
                    List<CharacterListBean.DataBean.ClothesListBean> clothes_list = mData.getClothes_list();
                    for (CharacterListBean.DataBean.ClothesListBean c : clothes_list) {
                        if (c.getStatus() == 1) {
                            selectData = c;
                            mTvTitle.setText(c.getName());
                            mTvTitle1.setText(c.getName());
                            // Only the clothes tab formats the coin: below 1000 it shows two
                            // decimals ("12.5" gives "12.50"), from 1000 it divides and adds k
                            // (2500 gives "2.50k"). A coin string that is not a number makes
                            // Double.valueOf throw NumberFormatException.
                            double coin = Double.valueOf(c.getCoin());
                            if (coin < 1000) {
                                DecimalFormat df = new DecimalFormat("0.00");
                                String format = df.format(coin);
                                mTvSubName.setText(format);
                            } else {
                                DecimalFormat df = new DecimalFormat("0.00");
                                String format = df.format(coin / 1000);
                                mTvSubName.setText(format + "k");
                            }
                            if (c.getIs_payment() == 0) {
                                mRlBuy.setVisibility(View.GONE);
                                mRlHave.setVisibility(View.VISIBLE);
                            } else {
                                if (c.getIs_buy() == 0) {
                                    mRlBuy.setVisibility(View.VISIBLE);
                                    mRlHave.setVisibility(View.GONE);
                                } else if (c.getIs_buy() == 1) {
                                    mRlBuy.setVisibility(View.GONE);
                                    mRlHave.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }
                    mAdapter.setData(clothes_list);
                    mAdapter.notifyDataSetChanged();
                } else if (position == 1) {
                    List<CharacterListBean.DataBean.ClothesListBean> hairstyle_list = mData.getHairstyle_list();
                    for (CharacterListBean.DataBean.ClothesListBean c : hairstyle_list) {
                        if (c.getStatus() == 1) {
                            selectData = c;
                            mTvTitle.setText(c.getName());
                            mTvTitle1.setText(c.getName());
                            // Hairstyle coin is shown as the raw string, without the formatting
                            // used on the clothes tab.
                            mTvSubName.setText(c.getCoin());
                            if (c.getIs_payment() == 0) {
                                mRlBuy.setVisibility(View.GONE);
                                mRlHave.setVisibility(View.VISIBLE);
                            } else {
                                if (c.getIs_buy() == 0) {
                                    mRlBuy.setVisibility(View.VISIBLE);
                                    mRlHave.setVisibility(View.GONE);
                                } else if (c.getIs_buy() == 1) {
                                    mRlBuy.setVisibility(View.GONE);
                                    mRlHave.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }
                    mAdapter.setData(hairstyle_list);
                    mAdapter.notifyDataSetChanged();
                } else if (position == 2) {
                    List<CharacterListBean.DataBean.ClothesListBean> shoes_list = mData.getShoes_list();
                    for (CharacterListBean.DataBean.ClothesListBean c : shoes_list) {
                        if (c.getStatus() == 1) {
                            selectData = c;
                            mTvTitle.setText(c.getName());
                            mTvTitle1.setText(c.getName());
                            // Shoes coin is also shown unformatted.
                            mTvSubName.setText(c.getCoin());
                            if (c.getIs_payment() == 0) {
                                mRlBuy.setVisibility(View.GONE);
                                mRlHave.setVisibility(View.VISIBLE);
                            } else {
                                if (c.getIs_buy() == 0) {
                                    mRlBuy.setVisibility(View.VISIBLE);
                                    mRlHave.setVisibility(View.GONE);
                                } else if (c.getIs_buy() == 1) {
                                    mRlBuy.setVisibility(View.GONE);
                                    mRlHave.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }
                    mAdapter.setData(shoes_list);
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    @Override
    public void setCharacterListBean(CharacterListBean bean) {
        // A non-zero error leaves all state as it was. A null mTvTitle means the views were
        // already unbound by onDestroyView, so the reply is dropped before any view is touched.
        if (bean.getError() == 0) {
            if (mTvTitle == null) {
                return;
            }
            mData = bean.getData();
            // The grid and header are filled from the clothes list whatever tab is current,
            // matching tab 0 chosen in init.
            List<CharacterListBean.DataBean.ClothesListBean> clothes_list = mData.getClothes_list();
            for (CharacterListBean.DataBean.ClothesListBean c : clothes_list) {
                if (c.getStatus() == 1) {
                    selectData = c;
                    mTvTitle.setText(c.getName());
                    mTvTitle1.setText(c.getName());
                    // Raw coin string here, while switching to the clothes tab formats the same
                    // value with decimals or k.
                    mTvSubName.setText(c.getCoin());
                    if (c.getIs_payment() == 0) {
                        mRlBuy.setVisibility(View.GONE);
                        mRlHave.setVisibility(View.VISIBLE);
                    } else {
                        if (c.getIs_buy() == 0) {
                            mRlBuy.setVisibility(View.VISIBLE);
                            mRlHave.setVisibility(View.GONE);
                        } else if (c.getIs_buy() == 1) {
                            mRlBuy.setVisibility(View.GONE);
                            mRlHave.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
            mAdapter.setData(clothes_list);
            mAdapter.notifyDataSetChanged();
            // Seed the outfit ids from the server so saving without any click resends the current
            // outfit.
            mClothes_id = mData.getClothes_id();
            mHairstyle_id = mData.getHairstyle_id();
            mShoes_id = mData.getShoes_id();
            Resources res = getResources();
            // gender_id 1 selects ic_man_ferrite and any other value ic_woman_ferrite. Setting
            // mBitmap before the layer loads start lets each load callback merge as soon as it
            // arrives.
            if (mData.getGender_id() == 1) {
                Bitmap bmp = BitmapFactory.decodeResource(res, R.drawable.ic_man_ferrite);
                mBitmap = bmp;
                mImage.setImageBitmap(bmp);
            } else {
                Bitmap bmp = BitmapFactory.decodeResource(res, R.drawable.ic_woman_ferrite);
                mBitmap = bmp;
                mImage.setImageBitmap(bmp);
            }
            String clothes = Api.PICTRUENET + mData.getClothes();
            // The three layer loads can finish in any order. Each callback stores its layer and
            // merges again with whatever is present. mergeThumbnailBitmap skips any layer that has
            // not arrived yet.
            Glide.with(this).load(clothes).asBitmap()
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                            mClothes = resource;
                            if (mBitmap != null) {
                                Bitmap bitmap = mergeThumbnailBitmap(mBitmap, mClothes, mHairstyle, mShoes);
                                mImage.setImageBitmap(bitmap);
                            }
                        }
                    });

            // Show the saved quotation, or the placeholder and edit icon when there is none.
            if (TextUtils.isEmpty(mData.getQuotations())) {
                mTvEdit.setText("发语录");
                mImageEdit.setVisibility(View.VISIBLE);
            } else {
                mTvEdit.setText(mData.getQuotations());
                mImageEdit.setVisibility(View.GONE);
            }

            // Layer URLs are Api.PICTRUENET plus the path stored in mData.
            String hairstyle = Api.PICTRUENET + mData.getHairstyle();
            String shoes = Api.PICTRUENET + mData.getShoes();
            Glide.with(this).load(hairstyle).asBitmap()
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                            mHairstyle = resource;
                            if (mBitmap != null) {
                                Bitmap bitmap = mergeThumbnailBitmap(mBitmap, mClothes, mHairstyle, mShoes);
                                mImage.setImageBitmap(bitmap);
                            }
                        }
                    });
            Glide.with(this).load(shoes).asBitmap()
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                            mShoes = resource;
                            if (mBitmap != null) {
                                Bitmap bitmap = mergeThumbnailBitmap(mBitmap, mClothes, mHairstyle, mShoes);
                                mImage.setImageBitmap(bitmap);
                            }
                        }
                    });
        }
    }

    @Override
    public void setQuotationsBean(QuotationsBean bean) {
        // The server message is toasted on every reply. On success the keyboard is hidden, the
        // normal view comes back, and the trimmed text is stored in mData so tv_cancel and a later
        // bt_saying show the saved value.
        ToastUtil.showToast(bean.getMessage());
        if (bean.getError() == 0) {
            InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(mEtSaying.getWindowToken(), 0);

            mRlSaying.setVisibility(View.GONE);
            mRlBottom.setVisibility(View.VISIBLE);
            mTabLayout.setVisibility(View.VISIBLE);
            mTvSave.setVisibility(View.VISIBLE);
            mActivity.mBack.setVisibility(View.VISIBLE);
            mTvSaveRed.setVisibility(View.GONE);
            mTvCancel.setVisibility(View.GONE);
            mData.setQuotations(mEtSaying.getText().toString().trim());
        }
    }

    @Override
    public void setBuyCharacterBean(BuyCharacterBean bean) {
        // Success is handled only when a confirmation dialog exists, i.e. after tv_buy or a failed
        // save opened one. It shows a success dialog, refreshes the balance through userInfo,
        // closes the confirmation, updates the adapter, and switches the header to the owned
        // panel.
        ToastUtil.showToast(bean.getMessage());
        if (bean.getError() == 0) {
            if (mCustomDialog != null) {
                // Success dialog sized 320×350 dp through ChangePxUtil; both close controls only
                // dismiss it.
                final CustomDialog dialog = new CustomDialog.Builder(getActivity(), R.layout.dialog_default_success).create();
                WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
                attributes.width = ChangePxUtil.dip2px(320f);
                attributes.height = ChangePxUtil.dip2px(350f);
                dialog.getWindow().setAttributes(attributes);
                dialog.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
                mPresenter.userInfo();
                mCustomDialog.dismiss();
                mAdapter.tellAdapterBuySuccess();
                mAdapter.notifyDataSetChanged();
                mRlBuy.setVisibility(View.GONE);
                mRlHave.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void setUserInfoBean(UserInfoBean userInfoBean) {
        UserInfoBean.DataBean data = userInfoBean.getData();
        // Balance below 1000 shows two decimals, e.g. 850 gives "850.00"; from 1000 it shows
        // thousands with k, e.g. 12340 gives "12.34k".
        double bouns = data.getBouns();
        if (bouns < 1000) {
            DecimalFormat df = new DecimalFormat("0.00");
            String format = df.format(bouns);
            mTvPrice.setText(format);
        } else {
            DecimalFormat df = new DecimalFormat("0.00");
            String format = df.format(bouns / 1000);
            mTvPrice.setText(format + "k");
        }

    }

    @Override
    public void setChooseCharacterBean(ChooseCharacterBean bean) {
        // Error 0 means the outfit was saved: toast and finish the host activity. Any other error
        // with data means some chosen items are not owned yet, and the code offers to buy them.
        if (bean.getError() == 0) {
            ToastUtil.showToast(bean.getMessage());
            getActivity().finish();
        } else {
            double price = 0;
            // Reset so ids from an earlier failed save do not pile up.
            saveId = "";
            if (bean.getData() != null) {
                // Index 0 of each category list in the reply is taken as the chosen item. Only
                // unbought items add their coin and id: clothes id 5 costing "30" unbought,
                // hairstyle owned and shoes id 9 costing "20" unbought give price 50.0 and saveId
                // "5,9".
                CharacterListBean.DataBean.ClothesListBean clothesListBeanC = bean.getData().getClothes_list().get(0);
                if (clothesListBeanC.getIs_buy() == 0) {
                    price += Double.valueOf(clothesListBeanC.getCoin());
                    if (TextUtils.isEmpty(saveId)) {
                        saveId += clothesListBeanC.getId();
                    } else {
                        saveId += "," + clothesListBeanC.getId();
                    }
                }
                CharacterListBean.DataBean.ClothesListBean clothesListBeanH = bean.getData().getHairstyle_list().get(0);
                if (clothesListBeanH.getIs_buy() == 0) {
                    price += Double.valueOf(clothesListBeanH.getCoin());
                    if (TextUtils.isEmpty(saveId)) {
                        saveId += clothesListBeanH.getId();
                    } else {
                        saveId += "," + clothesListBeanH.getId();
                    }
                }
                CharacterListBean.DataBean.ClothesListBean clothesListBeanS = bean.getData().getShoes_list().get(0);
                if (clothesListBeanS.getIs_buy() == 0) {
                    price += Double.valueOf(clothesListBeanS.getCoin());
                    if (TextUtils.isEmpty(saveId)) {
                        saveId += clothesListBeanS.getId();
                    } else {
                        saveId += "," + clothesListBeanS.getId();
                    }
                }
                // Confirmation shows the summed price, printed as a double such as "50.0"; tv_sure
                // buys every id in saveId with one request, and its reply reaches
                // setBuyCharacterBean.
                mCustomDialog = new CustomDialog.Builder(getActivity(), R.layout.dialog_default).create();
                WindowManager.LayoutParams attributes = mCustomDialog.getWindow().getAttributes();
                attributes.width = ChangePxUtil.dip2px(320f);
                attributes.height = ChangePxUtil.dip2px(350f);
                mCustomDialog.getWindow().setAttributes(attributes);
                ((TextView) mCustomDialog.findViewById(R.id.tv_price)).setText(price + "");
                ((TextView) mCustomDialog.findViewById(R.id.tv_content)).setText("此次购买将要消耗 " + price + " 魔豆哦！");
                mCustomDialog.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mCustomDialog.dismiss();
                    }
                });
                mCustomDialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mCustomDialog.dismiss();
                    }
                });
                mCustomDialog.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPresenter.buyCharacter(saveId);
                    }
                });
                mCustomDialog.show();
            } else {
                // No data to price, so only the server message is shown.
                ToastUtil.showToast(bean.getMessage());
            }
        }
    }

    @Override
    public void onItemClick(int position, int type) {
        // position is the tab index and type is the clicked row in that tab's list. The clicked
        // item becomes the only status==1 entry, so onTabSelect finds it again later, and its
        // image is loaded as the new layer.
        if (position == 0) {
            List<CharacterListBean.DataBean.ClothesListBean> clothes_list = mData.getClothes_list();
            CharacterListBean.DataBean.ClothesListBean b = clothes_list.get(type);
            for (CharacterListBean.DataBean.ClothesListBean c : clothes_list) {
                c.setStatus(0);
            }
            b.setStatus(1);
            mClothes_id = b.getId();
            // The captured id lets the callback drop a load that finished after another item was
            // clicked, so a slow earlier image cannot replace a newer choice.
            final int clothesId = mClothes_id;
            String clothes = Api.PICTRUENET + b.getImage();
            Glide.with(this).load(clothes).asBitmap()
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                            if (clothesId != mClothes_id) {
                                return;
                            }
                            mClothes = resource;
                            // Unlike the initial loads, a grid click redraws only once the base
                            // and all three layers are present.
                            if (mBitmap != null && mClothes != null && mHairstyle != null && mShoes != null) {
                                Bitmap bitmap = mergeThumbnailBitmap(mBitmap, mClothes, mHairstyle, mShoes);
                                mImage.setImageBitmap(bitmap);
                            }
                        }
                    });
            // Header and buy/owned panels follow the same Is_payment and Is_buy rules as
            // onTabSelect, with the coin unformatted.
            selectData = b;
            mTvTitle.setText(b.getName());
            mTvTitle1.setText(b.getName());
            mTvSubName.setText(b.getCoin());
            if (b.getIs_payment() == 0) {
                mRlBuy.setVisibility(View.GONE);
                mRlHave.setVisibility(View.VISIBLE);
            } else {
                if (b.getIs_buy() == 0) {
                    mRlBuy.setVisibility(View.VISIBLE);
                    mRlHave.setVisibility(View.GONE);
                } else if (b.getIs_buy() == 1) {
                    mRlBuy.setVisibility(View.GONE);
                    mRlHave.setVisibility(View.VISIBLE);
                }
            }
        } else if (position == 1) {
            // Hairstyle branch: same steps as clothes, using mHairstyle_id for the stale-load
            // check.
            List<CharacterListBean.DataBean.ClothesListBean> hairstyle_list = mData.getHairstyle_list();
            CharacterListBean.DataBean.ClothesListBean b = hairstyle_list.get(type);
            mHairstyle_id = b.getId();
            for (CharacterListBean.DataBean.ClothesListBean c : hairstyle_list) {
                c.setStatus(0);
            }
            b.setStatus(1);
            final int hairstyleId = mHairstyle_id;
            String hairstyle = Api.PICTRUENET + b.getImage();
            Glide.with(this).load(hairstyle).asBitmap()
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                            if (hairstyleId != mHairstyle_id) {
                                return;
                            }
                            mHairstyle = resource;
                            if (mBitmap != null && mClothes != null && mHairstyle != null && mShoes != null) {
                                Bitmap bitmap = mergeThumbnailBitmap(mBitmap, mClothes, mHairstyle, mShoes);
                                mImage.setImageBitmap(bitmap);
                            }
                        }
                    });
            selectData = b;
            mTvTitle.setText(b.getName());
            mTvTitle1.setText(b.getName());
            mTvSubName.setText(b.getCoin());
            if (b.getIs_payment() == 0) {
                mRlBuy.setVisibility(View.GONE);
                mRlHave.setVisibility(View.VISIBLE);
            } else {
                if (b.getIs_buy() == 0) {
                    mRlBuy.setVisibility(View.VISIBLE);
                    mRlHave.setVisibility(View.GONE);
                } else if (b.getIs_buy() == 1) {
                    mRlBuy.setVisibility(View.GONE);
                    mRlHave.setVisibility(View.VISIBLE);
                }
            }
        } else if (position == 2) {
            // Shoes branch: same steps, using mShoes_id for the stale-load check.
            List<CharacterListBean.DataBean.ClothesListBean> shoes_list = mData.getShoes_list();
            CharacterListBean.DataBean.ClothesListBean b = shoes_list.get(type);
            mShoes_id = b.getId();
            for (CharacterListBean.DataBean.ClothesListBean c : shoes_list) {
                c.setStatus(0);
            }
            b.setStatus(1);
            final int shoesId = mShoes_id;
            String shoes = Api.PICTRUENET + b.getImage();
            Glide.with(this).load(shoes).asBitmap()
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                            if (shoesId != mShoes_id) {
                                return;
                            }
                            mShoes = resource;
                            if (mBitmap != null && mClothes != null && mHairstyle != null && mShoes != null) {
                                Bitmap bitmap = mergeThumbnailBitmap(mBitmap, mClothes, mHairstyle, mShoes);
                                mImage.setImageBitmap(bitmap);
                            }
                        }
                    });
            selectData = b;
            mTvTitle.setText(b.getName());
            mTvTitle1.setText(b.getName());
            mTvSubName.setText(b.getCoin());
            if (b.getIs_payment() == 0) {
                mRlBuy.setVisibility(View.GONE);
                mRlHave.setVisibility(View.VISIBLE);
            } else {
                if (b.getIs_buy() == 0) {
                    mRlBuy.setVisibility(View.VISIBLE);
                    mRlHave.setVisibility(View.GONE);
                } else if (b.getIs_buy() == 1) {
                    mRlBuy.setVisibility(View.GONE);
                    mRlHave.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // BaseFragment creates the view; ButterKnife then binds the annotated fields and click
        // handlers to it.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, the bound views are null; setCharacterListBean checks mTvTitle for
        // this.
        unbinder.unbind();
    }

    //bitmap合并
    private Bitmap mergeThumbnailBitmap(Bitmap mBitmap, Bitmap clothesBitmap, Bitmap hairStyleBitmap, Bitmap shoesBitmap) {
        // The output has the base's size and config. Each layer is stretched to the full base
        // size, e.g. a 300×450 layer on a 600×900 base scales by 2×2, so layers must share the
        // base's aspect ratio to line up. The draw order is base, clothes, hairstyle, shoes, so
        // later layers cover earlier ones. Missing layers are skipped, so the base is always
        // drawn.
        Bitmap bitmap = Bitmap.createBitmap(mBitmap.getWidth(), mBitmap.getHeight(), mBitmap.getConfig());
        // Canvas draws straight into the new output bitmap, leaving the inputs untouched.
        Canvas canvas = new Canvas(bitmap);
        float parentWidth = mBitmap.getWidth();
        float parentHeight = mBitmap.getHeight();
        if (mBitmap != null) {
            // One Matrix serves all draws: identity for the base, then setScale replaces the whole
            // matrix for each layer, so a layer's scale does not carry over to the next.
            Matrix mBaseMatrix = new Matrix();
            canvas.drawBitmap(mBitmap, mBaseMatrix, null);
            Paint paint = new Paint();
            // Anti-aliased paint is used for the scaled layers; the base is drawn unscaled with no
            // paint.
            paint.setAntiAlias(true);
            if (clothesBitmap != null) {
                mBaseMatrix.setScale(parentWidth / clothesBitmap.getWidth(), parentHeight / clothesBitmap.getHeight());
                canvas.drawBitmap(clothesBitmap, mBaseMatrix, paint);
            }
            if (hairStyleBitmap != null) {
                mBaseMatrix.setScale(parentWidth / hairStyleBitmap.getWidth(), parentHeight / hairStyleBitmap.getHeight());
                canvas.drawBitmap(hairStyleBitmap, mBaseMatrix, paint);
            }
            if (shoesBitmap != null) {
                mBaseMatrix.setScale(parentWidth / shoesBitmap.getWidth(), parentHeight / shoesBitmap.getHeight());
                canvas.drawBitmap(shoesBitmap, mBaseMatrix, paint);
            }
        }
        return bitmap;
    }

    @OnClick({R.id.bt_saying, R.id.tv_buy, R.id.tv_save, R.id.tv_save_red, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_saying:
                // bt_saying toggles the editor. Closing hides the keyboard and restores the normal
                // controls; opening shows the keyboard, fills the field with the saved quotation,
                // and hides the tabs and bottom bar as INVISIBLE so the layout does not shift.
                if (editSaying) {
                    InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(mEtSaying.getWindowToken(), 0);
                    mRlSaying.setVisibility(View.GONE);
                    mRlBottom.setVisibility(View.VISIBLE);
                    mTabLayout.setVisibility(View.VISIBLE);
                    mTvSave.setVisibility(View.VISIBLE);
                    mActivity.mBack.setVisibility(View.VISIBLE);
                    mTvSaveRed.setVisibility(View.GONE);
                    mTvCancel.setVisibility(View.GONE);
                } else {
                    InputMethodManager m = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    m.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    mRlSaying.setVisibility(View.VISIBLE);
                    mEtSaying.setText(mData.getQuotations());
                    mRlBottom.setVisibility(View.INVISIBLE);
                    mTabLayout.setVisibility(View.INVISIBLE);
                    mTvSave.setVisibility(View.GONE);
                    mActivity.mBack.setVisibility(View.GONE);
                    // The cursor goes after the trimmed length, which is never longer than the
                    // text, so the selection stays in range.
                    mEtSaying.setSelection(mEtSaying.getText().toString().trim().length());
                    mTvSaveRed.setVisibility(View.VISIBLE);
                    mTvCancel.setVisibility(View.VISIBLE);
                    // With lastHeight at 0, the first pass with the keyboard up records its height
                    // and a later smaller pass closes the editor.
                    mEtSaying.getViewTreeObserver().addOnGlobalLayoutListener(mGlobalLayoutListener);
                }
                editSaying = !editSaying;
                break;
            case R.id.tv_save:
                // Sends the current three ids; the reply either finishes the activity or opens the
                // combined purchase dialog.
                mPresenter.chooseCharacter(mClothes_id, mShoes_id, mHairstyle_id);
                break;
            case R.id.tv_buy:
                // Single-item purchase for selectData: the dialog shows its coin string, and
                // tv_sure sends its id as a string to buyCharacter.
                mCustomDialog = new CustomDialog.Builder(getActivity(), R.layout.dialog_default).create();
                WindowManager.LayoutParams attributes = mCustomDialog.getWindow().getAttributes();
                attributes.width = ChangePxUtil.dip2px(320f);
                attributes.height = ChangePxUtil.dip2px(350f);
                mCustomDialog.getWindow().setAttributes(attributes);
                ((TextView) mCustomDialog.findViewById(R.id.tv_price)).setText(selectData.getCoin());
                ((TextView) mCustomDialog.findViewById(R.id.tv_content)).setText("此次购买将要消耗 " + selectData.getCoin() + " 魔豆哦！");
                mCustomDialog.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mCustomDialog.dismiss();
                    }
                });
                mCustomDialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mCustomDialog.dismiss();
                    }
                });
                mCustomDialog.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPresenter.buyCharacter(selectData.getId() + "");
                    }
                });
                mCustomDialog.show();
                break;
            case R.id.tv_cancel:
                // Cancel closes the editor and puts mTvEdit back to the saved quotation, undoing
                // the live copy made by the TextWatcher.
                InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(mEtSaying.getWindowToken(), 0);
                mRlSaying.setVisibility(View.GONE);
                mRlBottom.setVisibility(View.VISIBLE);
                mTabLayout.setVisibility(View.VISIBLE);
                mTvSave.setVisibility(View.VISIBLE);
                mActivity.mBack.setVisibility(View.VISIBLE);
                mTvSaveRed.setVisibility(View.GONE);
                mTvCancel.setVisibility(View.GONE);
                editSaying = !editSaying;
                if (TextUtils.isEmpty(mData.getQuotations())) {
                    mTvEdit.setText("发语录");
                    mImageEdit.setVisibility(View.VISIBLE);
                } else {
                    mTvEdit.setText(mData.getQuotations());
                    mImageEdit.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_save_red:
                // Only trimmed, non-empty text is sent; the editor stays open until
                // setQuotationsBean reports success.
                String saying = mEtSaying.getText().toString().trim();
                if (!TextUtils.isEmpty(saying)) {
                    mPresenter.quotations(saying);
                } else {
                    ToastUtil.showToast("不能为空");
                }
                break;
        }
    }

    /**
     * Tab entry for CommonTabLayout that supplies only a title; both icon getters return 0.
     */
    class TabEntity implements CustomTabEntity {
        private String title;

        public TabEntity(String title) {
            this.title = title;
        }

        @Override
        public String getTabTitle() {
            return title;
        }

        @Override
        public int getTabSelectedIcon() {
            return 0;
        }

        @Override
        public int getTabUnselectedIcon() {
            return 0;
        }
    }
}
