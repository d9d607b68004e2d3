/*
 * Reads and saves the member's notification preferences through hand-written GraphQL documents,
 * sent with query and mutation classes that parse into Data classes, and turns the results into
 * domain preferences. Both calls return Either, and an error becomes a CustomError with a fallback
 * message. channelTypes links the back end's channel values to the app's channel types: parsing
 * reads it forward, saving reads it backward. A Hilt module binds the repository to the read and
 * save interfaces.
 */
package usecases

import arrow.core.Either
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.cache.http.HttpFetchPolicy
import com.apollographql.apollo3.cache.http.httpFetchPolicy
import com.ralbevio.core.network.graphql.extensions.executeSafely
import com.ralbevio.core.network.type.NotificationChannel
import com.ralbevio.data.member.notificationsettings.domain.models.NotificationSettingsChannel
import com.ralbevio.data.member.notificationsettings.domain.models.NotificationSettingsPreference
import com.ralbevio.grandrounds.data.model.CustomError
import com.ralbevio.grandrounds.data.remote.util.GsonMutation
import com.ralbevio.grandrounds.data.remote.util.GsonQuery
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Inject
import notificationchannels.NotificationChannelType

/** The member's notification preferences on the back end: read all, save one. */
class NotificationSettingsPreferenceRepository @Inject constructor(
    private val apolloClient: ApolloClient,
) : GetPreferencesUseCase, UpdatePreferenceUseCase {
    /**
     * A null list gives no preferences, not an error.
     */
    override suspend fun getPreferences(): Either<CustomError, List<NotificationSettingsPreference>> =
        // Read anew each time: a saved preference must show when the screen opens again.
        apolloClient.query(NotificationPreferencesQuery()).httpFetchPolicy(HttpFetchPolicy.NetworkOnly).executeSafely()
            .map { data -> data.notificationPreferences.orEmpty().map { it.toDomain() } }
            .mapLeft { CustomError(it.errorMessage ?: "Notification preferences unavailable", cause = it.cause) }

    /**
     * The returned categoryId is dropped; success carries only Unit.
     */
    override suspend fun updatePreference(preference: NotificationSettingsPreference): Either<CustomError, Unit> =
        apolloClient.mutation(UpdateNotificationPreferenceMutation(preference)).executeSafely()
            .map { }
            .mapLeft { CustomError(it.errorMessage ?: "Notification preference not saved", cause = it.cause) }
}

/**
 * Channels outside these four keys read as UNSPECIFIED, and types outside the four values are
 * saved as NotificationChannel.UNSPECIFIED.
 */
private val channelTypes = mapOf(
    NotificationChannel.EMAIL to NotificationChannelType.Email,
    NotificationChannel.SMS to NotificationChannelType.Text,
    NotificationChannel.MOBILE_PUSH to NotificationChannelType.PushNotification,
    NotificationChannel.WEB_PUSH to NotificationChannelType.InApp,
)

/** The member's notification preferences, a category each with its channels. */
class NotificationPreferencesQuery :
    GsonQuery<NotificationPreferencesQuery.Data>("NotificationPreferences", DOCUMENT, Data::class.java) {
    // The query takes no variables.
    override val variables: Map<String, Any?> get() = emptyMap()

    // Field names mirror the selection in DOCUMENT, so the response maps onto them.
    data class Data(val notificationPreferences: List<Preference>?) : Query.Data
    data class Preference(val categoryId: String, val name: String?, val description: String?, val channels: List<Channel>?) {
        /**
         * A missing name falls back to the categoryId, and missing channels to none.
         */
        fun toDomain() = NotificationSettingsPreference(
            categoryId, name ?: categoryId, description,
            channels.orEmpty().map {
                // The raw channel text goes through safeValueOf and then channelTypes; a value not
                // in the map yields UNSPECIFIED.
                NotificationSettingsChannel(channelTypes[NotificationChannel.safeValueOf(it.channel)] ?: NotificationChannelType.UNSPECIFIED, it.enabled)
            },
        )
    }
    data class Channel(val channel: String, val enabled: Boolean)

    // With no variables every instance asks for the same thing, so all are equal and share the
    // document's hash.
    override fun equals(other: Any?) = other is NotificationPreferencesQuery
    override fun hashCode() = DOCUMENT.hashCode()

    private companion object {
        const val DOCUMENT = "query NotificationPreferences { notificationPreferences { categoryId name description " +
            "channels { channel enabled } } }"
    }
}

/** Saves one category's channels (UpdateNotificationPreferenceRequest). */
class UpdateNotificationPreferenceMutation(private val preference: NotificationSettingsPreference) :
    GsonMutation<UpdateNotificationPreferenceMutation.Data>("UpdateNotificationPreference", DOCUMENT, Data::class.java) {
    /**
     * Each channel's type is found by searching channelTypes for the entry with that value. For
     * example, Text sends NotificationChannel.SMS's rawValue with its enabled flag.
     */
    override val variables: Map<String, Any?>
        get() = mapOf(
            "input" to mapOf(
                "categoryId" to preference.id,
                "channels" to preference.channels.map { channel ->
                    val type = channelTypes.entries.firstOrNull { it.value == channel.type }?.key ?: NotificationChannel.UNSPECIFIED
                    mapOf("channel" to type.rawValue, "enabled" to channel.enabled)
                },
            ),
        )

    data class Data(val updateNotificationPreference: Result?) : Mutation.Data
    data class Result(val categoryId: String?)

    private companion object {
        /**
         * The escaped dollar keeps the GraphQL variable $input literal instead of making it a
         * Kotlin string template.
         */
        const val DOCUMENT = "mutation UpdateNotificationPreference(\$input: UpdateNotificationPreferenceRequest!) { " +
            "updateNotificationPreference(input: \$input) { categoryId } }"
    }
}

/**
 * Both use case interfaces resolve to the same repository class.
 */
@Module
@InstallIn(SingletonComponent::class)
interface NotificationSettingsPreferenceModule {
    @Binds fun bindGetPreferences(impl: NotificationSettingsPreferenceRepository): GetPreferencesUseCase
    @Binds fun bindUpdatePreference(impl: NotificationSettingsPreferenceRepository): UpdatePreferenceUseCase
}
