/*
 * Serializes an OrderCareKitInput into the name/value pairs of a GraphQL input object sent as a
 * request variable. Input objects only travel from client to server, so fromJson refuses to read
 * and toJson does all the work. toJson never opens or closes an object itself, so the caller must
 * already have begun the enclosing JSON object.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.OrderCareKitInput

object OrderCareKitInput_InputAdapter : Adapter<OrderCareKitInput> {
    /**
     * Always throws, because this type is only ever written and never parsed from a response.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderCareKitInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: OrderCareKitInput
    ) {
        // Each writer.name call must come directly before the value written for it, and the key
        // order in the output follows the order of these calls.
        writer.name("memberName")
        StringAdapter.toJson(writer, customScalarAdapters, value.memberName)
        writer.name("addressLine1")
        StringAdapter.toJson(writer, customScalarAdapters, value.addressLine1)
        // addressLine2 and country are written only when they are Optional.Present; otherwise both the key and
        // the value are left out.
        if (value.addressLine2 is Optional.Present) {
            writer.name("addressLine2")
            // present() unwraps the Optional and NullableStringAdapter writes null as JSON null,
            // so Present(null) sends the key with an explicit null.
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.addressLine2)
        }
        writer.name("city")
        StringAdapter.toJson(writer, customScalarAdapters, value.city)
        if (value.country is Optional.Present) {
            writer.name("country")
            // nullable() lets a present null reach the writer as JSON null, and present() unwraps
            // the Optional before the country enum adapter writes it.
            CountryCodesEnum_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.country)
        }
        writer.name("state")
        StringAdapter.toJson(writer, customScalarAdapters, value.state)
        writer.name("zip")
        StringAdapter.toJson(writer, customScalarAdapters, value.zip)
    }
}
