/*
 * Initializes Bugly crash reporting once, when the application process is created and before any
 * activity starts.
 */
package com.calnotra.tools.e.downtime.app;

import android.app.Application;

import com.tencent.bugly.crashreport.CrashReport;

public class EClockApplication extends Application {
    @Override
    public final void onCreate() {
        super.onCreate();
        // tencent Bugly initialization
        CrashReport.initCrashReport(this);
    }
}
