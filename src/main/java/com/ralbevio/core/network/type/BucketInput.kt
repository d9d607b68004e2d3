/*
 * Pairs an untyped start value and end value for one bucket.
 */
package com.ralbevio.core.network.type

data class BucketInput(
  val start: Any,
  val end: Any,
)
