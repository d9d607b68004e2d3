/*
 * Binds the sign-in preferences interface to an implementation backed by SpStorage, as one
 * instance for the whole app.
 */
package authdata

import auth.AuthenticationPreferencesRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Inject
import javax.inject.Singleton
import storage.SpStorage

/** The sign-in preferences in the app's key/value storage ("fp_auth", "never_show", "last_shown_time"). */
class AuthenticationPreferencesRepositoryImpl @Inject constructor(
    val spStorage: SpStorage,
) : AuthenticationPreferencesRepository

/**
 * Installed in the singleton component, so the binding lives as long as the application.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class AuthenticationPreferencesModule {
    @Binds
    @Singleton
    abstract fun bindAuthenticationPreferencesRepository(
        impl: AuthenticationPreferencesRepositoryImpl,
    ): AuthenticationPreferencesRepository
}
