package com.ralbevio.core.network.type

import graphql.AbsentOptional
import graphql.OptionalInput

/**
 * refundId and status have no default and must always be given; only practitionerId may be left
 * absent.
 */
data class UpdateManualReviewRefundInput(
  val refundId: String,
  val status: RefundRequestStatus,
  val practitionerId: OptionalInput<String> = AbsentOptional,
)
