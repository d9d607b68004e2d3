/*
 * Enumerates asset kinds, local or remote and image or animation, and resolves raw strings to
 * them, defaulting to UNKNOWN__.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class AssetSpec(val rawValue: String) {
  /**
   * ASSET_SPEC_UNSPECIFIED is a listed value, distinct from UNKNOWN__, and knownValues returns it.
   */
  ASSET_SPEC_UNSPECIFIED("ASSET_SPEC_UNSPECIFIED"),
  LOCAL_IMAGE("LOCAL_IMAGE"),
  REMOTE_IMAGE("REMOTE_IMAGE"),
  LOCAL_ANIMATION("LOCAL_ANIMATION"),
  REMOTE_ANIMATION("REMOTE_ANIMATION"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Keep this list in step with the constants above, minus UNKNOWN__.
     */
    val type: EnumType =  EnumType("AssetSpec", listOf(
      "ASSET_SPEC_UNSPECIFIED", "LOCAL_IMAGE",
      "REMOTE_IMAGE", "LOCAL_ANIMATION", "REMOTE_ANIMATION"
    ))

    fun knownValues(): Array<AssetSpec> = enumValues<AssetSpec>().filter { it != UNKNOWN__ }.toTypedArray()

    /**
     * The match needs exact case, so "local_image" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): AssetSpec = AssetSpec.values().firstOrNull {
      it.rawValue == rawValue } ?: UNKNOWN__
  }
}
