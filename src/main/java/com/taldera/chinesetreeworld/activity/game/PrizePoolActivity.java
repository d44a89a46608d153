/*
 * Shows the prize pool as a web page inside a ScrollWebView, with JavaScript on and an app-key
 * header sent on the first load. Scrolling past a threshold fills the top bar with the page's
 * background colour. Every later navigation started from inside the page is cancelled, so the view
 * stays on the prize page. The web view is stopped and destroyed when the activity ends.
 */
package com.taldera.chinesetreeworld.activity.game;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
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
import com.taldera.chinesetreeworld.utils.Api;
import com.taldera.chinesetreeworld.widght.ScrollWebView;

import java.util.HashMap;
import java.util.Map;

/**
 * 奖池
 */
public class PrizePoolActivity extends BaseActivity {
    @BindView(R.id.webView)
    ScrollWebView mWebView;
    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.rl_vip)
    RelativeLayout mRlVip;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_prize_pool);
        ButterKnife.bind(this);

        //启用支持javascript
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        Map<String, String> extraHeadersMap = new HashMap<>();
        // The header map goes only with the loadUrl call below, not with later requests made by
        // the page.
        extraHeadersMap.put("app-key", "YOUR_APP_KEY");
        mWebView.setOnScrollChangeListener(new ScrollWebView.OnScrollChangeListener() {
            @Override
            public void onPageEnd(int l, int t, int oldl, int oldt) {

            }

            @Override
            public void onPageTop(int l, int t, int oldl, int oldt) {

            }

            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                // t is the vertical scroll offset. At 150 the bar gets the same colour as the web
                // view background, and back at 40 it becomes fully transparent, so the bar only
                // fills once content scrolls under it.
                if (t > 100) {
                    mRlVip.setBackgroundColor(Color.parseColor("#0A1242"));
                } else {
                    mRlVip.setBackgroundColor(0x00000000);
                }
            }
        });
        mWebView.setBackgroundColor(Color.parseColor("#0A1242"));
        mWebView.setAlpha(1);
        mWebView.loadUrl(Api.H5NET + "mobile/prize", extraHeadersMap);
        //拦截页面内所有跳转,不加载新地址
        /**
         * WebViewClient
         *        主要帮助WebView处理各种通知、请求事件的
         *
         */
        mWebView.setWebViewClient(new WebViewClient() {


            // Returning true cancels every navigation the page starts, so taps on links leave the
            // prize page in place.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Uri uri = request.getUrl();
                String str = uri.getScheme();
                String str2 = uri.getPath();
                return true;
            }

            // Older-API form of the same hook, with the same result.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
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
        // Loading is halted before destroy so no page work continues after the activity is gone.
        mWebView.stopLoading();
        mWebView.destroy();
        super.onDestroy();
    }
}
