/*
 * Holds the parsed style attributes for a submit button, turns them into the plain values the base
 * button style interface asks for, and writes and restores itself through an Android Parcel. Each
 * getter reads one of the fifteen nullable attribute wrappers through a chain of safe calls, so a
 * missing level at any depth yields null rather than an error. Colors are resolved per state: base
 * reads the base value, active reads the active value, and disabled falls back to the base value
 * when no disabled value is set. writeToParcel and Creator.createFromParcel must visit the fields
 * in the same order, and each field is preceded by a presence flag.
 */
package com.jalrador.sdk2.inquiry.steps.ui.network.styling

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorInt
import com.squareup.moshi.JsonClass

/**
 * Moshi generates a JSON adapter from the constructor parameters, so each parameter's name is the
 * JSON key it is filled from.
 */
@JsonClass(generateAdapter = true)
internal class ButtonSubmitComponentStyle(
    @JvmField val padding: AttributeStyles.ButtonBasedPaddingStyle?,
    @JvmField val margin: AttributeStyles.ButtonBasedMarginStyle?,
    @JvmField val justify: AttributeStyles.ButtonBasedJustifyStyle?,
    @JvmField val fontFamily: AttributeStyles.ButtonBasedFontFamilyStyle?,
    @JvmField val fontSize: AttributeStyles.ButtonBasedFontSizeStyle?,
    @JvmField val fontWeight: AttributeStyles.ButtonBasedFontWeightStyle?,
    @JvmField val letterSpacing: AttributeStyles.ButtonBasedLetterSpacingStyle?,
    @JvmField val lineHeight: AttributeStyles.ButtonBasedLineHeightStyle?,
    @JvmField val textColor: AttributeStyles.ButtonBasedTextColorStyle?,
    @JvmField val height: AttributeStyles.ButtonBasedHeightStyle?,
    @JvmField val width: AttributeStyles.ButtonBasedWidthStyle?,
    @JvmField val backgroundColor: AttributeStyles.ButtonBasedBackgroundColorStyle?,
    @JvmField val borderColor: AttributeStyles.ButtonBasedBorderColorStyle?,
    @JvmField val borderRadius: AttributeStyles.ButtonBasedBorderRadiusStyle?,
    @JvmField val borderWidth: AttributeStyles.ButtonBasedBorderWidthStyle?
) : BaseButtonComponentStyle, Parcelable {

    /**
     * A getter returns null when the attribute or its base layer is absent, which means the style
     * sets no value for it.
     */
    @ColorInt
    override fun getBaseBackgroundColorValue(): Int? = backgroundColor?.base?.base

    /**
     * This is the only getter with a fallback outside the attribute itself. defaultLoadingColor is
     * used when the active value is missing, and also when backgroundColor is null, because the
     * whole safe-call chain then evaluates to null before the elvis operator.
     */
    @ColorInt
    override fun getActiveBackgroundColorValue(): Int? =
        backgroundColor?.base?.active ?: defaultLoadingColor

    /**
     * The disabled value falls back to the base value. If base is 100 and disabled is null, the
     * result is 100; if disabled is 200, the result is 200. It is null only when backgroundColor
     * or its base layer is missing.
     */
    @ColorInt
    override fun getDisabledBackgroundColorValue(): Int? =
        backgroundColor?.base?.let { it.disabled ?: it.base }

    @ColorInt
    override fun getBaseBorderColorValue(): Int? = borderColor?.base?.base

    /**
     * There is no fallback here: a missing active border color yields null even when a base border
     * color exists.
     */
    @ColorInt
    override fun getActiveBorderColorValue(): Int? = borderColor?.base?.active

    /**
     * This uses the same disabled-then-base fallback as the background color.
     */
    @ColorInt
    override fun getDisabledBorderColorValue(): Int? = borderColor?.base?.let { it.disabled ?: it.base }

    @ColorInt
    override fun getBaseTextColorValue(): Int? = textColor?.base?.base

    /**
     * As with the border, a missing active text color is returned as null and is not replaced by
     * the base color.
     */
    @ColorInt
    override fun getActiveTextColorValue(): Int? = textColor?.base?.active

    @ColorInt
    override fun getDisabledTextColorValue(): Int? =
        textColor?.base?.let { it.disabled ?: it.base }

    /**
     * Padding and margin are returned as a whole DPSizeSet rather than a single side.
     */
    override fun getPaddingValue(): StyleElements.DPSizeSet? = padding?.base?.base

    override fun getMarginValue(): StyleElements.DPSizeSet? = margin?.base?.base

    override fun getJustificationValue(): StyleElements.PositionType? = justify?.base?.base

    /**
     * This reads fontName directly from the base layer, one level shallower than the other
     * attributes.
     */
    override fun getFontNameValue(): String? = fontFamily?.base?.fontName

    /**
     * Numeric sizes are unwrapped to their dp field as a Double; no unit conversion happens in
     * this class.
     */
    override fun getFontSizeValue(): Double? = fontSize?.base?.base?.dp

    override fun getFontWeightValue(): StyleElements.FontWeight? = fontWeight?.base?.base

    override fun getLetterSpacingValue(): Double? = letterSpacing?.base?.base?.dp

    override fun getLineHeightValue(): Double? = lineHeight?.base?.base?.dp

    override fun getHeightValue(): Double? = height?.base?.base?.dp

    override fun getWidthValue(): Double? = width?.base?.base?.dp

    override fun getBorderRadiusValue(): Double? = borderRadius?.base?.base?.dp

    /**
     * Only the top side of the border width set is read, so widths set on other sides have no
     * effect through this getter.
     */
    override fun getBorderWidthValue(): Double? = borderWidth?.base?.base?.top?.dp

    /**
     * Returning 0 declares that the parcel holds no special contents such as file descriptors.
     */
    override fun describeContents() = 0

    /**
     * For each field in constructor order, this writes an int flag: 0 for null, or 1 followed by
     * the field's own parcel data. createFromParcel reads the same sequence, so adding, removing
     * or reordering a field must be mirrored there, or later fields will be read from the wrong
     * position.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (padding == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The smart cast on the non-null val lets the nested writer be called without a
            // further null check.
            padding.writeToParcel(out, flags)
        }
        if (margin == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            margin.writeToParcel(out, flags)
        }
        if (justify == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            justify.writeToParcel(out, flags)
        }
        if (fontFamily == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            fontFamily.writeToParcel(out, flags)
        }
        if (fontSize == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            fontSize.writeToParcel(out, flags)
        }
        if (fontWeight == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            fontWeight.writeToParcel(out, flags)
        }
        if (letterSpacing == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            letterSpacing.writeToParcel(out, flags)
        }
        if (lineHeight == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            lineHeight.writeToParcel(out, flags)
        }
        if (textColor == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            textColor.writeToParcel(out, flags)
        }
        if (height == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            height.writeToParcel(out, flags)
        }
        if (width == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            width.writeToParcel(out, flags)
        }
        if (backgroundColor == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            backgroundColor.writeToParcel(out, flags)
        }
        if (borderColor == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            borderColor.writeToParcel(out, flags)
        }
        if (borderRadius == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            borderRadius.writeToParcel(out, flags)
        }
        if (borderWidth == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // This entry must stay last to match the final read in createFromParcel.
            borderWidth.writeToParcel(out, flags)
        }
    }

    /**
     * Rebuilds the style by consuming the flags and nested data in exactly the order writeToParcel
     * produced them.
     */
    class Creator : Parcelable.Creator<ButtonSubmitComponentStyle> {
        override fun createFromParcel(parcel: Parcel): ButtonSubmitComponentStyle {
            // Kotlin evaluates named arguments in the order they are written, so the reads below
            // happen top to bottom and match the write order regardless of the parameter names.
            return ButtonSubmitComponentStyle(
                padding = if (parcel.readInt() == 0) {
                    null
                } else {
                    // Any nonzero flag leads here, not only 1; the nested creator then consumes
                    // that attribute's data from the current parcel position.
                    AttributeStyles.ButtonBasedPaddingStyle.CREATOR.createFromParcel(parcel)
                },
                margin = if (parcel.readInt() == 0) {
                    null
                } else {
                    AttributeStyles.ButtonBasedMarginStyle.CREATOR.createFromParcel(parcel)
                },
                justify = if (parcel.readInt() == 0) {
                    null
                } else {
                    AttributeStyles.ButtonBasedJustifyStyle.CREATOR.createFromParcel(parcel)
                },
                fontFamily = if (parcel.readInt() == 0) {
                    null
                } else {
                    AttributeStyles.ButtonBasedFontFamilyStyle.CREATOR.createFromParcel(parcel)
                },
                fontSize = if (parcel.readInt() == 0) {
                    null
                } else {
                    AttributeStyles.ButtonBasedFontSizeStyle.CREATOR.createFromParcel(parcel)
                },
                fontWeight = if (parcel.readInt() == 0) {
                    null
                } else {
                    AttributeStyles.ButtonBasedFontWeightStyle.CREATOR.createFromParcel(parcel)
                },
                letterSpacing = if (parcel.readInt() == 0) {
                    null
                } else {
                    AttributeStyles.ButtonBasedLetterSpacingStyle.CREATOR.createFromParcel(parcel)
                },
                lineHeight = if (parcel.readInt() == 0) {
                    null
                } else {
                    AttributeStyles.ButtonBasedLineHeightStyle.CREATOR.createFromParcel(parcel)
                },
                textColor = if (parcel.readInt() == 0) {
                    null
                } else {
                    AttributeStyles.ButtonBasedTextColorStyle.CREATOR.createFromParcel(parcel)
                },
                height = if (parcel.readInt() == 0) {
                    null
                } else {
                    AttributeStyles.ButtonBasedHeightStyle.CREATOR.createFromParcel(parcel)
                },
                width = if (parcel.readInt() == 0) {
                    null
                } else {
                    AttributeStyles.ButtonBasedWidthStyle.CREATOR.createFromParcel(parcel)
                },
                backgroundColor = if (parcel.readInt() == 0) {
                    null
                } else {
                    AttributeStyles.ButtonBasedBackgroundColorStyle.CREATOR.createFromParcel(parcel)
                },
                borderColor = if (parcel.readInt() == 0) {
                    null
                } else {
                    AttributeStyles.ButtonBasedBorderColorStyle.CREATOR.createFromParcel(parcel)
                },
                borderRadius = if (parcel.readInt() == 0) {
                    null
                } else {
                    AttributeStyles.ButtonBasedBorderRadiusStyle.CREATOR.createFromParcel(parcel)
                },
                borderWidth = if (parcel.readInt() == 0) {
                    null
                } else {
                    // This is the final read and matches the last field written.
                    AttributeStyles.ButtonBasedBorderWidthStyle.CREATOR.createFromParcel(parcel)
                }
            )
        }

        /**
         * Returns an array of nulls of the requested size, as Parcelable.Creator requires when a
         * typed array is unparceled.
         */
        override fun newArray(size: Int): Array<ButtonSubmitComponentStyle?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ButtonSubmitComponentStyle> = Creator()
    }
}
