/*
 * Writes the customerID and name of a CustomerSelectionInput as JSON object fields; both are
 * required strings, so each is written with no Optional check.
 * CustomerSelectionScreenData_InputAdapter nests it with obj(), which supplies the braces, and
 * parsing it from JSON throws.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.CustomerSelectionInput

/**
 * Adapter for [CustomerSelectionInput]
 */
public object CustomerSelectionInput_InputAdapter : Adapter<CustomerSelectionInput> {
   public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerSelectionInput {
      throw IllegalStateException("Input type used in output position")
   }

   public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CustomerSelectionInput,
   ) {
      // StringAdapter takes a non-null String, so neither key can be written as null.
      writer.name("customerID")
      StringAdapter.toJson(writer, customScalarAdapters, value.customerID)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
   }
}
