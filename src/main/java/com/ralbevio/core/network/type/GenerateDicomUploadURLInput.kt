/*
 * Wraps a single required emoCaseID string that has no default value.
 */
package com.ralbevio.core.network.type

data class GenerateDicomUploadURLInput(
  val emoCaseID: String,
)
