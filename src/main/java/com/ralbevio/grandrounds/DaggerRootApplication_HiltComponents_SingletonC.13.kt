/*
 * Fills the dependency fields of one activity instance from a shared singleton component, with one
 * private method per activity type. Each method writes every field through a per-activity
 * members-injector, or for one activity by direct property assignment, and returns the same object
 * it was given. Seven methods first run the same twelve base-activity injections and then that
 * activity's own fields. Most values come from providers held by singletonCImpl. Two activities
 * also read the lateinit provider fields on ActivityCImpl, so those fields must be assigned before
 * either of those methods runs.
 */
package com.ralbevio.grandrounds

import analytics.Ampli
import com.ralbevio.core.feature.activity.help.HelpActivity
import com.ralbevio.grandrounds.data.AppLevelData
import com.ralbevio.grandrounds.data.repositories.RemoteRepo
import com.ralbevio.grandrounds.data.sp.SPHelper
import com.ralbevio.grandrounds.helpers.SessionManager
import com.ralbevio.grandrounds.helpers.UnifiedAppHelper
import com.ralbevio.grandrounds.presentation.appreview.InAppReviewActivity
import com.ralbevio.grandrounds.presentation.appreview.InAppReviewActivity_MembersInjector
import com.ralbevio.grandrounds.presentation.base.BaseActivity_MembersInjector
import com.ralbevio.grandrounds.presentation.findCareInterview.FindCareInterviewActivity
import com.ralbevio.grandrounds.presentation.findCareInterview.FindCareInterviewActivity_MembersInjector
import com.ralbevio.grandrounds.presentation.findCareRecommendation.FindCareRecommendationActivity
import com.ralbevio.grandrounds.presentation.findCareRecommendation.FindCareRecommendationActivity_MembersInjector
import com.ralbevio.grandrounds.presentation.findcare.FindCareSearchActivity
import com.ralbevio.grandrounds.presentation.findcare.FindCareSearchActivity_MembersInjector
import com.ralbevio.grandrounds.presentation.findcare.getStarted.GetStartActivity
import com.ralbevio.grandrounds.presentation.findcare.getStarted.GetStartActivity_MembersInjector
import com.ralbevio.grandrounds.presentation.findcare.results.FindCareProviderDetailsActivity
import com.ralbevio.grandrounds.presentation.findcare.results.FindCareProviderDetailsActivity_MembersInjector
import com.ralbevio.grandrounds.presentation.findcare.results.FindCareResultsActivity
import com.ralbevio.grandrounds.presentation.findcare.results.FindCareResultsActivity_MembersInjector
import com.ralbevio.grandrounds.presentation.nativeHome.family.FamilySettingsActivity
import com.ralbevio.grandrounds.presentation.nativeHome.family.FamilySettingsActivity_MembersInjector
import com.ralbevio.grandrounds.presentation.nativeHome.virtualcare.VirtualCareManager
import deeplinks.DeepLinkManager
import dispatchers.DispatcherProvider
import featureflags.FeatureFlagClient
import config.AppConfig
import core.AppKeys
import core.CoreFoundationSessionManager
import core.DeviceInfo
import insets.GlobalInsets
import navigation.AppNavGraphBuilder
import preferences.CoreSPHelper
import reviews.AppReview
import session.SessionDataRepository
import vz.a_2
import vz.d

/**
 * Serves only as the enclosing scope for ActivityCImpl. It holds no state and no members of its
 * own.
 */
class DaggerRootApplication_HiltComponents_SingletonC {
    /**
     * Holds one reference to the singleton component, and every injection method reads its
     * providers through it. Extends RootApplication_HiltComponents.ActivityC, so any contract that
     * base class sets applies here too.
     */
    class ActivityCImpl constructor(
        private val singletonCImpl: SingletonCImpl,
    ) : RootApplication_HiltComponents.ActivityC() {
        /**
         * Only injectInAppReviewActivity2 reads this field. Being lateinit, it throws
         * UninitializedPropertyAccessException if it is read before it has been assigned.
         */
        internal lateinit var appReviewProvider: d<*>
        /**
         * Only injectFindCareProviderDetailsActivity2 reads this field. It lives on the
         * activity-level component rather than singletonCImpl, so the DeepLinkManager comes from
         * this ActivityCImpl and not from the shared singleton one. Reading it before assignment
         * throws UninitializedPropertyAccessException.
         */
        internal lateinit var deepLinkManagerProvider: d<*>

        /**
         * Runs 16 injections in all: the 12 base ones, then 4 for FamilySettingsActivity. The
         * instance is changed in place and returned, so the caller gets back the very object it
         * passed in.
         */
        private fun injectFamilySettingsActivity2(instance: FamilySettingsActivity):
            FamilySettingsActivity {
            // The twelve BaseActivity_MembersInjector calls that start here appear in the same
            // order in all seven activity methods. Each takes a provider's get() and casts it with
            // `as`, which throws ClassCastException if the provider yields some other type. A new
            // base dependency must be added to all seven methods to keep them alike.
            BaseActivity_MembersInjector.injectSpHelperBase(instance,
                singletonCImpl.provideSPHelperProvider.get() as SPHelper)
            BaseActivity_MembersInjector.injectAppLevelData(instance,
                singletonCImpl.provideAppLevelDataProvider.get() as AppLevelData)
            BaseActivity_MembersInjector.injectSessionDataRepository(instance,
                singletonCImpl.bindSessionRepositoryProvider.get() as SessionDataRepository)
            BaseActivity_MembersInjector.injectSessionManager(instance,
                singletonCImpl.provideSessionManagerProvider.get() as SessionManager)
            BaseActivity_MembersInjector.injectCoreFoundationSessionManager(instance,
                singletonCImpl.bindSessionManagerProvider.get() as CoreFoundationSessionManager)
            BaseActivity_MembersInjector.injectAppConfig(instance,
                singletonCImpl.appConfigProvider.get() as AppConfig)
            BaseActivity_MembersInjector.injectDispatcherProvider(instance,
                singletonCImpl.dispatcherProvider.get() as DispatcherProvider)
            // Unlike the other base fields, the database is not fetched with get() and a cast. The
            // provider object itself is handed to a_2.a, and the result of that call is injected.
            BaseActivity_MembersInjector.injectRoomDb(instance,
                a_2.a(singletonCImpl.provideIhAppDatabaseProvider))
            BaseActivity_MembersInjector.injectAmpli(instance,
                singletonCImpl.provideAmpliProvider.get() as Ampli)
            BaseActivity_MembersInjector.injectDeviceInfo(instance,
                singletonCImpl.deviceInfoProvider.get() as DeviceInfo)
            BaseActivity_MembersInjector.injectAppKeys(instance,
                singletonCImpl.appKeysProvider.get() as AppKeys)
            BaseActivity_MembersInjector.injectFfClient(instance,
                singletonCImpl.featureFlagClientProvider.get() as FeatureFlagClient)
            // The calls from here on target fields declared by FamilySettingsActivity itself. They
            // run after the base calls in this method.
            FamilySettingsActivity_MembersInjector.injectFeatureNavGraphBuilder(instance,
                singletonCImpl.appNavGraphBuilderProvider.get() as AppNavGraphBuilder)
            // This use case comes from a method call on singletonCImpl, not from a provider's
            // get(), so no cast is applied here.
            FamilySettingsActivity_MembersInjector.injectGetCurrentLassoPhaseUseCase(instance,
                singletonCImpl.getCurrentLassoPhaseUseCaseImpl())
            // The same provideSPHelperProvider already fed injectSpHelperBase above. Both fields
            // therefore get their value from one provider, but through two separate get() calls.
            FamilySettingsActivity_MembersInjector.injectSpHelper(instance,
                singletonCImpl.provideSPHelperProvider.get() as SPHelper)
            // The GlobalInsets value is read from edgeToEdgeActivityLifecyclePluginProvider and
            // cast to GlobalInsets. The same pairing appears in the interview, results and
            // provider-details methods.
            FamilySettingsActivity_MembersInjector.injectGlobalInsets(instance,
                singletonCImpl.edgeToEdgeActivityLifecyclePluginProvider.get() as GlobalInsets)
            return instance
        }

        /**
         * Runs 16 injections: the 12 base ones, then repo, spHelper, snowplowHelper and
         * globalInsets.
         */
        private fun injectFindCareInterviewActivity2(instance: FindCareInterviewActivity):
            FindCareInterviewActivity {
            BaseActivity_MembersInjector.injectSpHelperBase(instance,
                singletonCImpl.provideSPHelperProvider.get() as SPHelper)
            BaseActivity_MembersInjector.injectAppLevelData(instance,
                singletonCImpl.provideAppLevelDataProvider.get() as AppLevelData)
            BaseActivity_MembersInjector.injectSessionDataRepository(instance,
                singletonCImpl.bindSessionRepositoryProvider.get() as SessionDataRepository)
            BaseActivity_MembersInjector.injectSessionManager(instance,
                singletonCImpl.provideSessionManagerProvider.get() as SessionManager)
            BaseActivity_MembersInjector.injectCoreFoundationSessionManager(instance,
                singletonCImpl.bindSessionManagerProvider.get() as CoreFoundationSessionManager)
            BaseActivity_MembersInjector.injectAppConfig(instance,
                singletonCImpl.appConfigProvider.get() as AppConfig)
            BaseActivity_MembersInjector.injectDispatcherProvider(instance,
                singletonCImpl.dispatcherProvider.get() as DispatcherProvider)
            BaseActivity_MembersInjector.injectRoomDb(instance,
                a_2.a(singletonCImpl.provideIhAppDatabaseProvider))
            BaseActivity_MembersInjector.injectAmpli(instance,
                singletonCImpl.provideAmpliProvider.get() as Ampli)
            BaseActivity_MembersInjector.injectDeviceInfo(instance,
                singletonCImpl.deviceInfoProvider.get() as DeviceInfo)
            BaseActivity_MembersInjector.injectAppKeys(instance,
                singletonCImpl.appKeysProvider.get() as AppKeys)
            BaseActivity_MembersInjector.injectFfClient(instance,
                singletonCImpl.featureFlagClientProvider.get() as FeatureFlagClient)
            // RemoteRepo comes from the singleton's remoteRepoProvider. The recommendation and
            // search methods use the same provider.
            FindCareInterviewActivity_MembersInjector.injectRepo(instance,
                singletonCImpl.remoteRepoProvider.get() as RemoteRepo)
            // As in the family-settings method, SPHelper is injected a second time from the
            // provider that already filled the base field.
            FindCareInterviewActivity_MembersInjector.injectSpHelper(instance,
                singletonCImpl.provideSPHelperProvider.get() as SPHelper)
            // snowplowHelper() is a method on singletonCImpl rather than a provider field, so its
            // result is passed in as is, without get() or a cast.
            FindCareInterviewActivity_MembersInjector.injectSnowplowHelper(instance,
                singletonCImpl.snowplowHelper())
            FindCareInterviewActivity_MembersInjector.injectGlobalInsets(instance,
                singletonCImpl.edgeToEdgeActivityLifecyclePluginProvider.get() as GlobalInsets)
            return instance
        }

        /**
         * This is the largest method here, with 21 injections: 12 base, then 9 of its own. It is
         * the only one that reads this component's deepLinkManagerProvider.
         */
        private fun injectFindCareProviderDetailsActivity2(instance:
            FindCareProviderDetailsActivity): FindCareProviderDetailsActivity {
            BaseActivity_MembersInjector.injectSpHelperBase(instance,
                singletonCImpl.provideSPHelperProvider.get() as SPHelper)
            BaseActivity_MembersInjector.injectAppLevelData(instance,
                singletonCImpl.provideAppLevelDataProvider.get() as AppLevelData)
            BaseActivity_MembersInjector.injectSessionDataRepository(instance,
                singletonCImpl.bindSessionRepositoryProvider.get() as SessionDataRepository)
            BaseActivity_MembersInjector.injectSessionManager(instance,
                singletonCImpl.provideSessionManagerProvider.get() as SessionManager)
            BaseActivity_MembersInjector.injectCoreFoundationSessionManager(instance,
                singletonCImpl.bindSessionManagerProvider.get() as CoreFoundationSessionManager)
            BaseActivity_MembersInjector.injectAppConfig(instance,
                singletonCImpl.appConfigProvider.get() as AppConfig)
            BaseActivity_MembersInjector.injectDispatcherProvider(instance,
                singletonCImpl.dispatcherProvider.get() as DispatcherProvider)
            BaseActivity_MembersInjector.injectRoomDb(instance,
                a_2.a(singletonCImpl.provideIhAppDatabaseProvider))
            BaseActivity_MembersInjector.injectAmpli(instance,
                singletonCImpl.provideAmpliProvider.get() as Ampli)
            BaseActivity_MembersInjector.injectDeviceInfo(instance,
                singletonCImpl.deviceInfoProvider.get() as DeviceInfo)
            BaseActivity_MembersInjector.injectAppKeys(instance,
                singletonCImpl.appKeysProvider.get() as AppKeys)
            BaseActivity_MembersInjector.injectFfClient(instance,
                singletonCImpl.featureFlagClientProvider.get() as FeatureFlagClient)
            // From here on the values come from three sources. Some are provider fields on
            // singletonCImpl, some are method calls on singletonCImpl, and some are this
            // component's own methods findCareAnalyticsHelper() and feedbackSurveyParamsHelper(),
            // which have no singletonCImpl prefix.
            FindCareProviderDetailsActivity_MembersInjector.injectSnowplowHelper(instance,
                singletonCImpl.snowplowHelper())
            // findCareAnalyticsHelper() is called on ActivityCImpl, so its result comes from the
            // activity-level component. The results method uses the same source.
            FindCareProviderDetailsActivity_MembersInjector.injectFindCareAnalyticsHelper(instance,
                findCareAnalyticsHelper())
            FindCareProviderDetailsActivity_MembersInjector
                .injectFeedbackSurveyParamsHelper(instance, feedbackSurveyParamsHelper())
            FindCareProviderDetailsActivity_MembersInjector
                .injectFeedbackSurveyAnalyticsHelper(instance,
                    singletonCImpl.feedbackSurveyAnalyticsHelper())
            FindCareProviderDetailsActivity_MembersInjector
                .injectGetProviderLocationsUseCase(instance,
                    singletonCImpl.getProviderLocationsUseCaseImpl())
            FindCareProviderDetailsActivity_MembersInjector.injectGlobalInsets(instance,
                singletonCImpl.edgeToEdgeActivityLifecyclePluginProvider.get() as GlobalInsets)
            // This value comes from the lateinit field on ActivityCImpl. If that field was never
            // assigned, this line throws before the last two injections run, and the activity is
            // left partly filled.
            FindCareProviderDetailsActivity_MembersInjector.injectDeepLinkManager(instance,
                deepLinkManagerProvider.get() as DeepLinkManager)
            // Unlike the interview and family-settings methods, injectSpHelper here receives a
            // CoreSPHelper from provideCoreSPHelperProvider, not an SPHelper. The injector
            // parameter with the same name takes a different type in each activity.
            FindCareProviderDetailsActivity_MembersInjector.injectSpHelper(instance,
                singletonCImpl.provideCoreSPHelperProvider.get() as CoreSPHelper)
            // bindSessionManagerProvider already fed injectCoreFoundationSessionManager in the
            // base block. This is a second get() from the same provider, stored in the activity's
            // own field.
            FindCareProviderDetailsActivity_MembersInjector.injectCoreSessionManager(instance,
                singletonCImpl.bindSessionManagerProvider.get() as CoreFoundationSessionManager)
            return instance
        }

        /**
         * Runs 17 injections: 12 base, then 5 of its own. Unlike the other find-care methods, it
         * does not inject GlobalInsets.
         */
        private fun injectFindCareRecommendationActivity2(instance:
            FindCareRecommendationActivity): FindCareRecommendationActivity {
            BaseActivity_MembersInjector.injectSpHelperBase(instance,
                singletonCImpl.provideSPHelperProvider.get() as SPHelper)
            BaseActivity_MembersInjector.injectAppLevelData(instance,
                singletonCImpl.provideAppLevelDataProvider.get() as AppLevelData)
            BaseActivity_MembersInjector.injectSessionDataRepository(instance,
                singletonCImpl.bindSessionRepositoryProvider.get() as SessionDataRepository)
            BaseActivity_MembersInjector.injectSessionManager(instance,
                singletonCImpl.provideSessionManagerProvider.get() as SessionManager)
            BaseActivity_MembersInjector.injectCoreFoundationSessionManager(instance,
                singletonCImpl.bindSessionManagerProvider.get() as CoreFoundationSessionManager)
            BaseActivity_MembersInjector.injectAppConfig(instance,
                singletonCImpl.appConfigProvider.get() as AppConfig)
            BaseActivity_MembersInjector.injectDispatcherProvider(instance,
                singletonCImpl.dispatcherProvider.get() as DispatcherProvider)
            BaseActivity_MembersInjector.injectRoomDb(instance,
                a_2.a(singletonCImpl.provideIhAppDatabaseProvider))
            BaseActivity_MembersInjector.injectAmpli(instance,
                singletonCImpl.provideAmpliProvider.get() as Ampli)
            BaseActivity_MembersInjector.injectDeviceInfo(instance,
                singletonCImpl.deviceInfoProvider.get() as DeviceInfo)
            BaseActivity_MembersInjector.injectAppKeys(instance,
                singletonCImpl.appKeysProvider.get() as AppKeys)
            BaseActivity_MembersInjector.injectFfClient(instance,
                singletonCImpl.featureFlagClientProvider.get() as FeatureFlagClient)
            // UnifiedAppHelper is used only by this activity type in this component.
            FindCareRecommendationActivity_MembersInjector.injectUnifiedAppHelper(instance,
                singletonCImpl.unifiedAppHelperProvider.get() as UnifiedAppHelper)
            FindCareRecommendationActivity_MembersInjector.injectRemoteRepo(instance,
                singletonCImpl.remoteRepoProvider.get() as RemoteRepo)
            FindCareRecommendationActivity_MembersInjector
                .injectFeedbackSurveyParamsHelper(instance, feedbackSurveyParamsHelper())
            FindCareRecommendationActivity_MembersInjector.injectSnowplowHelper(instance,
                singletonCImpl.snowplowHelper())
            // A new VirtualCareManager is built right here with its no-argument constructor. Each
            // injection of a recommendation activity therefore gets its own instance, not one from
            // a provider.
            FindCareRecommendationActivity_MembersInjector
                .injectVirtualCareManager(instance, VirtualCareManager())
            return instance
        }

        /**
         * Runs 18 injections: 12 base, then 6 of its own. It mixes singleton helpers with the
         * activity-level findCareAnalyticsHelper() and feedbackSurveyParamsHelper().
         */
        private fun injectFindCareResultsActivity2(instance: FindCareResultsActivity):
            FindCareResultsActivity {
            BaseActivity_MembersInjector.injectSpHelperBase(instance,
                singletonCImpl.provideSPHelperProvider.get() as SPHelper)
            BaseActivity_MembersInjector.injectAppLevelData(instance,
                singletonCImpl.provideAppLevelDataProvider.get() as AppLevelData)
            BaseActivity_MembersInjector.injectSessionDataRepository(instance,
                singletonCImpl.bindSessionRepositoryProvider.get() as SessionDataRepository)
            BaseActivity_MembersInjector.injectSessionManager(instance,
                singletonCImpl.provideSessionManagerProvider.get() as SessionManager)
            BaseActivity_MembersInjector.injectCoreFoundationSessionManager(instance,
                singletonCImpl.bindSessionManagerProvider.get() as CoreFoundationSessionManager)
            BaseActivity_MembersInjector.injectAppConfig(instance,
                singletonCImpl.appConfigProvider.get() as AppConfig)
            BaseActivity_MembersInjector.injectDispatcherProvider(instance,
                singletonCImpl.dispatcherProvider.get() as DispatcherProvider)
            BaseActivity_MembersInjector.injectRoomDb(instance,
                a_2.a(singletonCImpl.provideIhAppDatabaseProvider))
            BaseActivity_MembersInjector.injectAmpli(instance,
                singletonCImpl.provideAmpliProvider.get() as Ampli)
            BaseActivity_MembersInjector.injectDeviceInfo(instance,
                singletonCImpl.deviceInfoProvider.get() as DeviceInfo)
            BaseActivity_MembersInjector.injectAppKeys(instance,
                singletonCImpl.appKeysProvider.get() as AppKeys)
            BaseActivity_MembersInjector.injectFfClient(instance,
                singletonCImpl.featureFlagClientProvider.get() as FeatureFlagClient)
            FindCareResultsActivity_MembersInjector.injectSnowplowHelper(instance,
                singletonCImpl.snowplowHelper())
            FindCareResultsActivity_MembersInjector.injectFindCareAnalyticsHelper(instance,
                findCareAnalyticsHelper())
            FindCareResultsActivity_MembersInjector.injectFeedbackSurveyAnalyticsHelper(instance,
                singletonCImpl.feedbackSurveyAnalyticsHelper())
            // The search use case is obtained by calling searchProvidersUseCaseImpl() on
            // singletonCImpl each time this method runs, with no provider and no cast.
            FindCareResultsActivity_MembersInjector.injectSearchProvidersUseCase(instance,
                singletonCImpl.searchProvidersUseCaseImpl())
            FindCareResultsActivity_MembersInjector.injectFeedbackSurveyParamsHelper(instance,
                feedbackSurveyParamsHelper())
            FindCareResultsActivity_MembersInjector.injectGlobalInsets(instance,
                singletonCImpl.edgeToEdgeActivityLifecyclePluginProvider.get() as GlobalInsets)
            return instance
        }

        /**
         * Runs 14 injections: 12 base, then snowplowHelper and remoteRepo. It gets no GlobalInsets
         * and no second SPHelper.
         */
        private fun injectFindCareSearchActivity2(instance: FindCareSearchActivity):
            FindCareSearchActivity {
            BaseActivity_MembersInjector.injectSpHelperBase(instance,
                singletonCImpl.provideSPHelperProvider.get() as SPHelper)
            BaseActivity_MembersInjector.injectAppLevelData(instance,
                singletonCImpl.provideAppLevelDataProvider.get() as AppLevelData)
            BaseActivity_MembersInjector.injectSessionDataRepository(instance,
                singletonCImpl.bindSessionRepositoryProvider.get() as SessionDataRepository)
            BaseActivity_MembersInjector.injectSessionManager(instance,
                singletonCImpl.provideSessionManagerProvider.get() as SessionManager)
            BaseActivity_MembersInjector.injectCoreFoundationSessionManager(instance,
                singletonCImpl.bindSessionManagerProvider.get() as CoreFoundationSessionManager)
            BaseActivity_MembersInjector.injectAppConfig(instance,
                singletonCImpl.appConfigProvider.get() as AppConfig)
            BaseActivity_MembersInjector.injectDispatcherProvider(instance,
                singletonCImpl.dispatcherProvider.get() as DispatcherProvider)
            BaseActivity_MembersInjector.injectRoomDb(instance,
                a_2.a(singletonCImpl.provideIhAppDatabaseProvider))
            BaseActivity_MembersInjector.injectAmpli(instance,
                singletonCImpl.provideAmpliProvider.get() as Ampli)
            BaseActivity_MembersInjector.injectDeviceInfo(instance,
                singletonCImpl.deviceInfoProvider.get() as DeviceInfo)
            BaseActivity_MembersInjector.injectAppKeys(instance,
                singletonCImpl.appKeysProvider.get() as AppKeys)
            BaseActivity_MembersInjector.injectFfClient(instance,
                singletonCImpl.featureFlagClientProvider.get() as FeatureFlagClient)
            // The own-field calls follow the base block here too, in the same order as in every
            // other method.
            FindCareSearchActivity_MembersInjector.injectSnowplowHelper(instance,
                singletonCImpl.snowplowHelper())
            FindCareSearchActivity_MembersInjector.injectRemoteRepo(instance,
                singletonCImpl.remoteRepoProvider.get() as RemoteRepo)
            return instance
        }

        /**
         * Runs 13 injections: the 12 base ones plus snowplowHelper. It is the smallest of the
         * seven methods that start with the base block.
         */
        private fun injectGetStartActivity2(instance: GetStartActivity): GetStartActivity {
            BaseActivity_MembersInjector.injectSpHelperBase(instance,
                singletonCImpl.provideSPHelperProvider.get() as SPHelper)
            BaseActivity_MembersInjector.injectAppLevelData(instance,
                singletonCImpl.provideAppLevelDataProvider.get() as AppLevelData)
            BaseActivity_MembersInjector.injectSessionDataRepository(instance,
                singletonCImpl.bindSessionRepositoryProvider.get() as SessionDataRepository)
            BaseActivity_MembersInjector.injectSessionManager(instance,
                singletonCImpl.provideSessionManagerProvider.get() as SessionManager)
            BaseActivity_MembersInjector.injectCoreFoundationSessionManager(instance,
                singletonCImpl.bindSessionManagerProvider.get() as CoreFoundationSessionManager)
            BaseActivity_MembersInjector.injectAppConfig(instance,
                singletonCImpl.appConfigProvider.get() as AppConfig)
            BaseActivity_MembersInjector.injectDispatcherProvider(instance,
                singletonCImpl.dispatcherProvider.get() as DispatcherProvider)
            BaseActivity_MembersInjector.injectRoomDb(instance,
                a_2.a(singletonCImpl.provideIhAppDatabaseProvider))
            BaseActivity_MembersInjector.injectAmpli(instance,
                singletonCImpl.provideAmpliProvider.get() as Ampli)
            BaseActivity_MembersInjector.injectDeviceInfo(instance,
                singletonCImpl.deviceInfoProvider.get() as DeviceInfo)
            BaseActivity_MembersInjector.injectAppKeys(instance,
                singletonCImpl.appKeysProvider.get() as AppKeys)
            BaseActivity_MembersInjector.injectFfClient(instance,
                singletonCImpl.featureFlagClientProvider.get() as FeatureFlagClient)
            // Here snowplowHelper() is the only dependency specific to GetStartActivity.
            GetStartActivity_MembersInjector.injectSnowplowHelper(instance,
                singletonCImpl.snowplowHelper())
            return instance
        }

        /**
         * HelpActivity gets none of the twelve base injections. It has one field, written by
         * direct property assignment instead of through a members-injector.
         */
        private fun injectHelpActivity2(instance: HelpActivity): HelpActivity {
            // The value comes from provideCoreSPHelperProvider and is cast to CoreSPHelper. If the
            // provider returns another type, the cast throws and the activity is left without its
            // field set.
            instance.spHelper = singletonCImpl.provideCoreSPHelperProvider.get() as CoreSPHelper
            return instance
        }

        /**
         * This method does a single injection and skips the base block. Its value comes from the
         * activity-level appReviewProvider, not from singletonCImpl.
         */
        private fun injectInAppReviewActivity2(instance: InAppReviewActivity): InAppReviewActivity {
            // Reads the lateinit appReviewProvider, so it throws if that field is still
            // unassigned. Otherwise the provider's get() result is cast to AppReview before it is
            // injected.
            InAppReviewActivity_MembersInjector.injectAppReview(instance,
                appReviewProvider.get() as AppReview)
            return instance
        }
    }
}
