/*
 * Maps the UIBrand enum between JSON strings and Kotlin values: fromJson reads one string and
 * hands it to UIBrand.safeValueOf, and toJson writes the value's rawValue.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.UIBrand

public object UIBrand_ResponseAdapter : Adapter<UIBrand> {
    /**
     * The !! makes a null string throw NullPointerException instead of reaching safeValueOf.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UIBrand =
            UIBrand.safeValueOf(reader.nextString()!!)

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: UIBrand,
    ) {
        writer.value(value.rawValue)
    }
}
