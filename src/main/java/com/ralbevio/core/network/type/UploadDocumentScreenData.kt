/*
 * Carries one Boolean, uploaded, with no default, so callers must always supply it.
 */
package com.ralbevio.core.network.type

data class UploadDocumentScreenData(
  val uploaded: Boolean,
)
