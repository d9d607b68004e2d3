/*
 * Carries a refund's id and new status; practitionerId defaults to Optional.Absent.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

data class UpdateManualReviewRefundInput(
  val refundId: String,
  val status: RefundRequestStatus,
  val practitionerId: Optional<String> = Optional.Absent,
)
