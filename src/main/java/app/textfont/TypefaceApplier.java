package app.textfont;

/** What a PendingTypefaceCallback hands its typeface to. */
public interface TypefaceApplier {
}
