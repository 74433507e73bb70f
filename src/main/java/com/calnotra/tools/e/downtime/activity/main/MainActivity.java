/*
 * Home screen where tapping the content area toggles a header and footer of tool shortcuts, which
 * open the chronometer or settings screen. The shown state, an auto-hide deadline and an animation
 * flag live in a ToolsVisibilityController. Showing the tools posts message 11 five seconds ahead
 * and stores the deadline, hiding them clears the flag and removes the message, and onResume
 * reposts it for the remaining time. Each resume also shows a privacy agreement dialog while the
 * stored FIRST_PRIVACY_AGREEMENT preference is true. The dialog is kept in a field so a second one
 * is not stacked over it.
 */
package com.calnotra.tools.e.downtime.activity.main;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Process;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.animation.FlagAnimationListener;
import app.downtime.ToolsHideListener;
import app.downtime.ToolsVisibilityController;

import com.calnotra.tools.e.downtime.R;
import com.calnotra.tools.e.downtime.activity.chronometer.ChronometerActivity;
import com.calnotra.tools.e.downtime.activity.settings.SettingsActivity;
import com.calnotra.tools.e.downtime.base.BaseActivity;

import home.PrivacyButtonListener;
import home.PrivacyShowListener;
import home.PrivacyDismissListener;
import home.ToolsHideAnimationListener;

/**
 * 主页面
 * <p>显示2个功能</p>
 * <p>1.计时器</p>
 * <p>2.设置中心</p>
 */
public class MainActivity extends BaseActivity implements ToolsHideListener {
    /**
     * 工具集布局
     */
    public RelativeLayout contentLayout;
    /**
     * 工具集分类布局
     */
    public LinearLayout headerLayout;
    /**
     * 工具集操作布局
     */
    public LinearLayout footerLayout;
    /**
     * 计时器
     */
    public RelativeLayout chronometerTool;
    /**
     * 设置
     */
    public RelativeLayout settingsTool;
    /**
     * 工具状态
     */
    public ToolsVisibilityController toolsState;
    /**
     * 隐私协议弹窗,仍显示时恢复页面不再新建
     */
    public Dialog privacyDialog;

    public static final int DEFAULT_PAGE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Restores the tool state written by onSaveInstanceState. toolsState exists only after
        // initViews, so this must come after super.onCreate.
        toolsState.restoreState(savedInstanceState);

        // Sets both bars directly from the restored flag, without animation.
        headerLayout.setVisibility(toolsState.toolsShown ? View.VISIBLE : View.GONE);
        footerLayout.setVisibility(toolsState.toolsShown ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // Removes any pending message 11 so none is delivered after destruction.
        toolsState.handler.removeMessages(11);
    }

    @Override
    public final void onResume() {
        super.onResume();

        if (toolsState.toolsShown) {
            // Reposts for the time left before the stored deadline, or 5000 ms when none is
            // stored. For example, a deadline 1500 ms away gives a 1500 ms delay, and a deadline
            // already past gives a negative delay that Handler treats as zero.
            long offset = toolsState.toolsHideMillis != 0L ? toolsState.toolsHideMillis - System.currentTimeMillis() : 5000L;
            toolsState.handler.sendEmptyMessageDelayed(11, offset);
        }

        // 显示隐私协议
        if (hostActivity.getSharedPreferences("EClock", Context.MODE_PRIVATE).getBoolean("FIRST_PRIVACY_AGREEMENT", true)
                && (privacyDialog == null || !privacyDialog.isShowing())) {
            // The preference defaults to true when absent, so the dialog appears until it is
            // stored as false. It is skipped while the previously created dialog is still showing.
            Context context = hostActivity;
            String title = getString(R.string.privacy_tips);
            String message = getString(R.string.privacy_tips_detail);
            String agreeText = getString(R.string.privacy_agree);
            // The three buttons share one listener class, told apart by the index passed in: 0 for
            // agree, 1 for check and 2 for exit.
            PrivacyButtonListener agreeListener = new PrivacyButtonListener(this, 0);
            String checkText = getString(R.string.privacy_check);
            PrivacyButtonListener checkListener = new PrivacyButtonListener(this, 1);
            String exitText = getString(R.string.privacy_exit);
            PrivacyButtonListener exitListener = new PrivacyButtonListener(this, 2);
            PrivacyShowListener showListener = new PrivacyShowListener();
            PrivacyDismissListener dismissListener = new PrivacyDismissListener();
            // Each text is added only when it is non-null; a missing text leaves its button out of
            // the dialog.
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            if (title != null) {
                builder.setTitle(title);
            }
            if (message != null) {
                builder.setMessage(message);
            }
            if (agreeText != null) {
                builder.setPositiveButton(agreeText, agreeListener);
            }
            if (checkText != null) {
                builder.setNeutralButton(checkText, checkListener);
            }
            if (exitText != null) {
                builder.setNegativeButton(exitText, exitListener);
            }
            // Cancelable, so the back key dismisses it without a choice. While the preference
            // stays true, the next resume shows a new dialog.
            builder.setCancelable(true);
            Dialog dialog = builder.create();
            // 非 Activity 上下文时尝试以系统弹窗显示
            if (!(context instanceof Activity)) {
                // The system alert window type is applied only when three things hold: the context
                // is not an Activity, it has SYSTEM_ALERT_WINDOW permission for this process, and
                // the dialog has a window. An Activity context shows the dialog normally.
                if (context.checkPermission(Manifest.permission.SYSTEM_ALERT_WINDOW, Process.myPid(),
                        Process.myUid()) == PackageManager.PERMISSION_GRANTED && dialog.getWindow() != null) {
                    dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
                }
            }
            dialog.setOnDismissListener(dismissListener);
            dialog.setOnShowListener(showListener);
            dialog.show();
            // Stored after show, so the next onResume sees it and does not build another while it
            // is on screen.
            privacyDialog = dialog;
        }
    }

    @Override
    public final boolean isFullScreen() {
        return true;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Only the tool state is saved, not the dialog, so the dialog is rebuilt on resume if the
        // preference is still true.
        toolsState.saveState(outState);
    }

    @Override
    public final void initViews() {
        contentLayout = findViewById(R.id.rl_content_tools);
        headerLayout = findViewById(R.id.ll_content_tools_header);
        footerLayout = findViewById(R.id.ll_content_tools_footer);
        chronometerTool = findViewById(R.id.rl_tools_chronometer);
        settingsTool = findViewById(R.id.rl_tools_settings);
        // toolsShown is not set here, so it keeps the controller's initial value until
        // restoreState runs.
        toolsState = new ToolsVisibilityController(this);
    }

    @Override
    public final void initListeners() {
        contentLayout.setOnClickListener(this);
        chronometerTool.setOnClickListener(this);
        settingsTool.setOnClickListener(this);
    }

    @Override
    public final void onViewClick(View view, int id) {
        // 展示工具
        if (id == R.id.rl_content_tools) {
            // A gone header means the tools are hidden, so this tap shows them; otherwise the tap
            // hides them.
            if (headerLayout.getVisibility() == View.GONE) {
                // Ignored while an animation runs, so a show cannot start in the middle of a hide.
                if (toolsState.toolsAnimating) {
                    return;
                }

                toolsState.toolsShown = true;
                // Schedules message 11 five seconds out and stores the same deadline for onResume.
                toolsState.handler.sendEmptyMessageDelayed(11, 5000L);
                toolsState.toolsHideMillis = System.currentTimeMillis() + 5000L;
                headerLayout.setVisibility(View.VISIBLE);
                footerLayout.setVisibility(View.VISIBLE);

                Animation header = AnimationUtils.loadAnimation(hostActivity, R.anim.main_tools_header_show);
                // Only the header animation gets a listener; the footer animation runs with none.
                header.setAnimationListener(new FlagAnimationListener(this));
                headerLayout.startAnimation(header);

                Animation footer = AnimationUtils.loadAnimation(hostActivity, R.anim.main_tools_footer_show);
                footerLayout.startAnimation(footer);
                // 正在展示
            } else {
                hideTools();
            }
            // 计时工具
        } else if (id == R.id.rl_tools_chronometer) {
            startActivity(new Intent(this, ChronometerActivity.class));
            // 设置中心
        } else if (id == R.id.rl_tools_settings) {
            startActivity(new Intent(this, SettingsActivity.class));
        }
    }

    public final void hideTools() {
        if (toolsState.toolsAnimating) {
            return;
        }

        // Clears the flag and cancels message 11 before the animation starts, so onResume will not
        // repost it.
        toolsState.toolsShown = false;
        toolsState.handler.removeMessages(11);

        Animation header = AnimationUtils.loadAnimation(hostActivity, R.anim.main_tools_header_hide);
        // The bars are not set to GONE here, so they stay visible while the hide animation plays.
        header.setAnimationListener(new ToolsHideAnimationListener(this));
        headerLayout.startAnimation(header);

        Animation footer = AnimationUtils.loadAnimation(hostActivity, R.anim.main_tools_footer_hide);
        footerLayout.startAnimation(footer);
    }

    /**
     * 隐藏工具
     */
    @Override
    public final void onHide() {
        // Sends the ToolsHideListener callback through the same animation guard as a tap.
        hideTools();
    }
}
