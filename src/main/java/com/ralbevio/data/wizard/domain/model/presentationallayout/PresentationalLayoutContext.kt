/*
 * Describes a layout as a list of Component values with optional desktop and mobile alignments,
 * converted to and from JSON with Gson and parcelable.
 */
package com.ralbevio.data.wizard.domain.model.presentationallayout

import android.os.Parcelable
import com.google.gson.Gson
import kotlinx.parcelize.Parcelize

@Parcelize
data class PresentationalLayoutContext(
  val components: List<Component>,
  val desktopAlignment: Alignment? = null,
  val mobileAlignment: Alignment? = null,
) : Parcelable {
  fun toJson(): String = Gson().toJson(this)

  companion object {
    // Alignment keys missing from json stay null.
    fun fromJson(json: String): PresentationalLayoutContext = Gson().fromJson(
      json,
      PresentationalLayoutContext::class.java
    )
  }
}
