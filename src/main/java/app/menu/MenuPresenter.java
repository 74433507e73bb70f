/*
 * Extends androidx's presenter with a menu-flags query and item callbacks that take this package's
 * MenuItemImpl.
 */
package app.menu;

/*菜单呈现者: androidx的MenuPresenter加上MenuPopup覆写的成员*/
public interface MenuPresenter extends androidx.appcompat.view.menu.MenuPresenter {
    int getMenuFlags();

    boolean onSubMenuSelected(MenuItemImpl item);

    boolean collapseItem(MenuItemImpl item);
}
