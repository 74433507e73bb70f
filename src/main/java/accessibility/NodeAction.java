package accessibility;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat;

/**
 * The node actions of androidx's AccessibilityActionCompat.
 */
public final class NodeAction {

    public static final AccessibilityActionCompat SET_PROGRESS = AccessibilityActionCompat.ACTION_SET_PROGRESS;
}
