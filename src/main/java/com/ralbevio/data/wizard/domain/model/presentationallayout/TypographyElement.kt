/*
 * Enumerates the HTML tag names a typography element may use; each SerializedName value is the
 * JSON string Gson writes and reads for that constant.
 */
package com.ralbevio.data.wizard.domain.model.presentationallayout

import com.google.gson.annotations.SerializedName

enum class TypographyElement {
  @SerializedName("div")
  DIV,

  @SerializedName("h1")
  H1,

  @SerializedName("h2")
  H2,

  @SerializedName("h3")
  H3,

  @SerializedName("h4")
  H4,

  @SerializedName("h5")
  H5,

  @SerializedName("h6")
  H6,

  @SerializedName("label")
  LABEL,

  @SerializedName("p")
  P,

  @SerializedName("span")
  SPAN,
}
