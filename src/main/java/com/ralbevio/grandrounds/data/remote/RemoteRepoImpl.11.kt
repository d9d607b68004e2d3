package com.ralbevio.grandrounds.data.remote

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import c3.RemoteResultHelper
import com.apollographql.apollo3.exception.ApolloException
import com.auth0.android.Auth0Exception
import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.authentication.storage.CredentialsManagerException
import com.auth0.android.authentication.storage.IncompatibleDeviceException
import com.auth0.android.result.Credentials
import com.braintreepayments.api.b1_2
import com.google.common.util.concurrent.a0_2
import com.ralbevio.grandrounds.CaseStatusQuery
import com.ralbevio.grandrounds.analytics.amplitude.auth.UniversalLoginDisplayedEvent
import com.ralbevio.grandrounds.care.data.mappers.toDomain
import com.ralbevio.grandrounds.care.domain.model.ClinicalVisit
import com.ralbevio.grandrounds.data.AppLevelData
import com.ralbevio.grandrounds.data.model.CustomError
import com.ralbevio.grandrounds.data.model.Failure
import com.ralbevio.grandrounds.data.model.Result
import com.ralbevio.grandrounds.data.model.Success
import com.ralbevio.grandrounds.data.model.WebAuthActionType
import com.ralbevio.grandrounds.data.remote.util.handleApolloException
import com.ralbevio.grandrounds.data.repositories.RemoteRepo
import com.ralbevio.grandrounds.extensions.getInteractionsList
import com.ralbevio.grandrounds.extensions.getProfile
import com.ralbevio.grandrounds.extensions.handleExecution
import com.ralbevio.grandrounds.extensions.serializeAndSetInteractionList
import com.ralbevio.grandrounds.helpers.Constants
import com.ralbevio.grandrounds.presentation.eligibility.UserDataToShow
import d3.AuthCallback
import e3.BrowserAuthManager
import e3.WebAuthProviderLoginBuilder
import e3.WebAuthSession
import f80.ScopeHelper
import i80.PkceHelper
import analytics.AnalyticsTracker
import k2.ApolloClient
import pb.StringUtils
import java.security.SecureRandom

/**
 * Remote data access through the Apollo client and the auth browser flow; genericErrorMsg is the
 * fallback text whenever a failure carries no message of its own.
 */
class RemoteRepoImpl(
    private val client: ApolloClient,
    private val appLevelData: AppLevelData,
    val genericErrorMsg: String,
) : RemoteRepo {

    /**
     * Builds the authorize parameters and opens the hosted login page in a browser; the outcome
     * arrives through the three callbacks.
     */
    override fun loginUniversal(
        webAuthProviderBuilder: WebAuthProviderLoginBuilder,
        context: Context,
        scm: RemoteResultHelper,
        actionType: WebAuthActionType,
        user: UserDataToShow?,
        deviceId: String,
        onSuccess: (Credentials) -> Unit,
        onError: (Auth0Exception) -> Unit,
        onSaveCredentialsFailure: (Boolean) -> Unit,
    ) {
        // Only Login and Signup emit the displayed event; any other action type yields null and
        // skips tracking.
        when (actionType) {
            WebAuthActionType.Login -> {
                "Login"
            }

            WebAuthActionType.Signup -> {
                "Signup"
            }

            else -> {
                null
            }
        }?.let { mode ->
            AnalyticsTracker.track(
                UniversalLoginDisplayedEvent(mode),
                true,
            )
        }

        val authUserName = appLevelData.getLoggedInUser().email
        val authQueryParams =
            mutableMapOf<String, Any?>(
                "login_hint" to authUserName,
            )
        // These are added after login_hint, so a matching key in the constants replaces it.
        authQueryParams.putAll(Constants.AUTH0_PLATFORM_PARAMETERS)
        authQueryParams.putAll(Constants.AUTH0_PROMPT_PARAMETERS)

        if (actionType == WebAuthActionType.Signup) {
            Constants.AUTH0_SIGNUP_PARAMETERS.also {
                authQueryParams.putAll(it)
            }

            user?.signupToken?.let {
                // The token is sent only when it passes the validity check.
                if (StringUtils.isValid(it))
                    authQueryParams["signup_token"] = user.signupToken
            }

            // Always sent on signup, as "false" when the user or the flag is absent.
            val skipIhAcc = user?.skipIhAcc?.toString() ?: "false"

            authQueryParams["skip_ih_acc"] = skipIhAcc
        }

        // Added last, so deviceId overrides any same key from the constants.
        mapOf<String, Any?>(
            "deviceId" to deviceId,
        ).also {
            authQueryParams.putAll(it)
        }

        val account = webAuthProviderBuilder.account
        val builderParameters = webAuthProviderBuilder.parameters
        // Only non-null values are passed on to the authorize request
        for ((key, value) in authQueryParams) {
            if (value != null) {
                builderParameters[key] = value.toString()
            }
        }

        val apiCallback =
            object : AuthCallback<Credentials, AuthenticationException> {
                override fun onFailure(error: AuthenticationException) {
                    when {
                        error.a().contains("authentication_canceled") -> {
                            logWarning(
                                "Universal Login Credentials",
                                "Description: ${error.b()} Error: ${error.a()}"
                            )
                        }

                        else -> {
                            logWarning(
                                "Universal Login Credentials",
                                "Description: ${error.b()} Error: ${error.a()}"
                            )
                        }
                    }
                    onError(error)
                }

                override fun onSuccess(result: Credentials) {
                    // Credentials are persisted before anything is reported; onSuccess runs only
                    // when saving worked.
                    val (persisted, cause) = handlePersistingCredentials(scm, result)
                    val profile = result.g()
                    val extraInfo = profile.extraInfo
                    var userId = profile.id
                    // Fall back to the "sub" claim when the profile carries no id
                    if (userId == null) {
                        // With neither a profile id nor a "sub" claim, userId stays null and the
                        // analytics user is not set.
                        userId = if ((extraInfo?.toMap() ?: emptyMap()).containsKey("sub")) {
                            (extraInfo?.toMap() ?: emptyMap())["sub"] as String?
                        } else {
                            null
                        }
                    }
                    if (userId != null) {
                        AnalyticsTracker.setUser("tbd", AnalyticsTracker.trackingId(userId))
                        AnalyticsTracker.flush()
                    }

                    if (persisted) {
                        onSuccess.invoke(result)
                        return
                    }
                    // Receives true only when the save failed because of an
                    // IncompatibleDeviceException.
                    onSaveCredentialsFailure(cause?.cause is IncompatibleDeviceException)
                }
            }

        // Cleared first, so that when no browser is found no earlier session is left as the
        // current one.
        WebAuthSession.currentManager = null
        val customTabsOptions = webAuthProviderBuilder.customTabsOptions
        if (customTabsOptions.findBrowserPackage(context.packageManager) != null) {
            val manager = BrowserAuthManager(account, apiCallback, builderParameters, customTabsOptions)
            val headers = manager.headers
            headers.putAll(webAuthProviderBuilder.headers)
            // Reset so that a new PkceHelper, with its own code challenge, is built for this
            // request below.
            manager.pkce = null
            val issuer = webAuthProviderBuilder.issuer
            val apiClient = manager.apiClient
            // An empty or missing issuer falls back to the account's domain URL for ID token
            // checks.
            manager.idTokenIssuer = if (TextUtils.isEmpty(issuer)) apiClient.account.domainUrl.url else issuer
            WebAuthSession.currentManager = manager

            // Only derived when the builder has none; a caller-supplied redirect URI is kept as
            // is.
            if (webAuthProviderBuilder.redirectUri == null) {
                webAuthProviderBuilder.redirectUri = a0_2.f(
                    webAuthProviderBuilder.scheme,
                    context.applicationContext.packageName,
                    account.domainUrl.url
                )
            }
            val redirectUri = webAuthProviderBuilder.redirectUri!!

            val parameters = manager.parameters
            // An existing scope is normalized; without one the request asks for "openid profile
            // email".
            parameters["scope"] = if (parameters.containsKey("scope")) {
                ScopeHelper.normalize(parameters.getValue("scope"))
            } else {
                "openid profile email"
            }

            // PKCE: a code challenge is sent with every authorize request
            if (manager.pkce == null) {
                manager.pkce = PkceHelper(apiClient, redirectUri, headers)
            }
            val codeChallenge = manager.pkce!!.codeChallenge
            parameters["code_challenge"] = codeChallenge
            parameters["code_challenge_method"] = "S256"
            Log.v("h", "Using PKCE authentication flow")
            parameters["auth0Client"] = account.clientInfo.encoded as String
            parameters["client_id"] = account.clientId
            parameters["redirect_uri"] = redirectUri

            // The caller's state and nonce win; otherwise each is 32 random bytes in URL-safe
            // Base64 without padding or wrapping, so 43 characters.
            val state = parameters["state"] ?: SecureRandom().let { random ->
                val bytes = ByteArray(32)
                random.nextBytes(bytes)
                Base64.encodeToString(bytes, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
            }
            val nonce = parameters["nonce"] ?: SecureRandom().let { random ->
                val bytes = ByteArray(32)
                random.nextBytes(bytes)
                Base64.encodeToString(bytes, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
            }
            parameters["state"] = state
            parameters["nonce"] = nonce

            val urlBuilder = account.domainUrl.newBuilder()
            urlBuilder.pushSegments(0, 9, "authorize", false, true)
            val uriBuilder = Uri.parse(urlBuilder.build().url).buildUpon()
            for ((key, value) in parameters) {
                uriBuilder.appendQueryParameter(key, value)
            }
            val uri = uriBuilder.build()
            // The query is cleared before logging, so state, nonce, code challenge and login_hint
            // never reach the log.
            Log.d("h", "Using the following Authorize URI: ${uri.buildUpon().clearQuery().build()}")
            manager.requestCode = 110
            b1_2.d(context, uri, manager.customTabsOptions)
            // Returning here means the browser-not-available failure below is raised only when no
            // browser package was found.
            return
        }

        apiCallback.onFailure(
            AuthenticationException(
                "a0.browser_not_available",
                "No compatible Browser application is installed."
            )
        )
    }

    /**
     * Requests fresh credentials with offline_access; onSuccess is called whether or not saving
     * them succeeded.
     */
    override suspend fun postSignUpTokenRefresh(
        scm: RemoteResultHelper,
        onSuccess: (String) -> Unit,
        onError: (String) -> Unit,
    ) {
        val authUserName = appLevelData.getLoggedInUser().email
        val authQueryParams =
            mutableMapOf<String, Any?>(
                "login_hint" to authUserName,
            )
        authQueryParams.putAll(Constants.AUTH0_PLATFORM_PARAMETERS)
        authQueryParams.putAll(Constants.AUTH0_PROMPT_PARAMETERS)

        val apiCallback =
            object : AuthCallback<Credentials, CredentialsManagerException> {
                override fun onFailure(error: CredentialsManagerException) {
                    // Falls back to genericErrorMsg when the exception has no localized message.
                    val mError = error.localizedMessage ?: genericErrorMsg
                    logWarning("token refresh", mError)
                    onError(mError)
                }

                override fun onSuccess(result: Credentials) {
                    handlePersistingCredentials(scm, result)

                    onSuccess.invoke(result.a())
                }
            }

        scm.requestCredentials(
            "openid profile email offline_access",
            authQueryParams,
            true,
            apiCallback
        )
    }

    /**
     * Looks up one case id and returns its first clinical visit, also updating the stored
     * interaction.
     */
    override suspend fun queryCaseStatus(id: String): Result<ClinicalVisit> {
        val method = "CaseStatus API call"
        val caseStatusQuery = CaseStatusQuery(listOf(id))

        // Execution errors become a Failure here instead of escaping the suspend call.
        val apolloResponse = try {
            client.query(caseStatusQuery).handleExecution()
        } catch (e: ApolloException) {
            return handleApolloException(method, e)
        }

        val errors = apolloResponse.errors

        try {
            return when {
                // Any GraphQL error, missing data or a null visit list is a failure carrying the
                // first error's message, or genericErrorMsg.
                apolloResponse.hasErrors() || apolloResponse.data == null || apolloResponse.data?.me?.member?.clinicalVisits == null -> {
                    logWarning(method, errors?.firstOrNull()?.message ?: genericErrorMsg)
                    Failure(CustomError(errors?.firstOrNull()?.message ?: genericErrorMsg))
                }

                else -> {
                    // Null entries in the list are dropped before mapping.
                    val visits =
                        apolloResponse.data?.me?.member?.clinicalVisits?.filterNotNull() ?: emptyList()
                    val memberId =
                        appLevelData.getLoggedInUser().getProfile()?.member?.memberId ?: ""
                    val clinicalVisits = visits.map {
                        it.toDomain(memberId)
                    }
                    // An empty visit list ends in "Interaction was not found".
                    val clinicalVisit = clinicalVisits.firstOrNull()

                    when {
                        clinicalVisit != null -> {
                            val loggedInUser = appLevelData.getLoggedInUser()
                            // Carry the new video meeting status over to the stored interaction
                            val updatedInteractions = loggedInUser.getInteractionsList()?.map {
                                // Only a ClinicalVisit with the same id is changed; every other
                                // entry is kept unchanged.
                                if (it.id == clinicalVisit.id && it is ClinicalVisit) {
                                    it.copy(
                                        videoMeetingStatus = clinicalVisit.videoMeetingStatus
                                    )
                                } else {
                                    it
                                }
                            }
                            loggedInUser.serializeAndSetInteractionList(updatedInteractions)
                            // Saved back so the updated status outlives this call.
                            appLevelData.saveLoggedInUser(loggedInUser)

                            Success(clinicalVisit)
                        }

                        else -> Failure(CustomError("Interaction was not found"))
                    }
                }
            }
        } catch (e: ApolloException) {
            return handleApolloException(method, e)
        }
    }

}
