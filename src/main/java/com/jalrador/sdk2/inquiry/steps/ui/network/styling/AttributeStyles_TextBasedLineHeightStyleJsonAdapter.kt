/*
 * Converts a TextBasedLineHeightStyle to and from JSON. The reader loop matches names against the
 * options table and sends the "base" value to a DPMeasurement adapter. It discards any other entry
 * with skipName followed by skipValue. toJson writes "base" through the same adapter between
 * beginObject and endObject.
 */
package com.jalrador.sdk2.inquiry.steps.ui.network.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class AttributeStyles_TextBasedLineHeightStyleJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Any>() {
  @JvmField
  public val options: JsonReader.Options = JsonReader.Options.of("base")

  @JvmField
  public val nullableDPMeasurementAdapter: JsonAdapter<StyleElements.DPMeasurement?> =
      moshi.adapter(StyleElements.DPMeasurement::class.java, emptySet(), "base")

  public override fun fromJson(reader: JsonReader): Any {
    var base: StyleElements.DPMeasurement? = null
    reader.beginObject()
    // Loops until the closing brace is next, so keys may come in any order and in any number.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          base = nullableDPMeasurementAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AttributeStyles.TextBasedLineHeightStyle(
      base = base
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Any?) {
    // Casting to a nullable type lets null reach the explicit check below instead of failing in
    // the cast.
    val style = value_ as AttributeStyles.TextBasedLineHeightStyle?
    if (style == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("base")
    nullableDPMeasurementAdapter.toJson(writer, style.base)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(AttributeStyles.TextBasedLineHeightStyle)"
}
