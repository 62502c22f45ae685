/*
 * Converts the passport NFC prompt page to and from a JSON object with a required uiStep and an
 * optional componentNameMapping. Each value is handed to an adapter Moshi supplies for its type,
 * so the nested mapping is parsed by its own adapter. fromJson gathers both values while scanning,
 * closes the object, and only then checks that uiStep appeared. toJson writes both keys in the
 * same order every time.
 */
package com.jalrador.sdk2.inquiry.internal.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class NextStep_GovernmentId_Pages_PassportNfcPromptPageJsonAdapter(moshi: Moshi) :
    JsonAdapter<NextStep.GovernmentId.Pages.PassportNfcPromptPage>() {
  private val options: JsonReader.Options = JsonReader.Options.of("uiStep", "componentNameMapping")

  private val uiAdapter: JsonAdapter<NextStep.Ui> = moshi.adapter(NextStep.Ui::class.java, emptySet(),
      "uiStep")

  private val nullableComponentNameMappingAdapter:
      JsonAdapter<NextStep.GovernmentId.Pages.PassportNfcPromptPage.ComponentNameMapping?> =
      moshi.adapter(NextStep.GovernmentId.Pages.PassportNfcPromptPage.ComponentNameMapping::class.java, emptySet(), "componentNameMapping")

  override fun fromJson(reader: JsonReader): NextStep.GovernmentId.Pages.PassportNfcPromptPage {
    reader.beginObject()
    var ui: NextStep.Ui? = null
    var componentNameMapping: NextStep.GovernmentId.Pages.PassportNfcPromptPage.ComponentNameMapping? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // Two cases give different errors. An explicit JSON null for uiStep fails here at once
          // with unexpectedNull. A missing key is only caught after the loop, with
          // missingProperty.
          ui = uiAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uiStep", "uiStep",
              reader)
        }
        1 -> componentNameMapping = nullableComponentNameMappingAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NextStep.GovernmentId.Pages.PassportNfcPromptPage(
        uiStep = ui ?: throw Util.missingProperty("uiStep", "uiStep", reader), componentNameMapping =
        componentNameMapping)
  }

  override fun toJson(writer: JsonWriter,
      value: NextStep.GovernmentId.Pages.PassportNfcPromptPage?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uiStep")
    uiAdapter.toJson(writer, value.uiStep)
    writer.name("componentNameMapping")
    // A null mapping is passed to the nested adapter as is, so whether a null appears in the
    // output is left to that adapter and the writer.
    nullableComponentNameMappingAdapter.toJson(writer, value.componentNameMapping)
    writer.endObject()
  }

  override fun toString(): String = buildString(66) {
      append("GeneratedJsonAdapter(").append("NextStep.GovernmentId.Pages.PassportNfcPromptPage").append(')')
      }
}
