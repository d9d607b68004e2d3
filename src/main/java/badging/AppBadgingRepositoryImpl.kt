package badging

import badgecount.BadgeCountDao
import badgecount.BadgeCountEntity
import badgemodel.BadgeCounts
import com.apollographql.apollo3.ApolloClient
import com.ralbevio.core.network.type.UpdateFirebaseMessagingRegistrationInput
import com.ralbevio.grandrounds.UpdateFirebaseMessagingRegistrationMutation
import dispatchers.DispatcherProvider
import javax.inject.Inject
import kotlinx.coroutines.withContext

/** The back end's side of push and badges: this device's push registration for the member. */
class AppBadgingRepositoryImpl @Inject constructor(
    private val apolloClient: ApolloClient,
    private val dispatcherProvider: DispatcherProvider,
    private val badgeCountDao: BadgeCountDao,
) {
    /** Sends the registration; a network failure is thrown to the caller. */
    suspend fun updateFirebaseMessagingRegistration(input: UpdateFirebaseMessagingRegistrationInput) {
        withContext(dispatcherProvider.io) {
            apolloClient.mutation(UpdateFirebaseMessagingRegistrationMutation(input)).execute()
        }
    }

    /** Stores the count of each category under its lowercased name, replacing the old ones. */
    suspend fun saveBadgeCounts(badgeCounts: BadgeCounts) {
        withContext(dispatcherProvider.io) {
            badgeCountDao.insertAll(badgeCounts.counts.map { (category, count) ->
                BadgeCountEntity(category.name.lowercase(), count)
            })
        }
    }
}
