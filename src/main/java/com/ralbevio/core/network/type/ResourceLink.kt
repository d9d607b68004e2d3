/*
 * Pairs a ResourceType with a string id to reference one resource.
 */
package com.ralbevio.core.network.type

data class ResourceLink(
  val type: ResourceType,
  val id: String,
)
