/*
 * Holds an optional horizontal and vertical alignment, each with an optional percentage offset,
 * and moves them through an Android Parcel or through JSON with Gson. In the Parcel, every field
 * is an int flag, 0 for null or 1 followed by the value, and CREATOR reads them back in the same
 * order.
 */
package com.ralbevio.data.wizard.domain.model.presentationallayout

import android.os.Parcel
import android.os.Parcelable

import androidx.compose.runtime.internal.StabilityInferred

import com.google.gson.Gson

/**
 * Desktop image position
 *
 * @param horizontal horizontal alignment
 * @param horizontalOffsetPercent percentage offset from horizontal position.
 * @param vertical vertical alignment
 * @param verticalOffsetPercent percentage offset from vertical position.
 */
@StabilityInferred(parameters = 0)
data class DesktopHeroImagePosition(
	val horizontal: Alignment? /* ENUM */ = null,
	val horizontalOffsetPercent: Double? = null,
	val vertical: Vertical? /* ENUM */ = null,
	val verticalOffsetPercent: Double? = null
): Parcelable {
	override fun describeContents(): Int = 0

	override fun writeToParcel(dest: Parcel, flags: Int) {
		horizontal.let {
			if(it == null) {
				dest.writeInt(0)
			}else {
				dest.writeInt(1)
				// Enums are written as their constant name, and valueOf on read throws
				// IllegalArgumentException for a name the enum lacks.
				dest.writeString(it.name)
			}
		}
		// Example: a null horizontal and a horizontalOffsetPercent of 12.5 write the int 0, then
		// the int 1 followed by the double 12.5.
		horizontalOffsetPercent.let {
			if(it == null) {
				dest.writeInt(0)
			}else {
				dest.writeInt(1)
				dest.writeDouble(it)
			}
		}
		vertical.let {
			if(it == null) {
				dest.writeInt(0)
			}else {
				dest.writeInt(1)
				dest.writeString(it.name)
			}
		}
		verticalOffsetPercent.let {
			if(it == null) {
				dest.writeInt(0)
			}else {
				dest.writeInt(1)
				dest.writeDouble(it)
			}
		}
	}

	companion object {
	    @JvmField
        val CREATOR = object: Parcelable.Creator<DesktopHeroImagePosition> {
			// Reads flags and values in exactly the order writeToParcel writes them, so a change
			// to one must be made in the other.
			override fun createFromParcel(parcel: Parcel) = DesktopHeroImagePosition(
					horizontal = if(parcel.readInt() == 0) null else Alignment.valueOf(parcel.readString()!!),
					horizontalOffsetPercent = if(parcel.readInt() == 0) null else parcel.readDouble(),
					vertical = if(parcel.readInt() == 0) null else Vertical.valueOf(parcel.readString()!!),
					verticalOffsetPercent = if(parcel.readInt() == 0) null else parcel.readDouble()
			)
			override fun newArray(size: Int): Array<DesktopHeroImagePosition?> = Array(size) { null }
		}
		/**
		 * Builds a new Gson on each call.
		 */
		fun fromJson(json: String) = Gson().fromJson(json, DesktopHeroImagePosition::class.java) as DesktopHeroImagePosition
    }

	fun toJson() = Gson().toJson(this)!!
}
