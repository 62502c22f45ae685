/*
 * Reads and writes a TextBasedFontFamilyStyle as a JSON object whose only known key is "base".
 * fromJson walks the object, hands the "base" value to a nested FontName adapter taken from the
 * Moshi instance, and skips every other key. toJson does the reverse and always emits the "base"
 * key.
 */
package com.jalrador.sdk2.inquiry.steps.ui.network.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class AttributeStyles_TextBasedFontFamilyStyleJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Any>() {
  @JvmField
  public val options: JsonReader.Options = JsonReader.Options.of("base")

  @JvmField
  public val nullableFontNameAdapter: JsonAdapter<StyleElements.FontName?> =
      moshi.adapter(StyleElements.FontName::class.java, emptySet(), "base")

  public override fun fromJson(reader: JsonReader): Any {
    // Stays null when "base" is absent; if the key appears twice, the later value wins.
    var base: StyleElements.FontName? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          base = nullableFontNameAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName has already consumed the unmatched key, so this discards its value and leaves
          // the reader at the next name or at the closing brace.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AttributeStyles.TextBasedFontFamilyStyle(
      base = base
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Any?) {
    val style = value_ as AttributeStyles.TextBasedFontFamilyStyle?
    if (style == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("base")
    nullableFontNameAdapter.toJson(writer, style.base)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(AttributeStyles.TextBasedFontFamilyStyle)"
}
