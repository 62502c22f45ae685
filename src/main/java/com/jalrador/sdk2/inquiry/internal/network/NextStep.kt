package com.jalrador.sdk2.inquiry.internal.network

import com.squareup.moshi.JsonClass

/**
 * The step that the server sends next. Only the passport NFC pages of a government ID step are
 * modelled here; the classes annotated with generateAdapter are read and written by the
 * `NextStep_*JsonAdapter` classes beside this file, the others by Moshi's Kotlin reflection.
 */
class NextStep {
    /** The UI step that a page belongs to. */
    class Ui

    class GovernmentId {
        class Pages {
            @JsonClass(generateAdapter = true)
            class PassportNfcPromptPage(
                val uiStep: Ui,
                val componentNameMapping: ComponentNameMapping?
            ) {
                @JsonClass(generateAdapter = true)
                class ComponentNameMapping(val confirmButton: String?, val cancelButton: String?)
            }

            @JsonClass(generateAdapter = true)
            class PassportNfcScanPage(
                val uiStep: Ui,
                val componentNameMapping: ComponentNameMapping?
            ) {
                @JsonClass(generateAdapter = true)
                class ComponentNameMapping(val confirmButton: String?)
            }

            @JsonClass(generateAdapter = true)
            class PassportNfcScanReadyPage(
                val uiStep: Ui,
                val componentNameMapping: ComponentNameMapping?
            ) {
                class ComponentNameMapping(val confirmButton: String?)
            }

            @JsonClass(generateAdapter = true)
            class PassportNfcScanCompletePage(val uiStep: Ui)

            class PassportNfcNfcNotSupportedPage {
                @JsonClass(generateAdapter = true)
                class ComponentNameMapping(val confirmButton: String?)
            }
        }
    }
}
