/*
 * Converts ButtonCombinedStepComponentStyle to and from a JSON object with fifteen optional style
 * keys, from padding through borderWidth. The constructor builds a name table and gets one
 * delegate adapter per key from the given Moshi instance; nothing changes them afterwards.
 * fromJson reads the object's names in whatever order they arrive. It maps each known name to a
 * table index and hands its value to the matching delegate, then passes the collected values to
 * the constructor. toJson walks the same fifteen keys in one fixed order and passes each property
 * to its delegate.
 */
package com.jalrador.sdk2.inquiry.steps.ui.network.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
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
import java.util.Objects

/**
 * Each adapter instance is tied to the Moshi instance it was built from, because all delegates are
 * fetched from it once, when the adapter is constructed.
 */
class ButtonCombinedStepComponentStyleJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ButtonCombinedStepComponentStyle>() {
    /**
     * The position of each name in this list is the index that selectName returns, and fromJson's
     * when branches depend on it. For example, "fontSize" is at position 4, so its value goes to
     * branch 4 and the fontSize delegate. Inserting or reordering a name here without updating
     * those branches sends values to the wrong delegate.
     */
    @JvmField
    val options: JsonReader.Options = JsonReader.Options.of(
        "padding", "margin", "justify", "fontFamily", "fontSize", "fontWeight", "letterSpacing",
        "lineHeight", "textColor", "height", "width", "backgroundColor", "borderColor",
        "borderRadius", "borderWidth"
    )

    /**
     * Every delegate is looked up with an empty annotation set, so the adapter Moshi returns is
     * the plain one for that class. The trailing key name is the field name Moshi can report in
     * its error messages for this lookup.
     */
    @JvmField
    val nullableButtonBasedPaddingStyleAdapter: JsonAdapter<ButtonBasedPaddingStyle?> =
        moshi.adapter(ButtonBasedPaddingStyle::class.java, emptySet(), "padding")

    @JvmField
    val nullableButtonBasedMarginStyleAdapter: JsonAdapter<ButtonBasedMarginStyle?> =
        moshi.adapter(ButtonBasedMarginStyle::class.java, emptySet(), "margin")

    @JvmField
    val nullableButtonBasedJustifyStyleAdapter: JsonAdapter<ButtonBasedJustifyStyle?> =
        moshi.adapter(ButtonBasedJustifyStyle::class.java, emptySet(), "justify")

    @JvmField
    val nullableButtonBasedFontFamilyStyleAdapter:
            JsonAdapter<ButtonBasedFontFamilyStyle?> =
        moshi.adapter(ButtonBasedFontFamilyStyle::class.java, emptySet(), "fontFamily")

    @JvmField
    val nullableButtonBasedFontSizeStyleAdapter:
            JsonAdapter<ButtonBasedFontSizeStyle?> =
        moshi.adapter(ButtonBasedFontSizeStyle::class.java, emptySet(), "fontSize")

    @JvmField
    val nullableButtonBasedFontWeightStyleAdapter: JsonAdapter<ButtonBasedFontWeightStyle?> =
        moshi.adapter(ButtonBasedFontWeightStyle::class.java, emptySet(), "fontWeight")

    @JvmField
    val nullableButtonBasedLetterSpacingStyleAdapter:
            JsonAdapter<ButtonBasedLetterSpacingStyle?> =
        moshi.adapter(ButtonBasedLetterSpacingStyle::class.java, emptySet(), "letterSpacing")

    @JvmField
    val nullableButtonBasedLineHeightStyleAdapter: JsonAdapter<ButtonBasedLineHeightStyle?> =
        moshi.adapter(ButtonBasedLineHeightStyle::class.java, emptySet(), "lineHeight")

    @JvmField
    val nullableButtonBasedTextColorStyleAdapter: JsonAdapter<ButtonBasedTextColorStyle?> =
        moshi.adapter(ButtonBasedTextColorStyle::class.java, emptySet(), "textColor")

    @JvmField
    val nullableButtonBasedHeightStyleAdapter: JsonAdapter<ButtonBasedHeightStyle?> =
        moshi.adapter(ButtonBasedHeightStyle::class.java, emptySet(), "height")

    @JvmField
    val nullableButtonBasedWidthStyleAdapter: JsonAdapter<ButtonBasedWidthStyle?> =
        moshi.adapter(ButtonBasedWidthStyle::class.java, emptySet(), "width")

    @JvmField
    val nullableButtonBasedBackgroundColorStyleAdapter:
            JsonAdapter<ButtonBasedBackgroundColorStyle?> =
        moshi.adapter(ButtonBasedBackgroundColorStyle::class.java, emptySet(), "backgroundColor")

    @JvmField
    val nullableButtonBasedBorderColorStyleAdapter:
            JsonAdapter<ButtonBasedBorderColorStyle?> =
        moshi.adapter(ButtonBasedBorderColorStyle::class.java, emptySet(), "borderColor")

    @JvmField
    val nullableButtonBasedBorderRadiusStyleAdapter:
            JsonAdapter<ButtonBasedBorderRadiusStyle?> =
        moshi.adapter(ButtonBasedBorderRadiusStyle::class.java, emptySet(), "borderRadius")

    @JvmField
    val nullableButtonBasedBorderWidthStyleAdapter:
            JsonAdapter<ButtonBasedBorderWidthStyle?> =
        moshi.adapter(ButtonBasedBorderWidthStyle::class.java, emptySet(), "borderWidth")

    /**
     * Every local starts as null, so a key missing from the JSON yields a null property, and an
     * empty object {} yields an instance with all fifteen properties null. If a key appears twice,
     * the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): ButtonCombinedStepComponentStyle {
        var padding: ButtonBasedPaddingStyle? = null
        var margin: ButtonBasedMarginStyle? = null
        var justify: ButtonBasedJustifyStyle? = null
        var fontFamily: ButtonBasedFontFamilyStyle? = null
        var fontSize: ButtonBasedFontSizeStyle? = null
        var fontWeight: ButtonBasedFontWeightStyle? = null
        var letterSpacing: ButtonBasedLetterSpacingStyle? = null
        var lineHeight: ButtonBasedLineHeightStyle? = null
        var textColor: ButtonBasedTextColorStyle? = null
        var height: ButtonBasedHeightStyle? = null
        var width: ButtonBasedWidthStyle? = null
        var backgroundColor: ButtonBasedBackgroundColorStyle? = null
        var borderColor: ButtonBasedBorderColorStyle? = null
        var borderRadius: ButtonBasedBorderRadiusStyle? = null
        var borderWidth: ButtonBasedBorderWidthStyle? = null
        // beginObject fails if the next token is not an object, so an array or a primitive in this
        // position is rejected before any field is read.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName either consumes a matching name and returns its index in options, or
            // returns -1 and leaves the name unread. That unread name is why the -1 branch has to
            // skip the name first.
            when (reader.selectName(options)) {
                0 -> padding = nullableButtonBasedPaddingStyleAdapter.fromJson(reader)
                1 -> margin = nullableButtonBasedMarginStyleAdapter.fromJson(reader)
                2 -> justify = nullableButtonBasedJustifyStyleAdapter.fromJson(reader)
                3 -> fontFamily = nullableButtonBasedFontFamilyStyleAdapter.fromJson(reader)
                4 -> fontSize = nullableButtonBasedFontSizeStyleAdapter.fromJson(reader)
                5 -> fontWeight = nullableButtonBasedFontWeightStyleAdapter.fromJson(reader)
                6 -> letterSpacing = nullableButtonBasedLetterSpacingStyleAdapter.fromJson(reader)
                7 -> lineHeight = nullableButtonBasedLineHeightStyleAdapter.fromJson(reader)
                8 -> textColor = nullableButtonBasedTextColorStyleAdapter.fromJson(reader)
                9 -> height = nullableButtonBasedHeightStyleAdapter.fromJson(reader)
                10 -> width = nullableButtonBasedWidthStyleAdapter.fromJson(reader)
                11 -> backgroundColor = nullableButtonBasedBackgroundColorStyleAdapter.fromJson(reader)
                12 -> borderColor = nullableButtonBasedBorderColorStyleAdapter.fromJson(reader)
                13 -> borderRadius = nullableButtonBasedBorderRadiusStyleAdapter.fromJson(reader)
                14 -> borderWidth = nullableButtonBasedBorderWidthStyleAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the entire value, nested objects included. For example,
                    // with "shadow": {"x": 1}, the whole inner object is skipped, so the next
                    // hasNext sees the following name rather than the middle of that object.
                    reader.skipValue()
                }
            }
        }
        // endObject consumes the closing brace. If the brace stayed unread, whatever reads after
        // this adapter would start inside this object.
        reader.endObject()
        // Arguments are passed by position, so this sequence has to match the constructor's
        // parameter order. Two of the same style types swapped here would not compile, but a
        // reordered constructor with mixed types would fail to compile rather than silently
        // misassign.
        return ButtonCombinedStepComponentStyle(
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
    }

    /**
     * Every run writes all fifteen names in the same order as the options table, whatever the
     * property values are. What appears for a null property is left to its delegate and to the
     * writer's settings.
     */
    override fun toJson(
        writer: JsonWriter,
        value: ButtonCombinedStepComponentStyle?
    ) {
        // A null value stops here with a NullPointerException carrying the message shown. Callers
        // that may pass null need the nullSafe wrapper, which handles null before this method is
        // called.
        val instance = Objects.requireNonNull<ButtonCombinedStepComponentStyle>(
            value,
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        // Each name must be written immediately before its value. JsonWriter expects name and
        // value calls to alternate inside an object, and a missing value call would leave the
        // writer expecting a value for the pending name.
        writer.name("padding")
        nullableButtonBasedPaddingStyleAdapter.toJson(writer, instance.padding)
        writer.name("margin")
        nullableButtonBasedMarginStyleAdapter.toJson(writer, instance.margin)
        writer.name("justify")
        nullableButtonBasedJustifyStyleAdapter.toJson(writer, instance.justify)
        writer.name("fontFamily")
        nullableButtonBasedFontFamilyStyleAdapter.toJson(writer, instance.fontFamily)
        writer.name("fontSize")
        nullableButtonBasedFontSizeStyleAdapter.toJson(writer, instance.fontSize)
        writer.name("fontWeight")
        nullableButtonBasedFontWeightStyleAdapter.toJson(writer, instance.fontWeight)
        writer.name("letterSpacing")
        nullableButtonBasedLetterSpacingStyleAdapter.toJson(writer, instance.letterSpacing)
        writer.name("lineHeight")
        nullableButtonBasedLineHeightStyleAdapter.toJson(writer, instance.lineHeight)
        writer.name("textColor")
        nullableButtonBasedTextColorStyleAdapter.toJson(writer, instance.textColor)
        writer.name("height")
        nullableButtonBasedHeightStyleAdapter.toJson(writer, instance.height)
        writer.name("width")
        nullableButtonBasedWidthStyleAdapter.toJson(writer, instance.width)
        writer.name("backgroundColor")
        nullableButtonBasedBackgroundColorStyleAdapter.toJson(writer, instance.backgroundColor)
        writer.name("borderColor")
        nullableButtonBasedBorderColorStyleAdapter.toJson(writer, instance.borderColor)
        writer.name("borderRadius")
        nullableButtonBasedBorderRadiusStyleAdapter.toJson(writer, instance.borderRadius)
        writer.name("borderWidth")
        nullableButtonBasedBorderWidthStyleAdapter.toJson(writer, instance.borderWidth)
        // endObject closes the object opened at the top of toJson, matching the single
        // beginObject, so the enclosing writer can continue with its next name or element.
        writer.endObject()
    }

    /**
     * This fixed label identifies the adapter when it is printed, for example when an adapter
     * chain appears in a log or exception message.
     */
    override fun toString(): String = "GeneratedJsonAdapter(ButtonCombinedStepComponentStyle)"
}
