package com.ralbevio.grandrounds.data.remote.util

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.Mutation as MutationRoot
import com.ralbevio.core.network.type.Query as QueryRoot

/**
 * An operation whose document is written out in full ([document], named [name]) and whose answer is
 * read by name into [dataType] ([GsonResponseAdapter]); its [variables] are sent as plain JSON values.
 */
abstract class GsonOperation<D : Operation.Data>(
    private val name: String,
    private val document: String,
    private val dataType: Class<D>,
) : Operation<D> {
    /** The variables, by name (strings, numbers, booleans, lists and maps). */
    abstract val variables: Map<String, Any?>

    override fun id(): String = document

    override fun document(): String = document

    override fun name(): String = name

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        variables.forEach { (key, value) ->
            writer.name(key)
            if (value == null) writer.nullValue() else AnyAdapter.toJson(writer, customScalarAdapters, value)
        }
    }

    override fun adapter(): Adapter<D> = GsonResponseAdapter(dataType)

    override fun rootField(): CompiledField =
        CompiledField.Builder("data", if (this is Mutation<*>) MutationRoot.type else QueryRoot.type).build()
}

/** A query written as a [GsonOperation]. */
abstract class GsonQuery<D : Query.Data>(name: String, document: String, dataType: Class<D>) :
    GsonOperation<D>(name, document, dataType), Query<D>

/** A mutation written as a [GsonOperation]. */
abstract class GsonMutation<D : Mutation.Data>(name: String, document: String, dataType: Class<D>) :
    GsonOperation<D>(name, document, dataType), Mutation<D>
