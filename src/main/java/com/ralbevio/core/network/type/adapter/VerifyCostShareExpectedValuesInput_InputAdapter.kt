/*
 * Serializes VerifyCostShareExpectedValuesInput, the expected cost-share figures: copay, oopm,
 * deductible and memberCost as MoneyInput objects, and coinsurance as a nullable Double. Keys go
 * out in a fixed order, and each is emitted on its own check, so any subset can appear.
 * VerifyCostShareInput_InputAdapter wraps this adapter in obj(), which adds the surrounding
 * braces.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.MoneyInput
import com.ralbevio.core.network.type.VerifyCostShareExpectedValuesInput

public object VerifyCostShareExpectedValuesInput_InputAdapter : Adapter<VerifyCostShareExpectedValuesInput> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VerifyCostShareExpectedValuesInput {
        throw IllegalStateException("Input type used in output position")
    }

    /**
     * Every field here is optional. Each key is written only when its value is an Optional.Present, so an
     * input with none set writes no keys at all.
     */
    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: VerifyCostShareExpectedValuesInput,
    ) {
        // A field that is set but null still writes its key: Optional.Present(null) gives "copay":
        // null, while an absent Optional leaves copay out altogether.
        if (value.copay is Optional.Present) {
            writer.name("copay")
            // obj() adds braces around the MoneyInput fields, nullable() writes null for a null
            // MoneyInput, and present() unwraps the Optional before either runs.
            MoneyInput_InputAdapter.obj().nullable().present()
                .toJson(writer, customScalarAdapters, value.copay) as Optional.Present<MoneyInput?>
        }
        if (value.coinsurance is Optional.Present) {
            writer.name("coinsurance")
            // coinsurance is not a MoneyInput and uses NullableDoubleAdapter instead.
            NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.coinsurance) as Optional.Present<Double?>
        }
        if (value.oopm is Optional.Present) {
            writer.name("oopm")
            MoneyInput_InputAdapter.obj().nullable().present()
                .toJson(writer, customScalarAdapters, value.oopm) as Optional.Present<MoneyInput?>
        }
        if (value.deductible is Optional.Present) {
            writer.name("deductible")
            MoneyInput_InputAdapter.obj().nullable().present()
                .toJson(writer, customScalarAdapters, value.deductible) as Optional.Present<MoneyInput?>
        }
        // memberCost uses the same MoneyInput chain and cast as copay, and the is-check above
        // means the cast cannot fail.
        if (value.memberCost is Optional.Present) {
            writer.name("memberCost")
            MoneyInput_InputAdapter.obj().nullable().present()
                .toJson(writer, customScalarAdapters, value.memberCost) as Optional.Present<MoneyInput?>
        }
    }
}
