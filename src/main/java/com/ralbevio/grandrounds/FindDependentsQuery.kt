/*
 * Describes the FindDependents GraphQL query for the Apollo client: its operation text, id, name
 * and the typed result it parses into. The Apollo runtime sends the request using document() or
 * id(). It uses adapter() to turn the JSON response into Data, whose nested Me, Member and
 * Dependent classes follow the selection set field by field.
 */
package com.ralbevio.grandrounds

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ralbevio.core.network.type.Query
import com.ralbevio.grandrounds.adapter.FindDependentsQuery_ResponseAdapter
import com.ralbevio.grandrounds.selections.FindDependentsQuerySelections
import l2.l

class FindDependentsQuery : com.apollographql.apollo3.api.Query<FindDependentsQuery.Data> {

    companion object {
        const val OPERATION_ID = "8587ca25b427551471607ff3a9c73c82d40ee92f088f04a345a263b0b0411772"

        const val OPERATION_NAME = "FindDependents"

        val OPERATION_DOCUMENT = "query FindDependents { me { name member { id firstName lastName dependents(excludePrimaries: true) { fhirPatientId firstName lastName userId } } } }"
    }

    /**
     * The query takes no variables, so any two instances describe the same request; equality and
     * hashCode both depend only on the class.
     */
    override fun equals(other: Any?): Boolean = other != null && other::class == this::class

    override fun adapter(): Adapter<Data> =
        FindDependentsQuery_ResponseAdapter.Data.obj()

    override fun document(): String = OPERATION_DOCUMENT

    override fun hashCode(): Int = this::class.hashCode()

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun rootField(): l = l(
        "data", Query.type,
        emptyList(), emptyList(),
        FindDependentsQuerySelections.__root
    )

    /**
     * Left empty because the operation declares no variables, so nothing is written.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    data class Data(
        val me: Me?
    ) : com.apollographql.apollo3.api.Query.Data

    data class Me(
        val name: String,
        val member: Member?
    )

    data class Member(
        val id: String?,
        val firstName: String?,
        val lastName: String?,
        val dependents: List<Dependent>?
    )

    data class Dependent(
        val fhirPatientId: String,
        val firstName: String?,
        val lastName: String?,
        val userId: String?
    )
}
