/*
 * Wraps a required list of icon list items and moves it through an Android Parcel or through JSON
 * with Gson. In the Parcel, the item count comes first, followed by each item written inline in
 * list order.
 */
package com.ralbevio.data.wizard.domain.model.presentationallayout

import android.os.Parcel
import android.os.Parcelable

import androidx.compose.runtime.internal.StabilityInferred

import com.google.gson.Gson

/**
 * @param listItems List of items
 */
@StabilityInferred(parameters = 0)
data class IconListProps(
	val listItems: List<IconListPropsListItem>
): Parcelable {
	override fun describeContents(): Int = 0

	override fun writeToParcel(dest: Parcel, flags: Int) {
		// The count lets createFromParcel know how many items to read; an empty list writes only
		// 0.
		dest.writeInt(listItems.size)
		listItems.forEach {
			it.writeToParcel(dest, flags)
		}
	}

	companion object {
	    @JvmField
        val CREATOR = object: Parcelable.Creator<IconListProps> {
			override fun createFromParcel(parcel: Parcel) = IconListProps(
					listItems = List(parcel.readInt()) {
						IconListPropsListItem.CREATOR.createFromParcel(parcel)
					}
			)
			override fun newArray(size: Int): Array<IconListProps?> = Array(size) { null }
		}
		fun fromJson(json: String) = Gson().fromJson(json, IconListProps::class.java) as IconListProps
    }

	fun toJson() = Gson().toJson(this)!!
}
