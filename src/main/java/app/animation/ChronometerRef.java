/*
 * Holds one ChronometerActivity reference in a final field set once at construction.
 */
package app.animation;

import com.calnotra.tools.e.downtime.activity.chronometer.ChronometerActivity;

public final class ChronometerRef {
	public final ChronometerActivity activity;

	public ChronometerRef(ChronometerActivity activity) {
		this.activity = activity;
	}
}
