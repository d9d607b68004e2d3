/*
 * Reads the account's family members from the GraphQL back end and maps them to domain
 * FamilySettingsMember values for two use cases. The repository runs the hand-written Gson query
 * on the IO dispatcher and wraps the outcome in Either, turning errors into CustomError. One use
 * case splits the list by care status and the other returns it whole. Hilt modules bind each
 * implementation to its interface.
 */
package familysettings

import arrow.core.Either
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.cache.http.HttpFetchPolicy
import com.apollographql.apollo3.cache.http.httpFetchPolicy
import com.ralbevio.core.network.graphql.extensions.executeSafely
import com.ralbevio.core.network.type.RelationType
import com.ralbevio.data.familysettings.domain.model.FamilySettingsMember
import com.ralbevio.data.familysettings.domain.model.FamilySettingsMembersByCareStatus
import com.ralbevio.grandrounds.data.model.CustomError
import com.ralbevio.grandrounds.data.remote.util.GsonQuery
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dispatchers.DispatcherProvider
import javax.inject.Inject
import kotlinx.coroutines.withContext

/** The signed-in account's family, from the back end. */
class FamilySettingsRepositoryImpl @Inject constructor(
    private val apolloClient: ApolloClient,
    private val dispatcherProvider: DispatcherProvider,
) {
    /**
     * On failure the left side carries the network error's message, or a fixed fallback when it
     * has none, plus its cause; a null member list from the server becomes an empty list.
     */
    suspend fun getFamilySettingsMembers(): Either<CustomError, List<FamilySettingsMembersQuery.Member>> =
        withContext(dispatcherProvider.io) {
            // Read anew each time: the overview reloads after a member is added or edited.
            apolloClient.query(FamilySettingsMembersQuery()).httpFetchPolicy(HttpFetchPolicy.NetworkOnly).executeSafely()
                .map { it.familySettingsMembers.orEmpty() }
                .mapLeft { CustomError(it.errorMessage ?: "Family members unavailable", cause = it.cause) }
        }
}

/** The family, split by care status: members under the account's care first, the others (digital only) after. */
class FamilySettingsMembersByCareStatusUseCaseImpl @Inject constructor(
    private val repository: FamilySettingsRepositoryImpl,
) : FamilySettingsMembersByCareStatusUseCase {
    /**
     * partition keeps server order in both groups. Only a careStatus of exactly "ACTIVE" goes into
     * the first group, so null or any other value, such as "active", lands with the digital
     * members.
     */
    override suspend fun invoke(): Either<CustomError, FamilySettingsMembersByCareStatus> =
        repository.getFamilySettingsMembers().map { members ->
            val (withCare, digital) = members.partition { it.careStatus == "ACTIVE" }
            FamilySettingsMembersByCareStatus(withCare.map { it.toDomain() }, digital.map { it.toDomain() })
        }
}

/** The account's family members with their care status (ACTIVE: under the account's care). */
class FamilySettingsMembersQuery :
    GsonQuery<FamilySettingsMembersQuery.Data>("FamilySettingsMembers", DOCUMENT, Data::class.java) {
    /**
     * The query takes no arguments, so its variables map is always empty.
     */
    override val variables: Map<String, Any?> get() = emptyMap()

    data class Data(val familySettingsMembers: List<Member>?) : Query.Data
    data class Member(
        val memberId: String, val dependentId: String?, val firstName: String, val lastName: String,
        val email: String?, val dob: String?, val creationOrInviteStatusCode: Int?, val memberIdHash: String?,
        val memberRelationCode: String?, val ss4: String?, val accountId: String?, val chosenName: String?,
        val linkExpired: Boolean?, val careStatus: String?, val isActive: Boolean?, val primaryCaregiver: Boolean?,
        val primaryAccountHolder: Boolean?, val insurance: String?,
    ) {
        /**
         * Fills gaps with defaults: a null status code becomes 0, null flags become false and null
         * insurance becomes an empty string. A relation code that matches no RelationType rawValue
         * becomes null.
         */
        fun toDomain() = FamilySettingsMember(
            memberId, dependentId, firstName, lastName, email, dob, creationOrInviteStatusCode ?: 0, memberIdHash,
            RelationType.entries.find { it.rawValue == memberRelationCode }, ss4, accountId, chosenName, linkExpired,
            isActive = isActive == true, primaryCaregiver = primaryCaregiver == true,
            primaryAccountHolder = primaryAccountHolder == true, insurance = insurance.orEmpty(),
        )
    }

    /**
     * With no variables, every instance asks the same thing, so any two instances are equal and
     * hash from the fixed document text, which keeps equals and hashCode consistent.
     */
    override fun equals(other: Any?) = other is FamilySettingsMembersQuery
    override fun hashCode() = DOCUMENT.hashCode()

    private companion object {
        // Requests exactly the fields Member declares, under the same names.
        const val DOCUMENT = "query FamilySettingsMembers { familySettingsMembers { memberId dependentId firstName " +
            "lastName email dob creationOrInviteStatusCode memberIdHash memberRelationCode ss4 accountId chosenName " +
            "linkExpired careStatus isActive primaryCaregiver primaryAccountHolder insurance } }"
    }
}

/**
 * Injecting FamilySettingsMembersByCareStatusUseCase yields
 * FamilySettingsMembersByCareStatusUseCaseImpl.
 */
@Module
@InstallIn(SingletonComponent::class)
interface FamilySettingsModule {
    @Binds
    fun bindFamilySettingsMembersByCareStatusUseCase(impl: FamilySettingsMembersByCareStatusUseCaseImpl): FamilySettingsMembersByCareStatusUseCase
}

/** The account's family members, in one list. */
fun interface GetFamilyMembersUseCase {
    suspend operator fun invoke(): Either<CustomError, List<FamilySettingsMember>>
}

class FamilyMembersUseCaseImpl @Inject constructor(
    private val repository: FamilySettingsRepositoryImpl,
) : GetFamilyMembersUseCase {
    /**
     * Runs the same query as the split use case, but keeps every member in server order, whatever
     * its care status.
     */
    override suspend fun invoke(): Either<CustomError, List<FamilySettingsMember>> =
        repository.getFamilySettingsMembers().map { members -> members.map { it.toDomain() } }
}

@Module
@InstallIn(SingletonComponent::class)
interface FamilyMembersModule {
    /**
     * Injecting GetFamilyMembersUseCase yields FamilyMembersUseCaseImpl.
     */
    @Binds
    fun bindGetFamilyMembersUseCase(impl: FamilyMembersUseCaseImpl): GetFamilyMembersUseCase
}
