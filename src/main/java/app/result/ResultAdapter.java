/*
 * Converts an activity result into either a permission-grant map or an ActivityResult wrapper,
 * depending on the variant fixed at construction.
 */
package app.result;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResult;

import app.contract.ResultContract;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ResultAdapter extends ResultContract {
	// 0 parses a permission request result, any other value wraps the raw result
	public final int variant;

	@Override
	public final Object parseResult(Intent intent, int resultCode) {
		switch (variant) {
			case 0: {
				Map<String, Boolean> result;
				// A non-OK code, a null intent, or either array missing all produce an empty map.
				if (resultCode == Activity.RESULT_OK && intent != null) {
					String[] p = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
					int[] g = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
					if (g != null && p != null) {
						result = new HashMap<>();
						// Each name maps to whether its code equals PERMISSION_GRANTED. For
						// example, {A, B} with {GRANTED, DENIED} gives A=true and B=false. A
						// repeated name keeps the later entry.
						for (int i = 0, length = p.length; i < length; i++)
							result.put(p[i], g[i] == PackageManager.PERMISSION_GRANTED);
						return result;
					}
				}
				return Collections.emptyMap();
			}
			default:
				return new ActivityResult(resultCode, intent);
		}
	}

	public ResultAdapter(int variant) {
		this.variant = variant;
	}
}
