package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * Both enums are required; only formJSON and transferNotes may be left at Optional.Absent.
 */
data class TransferServiceInput(
  val healthcareServiceId: String,
  val benefitContractId: String,
  val accountId: String,
  val previousServiceDeliveryId: String,
  val requestPriority: PxServiceDeliveryPriority,
  val formJSON: Optional<String?> = Optional.Absent,
  val transferReason: PxServiceDeliveryTransferReason,
  val transferNotes: Optional<String?> = Optional.Absent,
)
