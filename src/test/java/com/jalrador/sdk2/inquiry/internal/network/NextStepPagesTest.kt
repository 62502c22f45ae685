/*
 * Checks that the passport NFC pages and their component name mappings go through generated Moshi
 * adapters rather than reflection, that unknown keys are skipped and absent nullable fields are
 * left out on write, and that a page without a non-null uiStep is refused.
 */
package com.jalrador.sdk2.inquiry.internal.network

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class NextStepPagesTest {
    private val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

    /**
     * Typing the adapter as Any lets toJson take whatever fromJson gave back.
     */
    private fun adapter(type: Class<*>) = moshi.adapter<Any>(type)

    /**
     * Each JSON is exactly what the adapter writes: keys in constructor order, with Ui as an empty
     * object.
     */
    private val pages = listOf(
        NextStep.GovernmentId.Pages.PassportNfcPromptPage::class.java to
            """{"uiStep":{},"componentNameMapping":{"confirmButton":"scan","cancelButton":"skip"}}""",
        NextStep.GovernmentId.Pages.PassportNfcScanPage::class.java to
            """{"uiStep":{},"componentNameMapping":{"confirmButton":"start"}}""",
        NextStep.GovernmentId.Pages.PassportNfcScanReadyPage::class.java to
            """{"uiStep":{},"componentNameMapping":{"confirmButton":"ready"}}""",
        NextStep.GovernmentId.Pages.PassportNfcScanCompletePage::class.java to """{"uiStep":{}}"""
    )

    @Test
    fun passportNfcPagesAreReadAndWrittenThroughTheirAdapters() {
        for ((type, json) in pages) {
            val adapter = adapter(type)
            // The class name is cut to its nested part, so
            // NextStep$GovernmentId$Pages$PassportNfcPromptPage becomes
            // NextStep.GovernmentId.Pages.PassportNfcPromptPage, the form used in the adapter's
            // toString.
            assertEquals("GeneratedJsonAdapter(${type.name.substringAfterLast('.').replace('$', '.')}).nullSafe()", adapter.toString())
            // drop(1) removes the opening brace, so the unknown key goes first inside the same
            // object; output equal to json shows it was skipped, nested array and all.
            assertEquals(json, adapter.toJson(adapter.fromJson("""{"unknown":[{"x":1}],${json.drop(1)}""")))
        }
    }

    @Test
    fun componentNameMappingsAreReadAndWritten() {
        val mappings = listOf(
            NextStep.GovernmentId.Pages.PassportNfcPromptPage.ComponentNameMapping::class.java to
                """{"confirmButton":"scan","cancelButton":"skip"}""",
            NextStep.GovernmentId.Pages.PassportNfcScanPage.ComponentNameMapping::class.java to """{"confirmButton":"start"}""",
            NextStep.GovernmentId.Pages.PassportNfcNfcNotSupportedPage.ComponentNameMapping::class.java to
                """{"confirmButton":"back"}"""
        )
        for ((type, json) in mappings) {
            val adapter = adapter(type)
            assertEquals("GeneratedJsonAdapter(${type.name.substringAfterLast('.').replace('$', '.')}).nullSafe()", adapter.toString())
            assertEquals(json, adapter.toJson(adapter.fromJson("""{"other":"x",${json.drop(1)}""")))
            // Every mapping field is nullable, so an empty object reads and writes back as {},
            // with null fields left out.
            assertEquals("{}", adapter.toJson(adapter.fromJson("{}")))
        }
    }

    @Test
    fun aPageWithoutUiStepFails() {
        for ((type, _) in pages) {
            val adapter = adapter(type)
            // A missing uiStep is reported at the object's path, a null one at the field's own
            // path.
            val missing = assertThrows(JsonDataException::class.java) { adapter.fromJson("""{"componentNameMapping":null}""") }
            assertEquals("Required value 'uiStep' missing at $", missing.message)
            val nulled = assertThrows(JsonDataException::class.java) { adapter.fromJson("""{"uiStep":null}""") }
            assertEquals("Non-null value 'uiStep' was null at $.uiStep", nulled.message)
        }
    }
}
