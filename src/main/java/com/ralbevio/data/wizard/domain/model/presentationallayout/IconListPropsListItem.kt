/*
 * Describes one icon list entry, with optional asset names, body text and image URL and a required
 * title, and moves it through an Android Parcel or through JSON with Gson. In the Parcel, it is
 * five strings in declaration order with no presence flags.
 */
package com.ralbevio.data.wizard.domain.model.presentationallayout

import android.os.Parcel
import android.os.Parcelable

import androidx.compose.runtime.internal.StabilityInferred

import com.google.gson.Gson

/**
 * @param adkIconAsset ADK icon asset
 * @param adkIllustrationAsset ADK illustration asset
 * @param detail list item's body.
 * @param imageURL Link to an image asset.
 * @param title list item's title.
 */
@StabilityInferred(parameters = 0)
data class IconListPropsListItem(
	val adkIconAsset: String? = null,
	val adkIllustrationAsset: String? = null,
	val detail: String? = null,
	val imageURL: String? = null,
	val title: String
): Parcelable {
	override fun describeContents(): Int = 0

	override fun writeToParcel(dest: Parcel, flags: Int) {
		// No flag is needed because writeString records null itself.
		dest.writeString(adkIconAsset)
		dest.writeString(adkIllustrationAsset)
		dest.writeString(detail)
		dest.writeString(imageURL)
		dest.writeString(title)
	}

	companion object {
	    @JvmField
        val CREATOR = object: Parcelable.Creator<IconListPropsListItem> {
			override fun createFromParcel(parcel: Parcel) = IconListPropsListItem(
					adkIconAsset = parcel.readString(),
					adkIllustrationAsset = parcel.readString(),
					detail = parcel.readString(),
					imageURL = parcel.readString(),
					title = parcel.readString()!!
			)
			override fun newArray(size: Int): Array<IconListPropsListItem?> = Array(size) { null }
		}

		fun fromJson(json: String) = Gson().fromJson(json, IconListPropsListItem::class.java) as IconListPropsListItem
    }

	fun toJson() = Gson().toJson(this)!!
}
