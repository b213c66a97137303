/*
 * Shows a web page in a WebView inside the app, opening the URL from the intent or a default
 * address. Links on the app's own server stay in the WebView and all other links go to the system
 * browser. When the start page is on that server, callPhone is exposed to its JavaScript under the
 * name "app". The chrome client drives the progress bar and, if no title was passed in, takes the
 * page title once one is available.
 */
package com.ql.college.ui.web;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.ql.college.R;
import com.ql.college.base.FxActivity;
import com.ql.college.util.BaseUtil;
import com.ql.college.util.StringUtil;

/**
 * 用户交互功能web封装
 *
 */

public class WebActivity extends FxActivity {

	@BindView(R.id.web_progress) ProgressBar pb;

	@BindView(R.id.wb) WebView webView;

	private boolean isTitle;
	private String url ,title;

	@Override
	protected void initView() {
		setContentView(R.layout.activity_web);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		onBack();
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebViewClient(new WebViewClient(){
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				//本应用服务器的url在WebView中加载显示，其他url交给浏览器
				if (isAppPage(url)) {
					view.loadUrl(url);
				} else {
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
				}
				//返回true
				return true;
			}
		});
		url = getIntent().getStringExtra("_url");
		title =getIntent().getStringExtra("_title");
		if(StringUtil.isEmpty(url)){
			url = "http://college-api.example/api/";
		}
		url = StringUtil.checkUrl(url);
		webView.loadUrl(url);
		setTitle(title);
		if (isAppPage(url)) {
			// The check uses the start URL, so the bridge is added only when the first page comes
			// from the app's server.
			webView.addJavascriptInterface(this,"app");
		}
		// isTitle stays true until the title is settled: with a passed title it is cleared on the
		// first progress event, otherwise it waits for the first non-empty page title.
		isTitle  = true;
		webView.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				// Progress events can arrive while pb is null, and the whole update is skipped
				// then.
				if(pb == null){
					return;
				}
				pb.setProgress(newProgress);
				if (newProgress == 100) {
					pb.setVisibility(View.GONE);
				} else {
					pb.setVisibility(View.VISIBLE);
				}

				if (isTitle) {
					if(StringUtil.isEmpty(title)){
						if (webView.getTitle() != null && !"".equals(webView.getTitle())) {
							setTitle(webView.getTitle());
							isTitle = false;
						}
					}else {
						isTitle = false;
					}
				}
				super.onProgressChanged(view, newProgress);
			}


		});
	}

	/**
	 * Only pages of the app's own server (the host of base_url) may reach the phone-call bridge.
	 */
	private boolean isAppPage(String link) {
		return Uri.parse(getString(R.string.base_url)).getHost().equals(Uri.parse(link).getHost());
	}

	@JavascriptInterface
	public void callPhone(String phone){
		BaseUtil.callPhone(context,phone);
	}

	@Override
	protected void onDestroy() {
		// The WebView is destroyed before the activity's own teardown runs.
		webView.destroy();
		super.onDestroy();
	}
}
