/*
 * Holds a slider page's confirmation button style and label, and converts it to and from JSON with
 * Gson or passes it as a Parcel.
 */
package com.ralbevio.data.wizard.domain.model.colorscalesliderpage

import android.os.Parcelable
import com.google.gson.Gson
import kotlinx.parcelize.Parcelize

@Parcelize
data class ColorScaleConfirmationButton(
  val style: ColorScaleConfirmationButtonStyle,
  val text: String
) : Parcelable {
  fun toJson(): String = Gson().toJson(this)

  companion object {
    // Gson reads the nested style from its lowercase JSON name.
    fun fromJson(json: String): ColorScaleConfirmationButton = Gson().fromJson(json, ColorScaleConfirmationButton::class.java)
  }
}
