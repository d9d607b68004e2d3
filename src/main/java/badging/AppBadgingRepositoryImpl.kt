package badging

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
) {
    /** Sends the registration; a network failure is thrown to the caller. */
    suspend fun updateFirebaseMessagingRegistration(input: UpdateFirebaseMessagingRegistrationInput) {
        withContext(dispatcherProvider.io) {
            apolloClient.mutation(UpdateFirebaseMessagingRegistrationMutation(input)).execute()
        }
    }
}
