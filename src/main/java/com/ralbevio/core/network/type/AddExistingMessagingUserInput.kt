package com.ralbevio.core.network.type

import l2.AbsentOptional
import l2.OptionalInput

/**
 * AddExistingMessagingUser Input Type
 */
data class AddExistingMessagingUserInput(
  /**
   * Unique identifier of the account
   */
  val accountId: String,
  val accountType: MessagingAccountTypeInput,
  /**
   * Messaging User Id
   */
  val messagingUserId: String,
  val nickname: OptionalInput<String?> = AbsentOptional
)
