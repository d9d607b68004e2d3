/*
 * Records whether the primary button was clicked, as a form value that Gson converts to and from
 * JSON and Android can parcel.
 */
package com.ralbevio.data.wizard.domain.model.presentationallayout

import android.os.Parcelable
import com.google.gson.Gson
import kotlinx.parcelize.Parcelize

@Parcelize
data class PresentationalLayoutForm(
  val primaryButtonClicked: Boolean,
) : Parcelable {
  fun toJson(): String = Gson().toJson(this)

  companion object {
    fun fromJson(json: String): PresentationalLayoutForm = Gson().fromJson(
      json,
      PresentationalLayoutForm::class.java
    )
  }
}
