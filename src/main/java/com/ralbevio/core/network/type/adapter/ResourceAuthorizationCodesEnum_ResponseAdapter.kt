/*
 * Maps ResourceAuthorizationCodesEnum to its raw JSON string and back for Apollo: writing emits
 * rawValue and reading passes the next string to safeValueOf.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.ResourceAuthorizationCodesEnum

@StabilityInferred(parameters = 1)
object ResourceAuthorizationCodesEnum_ResponseAdapter :
    Adapter<ResourceAuthorizationCodesEnum> {
  /**
   * A null token makes the !! throw; how unrecognized strings are mapped is decided by safeValueOf
   * in the enum.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResourceAuthorizationCodesEnum =
  ResourceAuthorizationCodesEnum.safeValueOf(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ResourceAuthorizationCodesEnum) {
    writer.value(value.rawValue)
  }
}
