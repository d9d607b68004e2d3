/*
 * Groups an asset string, an optional desktop image position and an image URL, and moves them
 * through an Android Parcel or through JSON with Gson. The position is written into the same
 * Parcel, behind an int presence flag, between the two strings.
 */
package com.ralbevio.data.wizard.domain.model.presentationallayout

import android.os.Parcel
import android.os.Parcelable

import androidx.compose.runtime.internal.StabilityInferred

import com.google.gson.Gson

@StabilityInferred(parameters = 1)
data class HeroProps(
	val asset: String? = null,
	val desktopImagePosition: DesktopHeroImagePosition? = null,
	val imageURL: String? = null
): Parcelable {
	override fun describeContents(): Int = 0

	override fun writeToParcel(dest: Parcel, flags: Int) {
		// Strings need no flag because writeString accepts null and readString returns it.
		dest.writeString(asset)
		desktopImagePosition.let {
			if(it == null) {
				dest.writeInt(0)
			}else {
				dest.writeInt(1)
				// The position writes its fields inline here, and its CREATOR reads them back from
				// this same spot.
				it.writeToParcel(dest, flags)
			}
		}
		dest.writeString(imageURL)
	}

	companion object {

	    @JvmField
        val CREATOR = object: Parcelable.Creator<HeroProps> {
			override fun createFromParcel(parcel: Parcel) = HeroProps(
					asset = parcel.readString(),
					desktopImagePosition = if(parcel.readInt() == 0) null else DesktopHeroImagePosition.CREATOR.createFromParcel(parcel),
					imageURL = parcel.readString()
			)
			override fun newArray(size: Int): Array<HeroProps?> = Array(size) { null }
		}
		fun fromJson(json: String) = Gson().fromJson(json, HeroProps::class.java) as HeroProps
    }

	fun toJson() = Gson().toJson(this)!!
}
