package com.taldera.chinesetreeworld.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.widget.ImageView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

/**
 * Image loading through Glide 3, into an ImageView, tied to the view's activity. Loads for an
 * activity that is already destroyed are skipped. Sizes are in pixels.
 */
public class GlideUtil {

    /** A drawable resource. */
    public static void loadImage(int resId, ImageView imageView) {
        DrawableRequestBuilder<Integer> request = request(imageView, Integer.valueOf(resId));
        if (request != null) {
            request.into(imageView);
        }
    }

    /** A URL. */
    public static void loadImage(String url, ImageView imageView) {
        DrawableRequestBuilder<String> request = request(imageView, url);
        if (request != null) {
            request.into(imageView);
        }
    }

    /** A URL, with placeholder shown while loading and on failure. */
    public static void loadImage(String url, ImageView imageView, int placeholder) {
        DrawableRequestBuilder<String> request = request(imageView, url);
        if (request != null) {
            request.placeholder(placeholder).error(placeholder).into(imageView);
        }
    }

    /**
     * Any model Glide loads (URL, resource id...), with rounded corners of radius pixels, the
     * rounded picture inset by margin pixels.
     */
    public static void loadImage(Object model, ImageView imageView, int radius, int margin) {
        DrawableRequestBuilder<Object> request = request(imageView, model);
        if (request != null) {
            rounded(request, imageView, radius, margin).into(imageView);
        }
    }

    /** A URL with rounded corners as above and a placeholder. */
    public static void loadImage(String url, ImageView imageView, int radius, int margin, int placeholder) {
        DrawableRequestBuilder<String> request = request(imageView, url);
        if (request != null) {
            rounded(request, imageView, radius, margin).placeholder(placeholder).error(placeholder).into(imageView);
        }
    }

    private static <T> DrawableRequestBuilder<T> request(ImageView imageView, T model) {
        if (imageView == null) {
            return null;
        }
        Context context = imageView.getContext();
        Activity activity = findActivity(context);
        if (activity != null && activity.isDestroyed()) {
            return null;
        }
        return Glide.with(context).load(model).dontAnimate();
    }

    private static <T> DrawableRequestBuilder<T> rounded(DrawableRequestBuilder<T> request, ImageView imageView,
                                                         int radius, int margin) {
        Context context = imageView.getContext();
        RoundedCorners corners = new RoundedCorners(context, radius, margin);
        // A transformation replaces the crop Glide takes from the scale type, so centerCrop is kept.
        if (imageView.getScaleType() == ImageView.ScaleType.CENTER_CROP) {
            return request.transform(new CenterCrop(context), corners);
        }
        return request.transform(corners);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Rounds the corners of the bitmap; the area outside (and the margin) is transparent. */
    private static class RoundedCorners extends BitmapTransformation {

        private final int mRadius;
        private final int mMargin;

        RoundedCorners(Context context, int radius, int margin) {
            super(context);
            mRadius = Math.max(radius, 0);
            mMargin = Math.max(margin, 0);
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap source, int outWidth, int outHeight) {
            int width = source.getWidth();
            int height = source.getHeight();
            Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
            if (result == null) {
                result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            } else {
                result.eraseColor(0);
            }
            Canvas canvas = new Canvas(result);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            RectF rect = new RectF(mMargin, mMargin, width - mMargin, height - mMargin);
            canvas.drawRoundRect(rect, mRadius, mRadius, paint);
            return result;
        }

        @Override
        public String getId() {
            return "GlideUtil.RoundedCorners(radius=" + mRadius + ", margin=" + mMargin + ")";
        }
    }
}
