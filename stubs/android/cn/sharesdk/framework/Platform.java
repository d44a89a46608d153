/*
 * Small stand-in for ShareSDK's Platform (cn.sharesdk.framework), written from this app's calls:
 * one sign-in/share target (Wechat, WechatMoments, QQ). Nothing goes over the network:
 * showUser hands back the stand-in account of ShareSDK.setAccount, share records the
 * parameters (ShareSDK.getLastShareParams) and reports success. Listener calls are posted on
 * the main Looper.
 */
package cn.sharesdk.framework;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public abstract class Platform {
    public static final int SHARE_IMAGE = 2;
    public static final int ACTION_USER_INFOR = 8;
    public static final int ACTION_SHARE = 9;

    private static Handler sMainHandler;

    private PlatformActionListener mListener;

    public abstract String getName();

    public void setPlatformActionListener(PlatformActionListener listener) {
        mListener = listener;
    }

    /** Forgets the signed-in account. Nothing is kept here: every showUser authorizes anew. */
    public void removeAccount(boolean removeCookie) {
    }

    /**
     * Authorizes if needed and reports the profile: onComplete(this, ACTION_USER_INFOR, a fresh
     * copy of ShareSDK's account map), or onError when ShareSDK.setAccount(null) was called.
     */
    public void showUser(String account) {
        final HashMap<String, Object> profile = ShareSDK.getAccount();
        post(new Runnable() {
            @Override
            public void run() {
                if (mListener == null) {
                    return;
                }
                if (profile == null) {
                    mListener.onError(Platform.this, ACTION_USER_INFOR, new Throwable("authorization failed: no account"));
                } else {
                    mListener.onComplete(Platform.this, ACTION_USER_INFOR, profile);
                }
            }
        });
    }

    /** Records the share and reports onComplete(this, ACTION_SHARE, empty map). */
    public void share(ShareParams params) {
        ShareSDK.recordShare(this, params);
        post(new Runnable() {
            @Override
            public void run() {
                if (mListener != null) {
                    mListener.onComplete(Platform.this, ACTION_SHARE, new HashMap<String, Object>());
                }
            }
        });
    }

    private static synchronized void post(Runnable runnable) {
        if (sMainHandler == null) {
            sMainHandler = new Handler(Looper.getMainLooper());
        }
        sMainHandler.post(runnable);
    }

    /** What to share. */
    public static class ShareParams {
        private int shareType;
        private Bitmap imageData;
        private String imagePath;

        public int getShareType() {
            return shareType;
        }

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }

        public Bitmap getImageData() {
            return imageData;
        }

        public void setImageData(Bitmap imageData) {
            this.imageData = imageData;
        }

        public String getImagePath() {
            return imagePath;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }
    }
}
