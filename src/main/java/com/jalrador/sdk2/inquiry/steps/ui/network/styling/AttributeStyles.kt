/*
 * Wraps each server style attribute in a class whose single nullable base holds the value, in two
 * families: text-based wrappers that exist only as JSON, and button-based wrappers that also
 * implement Parcelable. A button style's writeToParcel hands base to one of the private Parcel
 * writers at the foot of the file, and its CREATOR, made by creator, calls the reader for the same
 * type. A Parcel holds no field names, so each writer and its reader must visit the same nested
 * values in the same order. Every nullable layer gets its own presence flag, so a null at any
 * depth reads back as null.
 */
package com.jalrador.sdk2.inquiry.steps.ui.network.styling

import android.os.Parcel
import android.os.Parcelable
import com.jalrador.sdk2.inquiry.steps.ui.network.styling.StyleElements.ComplexElementColor
import com.jalrador.sdk2.inquiry.steps.ui.network.styling.StyleElements.DPMeasurement
import com.jalrador.sdk2.inquiry.steps.ui.network.styling.StyleElements.DPMeasurementSet
import com.jalrador.sdk2.inquiry.steps.ui.network.styling.StyleElements.DPSize
import com.jalrador.sdk2.inquiry.steps.ui.network.styling.StyleElements.DPSizeSet
import com.jalrador.sdk2.inquiry.steps.ui.network.styling.StyleElements.FontName
import com.jalrador.sdk2.inquiry.steps.ui.network.styling.StyleElements.FontWeight
import com.jalrador.sdk2.inquiry.steps.ui.network.styling.StyleElements.FontWeightContainer
import com.jalrador.sdk2.inquiry.steps.ui.network.styling.StyleElements.Position
import com.jalrador.sdk2.inquiry.steps.ui.network.styling.StyleElements.PositionType
import com.jalrador.sdk2.inquiry.steps.ui.network.styling.StyleElements.SimpleElementColor
import com.squareup.moshi.JsonClass

/**
 * The style of one attribute, as the server sends it: the value sits under "base".
 *
 * The text-based styles are read and written by the `AttributeStyles_TextBased*JsonAdapter`
 * classes beside this file. The button-based styles are read by Moshi's Kotlin reflection and
 * travel between components as Parcels.
 */
class AttributeStyles {
    /**
     * The text-based styles have no Parcel form; only their JSON adapters move them.
     */
    @JsonClass(generateAdapter = true)
    class TextBasedJustifyStyle(val base: Position?)

    @JsonClass(generateAdapter = true)
    class TextBasedTextColorStyle(val base: SimpleElementColor?)

    @JsonClass(generateAdapter = true)
    class TextBasedFontFamilyStyle(val base: FontName?)

    @JsonClass(generateAdapter = true)
    class TextBasedFontSizeStyle(val base: DPMeasurement?)

    @JsonClass(generateAdapter = true)
    class TextBasedFontWeightStyle(val base: FontWeightContainer?)

    @JsonClass(generateAdapter = true)
    class TextBasedMarginStyle(val base: DPMeasurementSet?)

    @JsonClass(generateAdapter = true)
    class TextBasedLineHeightStyle(val base: DPMeasurement?)

    @JsonClass(generateAdapter = true)
    class TextBasedLetterSpacingStyle(val base: DPMeasurement?)

    /**
     * Each button style keeps one pattern: writeToParcel passes base to the writer for its type,
     * and CREATOR reads it with the matching reader, so changing the type of base means changing
     * both calls. describeContents is 0 because no file descriptors are written.
     */
    class ButtonBasedPaddingStyle(val base: DPMeasurementSet?) : Parcelable {
        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) = out.writeMeasurementSet(base)
        companion object { @JvmField val CREATOR = creator { ButtonBasedPaddingStyle(it.readMeasurementSet()) } }
    }

    class ButtonBasedMarginStyle(val base: DPMeasurementSet?) : Parcelable {
        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) = out.writeMeasurementSet(base)
        companion object { @JvmField val CREATOR = creator { ButtonBasedMarginStyle(it.readMeasurementSet()) } }
    }

    class ButtonBasedJustifyStyle(val base: Position?) : Parcelable {
        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) = out.writePosition(base)
        companion object { @JvmField val CREATOR = creator { ButtonBasedJustifyStyle(it.readPosition()) } }
    }

    class ButtonBasedFontFamilyStyle(val base: FontName?) : Parcelable {
        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) = out.writeFontName(base)
        companion object { @JvmField val CREATOR = creator { ButtonBasedFontFamilyStyle(it.readFontName()) } }
    }

    class ButtonBasedFontSizeStyle(val base: DPMeasurement?) : Parcelable {
        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) = out.writeMeasurement(base)
        companion object { @JvmField val CREATOR = creator { ButtonBasedFontSizeStyle(it.readMeasurement()) } }
    }

    class ButtonBasedFontWeightStyle(val base: FontWeightContainer?) : Parcelable {
        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) = out.writeFontWeight(base)
        companion object { @JvmField val CREATOR = creator { ButtonBasedFontWeightStyle(it.readFontWeight()) } }
    }

    class ButtonBasedLetterSpacingStyle(val base: DPMeasurement?) : Parcelable {
        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) = out.writeMeasurement(base)
        companion object { @JvmField val CREATOR = creator { ButtonBasedLetterSpacingStyle(it.readMeasurement()) } }
    }

    class ButtonBasedLineHeightStyle(val base: DPMeasurement?) : Parcelable {
        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) = out.writeMeasurement(base)
        companion object { @JvmField val CREATOR = creator { ButtonBasedLineHeightStyle(it.readMeasurement()) } }
    }

    /**
     * Button colours use ComplexElementColor, one Int for each of base, active and disabled, where
     * the text-based colour holds only one.
     */
    class ButtonBasedTextColorStyle(val base: ComplexElementColor?) : Parcelable {
        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) = out.writeColor(base)
        companion object { @JvmField val CREATOR = creator { ButtonBasedTextColorStyle(it.readColor()) } }
    }

    class ButtonBasedHeightStyle(val base: DPMeasurement?) : Parcelable {
        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) = out.writeMeasurement(base)
        companion object { @JvmField val CREATOR = creator { ButtonBasedHeightStyle(it.readMeasurement()) } }
    }

    class ButtonBasedWidthStyle(val base: DPMeasurement?) : Parcelable {
        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) = out.writeMeasurement(base)
        companion object { @JvmField val CREATOR = creator { ButtonBasedWidthStyle(it.readMeasurement()) } }
    }

    class ButtonBasedBackgroundColorStyle(val base: ComplexElementColor?) : Parcelable {
        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) = out.writeColor(base)
        companion object { @JvmField val CREATOR = creator { ButtonBasedBackgroundColorStyle(it.readColor()) } }
    }

    class ButtonBasedBorderColorStyle(val base: ComplexElementColor?) : Parcelable {
        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) = out.writeColor(base)
        companion object { @JvmField val CREATOR = creator { ButtonBasedBorderColorStyle(it.readColor()) } }
    }

    class ButtonBasedBorderRadiusStyle(val base: DPMeasurement?) : Parcelable {
        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) = out.writeMeasurement(base)
        companion object { @JvmField val CREATOR = creator { ButtonBasedBorderRadiusStyle(it.readMeasurement()) } }
    }

    /**
     * A border width is a full set of four sides and crosses the Parcel exactly as padding and
     * margin do.
     */
    class ButtonBasedBorderWidthStyle(val base: DPMeasurementSet?) : Parcelable {
        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) = out.writeMeasurementSet(base)
        companion object { @JvmField val CREATOR = creator { ButtonBasedBorderWidthStyle(it.readMeasurementSet()) } }
    }
}

/** A Creator that reads one style back; newArray needs the style's own class. */
private inline fun <reified S> creator(crossinline read: (Parcel) -> S) = object : Parcelable.Creator<S> {
    override fun createFromParcel(parcel: Parcel) = read(parcel)
    // The reified S gives the array its real element type, which a plain generic could not; every
    // slot starts null.
    override fun newArray(size: Int) = arrayOfNulls<S>(size)
}

// Each value is preceded by a presence flag, 0 for null and 1 when it follows, as in the button
// styles' own writeToParcel; the reads mirror the writes in the same order.
private inline fun <T : Any> Parcel.writeNullable(value: T?, write: Parcel.(T) -> Unit) {
    // A null costs only the flag, so the reader must stop after reading 0 and not look for a
    // value.
    if (value == null) {
        writeInt(0)
    } else {
        writeInt(1)
        write(value)
    }
}

/**
 * Any flag other than 0 counts as present, so each read must be called at the same spot where the
 * writer put that value.
 */
private inline fun <T> Parcel.readNullable(read: Parcel.() -> T): T? = if (readInt() == 0) null else read()

/**
 * writeValue tags the boxed Double, or writes a null tag, so a DPSize whose dp is null still reads
 * back as DPSize(null) and not as a missing DPSize. For example, DPSize(16.0) gives flag 1 and
 * then the tagged 16.0.
 */
private fun Parcel.writeDPSize(size: DPSize?) = writeNullable(size) { writeValue(it.dp) }

/**
 * The null class loader is enough, since only a boxed Double or a null was written here.
 */
private fun Parcel.readDPSize() = readNullable { DPSize(readValue(null) as Double?) }

/**
 * Two flags stack here: one for the measurement and one inside writeDPSize for its base.
 */
private fun Parcel.writeMeasurement(measurement: DPMeasurement?) =
    writeNullable(measurement) { writeDPSize(it.base) }

private fun Parcel.readMeasurement() = readNullable { DPMeasurement(readDPSize()) }

/**
 * Three layers of flags are written: the set, its DPSizeSet and each side. BORDER_ONLY's width,
 * which sets only left 3.0, gives 1 and 1, then top 0, bottom 0, left 1 with 3.0, and right 0.
 */
private fun Parcel.writeMeasurementSet(set: DPMeasurementSet?) = writeNullable(set) {
    writeNullable(it.base) { sides ->
        writeDPSize(sides.top)
        writeDPSize(sides.bottom)
        writeDPSize(sides.left)
        writeDPSize(sides.right)
    }
}

private fun Parcel.readMeasurementSet() = readNullable {
    // The four reads run left to right in DPSizeSet's parameter order, top, bottom, left, right,
    // which is the order the writer used. Swapping either side moves values onto the wrong edge.
    DPMeasurementSet(readNullable { DPSizeSet(readDPSize(), readDPSize(), readDPSize(), readDPSize()) })
}

/**
 * The enum crosses as its name, or as a tagged null when base is unset.
 */
private fun Parcel.writePosition(position: Position?) = writeNullable(position) { writeValue(it.base?.name) }

/**
 * valueOf throws IllegalArgumentException for a name that PositionType does not have, so renaming
 * a constant breaks reading Parcels that were written with the old name.
 */
private fun Parcel.readPosition() =
    readNullable { Position((readValue(null) as String?)?.let { PositionType.valueOf(it) }) }

private fun Parcel.writeFontName(fontName: FontName?) = writeNullable(fontName) { writeValue(it.fontName) }

private fun Parcel.readFontName() = readNullable { FontName(readValue(null) as String?) }

/**
 * This uses the same encoding as Position: the FontWeight name or a null.
 */
private fun Parcel.writeFontWeight(weight: FontWeightContainer?) =
    writeNullable(weight) { writeValue(it.base?.name) }

private fun Parcel.readFontWeight() =
    readNullable { FontWeightContainer((readValue(null) as String?)?.let { FontWeight.valueOf(it) }) }

/**
 * Each of the three colours gets its own tag from writeValue, so any one of them can be null
 * alone; FULL_STYLE's background, for instance, has no disabled colour.
 */
private fun Parcel.writeColor(color: ComplexElementColor?) = writeNullable(color) {
    writeValue(it.base)
    writeValue(it.active)
    writeValue(it.disabled)
}

private fun Parcel.readColor() = readNullable {
    // The reads follow the writer's order, base, active, disabled, which is also the constructor's
    // order.
    ComplexElementColor(readValue(null) as Int?, readValue(null) as Int?, readValue(null) as Int?)
}
