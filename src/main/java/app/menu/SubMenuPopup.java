package app.menu;

/**
 * A popup for a sub-menu: MenuPopup.onItemClick passes flag 4 for it, so opening a further
 * sub-menu keeps the menu open.
 */
public abstract class SubMenuPopup extends MenuPopup {
}
