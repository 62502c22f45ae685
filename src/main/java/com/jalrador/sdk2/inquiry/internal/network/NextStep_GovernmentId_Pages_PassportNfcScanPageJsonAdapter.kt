/*
 * Reads and writes the passport NFC scan page as a JSON object holding a required uiStep and an
 * optional componentNameMapping. Each value goes to an adapter fetched from Moshi when this
 * adapter is built. fromJson loops over the object's names with a precomputed option table, keeps
 * the two it recognizes and discards the rest. After closing the object it requires that uiStep
 * was seen. toJson mirrors this, writing uiStep and then componentNameMapping.
 */
package com.jalrador.sdk2.inquiry.internal.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class NextStep_GovernmentId_Pages_PassportNfcScanPageJsonAdapter(moshi: Moshi) :
    JsonAdapter<NextStep.GovernmentId.Pages.PassportNfcScanPage>() {
  private val options: JsonReader.Options = JsonReader.Options.of("uiStep", "componentNameMapping")

  private val uiAdapter: JsonAdapter<NextStep.Ui> = moshi.adapter(NextStep.Ui::class.java,
      emptySet(), "uiStep")

  private val nullableComponentNameMappingAdapter:
      JsonAdapter<NextStep.GovernmentId.Pages.PassportNfcScanPage.ComponentNameMapping?> =
      moshi.adapter(NextStep.GovernmentId.Pages.PassportNfcScanPage.ComponentNameMapping::class.java, emptySet(), "componentNameMapping")

  override fun fromJson(reader: JsonReader): NextStep.GovernmentId.Pages.PassportNfcScanPage {
    reader.beginObject()
    var ui: NextStep.Ui? = null
    var componentNameMapping: NextStep.GovernmentId.Pages.PassportNfcScanPage.ComponentNameMapping? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          ui = uiAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uiStep", "uiStep",
              reader)
        }
        1 -> componentNameMapping = nullableComponentNameMappingAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name keeps the reader aligned, even when the unknown
          // value is a nested object or array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NextStep.GovernmentId.Pages.PassportNfcScanPage(
        uiStep = ui ?: throw Util.missingProperty("uiStep", "uiStep", reader), componentNameMapping =
        componentNameMapping)
  }

  /**
   * A null page is rejected here rather than written as JSON null. Wrapping the adapter with
   * nullSafe() handles null before this method is reached.
   */
  override fun toJson(writer: JsonWriter, value: NextStep.GovernmentId.Pages.PassportNfcScanPage?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uiStep")
    uiAdapter.toJson(writer, value.uiStep)
    writer.name("componentNameMapping")
    nullableComponentNameMappingAdapter.toJson(writer, value.componentNameMapping)
    writer.endObject()
  }

  override fun toString(): String = buildString(61) {
      append("GeneratedJsonAdapter(").append("NextStep.GovernmentId.Pages.PassportNfcScanPage").append(')')
      }
}
