/*
 * Wraps one required serviceDeliveryId string, which data-class equality and copy compare.
 */
package com.ralbevio.core.network.type

data class GetRecordsCollectionByServiceDeliveryIDInput(
  val serviceDeliveryId: String
)
