package app.textfont;

import android.graphics.Typeface;

import support.PathBase;

/**
 * Forwards one font result, or the fallback on failure, to the applier. A cancelled instance drops
 * every later result.
 */
public final class PendingTypefaceCallback extends PathBase {
    public boolean cancelled;
    public final Typeface fallbackTypeface;
    public final TypefaceApplier target;

    public final void applyTypeface(Typeface typeface) {
        // Once another result has marked this callback cancelled, this late result must not
        // overwrite the typeface stored after it.
        if (!cancelled) {
            com.google.android.material.internal.b_2 applier = (com.google.android.material.internal.b_2) target;
            // The applier's index selects which of the helper's two typefaces is updated.
            switch (applier.a) {
                case 0: {
                    com.google.android.material.internal.c_2 hi = applier.b;
                    // Cancels the callback held in `hi.B`, then stores into `hi.x`. `hi.i(false)`
                    // runs only when the stored typeface actually changed.
                    PendingTypefaceCallback pendingCall = hi.B;
                    if (pendingCall != null) {
                        pendingCall.cancelled = true;
                    }
                    boolean restart = true;
                    if (hi.x != typeface) {
                        hi.x = typeface;
                    } else {
                        restart = false;
                    }
                    if (restart) {
                        hi.i(false);
                    }
                    break;
                }
                default: {
                    com.google.android.material.internal.c_2 hi = applier.b;
                    // Same steps as case 0, but cancels `hi.A` and stores into `hi.y`.
                    PendingTypefaceCallback pendingCall = hi.A;
                    if (pendingCall != null) {
                        pendingCall.cancelled = true;
                    }
                    boolean restart = true;
                    if (hi.y != typeface) {
                        hi.y = typeface;
                    } else {
                        restart = false;
                    }
                    if (restart) {
                        hi.i(false);
                    }
                    break;
                }
            }
        }
    }

    public PendingTypefaceCallback(com.google.android.material.internal.b_2 applier, Typeface fallbackTypeface) {
        this.fallbackTypeface = fallbackTypeface;
        this.target = applier;
    }

    @Override
    public final void onFontRetrievalFailed(int reason) {
        // On failure the fallback typeface is still applied, so the applier always gets a value.
        applyTypeface(this.fallbackTypeface);
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean fromCache) {
        applyTypeface(typeface);
    }
}
