package app.menu;

import android.view.LayoutInflater;

import androidx.appcompat.view.menu.MenuBuilder;

/*菜单列表的适配器*/
public class MenuAdapter extends androidx.appcompat.view.menu.MenuAdapter {
    // androidx's own mAdapterMenu is package-private; MenuPopup reads this one.
    public final MenuBuilder mAdapterMenu;

    public MenuAdapter(MenuBuilder menu, LayoutInflater inflater, boolean overflowOnly, int itemLayoutRes) {
        super(menu, inflater, overflowOnly, itemLayoutRes);
        mAdapterMenu = menu;
    }
}
