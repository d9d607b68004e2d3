package usecases

import arrow.core.Either
import com.ralbevio.data.member.notificationsettings.domain.models.NotificationSettingsPreference
import com.ralbevio.grandrounds.data.model.CustomError

/** Reads the member's notification preferences. */
fun interface GetPreferencesUseCase {
    suspend fun getPreferences(): Either<CustomError, List<NotificationSettingsPreference>>
}

/** Saves one notification preference as the member set it. */
fun interface UpdatePreferenceUseCase {
    suspend fun updatePreference(preference: NotificationSettingsPreference): Either<CustomError, Unit>
}
