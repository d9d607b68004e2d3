/*
 * Encodes ClaimsIntakeWorkflowParams as input-object fields. fhirPatientID and customerID are
 * written on every call, and questionnaireVersion is written only when present. Keys reach the
 * wire in the order of the writer calls here. There is no reading side, and opening and closing
 * the object is left to the caller.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.ClaimsIntakeWorkflowParams

@StabilityInferred(parameters = 1)
public object ClaimsIntakeWorkflowParams_InputAdapter :
    Adapter<ClaimsIntakeWorkflowParams> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClaimsIntakeWorkflowParams =
      throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ClaimsIntakeWorkflowParams,
  ) {
    writer.name("fhirPatientID")
    // StringAdapter takes a non-null String, so both ID keys appear in every request, unlike the
    // optional field below.
    StringAdapter.toJson(writer, customScalarAdapters, value.fhirPatientID)
    writer.name("customerID")
    StringAdapter.toJson(writer, customScalarAdapters, value.customerID)
    // questionnaireVersion is sent only when it is an Optional.Present. Otherwise the key is absent.
    if(value.questionnaireVersion is Optional.Present) {
      writer.name("questionnaireVersion")
      // A Present(null) is written as a JSON null, which the server receives differently from a
      // missing key.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.questionnaireVersion as Optional.Present<String?>)
    }
  }
}
