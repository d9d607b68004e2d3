package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.CommunitySubscriptionInput
import l2.c_2

@StabilityInferred(parameters = 1)
object CommunitySubscriptionInput_InputAdapter : Adapter<CommunitySubscriptionInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommunitySubscriptionInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CommunitySubscriptionInput) {
    // accountId and source are emitted only when they are Optional.Present instances. Absent ones leave no
    // key.
    if (value.accountId is Optional.Present) {
      writer.a0("accountId")
      c_2.d(c_2.i).c(writer, customScalarAdapters, value.accountId)
    }
    // communitySlugs is always written. Each element goes through
    // CommunitySlugEnum_ResponseAdapter, which writes its rawValue.
    writer.a0("communitySlugs")
    c_2.a(CommunitySlugEnum_ResponseAdapter).b(writer, customScalarAdapters, value.communitySlugs)
    if (value.source is Optional.Present) {
      writer.a0("source")
      c_2.d(c_2.i).c(writer, customScalarAdapters, value.source)
    }
  }
}
