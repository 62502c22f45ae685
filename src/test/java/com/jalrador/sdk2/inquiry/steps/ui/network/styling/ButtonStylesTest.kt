/*
 * Checks the button component styles from JSON through to their resolved values and through a
 * Parcel, and checks the text-based attribute styles through their adapters. FULL_STYLE sets every
 * attribute but leaves out some sides and colours to reach the fallbacks, while BORDER_ONLY sets
 * almost nothing. Round trips compare the written JSON with the input text, so key order and
 * number formats count.
 */
package com.jalrador.sdk2.inquiry.steps.ui.network.styling

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ButtonStylesTest {
    // As the library's caller builds it: reflection serves the models that have no adapter.
    private val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

    private fun adapter(type: Class<*>) = moshi.adapter<Any>(type)

    /**
     * These three implement BaseButtonComponentStyle; ButtonCompleteComponentStyle does not, so it
     * joins only the adapter and round-trip checks.
     */
    private val styleClasses = listOf(
        ButtonCancelComponentStyle::class.java,
        ButtonSubmitComponentStyle::class.java,
        ButtonCombinedStepComponentStyle::class.java
    )

    private fun roundTrip(type: Class<*>, json: String) = adapter(type).let { it.toJson(it.fromJson(json)) }

    @Test
    fun buttonStylesAreReadAndWrittenThroughTheirAdapters() {
        // The expected list shows ButtonSubmitComponentStyle read by KotlinJsonAdapter, whose
        // toString gives the full class name, while the other three use generated adapters.
        val adapters = (styleClasses + ButtonCompleteComponentStyle::class.java).map { adapter(it).toString() }
        assertEquals(
            listOf(
                "GeneratedJsonAdapter(ButtonCancelComponentStyle).nullSafe()",
                "KotlinJsonAdapter(com.jalrador.sdk2.inquiry.steps.ui.network.styling.ButtonSubmitComponentStyle).nullSafe()",
                "GeneratedJsonAdapter(ButtonCombinedStepComponentStyle).nullSafe()",
                "GeneratedJsonAdapter(ButtonCompleteComponentStyle).nullSafe()"
            ),
            adapters
        )
        for (type in styleClasses + ButtonCompleteComponentStyle::class.java) {
            assertEquals(type.simpleName, FULL_STYLE, roundTrip(type, FULL_STYLE))
            // The unknown key, with its nested array and object, must be skipped and leave no
            // trace in the output.
            assertEquals(type.simpleName, BORDER_ONLY, roundTrip(type, """{"unknown":[1,{"a":2}],${BORDER_ONLY.drop(1)}"""))
        }
    }

    @Test
    fun aParsedStyleResolvesItsValues() {
        for (type in styleClasses) {
            val style = adapter(type).fromJson(FULL_STYLE) as BaseButtonComponentStyle
            val padding = style.getPaddingValue()!!
            // Sides are listed in DPSizeSet order: top, bottom, left, right.
            assertEquals(listOf(4.0, 5.0, 6.0, 7.0), listOf(padding.top, padding.bottom, padding.left, padding.right).map { it?.dp })
            assertEquals(8.0, style.getMarginValue()?.top?.dp)
            assertEquals(StyleElements.PositionType.CENTER, style.getJustificationValue())
            assertEquals("Inter", style.getFontNameValue())
            assertEquals(StyleElements.FontWeight.BOLD, style.getFontWeightValue())
            assertEquals(
                listOf(16.0, 0.5, 20.0, 48.0, 200.0, 8.0),
                listOf(
                    style.getFontSizeValue(), style.getLetterSpacingValue(), style.getLineHeightValue(),
                    style.getHeightValue(), style.getWidthValue(), style.getBorderRadiusValue()
                )
            )
            assertEquals(listOf(-1, -256, -7829368), listOf(style.getBaseTextColorValue(), style.getActiveTextColorValue(), style.getDisabledTextColorValue()))
            // An unset disabled colour falls back to the base one; an unset active one stays null,
            // except the background's, which falls back to defaultLoadingColor.
            assertEquals(-16776961, style.getDisabledBackgroundColorValue())
            // FULL_STYLE sets the active background, so no fallback applies here.
            assertEquals(-16777216, style.getActiveBackgroundColorValue())
            // The border colour has only a base, -65536, which the disabled colour takes over.
            assertEquals(-65536, style.getDisabledBorderColorValue())
            assertNull(style.getActiveBorderColorValue())
            // The border width is the top side's alone.
            assertEquals(2.0, style.getBorderWidthValue())
        }
    }

    @Test
    fun absentValuesGiveNullOrTheirFallback() {
        for (type in styleClasses) {
            val style = adapter(type).fromJson(BORDER_ONLY) as BaseButtonComponentStyle
            // The active background falls back to defaultLoadingColor even when the style has no
            // background at all.
            assertEquals(type.simpleName, defaultLoadingColor, style.getActiveBackgroundColorValue())
            // Only the left side of the border is set, and the width reads the top side alone, so
            // it is null.
            assertNull(style.getBorderWidthValue())
            assertNull(style.getDisabledTextColorValue())
            assertNull(style.getDisabledBackgroundColorValue())
            assertNull(style.getPaddingValue())
            assertNull(style.getFontSizeValue())
        }
    }

    @Test
    fun aButtonStyleSurvivesAParcel() {
        for (type in styleClasses) {
            for (json in listOf(FULL_STYLE, BORDER_ONLY)) {
                val parcel = Parcel.obtain()
                // writeParcelable writes the class name before calling writeToParcel, which lets
                // readParcelable find that class's CREATOR.
                parcel.writeParcelable(adapter(type).fromJson(json) as Parcelable, 0)
                // The Parcel is rewound to the start; otherwise the read would begin past the
                // written data.
                parcel.setDataPosition(0)
                val read = parcel.readParcelable(type.classLoader, Parcelable::class.java)
                parcel.recycle()
                // The copy is compared by its JSON, which reaches every nested value and every
                // null.
                assertEquals(type.simpleName, json, adapter(type).toJson(read))
            }
        }
    }

    @Test
    fun textBasedStylesAreReadAndWrittenThroughTheirAdapters() {
        val styles = mapOf(
            AttributeStyles.TextBasedJustifyStyle::class.java to """{"base":{"base":"END"}}""",
            AttributeStyles.TextBasedTextColorStyle::class.java to """{"base":{"base":-16777216}}""",
            AttributeStyles.TextBasedFontFamilyStyle::class.java to """{"base":{"fontName":"Inter"}}""",
            AttributeStyles.TextBasedFontSizeStyle::class.java to """{"base":{"base":{"dp":14.0}}}""",
            AttributeStyles.TextBasedFontWeightStyle::class.java to """{"base":{"base":"LIGHT"}}""",
            AttributeStyles.TextBasedMarginStyle::class.java to """{"base":{"base":{"top":{"dp":1.0},"right":{"dp":2.0}}}}""",
            AttributeStyles.TextBasedLineHeightStyle::class.java to """{"base":{"base":{"dp":18.0}}}""",
            AttributeStyles.TextBasedLetterSpacingStyle::class.java to """{"base":{"base":{"dp":0.25}}}"""
        )
        for ((type, json) in styles) {
            val adapter = adapter(type)
            // simpleName drops the outer class, so the AttributeStyles. prefix is added back to
            // match the generated adapter's name.
            assertEquals("GeneratedJsonAdapter(AttributeStyles.${type.simpleName}).nullSafe()", adapter.toString())
            assertEquals(json, adapter.toJson(adapter.fromJson("""{"unknown":true,${json.drop(1)}""")))
            // An empty object stays empty: base is nullable, and null is left out on write.
            assertEquals("{}", adapter.toJson(adapter.fromJson("{}")))
        }
    }

    private companion object {
        /**
         * trimIndent and the newline removal make one compact line, the same form the adapter
         * writes, so round trips can compare text.
         */
        val FULL_STYLE = """
            {"padding":{"base":{"base":{"top":{"dp":4.0},"bottom":{"dp":5.0},"left":{"dp":6.0},"right":{"dp":7.0}}}},
            "margin":{"base":{"base":{"top":{"dp":8.0}}}},
            "justify":{"base":{"base":"CENTER"}},
            "fontFamily":{"base":{"fontName":"Inter"}},
            "fontSize":{"base":{"base":{"dp":16.0}}},
            "fontWeight":{"base":{"base":"BOLD"}},
            "letterSpacing":{"base":{"base":{"dp":0.5}}},
            "lineHeight":{"base":{"base":{"dp":20.0}}},
            "textColor":{"base":{"base":-1,"active":-256,"disabled":-7829368}},
            "height":{"base":{"base":{"dp":48.0}}},
            "width":{"base":{"base":{"dp":200.0}}},
            "backgroundColor":{"base":{"base":-16776961,"active":-16777216}},
            "borderColor":{"base":{"base":-65536}},
            "borderRadius":{"base":{"base":{"dp":8.0}}},
            "borderWidth":{"base":{"base":{"top":{"dp":2.0},"left":{"dp":9.0}}}}}
        """.trimIndent().replace("\n", "")

        // Only the border width is styled, and not on its top side.
        const val BORDER_ONLY = """{"borderWidth":{"base":{"base":{"left":{"dp":3.0}}}}}"""
    }
}
