/*
 * Turns a RefreshPlanInfoInput into JSON, with two optional fields ahead of the required userId,
 * and rejects deserialization. Each optional field is guarded by an Optional.Present check because
 * the present() adapter takes only a present value. The order of the checks sets the key order,
 * giving clientMutationId, maxDays, userId when both are present.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.RefreshPlanInfoInput

object RefreshPlanInfoInput_InputAdapter : Adapter<RefreshPlanInfoInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RefreshPlanInfoInput {
      throw IllegalStateException("Input type used in output position")
    }

    /**
     * clientMutationId and maxDays are written only when they are Optional.Present, and before userId. userId
     * is always written, so the output never lacks it.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RefreshPlanInfoInput) {
        if (value.clientMutationId is Optional.Present) {
          writer.name("clientMutationId")
          // Optional.Present(null) writes "clientMutationId": null, while Optional.Absent writes
          // nothing.
          NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.clientMutationId)
        }
        if (value.maxDays is Optional.Present) {
          writer.name("maxDays")
          // NullableIntAdapter lets a present null go out as "maxDays": null, while a number such
          // as 30 gives "maxDays": 30.
          NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.maxDays as Optional.Present<Int?>)
        }
        writer.name("userId")
        StringAdapter.toJson(writer, customScalarAdapters, value.userId)
      }
  }
