/*
 * Decodes a UnitedPremiumKeyEnum from one JSON string with UnitedPremiumKeyEnum.safeValueOf and
 * encodes it as its rawValue. The object holds no fields, so one shared instance serves every
 * call.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.UnitedPremiumKeyEnum

public object UnitedPremiumKeyEnum_ResponseAdapter : Adapter<UnitedPremiumKeyEnum> {
    /**
     * The !! rejects a null string with NullPointerException.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnitedPremiumKeyEnum =
            UnitedPremiumKeyEnum.safeValueOf(reader.nextString()!!)

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: UnitedPremiumKeyEnum,
    ) {
        writer.value(value.rawValue)
    }
}
