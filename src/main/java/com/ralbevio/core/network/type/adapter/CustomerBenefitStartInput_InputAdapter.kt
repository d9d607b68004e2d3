/*
 * Serializes a CustomerBenefitStartInput into the fields of a JSON object for a GraphQL request,
 * and refuses to read one back. The caller opens and closes the surrounding object, which obj()
 * does where this adapter is nested in CustomerTypeInput_InputAdapter, so toJson only writes names
 * and values.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.CustomerBenefitStartInput
import com.apollographql.apollo3.api.Optional.Present

/**
 * Adapter for [CustomerBenefitStartInput]
 */
public object CustomerBenefitStartInput_InputAdapter : Adapter<CustomerBenefitStartInput> {
   /**
    * Input objects only go from client to server, so any attempt to parse one from a response
    * fails here.
    */
   public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerBenefitStartInput {
      throw IllegalStateException("Input type used in output position")
   }

   public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CustomerBenefitStartInput,
   ) {
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)

      // effectiveAt is an Optional: Absent leaves the key out, Present(null) writes an explicit
      // null through nullable(), and present() unwraps a Present date before the DateType scalar
      // adapter writes it.
      if (value.effectiveAt is Present) {
        writer.name("effectiveAt")
        customScalarAdapters.responseAdapterFor<Any>(
          com.ralbevio.core.network.type.DateType.type
        ).nullable().present().toJson(writer, customScalarAdapters, value.effectiveAt)
      }
   }
}
