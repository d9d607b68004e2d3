package badgingdomain

import com.ralbevio.core.network.type.UpdateFirebaseMessagingRegistrationInput

/** Registers this device's push token with the back end. */
interface UpdateFirebaseRegistrationUseCase {
    suspend operator fun invoke(input: UpdateFirebaseMessagingRegistrationInput)
}
