package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.OrderCareKitInput
import l2.c_2

/**
 * Write-only adapter: fromJson always throws, because this input type is only serialized into
 * requests.
 */
object OrderCareKitInput_InputAdapter : Adapter<OrderCareKitInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderCareKitInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: OrderCareKitInput
    ) {
        writer.a0("memberName")
        c_2.a.toJson(writer, customScalarAdapters, value.memberName)
        writer.a0("addressLine1")
        c_2.a.toJson(writer, customScalarAdapters, value.addressLine1)
        // addressLine2 and country are written only when they are Optional.Present; otherwise both the key and
        // the value are left out.
        if (value.addressLine2 is Optional.Present) {
            writer.a0("addressLine2")
            c_2.d(c_2.i).c(writer, customScalarAdapters, value.addressLine2)
        }
        writer.a0("city")
        c_2.a.toJson(writer, customScalarAdapters, value.city)
        if (value.country is Optional.Present) {
            writer.a0("country")
            c_2.d(c_2.b(CountryCodesEnum_ResponseAdapter)).c(writer, customScalarAdapters, value.country)
        }
        writer.a0("state")
        c_2.a.toJson(writer, customScalarAdapters, value.state)
        writer.a0("zip")
        c_2.a.toJson(writer, customScalarAdapters, value.zip)
    }
}
