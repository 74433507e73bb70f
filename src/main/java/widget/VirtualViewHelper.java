package widget;

import android.os.Bundle;
import android.view.View;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.customview.widget.ExploreByTouchHelper;

import accessibility.NodeInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * androidx's ExploreByTouchHelper under short names: virtual views of a host view for accessibility.
 */
public abstract class VirtualViewHelper extends ExploreByTouchHelper {

    public VirtualViewHelper(View host) {
        super(host);
    }

    /** The virtual view at a point, or -1 (the host) when there is none. */
    public abstract int n(float x, float y);

    /** Adds the ids of the visible virtual views. */
    public abstract void o(ArrayList<Integer> virtualViewIds);

    /** Performs an action on a virtual view; true when it was done. */
    public abstract boolean s(int virtualViewId, int action, Bundle arguments);

    /** Fills the node info of a virtual view. */
    public abstract void u(int virtualViewId, NodeInfo info);

    /** Tells accessibility services that a virtual view changed. */
    public final void p(int virtualViewId) {
        invalidateVirtualView(virtualViewId);
    }

    @Override
    protected int getVirtualViewAt(float x, float y) {
        return n(x, y);
    }

    @Override
    protected void getVisibleVirtualViews(List<Integer> virtualViewIds) {
        ArrayList<Integer> ids = new ArrayList<>();
        o(ids);
        virtualViewIds.addAll(ids);
    }

    @Override
    protected boolean onPerformActionForVirtualView(int virtualViewId, int action, Bundle arguments) {
        return s(virtualViewId, action, arguments);
    }

    @Override
    protected void onPopulateNodeForVirtualView(int virtualViewId, AccessibilityNodeInfoCompat node) {
        u(virtualViewId, new NodeInfo(node.unwrap()));
    }
}
