/*
 * Holds the one required service delivery id, with data-class equality and copy.
 */
package com.ralbevio.core.network.type

data class AdHocPxTaskDefinitionsInput(
  val serviceDeliveryId: String
)
