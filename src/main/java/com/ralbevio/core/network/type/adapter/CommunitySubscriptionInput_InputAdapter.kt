/*
 * Serializes CommunitySubscriptionInput into JSON object fields. The communitySlugs list is always
 * written, and accountId and source are written only when present. Each slug is written as its raw
 * string through CommunitySlugEnum_ResponseAdapter, and parsing the type throws.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.CommunitySubscriptionInput

@StabilityInferred(parameters = 1)
object CommunitySubscriptionInput_InputAdapter : Adapter<CommunitySubscriptionInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommunitySubscriptionInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CommunitySubscriptionInput) {
    // accountId and source are emitted only when they are Optional.Present instances. Absent ones leave no
    // key.
    if (value.accountId is Optional.Present) {
      writer.name("accountId")
      // The cast gives present() the Optional.Present type it expects. Present(null) writes an
      // explicit JSON null, unlike Absent, which writes no key at all.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.accountId as Optional.Present<String?>)
    }
    writer.name("communitySlugs")
    // list() without nullable() writes a JSON array of non-null strings, so an empty list writes
    // [].
    CommunitySlugEnum_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.communitySlugs)
    if (value.source is Optional.Present) {
      writer.name("source")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.source as Optional.Present<String?>)
    }
  }
}
