package drawable;

import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Builds the range info of an accessibility node.
 */
public final class RangeInfoFactory {

    /** A float range from min to max holding current. */
    public static AccessibilityNodeInfo.RangeInfo createRangeInfo(float min, float max, float current) {
        return AccessibilityNodeInfo.RangeInfo.obtain(AccessibilityNodeInfo.RangeInfo.RANGE_TYPE_FLOAT, min, max, current);
    }
}
