/*
 * Forwards a PopupWindow's dismiss event to the stored callback's onDismissed, and does nothing
 * more.
 */
package app.menu;

import android.widget.PopupWindow;

/*将弹出窗口的关闭事件转发给回调*/
public final class PopupDismissRelay implements PopupWindow.OnDismissListener {
    public  final PopupCallback callback;

    public PopupDismissRelay(PopupCallback callback){
        this.callback=callback;
    }
    @Override
    public final void onDismiss() {
       this.callback.onDismissed();
    }
}
