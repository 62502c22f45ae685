/*
 * Parses and writes a TextBasedMarginStyle as a JSON object whose "base" entry holds a
 * DPMeasurementSet, which is handled by an adapter resolved from Moshi at construction.
 * Unrecognised keys are read past and dropped. As a result they are not carried into toJson
 * output, which contains only "base".
 */
package com.jalrador.sdk2.inquiry.steps.ui.network.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class AttributeStyles_TextBasedMarginStyleJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Any>() {
  @JvmField
  public val options: JsonReader.Options = JsonReader.Options.of("base")

  @JvmField
  public val nullableDPMeasurementSetAdapter: JsonAdapter<StyleElements.DPMeasurementSet?> =
      moshi.adapter(StyleElements.DPMeasurementSet::class.java, emptySet(), "base")

  public override fun fromJson(reader: JsonReader): Any {
    var base: StyleElements.DPMeasurementSet? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // The nested adapter reads the whole value, whatever its shape, and leaves the reader at
          // the next name.
          base = nullableDPMeasurementSetAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // An empty object {} comes straight here and builds a style whose base is null.
    reader.endObject()
    return AttributeStyles.TextBasedMarginStyle(
      base = base
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Any?) {
    val style = value_ as AttributeStyles.TextBasedMarginStyle?
    if (style == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("base")
    nullableDPMeasurementSetAdapter.toJson(writer, style.base)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(AttributeStyles.TextBasedMarginStyle)"
}
