/*
 * Template base class for the app's activities. onCreate stores this activity in two shared
 * fields, optionally sets up full-screen mode, then inflates getLayoutId() and calls initViews and
 * initListeners in that order. On API 28+ it applies the cutout mode; on API 26–27 it detects the
 * device manufacturer and may add extra window flags. Clicks come in through onClick and are
 * passed to onViewClick with the view id.
 */
package com.calnotra.tools.e.downtime.base;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.DisplayCutoutMode;

import com.calnotra.tools.e.downtime.activity.chronometer.ChronometerActivity;
import com.calnotra.tools.e.downtime.em.PhoneBrand;

import util.AppUtils;

/**
 * Base Activity
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Both fields point at this activity and are set in onCreate before initViews, so subclasses
     * can use them there and in any later callback.
     */
    public BaseActivity hostActivity;
    public BaseActivity rootActivity;

    /**
     * By default only the chronometer screen is full screen; subclasses override this to opt in.
     */
    public boolean isFullScreen() {
        return this instanceof ChronometerActivity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        hostActivity = this;
        rootActivity = this;

        if (isFullScreen()) {
            Window window = getWindow();
            if (window != null) {
                //Display cutout (notch) handling
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    // Changes to the window attributes take effect only when they are passed back
                    // through setAttributes.
                    WindowManager.LayoutParams attrs = window.getAttributes();
                    DisplayCutoutMode.layoutInShortEdges(attrs);
                    window.setAttributes(attrs);
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    PhoneBrand brand = null;

                    if ("Xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) {
                        brand = PhoneBrand.XiaoMi;
                    } else if ("HUAWEI".equalsIgnoreCase(Build.MANUFACTURER)
                            || "OCE".equalsIgnoreCase(Build.MANUFACTURER)
                            || "honor".equalsIgnoreCase(Build.MANUFACTURER)) {
                        brand = PhoneBrand.HuaWei;
                    } else if (AppUtils.isManufacturer("OPPO")) {
                        brand = PhoneBrand.Oppo;
                    } else if (AppUtils.isManufacturer("VIVO")) {
                        brand = PhoneBrand.Vivo;
                    }

                    if (brand != null) {
                        // Only one brand has a case; the other brands, and unrecognized devices,
                        // reach default and change nothing here.
                        switch (brand) {
                            case XiaoMi: { // Xiaomi devices
                                Activity activity = hostActivity;
                                boolean hasNotch;
                                try {
                                    // SystemProperties is not public API, so it is called by
                                    // reflection; any failure, including a missing class or
                                    // method, counts as no notch, and only a value of exactly 1
                                    // counts as one.
                                    hasNotch = ((Integer) Class.forName("android.os.SystemProperties")
                                            .getMethod("getInt", String.class, int.class)
                                            .invoke(null, "ro.miui.notch", 0)) == 1;
                                } catch (Throwable e) {
                                    hasNotch = false;
                                }
                                if (hasNotch) {
                                    // MIUI notch: add extra window flags through reflection
                                    try {
                                        // The reflective call's exceptions are swallowed, so
                                        // devices without this method continue with the common
                                        // setup below.
                                        Window.class.getMethod("addExtraFlags", int.class)
                                                .invoke(activity.getWindow(), 1792);
                                    } catch (Exception e) {
                                    }
                                }
                                break;
                            }
                            default:
                                break;
                        }
                    }
                }

                //Lay out content behind the system bars
                View decorView = window.getDecorView();
                // These flags lay content out under the status bar while keeping the reported
                // insets stable as bars show or hide.
                int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
                decorView.setSystemUiVisibility(option);

                //Hide status bar
                int flags = WindowManager.LayoutParams.FLAG_FULLSCREEN;
                // The mask covers only the fullscreen bit, so no other window flag is changed.
                window.setFlags(flags, flags);
            }
        }

        // Views must be inflated before initViews looks them up, and initListeners relies on
        // fields that initViews has assigned.
        setContentView(getLayoutId());

        initViews();

        initListeners();
    }

    public abstract void initViews();

    public abstract void initListeners();

    public abstract int getLayoutId();

    @Override
    public void onClick(View v) {
        // The id is passed along so that subclasses can branch on it without calling getId.
        onViewClick(v, v.getId());
    }

    public abstract void onViewClick(View v, int viewId);
}
