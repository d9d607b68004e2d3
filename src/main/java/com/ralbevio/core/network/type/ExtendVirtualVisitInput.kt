/*
 * Holds the input for extending a virtual visit, and every field is required.
 */
package com.ralbevio.core.network.type

public data class ExtendVirtualVisitInput(
  public val callID: String,
  public val acceptExtension: Boolean,
  public val providerType: VirtualProviderType,
)
