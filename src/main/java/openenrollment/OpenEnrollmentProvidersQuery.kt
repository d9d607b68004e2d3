/*
 * Two GraphQL queries run through GsonQuery. Each passes its operation name, document text and
 * Data class, and the response JSON fills the nested data classes. Their nesting and names follow
 * the document's selection.
 */
package openenrollment

import com.apollographql.apollo3.api.Query
import com.ralbevio.grandrounds.data.remote.util.GsonQuery

/** The member's current providers under [populationId]'s next plan (null: the member's own population). */
class OpenEnrollmentCurrentProvidersQuery(private val populationId: String?) :
    GsonQuery<OpenEnrollmentCurrentProvidersQuery.Data>("OpenEnrollmentCurrentProviders", DOCUMENT, Data::class.java) {
    /**
     * The map is rebuilt on each access and always carries the populationId key, even when its
     * value is null.
     */
    override val variables get() = mapOf<String, Any?>("populationId" to populationId)

    data class Data(val me: Me?) : Query.Data
    data class Me(val member: Member?)
    data class Member(val openEnrollmentUI: OpenEnrollmentUI?)
    data class OpenEnrollmentUI(val currentProviders: CurrentProviders?)
    data class CurrentProviders(val providers: List<Provider>)
    data class Provider(val uid: String, val displayName: String, val type: String, val specialty: String?, val remainsInNetwork: Boolean)

    private companion object {
        /**
         * \$ stops Kotlin string templating, so the document contains $populationId literally as a
         * GraphQL variable.
         */
        const val DOCUMENT = "query OpenEnrollmentCurrentProviders(\$populationId: ID) { me { member { openEnrollmentUI { " +
            "currentProviders(populationId: \$populationId) { providers { uid displayName type specialty remainsInNetwork } } } } } }"
    }
}

/** The populations the account belongs to. */
class MemberPopulationQuery : GsonQuery<MemberPopulationQuery.Data>("MemberPopulation", DOCUMENT, Data::class.java) {
    override val variables get() = emptyMap<String, Any?>()

    data class Data(val account: Account?) : Query.Data
    /**
     * Null when the response has no memberships field; each Membership may also lack its
     * population.
     */
    data class Account(val beneficiaryPopulationMemberships: List<Membership>?)
    data class Membership(val population: Population?)
    data class Population(val populationId: String)

    private companion object {
        const val DOCUMENT = "query MemberPopulation { account { beneficiaryPopulationMemberships { population { populationId } } } }"
    }
}
