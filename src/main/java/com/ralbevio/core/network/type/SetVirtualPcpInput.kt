/*
 * Holds the required doctorId for SetVirtualPcp input, with no default value.
 */
package com.ralbevio.core.network.type

data class SetVirtualPcpInput (
  val doctorId: String
)
