package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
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
        // accountId and benefitContractId are always written. Only expectedValues may be absent.
        writer.a0("accountId")
        l2.c_2.a.toJson(writer, customScalarAdapters, value.accountId)
        writer.a0("benefitContractId")
        l2.c_2.a.toJson(writer, customScalarAdapters, value.benefitContractId)
        if (value.expectedValues is l2.r0_2) {
            writer.a0("expectedValues")
            // Each field of the nested expected values is itself optional.
            l2.c_2.d(l2.c_2.b(l2.c_2.c(VerifyCostShareExpectedValuesInput_InputAdapter, false)))
                .c(writer, customScalarAdapters, value.expectedValues as l2.r0_2)
        }
    }
}
