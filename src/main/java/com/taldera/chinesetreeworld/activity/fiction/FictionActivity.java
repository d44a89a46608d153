/*
 * Hosts the web pages under Api.H5NET plus "web/" in a ScrollWebView, passing the app token both
 * as a cookie and as a request header. onCreate syncs the cookie, clears stored web data, sets up
 * the WebView and loads the index page. The WebViewClient catches "huaiworldurl" links and turns
 * them into app actions: open the voucher center, open it for recharge, or close this screen. A
 * new intent makes the page run its callBack() script. Back presses walk the web history unless
 * the current entry is the index page.
 */
package com.taldera.chinesetreeworld.activity.fiction;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.ValueCallback;
import android.webkit.WebBackForwardList;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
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
import com.taldera.chinesetreeworld.utils.BarTextColorUtils;
import com.taldera.chinesetreeworld.widght.ScrollWebView;

import java.util.HashMap;
import java.util.Map;

public class FictionActivity extends BaseActivity {

    @BindView(R.id.webView)
    ScrollWebView mWebView;
    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.image_finish)
    ImageView mImageFinish;
    @BindView(R.id.rl_vip)
    RelativeLayout mRlVip;

    /**
     * Cookie address and base for page URLs; url below is the entry page, also matched against
     * history in onKeyDown.
     */
    private String baseUrl = Api.H5NET + "web/";//基地址
    private String url = baseUrl + "index/"; //网页地址

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //修改状态栏字体颜色
        BarTextColorUtils.StatusBarLightMode(this);
        setContentView(R.layout.activity_fiction);
        ButterKnife.bind(this);

        // Runs before loadUrl so the first request already carries the token cookie.
        syncCookie();

        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true); // 启用JS脚本
        settings.setJavaScriptCanOpenWindowsAutomatically(true);// 默认不可弹出新窗口，设置打开

        //添加请求头
        Map<String, String> extraHeaders = new HashMap<String, String>();
        // Extra headers go only with this first loadUrl request; pages reached through links get
        // the token from the cookie.
        extraHeaders.put("app-key", "YOUR_APP_KEY");
        extraHeaders.put("token", MyApplication.token);

        WebStorage webStorage = WebStorage.getInstance();
        // Clears web storage for all origins on every start, so pages begin without state from
        // earlier sessions.
        webStorage.deleteAllData();//删除所有H5缓存数据

        settings.setDomStorageEnabled(true);
        // 8 * 1024 * 1024 = 8388608 bytes of application cache, kept in the app's cache directory.
        settings.setAppCacheMaxSize(8 * 1024 * 1024);
        settings.setAppCachePath(getApplicationContext().getCacheDir().getAbsolutePath());
        settings.setAllowFileAccess(true);
        settings.setAppCacheEnabled(true);

        mWebView.setOnScrollChangeListener(new ScrollWebView.OnScrollChangeListener() {
            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {

            }

            @Override
            public void onPageEnd(int l, int t, int oldl, int oldt) {

            }

            @Override
            public void onPageTop(int l, int t, int oldl, int oldt) {

            }

        });

        mWebView.loadUrl(url, extraHeaders);

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Uri uri = request.getUrl();
                String scheme = uri.getScheme();
                String path = uri.getPath();//path就是@host后面的字串（包括第一个斜杠）
                try {
                    if (TextUtils.equals(scheme, "huaiworldurl")) {
                        // Returning true keeps the WebView from loading the custom link itself;
                        // any other URL returns false and loads normally.
                        if (TextUtils.equals(path, "/paycenter")) {
                            startActivity(new Intent(FictionActivity.this, VoucherNewCenterActivity.class));
                            return true;
                        } else if (TextUtils.equals(path, "/goback")) {
                            finish();
                            return true;
                        } else if (TextUtils.equals(path, "/recharge")) {
                            Intent intent = new Intent(FictionActivity.this, VoucherNewCenterActivity.class);
                            // Recharge differs from paycenter only by the "type" extra of 2 and by
                            // setting MyApplication.isH5, which stays true until onDestroy resets
                            // it.
                            intent.putExtra("type", 2);
                            MyApplication.isH5 = true;
                            startActivity(intent);
                            return true;
                        }
                    }
                } catch (Exception e) {
                }
                return false;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    if (url.startsWith("huaiworldurl")) {
                        if (url.endsWith("/paycenter")) {
                            startActivity(new Intent(FictionActivity.this, VoucherNewCenterActivity.class));
                            return true;
                        } else if (url.endsWith("/recharge")) {
                            Intent intent = new Intent(FictionActivity.this, VoucherNewCenterActivity.class);
                            intent.putExtra("type", 2);
                            MyApplication.isH5 = true;
                            startActivity(intent);
                            return true;
                        } else if (url.endsWith("/goback")) {
                            finish();
                            return true;
                        }
                    }
                } catch (Exception e) {
                }

                return false;
            }
        });

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Calls the page's callBack() each time a new intent reaches this existing instance; the
        // returned value is ignored.
        mWebView.evaluateJavascript("javascript:callBack()", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {

            }
        });
    }

    /**
     * 同步cookie
     */

    public boolean syncCookie() {
        CookieManager cookieManager = CookieManager.getInstance();

        String token = "token=" + MyApplication.token;

        // The cookie is "token=" plus the stored token, set for baseUrl.
        cookieManager.setCookie(baseUrl, token);

        String newCookie = cookieManager.getCookie(baseUrl);

        // Before Lollipop the cookie has to be flushed through CookieSyncManager; newer versions
        // sync without it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            CookieSyncManager.createInstance(this).sync();
        }

        // Returns true when any cookie is now stored for baseUrl; onCreate ignores the result.
        return !TextUtils.isEmpty(newCookie);
    }

    @OnClick({R.id.back, R.id.image_finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                // Unlike the hardware back key, this button only steps back in web history and
                // never closes the screen.
                mWebView.goBack();
                break;
            case R.id.image_finish:
                finish();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Example: with history [index, list, chapter] at index 2, the key goes back to list. If
        // the current entry is the index URL, or the index is 0, the default handling closes the
        // activity.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (mWebView.canGoBack()) {
                WebBackForwardList list = mWebView.copyBackForwardList();

                int currentIndex = list.getCurrentIndex();

                if (currentIndex > 0) {
                    String url = list.getItemAtIndex(currentIndex).getUrl();
                    // This is an exact string match, so the index page with a query string counts
                    // as a different page.
                    if (url.equals(this.url)) {
                        return super.onKeyDown(keyCode, event);
                    }
                    mWebView.goBack();
                    return true;
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // The shared flag is reset and the WebView is stopped and destroyed before super, so no
        // page keeps running after the activity ends.
        MyApplication.isH5 = false;
        mWebView.stopLoading();
        mWebView.destroy();
        super.onDestroy();
    }
}
