/*
 * Translates CommunitySlugEnum to and from a JSON string. Reading uses
 * CommunitySlugEnum.safeValueOf, and writing uses rawValue, as the communitySlugs array in
 * CommunitySubscriptionInput does.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.CommunitySlugEnum

@StabilityInferred(parameters = 1)
object CommunitySlugEnum_ResponseAdapter : Adapter<CommunitySlugEnum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommunitySlugEnum {
    // The !! throws NullPointerException on a JSON null, so this adapter covers only non-null
    // slugs.
    val rawValue = reader.nextString()!!
    return CommunitySlugEnum.safeValueOf(rawValue)
  }

  /**
   * Writes only the bare string, so inside list() each slug becomes one array element.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CommunitySlugEnum) {
    writer.value(value.rawValue)
  }
}
