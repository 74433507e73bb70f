/*
 * Base fragment that inflates the layout from getLayoutId without attaching it to the container.
 * It then runs the subclass hooks initArgs, initView, initListener and initData in that fixed
 * order before returning the view.
 */
package ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * 名称:BaseFragment
 */
@SuppressWarnings("ALL")
public abstract class BaseFragment extends Fragment implements View.OnClickListener {

    /**
     * Set only in onCreateView, so it stays null until the view is created.
     */
    public View rootView;

    // 创建根布局并依次完成初始化
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup collection, Bundle savedInstanceState) {
        //contentView
        rootView = inflater.inflate(getLayoutId(), collection, false);
        // initArgs runs first so argument values are ready for initView, and initData runs last,
        // after the listeners are attached.
        initArgs();
        initView(rootView);
        initListener();
        initData();
        return rootView;
    }

    public abstract void initArgs();

    public abstract int getLayoutId();

    public abstract void initData();

    public abstract void initView(View view);

    public abstract void initListener();
}
