package auth

/**
 * The member's sign-in preferences (biometric sign-in and when it was last offered), kept on the
 * device.
 */
interface AuthenticationPreferencesRepository
