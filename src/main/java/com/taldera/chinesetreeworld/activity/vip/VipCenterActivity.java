/*
 * Shows a VIP page from the H5 server inside a ScrollWebView and links it back to native screens.
 * onCreate turns on JavaScript, builds the app-key and token headers for the first load, and ties
 * the title bar's background to the scroll position. A WebViewClient intercepts navigations:
 * huaiworldurl links ending in /paycenter open VoucherNewCenterActivity, and ones ending in
 * /goback close this screen. The back icon also finishes the activity, and onDestroy stops and
 * destroys the WebView.
 */
package com.taldera.chinesetreeworld.activity.vip;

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
import com.taldera.chinesetreeworld.activity.function.VoucherNewCenterActivity;
import com.taldera.chinesetreeworld.global.MyApplication;
import com.taldera.chinesetreeworld.utils.Api;
import com.taldera.chinesetreeworld.widght.ScrollWebView;

import java.util.HashMap;
import java.util.Map;

public class VipCenterActivity extends BaseActivity {
    @BindView(R.id.webView)
    ScrollWebView mWebView;
    @BindView(R.id.rl_vip)
    RelativeLayout mRlVip;
    @BindView(R.id.back)
    ImageView mBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_center);
        // Binding has to follow setContentView so the views exist; it fills mWebView, mRlVip and
        // mBack, which every later step uses.
        ButterKnife.bind(this);
        WebSettings webSettings = mWebView.getSettings();
        //支持js
        webSettings.setJavaScriptEnabled(true);

        //是否支持js打开新的窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);


        // These headers go only with the loadUrl call below; later navigations inside the page
        // don't carry them.
        Map<String, String> extraHeaders = new HashMap<>();
        // request headers for the H5 page
        extraHeaders.put("app-key", "YOUR_APP_KEY");
        extraHeaders.put("token", MyApplication.token);

        //换色
        mWebView.setOnScrollChangeListener(new ScrollWebView.OnScrollChangeListener() {
            @Override
            public void onPageEnd(int l, int t, int oldl, int oldt) {

            }

            @Override
            public void onPageTop(int l, int t, int oldl, int oldt) {

            }

            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                // t is the scroll value passed by ScrollWebView: above 100 the bar takes the page
                // color, at 100 or less it is transparent, e.g. t=101 colors it and t=100 clears
                // it.
                if (t > 100) {
                    mRlVip.setBackgroundColor(Color.parseColor("#1D1074"));
                } else {
                    mRlVip.setBackgroundColor(Color.TRANSPARENT);
                }

            }
        });

        // Uses the same color that the bar switches to once the page has scrolled.
        mWebView.setBackgroundColor(Color.parseColor("#1D1074"));
        mWebView.setAlpha(1);
        mWebView.loadUrl(Api.H5NET + "mobile/vip", extraHeaders);

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Uri uri = request.getUrl();
                String scheme = uri.getScheme(); // "huaiworldurl"

                String authority = uri.getPath(); // "/paycenter"

                // If starting the activity throws, returning false hands the URL back to the
                // WebView to load.
                try {
                    if (TextUtils.equals(scheme, "huaiworldurl")) {
                        if (TextUtils.equals(authority, "/paycenter")) {
                            startActivity(new Intent(VipCenterActivity.this, VoucherNewCenterActivity.class));
                        } else if (TextUtils.equals(authority, "/goback")) {
                            finish();
                        }
                    }
                } catch (Exception e) {

                    return false;
                }
                // True for every URL, including ordinary http links and unmatched huaiworldurl
                // paths, so no link click makes the WebView navigate on its own.
                return true;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    if (url.startsWith("huaiworldurl")) {
                        if ( url.endsWith("/paycenter")) {
                            startActivity(new Intent(VipCenterActivity.this, VoucherNewCenterActivity.class));
                        } else if (url.endsWith("/goback")) {
                            finish();
                        }
                    }
                } catch (Exception e) {
                    return false;
                }
                return true;
            }
        });


    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Stops any pending load before destroy, and both run before super.onDestroy.
        mWebView.stopLoading();
        mWebView.destroy();
        super.onDestroy();
    }

}
