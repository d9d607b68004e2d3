/*
 * Input for the customer selection screen; every field except skip defaults to Optional.Absent, so
 * only skip must be given.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

data class CustomerSelectionScreenData(
  @Deprecated(message = "No longer supported")
  val customerID: Optional<String?> = Optional.Absent,
  val selection: Optional<CustomerSelectionInput?> = Optional.Absent,
  val skip: Boolean,
  val skipType: Optional<CustomerSelectionSkipType?> = Optional.Absent,
)
