package com.jalrador.sdk2.inquiry.steps.ui.network.styling

/**
 * The values that a button is drawn with, resolved from its style. Each getter gives null when the
 * style leaves its value out, unless the implementation states a fallback.
 */
interface BaseButtonComponentStyle {
    fun getPaddingValue(): StyleElements.DPSizeSet?
    fun getMarginValue(): StyleElements.DPSizeSet?
    fun getJustificationValue(): StyleElements.PositionType?
    fun getFontNameValue(): String?
    fun getFontSizeValue(): Double?
    fun getFontWeightValue(): StyleElements.FontWeight?
    fun getLetterSpacingValue(): Double?
    fun getLineHeightValue(): Double?
    fun getHeightValue(): Double?
    fun getWidthValue(): Double?
    fun getBaseTextColorValue(): Int?
    fun getActiveTextColorValue(): Int?
    fun getDisabledTextColorValue(): Int?
    fun getBaseBackgroundColorValue(): Int?
    fun getActiveBackgroundColorValue(): Int?
    fun getDisabledBackgroundColorValue(): Int?
    fun getBaseBorderColorValue(): Int?
    fun getActiveBorderColorValue(): Int?
    fun getDisabledBorderColorValue(): Int?
    fun getBorderRadiusValue(): Double?
    fun getBorderWidthValue(): Double?
}
