/*
 * Serializes a RegisterLiveActivityChannelsWipRequest into a GraphQL request variable and never
 * reads one back. toJson writes a single key whose value is an array, and
 * LiveActivityRegistrationWip_InputAdapter serializes each element of that array.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.ralbevio.core.network.type.RegisterLiveActivityChannelsWipRequest

@StabilityInferred(parameters = 1)
public object RegisterLiveActivityChannelsWipRequest_InputAdapter : Adapter<RegisterLiveActivityChannelsWipRequest> {
  /**
   * Input types only travel outward, so any attempt to decode this type from a response fails at
   * once with IllegalStateException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegisterLiveActivityChannelsWipRequest = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RegisterLiveActivityChannelsWipRequest,
  ) {
    writer.name(name = "liveActivityRegistrations")
    // obj() wraps each element in its own braces and list() emits the enclosing array, so two
    // registrations give [{...},{...}] and an empty list gives [].
    LiveActivityRegistrationWip_InputAdapter.obj().list().toJson(writer, customScalarAdapters, `value`.liveActivityRegistrations)
  }
}
