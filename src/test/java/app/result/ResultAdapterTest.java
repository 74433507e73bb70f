/*
 * Checks ResultAdapter.parseResult in two modes. Mode 0 turns androidx's permission extras into a
 * map from permission name to granted flag, and gives an empty map unless the result is RESULT_OK.
 * Mode 1 returns the result code and intent unchanged as an ActivityResult.
 */
package app.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ResultAdapterTest {

    @Test
    public void parsesPermissionGrantsOrWrapsTheRawResult() {
        // The two extras are parallel arrays: "a" pairs with GRANTED and "b" with DENIED.
        Intent data = new Intent()
                .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", new String[] {"a", "b"})
                .putExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS",
                        new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        Map<?, ?> grants = (Map<?, ?>) new ResultAdapter(0).parseResult(data, Activity.RESULT_OK);
        assertEquals(2, grants.size());
        assertEquals(true, grants.get("a"));
        assertEquals(false, grants.get("b"));

        // A cancelled result yields an empty map even though the permission extras are present.
        assertTrue(((Map<?, ?>) new ResultAdapter(0).parseResult(data, Activity.RESULT_CANCELED)).isEmpty());

        ActivityResult raw = (ActivityResult) new ResultAdapter(1).parseResult(data, Activity.RESULT_OK);
        assertEquals(Activity.RESULT_OK, raw.getResultCode());
        // The intent comes back as the same object.
        assertSame(data, raw.getData());
    }
}
