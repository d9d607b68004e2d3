/*
 * Serializes CustomerSelectionScreenData into JSON object fields for a GraphQL request, combining
 * a string, a nested CustomerSelectionInput object, a required boolean and a
 * CustomerSelectionSkipType enum. Only skip is always written; the other three keys appear only
 * when their Optional is Present. Parsing this type from JSON throws.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.CustomerSelectionScreenData
import com.apollographql.apollo3.api.Optional.Present

/**
 * Adapter for [CustomerSelectionScreenData]
 */
public object CustomerSelectionScreenData_InputAdapter : Adapter<CustomerSelectionScreenData> {
   public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerSelectionScreenData {
      throw IllegalStateException("Input type used in output position")
   }

   public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CustomerSelectionScreenData,
   ) {
      if (value.customerID is Present) {
        writer.name("customerID")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.customerID)
      }
      if (value.selection is Present) {
        writer.name("selection")
        // obj() wraps the nested adapter's fields in their own JSON object, nullable() turns
        // Present(null) into null, and present() unwraps the Optional, giving "selection":
        // {"customerID": ..., "name": ...}.
        CustomerSelectionInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.selection)
      }
      writer.name("skip")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.skip)

      if (value.skipType is Present) {
        writer.name("skipType")
        // The enum is written as its rawValue string; there is no obj() because an enum is a
        // scalar, not an object.
        CustomerSelectionSkipType_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.skipType)
      }
   }
}
