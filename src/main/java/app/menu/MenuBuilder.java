package app.menu;

import android.content.Context;

/*菜单: androidx的MenuBuilder已提供size()、getItem(int)和performItemAction*/
public class MenuBuilder extends androidx.appcompat.view.menu.MenuBuilder {
    public MenuBuilder(Context context) {
        super(context);
    }
}
