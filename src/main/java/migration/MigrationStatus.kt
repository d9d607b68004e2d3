package migration

import arrow.core.Either
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Mutation
import com.ralbevio.core.network.graphql.extensions.GraphqlCallError
import com.ralbevio.core.network.graphql.extensions.executeSafely
import com.ralbevio.grandrounds.data.remote.util.GsonMutation
import config.AppConfig
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Inject

/** Where the member's account stands in its move to the current platform (the server's MigrationState, or ERROR). */
enum class MigrationStateType {
    MIGRATED, PARTIALLY_MIGRATED, NEEDS_FLEX_REG_ENROLLMENT, NEEDS_FLEX_REG_SIGNUP, NOT_DIH_GOTO_DOD,
    NOT_LASSO_GOTO_IH, ERR_GOTO_IH, ERR_GOTO_DOD, QUEUED, ERROR;

    companion object {
        fun from(name: String?): MigrationStateType = entries.firstOrNull { it.name == name } ?: ERROR
    }
}

/** The state name as analytics events spell it ("Partially Migrated"). */
fun MigrationStateType.toTrackingName(): String =
    name.lowercase().split('_').joinToString(" ") { it.replaceFirstChar(Char::uppercaseChar) }

/** The answer of the migration check: the account's state, and whether the session's token must be refreshed first. */
data class DomainCheckResult(val migrationStateType: MigrationStateType, val requiresTokenRefresh: Boolean) {
    val migrationState: MigrationStateType get() = migrationStateType
}

/** Checks (and continues where it can) the migration of an account. */
interface MigrationStatusApi {
    suspend fun getMigrationStatus(accountId: String, accessToken: String?): Either<GraphqlCallError, DomainCheckResult>
}
typealias MigrationStatusRepository = MigrationStatusApi

/** The account's migration state. */
interface GetMigrationStatusUseCase {
    suspend fun execute(accountId: String, userId: String?): Either<GraphqlCallError, DomainCheckResult>
}

class GetMigrationStatusUseCaseImpl @Inject constructor(val migrationStatusApi: MigrationStatusRepository) : GetMigrationStatusUseCase {
    override suspend fun execute(accountId: String, userId: String?) = migrationStatusApi.getMigrationStatus(accountId, null)
}
typealias MigrationStatusUseCaseImpl = GetMigrationStatusUseCaseImpl

class MigrationStatusRepositoryImpl @Inject constructor(private val service: MigrationStatusService) : MigrationStatusRepository {
    override suspend fun getMigrationStatus(accountId: String, accessToken: String?) =
        service.checkOrContinueMigration(accountId, accessToken).map { data ->
            val answer = data.checkOrContinueMigration
            DomainCheckResult(MigrationStateType.from(answer?.migrationState), answer?.requiresTokenRefresh == true)
        }
}

/** The migration check over the GraphQL back end; [accessToken], when given, is the session's fresh token. */
class MigrationStatusService @Inject constructor(private val apolloClient: ApolloClient, private val appConfig: AppConfig) {
    suspend fun checkOrContinueMigration(accountId: String, accessToken: String?) =
        apolloClient.mutation(CheckOrContinueMigrationMutation(accountId, !appConfig.isDod))
            .apply { if (accessToken != null) addHttpHeader("Authorization", "Bearer $accessToken") }
            .executeSafely()
}

/** Checks the account's migration (CheckOrContinueMigrationInput: the account, whether the app is the DIH brand). */
class CheckOrContinueMigrationMutation(val accountId: String, val isDIH: Boolean) :
    GsonMutation<CheckOrContinueMigrationMutation.Data>("CheckOrContinueMigration", DOCUMENT, Data::class.java) {
    override val variables get() = mapOf("input" to mapOf("accountID" to accountId, "isDIH" to isDIH))

    data class Data(val checkOrContinueMigration: Result?) : Mutation.Data
    data class Result(val migrationState: String?, val requiresTokenRefresh: Boolean?)

    private companion object {
        const val DOCUMENT = "mutation CheckOrContinueMigration(\$input: CheckOrContinueMigrationInput!) { checkOrContinueMigration(input: \$input) { migrationState requiresTokenRefresh } }"
    }
}

@Module
@InstallIn(SingletonComponent::class)
abstract class MigrationStatusModule {
    @Binds abstract fun bindMigrationStatusRepository(impl: MigrationStatusRepositoryImpl): MigrationStatusRepository
    @Binds abstract fun bindGetMigrationStatusUseCase(impl: GetMigrationStatusUseCaseImpl): GetMigrationStatusUseCase
}
