/*
 * Pairs a required ID string with a required DODEntityTypeEnum value.
 */
package com.ralbevio.core.network.type

data class DODEntityInput(
  val DODEntityID: String,
  val DODEntityType: DODEntityTypeEnum,
)
