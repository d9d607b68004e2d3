/*
 * Carries a service delivery id together with an ExternalProviderInput value.
 */
package com.ralbevio.core.network.type

public data class AddExternalProviderInput(
  public val serviceDeliveryId: String,
  public val externalProvider: ExternalProviderInput,
)
