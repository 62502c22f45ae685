/*
 * Holds the style attributes of a cancel button, read from JSON by a Moshi-generated adapter, and
 * exposes them through the getters of BaseButtonComponentStyle. Each getter follows a nullable
 * chain from an attribute style down to one value and yields null as soon as any link is missing.
 * The disabled getters fall back to the base value. The object also travels through an Android
 * Parcel: writeToParcel writes a presence flag for each field, and CREATOR reads the fields back
 * in the same fixed order.
 */
package com.jalrador.sdk2.inquiry.steps.ui.network.styling

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

/**
 * Moshi builds the adapter from the constructor parameters. Because every parameter is nullable, a
 * key missing from the JSON leaves that property null, and its getters then return null.
 */
@JsonClass(generateAdapter = true)
internal class ButtonCancelComponentStyle(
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
     * The first base holds the per-state values, which for textColor include disabled and active.
     * The second base picks the default state. Any null along the way makes the whole result null.
     */
    override fun getPaddingValue(): StyleElements.DPSizeSet? = padding?.base?.base

    override fun getMarginValue() = margin?.base?.base

    override fun getJustificationValue() = justify?.base?.base

    /**
     * Font family reads fontName instead of a second base, so this chain has only one state level.
     */
    override fun getFontNameValue() = fontFamily?.base?.fontName

    override fun getFontSizeValue() = fontSize?.base?.base?.dp

    override fun getFontWeightValue() = fontWeight?.base?.base

    override fun getLetterSpacingValue() = letterSpacing?.base?.base?.dp

    override fun getLineHeightValue() = lineHeight?.base?.base?.dp

    override fun getBaseTextColorValue() = textColor?.base?.base

    /**
     * If no disabled color is set, this reuses the base color. For example, base 0xFF000000 with
     * no disabled value returns 0xFF000000, and both missing gives null.
     */
    override fun getDisabledTextColorValue(): Int? = textColor?.base?.disabled ?: getBaseTextColorValue()

    /**
     * Unlike the disabled variant, the active color has no fallback and stays null when unset.
     */
    override fun getActiveTextColorValue() = textColor?.base?.active

    override fun getHeightValue() = height?.base?.base?.dp

    override fun getWidthValue() = width?.base?.base?.dp

    override fun getBaseBackgroundColorValue() = backgroundColor?.base?.base

    override fun getDisabledBackgroundColorValue(): Int? = backgroundColor?.base?.disabled ?: getBaseBackgroundColorValue()

    /**
     * A missing active background falls back to defaultLoadingColor rather than to the base
     * background, so it differs from the disabled rule above.
     */
    override fun getActiveBackgroundColorValue(): Int? = backgroundColor?.base?.active ?: defaultLoadingColor

    override fun getBaseBorderColorValue() = borderColor?.base?.base

    override fun getDisabledBorderColorValue(): Int? = borderColor?.base?.disabled ?: getBaseBorderColorValue()

    override fun getActiveBorderColorValue() = borderColor?.base?.active

    override fun getBorderRadiusValue() = borderRadius?.base?.base?.dp

    /**
     * Only the top edge of the base border width is used. Widths set for other edges are ignored
     * here.
     */
    override fun getBorderWidthValue() = borderWidth?.base?.base?.top?.dp

    /**
     * Returns 0 because none of the written fields needs special parcel handling, such as a file
     * descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The order of this array fixes the parcel layout. createFromParcel must read the fields
        // in exactly this order, or every later field will be decoded from the wrong bytes.
        val styles = arrayOf(
            padding,
            margin,
            justify,
            fontFamily,
            fontSize,
            fontWeight,
            letterSpacing,
            lineHeight,
            textColor,
            height,
            width,
            backgroundColor,
            borderColor,
            borderRadius,
            borderWidth
        )
        // Each style is preceded by a presence flag: 0 for null, 1 when it follows.
        styles.forEach { style ->
            if (style == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                // The nested style writes its own data right after its flag and receives the
                // caller's flags unchanged.
                style.writeToParcel(out, flags)
            }
        }
    }

    /**
     * Android finds the creator through a static CREATOR field, and naming the companion object
     * CREATOR provides that field.
     */
    companion object CREATOR : Parcelable.Creator<ButtonCancelComponentStyle> {
        /**
         * Kotlin evaluates the arguments in the order they are written. So each readInt consumes
         * one flag, and a flag other than 0 lets the nested creator consume that style's data
         * before the next flag is read.
         */
        override fun createFromParcel(parcel: Parcel): ButtonCancelComponentStyle {
            return ButtonCancelComponentStyle(
                padding = if (parcel.readInt() == 0) null
                else AttributeStyles.ButtonBasedPaddingStyle.CREATOR.createFromParcel(parcel),
                margin = if (parcel.readInt() == 0) null
                else AttributeStyles.ButtonBasedMarginStyle.CREATOR.createFromParcel(parcel),
                justify = if (parcel.readInt() == 0) null
                else AttributeStyles.ButtonBasedJustifyStyle.CREATOR.createFromParcel(parcel),
                fontFamily = if (parcel.readInt() == 0) null
                else AttributeStyles.ButtonBasedFontFamilyStyle.CREATOR.createFromParcel(parcel),
                fontSize = if (parcel.readInt() == 0) null
                else AttributeStyles.ButtonBasedFontSizeStyle.CREATOR.createFromParcel(parcel),
                fontWeight = if (parcel.readInt() == 0) null
                else AttributeStyles.ButtonBasedFontWeightStyle.CREATOR.createFromParcel(parcel),
                letterSpacing = if (parcel.readInt() == 0) null
                else AttributeStyles.ButtonBasedLetterSpacingStyle.CREATOR.createFromParcel(parcel),
                lineHeight = if (parcel.readInt() == 0) null
                else AttributeStyles.ButtonBasedLineHeightStyle.CREATOR.createFromParcel(parcel),
                textColor = if (parcel.readInt() == 0) null
                else AttributeStyles.ButtonBasedTextColorStyle.CREATOR.createFromParcel(parcel),
                height = if (parcel.readInt() == 0) null
                else AttributeStyles.ButtonBasedHeightStyle.CREATOR.createFromParcel(parcel),
                width = if (parcel.readInt() == 0) null
                else AttributeStyles.ButtonBasedWidthStyle.CREATOR.createFromParcel(parcel),
                backgroundColor = if (parcel.readInt() == 0) null
                else AttributeStyles.ButtonBasedBackgroundColorStyle.CREATOR.createFromParcel(parcel),
                borderColor = if (parcel.readInt() == 0) null
                else AttributeStyles.ButtonBasedBorderColorStyle.CREATOR.createFromParcel(parcel),
                borderRadius = if (parcel.readInt() == 0) null
                else AttributeStyles.ButtonBasedBorderRadiusStyle.CREATOR.createFromParcel(parcel),
                borderWidth = if (parcel.readInt() == 0) null
                else AttributeStyles.ButtonBasedBorderWidthStyle.CREATOR.createFromParcel(parcel)
            )
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<ButtonCancelComponentStyle?> {
            return arrayOfNulls(size)
        }
    }
}
