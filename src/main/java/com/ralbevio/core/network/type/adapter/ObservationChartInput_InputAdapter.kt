/*
 * Writes an ObservationChartInput as the fields of a GraphQL input object, in a fixed key order:
 * accountId, bucketStartAndEndTimes, from, interval, summaryStrategy, to, type. Required fields
 * always appear, while the three optional ones appear only when set. Nested and enum fields are
 * delegated to their own adapters, so their JSON shape is decided there. fromJson throws, so this
 * type is never parsed from a response.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.ObservationChartInput
import com.ralbevio.core.network.type.ObservationSummaryStrategyInput

object ObservationChartInput_InputAdapter : Adapter<ObservationChartInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ObservationChartInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ObservationChartInput,
  ) {
    writer.name("accountId")
    StringAdapter.toJson(writer, customScalarAdapters, value.accountId)
    writer.name("bucketStartAndEndTimes")
    // obj() opens and closes a nested JSON object around the fields that
    // BucketStartAndEndTimesInput_InputAdapter writes.
    BucketStartAndEndTimesInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.bucketStartAndEndTimes)
    // from, summaryStrategy and to are each written only when they are Optional.Present. Otherwise the key is
    // omitted rather than written empty.
    if (value.from is Optional.Present)  {
      writer.name("from")
      // A present null writes from: null, and any other present value is written generically by
      // NullableAnyAdapter.
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.from)
    }
    writer.name("interval")
    com.ralbevio.core.network.type.adapter.ObservationGroupIntervalInput_ResponseAdapter.toJson(writer, customScalarAdapters, value.interval)
    if (value.summaryStrategy is Optional.Present)  {
      writer.name("summaryStrategy")
      // Unlike from and to, which share NullableAnyAdapter, summaryStrategy wraps its enum adapter in nullable()
      // before the Optional.Present handling.
      com.ralbevio.core.network.type.adapter.ObservationSummaryStrategyInput_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.summaryStrategy as Optional.Present<ObservationSummaryStrategyInput?>)
    }
    // For example, suppose from and summaryStrategy are absent and to is Optional.Present(null).
    // The keys written are then accountId, bucketStartAndEndTimes, interval, to (as null) and
    // type.
    if (value.to is Optional.Present)  {
      writer.name("to")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.to)
    }
    writer.name("type")
    com.ralbevio.core.network.type.adapter.ClinicalObservationCategoryInput_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
  }
}
