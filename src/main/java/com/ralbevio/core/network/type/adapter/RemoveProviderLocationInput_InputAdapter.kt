/*
 * Serializes a RemoveProviderLocationInput: required addressUid and providerUid strings with an
 * optional clientMutationId between them. clientMutationId reaches the output only as an
 * Optional.Present value, and decoding is refused.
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
import com.ralbevio.core.network.type.RemoveProviderLocationInput

@StabilityInferred(parameters = 1)
public object RemoveProviderLocationInput_InputAdapter : Adapter<RemoveProviderLocationInput> {
  /**
   * Throws IllegalStateException on any attempt to read this type.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveProviderLocationInput = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RemoveProviderLocationInput,
  ) {
    writer.name(name = "addressUid")
    // StringAdapter takes a non-null String, so addressUid is always written.
    StringAdapter.toJson(writer, customScalarAdapters, `value`.addressUid)
    // clientMutationId is written only when it is an Optional.Present; in every other case the key is absent.
    if (value.clientMutationId is Optional.Present) {
      writer.name(name = "clientMutationId")
      // present() unwraps the Present value before NullableStringAdapter writes the inner value,
      // which may itself be null and is then sent as JSON null.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.clientMutationId)
    }
    writer.name(name = "providerUid")
    // providerUid comes last, so the required keys surround the optional one; the order of keys
    // does not change the meaning of the JSON object.
    StringAdapter.toJson(writer, customScalarAdapters, `value`.providerUid)
  }
}
