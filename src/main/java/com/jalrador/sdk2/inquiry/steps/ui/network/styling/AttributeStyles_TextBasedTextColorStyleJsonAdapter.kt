/*
 * Turns a TextBasedTextColorStyle into a one-key JSON object and back. fromJson walks the object,
 * hands the "base" value to a SimpleElementColor adapter supplied by Moshi and skips anything
 * else, then constructs the style. toJson rejects null input and writes "base" through that same
 * adapter.
 */
package com.jalrador.sdk2.inquiry.steps.ui.network.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class AttributeStyles_TextBasedTextColorStyleJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Any>() {
  @JvmField
  public val options: JsonReader.Options = JsonReader.Options.of("base")

  @JvmField
  public val nullableSimpleElementColorAdapter: JsonAdapter<StyleElements.SimpleElementColor?> =
      moshi.adapter(StyleElements.SimpleElementColor::class.java, emptySet(), "base")

  public override fun fromJson(reader: JsonReader): Any {
    var base: StyleElements.SimpleElementColor? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // Stores the decoded color; a later "base" entry in the same object would replace it.
          base = nullableSimpleElementColorAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AttributeStyles.TextBasedTextColorStyle(
      base = base
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Any?) {
    val style = value_ as AttributeStyles.TextBasedTextColorStyle?
    if (style == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    // For a style whose base is null, the output still contains the "base" key.
    writer.name("base")
    nullableSimpleElementColorAdapter.toJson(writer, style.base)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(AttributeStyles.TextBasedTextColorStyle)"
}
