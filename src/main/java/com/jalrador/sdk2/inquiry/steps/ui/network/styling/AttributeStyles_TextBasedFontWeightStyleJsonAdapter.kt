/*
 * Serializes a TextBasedFontWeightStyle as a JSON object holding a single "base" entry and parses
 * it back. Parsing and writing both pass the entry's contents to a FontWeightContainer adapter
 * resolved from Moshi in the constructor. This class itself only handles the surrounding object
 * and its key.
 */
package com.jalrador.sdk2.inquiry.steps.ui.network.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class AttributeStyles_TextBasedFontWeightStyleJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Any>() {
  @JvmField
  public val options: JsonReader.Options = JsonReader.Options.of("base")

  @JvmField
  public val nullableFontWeightContainerAdapter: JsonAdapter<StyleElements.FontWeightContainer?>
      = moshi.adapter(StyleElements.FontWeightContainer::class.java, emptySet(), "base")

  public override fun fromJson(reader: JsonReader): Any {
    var base: StyleElements.FontWeightContainer? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 only for "base" and -1 for every other key, so these two branches
      // cover all cases.
      when (reader.selectName(options)) {
        0 -> {
          base = nullableFontWeightContainerAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object with no "base" key, such as {}, still yields a style, with base left null.
    return AttributeStyles.TextBasedFontWeightStyle(
      base = base
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Any?) {
    val style = value_ as AttributeStyles.TextBasedFontWeightStyle?
    if (style == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("base")
    nullableFontWeightContainerAdapter.toJson(writer, style.base)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(AttributeStyles.TextBasedFontWeightStyle)"
}
