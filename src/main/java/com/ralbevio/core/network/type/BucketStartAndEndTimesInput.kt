/*
 * Wraps a list of BucketInput start and end pairs.
 */
package com.ralbevio.core.network.type

data class BucketStartAndEndTimesInput(
  val buckets: List<BucketInput>,
)
