/*
 * Asks the GraphQL back end for one virtual visit, keyed by its service delivery, and reads the
 * reply into the nested data classes, where every field may be null.
 */
package graphql

import com.apollographql.apollo3.api.Query
import com.ralbevio.core.network.type.VirtualVisitDetailsInput
import com.ralbevio.grandrounds.data.remote.util.GsonQuery

/** A virtual visit's patient and type. */
data class VirtualVisitDetailsQuery(val input: VirtualVisitDetailsInput) :
    GsonQuery<VirtualVisitDetailsQuery.Data>("VirtualVisitDetails", DOCUMENT, Data::class.java) {
    /**
     * Only serviceDelivery is sent, nested under the input key that the document's $input variable
     * names.
     */
    override val variables get() = mapOf("input" to mapOf("serviceDelivery" to input.serviceDelivery))

    data class Data(val virtualVisitDetails: VirtualVisitDetails?) : Query.Data {
        // Stays null when the reply has no virtualVisitDetails.
        val patient: Patient? get() = virtualVisitDetails?.patient
        val visit: Visit? get() = virtualVisitDetails?.visit
    }
    data class VirtualVisitDetails(val patient: Patient?, val visit: Visit?)
    data class Patient(val id: String?)
    data class Visit(val visitType: String?)

    private companion object {
        /**
         * The escaped dollar signs keep $input a GraphQL variable instead of a Kotlin string
         * template.
         */
        const val DOCUMENT = "query VirtualVisitDetails(\$input: VirtualVisitDetailsInput!) { " +
            "virtualVisitDetails(input: \$input) { patient { id } visit { visitType } } }"
    }
}
