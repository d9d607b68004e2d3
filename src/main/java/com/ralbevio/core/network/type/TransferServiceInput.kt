package com.ralbevio.core.network.type

import graphql.AbsentOptional
import graphql.OptionalInput

/**
 * Both enums are required; only formJSON and transferNotes may be left at AbsentOptional.
 */
data class TransferServiceInput(
  val healthcareServiceId: String,
  val benefitContractId: String,
  val accountId: String,
  val previousServiceDeliveryId: String,
  val requestPriority: PxServiceDeliveryPriority,
  val formJSON: OptionalInput<String?> = AbsentOptional,
  val transferReason: PxServiceDeliveryTransferReason,
  val transferNotes: OptionalInput<String?> = AbsentOptional,
)
