/*
 * Hosts the countdown screen by handing its root view to a DowntimeView presenter and forwarding
 * lifecycle events to it. initView builds and binds the presenter, resets it and cancels pending
 * messages; each resume resets it again and refreshes the encouragement tips, and each pause
 * cancels messages. When the view is destroyed, the presenter's flip listener is detached from the
 * seconds view's flip animator.
 */
package com.calnotra.tools.e.downtime.activity.main.fragment;

import android.view.View;

import com.calnotra.tools.e.downtime.R;

import app.downtime.DowntimeView;
import ui.BaseFragment;
import util.AppUtils;

/**
 * The presenter is created only in initView, so onPause, onResume and onDestroyView must not run
 * before it or they will throw on a null presenter.
 */
public class MainFragment extends BaseFragment {

    public DowntimeView presenter;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_main;
    }

    @Override
    public final void initArgs() {

    }

    @Override
    public final void initData() {

    }

    @Override
    public final void initView(View rootView) {
        presenter = new DowntimeView();
        // Views must be bound before reset and cancelMessages, which act on the bound views and
        // queued messages.
        presenter.bindViews(rootView);
        presenter.reset();
        presenter.cancelMessages();
    }

    @Override
    public final void initListener() {
        AppUtils.log(String.valueOf(1));
        AppUtils.log(String.valueOf(1));
        AppUtils.log(String.valueOf(2));
        AppUtils.log(String.valueOf(1));
    }

    @Override
    public final void onClick(View v) {

    }

    @Override
    public final void onResume() {
        super.onResume();
        presenter.reset();
        presenter.updateEncourageTips();
    }

    @Override
    public final void onPause() {
        super.onPause();
        presenter.cancelMessages();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Removing the listener stops the animator from calling back into the presenter after this
        // fragment's view is gone.
        presenter.secondOnesView.flipAnimator.removeListener(presenter.flipListener);
    }
}
