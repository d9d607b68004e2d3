/*
 * Serializes a CreateServiceRequestForBenefitInput into a JSON object the caller has already
 * opened, and rejects deserializing. Five required string fields and the requesterType enum are
 * written unconditionally, each as a key followed by its value. questionnaireResponseId and
 * requestIntent are Optionals wrapped in nullable(), so they can carry an explicit null distinct
 * from absence.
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
import com.ralbevio.core.network.type.CreateServiceRequestForBenefitInput

@StabilityInferred(parameters = 1)
public object CreateServiceRequestForBenefitInput_InputAdapter :
    Adapter<CreateServiceRequestForBenefitInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateServiceRequestForBenefitInput {
    // Only the toJson direction is used for input types, so this always throws.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateServiceRequestForBenefitInput,
  ) {
    writer.name("healthcareServiceID")
    // Each StringAdapter field here takes a non-null value and is always written, in the order the
    // calls appear.
    StringAdapter.toJson(writer, customScalarAdapters, value.healthcareServiceID)
    writer.name("subject")
    StringAdapter.toJson(writer, customScalarAdapters, value.subject)
    writer.name("requester")
    StringAdapter.toJson(writer, customScalarAdapters, value.requester)
    writer.name("requesterType")
    // requesterType is written by its own RequesterType_ResponseAdapter rather than StringAdapter.
    RequesterType_ResponseAdapter.toJson(writer, customScalarAdapters, value.requesterType)
    writer.name("encounter")
    StringAdapter.toJson(writer, customScalarAdapters, value.encounter)
    writer.name("encounterType")
    StringAdapter.toJson(writer, customScalarAdapters, value.encounterType)
    // questionnaireResponseId and requestIntent are written only when they are an Optional.Present. Otherwise
    // their keys are omitted.
    if (value.questionnaireResponseId is Optional.Present) {
      writer.name("questionnaireResponseId")
      // The explicit cast cannot fail because the is-check just passed. present() then unwraps the
      // value and writes the String or null.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.questionnaireResponseId as Optional.Present<String?>)
    }
    if (value.requestIntent is Optional.Present) {
      writer.name("requestIntent")
      // nullable() writes null for Present(null). Otherwise the enum value goes to
      // RequestIntent_ResponseAdapter.
      RequestIntent_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
              value.requestIntent)
    }
  }
}
