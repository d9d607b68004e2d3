/*
 * Describes one colored band of a scale, bounded by minValue and maxValue and tagged with a
 * semantic color string, convertible to JSON through Gson or passed as a Parcel.
 */
package com.ralbevio.data.wizard.domain.model.colorscalesliderpage

import android.os.Parcelable
import com.google.gson.Gson
import kotlinx.parcelize.Parcelize

@Parcelize
data class ColorScaleSection(
  val maxValue: Long,
  val minValue: Long,
  val semanticDisplayColor: String
) : Parcelable {
  fun toJson(): String = Gson().toJson(this)

  companion object {
    fun fromJson(json: String): ColorScaleSection = Gson().fromJson(json, ColorScaleSection::class.java)
  }
}
