package com.cysato.android;

import android.content.Context;
import android.util.Log;
import android.webkit.WebView;

import java.net.URL;
import java.net.URLEncoder;

/**
 * Shows one help desk article: an HTML body given inline, an article of the help desk service by
 * id, or an article page by URL.
 */
public class CysatoHelpDeskArticleView extends WebView {
	private static final String TAG = "com.cysato.android.CysatoHelpDeskArticleView";

	public CysatoHelpDeskArticleView(Context context) {
		super(context);
	}

	/** Shows body, resolving its relative links against baseurl. */
	public void show(String baseurl, String body) {
		loadDataWithBaseURL(baseurl, body, "text/html", "utf-8", null);
	}

	/** Loads the article page that the service serves beside its search address. */
	public void load(String appId, String articleId) {
		try {
			URL article = new URL(new URL(CysatoCore.getSearchURL(getContext())),
					"article?app=" + URLEncoder.encode(appId, "UTF-8") + "&id=" + URLEncoder.encode(articleId, "UTF-8"));
			loadUrl(article.toString());
		} catch (Exception e) {
			Log.v(TAG, "No article address for [" + articleId + "]", e);
		}
	}

	public void loadURL(String appId, String url) {
		loadUrl(url);
	}
}
