/*
 * Writes a CCPIntakeWorkflowParams as the string keys fhirPatientID and then customerID. fromJson
 * throws because the type can only be sent, not parsed from a response.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.CCPIntakeWorkflowParams

public object CCPIntakeWorkflowParams_InputAdapter : Adapter<CCPIntakeWorkflowParams> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CCPIntakeWorkflowParams {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CCPIntakeWorkflowParams,
  ) {
    // StringAdapter is an Adapter of String, so both keys are written on every call with no
    // Optional check.
    writer.name("fhirPatientID")
    StringAdapter.toJson(writer, customScalarAdapters, value.fhirPatientID)
    writer.name("customerID")
    StringAdapter.toJson(writer, customScalarAdapters, value.customerID)
  }
}
