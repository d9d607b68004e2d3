/*
 * Turns a ReferralRequestInput, a single requested service, into JSON: accountId and requester as
 * plain strings, then serviceRequested as a nested object. All three keys are written on every
 * call, and reading the type back throws IllegalStateException.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ralbevio.core.network.type.ReferralRequestInput

object ReferralRequestInput_InputAdapter : Adapter<ReferralRequestInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReferralRequestInput {
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReferralRequestInput) {
        writer.name("accountId")
        StringAdapter.toJson(writer, customScalarAdapters, value.accountId)
        writer.name("requester")
        StringAdapter.toJson(writer, customScalarAdapters, value.requester)
        writer.name("serviceRequested")
        // obj() opens and closes braces around whatever HealthcareServiceInput_InputAdapter writes
        // for serviceRequested.
        HealthcareServiceInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.serviceRequested)
      }
  }
