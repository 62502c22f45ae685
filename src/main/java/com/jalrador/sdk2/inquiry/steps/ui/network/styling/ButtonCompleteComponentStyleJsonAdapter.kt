/*
 * Converts ButtonCompleteComponentStyle to and from a JSON object with up to fifteen style keys,
 * each read and written by its own Moshi adapter. The constructor asks the given Moshi for one
 * adapter per key and keeps them for every later call, together with a prebuilt options table of
 * the key names. fromJson walks the object once and matches each name against that table. It hands
 * the value to the matching adapter and collects the results in locals that start as null. toJson
 * writes the same fifteen names in the same order from the value's properties, so reading and
 * writing share only the adapters and the options, both fixed at construction.
 */
package com.jalrador.sdk2.inquiry.steps.ui.network.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.util.Objects

/**
 * Needs a Moshi that can supply an adapter for every AttributeStyles type used below. Each lookup
 * runs once while the properties are initialised, so a type Moshi cannot handle fails when this
 * adapter is built rather than on the first parse.
 */
class ButtonCompleteComponentStyleJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ButtonCompleteComponentStyle>() {
    /**
     * A name's position in this list is the number selectName returns, so it must line up with the
     * branches in fromJson. For example, "fontSize" is fifth, returns 4 and fills
     * buttonBasedFontSize. Inserting or reordering a name here without shifting those branches
     * sends values into the wrong field.
     */
    val options: JsonReader.Options = JsonReader.Options.of(
        "padding",
        "margin",
        "justify",
        "fontFamily",
        "fontSize",
        "fontWeight",
        "letterSpacing",
        "lineHeight",
        "textColor",
        "height",
        "width",
        "backgroundColor",
        "borderColor",
        "borderRadius",
        "borderWidth",
    )

    /**
     * The empty set means no qualifier annotations, so Moshi picks its plain adapter for the
     * class. The last argument only labels the lookup in Moshi's error messages.
     */
    val nullableButtonBasedPaddingStyleAdapter:
            JsonAdapter<AttributeStyles.ButtonBasedPaddingStyle?> =
        moshi.adapter(
            AttributeStyles.ButtonBasedPaddingStyle::class.java,
            emptySet(),
            "padding"
        )
    val nullableButtonBasedMarginStyleAdapter:
            JsonAdapter<AttributeStyles.ButtonBasedMarginStyle?> =
        moshi.adapter(
            AttributeStyles.ButtonBasedMarginStyle::class.java,
            emptySet(),
            "margin"
        )
    val nullableButtonBasedJustifyStyleAdapter:
            JsonAdapter<AttributeStyles.ButtonBasedJustifyStyle?> =
        moshi.adapter(
            AttributeStyles.ButtonBasedJustifyStyle::class.java,
            emptySet(),
            "justify"
        )
    val nullableButtonBasedFontFamilyStyleAdapter:
            JsonAdapter<AttributeStyles.ButtonBasedFontFamilyStyle?> =
        moshi.adapter(
            AttributeStyles.ButtonBasedFontFamilyStyle::class.java,
            emptySet(),
            "fontFamily"
        )
    val nullableButtonBasedFontSizeStyleAdapter:
            JsonAdapter<AttributeStyles.ButtonBasedFontSizeStyle?> =
        moshi.adapter(
            AttributeStyles.ButtonBasedFontSizeStyle::class.java,
            emptySet(),
            "fontSize"
        )
    val nullableButtonBasedFontWeightStyleAdapter:
            JsonAdapter<AttributeStyles.ButtonBasedFontWeightStyle?> =
        moshi.adapter(
            AttributeStyles.ButtonBasedFontWeightStyle::class.java,
            emptySet(),
            "fontWeight"
        )
    val nullableButtonBasedLetterSpacingStyleAdapter:
            JsonAdapter<AttributeStyles.ButtonBasedLetterSpacingStyle?> =
        moshi.adapter(
            AttributeStyles.ButtonBasedLetterSpacingStyle::class.java,
            emptySet(),
            "letterSpacing"
        )
    val nullableButtonBasedLineHeightStyleAdapter:
            JsonAdapter<AttributeStyles.ButtonBasedLineHeightStyle?> =
        moshi.adapter(
            AttributeStyles.ButtonBasedLineHeightStyle::class.java,
            emptySet(),
            "lineHeight"
        )
    val nullableButtonBasedTextColorStyleAdapter:
            JsonAdapter<AttributeStyles.ButtonBasedTextColorStyle?> =
        moshi.adapter(
            AttributeStyles.ButtonBasedTextColorStyle::class.java,
            emptySet(),
            "textColor"
        )
    val nullableButtonBasedHeightStyleAdapter:
            JsonAdapter<AttributeStyles.ButtonBasedHeightStyle?> =
        moshi.adapter(
            AttributeStyles.ButtonBasedHeightStyle::class.java,
            emptySet(),
            "height"
        )
    val nullableButtonBasedWidthStyleAdapter:
            JsonAdapter<AttributeStyles.ButtonBasedWidthStyle?> =
        moshi.adapter(
            AttributeStyles.ButtonBasedWidthStyle::class.java,
            emptySet(),
            "width"
        )
    val nullableButtonBasedBackgroundColorStyleAdapter:
            JsonAdapter<AttributeStyles.ButtonBasedBackgroundColorStyle?> =
        moshi.adapter(
            AttributeStyles
                .ButtonBasedBackgroundColorStyle::class.java,
            emptySet(),
            "backgroundColor"
        )
    val nullableButtonBasedBorderColorStyleAdapter:
            JsonAdapter<AttributeStyles.ButtonBasedBorderColorStyle?> =
        moshi.adapter(
            AttributeStyles
                .ButtonBasedBorderColorStyle::class.java,
            emptySet(),
            "borderColor"
        )
    val nullableButtonBasedBorderRadiusStyleAdapter:
            JsonAdapter<AttributeStyles.ButtonBasedBorderRadiusStyle?> =
        moshi.adapter(
            AttributeStyles
                .ButtonBasedBorderRadiusStyle::class.java,
            emptySet(),
            "borderRadius"
        )
    val nullableButtonBasedBorderWidthStyleAdapter:
            JsonAdapter<AttributeStyles.ButtonBasedBorderWidthStyle?> =
        moshi.adapter(
            AttributeStyles
                .ButtonBasedBorderWidthStyle::class.java,
            emptySet(),
            "borderWidth"
        )

    /**
     * Reads one JSON object and builds a style even from {}. If a key repeats, the later value
     * wins, because each branch simply reassigns its local.
     */
    override fun fromJson(reader: JsonReader): ButtonCompleteComponentStyle {
        // Each local stays null unless its key is seen, so any key absent from the JSON yields a
        // null property in the result.
        var buttonBasedPadding: AttributeStyles.ButtonBasedPaddingStyle? = null
        var buttonBasedMargin: AttributeStyles.ButtonBasedMarginStyle? = null
        var buttonBasedJustify: AttributeStyles.ButtonBasedJustifyStyle? = null
        var buttonBasedFontFamily: AttributeStyles.ButtonBasedFontFamilyStyle? =
            null
        var buttonBasedFontSize: AttributeStyles.ButtonBasedFontSizeStyle? = null
        var buttonBasedFontWeight: AttributeStyles.ButtonBasedFontWeightStyle? =
            null
        var buttonBasedLetterSpacing:
                AttributeStyles.ButtonBasedLetterSpacingStyle? =
            null
        var buttonBasedLineHeight: AttributeStyles.ButtonBasedLineHeightStyle? =
            null
        var buttonBasedTextColor: AttributeStyles.ButtonBasedTextColorStyle? =
            null
        var buttonBasedHeight: AttributeStyles.ButtonBasedHeightStyle? = null
        var buttonBasedWidth: AttributeStyles.ButtonBasedWidthStyle? = null
        var buttonBasedBackgroundColor:
                AttributeStyles.ButtonBasedBackgroundColorStyle? =
                null
        var buttonBasedBorderColor:
                AttributeStyles.ButtonBasedBorderColorStyle? =
                null
        var buttonBasedBorderRadius: AttributeStyles.ButtonBasedBorderRadiusStyle? = null
        var buttonBasedBorderWidth: AttributeStyles.ButtonBasedBorderWidthStyle? = null

        // Throws if the next token is not the start of an object, so an array or string here fails
        // before any field is read.
        reader.beginObject()

        // Loops until hasNext reports no more names inside this object. Keys may arrive in any
        // order.
        while (reader.hasNext()) {
            // On a match selectName consumes the name and leaves the reader at the value. It
            // returns -1 without consuming when the name is not in options, which is why that
            // branch skips the name itself.
            when (reader.selectName(options)) {
                // The value is read by the adapter for that key's type, so a value of the wrong
                // shape fails inside that adapter and the error propagates out of fromJson.
                0 -> buttonBasedPadding =
                    nullableButtonBasedPaddingStyleAdapter
                        .fromJson(reader)

                1 -> buttonBasedMargin =
                    nullableButtonBasedMarginStyleAdapter
                        .fromJson(reader)

                2 -> buttonBasedJustify =
                    nullableButtonBasedJustifyStyleAdapter
                        .fromJson(reader)

                3 -> buttonBasedFontFamily =
                    nullableButtonBasedFontFamilyStyleAdapter
                        .fromJson(reader)

                4 -> buttonBasedFontSize =
                    nullableButtonBasedFontSizeStyleAdapter
                        .fromJson(reader)

                5 -> buttonBasedFontWeight =
                    nullableButtonBasedFontWeightStyleAdapter
                        .fromJson(reader)

                6 -> buttonBasedLetterSpacing =
                    nullableButtonBasedLetterSpacingStyleAdapter
                        .fromJson(reader)

                7 -> buttonBasedLineHeight =
                    nullableButtonBasedLineHeightStyleAdapter
                        .fromJson(reader)

                8 -> buttonBasedTextColor =
                    nullableButtonBasedTextColorStyleAdapter
                        .fromJson(reader)

                9 -> buttonBasedHeight =
                    nullableButtonBasedHeightStyleAdapter
                        .fromJson(reader)

                10 -> buttonBasedWidth =
                    nullableButtonBasedWidthStyleAdapter
                        .fromJson(reader)

                11 -> buttonBasedBackgroundColor =
                    nullableButtonBasedBackgroundColorStyleAdapter
                        .fromJson(reader)

                12 -> buttonBasedBorderColor =
                    nullableButtonBasedBorderColorStyleAdapter
                        .fromJson(reader)

                13 -> buttonBasedBorderRadius =
                    nullableButtonBasedBorderRadiusStyleAdapter
                        .fromJson(reader)

                14 -> buttonBasedBorderWidth =
                    nullableButtonBasedBorderWidthStyleAdapter
                        .fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, nested objects and arrays included, so
                    // an unknown key with a complex value does not leave the reader out of step.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace. This is reached only after every name in the object has been
        // handled or skipped.
        reader.endObject()
        // Arguments are passed by position in the same order as the options list, so that order
        // has to match the parameter order of ButtonCompleteComponentStyle's constructor.
        return ButtonCompleteComponentStyle(
            buttonBasedPadding,
            buttonBasedMargin,
            buttonBasedJustify,
            buttonBasedFontFamily,
            buttonBasedFontSize,
            buttonBasedFontWeight,
            buttonBasedLetterSpacing,
            buttonBasedLineHeight,
            buttonBasedTextColor,
            buttonBasedHeight,
            buttonBasedWidth,
            buttonBasedBackgroundColor,
            buttonBasedBorderColor,
            buttonBasedBorderRadius,
            buttonBasedBorderWidth
        )
    }

    /**
     * Writes all fifteen names in options order every time, whether or not a property is null. How
     * a null property appears in the output is left to that property's adapter and the writer's
     * own settings.
     */
    override fun toJson(writer: JsonWriter, value_: ButtonCompleteComponentStyle?) {
        // A null top-level value throws NullPointerException with this message and nothing is
        // written. Callers that may hold null must wrap this adapter with nullSafe(), as the
        // message says.
        val value = Objects.requireNonNull<ButtonCompleteComponentStyle>(
            value_,
            "value_ was null! Wrap in .nullSafe() to write " +
                    "nullable values."
        )
        // beginObject and endObject bracket the pairs below. Each name call must be followed by
        // exactly one value written by the adapter, or the writer rejects the next name.
        writer.beginObject()
        // Names are hard-coded here rather than taken from options, so renaming a key means
        // changing both this string and the matching entry in options, or round trips break.
        writer.name("padding")
        nullableButtonBasedPaddingStyleAdapter.toJson(
            writer,
            value.padding
        )
        writer.name("margin")
        nullableButtonBasedMarginStyleAdapter.toJson(
            writer,
            value.margin
        )
        writer.name("justify")
        nullableButtonBasedJustifyStyleAdapter.toJson(
            writer,
            value.justify
        )
        writer.name("fontFamily")
        nullableButtonBasedFontFamilyStyleAdapter.toJson(
            writer,
            value.fontFamily
        )
        writer.name("fontSize")
        nullableButtonBasedFontSizeStyleAdapter.toJson(
            writer,
            value.fontSize
        )
        writer.name("fontWeight")
        nullableButtonBasedFontWeightStyleAdapter.toJson(
            writer,
            value.fontWeight
        )
        writer.name("letterSpacing")
        nullableButtonBasedLetterSpacingStyleAdapter.toJson(
            writer,
            value.letterSpacing
        )
        writer.name("lineHeight")
        nullableButtonBasedLineHeightStyleAdapter.toJson(
            writer,
            value.lineHeight
        )
        writer.name("textColor")
        nullableButtonBasedTextColorStyleAdapter.toJson(
            writer,
            value.textColor
        )
        writer.name("height")
        nullableButtonBasedHeightStyleAdapter.toJson(
            writer,
            value.height
        )
        writer.name("width")
        nullableButtonBasedWidthStyleAdapter.toJson(
            writer,
            value.width
        )
        writer.name("backgroundColor")
        nullableButtonBasedBackgroundColorStyleAdapter.toJson(
            writer,
            value.backgroundColor
        )
        writer.name("borderColor")
        nullableButtonBasedBorderColorStyleAdapter.toJson(
            writer,
            value.borderColor
        )
        writer.name("borderRadius")
        nullableButtonBasedBorderRadiusStyleAdapter.toJson(
            writer,
            value.borderRadius
        )
        writer.name("borderWidth")
        nullableButtonBasedBorderWidthStyleAdapter.toJson(
            writer,
            value.borderWidth
        )
        writer.endObject()
    }

    /**
     * Labels the adapter with its target type, which is what appears when the adapter itself is
     * printed, for example in logs or error output.
     */
    override fun toString(): String =
        "GeneratedJsonAdapter(ButtonCompleteComponentStyle)"
}
