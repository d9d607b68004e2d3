/*
 * Writes VerifyCostShareInput as its two required IDs, accountId and benefitContractId, followed
 * by an optional nested expectedValues object. That nested object comes from
 * VerifyCostShareExpectedValuesInput_InputAdapter. A request can therefore carry the IDs alone,
 * the IDs with an empty or partial expectedValues object, or expectedValues set to null.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.VerifyCostShareExpectedValuesInput
import com.ralbevio.core.network.type.VerifyCostShareInput

public object VerifyCostShareInput_InputAdapter : Adapter<VerifyCostShareInput> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VerifyCostShareInput {
        throw IllegalStateException("Input type used in output position")
    }

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: VerifyCostShareInput,
    ) {
        // Both IDs are written unconditionally through StringAdapter, which takes a non-null
        // String.
        writer.name("accountId")
        StringAdapter.toJson(writer, customScalarAdapters, value.accountId)
        writer.name("benefitContractId")
        StringAdapter.toJson(writer, customScalarAdapters, value.benefitContractId)
        if (value.expectedValues is Optional.Present) {
            writer.name("expectedValues")
            // The cast narrows expectedValues to Optional.Present to fit present(), and the
            // is-check above guarantees it holds.
            VerifyCostShareExpectedValuesInput_InputAdapter.obj().nullable().present()
                .toJson(writer, customScalarAdapters, value.expectedValues) as Optional.Present<VerifyCostShareExpectedValuesInput?>
        }
    }
}
