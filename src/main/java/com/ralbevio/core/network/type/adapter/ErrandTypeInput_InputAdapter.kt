/*
 * Serializes ErrandTypeInput as the fields of a JSON object, and fromJson refuses to read one
 * back. Keys come out in alphabetical order, with required and conditional fields mixed, and only
 * the conditional ones can be dropped; the caller supplies the braces around them.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.DateType
import com.ralbevio.core.network.type.ErrandTypeInput

@StabilityInferred(parameters = 1)
public object ErrandTypeInput_InputAdapter : Adapter<ErrandTypeInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ErrandTypeInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ErrandTypeInput,
  ) {
    // The optional fields are written only when they hold an Optional.Present; otherwise their keys are left
    // out.
    if (value.allDay is Optional.Present) {
      writer.name("allDay")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.allDay)
    }
    if (value.claimerId is Optional.Present) {
      writer.name("claimerId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.claimerId)
    }
    if (value.kind is Optional.Present) {
      writer.name("kind")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.kind)
    }
    // requestorId, resources and statusCode have no Optional.Present check, so their keys are always present.
    writer.name("requestorId")
    // StringAdapter takes a non-null String, so requestorId and statusCode always carry a string,
    // never null.
    StringAdapter.toJson(writer, customScalarAdapters, value.requestorId)
    writer.name("resources")
    // resources is a required list whose elements may be null. A list of two inputs writes an
    // array of two objects, a null element is written as null inside the array, and an empty list
    // writes [].
    ResourceInput_InputAdapter.obj().nullable().list()
        .toJson(writer, customScalarAdapters, value.resources)
    if (value.scheduledFor is Optional.Present) {
      writer.name("scheduledFor")
      // DateType is a custom scalar, so its adapter is looked up in customScalarAdapters by type
      // at each call rather than fixed here, and the value is passed as Any to whatever adapter is
      // registered.
      customScalarAdapters.responseAdapterFor<Any>(DateType.type).nullable().present()
          .toJson(writer, customScalarAdapters, value.scheduledFor)
    }
    writer.name("statusCode")
    StringAdapter.toJson(writer, customScalarAdapters, value.statusCode)
    if (value.summary is Optional.Present) {
      writer.name("summary")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.summary)
    }
  }
}
