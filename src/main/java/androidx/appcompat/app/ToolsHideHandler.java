/*
 * Delivers hide requests on the given looper: message 11 calls onHide on the controller's
 * listener, reached through a weak reference that starts out empty.
 */
package androidx.appcompat.app;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

import app.downtime.ToolsVisibilityController;

/**
 * ToolsVisibilityController's handler: message 11 hides the tools through the controller's listener.
 */
public final class ToolsHideHandler extends Handler {
    // 弱引用持有工具栏管理者
    public WeakReference<ToolsVisibilityController> controller = new WeakReference<>(null);

    public ToolsHideHandler(Looper looper) {
        super(looper);
    }

    @Override
    public void handleMessage(Message msg) {
        ToolsVisibilityController controller = this.controller.get();
        // Other messages are dropped, and so is message 11 when the controller was never set or
        // has been collected.
        if (msg.what == 11 && controller != null) {
            controller.listener.onHide();
        }
    }
}
