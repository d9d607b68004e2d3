/*
 * Wraps one non-null service delivery id; data-class equality and hashing use only it.
 */
package com.ralbevio.core.network.type

data class MxCancelServiceInput(
  val serviceDeliveryId: String,
)
