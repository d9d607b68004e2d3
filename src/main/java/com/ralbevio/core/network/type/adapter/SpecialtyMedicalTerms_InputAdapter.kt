/*
 * Serializes SpecialtyMedicalTerms with the same two optional keys as
 * SpecialtyMedicalTermsInput_InputAdapter. The only difference is that maxTier goes through
 * MedicalTermTierEnum_ResponseAdapter. Reading is refused.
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
import com.ralbevio.core.network.type.SpecialtyMedicalTerms

public object SpecialtyMedicalTerms_InputAdapter : Adapter<SpecialtyMedicalTerms> {
    public override fun fromJson(reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters): SpecialtyMedicalTerms {
        throw IllegalStateException("Input type used in output position")
    }

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: SpecialtyMedicalTerms,
    ) {
        // Absent skips the key, while Present(null) sends an explicit null through
        // NullableBooleanAdapter.
        if (value.isVerified is Optional.Present) {
            writer.name("isVerified")
            NullableBooleanAdapter.present().toJson(writer,
                    customScalarAdapters, value.isVerified)
        }
        if (value.maxTier is Optional.Present) {
            writer.name("maxTier")
            // nullable() keeps a Present null away from MedicalTermTierEnum_ResponseAdapter and
            // writes null instead. present() unwraps the Optional, which the check above
            // guarantees is Present.
            MedicalTermTierEnum_ResponseAdapter.nullable().present().toJson(writer,
                    customScalarAdapters, value.maxTier)
        }
    }
}
