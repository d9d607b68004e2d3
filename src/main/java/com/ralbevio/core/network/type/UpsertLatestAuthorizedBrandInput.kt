package com.ralbevio.core.network.type

/**
 * Input object UpsertLatestAuthorizedBrandInput as Apollo Kotlin 3 generates it; its fields are the ones UpsertLatestAuthorizedBrandInput_InputAdapter writes,
 * the optional ones absent unless given.
 */
data class UpsertLatestAuthorizedBrandInput(
  val brand: UIBrand,
)
