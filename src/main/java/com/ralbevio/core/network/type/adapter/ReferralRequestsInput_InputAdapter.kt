/*
 * Turns a ReferralRequestsInput, which carries several requested services for one accountId and
 * requester, into JSON. The accountId and requester handling matches
 * ReferralRequestInput_InputAdapter. All three keys are always written, and deserialization throws
 * IllegalStateException.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.ralbevio.core.network.type.ReferralRequestsInput

object ReferralRequestsInput_InputAdapter : Adapter<ReferralRequestsInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReferralRequestsInput {
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReferralRequestsInput) {
        writer.name("accountId")
        StringAdapter.toJson(writer, customScalarAdapters, value.accountId)
        writer.name("requester")
        StringAdapter.toJson(writer, customScalarAdapters, value.requester)
        // Uses the same nested adapter as ReferralRequestInput's serviceRequested, wrapped by
        // list() for servicesRequested.
        writer.name("servicesRequested")
        // list() writes a JSON array and obj() wraps each element in braces: two services give
        // "servicesRequested": [{…},{…}], and an empty list gives [].
        HealthcareServiceInput_InputAdapter.obj().list().toJson(writer, customScalarAdapters, value.servicesRequested)
      }
  }
