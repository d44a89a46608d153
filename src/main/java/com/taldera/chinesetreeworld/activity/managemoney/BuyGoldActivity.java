/*
 * Hosts a web page inside a scroll-aware WebView with JavaScript enabled and a title bar that
 * fades in as the page scrolls. Link loads are intercepted: a custom-scheme paycenter link with
 * type 2 opens VoucherNewCenterActivity with type 4, and a goback link closes the screen.
 * onDestroy stops and destroys the WebView before the activity is torn down.
 */
package com.taldera.chinesetreeworld.activity.managemoney;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldera.chinesetreeworld.R;
import com.taldera.chinesetreeworld.activity.BaseActivity;
import com.taldera.chinesetreeworld.activity.function.VoucherNewCenterActivity;
import com.taldera.chinesetreeworld.utils.Api;
import com.taldera.chinesetreeworld.utils.LogUtil;
import com.taldera.chinesetreeworld.widght.ScrollWebView;

import java.util.HashMap;
import java.util.Map;

public class BuyGoldActivity extends BaseActivity {

    @BindView(R.id.webView)
    ScrollWebView mWebView;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.rl_title)
    RelativeLayout mRlTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_gold);
        ButterKnife.bind(this);
        // The title bar starts fully transparent, and the scroll listener below reveals it once
        // the page has scrolled far enough.
        mRlTitle.setAlpha(0);
        //设置js允许
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        //允许 JavaScript 自动打开窗口
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Passed to loadUrl as extra HTTP headers, so they go only with this first page request
        // and not with later navigations inside the page.
        Map<String,String> map=new HashMap<>();
        map.put("app-key","<APP_KEY>");
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mWebView.setOnScrollChangeListener(new ScrollWebView.OnScrollChangeListener() {
            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                // Below 100 the bar is transparent. From 100 to 199 it is opaque with elevation
                // t-100, so t=150 gives 50. At 200 and above the bar is kept opaque and the last
                // elevation stays.
                if (t < 100) {
                    mRlTitle.setAlpha(0);
                } else if (t < 200) {
                    mRlTitle.setAlpha(1);
                    mBack.setTranslationZ(t-100);
                    mRlTitle.setTranslationZ(t-100);
                } else {
                    mRlTitle.setAlpha(1);
                }
            }

            @Override
            public void onPageEnd(int l, int t, int oldl, int oldt) {

            }

            @Override
            public void onPageTop(int l, int t, int oldl, int oldt) {

            }
        });
        // A fixed background colour so the view is not blank before the page draws.
        mWebView.setBackgroundColor(Color.parseColor("#1D1074"));
        mWebView.setAlpha(1);
        mWebView.loadUrl(Api.H5NET+"mobile/coin",map);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Uri url = request.getUrl();
                String scheme = url.getScheme();
                LogUtil.e(scheme);
                String path = url.getPath();
                String type = url.getQueryParameter("type");
                try {
                    if (TextUtils.equals(scheme, "huaiworldurl")) {
                        if (TextUtils.equals(path, "/paycenter")) {
                            if (TextUtils.equals(type, "2")) {
                                Intent intent = new Intent(BuyGoldActivity.this, VoucherNewCenterActivity.class);
                                intent.putExtra("type", 4);
                                startActivity(intent);
                                return true;
                            }

                        } else if (TextUtils.equals(path, "/goback")) {
                            finish();
                        }
                    }
                    // Returns true for any URL when no exception is thrown, so the WebView never
                    // loads these links by itself. It returns false only when an exception occurs,
                    // which leaves the load to the WebView.
                    return true;
                } catch (Exception e) {
                    return false;
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    if (url.startsWith("huaiworldurl")) {
                        if (url.endsWith("/paycenter?type=2")) {
                            Intent intent = new Intent(BuyGoldActivity.this, VoucherNewCenterActivity.class);
                            intent.putExtra("type", 4);
                            startActivity(intent);
                        } else if (url.endsWith("/goback")) {
                            finish();
                        }
                    }
                    return true;
                } catch (Exception e) {
                    return false;
                }
            }
        });


    }

    @Override
    protected void onDestroy() {
        // Stops loading and frees the WebView before super.onDestroy so no page work continues
        // after the activity is gone.
        mWebView.stopLoading();
        mWebView.destroy();
        super.onDestroy();
    }
}
