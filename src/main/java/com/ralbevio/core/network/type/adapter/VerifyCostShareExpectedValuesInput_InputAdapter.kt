package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.VerifyCostShareExpectedValuesInput

public object VerifyCostShareExpectedValuesInput_InputAdapter : Adapter<VerifyCostShareExpectedValuesInput> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VerifyCostShareExpectedValuesInput {
        throw IllegalStateException("Input type used in output position")
    }

    /**
     * Every field here is optional. Each key is written only when its value is an l2.r0_2, so an
     * input with none set writes no keys at all.
     */
    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: VerifyCostShareExpectedValuesInput,
    ) {
        if (value.copay is l2.r0_2) {
            writer.a0("copay")
            // copay, oopm, deductible and memberCost share the same MoneyInput_InputAdapter
            // wrapping, so keep them in step if one changes.
            MoneyInput_InputAdapter.obj().nullable().present()
                .c(writer, customScalarAdapters, value.copay as l2.r0_2)
        }
        if (value.coinsurance is l2.r0_2) {
            writer.a0("coinsurance")
            // coinsurance is not a MoneyInput and uses NullableDoubleAdapter instead.
            NullableDoubleAdapter.present().c(writer, customScalarAdapters, value.coinsurance as l2.r0_2)
        }
        if (value.oopm is l2.r0_2) {
            writer.a0("oopm")
            MoneyInput_InputAdapter.obj().nullable().present()
                .c(writer, customScalarAdapters, value.oopm as l2.r0_2)
        }
        if (value.deductible is l2.r0_2) {
            writer.a0("deductible")
            MoneyInput_InputAdapter.obj().nullable().present()
                .c(writer, customScalarAdapters, value.deductible as l2.r0_2)
        }
        if (value.memberCost is l2.r0_2) {
            writer.a0("memberCost")
            MoneyInput_InputAdapter.obj().nullable().present()
                .c(writer, customScalarAdapters, value.memberCost as l2.r0_2)
        }
    }
}
