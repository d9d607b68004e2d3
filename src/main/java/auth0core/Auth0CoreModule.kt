package auth0core

import android.content.Context
import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.auth0.android.authentication.storage.SecureCredentialsManager
import com.auth0.android.authentication.storage.SharedPreferencesStorage
import com.solrador.android.patient.R
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import storage.SpStorage

/**
 * The Auth0 account of the environment the app points at (the stored base URL picks production,
 * UAT or the build's own), and the credentials kept for it.
 */
@Module
@InstallIn(SingletonComponent::class)
class Auth0CoreModule {
    @Provides
    @Singleton
    fun provideAuth0(@ApplicationContext context: Context, spStorage: SpStorage): Auth0 =
        spStorage.getString(KEY_AUTH0_DOMAIN)?.let { Auth0(context.getString(R.string.com_auth0_client_id), it) }
            ?: when (spStorage.getString("grand_round_url", "https://app.example")) {
            "https://app.example" -> Auth0(
                context.getString(R.string.included_health_com_auth0_client_id_prod),
                context.getString(R.string.included_health_com_auth0_domain_oauth_prod),
            )
            "https://app.uat.example" -> Auth0(
                context.getString(R.string.included_health_com_auth0_client_id_uat),
                context.getString(R.string.included_health_com_auth0_domain_oauth_uat),
            )
            else -> Auth0(context.getString(R.string.com_auth0_client_id), context.getString(R.string.com_auth0_domain))
        }

    @Provides
    @Singleton
    fun provideSecureCredentialManager(@ApplicationContext context: Context, auth0: Auth0): SecureCredentialsManager =
        SecureCredentialsManager(context, AuthenticationAPIClient(auth0), SharedPreferencesStorage(context))

    companion object {
        /** A stored sign-in domain replaces the environment's (a local sign-in server in runs and tests). */
        const val KEY_AUTH0_DOMAIN = "key_auth0_domain"
    }
}
