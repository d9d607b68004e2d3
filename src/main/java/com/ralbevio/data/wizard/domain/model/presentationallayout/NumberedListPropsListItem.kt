/*
 * One numbered-list entry with a required title and optional detail text, converted to JSON by
 * Gson alone or nested inside NumberedListProps, and parcelable.
 */
package com.ralbevio.data.wizard.domain.model.presentationallayout

import android.os.Parcelable
import com.google.gson.Gson
import kotlinx.parcelize.Parcelize

@Parcelize
data class NumberedListPropsListItem(
  val detail: String? = null,
  val title: String,
) : Parcelable {
  fun toJson(): String = Gson().toJson(this)

  companion object {
    fun fromJson(json: String): NumberedListPropsListItem =
        Gson().fromJson(json, NumberedListPropsListItem::class.java)
  }
}
