/*
 * Full-screen page that shows a web address passed in by the caller: the "title" extra fills the
 * header and the "url" extra is loaded into the WebView. It then enables JavaScript, DOM storage
 * and file access. The back icon is its only click target, and it finishes the activity.
 */
package com.calnotra.tools.e.downtime.activity.web;

import android.content.Intent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.calnotra.tools.e.downtime.R;
import com.calnotra.tools.e.downtime.base.BaseActivity;

/**
 * Web view
 */
public class WebActivity extends BaseActivity {

    public ImageView backButton;

    @Override
    public final void initViews() {
        TextView titleTextView = findViewById(R.id.tv_title);
        backButton = findViewById(R.id.iv_back);
        WebView webView = findViewById(R.id.web_view);

        Intent intent = getIntent();
        // Both extras come from the starting Intent; SettingsActivity supplies them under these
        // exact keys.
        String title = intent.getStringExtra("title");
        String url = intent.getStringExtra("url");
        titleTextView.setText(title);
        webView.loadUrl(url);

        WebSettings settings = webView.getSettings();
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        // A wide viewport combined with overview mode makes a page wider than the screen zoom out
        // to fit its width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setLoadsImagesAutomatically(true);
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(false);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    public final void onViewClick(View v, int viewId) {
        if (viewId == R.id.iv_back) { // back
            finish();
        }
    }

    @Override
    public final void initListeners() {
        // The back icon is the only view registered, so onViewClick receives only its id.
        backButton.setOnClickListener(this);
    }

    @Override
    public final boolean isFullScreen() {
        return true;
    }
}
