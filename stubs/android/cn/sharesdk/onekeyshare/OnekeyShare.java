/*
 * Small stand-in for ShareSDK's OnekeyShare (cn.sharesdk.onekeyshare), written from this app's
 * calls: the share panel. show() opens a list of the platforms (WeChat, WeChat moments, QQ);
 * picking one shares the image through that Platform.
 */
package cn.sharesdk.onekeyshare;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

public class OnekeyShare {
    private static final String[] NAMES = {Wechat.NAME, WechatMoments.NAME, QQ.NAME};
    private static final String[] LABELS = {"微信好友", "微信朋友圈", "QQ"};

    private String mImagePath;
    private Bitmap mImageData;

    /** Authorizes through the web page rather than the client app; no effect here. */
    public void disableSSOWhenAuthorize() {
    }

    public void setImagePath(String imagePath) {
        mImagePath = imagePath;
    }

    public void setImageData(Bitmap imageData) {
        mImageData = imageData;
    }

    public void show(Context context) {
        new AlertDialog.Builder(context)
                .setItems(LABELS, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Platform.ShareParams params = new Platform.ShareParams();
                        params.setShareType(Platform.SHARE_IMAGE);
                        params.setImagePath(mImagePath);
                        params.setImageData(mImageData);
                        ShareSDK.getPlatform(NAMES[which]).share(params);
                    }
                })
                .show();
    }
}
