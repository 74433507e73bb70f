/*
 * Exercises MenuPopup through two test subclasses, Plain of MenuPopup and Sub of SubMenuPopup,
 * whose remaining members are empty. One test clicks rows through a ListView with and without a
 * header and checks which item runs and which flags reach performItemAction. The others check
 * content width measurement against a limit and the visible-icon check on a menu.
 */
package app.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuView;
import androidx.appcompat.view.menu.SubMenuBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MenuPopupTest {
    /**
     * Robolectric's application context, used to build the menus, list views and inflaters.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();

    /** No-op androidx members for both test popups. */
    interface Stubs extends MenuPresenter, MenuView {
        default MenuView getMenuView(ViewGroup g) { return null; }
        default void updateMenuView(boolean b) {}
        default void setCallback(Callback c) {}
        default boolean onSubMenuSelected(SubMenuBuilder s) { return false; }
        default void onCloseMenu(MenuBuilder m, boolean b) {}
        default boolean flagActionItems() { return false; }
        default boolean expandItemActionView(MenuBuilder m,
                androidx.appcompat.view.menu.MenuItemImpl i) { return false; }
        default boolean collapseItemActionView(MenuBuilder m,
                androidx.appcompat.view.menu.MenuItemImpl i) { return false; }
        default int getId() { return 0; }
        default Parcelable onSaveInstanceState() { return null; }
        default void onRestoreInstanceState(Parcelable p) {}
        default void initialize(MenuBuilder m) {}
        default int getWindowAnimations() { return 0; }
    }

    /**
     * The empty setters are never called by these tests; only onItemClick and the static helpers
     * are used.
     */
    static class Plain extends MenuPopup implements Stubs {
        public void setForceShowIcon(boolean b) {}
        public void setMenu(MenuBuilder m) {}
        public void setAnchorView(View v) {}
        public void setGravity(int g) {}
        public void setHorizontalOffset(int x) {}
        public void setVerticalOffset(int y) {}
        public void setShowTitle(boolean b) {}
        public void setOnDismissListener(PopupWindow.OnDismissListener l) {}
    }

    /**
     * Used to show that a submenu popup passes a different flag to performItemAction than a plain
     * one.
     */
    static class Sub extends SubMenuPopup implements Stubs {
        public void setForceShowIcon(boolean b) {}
        public void setMenu(MenuBuilder m) {}
        public void setAnchorView(View v) {}
        public void setGravity(int g) {}
        public void setHorizontalOffset(int x) {}
        public void setVerticalOffset(int y) {}
        public void setShowTitle(boolean b) {}
        public void setOnDismissListener(PopupWindow.OnDismissListener l) {}
    }

    @Test
    public void clickPerformsTheRowsItemThroughItsMenu() {
        // One-element arrays let the anonymous menu and the lambda record values, since captured
        // locals must be effectively final.
        int[] flags = {-1};
        MenuItem[] clicked = {null};
        // Records the flags the popup passes, while super still runs the item's click listener.
        MenuBuilder menu = new MenuBuilder(ctx) {
            @Override
            public boolean performItemAction(MenuItem item,
                    androidx.appcompat.view.menu.MenuPresenter p, int f) {
                flags[0] = f;
                return super.performItemAction(item, p, f);
            }
        };
        // Stores the clicked item and returns true, since the item just assigned is non-null.
        MenuItem.OnMenuItemClickListener record = i -> (clicked[0] = i) != null;
        MenuItem a = menu.add("a").setOnMenuItemClickListener(record);
        MenuItem b = menu.add("b").setOnMenuItemClickListener(record);
        // One adapter over both items serves both list views.
        MenuAdapter adapter = new MenuAdapter(menu, LayoutInflater.from(ctx), false, 0);
        ListView withHeader = new ListView(ctx);
        withHeader.addHeaderView(new View(ctx));
        withHeader.setAdapter(adapter);
        // Position 2 minus the one header row is adapter index 1, so item b must be the one
        // clicked.
        new Plain().onItemClick(withHeader, null, 2, 0); // row 0 is the header
        assertSame(b, clicked[0]);
        // A plain popup performs the item with flags 0.
        assertEquals(0, flags[0]);

        ListView bare = new ListView(ctx);
        bare.setAdapter(adapter);
        // Without a header, position 0 maps straight to item a.
        new Sub().onItemClick(bare, null, 0, 0);
        assertSame(a, clicked[0]);
        // A submenu popup passes 4 instead of 0.
        assertEquals(4, flags[0]);
    }

    @Test
    public void measureContentWidthGivesTheWidestRowOrTheLimit() {
        MenuBuilder menu = new MenuBuilder(ctx);
        // Each row reports one of these minimum widths by its position.
        int[] widths = {120, 180};
        MenuAdapter adapter = new MenuAdapter(menu, LayoutInflater.from(ctx), false, 0) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View row = new View(ctx);
                row.setMinimumWidth(widths[position]);
                return row;
            }
        };
        // The menu is still empty, so the adapter has no rows and the width is 0.
        assertEquals(0, MenuPopup.measureContentWidth(adapter, ctx, 200));
        menu.add("a");
        menu.add("b");
        // Rows of 120 and 180 under a limit of 200 give the wider one, 180.
        assertEquals(180, MenuPopup.measureContentWidth(adapter, ctx, 200));
        // With the limit 150 below the widest row, the result is capped at 150.
        assertEquals(150, MenuPopup.measureContentWidth(adapter, ctx, 150));
    }

    @Test
    public void hasVisibleIconsNeedsAVisibleItemWithAnIcon() {
        MenuBuilder menu = new MenuBuilder(ctx);
        assertFalse(MenuPopup.hasVisibleIcons(menu));
        menu.add("plain");
        // A hidden item with an icon does not count, nor does the visible item with none.
        menu.add("hidden").setIcon(new ColorDrawable()).setVisible(false);
        assertFalse(MenuPopup.hasVisibleIcons(menu));
        menu.add("shown").setIcon(new ColorDrawable());
        // One visible item with an icon is enough.
        assertTrue(MenuPopup.hasVisibleIcons(menu));
    }
}
