package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.ExecuteActionCenterCardActionInput

import l2.c_2

@StabilityInferred(parameters = 1)
public object ExecuteActionCenterCardActionInput_InputAdapter :
    Adapter<ExecuteActionCenterCardActionInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExecuteActionCenterCardActionInput {
    // This type is only written, so reading always throws.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ExecuteActionCenterCardActionInput,
  ) {
    // cardId and secondaryActionType are always written. getSectionsInput and
    // secondaryActionDetails are written only when they hold an Optional.Present.
    writer.a0("cardId")
    c_2.a.toJson(writer, customScalarAdapters, value.cardId)
    if (value.getSectionsInput is Optional.Present) {
      writer.a0("getSectionsInput")
      c_2.d(c_2.b(c_2.c(GetSectionsInput_InputAdapter,
          false))).c(writer, customScalarAdapters, value.getSectionsInput)
    }
    writer.a0("secondaryActionType")
    // This required field goes straight to its adapter, without the c_2.d and c_2.b wrapping used
    // for the optional fields.
    SecondaryActionType_ResponseAdapter.toJson(writer, customScalarAdapters,
        value.secondaryActionType)
    if (value.secondaryActionDetails is Optional.Present) {
      writer.a0("secondaryActionDetails")
      c_2.d(c_2.b(c_2.c(SecondaryActionDetails_InputAdapter,
          false))).c(writer, customScalarAdapters, value.secondaryActionDetails)
    }
  }
}
