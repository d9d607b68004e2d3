package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.WizardLaunchSelectedBenefitParameters
import l2.c_2

/**
 * Write-only adapter: reading this input type always throws. Each field is sent only when its
 * value is an Optional.Present.
 */
object WizardLaunchSelectedBenefitParameters_InputAdapter : Adapter<WizardLaunchSelectedBenefitParameters> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WizardLaunchSelectedBenefitParameters {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: WizardLaunchSelectedBenefitParameters,
    ) {
        // Any non-Optional.Present value skips this whole block, so no healthcareServiceID entry is written at
        // all.
        if (value.healthcareServiceID is Optional.Present) {
            writer.a0("healthcareServiceID")
            c_2.d(c_2.i).c(writer, customScalarAdapters, value.healthcareServiceID)
        }
        if (value.behavioralHealthOnly is Optional.Present) {
            writer.a0("behavioralHealthOnly")
            c_2.d(c_2.l).c(writer, customScalarAdapters, value.behavioralHealthOnly)
        }
    }
}
