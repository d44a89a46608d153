/*
 * Shows another user's avatar figure and personal quotation. init reads "userId" from the
 * arguments and asks HisImagePresenterImpl for that user's character, and the result comes back
 * through setHisCharacterBean. That method picks a base figure by gender and shows it at once. It
 * then starts Glide loads for up to three layers: hairstyle, clothes and shoes. Each finished load
 * stores its bitmap in a field and rebuilds the figure through mergeThumbnailBitmap, using every
 * layer received so far. View fields are bound in onCreateView and released in onDestroyView, so
 * setHisCharacterBean needs the view to exist; follow and thumbs-up results are ignored here.
 */
package com.taldera.chinesetreeworld.fragment;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.taldera.chinesetreeworld.R;
import com.taldera.chinesetreeworld.bean.FollowUserBean;
import com.taldera.chinesetreeworld.bean.HisCharacterBean;
import com.taldera.chinesetreeworld.bean.ThumbsupBean;
import com.taldera.chinesetreeworld.presenter.HisImagePresenterImpl;
import com.taldera.chinesetreeworld.utils.Api;
import com.taldera.chinesetreeworld.view.HisImageView;

public class HisImageFragment extends BaseFragment implements HisImageView {

    /**
     * Holds the binding made in onCreateView; onDestroyView releases it, which nulls the bound
     * view fields.
     */
    Unbinder unbinder;
    @BindView(R.id.image)
    ImageView mImage;
    @BindView(R.id.image_edit)
    ImageView mImageEdit;
    @BindView(R.id.tv_edit)
    TextView mTvEdit;
    @BindView(R.id.bt_saying)
    RelativeLayout mBtSaying;

    @Override
    protected void init(View view) {
        // Bundle.getInt returns 0 when "userId" is absent, so a missing argument requests user 0
        // rather than failing.
        int userId = getArguments().getInt("userId");
        // The presenter is not kept; its reply comes back only through the HisImageView callbacks
        // of this fragment.
        new HisImagePresenterImpl(this).hisCharacter(userId);
    }



    @Override
    protected int getContentView() {
        return R.layout.fragment_his_image;
    }

    @Override
    protected void initData() {

    }

    /**
     * Character data from the latest bean; the layer image paths and the quotation are read from
     * it.
     */
    private HisCharacterBean.DataBean mData;

    @Override
    public void setHisCharacterBean(HisCharacterBean bean) {
        // A null bean leaves whatever is currently shown untouched.
        if (bean==null){
            return;
        }
        mData = bean.getData();
         // Each layer URL is the prefix Api.PICTRUENET plus the relative path; the URL is built
         // even for an empty path, but it is only loaded when the path is non-empty.
         String ShoesUrl = Api.PICTRUENET + mData.getShoes();
         final String HairstyleUrl = Api.PICTRUENET + mData.getHairstyle();
         final String ClothesUrl = Api.PICTRUENET + mData.getClothes();
        // Gender 1 selects the male base, 2 the female base, and any other value falls back to the
        // male base. The base is decoded before any load starts, so the callbacks below find
        // mBitmap already set.
        if (mData.getGender_id() == 1) {
            mBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_man_ferrite);
        } else if(mData.getGender_id() == 2){
            Resources r = getResources();
            mBitmap = BitmapFactory.decodeResource(r, R.drawable.ic_woman_ferrite);
        } else {
            Resources r = getResources();
            mBitmap = BitmapFactory.decodeResource(r, R.drawable.ic_man_ferrite);
        }
        // Shows the bare figure until the first layer arrives.
        mImage.setImageBitmap(mBitmap);
        // The loads can finish in any order, so each callback redraws the whole composite from the
        // current fields instead of painting onto the previous result.
        if (!TextUtils.isEmpty(mData.getHairstyle())) {
            Glide.with(this)
                    .load(HairstyleUrl)
                    .asBitmap()
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                            // For example, if clothes have arrived but shoes have not, mShoes is
                            // still null and only the base, clothes and hair are drawn; the shoes
                            // callback later redraws with all three.
                            mHairstyle = resource;
                            if (mBitmap != null) {
                                Bitmap bitmap = mergeThumbnailBitmap(mBitmap, mClothes, mHairstyle, mShoes);
                                mImage.setImageBitmap(bitmap);
                            }
                        }
                    });

        }

        if (!TextUtils.isEmpty(mData.getClothes())) {
            Glide.with(this)
                    .load(ClothesUrl)
                    .asBitmap()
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

        }


        if (!TextUtils.isEmpty(mData.getShoes())) {
            Glide.with(this)
                    .load(ShoesUrl)
                    .asBitmap()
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

        // A null or empty quotation shows a fixed placeholder text instead.
        if (TextUtils.isEmpty(mData.getQuotations())) {
            mTvEdit.setText("这个人很懒，什么也没留下");
        } else {
            mTvEdit.setText(mData.getQuotations());
        }

    }

    /**
     * Base figure plus three layer bitmaps; each stays null until set, and they are shared between
     * setHisCharacterBean and the Glide callbacks.
     */
    private Bitmap mBitmap;
    private Bitmap mHairstyle;
    private Bitmap mClothes;
    private Bitmap mShoes;
    /**
     * Builds a fresh bitmap with the base's size and config, draws the base at 1:1, then draws
     * clothes (mc), hair (mh) and shoes (ms) in that order. Each layer is stretched on both axes
     * separately to cover the base exactly, so later layers paint over earlier ones.
     */
    private Bitmap mergeThumbnailBitmap(Bitmap resource, Bitmap mc, Bitmap mh, Bitmap ms) {
        Bitmap bitmap = Bitmap.createBitmap(resource.getWidth(), resource.getHeight(), resource.getConfig());
        Canvas canvas = new Canvas(bitmap);
        // The base size is held as floats so the ratios below are not integer division.
        float rateWidth = resource.getWidth();
        float rateHeight = resource.getHeight();

        Matrix matrix = new Matrix();
        canvas.drawBitmap(resource, matrix, null);

        // Without clothes only the base figure is drawn
        if (mc == null) {
            return bitmap;
        }


        // The layers are drawn with an anti-aliased paint to smooth their scaling; the base uses a
        // null paint at identity.
        Paint mPaint = new Paint();
        mPaint.setAntiAlias(true);
        if (mc != null) {
            // Example: a 300×600 base and 150×200 clothes give a scale of 2.0 × 3.0, so the layer
            // fills 300×600.
            matrix.setScale(rateWidth / mc.getWidth(), rateHeight / mc.getHeight());
            canvas.drawBitmap(mc, matrix, mPaint);
        }
        if (mh != null) {
            matrix.setScale(rateWidth / mh.getWidth(), rateHeight / mh.getHeight());
            canvas.drawBitmap(mh, matrix, mPaint);
        }
        if (ms != null) {
            matrix.setScale(rateWidth / ms.getWidth(), rateHeight / ms.getHeight());
            canvas.drawBitmap(ms, matrix, mPaint);
        }
        return bitmap;
    }

    @Override
    public void setFollowUserBean(FollowUserBean bean) {

    }



    @Override
    public void setThumbsupBean(ThumbsupBean bean) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the view fields; the binding throws if unbind runs a second time.
        unbinder.unbind();
    }
}
