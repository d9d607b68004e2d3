/*
 * Gathers what a color scale slider page shows: value range, default value, hash mark spacing and
 * label frequency, texts, colored sections and confirmation button. Gson converts the whole tree
 * at once, nesting the button and section list in one JSON string.
 */
package com.ralbevio.data.wizard.domain.model.colorscalesliderpage

import android.os.Parcelable
import com.google.gson.Gson
import kotlinx.parcelize.Parcelize

/**
 * The four nullable texts default to null when a caller omits them in Kotlin.
 */
@Parcelize
data class ColorScaleSliderPageContext(
  val colorScaleConfirmationButton: ColorScaleConfirmationButton,
  val colorScaleSections: List<ColorScaleSection>,
  val defaultValue: Long,
  val formattedSliderDescription: String? = null,
  val hashMarkLabelFrequency: Long,
  val hashMarkValue: Long,
  val maxValue: Long,
  val minValue: Long,
  val navigationTitle: String? = null,
  val subtitle: String? = null,
  val title: String,
  val valueDescription: String? = null
) : Parcelable {
  fun toJson(): String = Gson().toJson(this)

  companion object {
    // A fresh Gson rebuilds every nested section and the button from the single string.
    fun fromJson(json: String): ColorScaleSliderPageContext = Gson().fromJson(json, ColorScaleSliderPageContext::class.java)
  }
}
