package com.jalrador.sdk2.inquiry.steps.ui.network.styling

/**
 * The values that a style's JSON carries under "base". Moshi reads them through Kotlin reflection;
 * every value is optional. Colours are Int colour values.
 */
class StyleElements {
    enum class PositionType { START, CENTER, END }

    class Position(val base: PositionType?)

    class FontName(val fontName: String?)

    enum class FontWeight { LIGHT, NORMAL, MEDIUM, BOLD }

    class FontWeightContainer(val base: FontWeight?)

    /** A size in density-independent pixels. */
    class DPSize(val dp: Double?)

    class DPMeasurement(val base: DPSize?)

    /** One size for each side. */
    class DPSizeSet(val top: DPSize?, val bottom: DPSize?, val left: DPSize?, val right: DPSize?)

    class DPMeasurementSet(val base: DPSizeSet?)

    /** A text colour. */
    class SimpleElementColor(val base: Int?)

    /** A button colour, for each state of the button. */
    class ComplexElementColor(val base: Int?, val active: Int?, val disabled: Int?)
}
