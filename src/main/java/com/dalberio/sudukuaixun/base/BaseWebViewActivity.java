/*
 * Base screen for web content. It configures a WebView, then loads either the subclass's URL or
 * its HTML fragment, shows load progress with a bar, and lets the back key walk the page history
 * before closing. Subclasses supply getUrl or getContent plus an init step. initView sets up and
 * starts the load first, then runs init.
 */
package com.dalberio.sudukuaixun.base;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.dalberio.sudukuaixun.R;

public abstract class BaseWebViewActivity extends StaticActivity {
    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    @Override
    protected int getLayout() {
        return R.layout.activity_webview;
    }

    @Override
    protected void initView() {
        config();
        init();
    }

    private void config() {
        setWebViewSetting();
        String url = getUrl();
        // A non-empty URL wins. Otherwise the content is wrapped into a full page and loaded with
        // no base URL; if neither hook is overridden, the null content is concatenated into the
        // body as the text null.
        if (TextUtils.isEmpty(url)) {
            webView.loadDataWithBaseURL(null, getHtmlData(getContent()), "text/html", "utf-8", null);
        } else {
            webView.loadUrl(url);
        }
    }

    private void setWebViewSetting() {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);//是否允许执行js
        settings.setUseWideViewPort(true);//将图片调整到适合webview的大小
        settings.setLoadWithOverviewMode(true);//缩放至屏幕大小
        settings.setTextZoom(100);//调整展示大小
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//支持内容重新布局
        settings.setDomStorageEnabled(true);//启用dom储存
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Forward navigation resets the cache mode to default, undoing the cache-first
                // mode set by the back key, and returns true so the page opens inside this
                // WebView.
                view.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
                view.loadUrl(url);
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar hides; a later load that reports less shows it again before
                // updating the value.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    if (progressBar.getVisibility() == View.GONE) {
                        progressBar.setVisibility(View.VISIBLE);
                    }
                    progressBar.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }
        });
    }

    /**
     * 将HTML片段包装为完整页面，添加viewport meta标签及图片自适应样式
     */
    private String getHtmlData(String content) {
        String head = "<head>" +
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                "<style>img{max-width: 100%; width:auto; height:auto!important;}</style>" +
                "</head>";
        return "<html>" + head + "<body>" + content + "</body></html>";
    }

    protected String getUrl() {
        return null;
    }

    protected String getContent() {
        return null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if (webView.canGoBack()) {
                // Going back prefers cached pages and uses the network only when nothing is
                // cached.
                webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
                webView.goBack();
            } else {
                // With no history, back closes the screen. The event is consumed either way, so
                // the default back handling never runs.
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    protected abstract void init();
}
