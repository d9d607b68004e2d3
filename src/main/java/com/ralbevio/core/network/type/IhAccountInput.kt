/*
 * Pairs an account id with its MessagingAccountTypeInput value.
 */
package com.ralbevio.core.network.type

data class IhAccountInput(
  val id: String,
  val type: MessagingAccountTypeInput
)
