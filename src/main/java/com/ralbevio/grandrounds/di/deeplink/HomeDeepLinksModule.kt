/*
 * Provides deep-link handlers into a Hilt map, keyed by the path patterns listed in each
 * DeepLinkKey. Each handler turns a matched link into a single startActivity call. The targets are
 * the home screen, a NativeHomeActivity launch action, an enrollment or claims workflow, an in-app
 * browser page, the login screen, or a screen flow. Dependencies such as the feature-flag client
 * and preferences helper are injected when the handler is provided and captured by its lambda.
 * Only the login handler overrides requiresValidSession; the others keep the interface's default.
 */
package com.ralbevio.grandrounds.di.deeplink

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoMap
import analytics.AnalyticsTracker
import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import com.ralbevio.core.feature.navigation.presentation.AppNavProxyActivity
import com.solrador.android.patient.R
import com.ralbevio.core.feature.deeplink.DeepLinkProcessor.DeepLinkData
import com.ralbevio.core.feature.navigation.AppNavDirections
import com.ralbevio.core.feature.navigation.destination.MxUiWorkflowNavDestination
import com.ralbevio.core.feature.navigation.destination.NavWorkflowType
import com.ralbevio.grandrounds.data.AppLevelData
import com.ralbevio.grandrounds.data.sp.SPHelper
import com.ralbevio.grandrounds.helpers.SessionManager
import com.ralbevio.grandrounds.helpers.Utils
import com.ralbevio.grandrounds.presentation.nativeHome.BrowserActivity
import com.ralbevio.grandrounds.presentation.nativeHome.NativeHomeActivity
import com.ralbevio.grandrounds.presentation.nativeHome.NativeHomeLaunchAction
import com.ralbevio.grandrounds.presentation.universalLogin.UniversalWebAuthActivity
import com.ralbevio.grandrounds.presentation.workflow.WorkflowActivity
import com.ralbevio.core.feature.deeplink.DeepLinkProcessor
import deeplink.DeepLinkKey
import featureflags.FeatureFlagClient
import featureflags.FeatureFlagDefault
import featureflags.getExperimentVariant
import navigation.NavigationHelper
import wa.FlowControlDestination

@Module
@InstallIn(SingletonComponent::class)
object HomeDeepLinksModule {

    /**
     * Appended directly to spHelper.selectedGRUrl with no separator inserted, so this leading
     * slash is the only one between the base URL and the path.
     */
    private const val APP_LINK_PATIENTS_VISIT_LEARN_MORE = "/patients/visit/learn_more"

    /**
     * The deep-link data is ignored, and every /home link goes through Utils.takeToHome with the
     * string "DeepLinkProcessor" passed as its last argument.
     */
    @Provides @IntoMap @DeepLinkKey(["/home"])
    fun homeDeepLink(appLevelData: AppLevelData, sessionManager: SessionManager): DeepLinkProcessor {
        return DeepLinkProcessor { context, _ ->
            Utils.takeToHome(context, appLevelData, sessionManager, "DeepLinkProcessor")
        }
    }

    /**
     * The analytics event is tracked before the branch, so it fires on both paths.
     */
    @Provides @IntoMap @DeepLinkKey(["/me/coverage-enrollment"])
    fun meReEnrollmentDeepLink(ffClient: FeatureFlagClient): DeepLinkProcessor =
        DeepLinkProcessor { context, deepLinkData ->
            AnalyticsTracker.track("Update Coverage Start", null)
            // The variant string must equal "Treatment" exactly. Any other value, including
            // whatever FeatureFlagDefault produces, falls through to the workflow branch.
            val wizardExperiment =
                getExperimentVariant(ffClient, "wizard-phase-one-experiment", FeatureFlagDefault())
            // The experiment's treatment group skips the enrollment workflow.
            if (wizardExperiment == "Treatment") {
                // The treatment path opens the "benefitsoverview" directions through
                // AppNavProxyActivity instead of starting WorkflowActivity.
                val directions: AppNavDirections = NavigationHelper.createDirections("benefitsoverview")
                val intent = AppNavProxyActivity.getIntent(context, directions)
                context.startActivity(intent)
            } else {
                val workflowOrigin = MxUiWorkflowNavDestination.WorkflowOrigin.Profile
                val intent = WorkflowActivity.getIntent(
                    context,
                    NavWorkflowType.Enrollment,
                    true,
                    workflowOrigin,
                )
                context.startActivity(intent)
            }
        }

    /**
     * The link's own path and query are never read, so every matching link opens the same
     * learn-more page in BrowserActivity.
     */
    @Provides @IntoMap @DeepLinkKey(["/referral(.*)"])
    fun referralDeepLink(spHelper: SPHelper): DeepLinkProcessor =
        DeepLinkProcessor { context, deepLinkData ->
            val appLink = spHelper.selectedGRUrl + APP_LINK_PATIENTS_VISIT_LEARN_MORE
            val title = context.getString(R.string.match_with_a_specialist)
            context.startActivity(
                BrowserActivity.getIntent(context, title, appLink, true),
            )
        }

    /**
     * Starts the same Enrollment workflow as the re-enrollment link, but without an experiment
     * check or analytics event. It also uses the ActionCenter origin and passes a fifth true
     * argument.
     */
    @Provides @IntoMap @DeepLinkKey(["/me/initial-enrollment"])
    fun meInitialEnrollment(): DeepLinkProcessor =
        DeepLinkProcessor { context, deepLinkData ->
            val workflowOrigin = MxUiWorkflowNavDestination.WorkflowOrigin.ActionCenter
            val intent = WorkflowActivity.getIntent(
                context,
                NavWorkflowType.Enrollment,
                true,
                workflowOrigin,
                true,
            )
            context.startActivity(intent)
        }

    @Provides @IntoMap @DeepLinkKey(["/claims-support(.*)"])
    fun claimsSupportDeepLinkProcessor(): DeepLinkProcessor = DeepLinkProcessor { context, deepLinkData ->
        val intent = WorkflowActivity.getIntent(context, NavWorkflowType.ClaimsIntake)
        context.startActivity(intent)
    }

    /**
     * The /me, chat and find-care handlers differ only in the NativeHomeLaunchAction that
     * NativeHomeActivity is started with.
     */
    @Provides @IntoMap @DeepLinkKey(["/me"])
    fun meDeepLink(): DeepLinkProcessor = DeepLinkProcessor { context, deepLinkData ->
        val intent = NativeHomeActivity.createIntent(context, NativeHomeLaunchAction.OpenMe)
        context.startActivity(intent)
    }

    @Provides @IntoMap @DeepLinkKey(["/chat", "/member/chat"])
    fun messagesTabDeepLinkProcessor(): DeepLinkProcessor = DeepLinkProcessor { context, deepLinkData ->
        val intent = NativeHomeActivity.createIntent(context, NativeHomeLaunchAction.OpenMessages)
        context.startActivity(intent)
    }

    @Provides @IntoMap @DeepLinkKey(["/findcare(.*)"])
    fun findCareDeepLinkProcessor(): DeepLinkProcessor = DeepLinkProcessor { context, deepLinkData ->
        val intent = NativeHomeActivity.createIntent(context, NativeHomeLaunchAction.OpenFindCare)
        context.startActivity(intent)
    }

    /**
     * An object expression is used instead of the lambda form because it must override
     * requiresValidSession as well as handle.
     */
    @Provides @IntoMap @DeepLinkKey(["/login(.*)"])
    fun universalWebAuthDeepLinkProcessor(): DeepLinkProcessor = object : DeepLinkProcessor {
        override fun handle(context: Context, deepLinkData: DeepLinkData) {
            // With FLAG_ACTIVITY_CLEAR_TOP, if UniversalWebAuthActivity is already in the task,
            // the activities above it are finished instead of a new copy being stacked on top.
            context.startActivity(
                UniversalWebAuthActivity.getLogoutIntent(context)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP),
            )
        }

        // Returning false marks the login link as not needing a valid session.
        override fun requiresValidSession(): Boolean = false
    }

    @Provides @IntoMap @DeepLinkKey(["/screenflow/(.*)"])
    fun screenFlowDeepLinkProcessor(): DeepLinkProcessor = DeepLinkProcessor { context, deepLinkData ->
        val screenFlowUuid = deepLinkData.uri.lastPathSegment
        // If the link yields no segment, nothing is started and no fallback screen is shown.
        if (!screenFlowUuid.isNullOrEmpty()) {
            // The UUID reaches FlowControlDestination in the bundle under the key
            // "screen_flow_uuid", and the directions are opened through AppNavProxyActivity.
            val directions = FlowControlDestination.createDirections(
                bundleOf("screen_flow_uuid" to screenFlowUuid),
            )
            val intent = AppNavProxyActivity.getIntent(context, directions)
            context.startActivity(intent)
        }
    }
}
