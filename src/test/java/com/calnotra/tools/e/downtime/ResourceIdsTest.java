/*
 * Checks that the resource ids in the app's R classes match what the runtime resource table
 * returns for the same type and name. It covers one entry each of anim, color, dimen, drawable,
 * id, integer, layout, mipmap, string and style, plus one drawable from the Material library's R.
 * Any mismatch means the compiled constants and the linked table disagree.
 */
package com.calnotra.tools.e.downtime;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The tracked R's ids are the ones in the linked resource table. */
@RunWith(RobolectricTestRunner.class)
public class ResourceIdsTest {

    /**
     * getIdentifier returns 0 when the package has no resource of that name and type, so a missing
     * entry fails the comparison instead of throwing.
     */
    private static int idOf(String name, String type) {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        return res.getIdentifier(name, type, "com.calnotra.tools.e.downtime");
    }

    @Test
    public void trackedIdsMatchTheResourceTable() {
        assertEquals(R.anim.popup_window_enter, idOf("popup_window_enter", "anim"));
        assertEquals(R.color.black, idOf("black", "color"));
        assertEquals(R.dimen.default_clock_text_size, idOf("default_clock_text_size", "dimen"));
        assertEquals(R.drawable.icon_back, idOf("icon_back", "drawable"));
        assertEquals(R.id.tv_encourage_tips, idOf("tv_encourage_tips", "id"));
        assertEquals(R.integer.duration_main_tools_anim, idOf("duration_main_tools_anim", "integer"));
        assertEquals(R.layout.activity_main, idOf("activity_main", "layout"));
        assertEquals(R.layout.fragment_chronometer_countdown, idOf("fragment_chronometer_countdown", "layout"));
        assertEquals(R.mipmap.ic_launcher, idOf("ic_launcher", "mipmap"));
        assertEquals(R.string.app_name, idOf("app_name", "string"));
        // The style is looked up by its name with the dot, while the R field spells the dot as an
        // underscore.
        assertEquals(R.style.Theme_EClock, idOf("Theme.EClock", "style"));
        assertEquals(R.style.popupWindowAnim, idOf("popupWindowAnim", "style"));
        // The id comes from the library's R class but is looked up in the app's package, so this
        // passes only if that drawable was linked into the app's own table under the same id.
        assertEquals(com.google.android.material.R$drawable.abc_ab_share_pack_mtrl_alpha,
                idOf("abc_ab_share_pack_mtrl_alpha", "drawable"));
    }
}
