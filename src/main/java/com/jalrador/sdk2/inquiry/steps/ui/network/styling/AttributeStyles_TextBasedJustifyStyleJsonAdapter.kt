/*
 * Maps a TextBasedJustifyStyle to and from JSON shaped like {"base": ...}. fromJson collects the
 * "base" value through a Position adapter, ignores unknown keys and then builds the style. toJson
 * writes the object back with the same single key.
 */
package com.jalrador.sdk2.inquiry.steps.ui.network.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class AttributeStyles_TextBasedJustifyStyleJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Any>() {
  @JvmField
  public val options: JsonReader.Options = JsonReader.Options.of("base")

  @JvmField
  public val nullablePositionAdapter: JsonAdapter<StyleElements.Position?> =
      moshi.adapter(StyleElements.Position::class.java, emptySet(), "base")

  public override fun fromJson(reader: JsonReader): Any {
    var base: StyleElements.Position? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          base = nullablePositionAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AttributeStyles.TextBasedJustifyStyle(
      base = base
    )
  }

  /**
   * Writing needs a non-null value; callers holding nullable values must wrap this adapter with
   * nullSafe, as the exception message says.
   */
  public override fun toJson(writer: JsonWriter, value_: Any?) {
    val style = value_ as AttributeStyles.TextBasedJustifyStyle?
    if (style == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    // The key is written even when base is null; what follows it then is left to the Position
    // adapter.
    writer.name("base")
    nullablePositionAdapter.toJson(writer, style.base)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(AttributeStyles.TextBasedJustifyStyle)"
}
