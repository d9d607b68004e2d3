/*
 * Serializes a CreateServiceRequestInput into the fields of a JSON object the caller has already
 * opened, and rejects decoding. The healthcareService and requesterType values go through their
 * own response adapters, and the other four required fields go through StringAdapter; all six are
 * written every time. For questionnaireResponseId and requestIntent, Absent omits the key while
 * Present(null) sends null.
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
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.CreateServiceRequestInput

@StabilityInferred(parameters = 1)
public object CreateServiceRequestInput_InputAdapter :
    Adapter<CreateServiceRequestInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateServiceRequestInput {
    // Input types are never read from responses, so this throws whenever it is called.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateServiceRequestInput,
  ) {
    writer.name("healthcareService")
    // healthcareService is handed to HealthcareService_ResponseAdapter, so its JSON form is
    // whatever that adapter writes for the value.
    HealthcareService_ResponseAdapter.toJson(writer, customScalarAdapters, value.healthcareService)
    writer.name("subject")
    StringAdapter.toJson(writer, customScalarAdapters, value.subject)
    writer.name("requester")
    StringAdapter.toJson(writer, customScalarAdapters, value.requester)
    writer.name("requesterType")
    RequesterType_ResponseAdapter.toJson(writer, customScalarAdapters, value.requesterType)
    writer.name("encounter")
    StringAdapter.toJson(writer, customScalarAdapters, value.encounter)
    writer.name("encounterType")
    StringAdapter.toJson(writer, customScalarAdapters, value.encounterType)
    // questionnaireResponseId and requestIntent are written only when they are an Optional.Present. Otherwise
    // their keys are omitted.
    if (value.questionnaireResponseId is Optional.Present) {
      writer.name("questionnaireResponseId")
      // The cast repeats the is-check just above it, so it cannot fail.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.questionnaireResponseId as Optional.Present<String?>)
    }
    if (value.requestIntent is Optional.Present) {
      writer.name("requestIntent")
      // nullable() writes null for Present(null). Otherwise RequestIntent_ResponseAdapter writes
      // the value.
      RequestIntent_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
              value.requestIntent)
    }
  }
}
