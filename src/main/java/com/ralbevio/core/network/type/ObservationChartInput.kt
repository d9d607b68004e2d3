package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * An input object type for building a chart of observed data
 */
data class ObservationChartInput(
  val accountId: String,
  val bucketStartAndEndTimes: BucketStartAndEndTimesInput,
  @Deprecated("Deprecated")
  val from: Optional<Any?> = Optional.Absent,
  val interval: ObservationGroupIntervalInput,
  @Deprecated("Deprecated")
  val summaryStrategy: Optional<ObservationSummaryStrategyInput> = Optional.Absent,
  @Deprecated("Deprecated")
  val to: Optional<Any?> = Optional.Absent,
  val type: ClinicalObservationCategoryInput
)
