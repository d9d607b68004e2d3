/*
 * Keeps the OpenFeature SDK's evaluation context in step with the member session. When any
 * providers are injected, init sets them as one ProviderList under an anonymous context on a
 * background coroutine. It then marks the flag client READY, puts the injected hooks first and
 * starts two collectors in the app scope. One collector rebuilds the context on each session
 * state, fetching member info for signed-in members, while access token updates mark the client
 * UPDATING. The other collector logs provider events. Both context builders append the same static
 * attributes, which are read again on every call.
 */
package com.ralbevio.grandrounds.initializers

import config.AppConfig
import core.AppInitializer
import core.CoreFoundationSessionManager
import core.DeviceInfo
import core.MemberSignedIn
import core.SessionCleared
import core.SessionState
import core.SignedOut
import arrow.core.Either
import attribute.AttributeMapper
import branding.appBrand
import dispatchers.DispatcherProvider
import featureflag.ProviderState
import flagclient.FeatureFlagClientProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logging.LogAttributes
import logging.LoggerFactory
import memberinfo.MemberInfoRepository
import provider.ProviderList
import session.AccessTokenUpdateListener
import session.SessionDataRepository
import dev.openfeature.sdk.EvaluationContext
import dev.openfeature.sdk.FeatureProvider
import dev.openfeature.sdk.Hook
import dev.openfeature.sdk.ImmutableContext
import dev.openfeature.sdk.OpenFeatureAPI
import dev.openfeature.sdk.OpenFeatureProviderEvents
import dev.openfeature.sdk.Value

/**
 * Initializes the OpenFeature SDK with the configured feature flag providers
 * and keeps its evaluation context in line with the member session.
 */
class OpenFeatureInitializer @javax.inject.Inject constructor(
    private val appCoroutineScope: CoroutineScope,
    private val dispatcherProvider: DispatcherProvider,
    private val featureFlagProviders: List<@JvmSuppressWildcards FeatureProvider>,
    private val featureFlagHooks: Set<@JvmSuppressWildcards Hook<*>>,
    private val sessionDataRepository: SessionDataRepository,
    private val sessionManager: CoreFoundationSessionManager,
    private val appConfig: AppConfig,
    private val deviceInfo: DeviceInfo,
    private val memberInfoRepository: MemberInfoRepository,
    internal val featureFlagSDK: OpenFeatureAPI,
    internal val featureFlagClient: FeatureFlagClientProvider,
) : AppInitializer {

    internal val logger = LoggerFactory.instance.create {
        this["implementation"] = "OpenFeatureInitializer"
    }

    /**
     * Sets the providers with an anonymous context, registers the hooks and launches
     * [observeSessionState] and [observeForDebugging].
     */
    override fun init() {
        // With no providers, nothing is set up: the client state is never changed, no hooks are
        // added and neither observer starts.
        if (featureFlagProviders.isEmpty()) return

        // setProviderAndWait suspends until the providers answer, so it runs in the app scope
        // rather than blocking the caller of init.
        appCoroutineScope.launch(dispatcherProvider.default) {
            try {
                // Flags evaluate against the anonymous context until the first session state is
                // handled. An exception from here or from any later step in this block lands in
                // the catch, so the observers are not started.
                featureFlagSDK.setProviderAndWait(
                    ProviderList(featureFlagProviders),
                    anonymousUserContext()
                )
                // Set only after the wait returns, so READY here means the providers have finished
                // setting up.
                featureFlagClient.get().setState(ProviderState.READY)

                featureFlagHooks.toList().apply {
                    // The hooks from this set go ahead of the entries already in hooks; those
                    // entries are kept.
                    featureFlagSDK.hooks = this + featureFlagSDK.hooks
                }

                // Both observers are launched and return at once; this coroutine ends while they
                // go on collecting.
                observeSessionState()
                observeForDebugging()
            } catch (exception: Exception) {
                featureFlagClient.get().setState(ProviderState.ERROR)
                logger.error(
                    message = "Error initializing provider",
                    throwable = exception,
                )
            }
        }
    }

    /**
     * Collects the status events coming from the providers and logs the errors among them.
     */
    private fun observeForDebugging() = appCoroutineScope.launch {
        with (featureFlagSDK) {
            // Every provider event passes through here; only ProviderError gets the error log with
            // its code, and any other event is logged at debug level by its toString.
            observe<OpenFeatureProviderEvents>().collect { event ->
                when (event) {
                    is OpenFeatureProviderEvents.ProviderError -> {
                        logger.error(
                            message = "Error status",
                            attributes = LogAttributes().apply {
                                this["message"] = event.error.message
                                this["errorCode"] = event.error.errorCode()
                            }
                        )
                    }

                    else -> {
                        val status = event.toString()
                        logger.debug(status)
                    }
                }
            }
        }
    }

    /**
     * Observes the status of the current member session & updates the context accordingly.
     *
     * An update of the access token marks the feature flag client as updating; it is marked
     * ready again once a [SessionState] has been handled.
     */
    private fun observeSessionState() =
        appCoroutineScope.launch(dispatcherProvider.io) {
            // The new token is ignored; only the fact of an update matters. The listener is
            // registered before collection starts.
            val listener = AccessTokenUpdateListener { _ ->
                featureFlagClient.get().setState(ProviderState.UPDATING)
            }
            sessionDataRepository.addAccessTokenListener(listener)
            // Runs on the io dispatcher because constructMemberContext calls
            // memberInfoRepository.fetch. States are handled one at a time, in order.
            sessionManager.sessionStateFlow.collect { sessionState ->
                try {
                    when (sessionState) {
                        SignedOut -> featureFlagSDK.setEvaluationContext(anonymousUserContext())
                        is MemberSignedIn -> featureFlagSDK.setEvaluationContext(
                            constructMemberContext(
                                accountId = sessionState.accountId
                            )
                        )
                        // The context is left as it is, but the finally block still sets READY.
                        SessionCleared -> Unit
                    }
                } finally {
                    // Being in finally, READY is set whether or not building or setting the
                    // context threw, so a prior UPDATING does not linger.
                    featureFlagClient.get().setState(ProviderState.READY)
                }
            }
        }

    /**
     * Member-specific context
     */
    private suspend fun constructMemberContext(accountId: String): EvaluationContext {
        // These defaults are what a failed fetch leaves in the context: no populations and sponsor
        // id 0.
        var populationIds: List<Value> = emptyList()
        var sponsorId = Value.Integer(MEMBER_DEFAULT_SPONSOR_ID)

        // A Left is only logged, so the member still gets a context with the defaults and their
        // account id.
        when (val memberInfoResult = memberInfoRepository.fetch()) {
            is Either.Right -> {
                val value = memberInfoResult.value

                // Deal with populations first
                populationIds = value.populations?.mapNotNull { littleP ->
                    littleP.population.id?.let { Value.String(it) }
                } ?: emptyList()

                // Then sponsor id; a blank one keeps the default
                value.sponsorId?.let {
                    try {
                        if (!it.isBlank()) {
                            // "42" gives Integer(42), while "abc" throws NumberFormatException,
                            // which is logged and leaves the default 0.
                            sponsorId = Value.Integer(it.toInt())
                        }
                    } catch (exception: NumberFormatException) {
                        logger.error(
                            message = "Invalid sponsor id",
                            throwable = exception,
                            attributes = LogAttributes().apply {
                                this["sponsorId"] = it
                            },
                        )
                    }
                }
            }
            is Either.Left -> {
                logger.error(
                    message = "Error when attempting to fetch account info for member",
                    attributes = LogAttributes().apply {
                        this["errorMessage"] = memberInfoResult.value.errorMessage
                    }
                )
            }
        }
        // The account id becomes the targeting key. Population ids go through AttributeMapper into
        // a list value, and the static attributes are appended after the member-specific ones.
        return ImmutableContext(
            accountId,
            mapOf(
                SPONSOR_ID_CONTEXT_KEY to sponsorId,
                POPULATION_IDS_CONTEXT_KEY to Value.List(populationIds.map { AttributeMapper.toAttributeValue(it) }),
            ) + staticAttributes
        )
    }

    /**
     * The targeting key "anonymous" and sponsor id -1 keep signed-out evaluation apart from
     * members, whose fallback sponsor id is 0.
     */
    private fun anonymousUserContext(): EvaluationContext = ImmutableContext(
        "anonymous",
        mapOf(
            SPONSOR_ID_CONTEXT_KEY to Value.Integer(ANON_DEFAULT_SPONSOR_ID),
            POPULATION_IDS_CONTEXT_KEY to Value.List(emptyList()),
        ) + staticAttributes
    )

    /**
     * Static fields won't change beyond the lifetime of the app session
     */
    private val staticAttributes: Map<String, Value>
        get() = mapOf(
            DEVICE_ID_CONTEXT_KEY to Value.String(deviceInfo.deviceId),
            APP_BRAND_CONTEXT_KEY to Value.String(appBrand(appConfig)),
            ROLES_CONTEXT_KEY to Value.String("user"),
            ANDROID_APP_VERSION_CONTEXT_KEY to Value.String(appConfig.appVersion)
        )

    companion object {
        // Used when a signed-in member's sponsor id is missing, blank or not an integer, or the
        // member info fetch fails.
        const val MEMBER_DEFAULT_SPONSOR_ID = 0
        const val ANON_DEFAULT_SPONSOR_ID = -1

        // These keys are shared by the member and anonymous contexts, so each context carries the
        // same attribute names.
        const val DEVICE_ID_CONTEXT_KEY = "device_id"
        const val APP_BRAND_CONTEXT_KEY = "app_brand"
        const val ROLES_CONTEXT_KEY = "roles"
        const val ANDROID_APP_VERSION_CONTEXT_KEY = "android_app_version"
        const val SPONSOR_ID_CONTEXT_KEY = "sponsor_id"
        const val POPULATION_IDS_CONTEXT_KEY = "population_ids"
    }
}
