/*
 * Carries out the push-registration use case by handing the input straight to the badging
 * repository.
 */
package badgingdomain

import badging.AppBadgingRepositoryImpl
import com.ralbevio.core.network.type.UpdateFirebaseMessagingRegistrationInput
import javax.inject.Inject

class UpdateFirebaseRegistrationUseCaseImpl @Inject constructor(
    private val appBadgingRepository: AppBadgingRepositoryImpl,
) : UpdateFirebaseRegistrationUseCase {
    /**
     * Has no error handling of its own, so a network failure from the repository reaches the
     * caller.
     */
    override suspend fun invoke(input: UpdateFirebaseMessagingRegistrationInput) =
        appBadgingRepository.updateFirebaseMessagingRegistration(input)
}
