/*
 * Serializes a ProviderAddressInput, whose six address fields are all optional nullable strings.
 * Every field follows the same rule: an Absent value leaves its key out, and a Present value
 * writes the key with its string or null. The adapter writes no braces, so it needs an obj()
 * wrapper to form a JSON object.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.ProviderAddressInput
import com.apollographql.apollo3.api.Optional.Present

object ProviderAddressInput_InputAdapter : Adapter<ProviderAddressInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProviderAddressInput = throw IllegalStateException("Input type used in output position")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProviderAddressInput) {
        // Example: countryCode = Present("US"), city = Present(null) and the rest Absent write
        // only "countryCode":"US","city":null. With every field Absent nothing is written, which
        // becomes {} inside obj().
        if (value.countryCode is Present) {
          writer.name("countryCode")
          NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.countryCode)
        }
        if (value.addressLine1 is Present) {
          writer.name("addressLine1")
          NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.addressLine1)
        }
        if (value.addressLine2 is Present) {
          writer.name("addressLine2")
          NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.addressLine2)
        }
        if (value.city is Present) {
          writer.name("city")
          NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.city)
        }
        if (value.stateCode is Present) {
          writer.name("stateCode")
          NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.stateCode)
        }
        if (value.postalCode is Present) {
          writer.name("postalCode")
          NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.postalCode)
        }
    }
}
