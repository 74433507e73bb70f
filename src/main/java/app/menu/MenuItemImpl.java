package app.menu;

import android.view.MenuItem;

/**
 * A menu item; MenuPopup names it only as a parameter type. androidx's MenuItemImpl is final,
 * so this type can't extend it.
 */
public abstract class MenuItemImpl implements MenuItem {
}
