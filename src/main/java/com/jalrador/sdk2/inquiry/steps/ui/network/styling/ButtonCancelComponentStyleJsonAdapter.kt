/*
 * Reads and writes ButtonCancelComponentStyle as a JSON object with fifteen optional style keys,
 * each handed to its own Moshi adapter. The constructor fetches one adapter per key from the given
 * Moshi instance, and these adapters are shared by fromJson and toJson. fromJson steps through the
 * object's names using the options table, keeps the last value seen for each key, skips unknown
 * keys, and builds the style with null for any key that is absent. toJson writes all fifteen keys
 * in a fixed order, matching the options table.
 */
package com.jalrador.sdk2.inquiry.steps.ui.network.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * The adapters below are resolved once, at construction, so each instance is tied to the Moshi it
 * was built with. A Moshi lookup that fails for one of the nested style types throws here rather
 * than during parsing.
 */
internal class ButtonCancelComponentStyleJsonAdapter(moshi: Moshi) :
  JsonAdapter<ButtonCancelComponentStyle>() {
  /**
   * The position of each name is the index that selectName returns and that the when branches in
   * fromJson match on. For example, "fontSize" is at index 4 and so reaches branch 4. Inserting or
   * reordering a name without renumbering those branches sends values to the wrong field.
   */
  @JvmField
  public val options: JsonReader.Options = JsonReader.Options.of("padding", "margin", "justify",
      "fontFamily", "fontSize", "fontWeight", "letterSpacing", "lineHeight", "textColor", "height",
      "width", "backgroundColor", "borderColor", "borderRadius", "borderWidth")

  /**
   * Moshi uses the trailing property name only to report a failed adapter lookup. The empty set
   * means no qualifier annotations apply, so the plain adapter registered for the class is used.
   */
  @JvmField
  public val nullableButtonBasedPaddingStyleAdapter:
      JsonAdapter<AttributeStyles.ButtonBasedPaddingStyle?> =
      moshi.adapter(AttributeStyles.ButtonBasedPaddingStyle::class.java, emptySet(), "padding")

  @JvmField
  public val nullableButtonBasedMarginStyleAdapter:
      JsonAdapter<AttributeStyles.ButtonBasedMarginStyle?> =
      moshi.adapter(AttributeStyles.ButtonBasedMarginStyle::class.java, emptySet(), "margin")

  @JvmField
  public val nullableButtonBasedJustifyStyleAdapter:
      JsonAdapter<AttributeStyles.ButtonBasedJustifyStyle?> =
      moshi.adapter(AttributeStyles.ButtonBasedJustifyStyle::class.java, emptySet(), "justify")

  @JvmField
  public val nullableButtonBasedFontFamilyStyleAdapter:
      JsonAdapter<AttributeStyles.ButtonBasedFontFamilyStyle?> =
      moshi.adapter(AttributeStyles.ButtonBasedFontFamilyStyle::class.java, emptySet(), "fontFamily")

  @JvmField
  public val nullableButtonBasedFontSizeStyleAdapter:
      JsonAdapter<AttributeStyles.ButtonBasedFontSizeStyle?> =
      moshi.adapter(AttributeStyles.ButtonBasedFontSizeStyle::class.java, emptySet(), "fontSize")

  @JvmField
  public val nullableButtonBasedFontWeightStyleAdapter:
      JsonAdapter<AttributeStyles.ButtonBasedFontWeightStyle?> =
      moshi.adapter(AttributeStyles.ButtonBasedFontWeightStyle::class.java, emptySet(), "fontWeight")

  /**
   * Like the other fourteen adapters, this one is declared nullable so that missing or null values
   * can flow into the nullable constructor parameters.
   */
  @JvmField
  public val nullableButtonBasedLetterSpacingStyleAdapter:
      JsonAdapter<AttributeStyles.ButtonBasedLetterSpacingStyle?> =
      moshi.adapter(AttributeStyles.ButtonBasedLetterSpacingStyle::class.java, emptySet(),
      "letterSpacing")

  @JvmField
  public val nullableButtonBasedLineHeightStyleAdapter:
      JsonAdapter<AttributeStyles.ButtonBasedLineHeightStyle?> =
      moshi.adapter(AttributeStyles.ButtonBasedLineHeightStyle::class.java, emptySet(), "lineHeight")

  @JvmField
  public val nullableButtonBasedTextColorStyleAdapter:
      JsonAdapter<AttributeStyles.ButtonBasedTextColorStyle?> =
      moshi.adapter(AttributeStyles.ButtonBasedTextColorStyle::class.java, emptySet(), "textColor")

  @JvmField
  public val nullableButtonBasedHeightStyleAdapter:
      JsonAdapter<AttributeStyles.ButtonBasedHeightStyle?> =
      moshi.adapter(AttributeStyles.ButtonBasedHeightStyle::class.java, emptySet(), "height")

  @JvmField
  public val nullableButtonBasedWidthStyleAdapter:
      JsonAdapter<AttributeStyles.ButtonBasedWidthStyle?> =
      moshi.adapter(AttributeStyles.ButtonBasedWidthStyle::class.java, emptySet(), "width")

  @JvmField
  public val nullableButtonBasedBackgroundColorStyleAdapter:
      JsonAdapter<AttributeStyles.ButtonBasedBackgroundColorStyle?> =
      moshi.adapter(AttributeStyles.ButtonBasedBackgroundColorStyle::class.java, emptySet(),
      "backgroundColor")

  @JvmField
  public val nullableButtonBasedBorderColorStyleAdapter:
      JsonAdapter<AttributeStyles.ButtonBasedBorderColorStyle?> =
      moshi.adapter(AttributeStyles.ButtonBasedBorderColorStyle::class.java, emptySet(),
      "borderColor")

  @JvmField
  public val nullableButtonBasedBorderRadiusStyleAdapter:
      JsonAdapter<AttributeStyles.ButtonBasedBorderRadiusStyle?> =
      moshi.adapter(AttributeStyles.ButtonBasedBorderRadiusStyle::class.java, emptySet(),
      "borderRadius")

  @JvmField
  public val nullableButtonBasedBorderWidthStyleAdapter:
      JsonAdapter<AttributeStyles.ButtonBasedBorderWidthStyle?> =
      moshi.adapter(AttributeStyles.ButtonBasedBorderWidthStyle::class.java, emptySet(),
      "borderWidth")

  /**
   * Each local starts as null and is only overwritten when its key appears. Input of {} therefore
   * yields a style with all fifteen fields null. A JSON null token at the top level is not handled
   * here, so beginObject rejects it.
   */
  override fun fromJson(reader: JsonReader): ButtonCancelComponentStyle? {
    var padding: AttributeStyles.ButtonBasedPaddingStyle? = null
    var margin: AttributeStyles.ButtonBasedMarginStyle? = null
    var justify: AttributeStyles.ButtonBasedJustifyStyle? = null
    var fontFamily: AttributeStyles.ButtonBasedFontFamilyStyle? = null
    var fontSize: AttributeStyles.ButtonBasedFontSizeStyle? = null
    var fontWeight: AttributeStyles.ButtonBasedFontWeightStyle? = null
    var letterSpacing: AttributeStyles.ButtonBasedLetterSpacingStyle? = null
    var lineHeight: AttributeStyles.ButtonBasedLineHeightStyle? = null
    var textColor: AttributeStyles.ButtonBasedTextColorStyle? = null
    var height: AttributeStyles.ButtonBasedHeightStyle? = null
    var width: AttributeStyles.ButtonBasedWidthStyle? = null
    var backgroundColor: AttributeStyles.ButtonBasedBackgroundColorStyle? = null
    var borderColor: AttributeStyles.ButtonBasedBorderColorStyle? = null
    var borderRadius: AttributeStyles.ButtonBasedBorderRadiusStyle? = null
    var borderWidth: AttributeStyles.ButtonBasedBorderWidthStyle? = null
    // Moshi's reader throws if the next token is not the start of an object, so an array or a
    // string fails before any field is read.
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName consumes the name on a match and returns its index in options. On no match it
      // returns -1 and leaves the name unread, which is why the -1 branch must call skipName.
      when (reader.selectName(options)) {
        // Each nested adapter consumes the whole value for its key, whether that is an object, a
        // primitive or null, leaving the reader at the next name.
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
        // If a key appears twice, as in {"borderWidth":1,"borderWidth":2}, the second value
        // replaces the first, because the assignment runs again.
        14 -> borderWidth = nullableButtonBasedBorderWidthStyleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the entire value, including any nested arrays or objects. An
          // unknown key such as "shadow" with an object value is therefore passed over in full and
          // the loop resumes at the next name.
          reader.skipValue()
        }
      }
    }
    // Consuming the closing brace leaves an enclosing reader positioned after this object, ready
    // for the caller's next token.
    reader.endObject()
    // All fifteen values are passed by name, so any key that was never read, or was read as null,
    // arrives as null.
    return ButtonCancelComponentStyle(
        padding = padding,
        margin = margin,
        justify = justify,
        fontFamily = fontFamily,
        fontSize = fontSize,
        fontWeight = fontWeight,
        letterSpacing = letterSpacing,
        lineHeight = lineHeight,
        textColor = textColor,
        height = height,
        width = width,
        backgroundColor = backgroundColor,
        borderColor = borderColor,
        borderRadius = borderRadius,
        borderWidth = borderWidth
    )
  }

  /**
   * Unlike fromJson, this writes every key regardless of content. A null field is passed to its
   * nested adapter unchanged, and that adapter and the writer together decide what appears.
   */
  override fun toJson(writer: JsonWriter, value: ButtonCancelComponentStyle?) {
    // A null style cannot be written as an object, so the caller must wrap this adapter with
    // nullSafe to emit JSON null instead.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Keys follow the same order as options, so a value written here and read back maps each name
    // to the same branch.
    writer.beginObject()
    writer.name("padding")
    nullableButtonBasedPaddingStyleAdapter.toJson(writer, value.padding)
    writer.name("margin")
    nullableButtonBasedMarginStyleAdapter.toJson(writer, value.margin)
    writer.name("justify")
    nullableButtonBasedJustifyStyleAdapter.toJson(writer, value.justify)
    writer.name("fontFamily")
    nullableButtonBasedFontFamilyStyleAdapter.toJson(writer, value.fontFamily)
    writer.name("fontSize")
    nullableButtonBasedFontSizeStyleAdapter.toJson(writer, value.fontSize)
    writer.name("fontWeight")
    nullableButtonBasedFontWeightStyleAdapter.toJson(writer, value.fontWeight)
    writer.name("letterSpacing")
    nullableButtonBasedLetterSpacingStyleAdapter.toJson(writer, value.letterSpacing)
    writer.name("lineHeight")
    nullableButtonBasedLineHeightStyleAdapter.toJson(writer, value.lineHeight)
    writer.name("textColor")
    nullableButtonBasedTextColorStyleAdapter.toJson(writer, value.textColor)
    writer.name("height")
    nullableButtonBasedHeightStyleAdapter.toJson(writer, value.height)
    writer.name("width")
    nullableButtonBasedWidthStyleAdapter.toJson(writer, value.width)
    writer.name("backgroundColor")
    nullableButtonBasedBackgroundColorStyleAdapter.toJson(writer, value.backgroundColor)
    writer.name("borderColor")
    nullableButtonBasedBorderColorStyleAdapter.toJson(writer, value.borderColor)
    writer.name("borderRadius")
    nullableButtonBasedBorderRadiusStyleAdapter.toJson(writer, value.borderRadius)
    writer.name("borderWidth")
    nullableButtonBasedBorderWidthStyleAdapter.toJson(writer, value.borderWidth)
    writer.endObject()
  }

  /**
   * The result, "GeneratedJsonAdapter(ButtonCancelComponentStyle)", is 48 characters long, so an
   * initial capacity of 49 avoids regrowing the builder.
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("ButtonCancelComponentStyle").append(')') }
}
