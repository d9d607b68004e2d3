/*
 * Gson maps the two positions to and from the JSON strings end and start.
 */
package com.ralbevio.data.wizard.domain.model.presentationallayout

import com.google.gson.annotations.SerializedName

enum class TypographyIconPosition {
  @SerializedName("end")
  END,

  @SerializedName("start")
  START,
}
