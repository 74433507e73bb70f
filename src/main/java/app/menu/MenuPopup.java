/*
 * Abstract base for menu popups that act as both presenter and view for a MenuBuilder. Subclasses
 * supply the placement and display setters. This class handles row clicks and offers static
 * helpers that measure rows and check for icons. A row click finds the MenuAdapter behind the
 * list, unwrapping a header wrapper if there is one, and asks that adapter's menu to perform the
 * clicked item. The presenter hooks are fixed: the flags are 0, init does nothing, and submenu and
 * collapse requests return false.
 */
package app.menu;

import android.content.Context;
import android.graphics.Rect;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuView;

/*菜单弹出窗口基类
* 目标功能:处理菜单列表项的点击,测量菜单内容宽度*/

public abstract class MenuPopup implements MenuPresenter,MenuView, AdapterView.OnItemClickListener {
    public Rect bounds;

    public abstract void setForceShowIcon(boolean forceShow);

public abstract void setMenu(MenuBuilder menu);

/*点击菜单列表项: 取出对应的菜单项并交给菜单执行其动作*/
@Override
public final void onItemClick(AdapterView<?> parent, View view, int position,long id) {
//获得父结点的ListAdapter(适配器)
    ListAdapter adapter=(ListAdapter)parent.getAdapter();
    MenuAdapter menuAdapter=null;
    //带头部的适配器需取出其包装的MenuAdapter
    if(adapter instanceof HeaderViewListAdapter){
    HeaderViewListAdapter headerAdapter=(HeaderViewListAdapter)adapter;
    menuAdapter=(MenuAdapter)headerAdapter.getWrappedAdapter();
    }else {
    menuAdapter=(MenuAdapter)adapter;
    }
    // The item is read from the list's own adapter, so the position counts any header rows. The
    // action goes to the unwrapped adapter's menu, with 4 as the last argument for a SubMenuPopup
    // and 0 otherwise.
    MenuItem mMenuItem=(MenuItem)adapter.getItem(position);
    //执行菜单项动作
    menuAdapter.mAdapterMenu.performItemAction(mMenuItem,this,this instanceof SubMenuPopup ? 4 : 0);
}

public abstract void setAnchorView(View anchor);

public abstract void setGravity(int gravity);

/*测量菜单项的最大宽度
* 返回:最大宽度,达到上限maxWidthLimit时直接返回上限*/
public static int measureContentWidth(MenuAdapter mAdapter,Context context,int maxWidthLimit){
    int itemType=0;
    View outerView=null;
    FrameLayout mFrameLayout=null;
    // Both specs are UNSPECIFIED, so each row reports its natural width.
    int parentOfSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
    int childHeightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
    int count = mAdapter.getCount();
    int maxWidth=0;
    for(int position=0;position<count;position++){
        int positionType=mAdapter.getItemViewType(position);
        // Views are reused only between rows of the same view type. A type change drops the held
        // view, so the adapter builds a fresh one.
        if(positionType!=itemType){
        itemType=positionType;
        outerView=null;
        }
        if (mFrameLayout == null) {
         // One throwaway FrameLayout, created on the first row, serves as the parent for every
         // getView call.
         mFrameLayout = new FrameLayout(context);
        }
    //同类型的项复用视图
    outerView=mAdapter.getView(position,outerView,mFrameLayout);
    outerView.measure(parentOfSpec,childHeightSpec);
    int itemWidth=outerView.getMeasuredWidth();
    // maxWidthLimit is an upper limit: widths 120 and 180 with a limit of 200 give 180,
    // and any row of 200 or more returns 200 at once. An empty adapter returns 0.
    if(itemWidth>=maxWidthLimit){
        return maxWidthLimit;
    }
    if(itemWidth>maxWidth){
        maxWidth=itemWidth;
    }
}
return maxWidth;
}
/*判断菜单中是否有可见且带图标的菜单项
* 返回:有则为true*/
public static boolean hasVisibleIcons(MenuBuilder mDialogMenu){
    // Returns true at the first visible item that has an icon. An empty menu returns false.
    int size = mDialogMenu.size();
    for(int i = 0; i < size; i++) {
    MenuItem menuItem = mDialogMenu.getItem(i);
    if (menuItem.isVisible() && menuItem.getIcon() != null) {
    return true;
    }
}
    return false;
}

public abstract void setHorizontalOffset(int x);
public abstract  void setVerticalOffset(int y);
    public abstract void setShowTitle(boolean showTitle);

public abstract void setOnDismissListener(PopupWindow.OnDismissListener listener);

@Override
    public final int getMenuFlags(){
    return 0;
    }

@Override
    public final void initForMenu(Context context, MenuBuilder menu) {
        //no-op
    }



@Override
    public final boolean onSubMenuSelected(MenuItemImpl item) {
        return false;
    }

@Override
    public final boolean collapseItem(MenuItemImpl item) {
        return false;
    }
}
