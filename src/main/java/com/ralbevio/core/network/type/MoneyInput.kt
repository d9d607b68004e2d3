/*
 * Input value holding a currency code plus required units and nanos integers.
 */
package com.ralbevio.core.network.type

data class MoneyInput(
  val currencyCode: String,
  val units: Int,
  val nanos: Int,
)
