package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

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
  val nickname: Optional<String?> = Optional.Absent
)
