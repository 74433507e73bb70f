/*
 * Single callback an owner implements to be told to hide the toolbar.
 */
package app.downtime;

public interface ToolsHideListener {
    /**
     * 工具栏隐藏的回调
      */
    void onHide();
}
