/*
 * Full-screen developer page whose single row, when clicked, triggers a test crash through the
 * Bugly crash reporter.
 */
package com.calnotra.tools.e.downtime.activity.develop;

import android.view.View;

import com.calnotra.tools.e.downtime.R;
import com.calnotra.tools.e.downtime.base.BaseActivity;
import com.tencent.bugly.crashreport.CrashReport;

/**
 * 开发页面
 */
public class DevelopActivity extends BaseActivity {
    @Override
    public final boolean isFullScreen() {
        return true;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_develop;
    }

    @Override
    public final void initViews() {
        findViewById(R.id.rl_item_send_crash).setOnClickListener(this);
    }

    @Override
    public final void initListeners() {

    }

    @Override
    public final void onViewClick(View view, int id) {
        if (id == R.id.rl_item_send_crash) {
            // Bugly's testJavaCrash throws a Java exception on purpose, so tapping this row
            // crashes the app.
            CrashReport.testJavaCrash();
        }
    }
}
