/*
 * Writes a RetryVerificationScreenData as a GraphQL input object and refuses to decode one. The
 * name and date-of-birth parts are always emitted, with day, month and year as separate integers.
 * The three trailing fields are emitted only when their Optional is Present.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.RetryVerificationScreenData
import com.apollographql.apollo3.api.Optional

@StabilityInferred(parameters = 1)
public object RetryVerificationScreenData_InputAdapter : Adapter<RetryVerificationScreenData> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RetryVerificationScreenData {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RetryVerificationScreenData) {
    writer.name("firstName")
    StringAdapter.toJson(writer, customScalarAdapters, value.firstName)
    writer.name("lastName")
    StringAdapter.toJson(writer, customScalarAdapters, value.lastName)
    writer.name("dobDay")
    // dobDay, dobMonth and dobYear are written as three JSON ints. No range check happens here, so
    // any Int value is passed through unchanged.
    IntAdapter.toJson(writer, customScalarAdapters, value.dobDay)
    writer.name("dobMonth")
    IntAdapter.toJson(writer, customScalarAdapters, value.dobMonth)
    writer.name("dobYear")
    IntAdapter.toJson(writer, customScalarAdapters, value.dobYear)
    if (value.answers is Optional.Present) {
      writer.name("answers")
      // The adapter chain is built from the inside out: obj writes each VerificationFieldAnswer as
      // an object, list wraps the answers in an array, nullable allows the whole list to be null,
      // and present unwraps the Optional. Individual items are not nullable.
      VerificationFieldAnswer_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value.answers)
    }
    if (value.skip is Optional.Present) {
      writer.name("skip")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.skip)
    }
    if (value.retryFromScreen is Optional.Present) {
      writer.name("retryFromScreen")
      // retryFromScreen is written through WorkflowScreen_ResponseAdapter, and nullable permits an
      // explicit null when Present(null) is passed.
      WorkflowScreen_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.retryFromScreen)
    }
  }
}
