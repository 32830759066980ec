/*
 * Shows a web page in a WebView; the page URL and the title come from the launching Intent extras
 * "Jump_url" and "title". initView checks the URL, enables JavaScript, adds a bridge object and a
 * WebViewClient, then loads the page. The client turns tel: links into a dialer Intent and hands
 * URLs with two fixed payment-site prefixes to an external app. The WebView loads every other URL
 * itself.
 */
package com.dalratra.thewisdomerecttreas;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalratra.thewisdomerecttreas.Base.BaseActivity;
import com.dalratra.thewisdomerecttreas.view.ToastUtils;

/**
 * WebView H5页面
 */
public class WebViewActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.img_title_public_back)
    ImageView imgTitlePublicBack;
    @BindView(R.id.tv_title_public)
    TextView tvTitlePublic;
    private String title = "";
    private String Jump_url = "";
    private WebView web_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through WebViewActivity_ViewBinding.
        ButterKnife.bind(this);


    }

    @Override
    protected void initView() {
        Jump_url = getIntent().getStringExtra("Jump_url");
        title = getIntent().getStringExtra("title");
        tvTitlePublic.setText(title);
        // With no URL the activity shows a message and finishes, returning before the WebView is
        // set up.
        if (TextUtils.isEmpty(Jump_url)) {
            ToastUtils.showShort("页面出错！！！");
            finish();
            return;
        }
        imgTitlePublicBack.setOnClickListener(this);
        web_view = (WebView) findViewById(R.id.web_view_h5);
        web_view.getSettings().setJavaScriptEnabled(true);
        // Page scripts can call test.call(text) to show that text as a short toast.
        web_view.addJavascriptInterface(new AndroidtoJs(), "test");
        web_view.setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any SSL certificate error cancels the load instead of continuing it.
                handler.cancel();
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                return super.shouldInterceptRequest(view, request);
            }


            @Override
            public boolean shouldOverrideUrlLoading(WebView view, final String url) {
                System.out.println("地址2222====" + url);
                // Returning true stops the WebView from loading the URL; a tel: link opens the
                // dialer with the number filled in instead.
                if (url.contains("tel:")) {//判断是否是联系方式
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                    //用于开启一个新的activity
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    return true;
                }
                // Matching URLs are handed to whatever app handles them. If none does,
                // startActivity throws and a dialog offers to open a download page for the payment
                // app.
                if (url.startsWith("https://mobile.fubaofei.com/") || url.startsWith("https://www.fubaofei.com/")) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (Exception e) {
                        new AlertDialog.Builder(WebViewActivity.this)
                                .setMessage("未检测到支付宝客户端，请安装后重试。")
                                .setPositiveButton("立即安装", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        Uri alipayUrl = Uri.parse("https://d.alipay.com");
                                        startActivity(new Intent("android.intent.action.VIEW", alipayUrl));
                                    }
                                }).setNegativeButton("取消", null).show();
                    }
                    return true;
                }
                // False lets the WebView load every other URL itself.
                return false;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                System.out.println("地址1111====" + url);


                super.onPageStarted(view, url, favicon);
            }
        });
        web_view.loadUrl(Jump_url);

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_webview;
    }

    @Override
    protected int getbackgcolor() {
        return 0;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    public void onClick(View v) {
        // Only the title-bar back image is given this listener, so finishing is its only action.
        if (v.getId() == R.id.img_title_public_back) {
            finish();
        }
    }

    private class AndroidtoJs {

        @JavascriptInterface
        public void call(String s) {
            Toast.makeText(WebViewActivity.this, s, Toast.LENGTH_SHORT).show();
        }
    }
}
