/*
 * Maps the prompt page's two optional button labels, confirmButton and cancelButton, to and from a
 * flat JSON object. A single nullable string adapter from Moshi serves both keys in each
 * direction. When reading, absent or null labels stay null, a repeated key keeps its last value,
 * and unknown names are skipped along with their values. Writing always emits both names, in that
 * order.
 */
package com.jalrador.sdk2.inquiry.internal.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class NextStep_GovernmentId_Pages_PassportNfcPromptPage_ComponentNameMappingJsonAdapter(moshi: Moshi) :
    JsonAdapter<NextStep.GovernmentId.Pages.PassportNfcPromptPage.ComponentNameMapping>() {
  private val options: JsonReader.Options = JsonReader.Options.of("confirmButton", "cancelButton")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "confirmButton")

  override fun fromJson(reader: JsonReader): NextStep.GovernmentId.Pages.PassportNfcPromptPage.ComponentNameMapping {
    reader.beginObject()
    var confirmButton: String? = null
    var cancelButton: String? = null
    while (reader.hasNext()) {
      // The indexes 0 and 1 follow the order of the names passed to Options.of. Adding or
      // reordering keys there must be matched in these branches.
      when (reader.selectName(options)) {
        0 -> confirmButton = nullableStringAdapter.fromJson(reader)
        1 -> cancelButton = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NextStep.GovernmentId.Pages.PassportNfcPromptPage.ComponentNameMapping(
        confirmButton, cancelButton)
  }

  override fun toJson(writer: JsonWriter,
      value: NextStep.GovernmentId.Pages.PassportNfcPromptPage.ComponentNameMapping?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("confirmButton")
    nullableStringAdapter.toJson(writer, value.confirmButton)
    writer.name("cancelButton")
    nullableStringAdapter.toJson(writer, value.cancelButton)
    writer.endObject()
  }

  override fun toString(): String = buildString(92) {
      append("GeneratedJsonAdapter(").append("NextStep.GovernmentId.Pages.PassportNfcPromptPage.ComponentNameMapping").append(')')
      }
}
