/*
 * Serializes ExecuteActionCenterCardActionInput as the fields of a JSON object and refuses to read
 * one, throwing IllegalStateException. Two required fields are mixed with two optional nested
 * inputs, and each nested input is written by its own input adapter inside its own braces.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.ExecuteActionCenterCardActionInput

@StabilityInferred(parameters = 1)
public object ExecuteActionCenterCardActionInput_InputAdapter :
    Adapter<ExecuteActionCenterCardActionInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExecuteActionCenterCardActionInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ExecuteActionCenterCardActionInput,
  ) {
    // cardId and secondaryActionType are always written. getSectionsInput and
    // secondaryActionDetails are written only when they hold an Optional.Present.
    writer.name("cardId")
    // StringAdapter takes a non-null String, so the cardId key always carries a string.
    StringAdapter.toJson(writer, customScalarAdapters, value.cardId)
    if (value.getSectionsInput is Optional.Present) {
      writer.name("getSectionsInput")
      // Optional.Present(null) writes "getSectionsInput": null, while a non-null value is opened
      // as an object by obj() and filled by GetSectionsInput_InputAdapter.
      GetSectionsInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.getSectionsInput)
    }
    writer.name("secondaryActionType")
    // This required field goes straight to its adapter, without the present() and nullable() wrapping used
    // for the optional fields.
    SecondaryActionType_ResponseAdapter.toJson(writer, customScalarAdapters,
        value.secondaryActionType)
    if (value.secondaryActionDetails is Optional.Present) {
      writer.name("secondaryActionDetails")
      // The same rule holds for secondaryActionDetails, and when it is absent the object ends
      // after secondaryActionType.
      SecondaryActionDetails_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.secondaryActionDetails)
    }
  }
}
