/*
 * Maps raw GraphQL image-type strings to ILLUSTRATION, ICON or IMAGE, and any other string to
 * UNKNOWN__. The type and knownValues members list only those three values.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class ImageTypeEnum(val rawValue: String) {
  ILLUSTRATION("ILLUSTRATION"),
  ICON("ICON"),
  IMAGE("IMAGE"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "ImageTypeEnum",
      listOf(
        "ILLUSTRATION",
        "ICON",
        "IMAGE"
      )
    )

    fun knownValues(): Array<ImageTypeEnum> = arrayOf(
      ILLUSTRATION,
      ICON,
      IMAGE
    )

    fun safeValueOf(rawValue: String): ImageTypeEnum = values().firstOrNull {
      it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
