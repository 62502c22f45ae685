/*
 * Reads and writes the button-label mapping of the passport NFC not-supported page as a JSON
 * object with one optional string key, confirmButton. fromJson walks the object's names, keeps the
 * one it knows and skips everything else, then builds the mapping. toJson always writes that one
 * key back. Both directions go through a single string adapter obtained from the Moshi instance at
 * construction.
 */
package com.jalrador.sdk2.inquiry.internal.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class NextStep_GovernmentId_Pages_PassportNfcNfcNotSupportedPage_ComponentNameMappingJsonAdapter(moshi: Moshi) :
    JsonAdapter<NextStep.GovernmentId.Pages.PassportNfcNfcNotSupportedPage.ComponentNameMapping>() {
  private val options: JsonReader.Options = JsonReader.Options.of("confirmButton")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "confirmButton")

  override fun fromJson(reader: JsonReader): NextStep.GovernmentId.Pages.PassportNfcNfcNotSupportedPage.ComponentNameMapping {
    reader.beginObject()
    var confirmButton: String? = null
    while (reader.hasNext()) {
      // selectName returns 0 for confirmButton and -1 for any other name. A repeated confirmButton
      // overwrites the earlier value, so the last one wins, and a missing or null value leaves the
      // label null.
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
    return NextStep.GovernmentId.Pages.PassportNfcNfcNotSupportedPage.ComponentNameMapping(
        confirmButton
    )
  }

  override fun toJson(writer: JsonWriter,
      value: NextStep.GovernmentId.Pages.PassportNfcNfcNotSupportedPage.ComponentNameMapping?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("confirmButton")
    nullableStringAdapter.toJson(writer, value.confirmButton)
    writer.endObject()
  }

  override fun toString(): String = buildString(88) {
      append("GeneratedJsonAdapter(").append("NextStep.GovernmentId.Pages.PassportNfcNfcNotSupportedPage.ComponentNameMapping").append(')')
      }
}
