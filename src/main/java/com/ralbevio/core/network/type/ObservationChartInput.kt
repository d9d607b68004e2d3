package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * An input object type for building a chart of observed data
 */
data class ObservationChartInput(
  val accountId: String,
  val bucketStartAndEndTimes: BucketStartAndEndTimesInput,
  @Deprecated("Deprecated")
  val from: s0<Any?> = q0_2,
  val interval: ObservationGroupIntervalInput,
  @Deprecated("Deprecated")
  val summaryStrategy: s0<ObservationSummaryStrategyInput> = q0_2,
  @Deprecated("Deprecated")
  val to: s0<Any?> = q0_2,
  val type: ClinicalObservationCategoryInput
)
