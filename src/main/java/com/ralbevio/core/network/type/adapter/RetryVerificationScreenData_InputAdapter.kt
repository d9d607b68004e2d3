package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.RetryVerificationScreenData
import l2.Adapters
import com.apollographql.apollo3.api.Optional

@StabilityInferred(parameters = 1)
public object RetryVerificationScreenData_InputAdapter : Adapter<RetryVerificationScreenData> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RetryVerificationScreenData {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Names and date of birth are required and always written; the three optional fields follow, and
   * each is skipped when Absent.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RetryVerificationScreenData) {
    writer.name("firstName")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.firstName)
    writer.name("lastName")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.lastName)
    // Date of birth is sent as three separate ints, not as a single date string.
    writer.name("dobDay")
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.dobDay)
    writer.name("dobMonth")
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.dobMonth)
    writer.name("dobYear")
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.dobYear)
    // The list itself may be null, but each element goes through an object adapter that is not
    // wrapped in nullable.
    if (value.answers is Optional.Present) {
      writer.name("answers")
      Adapters.present(Adapters.nullable(Adapters.list(Adapters.obj(VerificationFieldAnswer_InputAdapter, false)))).toJson(writer, customScalarAdapters, value.answers)
    }
    if (value.skip is Optional.Present) {
      writer.name("skip")
      Adapters.present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.skip)
    }
    // A Present null is written as null; any other value goes through
    // WorkflowScreen_ResponseAdapter.
    if (value.retryFromScreen is Optional.Present) {
      writer.name("retryFromScreen")
      Adapters.present(Adapters.nullable(WorkflowScreen_ResponseAdapter)).toJson(writer, customScalarAdapters, value.retryFromScreen)
    }
  }
}
