/*
 * Bundles two required non-null strings, compared field by field as a data class.
 */
package com.ralbevio.core.network.type

data class InitializeLiveActivityInstanceWipRequest(
  val activityId: String,
  val pushToUpdateToken: String,
)
