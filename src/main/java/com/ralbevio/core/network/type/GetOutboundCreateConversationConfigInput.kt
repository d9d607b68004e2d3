/*
 * Carries one required subjectIHAccountID string with no default, so callers must supply it.
 */
package com.ralbevio.core.network.type

data class GetOutboundCreateConversationConfigInput(
  val subjectIHAccountID: String,
)
