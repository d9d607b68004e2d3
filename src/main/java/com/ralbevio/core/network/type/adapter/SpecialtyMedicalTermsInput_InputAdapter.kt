/*
 * Serializes SpecialtyMedicalTermsInput, whose two fields are both Optional. The output can
 * therefore hold no keys at all, either key alone, or both isVerified and maxTier. Parsing is
 * refused.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.SpecialtyMedicalTermsInput

public object SpecialtyMedicalTermsInput_InputAdapter : Adapter<SpecialtyMedicalTermsInput> {
    public override fun fromJson(reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters): SpecialtyMedicalTermsInput {
        throw IllegalStateException("Input type used in output position")
    }

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: SpecialtyMedicalTermsInput,
    ) {
        // Only a Present value produces a key. Absent leaves isVerified out, while Present(null)
        // writes null for it.
        if (value.isVerified is Optional.Present) {
            writer.name("isVerified")
            NullableBooleanAdapter.present().toJson(writer,
                    customScalarAdapters, value.isVerified)
        }
        if (value.maxTier is Optional.Present) {
            writer.name("maxTier")
            // maxTier is written through TierToIntArrayEnum_ResponseAdapter. The nullable()
            // wrapper makes a Present null come out as a JSON null instead of reaching the enum
            // adapter.
            TierToIntArrayEnum_ResponseAdapter.nullable().present().toJson(writer,
                    customScalarAdapters, value.maxTier)
        }
    }
}
