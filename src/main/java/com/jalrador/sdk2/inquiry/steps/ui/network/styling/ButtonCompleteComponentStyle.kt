package com.jalrador.sdk2.inquiry.steps.ui.network.styling

import com.squareup.moshi.JsonClass

/**
 * The style of the button that completes a step; ButtonCompleteComponentStyleJsonAdapter reads and
 * writes it. Any style absent from the JSON is left null.
 */
@JsonClass(generateAdapter = true)
class ButtonCompleteComponentStyle(
    val padding: AttributeStyles.ButtonBasedPaddingStyle?,
    val margin: AttributeStyles.ButtonBasedMarginStyle?,
    val justify: AttributeStyles.ButtonBasedJustifyStyle?,
    val fontFamily: AttributeStyles.ButtonBasedFontFamilyStyle?,
    val fontSize: AttributeStyles.ButtonBasedFontSizeStyle?,
    val fontWeight: AttributeStyles.ButtonBasedFontWeightStyle?,
    val letterSpacing: AttributeStyles.ButtonBasedLetterSpacingStyle?,
    val lineHeight: AttributeStyles.ButtonBasedLineHeightStyle?,
    val textColor: AttributeStyles.ButtonBasedTextColorStyle?,
    val height: AttributeStyles.ButtonBasedHeightStyle?,
    val width: AttributeStyles.ButtonBasedWidthStyle?,
    val backgroundColor: AttributeStyles.ButtonBasedBackgroundColorStyle?,
    val borderColor: AttributeStyles.ButtonBasedBorderColorStyle?,
    val borderRadius: AttributeStyles.ButtonBasedBorderRadiusStyle?,
    val borderWidth: AttributeStyles.ButtonBasedBorderWidthStyle?
)
