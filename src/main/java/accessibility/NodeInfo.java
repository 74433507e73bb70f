package accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat;

/**
 * androidx's AccessibilityNodeInfoCompat with its platform node in the field nodeInfo.
 */
public class NodeInfo extends AccessibilityNodeInfoCompat {

    public final AccessibilityNodeInfo nodeInfo;

    @SuppressWarnings("deprecation")
    public NodeInfo(AccessibilityNodeInfo nodeInfo) {
        super(nodeInfo);
        this.nodeInfo = nodeInfo;
    }

    public void addNodeAction(AccessibilityActionCompat action) {
        addAction(action);
    }

    public void setDescription(CharSequence description) {
        setContentDescription(description);
    }
}
