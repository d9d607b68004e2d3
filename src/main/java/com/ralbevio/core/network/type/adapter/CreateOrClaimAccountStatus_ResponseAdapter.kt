/*
 * Converts a CreateOrClaimAccountStatus enum to and from its JSON string, using rawValue when
 * writing and safeValueOf when reading.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.CreateOrClaimAccountStatus

@StabilityInferred(parameters = 1)
public object CreateOrClaimAccountStatus_ResponseAdapter : Adapter<CreateOrClaimAccountStatus> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateOrClaimAccountStatus {
    // A JSON null makes nextString return null and the !! throw. Any other string is passed to
    // safeValueOf as it stands.
    return CreateOrClaimAccountStatus.safeValueOf(reader.nextString()!!)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateOrClaimAccountStatus,
  ) {
    writer.value(value.rawValue)
  }
}
