/*
 * Hosts a count-up page and a countdown page in a ViewPager2 linked to a TabLayout, plus a tab
 * header, header and footer of tools that a tap on the content area shows or hides with
 * animations. Tool visibility lives in a shared ToolsVisibilityController. Showing the tools posts
 * message 11 five seconds ahead and records that deadline, hiding them clears the shown flag and
 * removes the message, and onResume reposts the message for whatever time remains. onCreate's
 * restore code reads toolsState and pages, which only initViews creates. Each page's elapsed and
 * recorded times are written to the Bundle on save and put back when the activity is recreated.
 */
package com.calnotra.tools.e.downtime.activity.chronometer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.TabsAdapterObserver;
import androidx.viewpager2.adapter.PageButtonsCallback;
import androidx.viewpager2.widget.ViewPager2;

import app.animation.ChronometerHideListener;
import app.animation.ChronometerRef;
import app.animation.FlagAnimationListener;
import app.downtime.ToolsHideListener;
import app.downtime.ToolsVisibilityController;
import app.pager.ItemIdPagerAdapter;

import chronometer.ChronometerBase;
import chronometer.CountUpFragment;
import chronometer.CountdownFragment;

import com.calnotra.tools.e.downtime.R;
import com.calnotra.tools.e.downtime.activity.settings.SettingsActivity;
import com.calnotra.tools.e.downtime.base.BaseActivity;
import com.google.android.material.tabs.TabLayout;

import tabs.PagerTabSelectedListener;
import tabs.TabMediator;
import tabs.TabPageChangeCallback;

import java.util.ArrayList;

/**
 * 计时测量
 * <p>1.正向计时</p>
 * <p>2.倒计时</p>
 */
public class ChronometerActivity extends BaseActivity implements ToolsHideListener {

    /**
     * Bundle keys for the elapsed (TARGET) and recorded (PAUSE) times of page 0 (count-up) and
     * page 1 (countdown). Save and restore must pair the same key with the same page and value.
     */
    private static final String POSITIVE_TARGET_MILLIS = "POSITIVE_TARGET_MILLIS";
    private static final String POSITIVE_PAUSE_MILLIS = "POSITIVE_PAUSE_MILLIS";
    private static final String COUNTDOWN_TARGET_MILLIS = "COUNTDOWN_TARGET_MILLIS";
    private static final String COUNTDOWN_PAUSE_MILLIS = "COUNTDOWN_PAUSE_MILLIS";
    /**
     * Index of the page selected in initListeners; 0 is the count-up page, the first one added in
     * initViews.
     */
    public static final int DEFAULT_PAGE = 0;

    /**
     * 布局
     */
    public RelativeLayout contentLayout;
    public LinearLayout headerLayout;
    public LinearLayout footerLayout;
    public RelativeLayout chronometerTool;
    public RelativeLayout settingsTool;
    public TextView startButton;
    public TextView continueButton;
    public TextView pauseButton;
    public TextView resetButton;

    public ViewPager2 viewPager;
    public RelativeLayout tabHeaderLayout;
    public TabLayout tabLayout;

    /**
     * 工具状态
     */
    public ToolsVisibilityController toolsState;
    /**
     * Raw list holding the two ChronometerBase fragments in a fixed order, count-up at 0 and
     * countdown at 1. Save and restore cast by index, so that order must not change.
     */
    public ArrayList pages;
    public PageButtonsCallback pageChangeCallback;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_chronometer;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // toolsState is created only in initViews, so this needs initViews to have run inside
        // super.onCreate. On recreation the block below gives each page its saved times, using 0
        // for a missing key. The size check guards the casts at indexes 0 and 1.
        toolsState.restoreState(savedInstanceState);

        // 恢复存档
        if (savedInstanceState != null && pages.size() == 2) {
            ((ChronometerBase) pages.get(0)).setElapsedTime(savedInstanceState.getLong(POSITIVE_TARGET_MILLIS, 0L));
            ((ChronometerBase) pages.get(0)).setRecordedTime(savedInstanceState.getLong(POSITIVE_PAUSE_MILLIS, 0L));
            ((ChronometerBase) pages.get(1)).setElapsedTime(savedInstanceState.getLong(COUNTDOWN_TARGET_MILLIS, 0L));
            ((ChronometerBase) pages.get(1)).setRecordedTime(savedInstanceState.getLong(COUNTDOWN_PAUSE_MILLIS, 0L));
        }

        // Sets the three bars to the restored flag without animation, so tools that were hidden
        // before a rotation stay hidden.
        tabHeaderLayout.setVisibility(toolsState.toolsShown ? View.VISIBLE : View.GONE);
        headerLayout.setVisibility(toolsState.toolsShown ? View.VISIBLE : View.GONE);
        footerLayout.setVisibility(toolsState.toolsShown ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // Drops any pending message 11 so none is delivered after this activity is destroyed.
        toolsState.handler.removeMessages(11);
        // 移除页面切换回调
        viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
    }

    @Override
    public final void onResume() {
        super.onResume();

        if (toolsState.toolsShown) {
            // The delay is the time left until the recorded deadline, or the full 5000 ms when no
            // deadline was set. For example, a deadline set 5000 ms ahead with 2000 ms spent away
            // gives 3000 ms. A deadline already past gives a negative delay, which Handler treats
            // as zero.
            long offset = toolsState.toolsHideMillis != 0L ? toolsState.toolsHideMillis - System.currentTimeMillis() : 5000L;
            toolsState.handler.sendEmptyMessageDelayed(11, offset);
        }
    }

    @Override
    public final void initViews() {
        contentLayout = findViewById(R.id.rl_content_tools);
        headerLayout = findViewById(R.id.ll_content_tools_header);
        footerLayout = findViewById(R.id.ll_content_tools_footer);
        chronometerTool = findViewById(R.id.rl_tools_chronometer);
        // The chronometer shortcut is hidden on this screen, though initListeners still attaches a
        // click listener to it.
        chronometerTool.setVisibility(View.GONE);
        settingsTool = findViewById(R.id.rl_tools_settings);
        toolsState = new ToolsVisibilityController(this);
        // Tools start visible; onCreate may overwrite this with the saved state.
        toolsState.toolsShown = true;

        tabHeaderLayout = findViewById(R.id.rl_tab_header);
        viewPager = findViewById(R.id.vp_chronometer);
        tabLayout = findViewById(R.id.tab_chronometer);
        startButton = findViewById(R.id.tv_test_start);
        continueButton = findViewById(R.id.tv_test_continue);
        pauseButton = findViewById(R.id.tv_test_pause);
        resetButton = findViewById(R.id.tv_test_reset);
        startButton.setVisibility(View.VISIBLE);
        continueButton.setVisibility(View.GONE);
        pauseButton.setVisibility(View.GONE);
        resetButton.setVisibility(View.GONE);

        ChronometerBase countUpChronometerFragment = new CountUpFragment();
        ChronometerBase countdownChronometerFragment = new CountdownFragment();

        pages = new ArrayList<>();
        ArrayList<Long> keys = new ArrayList<>();

        //添加
        pages.add(countUpChronometerFragment);
        // Item ids for the adapter. The first is the current time and the second is one more, so
        // the two always differ, e.g. 1000 and 1001.
        keys.add(System.currentTimeMillis());
        pages.add(countdownChronometerFragment);
        keys.add(keys.get(keys.size() - 1) + 1);

        // The adapter must be set before the tab mediator below, which throws when the pager has
        // no adapter.
        viewPager.setAdapter(new ItemIdPagerAdapter(this, pages, keys));

        // 关联标签栏与页面
        TabMediator mediator = new TabMediator(tabLayout, viewPager, new ChronometerRef(this));
        // These steps attach the mediator in order: refuse a second attach, take the pager's
        // adapter, mark the mediator attached, then wire the pager and tabs in both directions.
        if (mediator.attached) {
            throw new IllegalStateException("TabLayoutMediator is already attached");
        }
        if ((mediator.adapter = viewPager.getAdapter()) == null) {
            throw new IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter");
        }
        mediator.attached = true;
        TabPageChangeCallback tabPageChangeCallback = new TabPageChangeCallback(tabLayout);
        // Moves the tab indicator as the pager scrolls or changes page.
        viewPager.registerOnPageChangeCallback(tabPageChangeCallback);
        // Selecting a tab switches the pager to the matching page.
        PagerTabSelectedListener tabSelectedListener = new PagerTabSelectedListener(viewPager, true);
        tabLayout.addOnTabSelectedListener(tabSelectedListener);
        // Registered on the adapter so that changes to its data reach the mediator.
        TabsAdapterObserver adapterObserver = new TabsAdapterObserver(2, mediator);
        mediator.adapter.registerAdapterDataObserver(adapterObserver);
        // Builds the tabs from the adapter's items; the next call places the indicator on the
        // current item.
        mediator.populateTabs();
        tabLayout.setScrollPosition(viewPager.getCurrentItem(), 0.0F, true, true);
    }

    @Override
    public final void initListeners() {
        contentLayout.setOnClickListener(this);
        chronometerTool.setOnClickListener(this);
        settingsTool.setOnClickListener(this);
        // Kept in a field so onDestroy can unregister it.
        pageChangeCallback = new PageButtonsCallback(this);
        viewPager.registerOnPageChangeCallback(pageChangeCallback);

        viewPager.setCurrentItem(DEFAULT_PAGE);
    }

    @Override
    public final void onViewClick(View view, int id) {
        // 展示工具
        if (id == R.id.rl_content_tools) {
            // A gone header means the tools are hidden, so this tap shows them; otherwise the tap
            // hides them.
            if (headerLayout.getVisibility() == View.GONE) {
                // Taps during a running animation are ignored, so a show cannot start over a hide
                // that is in progress.
                if (toolsState.toolsAnimating) {
                    return;
                }

                toolsState.toolsShown = true;
                // Schedules message 11 in 5000 ms and records the same deadline, which onResume
                // uses to repost the remaining time.
                toolsState.handler.sendEmptyMessageDelayed(11, 5000L);
                toolsState.toolsHideMillis = System.currentTimeMillis() + 5000L;
                tabHeaderLayout.setVisibility(View.VISIBLE);
                headerLayout.setVisibility(View.VISIBLE);
                footerLayout.setVisibility(View.VISIBLE);

                Animation header = AnimationUtils.loadAnimation(hostActivity, R.anim.main_tools_header_show);
                // The same Animation instance runs on both the tab header and the header, so they
                // share this listener. The footer animation gets no listener.
                header.setAnimationListener(new FlagAnimationListener(2, toolsState));
                tabHeaderLayout.startAnimation(header);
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
        // Returns while an animation runs, leaving the flag and any pending message unchanged.
        if (toolsState.toolsAnimating) {
            return;
        }

        toolsState.toolsShown = false;
        // Cancels the scheduled message 11, since the tools are already being hidden.
        toolsState.handler.removeMessages(11);

        Animation header = AnimationUtils.loadAnimation(hostActivity, R.anim.main_tools_header_hide);
        // Unlike the show path, visibility is not set to GONE here, so the bars stay VISIBLE while
        // the hide animation plays.
        header.setAnimationListener(new ChronometerHideListener(this, toolsState));
        tabHeaderLayout.startAnimation(header);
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

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Written to the same Bundle as the page times; onCreate reads both back.
        toolsState.saveState(outState);

        // Restore pairs setElapsedTime with the TARGET key and setRecordedTime with the PAUSE key,
        // matching these writes.
        outState.putLong(POSITIVE_TARGET_MILLIS, ((ChronometerBase) pages.get(0)).getElapsedTime());
        outState.putLong(POSITIVE_PAUSE_MILLIS, ((ChronometerBase) pages.get(0)).getRecordedTime());
        outState.putLong(COUNTDOWN_TARGET_MILLIS, ((ChronometerBase) pages.get(1)).getElapsedTime());
        outState.putLong(COUNTDOWN_PAUSE_MILLIS, ((ChronometerBase) pages.get(1)).getRecordedTime());
    }
}
