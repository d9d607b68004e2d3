/*
 * Serializes an UpdateCPTCodeConfigurationInput into JSON request fields. It always writes
 * recordId, then each optional field whose value is Optional.Present. Every value goes through the
 * library's built-in scalar adapters rather than nested input adapters, so each key maps straight
 * to a string, boolean or integer. fromJson always throws, because this type is only sent.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.UpdateCPTCodeConfigurationInput

public object UpdateCPTCodeConfigurationInput_InputAdapter :
    Adapter<UpdateCPTCodeConfigurationInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateCPTCodeConfigurationInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateCPTCodeConfigurationInput
  ) {
    // recordId has no Optional check and uses the non-null StringAdapter, so it is the one key
    // present in every output. The caller's obj() wrapper supplies the enclosing braces.
    writer.name("recordId")
    StringAdapter.toJson(writer, customScalarAdapters, value.recordId)
    // For example, recordId "r1", patientStatus Present(null), timeRangeStart Present(30) and
    // everything else Absent gives "recordId":"r1","patientStatus":null,"timeRangeStart":30.
    if(value.patientStatus is Optional.Present) {
      writer.name("patientStatus")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.patientStatus)
    }
    if(value.appointmentType is Optional.Present) {
      writer.name("appointmentType")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.appointmentType)
    }
    // manualCoding and timeBasedCoding share NullableBooleanAdapter, and timeRangeStart and timeRangeStop share
    // NullableIntAdapter. Nothing here checks that start comes before stop or that only one coding mode is set.
    if(value.manualCoding is Optional.Present) {
      writer.name("manualCoding")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.manualCoding)
    }
    if(value.timeBasedCoding is Optional.Present) {
      writer.name("timeBasedCoding")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.timeBasedCoding)
    }
    // The timeRange keys come out in code order, start before stop, even when only one of them is
    // present.
    if(value.timeRangeStart is Optional.Present) {
      writer.name("timeRangeStart")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.timeRangeStart)
    }
    if(value.timeRangeStop is Optional.Present) {
      writer.name("timeRangeStop")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.timeRangeStop)
    }
    // modifier, like patientStatus and appointmentType, is a plain nullable string with no wrapper
    // object.
    if(value.modifier is Optional.Present) {
      writer.name("modifier")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.modifier)
    }
  }
}
