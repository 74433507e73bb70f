/*
 * Reads a text appearance style into fields and turns them into TextPaint settings, resolving the
 * font either synchronously or through an asynchronous load. fetchFont, applyFont and
 * resolveTypeface share typeface and fontResolved. Once fontResolved is true, the stored typeface
 * is reused and no further load starts. applyFont paints a fallback typeface at once and repaints
 * when a load reports back. updateDrawState adds text color and shadow on top. When no typeface is
 * stored, ensureFallbackTypeface builds one from the family name or the typeface index.
 */
package app.textfont;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextPaint;
import android.util.Log;
import android.util.TypedValue;

import androidx.core.provider.FontsContractCompat.FontRequestCallback;

import com.google.android.material.R;
import com.google.android.material.resources.MaterialResources;

import res.FontResources;

import support.FontRetrievalCallback;

public final class TextAppearance {
    /**
     * Current best typeface: a fallback, a synchronously resolved font, or the result of a
     * finished load.
     */
    public Typeface typeface;
    public float textSize;
    public ColorStateList textColor;
    public final String fontFamily;
    public final int fontId;
    public final int typefaceIndex;
    public final int textStyle;
    public final ColorStateList shadowColor;
    public final float shadowRadius;
    public final float shadowDx;
    public final float shadowDy;

    public final boolean hasLetterSpacing;
    public final float letterSpacing;
    /**
     * True once the font resource is settled, whether it was loaded, missing or failed.
     */
    public boolean fontResolved;

    public TextAppearance(Context context, int styleResId) {
        super();
        fontResolved = false;
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(styleResId, R.styleable.TextAppearance);
        this.textSize = obtainStyledAttributes.getDimension(R.styleable.TextAppearance_android_textSize, 0.0f);
        this.textColor = MaterialResources.getColorStateList(context, obtainStyledAttributes, R.styleable.TextAppearance_android_textColor);
        MaterialResources.getColorStateList(context, obtainStyledAttributes, R.styleable.TextAppearance_android_textColorHint);
        MaterialResources.getColorStateList(context, obtainStyledAttributes, R.styleable.TextAppearance_android_textColorLink);
        this.textStyle = obtainStyledAttributes.getInt(R.styleable.TextAppearance_android_textStyle, 0);
        // The default of 1 makes ensureFallbackTypeface pick sans serif.
        this.typefaceIndex = obtainStyledAttributes.getInt(R.styleable.TextAppearance_android_typeface, 1);
        int fontFamilyIndex = R.styleable.TextAppearance_fontFamily;
        int androidFontFamilyIndex = R.styleable.TextAppearance_android_fontFamily;
        // The app fontFamily attribute wins, and android:fontFamily is read only when the app
        // attribute is absent.
        if (!obtainStyledAttributes.hasValue(fontFamilyIndex)) {
            fontFamilyIndex = androidFontFamilyIndex;
        }
        // A plain family name string gives fontId 0, and fetchFont then treats the font as already
        // resolved.
        this.fontId = obtainStyledAttributes.getResourceId(fontFamilyIndex, 0);
        this.fontFamily = obtainStyledAttributes.getString(fontFamilyIndex);
        obtainStyledAttributes.getBoolean(R.styleable.TextAppearance_textAllCaps, false);
        this.shadowColor = MaterialResources.getColorStateList(context, obtainStyledAttributes, R.styleable.TextAppearance_android_shadowColor);
        this.shadowDx = obtainStyledAttributes.getFloat(R.styleable.TextAppearance_android_shadowDx, 0.0f);
        this.shadowDy = obtainStyledAttributes.getFloat(R.styleable.TextAppearance_android_shadowDy, 0.0f);
        this.shadowRadius = obtainStyledAttributes.getFloat(R.styleable.TextAppearance_android_shadowRadius, 0.0f);
        // Recycled before the second obtainStyledAttributes call, which reads the same style
        // again.
        obtainStyledAttributes.recycle();
        if (Build.VERSION.SDK_INT >= 21) {
            // material 1.2's MaterialTextAppearance has no android:letterSpacing, so it is read alone.
            TypedArray obtainStyledAttributes2 = context.obtainStyledAttributes(styleResId, new int[] {android.R.attr.letterSpacing});
            this.hasLetterSpacing = obtainStyledAttributes2.hasValue(0);
            this.letterSpacing = obtainStyledAttributes2.getFloat(0, 0.0f);
            obtainStyledAttributes2.recycle();
        } else {
            this.hasLetterSpacing = false;
            this.letterSpacing = 0.0f;
        }
    }

    /**
     * Always calls `callback` at most once through this path. It is called immediately when there
     * is no font resource or the font is already resolved; otherwise it is called from the load
     * result or the caught error.
     */
    public final void fetchFont(Context context, FontRetrievalCallback callback) {
        // A successful synchronous lookup resolves the font and sets fontResolved, so the callback
        // fires immediately below.
        if (isFontCached(context)) {
            resolveTypeface(context);
        } else {
            ensureFallbackTypeface();
        }
        int fontId = this.fontId;
        // With no font resource there is nothing to load, so the fallback built above is final.
        if (fontId == 0) {
            this.fontResolved = true;
        }
        if (this.fontResolved) {
            callback.onFontRetrieved(this.typeface, true);
            return;
        }
        try {
            TextAppearanceFontCallback fontCallback = new TextAppearanceFontCallback(this, callback);
            // A restricted context cannot load the resource, so a security failure is reported
            // through the font callback instead.
            if (context.isRestricted()) {
                fontCallback.failAsync(FontRequestCallback.FAIL_REASON_SECURITY_VIOLATION);
            } else {
                FontResources.loadFont(context, fontId, new TypedValue(), 0, fontCallback, false, false);
            }
        } catch (Resources.NotFoundException e) {
            // Marking the font resolved stops later calls from retrying a font that cannot be
            // found.
            this.fontResolved = true;
            callback.onFontRetrievalFailed(FontRequestCallback.FAIL_REASON_FONT_NOT_FOUND);
        } catch (Exception e) {
            Log.d("TextAppearance", "Error loading font " + this.fontFamily, e);
            this.fontResolved = true;
            callback.onFontRetrievalFailed(FontRequestCallback.FAIL_REASON_FONT_LOAD_ERROR);
        }
    }

    public final boolean isFontCached(Context context) {
        int fontId = this.fontId;
        Typeface typeface;
        if (fontId != 0) {
            if (!context.isRestricted()) {
                // A null callback makes this a one-off synchronous attempt; it returns true only
                // for a nonzero fontId, an unrestricted context and a non-null result.
                typeface = FontResources.loadFont(context, fontId, new TypedValue(), 0, null, false, true);
            } else {
                typeface = null;
            }
        } else {
            typeface = null;
        }
        return typeface != null;
    }

    public final void applyFont(Context context, TextPaint textPaint, FontRetrievalCallback callback) {
        if (isFontCached(context)) {
            applyTypefaceToPaint(textPaint, resolveTypeface(context));
        } else {
            // The paint gets the fallback now, and PaintTypefaceCallback reapplies the loaded
            // typeface to this same paint when fetchFont reports it.
            ensureFallbackTypeface();
            applyTypefaceToPaint(textPaint, this.typeface);
            fetchFont(context, new PaintTypefaceCallback(this, textPaint, callback));
        }
    }

    public final void ensureFallbackTypeface() {
        if (this.typeface == null) {
            String str = this.fontFamily;
            if (str != null) {
                this.typeface = Typeface.create(str, this.textStyle);
            }
        }
        if (this.typeface == null) {
            int index = this.typefaceIndex;
            // Index 1 gives sans serif, 2 serif and 3 monospace; any other value, including 0,
            // gives the default typeface before the style is applied.
            this.typeface = index != 1 ? index != 2 ? index != 3 ? Typeface.DEFAULT : Typeface.MONOSPACE : Typeface.SERIF : Typeface.SANS_SERIF;
            this.typeface = Typeface.create(this.typeface, this.textStyle);
        }
    }

    public final Typeface resolveTypeface(Context context) {
        // After the first resolution the stored typeface is returned without touching resources
        // again.
        if (this.fontResolved) {
            return this.typeface;
        }
        if (!context.isRestricted()) {
            try {
                Typeface loaded = FontResources.getFont(context, this.fontId);
                this.typeface = loaded;
                if (loaded != null) {
                    this.typeface = Typeface.create(loaded, this.textStyle);
                }
            } catch (UnsupportedOperationException | Resources.NotFoundException unused) {
            }  catch (Exception e2) {
                Log.d("TextAppearance", "Error loading font " + this.fontFamily, e2);
            }
        }
        // If getFont returned null, typeface is null here, so the fallback fills it before
        // resolution is marked done.
        ensureFallbackTypeface();
        this.fontResolved = true;
        return this.typeface;
    }

    public final void updateDrawState(Context context, TextPaint textPaint, FontRetrievalCallback callback) {
        applyFont(context, textPaint, callback);
        ColorStateList colorStateList = this.textColor;
        // The color is picked for the paint's drawableState, and black is used when the style
        // gives no text color.
        textPaint.setColor(colorStateList != null ? colorStateList.getColorForState(textPaint.drawableState, colorStateList.getDefaultColor()) : Color.BLACK);
        ColorStateList colorStateList2 = this.shadowColor;
        // Without a shadow color, the shadow color is 0, which is fully transparent.
        int colorForState = 0;
        if (colorStateList2 != null) {
            colorForState = colorStateList2.getColorForState(textPaint.drawableState, colorStateList2.getDefaultColor());
        }
        textPaint.setShadowLayer(this.shadowRadius, this.shadowDx, this.shadowDy, colorForState);
    }

    public final void applyTypefaceToPaint(TextPaint textPaint, Typeface typeface) {
        textPaint.setTypeface(typeface);
        // Style bits requested but missing from the typeface are simulated.
        int missingStyle = (~typeface.getStyle()) & this.textStyle;
        textPaint.setFakeBoldText((missingStyle & 1) != 0);
        textPaint.setTextSkewX((missingStyle & 2) != 0 ? -0.25f : 0.0f);
        textPaint.setTextSize(this.textSize);
        // The paint's existing letter spacing is left alone unless the style defined one.
        if (Build.VERSION.SDK_INT >= 21 && this.hasLetterSpacing) {
            textPaint.setLetterSpacing(this.letterSpacing);
        }
    }
}
