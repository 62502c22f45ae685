/*
 * Maps the scan page's button labels, which hold only an optional confirmButton string, to and
 * from a JSON object. Reading leaves the label null when the key is missing or null and ignores
 * unrecognized names. Writing always names confirmButton and passes its value, null or not, to the
 * string adapter.
 */
package com.jalrador.sdk2.inquiry.internal.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class NextStep_GovernmentId_Pages_PassportNfcScanPage_ComponentNameMappingJsonAdapter(moshi: Moshi) :
    JsonAdapter<NextStep.GovernmentId.Pages.PassportNfcScanPage.ComponentNameMapping>() {
  private val options: JsonReader.Options = JsonReader.Options.of("confirmButton")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "confirmButton")

  override fun fromJson(reader: JsonReader): NextStep.GovernmentId.Pages.PassportNfcScanPage.ComponentNameMapping {
    reader.beginObject()
    var confirmButton: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> confirmButton = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NextStep.GovernmentId.Pages.PassportNfcScanPage.ComponentNameMapping(confirmButton)
  }

  override fun toJson(writer: JsonWriter,
      value: NextStep.GovernmentId.Pages.PassportNfcScanPage.ComponentNameMapping?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("confirmButton")
    nullableStringAdapter.toJson(writer, value.confirmButton)
    writer.endObject()
  }

  /**
   * The number given to buildString is only the builder's starting capacity. The text grows past
   * it as needed, so the result is always the full class name wrapped in GeneratedJsonAdapter( and
   * ).
   */
  override fun toString(): String = buildString(85) {
      append("GeneratedJsonAdapter(").append("NextStep.GovernmentId.Pages.PassportNfcScanPage.ComponentNameMapping").append(')')
      }
}
