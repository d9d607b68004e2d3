/*
 * Writes VerificationFieldsScreenData, whose only field, answers, is an optional, nullable list of
 * VerificationFieldAnswer objects. The adapter chain is built inside out: obj() writes each answer
 * as a JSON object, list() wraps them in an array, nullable() allows the whole list to be null,
 * and present() unwraps the Optional.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.VerificationFieldAnswer
import com.ralbevio.core.network.type.VerificationFieldsScreenData

public object VerificationFieldsScreenData_InputAdapter : Adapter<VerificationFieldsScreenData> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VerificationFieldsScreenData {
        throw IllegalStateException("Input type used in output position")
    }

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: VerificationFieldsScreenData,
    ) {
        // answers is written only when it is an Optional.Present. For any other value the key is left out
        // entirely, not sent empty.
        if (value.answers is Optional.Present) {
            writer.name("answers")
            // The cast narrows answers to Optional.Present to match what present() takes, and the
            // is-check above means it cannot fail. For Optional.Present(null), this writes
            // "answers": null.
            VerificationFieldAnswer_InputAdapter.obj().list().nullable().present()
                .toJson(writer, customScalarAdapters, value.answers) as Optional.Present<List<VerificationFieldAnswer>?>
        }
    }
}
