/*
 * Shows the library as its caller drives it: one Moshi with Kotlin reflection added parses a
 * button style and reads it through the BaseButtonComponentStyle getters, then round-trips a
 * passport NFC prompt page, printing each result rather than asserting it.
 */
package com.jalrador.sdk2.inquiry

import com.jalrador.sdk2.inquiry.internal.network.NextStep
import com.jalrador.sdk2.inquiry.steps.ui.network.styling.BaseButtonComponentStyle
import com.jalrador.sdk2.inquiry.steps.ui.network.styling.ButtonCombinedStepComponentStyle
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The inquiry library as its caller uses it: run with `mvn -q test -Pexamples`. */
@RunWith(RobolectricTestRunner::class)
class InquiryExample {
    @Test
    fun readAButtonStyleAndAPassportNfcPage() {
        // The caller builds the Moshi; reflection serves the models that have no adapter of their own.
        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

        val styleJson = """{"fontFamily":{"base":{"fontName":"Inter"}},"fontSize":{"base":{"base":{"dp":16.0}}},""" +
            """"textColor":{"base":{"base":-1}},"backgroundColor":{"base":{"base":-16776961}},""" +
            """"borderWidth":{"base":{"base":{"top":{"dp":2.0},"left":{"dp":9.0}}}}}"""
        // The style is used only through the interface; fromJson gives null only for a JSON null,
        // which this input is not.
        val style: BaseButtonComponentStyle = moshi.adapter(ButtonCombinedStepComponentStyle::class.java).fromJson(styleJson)!!
        println("Button style: $styleJson")
        println("  font ${style.getFontNameValue()}, ${style.getFontSizeValue()} dp")
        println("  text colour ${style.getBaseTextColorValue()}, disabled ${style.getDisabledTextColorValue()}")
        println("  background ${style.getBaseBackgroundColorValue()}, active ${style.getActiveBackgroundColorValue()}, disabled ${style.getDisabledBackgroundColorValue()}")
        // The border width prints 2.0, from the top side, not the 9.0 on the left; padding is
        // absent and prints null.
        println("  border width ${style.getBorderWidthValue()} dp, padding ${style.getPaddingValue()}")

        // "extra" is not a page field; the generated adapter skips it, so the printed read-back
        // lacks it.
        val pageJson = """{"uiStep":{},"componentNameMapping":{"confirmButton":"scan_passport","cancelButton":"skip"},"extra":1}"""
        val pages = moshi.adapter(NextStep.GovernmentId.Pages.PassportNfcPromptPage::class.java)
        println("Passport NFC prompt page: $pageJson")
        println("  read back: ${pages.toJson(pages.fromJson(pageJson))}")
    }
}
