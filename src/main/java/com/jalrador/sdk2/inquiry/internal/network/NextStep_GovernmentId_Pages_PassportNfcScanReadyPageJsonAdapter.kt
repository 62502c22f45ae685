/*
 * Converts the passport NFC scan-ready page to and from JSON, with uiStep required and
 * componentNameMapping optional. Each field value goes through an adapter that Moshi resolves
 * once, at construction, for that field's type. fromJson fills local variables while walking the
 * object, closes it, and then builds the page, failing if uiStep never appeared. toJson writes
 * uiStep and then componentNameMapping.
 */
package com.jalrador.sdk2.inquiry.internal.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class NextStep_GovernmentId_Pages_PassportNfcScanReadyPageJsonAdapter(moshi: Moshi) :
    JsonAdapter<NextStep.GovernmentId.Pages.PassportNfcScanReadyPage>() {
  private val options: JsonReader.Options = JsonReader.Options.of("uiStep", "componentNameMapping")

  private val uiAdapter: JsonAdapter<NextStep.Ui> = moshi.adapter(NextStep.Ui::class.java,
      emptySet(), "uiStep")

  private val nullableComponentNameMappingAdapter:
      JsonAdapter<NextStep.GovernmentId.Pages.PassportNfcScanReadyPage.ComponentNameMapping?> =
      moshi.adapter(NextStep.GovernmentId.Pages.PassportNfcScanReadyPage.ComponentNameMapping::class.java, emptySet(), "componentNameMapping")

  override fun fromJson(reader: JsonReader): NextStep.GovernmentId.Pages.PassportNfcScanReadyPage {
    reader.beginObject()
    var ui: NextStep.Ui? = null
    // Both locals start as null, so after the loop null means the key was absent. For the optional
    // mapping, an explicit JSON null gives the same result.
    var componentNameMapping: NextStep.GovernmentId.Pages.PassportNfcScanReadyPage.ComponentNameMapping? = null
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
          reader.skipValue()
        }
      }
    }
    // The closing brace is consumed before the required-field check, so a caller reading a larger
    // document is already past this object when the page is built.
    reader.endObject()
    return NextStep.GovernmentId.Pages.PassportNfcScanReadyPage(
        uiStep = ui ?: throw Util.missingProperty("uiStep", "uiStep", reader), componentNameMapping =
        componentNameMapping)
  }

  override fun toJson(writer: JsonWriter,
      value: NextStep.GovernmentId.Pages.PassportNfcScanReadyPage?) {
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

  override fun toString(): String = buildString(66) {
      append("GeneratedJsonAdapter(").append("NextStep.GovernmentId.Pages.PassportNfcScanReadyPage").append(')')
      }
}
