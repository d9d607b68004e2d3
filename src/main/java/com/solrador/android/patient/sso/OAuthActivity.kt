/*
 * Signs the user in with an external identity provider using the AppAuth authorization-code flow.
 * onCreate injects dependencies. On a fresh start, startAuthorization builds the request from
 * string resources and the provider id from the launching intent, then opens it in the browser.
 * The result comes back to onActivityResult, which trades the code for tokens through the same
 * AuthorizationService and hands both tokens to SsoManager. The success callback navigates on and
 * the failure callback reports the error. The shared authService must exist before a result
 * arrives and is disposed in onDestroy.
 */
package com.solrador.android.patient.sso

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.solrador.android.patient.misc.ErrorHandler
import com.solrador.android.patient.R
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.base.ProgressDialogHelper
import com.ralbevio.grandrounds.presentation.base.ViewModelFactory
import com.solrador.android.patient.data.SessionManager
import com.solrador.android.patient.data.store.DataStoreHelper
import com.solrador.android.patient.misc.AnalyticsTracker
import com.solrador.android.patient.misc.Navigator
import com.mixpanel.android.mpmetrics.MixpanelAPI
import javax.inject.Inject
import kotlin.jvm.JvmField
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.TokenResponse

/**
 * Runs the provider authorization as soon as it is first created, exchanges the returned code for
 * tokens, and passes them to SsoManager. It finishes itself when no authorization response comes
 * back.
 */
class OAuthActivity : ProgressDialogHelper() {
    /**
     * Set in both branches of onCreate and cleared in onDestroy; the token exchange in
     * onActivityResult runs through it.
     */
    private var authService: AuthorizationService? = null

    @Inject
    @JvmField
    var mixpanel: MixpanelAPI? = null

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var sso: SsoManager

    @Inject
    lateinit var analytics: DataStoreHelper

    /**
     * Obtained through ViewModelProvider, so the instance outlives configuration changes. It is
     * lazy, and its first use is inside the token callback, so mixpanel has been injected before
     * the factory reads it.
     */
    private val viewModel: InsuranceViewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelFactory { InsuranceViewModel(mixpanel) }
        ).get(InsuranceViewModel::class.java)
    }

    /**
     * Tags the browser launch so onActivityResult can tell this result apart from any other.
     */
    private val authRequestCode = 10100

    /**
     * Provider id from the launching intent, sent as an extra authorization parameter under a
     * resource-defined name; a missing extra gives an empty string instead of null.
     */
    private val idp: String? by lazy {
        if (this.intent.hasExtra("oauth_idp")) {
            intent.getStringExtra("oauth_idp")
        } else {
            ""
        }
    }

    fun startAuthorization() {
        val config = AuthorizationServiceConfiguration(
            Uri.parse(getString(R.string.oauth_authorization_endpoint_uri)),
            Uri.parse(getString(R.string.oauth_token_endpoint_uri))
        )

        val extraStateMap = mutableMapOf<String, String?>()
        extraStateMap[getString(R.string.oauth_additional_param)] = idp
        val authRequest = AuthorizationRequest.Builder(
            config,
            getString(R.string.oauth_client_id),
            "code",
            Uri.parse(getString(R.string.oauth_redirect_uri))
        )
            .setScope(getString(R.string.oauth_authorization_scope))
            .setAdditionalParameters(extraStateMap)
            .build()
        authService = AuthorizationService(this)
        // The AppAuth intent opens the authorization page, and its result returns to
        // onActivityResult under authRequestCode.
        startActivityForResult(authService!!.getAuthorizationRequestIntent(authRequest), authRequestCode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == authRequestCode) {
            // fromIntent yields null when the returned intent carries no authorization response,
            // such as after a cancel or a provider error; that case reaches finish() below.
            val authorizationResponse = AuthorizationResponse.fromIntent(data!!)
            AuthorizationException.fromIntent(data)

            if (authorizationResponse != null) {
                // Exchange the authorization code for tokens, then sign in through SSO
                authService?.performTokenRequest(
                    authorizationResponse.createTokenExchangeRequest(),
                    object : AuthorizationService.TokenResponseCallback {
                        // Runs when the token endpoint call ends; a null tokenResponse sends the
                        // exception to the error reporter instead.
                        override fun onTokenRequestCompleted(tokenResponse: TokenResponse?, e: AuthorizationException?) {
                            if (tokenResponse != null) {
                                sso.authenticate(
                                    tokenResponse.accessToken.toString(),
                                    tokenResponse.idToken.toString(),
                                    sessionManager,
                                    {
                                        // On success, records the flow event, moves to the next
                                        // screen, and then records the sign-in method property.
                                        viewModel.trackEvent(AnalyticsTracker.getAction("FLOW"))
                                        Navigator.navigateToNextScreen(this@OAuthActivity)
                                        viewModel.trackEvent(
                                            AnalyticsTracker.getProperty(
                                                "METHOD",
                                                "INSURANCE"
                                            )
                                        )
                                    },
                                    {
                                        ErrorHandler.ErrorReporter.handleError(this@OAuthActivity, it)
                                    }
                                )
                            } else {
                                ErrorHandler.ErrorReporter.handleError(this@OAuthActivity, e!!)
                            }
                        }
                    }
                )
            } else {
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (this.applicationContext as DoDApplication)
            .appComponent
            .ssoComponentBuilder()
            .ssoModule(SsoModule(this))
            .build()
            .inject(this)
        // A null bundle means first creation, so authorization starts only once. After recreation
        // the browser request is already pending, so only a new service is made, which lets the
        // returned code still be exchanged.
        if (savedInstanceState == null) {
            startAuthorization()
        } else {
            authService = AuthorizationService(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the AppAuth service state before the reference is dropped.
        authService?.let {
            it.dispose()
        }
        authService = null
    }
}
