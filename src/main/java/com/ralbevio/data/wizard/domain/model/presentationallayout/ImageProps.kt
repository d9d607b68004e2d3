/*
 * Carries an image's width, height, URL, asset and alt text, which Gson converts to and from JSON
 * and Android passes as a Parcel.
 */
package com.ralbevio.data.wizard.domain.model.presentationallayout

import android.os.Parcelable
import com.google.gson.Gson
import kotlinx.parcelize.Parcelize

@Parcelize
data class ImageProps(
  val altText: String? = null,
  val asset: String? = null,
  val height: Long,
  val imageURL: String? = null,
  val width: Long,
) : Parcelable {
  fun toJson(): String = Gson().toJson(this)

  companion object {
    // Gson fills fields by reflection, so a json missing height or width leaves that value at 0.
    fun fromJson(json: String): ImageProps = Gson().fromJson(json, ImageProps::class.java)
  }
}
