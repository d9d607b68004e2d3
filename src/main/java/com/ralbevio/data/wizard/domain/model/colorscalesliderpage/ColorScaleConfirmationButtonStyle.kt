/*
 * Three button styles, which Gson writes and reads as the lowercase strings in their
 * SerializedName tags.
 */
package com.ralbevio.data.wizard.domain.model.colorscalesliderpage

import com.google.gson.annotations.SerializedName

enum class ColorScaleConfirmationButtonStyle {
  @SerializedName("primary")
  PRIMARY,

  @SerializedName("secondary")
  SECONDARY,

  @SerializedName("tertiary")
  TERTIARY;
}
