/*
 * Serializes a SilentEnrollmentConfigsByDODEntitiesInput into request JSON as a single DODEntities
 * key, which holds an array of objects written by DODEntityInput_InputAdapter; reading the type
 * back is refused.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.ralbevio.core.network.type.SilentEnrollmentConfigsByDODEntitiesInput

public object SilentEnrollmentConfigsByDODEntitiesInput_InputAdapter :
        Adapter<SilentEnrollmentConfigsByDODEntitiesInput> {
    public override fun fromJson(reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters): SilentEnrollmentConfigsByDODEntitiesInput {
        // Input values are only sent to the server, so any attempt to parse one fails at once.
        throw IllegalStateException("Input type used in output position")
    }

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: SilentEnrollmentConfigsByDODEntitiesInput,
    ) {
        writer.name("DODEntities") 
        // obj(false) opens and closes an object around each element and list() emits the array, so
        // the key is written even when the list is empty.
        DODEntityInput_InputAdapter.obj(false).list().toJson(writer, customScalarAdapters,
                value.DODEntities)
    }
}
