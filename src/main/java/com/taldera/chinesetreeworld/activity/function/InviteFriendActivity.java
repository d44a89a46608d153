/*
 * Shows the user's invite code and the number of people invited, lets the user copy the code, and
 * shares a screenshot of the page. onCreate binds the views, asks a presenter for user info and
 * the invite code, and requests the storage permissions. The presenter answers through the
 * InviteFriendView callbacks, and only setGetInviteCodeBean fills the screen. Sharing runs
 * shotActivity, then saveBitmapForSdCard, then showShare. Each step proceeds only if the one
 * before it yielded a bitmap or a written file.
 */
package com.taldera.chinesetreeworld.activity.function;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.taldera.chinesetreeworld.R;
import com.taldera.chinesetreeworld.activity.BaseActivity;
import com.taldera.chinesetreeworld.bean.GetInviteCodeBean;
import com.taldera.chinesetreeworld.bean.UserInfoBean;
import com.taldera.chinesetreeworld.presenter.InviteFriendPresenter;
import com.taldera.chinesetreeworld.presenter.InviteFriendPresenterImpl;
import com.taldera.chinesetreeworld.utils.ToastUtil;
import com.taldera.chinesetreeworld.view.InviteFriendView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class InviteFriendActivity
  extends BaseActivity
  implements InviteFriendView
{
  @BindView(R.id.back)
  ImageView mBack;
  @BindView(R.id.bt_copy)
  Button mBtCopy;
  @BindView(R.id.content)
  ConstraintLayout mContent;
  @BindView(R.id.image_banner)
  ImageView mImageBanner;
  @BindView(R.id.image_two_code)
  ImageView mImageTwoCode;
  @BindView(R.id.rl_top)
  RelativeLayout mRlTop;
  @BindView(R.id.share)
  ImageView mShare;
  @BindView(R.id.text2)
  TextView mText2;
  @BindView(R.id.tv_invite_code)
  TextView mTvInviteCode;
  @BindView(R.id.tv_invite_count)
  TextView mTvInviteCount;
  
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_invite_friend);
    ButterKnife.bind(this);
    // The presenter is held only in this local variable; its results arrive through the view
    // callbacks below.
    InviteFriendPresenter presenter = new InviteFriendPresenterImpl(this);
    presenter.userInfo();
    presenter.getInviteCode();
    requestPermissions();
  }
  
  /**
   * One handler serves all three clickable views and branches on the view id; any other id does
   * nothing.
   */
  @OnClick({R.id.back, R.id.bt_copy, R.id.share})
  public void onViewClicked(View view) {
    int id = view.getId();
    if (id != R.id.share) {
      if (id != R.id.back) {
        // Copies whatever the invite-code text view holds at that moment, trimmed. Before
        // setGetInviteCodeBean has run, that is the layout's initial text.
        if (id == R.id.bt_copy)
        {
          ((ClipboardManager)getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("Label", this.mTvInviteCode.getText().toString().trim()));
          Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT).show();
        }
      
      } else {
        finish();
      }
    
    } else {
      // Screenshot the page, store it as /sdcard/share.png and share that file
      Bitmap bitmap = shotActivity(this);
      if (bitmap != null)
      {
        // showShare is reached only when the PNG was fully written. A failed open has already
        // shown a toast inside saveBitmapForSdCard.
        if (saveBitmapForSdCard("share", bitmap)) {
          showShare(bitmap);
        }
      }
    } 
  }

  private void requestPermissions() {
    // Runtime permission checks exist only from API 23 on; below that nothing is asked. Only the
    // permissions still missing are requested, under request code 0.
    if (Build.VERSION.SDK_INT >= 23) {
      int writeState = checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE");
      int readState = checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE");
      List<String> list = new ArrayList<>();
      if (writeState != PackageManager.PERMISSION_GRANTED) {
        list.add("android.permission.WRITE_EXTERNAL_STORAGE");
      }
      if (readState != PackageManager.PERMISSION_GRANTED) {
        list.add("android.permission.READ_EXTERNAL_STORAGE");
      }
      if (!list.isEmpty())
        ActivityCompat.requestPermissions(this, list.toArray(new String[0]), 0); 
    } 
  }
  
  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    // Any code other than 0 did not come from requestPermissions above, so it goes to the default
    // handling.
    if (requestCode != 0) {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    } else {
      for (int i = 0; i < permissions.length; i++) {
        // Results are only logged and nothing is retried.
        if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
          System.out.println("Permissions --> Permission Granted: " + permissions[i]);
        } else if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
          System.out.println("Permissions --> Permission Denied: " + permissions[i]);
        } 
      } 
    } 
  }

  @Override
  public void setUserInfoBean(UserInfoBean bean) {}
  
  @Override
  public void setGetInviteCodeBean(GetInviteCodeBean bean) {
    // A nonzero error leaves the current text unchanged. Example: times 3 is shown as "3人".
    if (bean.getError() == 0) {
      GetInviteCodeBean.DataBean dataBean = bean.getData();
      this.mTvInviteCode.setText(dataBean.getCode());
      TextView textView = this.mTvInviteCount;
      StringBuilder stringBuilder = new StringBuilder();
      stringBuilder.append(dataBean.getTimes());
      stringBuilder.append("人");
      textView.setText(stringBuilder.toString());
    } 
  }

  /**
   * Shares the image file at the fixed path that saveBitmapForSdCard writes for the name "share".
   */
  private void showShare(Bitmap bitmap) {
    OnekeyShare onekeyShare = new OnekeyShare();
    
    onekeyShare.disableSSOWhenAuthorize();
    onekeyShare.setImagePath("/sdcard/share.png");
    onekeyShare.show(this);
  }
  
  /**
   * Returns false also when building the File or calling exists() throws, for example on a null
   * path.
   */
  public boolean fileIsExists(String path) {
    try {
      File file = new File(path);
      if (!file.exists()) {
        return false;
      }
    } catch (Exception exception) {
      return false;
    } 
    return true;
  }
  
  /**
   * Turns on the decor view's drawing cache and copies it into a bitmap of the measured width and
   * height, so it needs the view to be laid out. The cache is then disabled and destroyed so it is
   * not kept for later draws.
   */
  public static Bitmap shotActivity(Activity activity) {
    View decorView = activity.getWindow().getDecorView();
    decorView.setDrawingCacheEnabled(true);
    decorView.buildDrawingCache();
    Bitmap bitmap = Bitmap.createBitmap(decorView.getDrawingCache(), 0, 0, decorView.getMeasuredWidth(), decorView.getMeasuredHeight());
    decorView.setDrawingCacheEnabled(false);
    decorView.destroyDrawingCache();
    return bitmap;
  }
  
  /**
   * Overwrites /sdcard/<name>.png, so the name "share" gives /sdcard/share.png. Returns whether the
   * picture was written.
   */
  public boolean saveBitmapForSdCard(String name, Bitmap bitmap) {
    File file = new File("/sdcard/", name + ".png");
    try {
      // A failure to create the file is ignored here; opening the stream below decides whether
      // writing goes ahead.
      file.createNewFile();
    } catch (IOException iOException) {}
    FileOutputStream fileOutputStream = null;
    try {
      fileOutputStream = new FileOutputStream(file);
    } catch (FileNotFoundException fileNotFoundException) {
      fileNotFoundException.printStackTrace();
    } 
    // A null stream means the file could not be opened. The toast reports this as a missing share
    // permission.
    if (fileOutputStream == null) {
      ToastUtil.showToast("没有分享权限");
      return false;
    } 
    // Quality 100 has no effect for lossless PNG. The result of compress becomes the method's
    // result; errors from flush and close are only printed.
    boolean saved = bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
    try {
      fileOutputStream.flush();
    } catch (IOException iOException) {
      iOException.printStackTrace();
    } 
    try {
      fileOutputStream.close();
    } catch (IOException iOException) {
      iOException.printStackTrace();
    } 
    return saved;
  }
}
