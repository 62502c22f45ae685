/*
 * Converts the passport NFC scan-complete page to and from a JSON object whose only known key,
 * uiStep, is required. Reading collects uiStep while skipping other names, then builds the page.
 * Writing emits uiStep through the same Moshi-provided Ui adapter.
 */
package com.jalrador.sdk2.inquiry.internal.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class NextStep_GovernmentId_Pages_PassportNfcScanCompletePageJsonAdapter(moshi: Moshi) :
    JsonAdapter<NextStep.GovernmentId.Pages.PassportNfcScanCompletePage>() {
  private val options: JsonReader.Options = JsonReader.Options.of("uiStep")

  private val uiAdapter: JsonAdapter<NextStep.Ui> = moshi.adapter(NextStep.Ui::class.java,
      emptySet(), "uiStep")

  override fun fromJson(reader: JsonReader): NextStep.GovernmentId.Pages.PassportNfcScanCompletePage {
    reader.beginObject()
    var ui: NextStep.Ui? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // Two failure paths guard the non-null uiStep. For example, {"uiStep":null} fails at
          // this line, while {} passes the loop and fails at missingProperty when the page is
          // built.
          ui = uiAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uiStep", "uiStep",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NextStep.GovernmentId.Pages.PassportNfcScanCompletePage(
        uiStep = ui ?: throw Util.missingProperty("uiStep", "uiStep", reader))
  }

  override fun toJson(writer: JsonWriter,
      value: NextStep.GovernmentId.Pages.PassportNfcScanCompletePage?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uiStep")
    uiAdapter.toJson(writer, value.uiStep)
    writer.endObject()
  }

  override fun toString(): String = buildString(67) {
      append("GeneratedJsonAdapter(").append("NextStep.GovernmentId.Pages.PassportNfcScanCompletePage").append(')')
      }
}
