/*
 * Shows the detail page for one article. onCreate reads the "readId" extra and asks a
 * ReadPresenter for that article, passing the activity itself as the ReadView callback. When the
 * presenter answers through setArticlesInfoBean, the activity fills both title views and loads the
 * cover image. It then wraps the article body in a fixed HTML page and renders it in the WebView.
 * onDestroy stops and destroys that WebView.
 */
package com.taldera.chinesetreeworld.activity.fiction;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldera.chinesetreeworld.R;
import com.taldera.chinesetreeworld.activity.BaseActivity;
import com.taldera.chinesetreeworld.bean.ArticlesInfoBean;
import com.taldera.chinesetreeworld.presenter.ReadPresenter;
import com.taldera.chinesetreeworld.presenter.ReadPresenterImpl;
import com.taldera.chinesetreeworld.utils.Api;
import com.taldera.chinesetreeworld.utils.BarTextColorUtils;
import com.taldera.chinesetreeworld.utils.GlideUtil;
import com.taldera.chinesetreeworld.view.ReadView;

public class ReadActivity extends BaseActivity implements ReadView {

    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.write)
    ImageView mWrite;
    @BindView(R.id.image)
    ImageView mImage;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.webView)
    WebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarTextColorUtils.StatusBarLightMode(this);
        setContentView(R.layout.activity_read);
        ButterKnife.bind(this);
        // The default of -1 marks a missing extra. In that case no request is made and the screen
        // keeps its layout contents.
        int readId = getIntent().getIntExtra("readId", -1);
        // Only this local variable holds the presenter. Passing this registers the activity as the
        // view that receives setArticlesInfoBean.
        ReadPresenter mReadPresenter = new ReadPresenterImpl(this);
        if (readId != -1) {
            mReadPresenter.articlesInfo(readId);
        }

    }

    @OnClick({R.id.back, R.id.write})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.write:
                // Opens MyArticleActivity without extras and leaves this screen on the back stack.
                startActivity(new Intent(this,MyArticleActivity.class));

                break;
        }
    }

    @Override
    public void setArticlesInfoBean(ArticlesInfoBean articlesInfoBean) {
        // 文章的详情
        if (articlesInfoBean.getError() == 0) {
            // Reached only when the error code is 0. Any other code leaves the screen unchanged,
            // and no message is shown.
            ArticlesInfoBean.DataBean dataBean = articlesInfoBean.getData();
            mTvTitle.setText(dataBean.getTitle());
            // The same title fills both the top bar and the header text.
            mTitle.setText(dataBean.getTitle());
            // The response can arrive after the user has left, so the image load is skipped once
            // the activity is destroyed.
            if (!isDestroyed()){
                // The full image URL is the Api.PICTRUENET prefix joined to the relative pic path.
                // The placeholder drawable shows until the image arrives.
                GlideUtil.loadImage(Api.PICTRUENET + dataBean.getPic(), mImage, R.drawable.placeholder_read);
            }
            initWebView(dataBean, mWebView);
        }


    }

    private void initWebView(ArticlesInfoBean.DataBean dataBean, WebView webView) {
        // JavaScript must be on for the two flexible scripts loaded from assets, which the
        // template's rem-based sizes rely on.
        webView.getSettings().setJavaScriptEnabled(true);
        // The article body is pasted unchanged inside the hw_content div. Its paragraphs and
        // images are styled by the .hw_content and #hw_content rules above it.
        String bodyhtml = "<!DOCTYPE html>\n" +
                "<html lang=\"en\">\n" +
                "<head>\n" +
                "    <meta charset=\"utf-8\">\n" +
                "    <meta content=\"yes\" name=\"apple-mobile-web-app-capable\">\n" +
                "    <meta content=\"yes\" name=\"apple-touch-fullscreen\">\n" +
                "    <meta content=\"telephone=no,email=no\" name=\"format-detection\">\n" +
                "    <script src=\"file:///android_asset/flexible.debug.js\"></script>\n" +
                "    <script src=\"file:///android_asset/flexible_css.debug.js\"></script>\n" +
                "    <title>文章页</title>\n" +
                "    <style>\n" +
                "    *{margin:0;padding:0}\n" +
                "    body{font-weight: lighter; font-size: 62.5% !important}\n" +
                "    .hw_tlr{ text-align: right;}\n" +
                "    .hw_wrapper{\n" +
                "      width: 10rem;\n" +
                "      height: 100%;\n" +
                "      margin: auto; padding-top: 56%; background:#0F1339;\n" +
                "    }\n" +
                "    .hw_art_img{\n" +
                "      width: 100%;\n" +
                "      height: 5.13333334rem;\n" +
                "    }\n" +
                "    .hw_content p {text-indent:.8rem; color:#d9e0ff; font-size:.45rem; line-height:173%; text-align:justify; padding: 0 .6rem ;padding-bottom:0.6rem}" +
                "    .hw_content{ height:auto; width:100%;margin: auto;  background:#0F1339}\n" +
                "    .hw_art_img img{ width: 100%}\n" +
                "    .hw_art_time{ font-size: .26667rem; color: #969696; line-height:150%; padding: .2667rem 0 .453rem 0}\n" +
                "    .hw_art_title{ font-size: .587rem; color: #434742; font-weight: normal; line-height: 150%; }\n" +
                "    .hw_art_information{ border-bottom:1px solid #E4E6E3; padding-bottom: .587rem; margin-bottom: 0.587rem }\n" +
                "    .hw_art_author{font-size: .373rem; color: #969696; padding-top: .72rem}\n" +
                "    #hw_content {font-size: .427rem; color: #d9e0ff;} \n" +
                "    #hw_content p{ line-height: 150%;text-align: justify;}\n" +
                "    #hw_content img{ width: 100%; padding: 0.587rem 0}\n" +
                "\n" +
                "\n" +
                "    </style>\n" +
                "</head>\n" +
                "<body>\n" +
                "<div class=\"hw_wrapper\">\n" +
                "        <div class=\"hw_content\">" + "" +
                dataBean.getBody() +
                " </div>\n" +
                "    </div>\n" +
                "</body>\n" +
                "</html>";

        // Setting any WebViewClient makes the WebView load followed links itself instead of
        // passing them to another app. Both overrides only call super.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }
        });
        webView.loadDataWithBaseURL("file:///android_asset", bodyhtml, "text/html", "utf-8", null);
    }

    @Override
    protected void onDestroy() {
        // Stopping and destroying the WebView before super releases its resources while the
        // activity is still intact.
        mWebView.stopLoading();
        mWebView.destroy();
        super.onDestroy();
    }


}
