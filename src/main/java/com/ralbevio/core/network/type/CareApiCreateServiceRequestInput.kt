/*
 * Input holding requester, requester type and encounter fields, all required.
 */
package com.ralbevio.core.network.type

data class CareApiCreateServiceRequestInput(
  val requester: String,
  val requesterType: CareApiRequesterType,
  val encounter: String,
  val encounterType: String,
)
