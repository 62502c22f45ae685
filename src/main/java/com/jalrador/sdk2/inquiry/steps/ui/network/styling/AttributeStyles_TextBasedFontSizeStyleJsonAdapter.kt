/*
 * Converts a TextBasedFontSizeStyle to and from a one-key JSON object. The options table maps
 * "base" to index 0, which fromJson uses to route that value through a DPMeasurement adapter
 * obtained once from Moshi at construction. Any other key returns -1 and is skipped.
 */
package com.jalrador.sdk2.inquiry.steps.ui.network.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class AttributeStyles_TextBasedFontSizeStyleJsonAdapter(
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
    // Consumes the closing brace so that a caller reading an enclosing document continues after
    // this object.
    reader.endObject()
    return AttributeStyles.TextBasedFontSizeStyle(
      base = base
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Any?) {
    // A non-null value of another type fails this cast with ClassCastException; null passes the
    // cast and is rejected just below.
    val style = value_ as AttributeStyles.TextBasedFontSizeStyle?
    if (style == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("base")
    nullableDPMeasurementAdapter.toJson(writer, style.base)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(AttributeStyles.TextBasedFontSizeStyle)"
}
