/*
 * Holds button styling built from JSON by a Moshi-generated adapter and turns it into the flat
 * values that BaseButtonComponentStyle asks for. It also moves that styling across Android
 * Parcels. Each of the fifteen nullable attribute wrappers is read through its base layer, and any
 * missing link makes the getter return null. The disabled colors and the active background have
 * fallbacks. writeToParcel and CREATOR.createFromParcel must walk the fields in the same order,
 * and each field is prefixed by a 0 or 1 presence marker.
 */
package com.jalrador.sdk2.inquiry.steps.ui.network.styling

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import com.jalrador.sdk2.inquiry.steps.ui.network.styling.AttributeStyles.ButtonBasedBackgroundColorStyle
import com.jalrador.sdk2.inquiry.steps.ui.network.styling.AttributeStyles.ButtonBasedBorderColorStyle
import com.jalrador.sdk2.inquiry.steps.ui.network.styling.AttributeStyles.ButtonBasedBorderRadiusStyle
import com.jalrador.sdk2.inquiry.steps.ui.network.styling.AttributeStyles.ButtonBasedBorderWidthStyle
import com.jalrador.sdk2.inquiry.steps.ui.network.styling.AttributeStyles.ButtonBasedFontFamilyStyle
import com.jalrador.sdk2.inquiry.steps.ui.network.styling.AttributeStyles.ButtonBasedFontSizeStyle
import com.jalrador.sdk2.inquiry.steps.ui.network.styling.AttributeStyles.ButtonBasedFontWeightStyle
import com.jalrador.sdk2.inquiry.steps.ui.network.styling.AttributeStyles.ButtonBasedHeightStyle
import com.jalrador.sdk2.inquiry.steps.ui.network.styling.AttributeStyles.ButtonBasedJustifyStyle
import com.jalrador.sdk2.inquiry.steps.ui.network.styling.AttributeStyles.ButtonBasedLetterSpacingStyle
import com.jalrador.sdk2.inquiry.steps.ui.network.styling.AttributeStyles.ButtonBasedLineHeightStyle
import com.jalrador.sdk2.inquiry.steps.ui.network.styling.AttributeStyles.ButtonBasedMarginStyle
import com.jalrador.sdk2.inquiry.steps.ui.network.styling.AttributeStyles.ButtonBasedPaddingStyle
import com.jalrador.sdk2.inquiry.steps.ui.network.styling.AttributeStyles.ButtonBasedTextColorStyle
import com.jalrador.sdk2.inquiry.steps.ui.network.styling.AttributeStyles.ButtonBasedWidthStyle

/**
 * The order of the constructor parameters matters beyond JSON binding: createFromParcel passes its
 * arguments by position, in the same sequence writeToParcel writes them, so reordering or
 * inserting a parameter means changing both places in step.
 */
@JsonClass(generateAdapter = true)
class ButtonCombinedStepComponentStyle(
    val padding: ButtonBasedPaddingStyle?,
    val margin: ButtonBasedMarginStyle?,
    val justify: ButtonBasedJustifyStyle?,
    val fontFamily: ButtonBasedFontFamilyStyle?,
    val fontSize: ButtonBasedFontSizeStyle?,
    val fontWeight: ButtonBasedFontWeightStyle?,
    val letterSpacing: ButtonBasedLetterSpacingStyle?,
    val lineHeight: ButtonBasedLineHeightStyle?,
    val textColor: ButtonBasedTextColorStyle?,
    val height: ButtonBasedHeightStyle?,
    val width: ButtonBasedWidthStyle?,
    val backgroundColor: ButtonBasedBackgroundColorStyle?,
    val borderColor: ButtonBasedBorderColorStyle?,
    val borderRadius: ButtonBasedBorderRadiusStyle?,
    val borderWidth: ButtonBasedBorderWidthStyle?
): Parcelable, BaseButtonComponentStyle {
    /**
     * Each getter chains safe calls, so an absent wrapper or an absent base layer yields null
     * instead of throwing; callers must treat null as "not styled".
     */
    override fun getPaddingValue() = padding?.base?.base
    override fun getMarginValue() = margin?.base?.base
    override fun getJustificationValue() = justify?.base?.base
    /**
     * Font family is the one attribute read from fontName on its base layer rather than from a
     * nested base value.
     */
    override fun getFontNameValue() = fontFamily?.base?.fontName
    /**
     * The size getters apply .dp only after the raw number is known to be non-null, so a missing
     * size stays null rather than becoming a converted zero.
     */
    override fun getFontSizeValue() = fontSize?.base?.base?.dp
    override fun getFontWeightValue() = fontWeight?.base?.base
    override fun getLetterSpacingValue() = letterSpacing?.base?.base?.dp
    override fun getLineHeightValue() = lineHeight?.base?.base?.dp
    override fun getHeightValue() = height?.base?.base?.dp
    override fun getWidthValue() = width?.base?.base?.dp
    override fun getBaseTextColorValue() = textColor?.base?.base
    override fun getActiveTextColorValue() = textColor?.base?.active
    /**
     * The disabled text color falls back to the base color: with base set and disabled null, the
     * base color is returned; with both null the result is null.
     */
    override fun getDisabledTextColorValue() = textColor?.base?.disabled ?: textColor?.base?.base
    override fun getBaseBackgroundColorValue() = backgroundColor?.base?.base
    /**
     * The active background falls back to defaultLoadingColor rather than to the base color, so
     * this getter returns null only if defaultLoadingColor is null; the active text and border
     * getters have no fallback at all.
     */
    override fun getActiveBackgroundColorValue() = backgroundColor?.base?.active ?: defaultLoadingColor
    /**
     * The disabled background uses the same fallback to base as the text and border colors.
     */
    override fun getDisabledBackgroundColorValue() = backgroundColor?.base?.disabled ?: backgroundColor?.base?.base
    override fun getBaseBorderColorValue() = borderColor?.base?.base
    override fun getActiveBorderColorValue() = borderColor?.base?.active
    override fun getDisabledBorderColorValue() = borderColor?.base?.disabled ?: borderColor?.base?.base
    override fun getBorderRadiusValue() = borderRadius?.base?.base?.dp
    /**
     * Only the top side of the border width is used, so any values set for the other sides have no
     * effect through this getter.
     */
    override fun getBorderWidthValue() = borderWidth?.base?.base?.top?.dp

    /**
     * Returns 0, so no special contents such as file descriptors are flagged for this parcel.
     */
    override fun describeContents() = 0

    /**
     * For each field, writes 1 followed by the field's own parcel body, or writes 0 alone when the
     * field is null. The reader relies on this exact order and on the marker coming before the
     * body.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if(padding == null) out.writeInt(0)
        else {
            out.writeInt(1)
            padding.writeToParcel(out, flags)
        }
        if(margin == null) out.writeInt(0)
        else {
            out.writeInt(1)
            margin.writeToParcel(out, flags)
        }
        if(justify == null) out.writeInt(0)
        else {
            out.writeInt(1)
            justify.writeToParcel(out, flags)
        }
        if(fontFamily == null) out.writeInt(0)
        else {
            out.writeInt(1)
            fontFamily.writeToParcel(out, flags)
        }
        if(fontSize == null) out.writeInt(0)
        else {
            out.writeInt(1)
            fontSize.writeToParcel(out, flags)
        }
        if(fontWeight == null) out.writeInt(0)
        else {
            out.writeInt(1)
            fontWeight.writeToParcel(out, flags)
        }
        if(letterSpacing == null) out.writeInt(0)
        else {
            out.writeInt(1)
            letterSpacing.writeToParcel(out, flags)
        }
        if(lineHeight == null) out.writeInt(0)
        else {
            out.writeInt(1)
            lineHeight.writeToParcel(out, flags)
        }
        if(textColor == null) out.writeInt(0)
        else {
            out.writeInt(1)
            textColor.writeToParcel(out, flags)
        }
        if(height == null) out.writeInt(0)
        else {
            out.writeInt(1)
            height.writeToParcel(out, flags)
        }
        if(width == null) out.writeInt(0)
        else {
            out.writeInt(1)
            width.writeToParcel(out, flags)
        }
        if(backgroundColor == null) out.writeInt(0)
        else {
            out.writeInt(1)
            backgroundColor.writeToParcel(out, flags)
        }
        if(borderColor == null) out.writeInt(0)
        else {
            out.writeInt(1)
            borderColor.writeToParcel(out, flags)
        }
        if(borderRadius == null) out.writeInt(0)
        else {
            out.writeInt(1)
            borderRadius.writeToParcel(out, flags)
        }
        // The last field written must also be the last argument read in createFromParcel; any new
        // attribute has to be appended to both, or added at the same position in both.
        if(borderWidth == null) out.writeInt(0)
        else {
            out.writeInt(1)
            borderWidth.writeToParcel(out, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<ButtonCombinedStepComponentStyle> {
        override fun createFromParcel(parcel: Parcel): ButtonCombinedStepComponentStyle {
            // Kotlin evaluates the arguments left to right, so each readInt consumes a marker just
            // before the matching nested CREATOR reads that field's body. For example, with
            // padding null and margin set, the parcel holds 0, then 1 and margin's body: the first
            // readInt returns 0 and gives null, and the second returns 1 and parses margin.
            return ButtonCombinedStepComponentStyle(
                if(parcel.readInt() == 0) null else ButtonBasedPaddingStyle.CREATOR.createFromParcel(parcel),
                if(parcel.readInt() == 0) null else ButtonBasedMarginStyle.CREATOR.createFromParcel(parcel),
                if(parcel.readInt() == 0) null else ButtonBasedJustifyStyle.CREATOR.createFromParcel(parcel),
                if(parcel.readInt() == 0) null else ButtonBasedFontFamilyStyle.CREATOR.createFromParcel(parcel),
                if(parcel.readInt() == 0) null else ButtonBasedFontSizeStyle.CREATOR.createFromParcel(parcel),
                if(parcel.readInt() == 0) null else ButtonBasedFontWeightStyle.CREATOR.createFromParcel(parcel),
                if(parcel.readInt() == 0) null else ButtonBasedLetterSpacingStyle.CREATOR.createFromParcel(parcel),
                if(parcel.readInt() == 0) null else ButtonBasedLineHeightStyle.CREATOR.createFromParcel(parcel),
                if(parcel.readInt() == 0) null else ButtonBasedTextColorStyle.CREATOR.createFromParcel(parcel),
                if(parcel.readInt() == 0) null else ButtonBasedHeightStyle.CREATOR.createFromParcel(parcel),
                if(parcel.readInt() == 0) null else ButtonBasedWidthStyle.CREATOR.createFromParcel(parcel),
                if(parcel.readInt() == 0) null else ButtonBasedBackgroundColorStyle.CREATOR.createFromParcel(parcel),
                if(parcel.readInt() == 0) null else ButtonBasedBorderColorStyle.CREATOR.createFromParcel(parcel),
                if(parcel.readInt() == 0) null else ButtonBasedBorderRadiusStyle.CREATOR.createFromParcel(parcel),
                if(parcel.readInt() == 0) null else ButtonBasedBorderWidthStyle.CREATOR.createFromParcel(parcel)
            )
        }

        /**
         * Returns an array of the requested size with every slot null, as the Parcelable.Creator
         * contract expects.
         */
        override fun newArray(size: Int): Array<ButtonCombinedStepComponentStyle?> {
            return arrayOfNulls(size)
        }
    }
}
