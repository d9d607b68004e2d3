package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.ObservationChartInput
import l2.c_2

object ObservationChartInput_InputAdapter : Adapter<ObservationChartInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ObservationChartInput {
    // Write-only: decoding always throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ObservationChartInput,
  ) {
    // Keys are emitted in alphabetical field order. accountId, bucketStartAndEndTimes, interval
    // and type are always written.
    writer.a0("accountId")
    c_2.a.toJson(writer, customScalarAdapters, value.accountId)
    writer.a0("bucketStartAndEndTimes")
    c_2.c(BucketStartAndEndTimesInput_InputAdapter, false).toJson(writer, customScalarAdapters, value.bucketStartAndEndTimes)
    // from, summaryStrategy and to are each written only when they are Optional.Present. Otherwise the key is
    // omitted rather than written empty.
    if (value.from is Optional.Present)  {
      writer.a0("from")
      c_2.d(c_2.m).c(writer, customScalarAdapters, value.from)
    }
    writer.a0("interval")
    com.ralbevio.core.network.type.adapter.ObservationGroupIntervalInput_ResponseAdapter.toJson(writer, customScalarAdapters, value.interval)
    if (value.summaryStrategy is Optional.Present)  {
      writer.a0("summaryStrategy")
      // Unlike from and to, which share c_2.m, summaryStrategy wraps its enum adapter in c_2.b
      // before the Optional.Present handling.
      c_2.d(c_2.b(com.ralbevio.core.network.type.adapter.ObservationSummaryStrategyInput_ResponseAdapter)).c(writer, customScalarAdapters, value.summaryStrategy)
    }
    if (value.to is Optional.Present)  {
      writer.a0("to")
      c_2.d(c_2.m).c(writer, customScalarAdapters, value.to)
    }
    writer.a0("type")
    com.ralbevio.core.network.type.adapter.ClinicalObservationCategoryInput_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
  }
}
