/*
 * Reads and writes a TextBasedLetterSpacingStyle as a JSON object with one recognised key, "base".
 * Its value is a DPMeasurement, handled by an adapter fetched from Moshi once per instance.
 * Reading tolerates extra keys by skipping them, and writing emits only "base".
 */
package com.jalrador.sdk2.inquiry.steps.ui.network.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class AttributeStyles_TextBasedLetterSpacingStyleJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Any>() {
  /**
   * Positions in this table must match the branches in fromJson: "base" is index 0.
   */
  @JvmField
  public val options: JsonReader.Options = JsonReader.Options.of("base")

  @JvmField
  public val nullableDPMeasurementAdapter: JsonAdapter<StyleElements.DPMeasurement?> =
      moshi.adapter(StyleElements.DPMeasurement::class.java, emptySet(), "base")

  public override fun fromJson(reader: JsonReader): Any {
    // Remains null unless a "base" key is read; a repeated key overwrites the earlier value.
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
    reader.endObject()
    return AttributeStyles.TextBasedLetterSpacingStyle(
      base = base
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Any?) {
    val style = value_ as AttributeStyles.TextBasedLetterSpacingStyle?
    if (style == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("base")
    nullableDPMeasurementAdapter.toJson(writer, style.base)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(AttributeStyles.TextBasedLetterSpacingStyle)"
}
