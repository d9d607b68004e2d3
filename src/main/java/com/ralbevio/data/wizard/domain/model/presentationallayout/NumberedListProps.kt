/*
 * Wraps an ordered list of numbered-list items; Gson serializes each item nested in the list, and
 * Parcelize writes the whole list to a Parcel.
 */
package com.ralbevio.data.wizard.domain.model.presentationallayout

import android.os.Parcelable
import com.google.gson.Gson
import kotlinx.parcelize.Parcelize

@Parcelize
data class NumberedListProps(
  val listItems: List<NumberedListPropsListItem>,
) : Parcelable {
  fun toJson(): String = Gson().toJson(this)

  companion object {
    fun fromJson(json: String): NumberedListProps = Gson().fromJson(json, NumberedListProps::class.java)
  }
}
