/*
 * Update input in which customerId, customerName and insurancePlans must be given, while
 * clientMutationId defaults to Optional.Absent.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

data class InsurancePlansUpdateInput(
  val clientMutationId: Optional<String?> = Optional.Absent,
  val customerId: String,
  val customerName: String,
  val insurancePlans: List<InsurancePlanUpdateInput>,
)
