/*
 * Shows a remote distribution web page inside a scrolling WebView and lets that page drive native
 * navigation. onCreate binds the views, turns on JavaScript and loads the page with an app key and
 * the session token from MyApplication as request headers. It then installs two listeners: a
 * scroll listener that fills in the top bar once the page has scrolled down, and a WebViewClient
 * that reads custom huaiworldurl links to open the invite screen or close this one. The back image
 * also closes the screen, and onDestroy tears the WebView down.
 */
package com.taldera.chinesetreeworld.activity.managemoney;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldera.chinesetreeworld.R;
import com.taldera.chinesetreeworld.activity.BaseActivity;
import com.taldera.chinesetreeworld.activity.function.InviteFriendActivity;
import com.taldera.chinesetreeworld.activity.function.VoucherNewCenterActivity;
import com.taldera.chinesetreeworld.global.MyApplication;
import com.taldera.chinesetreeworld.utils.Api;
import com.taldera.chinesetreeworld.utils.BarTextColorUtils;
import com.taldera.chinesetreeworld.widght.ScrollWebView;

import java.util.HashMap;
import java.util.Map;

public class DistributionH5Activity extends BaseActivity {

    @BindView(R.id.webView)
    ScrollWebView mWebView;
    @BindView(R.id.image_back)
    ImageView mBack;
    @BindView(R.id.rl_vip)
    RelativeLayout mRlVip;
    @Override
    @SuppressWarnings("all")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarTextColorUtils.StatusBarLightMode(this);

    setContentView(R.layout.activity_distribution_h5);
    // Binding must follow setContentView because it looks the views up in the layout just set, so
    // mWebView and mRlVip are null before this call.
    ButterKnife.bind(this);


    WebSettings settings = mWebView.getSettings();
         //支持js
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        //设置请求头
        Map<String,String> header =new HashMap<>();
        header.put("app-key","YOUR_APP_KEY");
        header.put("token", MyApplication.token);
        mWebView.setOnScrollChangeListener(new ScrollWebView.OnScrollChangeListener() {
                @Override
                public void onScrollChanged(int l, int t, int oldl, int oldt) {
                    // t is the vertical scroll offset: at t = 101 the bar gets the solid color,
                    // and scrolling back to 100 or less makes it transparent again.
                    if(t > 100){
                        mRlVip.setBackgroundColor(Color.parseColor("#1D1074"));

                    }else{
                        mRlVip.setBackgroundColor(Color.TRANSPARENT);
                    }
                }

            @Override
            public void onPageEnd(int l, int t, int oldl, int oldt) {

            }

            @Override
            public void onPageTop(int l, int t, int oldl, int oldt) {

            }
        });
        // The WebView's own background is given the same color the bar takes on scroll.
        mWebView.setBackgroundColor(Color.parseColor("#1D1074"));
        mWebView.setAlpha(1f);
        // The page path is appended to the Api.H5NET base and sent together with the header map
        // built above.
        mWebView.loadUrl(Api.H5NET +"mobile/distribute",header);

    mWebView.setWebViewClient(new WebViewClient(){

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // This form matches on scheme and path separately, so a query string after the
                // path does not prevent a match.
                Uri url = request.getUrl();
                String scheme = url.getScheme();
                url.getQueryParameter("type");
                String path = url.getPath();
                try {
                if(TextUtils.equals(scheme,"huaiworldurl")){
                    if(TextUtils.equals(path,"/paycenter")){
                        startActivity(new Intent(DistributionH5Activity.this, InviteFriendActivity.class));
                    }else if(TextUtils.equals(path,"/goback")){
                        finish();
                    }
                }
                    // Returning true tells the WebView not to load the request itself, so links
                    // with any other scheme are not followed. False is returned only if starting
                    // or finishing an activity throws.
                    return  true;
                } catch (Exception e) {
                    return false;
                }
            }

            // Older platforms call this form instead. Here a huaiworldurl link ending in
            // /paycenter opens the invite screen and one ending in /goback closes this screen.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String urll) {
                try {
                    if(urll.startsWith("huaiworldurl")&&urll.endsWith("/paycenter")){
                        startActivity(new Intent(DistributionH5Activity.this,InviteFriendActivity.class));
                    }else if(urll.startsWith("huaiworldurl")&&urll.endsWith("/goback")){
                        finish();
                    }

                    return true;
                } catch (Exception e) {
                    return false;
                }
            }
        });
    }

    @OnClick(R.id.image_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Loading is stopped first and the WebView destroyed, and both happen before
        // super.onDestroy runs.
        mWebView.stopLoading();
        mWebView.destroy();
        super.onDestroy();
    }
}
