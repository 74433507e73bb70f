/*
 * Receives a font load result for one side of a collapsing text helper and stores it as either the
 * collapsed or the expanded typeface. A failed load stores the fallback typeface instead. A
 * cancelled flag lets a callback be silenced: once it is set, every later result reaching this
 * instance is dropped.
 */
package app.textfont;

import android.graphics.Typeface;

import com.google.android.material.internal.CollapsingTextTypefaces;
import com.google.android.material.internal.CollapsingTypefaceApplier;

import support.FontRetrievalCallback;

public final class PendingTypefaceCallback extends FontRetrievalCallback {
    /**
     * Set by applyTypeface on whichever callback the helper currently holds for that side, which
     * may be this instance itself.
     */
    public boolean cancelled;
    /**
     * Stored in place of a retrieved typeface when retrieval fails.
     */
    public final Typeface fallbackTypeface;
    public final CollapsingTypefaceApplier target;

    public final void applyTypeface(Typeface typeface) {
        // A cancelled instance ignores results entirely, leaving the helper's typeface and
        // callbacks untouched.
        if (!cancelled) {
            // The applier's index selects which of the helper's two typefaces is updated.
            switch (target.which) {
                case 0: {
                    CollapsingTextTypefaces hi = target.helper;
                    // Cancels the collapsed font's callback, then stores the collapsed typeface.
                    // `hi.recalculate(false)` runs only when the stored typeface actually changed.
                    PendingTypefaceCallback pendingCall = hi.collapsedFontCallback;
                    // If the helper's stored callback is this instance, this also cancels it, so
                    // at most one result from it is ever applied.
                    if (pendingCall != null) {
                        pendingCall.cancelled = true;
                    }
                    boolean restart = true;
                    // Compared by reference, so an equal but distinct Typeface object still counts
                    // as a change and triggers recalculation.
                    if (hi.collapsedTypeface != typeface) {
                        hi.collapsedTypeface = typeface;
                    } else {
                        restart = false;
                    }
                    if (restart) {
                        hi.recalculate(false);
                    }
                    break;
                }
                // Any value of which other than 0, not only 1, updates the expanded side.
                default: {
                    CollapsingTextTypefaces hi = target.helper;
                    // Same steps as case 0, for the expanded typeface.
                    PendingTypefaceCallback pendingCall = hi.expandedFontCallback;
                    if (pendingCall != null) {
                        pendingCall.cancelled = true;
                    }
                    boolean restart = true;
                    if (hi.expandedTypeface != typeface) {
                        hi.expandedTypeface = typeface;
                    } else {
                        restart = false;
                    }
                    if (restart) {
                        hi.recalculate(false);
                    }
                    break;
                }
            }
        }
    }

    public PendingTypefaceCallback(CollapsingTypefaceApplier applier, Typeface fallbackTypeface) {
        this.fallbackTypeface = fallbackTypeface;
        this.target = applier;
    }

    /**
     * Both outcomes go through applyTypeface, so the cancellation and change checks hold for
     * failures as well.
     */
    @Override
    public final void onFontRetrievalFailed(int reason) {
        applyTypeface(this.fallbackTypeface);
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean fromCache) {
        applyTypeface(typeface);
    }
}
