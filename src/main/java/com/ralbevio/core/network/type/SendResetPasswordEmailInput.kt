package com.ralbevio.core.network.type

import l2.AbsentOptional
import l2.OptionalInput

/**
 * clientMutationId defaults to AbsentOptional, so callers may construct this with no arguments.
 */
data class SendResetPasswordEmailInput(
  val clientMutationId: OptionalInput<String> = AbsentOptional
)
