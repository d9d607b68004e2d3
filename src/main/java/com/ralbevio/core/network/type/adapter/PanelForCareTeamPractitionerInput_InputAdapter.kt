/*
 * Serializes a PanelForCareTeamPractitionerInput as a required participant, written as a nested
 * object, followed by optional first, after and includeProfile fields. Only toJson does work, and
 * fromJson throws because input objects are never parsed from responses. The participant is
 * delegated to ParticipantInput_InputAdapter, so any change there changes the nested object
 * written here.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.PanelForCareTeamPractitionerInput

object PanelForCareTeamPractitionerInput_InputAdapter : Adapter<PanelForCareTeamPractitionerInput> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): PanelForCareTeamPractitionerInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PanelForCareTeamPractitionerInput
    ) {
        writer.name("participant")
        // obj() wraps the participant adapter so that its fields land inside their own JSON object
        // under the participant key, rather than flat in this one.
        ParticipantInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.participant)
        // first, after and includeProfile follow, each only when it is Optional.Present; otherwise its key is
        // skipped.
        if (value.first is Optional.Present) {
            writer.name("first")
            // present() unwraps the Optional, so Present(null) writes first with a JSON null
            // instead of omitting it.
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.first)
        }
        if (value.after is Optional.Present) {
            writer.name("after")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.after)
        }
        if (value.includeProfile is Optional.Present) {
            writer.name("includeProfile")
            // includeProfile follows the same rule: Present(null) writes the key with a JSON null,
            // which is distinct from skipping it.
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.includeProfile)
        }
    }
}
