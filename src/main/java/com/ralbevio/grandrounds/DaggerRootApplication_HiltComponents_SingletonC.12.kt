/*
 * Fills the fields of several activity classes from shared providers, and maps numeric ids to
 * object-building methods. Each Activity gets one ActivityCImpl, whose init block runs initialize
 * to create activity-level providers: each is an ActivityCSwitchingProvider tagged with an id, and
 * some are then wrapped. Each inject method takes an activity, pushes values into it through the
 * *_MembersInjector helpers or direct property writes, and returns the same instance. Nearly every
 * injected value comes from singletonCImpl, so those objects are shared across activities. Of this
 * class's own provider fields, the inject methods read only appReviewProvider.
 */
package com.ralbevio.grandrounds

import android.app.Activity
import android.content.Context
import session.SessionDataRepository
import com.ralbevio.core.feature.navigation.presentation.AppNavProxyActivity
import com.ralbevio.feature.claimhistory.presentation.ClaimsActivity
import com.ralbevio.grandrounds.data.AppLevelData
import com.ralbevio.grandrounds.data.repositories.RemoteRepo
import com.ralbevio.grandrounds.data.sp.SPHelper
import com.ralbevio.grandrounds.helpers.SessionManager
import com.ralbevio.grandrounds.presentation.activecare.ActiveCareActivity
import com.ralbevio.grandrounds.presentation.activecare.ActiveCareActivity_MembersInjector
import com.ralbevio.grandrounds.presentation.appreview.AppReviewActivity
import com.ralbevio.grandrounds.presentation.appreview.AppReviewActivity_MembersInjector
import com.ralbevio.grandrounds.presentation.base.BaseActivity
import com.ralbevio.grandrounds.presentation.base.BaseActivity_MembersInjector
import com.ralbevio.grandrounds.presentation.benefits.BenefitsActivity
import com.ralbevio.grandrounds.presentation.benefits.BenefitsActivity_MembersInjector
import com.ralbevio.grandrounds.presentation.blocker.BaseBlockerActivity
import com.ralbevio.grandrounds.presentation.blocker.BaseBlockerActivity_MembersInjector
import com.ralbevio.grandrounds.presentation.blocker.BlockerWithBiometricActivity
import com.ralbevio.grandrounds.presentation.blocker.BlockerWithBiometricActivity_MembersInjector
import com.ralbevio.grandrounds.presentation.claimsSupport.screens.caseLanding.ClaimsSupportCaseLandingActivity
import com.ralbevio.grandrounds.presentation.nativeHome.BrowserActivity
import com.ralbevio.grandrounds.presentation.nativeHome.BrowserActivity_MembersInjector
import insets.GlobalInsets
import analytics.Ampli
import ka.AppReview
import config.AppConfig
import core.AppKeys
import core.CoreFoundationSessionManager
import core.DeviceInfo
import featureflags.FeatureFlagClient
import dispatchers.DispatcherProvider
import va.AppNavGraphBuilder
import preferences.CoreSPHelper

/**
 * Encloses ViewModelCImpl and ActivityCImpl; the code here gives it no fields or methods of its
 * own.
 */
class DaggerRootApplication_HiltComponents_SingletonC {

  /**
   * Holds SwitchingProvider, which turns a numeric id into an object by delegating to get0() or
   * get1() on this component.
   */
  class ViewModelCImpl : RootApplication_HiltComponents.ViewModelC() {

    /**
     * Each instance is bound to one id for its whole life, so every get() call on it takes the
     * same branch. The result is typed Any, and callers must cast it to the type they need.
     */
    class SwitchingProvider(private val id: Int) : vz.d<Any> {
      // Ids are grouped by hundreds; each group is built by its own method.
      override fun `get`(): Any {
        // Integer division truncates toward zero. Id 42 gives group 0, 142 gives 1 and 250 gives
        // 2. A negative id such as -50 also gives 0, while -150 gives -1.
        val group = id / 100
        if (group != 0) {
          if (group != 1) {
            // Any group other than 0 or 1 ends here. Id 250, for example, raises an AssertionError
            // carrying the id, so ids of 200 or more need another branch before they can be used.
            throw AssertionError(id)
          }
          // Ids 100 through 199 reach this call.
          return get1()
        }
        // Ids 0 through 99 reach this call, and so do negative ids down to -99, because truncation
        // puts them in group 0.
        return get0()
      }
    }
  }

  /**
   * Component for a single Activity. It keeps the singleton and activity-retained components so
   * its providers and inject methods can reach their objects, and it builds its own providers
   * once, while the constructor runs.
   */
  class ActivityCImpl(
    private val singletonCImpl: SingletonCImpl,
    private val activityRetainedCImpl: ActivityRetainedCImpl,
    val activity: Activity,
  ) : RootApplication_HiltComponents.ActivityC() {
    /**
     * These provider fields are lateinit and are assigned in initialize. Reading one before the
     * init block has finished throws UninitializedPropertyAccessException.
     */
    internal lateinit var activityCoroutineScopeProvider: vz.d<*>

    internal lateinit var appReviewImplProvider: vz.d<*>

    internal lateinit var appReviewProvider: vz.d<*>

    internal lateinit var appUpdateManagerImplProvider: vz.d<*>

    internal lateinit var appUpdateManagerProvider: vz.d<*>

    internal lateinit var deepLinkManagerImplProvider: vz.d<*>

    internal lateinit var deepLinkManagerProvider: vz.d<*>

    internal lateinit var factoryProvider: vz.d<*>

    internal lateinit var provideFragmentActivityProvider: vz.d<*>

    internal lateinit var reviewManagerProvider: vz.d<*>

    /**
     * Kotlin runs property initializers and init blocks top to bottom, so this field already holds
     * this when initialize passes it to each ActivityCSwitchingProvider. If it were declared below
     * the init block, the providers would receive null.
     */
    private val activityCImpl: ActivityCImpl = this

    init {
      // Runs during construction, after the constructor properties and activityCImpl have been
      // set, so every provider field is assigned before the constructor returns.
      initialize(activity)
    }

    /**
     * Order matters here. Each wrapping line reads the field it wraps, so appReviewImplProvider,
     * deepLinkManagerImplProvider and appUpdateManagerImplProvider are each assigned before the
     * line that wraps them. Swapping such a pair would read an unset lateinit and throw. The ids 0
     * through 6 are each used once, one per provider.
     */
    private fun initialize(activity: Activity) {
      // The id, not the field name, decides what the provider yields: here id 1, kept unwrapped.
      this.reviewManagerProvider = ActivityCSwitchingProvider(singletonCImpl,
          activityRetainedCImpl, activityCImpl, 1)
      this.appReviewImplProvider = ActivityCSwitchingProvider(singletonCImpl,
          activityRetainedCImpl, activityCImpl, 0)
      // The id-0 provider is wrapped with vz.a_2.b. injectAppReviewActivity2 reads this wrapped
      // field, not appReviewImplProvider.
      this.appReviewProvider = vz.a_2.b(appReviewImplProvider)
      // Ids 3 and 6 go through vz.e_2.a instead of vz.a_2.b, and neither keeps a separate
      // unwrapped field.
      this.provideFragmentActivityProvider = vz.e_2.a(ActivityCSwitchingProvider(singletonCImpl,
          activityRetainedCImpl, activityCImpl, 3))
      this.deepLinkManagerImplProvider = ActivityCSwitchingProvider(singletonCImpl,
          activityRetainedCImpl, activityCImpl, 2)
      // The id-2 provider is wrapped with vz.a_2.b, the same way as the app review pair.
      this.deepLinkManagerProvider = vz.a_2.b(deepLinkManagerImplProvider)
      // Id 5 is wrapped directly, with no unwrapped field kept alongside it.
      this.activityCoroutineScopeProvider = vz.a_2.b(ActivityCSwitchingProvider(singletonCImpl,
          activityRetainedCImpl, activityCImpl, 5))
      this.appUpdateManagerImplProvider = ActivityCSwitchingProvider(singletonCImpl,
          activityRetainedCImpl, activityCImpl, 4)
      // The id-4 provider is wrapped with vz.a_2.b and keeps its unwrapped form in
      // appUpdateManagerImplProvider.
      this.appUpdateManagerProvider = vz.a_2.b(appUpdateManagerImplProvider)
      this.factoryProvider = vz.e_2.a(ActivityCSwitchingProvider(singletonCImpl,
          activityRetainedCImpl, activityCImpl, 6))
    }

    /**
     * Fills the twelve BaseActivity fields first, then the three ActiveCareActivity ones, and
     * returns the instance it was given. provideSPHelperProvider is read twice, once for the base
     * field and once for the subclass field. Whether both fields hold one object depends on how
     * that provider is scoped.
     */
    private fun injectActiveCareActivity2(activity: ActiveCareActivity): ActiveCareActivity {
      BaseActivity_MembersInjector.injectSpHelperBase(activity,
          singletonCImpl.provideSPHelperProvider.get() as SPHelper)
      BaseActivity_MembersInjector.injectAppLevelData(activity,
          singletonCImpl.provideAppLevelDataProvider.get() as AppLevelData)
      BaseActivity_MembersInjector.injectSessionDataRepository(activity,
          singletonCImpl.bindSessionRepositoryProvider.get() as SessionDataRepository)
      BaseActivity_MembersInjector.injectSessionManager(activity,
          singletonCImpl.provideSessionManagerProvider.get() as SessionManager)
      BaseActivity_MembersInjector.injectCoreFoundationSessionManager(activity,
          singletonCImpl.bindSessionManagerProvider.get() as CoreFoundationSessionManager)
      // Each get() result is cast to the field's type. A provider bound to another type fails here
      // with a ClassCastException when the activity is injected.
      BaseActivity_MembersInjector.injectAppConfig(activity, singletonCImpl.appConfigProvider.get() as AppConfig)
      BaseActivity_MembersInjector.injectDispatcherProvider(activity,
          singletonCImpl.dispatcherProvider.get() as DispatcherProvider)
      // The database is the one base field passed as vz.a_2.a of its provider rather than as a
      // value from get(). Every method that fills base fields uses this same form.
      BaseActivity_MembersInjector.injectRoomDb(activity, vz.a_2.a(singletonCImpl.provideIhAppDatabaseProvider))
      BaseActivity_MembersInjector.injectAmpli(activity, singletonCImpl.provideAmpliProvider.get() as Ampli)
      BaseActivity_MembersInjector.injectDeviceInfo(activity, singletonCImpl.deviceInfoProvider.get() as DeviceInfo)
      BaseActivity_MembersInjector.injectAppKeys(activity, singletonCImpl.appKeysProvider.get() as AppKeys)
      BaseActivity_MembersInjector.injectFfClient(activity,
          singletonCImpl.featureFlagClientProvider.get() as FeatureFlagClient)
      ActiveCareActivity_MembersInjector.injectSpHelper(activity,
          singletonCImpl.provideSPHelperProvider.get() as SPHelper)
      ActiveCareActivity_MembersInjector.injectRemoteRepo(activity,
          singletonCImpl.remoteRepoProvider.get() as RemoteRepo)
      // The use case comes from a method called on singletonCImpl at injection time, not from a
      // provider field.
      ActiveCareActivity_MembersInjector.injectGetActiveCasesUseCase(activity,
          singletonCImpl.getActiveCasesUseCaseImpl())
      return activity
    }

    /**
     * Writes one property directly and calls no BaseActivity injector, so this activity gets
     * nothing else from this component.
     */
    private fun injectAppNavProxyActivity2(activity: AppNavProxyActivity): AppNavProxyActivity {
      activity.appNavGraphBuilder = singletonCImpl.appNavGraphBuilderProvider.get() as AppNavGraphBuilder
      return activity
    }

    /**
     * Takes AppReview from this component's own appReviewProvider, the chain built in initialize,
     * rather than from singletonCImpl. No BaseActivity fields are filled.
     */
    private fun injectAppReviewActivity2(activity: AppReviewActivity): AppReviewActivity {
      AppReviewActivity_MembersInjector.injectAppReview(activity, appReviewProvider.get() as AppReview)
      return activity
    }

    /**
     * Reference sequence of the twelve base injections. ActiveCare, BaseBlocker, Benefits,
     * BlockerWithBiometric, Browser and ClaimsSupportCaseLanding repeat it line for line, so a
     * field added to BaseActivity has to be added to all seven methods.
     */
    private fun injectBaseActivity2(activity: BaseActivity): BaseActivity {
      BaseActivity_MembersInjector.injectSpHelperBase(activity,
          singletonCImpl.provideSPHelperProvider.get() as SPHelper)
      BaseActivity_MembersInjector.injectAppLevelData(activity,
          singletonCImpl.provideAppLevelDataProvider.get() as AppLevelData)
      BaseActivity_MembersInjector.injectSessionDataRepository(activity,
          singletonCImpl.bindSessionRepositoryProvider.get() as SessionDataRepository)
      BaseActivity_MembersInjector.injectSessionManager(activity,
          singletonCImpl.provideSessionManagerProvider.get() as SessionManager)
      BaseActivity_MembersInjector.injectCoreFoundationSessionManager(activity,
          singletonCImpl.bindSessionManagerProvider.get() as CoreFoundationSessionManager)
      BaseActivity_MembersInjector.injectAppConfig(activity, singletonCImpl.appConfigProvider.get() as AppConfig)
      BaseActivity_MembersInjector.injectDispatcherProvider(activity,
          singletonCImpl.dispatcherProvider.get() as DispatcherProvider)
      BaseActivity_MembersInjector.injectRoomDb(activity, vz.a_2.a(singletonCImpl.provideIhAppDatabaseProvider))
      BaseActivity_MembersInjector.injectAmpli(activity, singletonCImpl.provideAmpliProvider.get() as Ampli)
      BaseActivity_MembersInjector.injectDeviceInfo(activity, singletonCImpl.deviceInfoProvider.get() as DeviceInfo)
      BaseActivity_MembersInjector.injectAppKeys(activity, singletonCImpl.appKeysProvider.get() as AppKeys)
      BaseActivity_MembersInjector.injectFfClient(activity,
          singletonCImpl.featureFlagClientProvider.get() as FeatureFlagClient)
      return activity
    }

    /**
     * Base fields come first, then eight blocker fields. The web auth provider, the logout
     * provider and the insurance plan use case come from calls to singletonCImpl methods rather
     * than providers, so each injection runs those methods again.
     */
    private fun injectBaseBlockerActivity2(activity: BaseBlockerActivity): BaseBlockerActivity {
      BaseActivity_MembersInjector.injectSpHelperBase(activity,
          singletonCImpl.provideSPHelperProvider.get() as SPHelper)
      BaseActivity_MembersInjector.injectAppLevelData(activity,
          singletonCImpl.provideAppLevelDataProvider.get() as AppLevelData)
      BaseActivity_MembersInjector.injectSessionDataRepository(activity,
          singletonCImpl.bindSessionRepositoryProvider.get() as SessionDataRepository)
      BaseActivity_MembersInjector.injectSessionManager(activity,
          singletonCImpl.provideSessionManagerProvider.get() as SessionManager)
      BaseActivity_MembersInjector.injectCoreFoundationSessionManager(activity,
          singletonCImpl.bindSessionManagerProvider.get() as CoreFoundationSessionManager)
      BaseActivity_MembersInjector.injectAppConfig(activity, singletonCImpl.appConfigProvider.get() as AppConfig)
      BaseActivity_MembersInjector.injectDispatcherProvider(activity,
          singletonCImpl.dispatcherProvider.get() as DispatcherProvider)
      BaseActivity_MembersInjector.injectRoomDb(activity, vz.a_2.a(singletonCImpl.provideIhAppDatabaseProvider))
      BaseActivity_MembersInjector.injectAmpli(activity, singletonCImpl.provideAmpliProvider.get() as Ampli)
      BaseActivity_MembersInjector.injectDeviceInfo(activity, singletonCImpl.deviceInfoProvider.get() as DeviceInfo)
      BaseActivity_MembersInjector.injectAppKeys(activity, singletonCImpl.appKeysProvider.get() as AppKeys)
      BaseActivity_MembersInjector.injectFfClient(activity,
          singletonCImpl.featureFlagClientProvider.get() as FeatureFlagClient)
      BaseBlockerActivity_MembersInjector.injectRemoteRepo(activity,
          singletonCImpl.remoteRepoProvider.get() as RemoteRepo)
      // The Context comes from appContextProvider, not from the activity this component was built
      // for.
      BaseBlockerActivity_MembersInjector.injectContext(activity,
          singletonCImpl.appContextProvider.get() as Context)
      BaseBlockerActivity_MembersInjector.injectSpHelper(activity,
          singletonCImpl.provideSPHelperProvider.get() as SPHelper)
      BaseBlockerActivity_MembersInjector.injectCoreSPHelper(activity,
          singletonCImpl.provideCoreSPHelperProvider.get() as CoreSPHelper)
      // Cast to c3.f, the same type BrowserActivity receives from this same provider.
      BaseBlockerActivity_MembersInjector.injectCredentialManager(activity,
          singletonCImpl.provideSecureCredentialManagerProvider.get() as c3.f)
      BaseBlockerActivity_MembersInjector.injectWebAuthProvider(activity, singletonCImpl.webAuthProviderBuilder())
      BaseBlockerActivity_MembersInjector.injectWebAuthLogoutProvider(activity, singletonCImpl.logoutBuilder())
      BaseBlockerActivity_MembersInjector.injectFetchInsurancePlanUseCase(activity,
          singletonCImpl.fetchInsurancePlanUseCaseImpl())
      return activity
    }

    /**
     * Adds one field after the base set. The snowplow helper comes from a direct call to
     * singletonCImpl.snowplowHelper(), not from a provider.
     */
    private fun injectBenefitsActivity2(activity: BenefitsActivity): BenefitsActivity {
      BaseActivity_MembersInjector.injectSpHelperBase(activity,
          singletonCImpl.provideSPHelperProvider.get() as SPHelper)
      BaseActivity_MembersInjector.injectAppLevelData(activity,
          singletonCImpl.provideAppLevelDataProvider.get() as AppLevelData)
      BaseActivity_MembersInjector.injectSessionDataRepository(activity,
          singletonCImpl.bindSessionRepositoryProvider.get() as SessionDataRepository)
      BaseActivity_MembersInjector.injectSessionManager(activity,
          singletonCImpl.provideSessionManagerProvider.get() as SessionManager)
      BaseActivity_MembersInjector.injectCoreFoundationSessionManager(activity,
          singletonCImpl.bindSessionManagerProvider.get() as CoreFoundationSessionManager)
      BaseActivity_MembersInjector.injectAppConfig(activity, singletonCImpl.appConfigProvider.get() as AppConfig)
      BaseActivity_MembersInjector.injectDispatcherProvider(activity,
          singletonCImpl.dispatcherProvider.get() as DispatcherProvider)
      BaseActivity_MembersInjector.injectRoomDb(activity, vz.a_2.a(singletonCImpl.provideIhAppDatabaseProvider))
      BaseActivity_MembersInjector.injectAmpli(activity, singletonCImpl.provideAmpliProvider.get() as Ampli)
      BaseActivity_MembersInjector.injectDeviceInfo(activity, singletonCImpl.deviceInfoProvider.get() as DeviceInfo)
      BaseActivity_MembersInjector.injectAppKeys(activity, singletonCImpl.appKeysProvider.get() as AppKeys)
      BaseActivity_MembersInjector.injectFfClient(activity,
          singletonCImpl.featureFlagClientProvider.get() as FeatureFlagClient)
      BenefitsActivity_MembersInjector.injectSnowplowHelper(activity, singletonCImpl.snowplowHelper())
      return activity
    }

    /**
     * Repeats, in the same order, the base and blocker steps of injectBaseBlockerActivity2 instead
     * of calling that method, then adds GlobalInsets. A change to the blocker fields has to be
     * made in both methods.
     */
    private fun injectBlockerWithBiometricActivity2(activity: BlockerWithBiometricActivity):
        BlockerWithBiometricActivity {
      BaseActivity_MembersInjector.injectSpHelperBase(activity,
          singletonCImpl.provideSPHelperProvider.get() as SPHelper)
      BaseActivity_MembersInjector.injectAppLevelData(activity,
          singletonCImpl.provideAppLevelDataProvider.get() as AppLevelData)
      BaseActivity_MembersInjector.injectSessionDataRepository(activity,
          singletonCImpl.bindSessionRepositoryProvider.get() as SessionDataRepository)
      BaseActivity_MembersInjector.injectSessionManager(activity,
          singletonCImpl.provideSessionManagerProvider.get() as SessionManager)
      BaseActivity_MembersInjector.injectCoreFoundationSessionManager(activity,
          singletonCImpl.bindSessionManagerProvider.get() as CoreFoundationSessionManager)
      BaseActivity_MembersInjector.injectAppConfig(activity, singletonCImpl.appConfigProvider.get() as AppConfig)
      BaseActivity_MembersInjector.injectDispatcherProvider(activity,
          singletonCImpl.dispatcherProvider.get() as DispatcherProvider)
      BaseActivity_MembersInjector.injectRoomDb(activity, vz.a_2.a(singletonCImpl.provideIhAppDatabaseProvider))
      BaseActivity_MembersInjector.injectAmpli(activity, singletonCImpl.provideAmpliProvider.get() as Ampli)
      BaseActivity_MembersInjector.injectDeviceInfo(activity, singletonCImpl.deviceInfoProvider.get() as DeviceInfo)
      BaseActivity_MembersInjector.injectAppKeys(activity, singletonCImpl.appKeysProvider.get() as AppKeys)
      BaseActivity_MembersInjector.injectFfClient(activity,
          singletonCImpl.featureFlagClientProvider.get() as FeatureFlagClient)
      BaseBlockerActivity_MembersInjector.injectRemoteRepo(activity,
          singletonCImpl.remoteRepoProvider.get() as RemoteRepo)
      BaseBlockerActivity_MembersInjector.injectContext(activity,
          singletonCImpl.appContextProvider.get() as Context)
      BaseBlockerActivity_MembersInjector.injectSpHelper(activity,
          singletonCImpl.provideSPHelperProvider.get() as SPHelper)
      BaseBlockerActivity_MembersInjector.injectCoreSPHelper(activity,
          singletonCImpl.provideCoreSPHelperProvider.get() as CoreSPHelper)
      BaseBlockerActivity_MembersInjector.injectCredentialManager(activity,
          singletonCImpl.provideSecureCredentialManagerProvider.get() as c3.f)
      BaseBlockerActivity_MembersInjector.injectWebAuthProvider(activity, singletonCImpl.webAuthProviderBuilder())
      BaseBlockerActivity_MembersInjector.injectWebAuthLogoutProvider(activity, singletonCImpl.logoutBuilder())
      BaseBlockerActivity_MembersInjector.injectFetchInsurancePlanUseCase(activity,
          singletonCImpl.fetchInsurancePlanUseCaseImpl())
      // Read from edgeToEdgeActivityLifecyclePluginProvider, so whatever that provider yields must
      // be a GlobalInsets, or the cast throws.
      BlockerWithBiometricActivity_MembersInjector.injectGlobalInsets(activity,
          singletonCImpl.edgeToEdgeActivityLifecyclePluginProvider.get() as GlobalInsets)
      return activity
    }

    /**
     * Fills the base fields, then the credentials manager from
     * provideSecureCredentialManagerProvider, the provider the blocker activities also read.
     */
    private fun injectBrowserActivity2(activity: BrowserActivity): BrowserActivity {
      BaseActivity_MembersInjector.injectSpHelperBase(activity,
          singletonCImpl.provideSPHelperProvider.get() as SPHelper)
      BaseActivity_MembersInjector.injectAppLevelData(activity,
          singletonCImpl.provideAppLevelDataProvider.get() as AppLevelData)
      BaseActivity_MembersInjector.injectSessionDataRepository(activity,
          singletonCImpl.bindSessionRepositoryProvider.get() as SessionDataRepository)
      BaseActivity_MembersInjector.injectSessionManager(activity,
          singletonCImpl.provideSessionManagerProvider.get() as SessionManager)
      BaseActivity_MembersInjector.injectCoreFoundationSessionManager(activity,
          singletonCImpl.bindSessionManagerProvider.get() as CoreFoundationSessionManager)
      BaseActivity_MembersInjector.injectAppConfig(activity, singletonCImpl.appConfigProvider.get() as AppConfig)
      BaseActivity_MembersInjector.injectDispatcherProvider(activity,
          singletonCImpl.dispatcherProvider.get() as DispatcherProvider)
      BaseActivity_MembersInjector.injectRoomDb(activity, vz.a_2.a(singletonCImpl.provideIhAppDatabaseProvider))
      BaseActivity_MembersInjector.injectAmpli(activity, singletonCImpl.provideAmpliProvider.get() as Ampli)
      BaseActivity_MembersInjector.injectDeviceInfo(activity, singletonCImpl.deviceInfoProvider.get() as DeviceInfo)
      BaseActivity_MembersInjector.injectAppKeys(activity, singletonCImpl.appKeysProvider.get() as AppKeys)
      BaseActivity_MembersInjector.injectFfClient(activity,
          singletonCImpl.featureFlagClientProvider.get() as FeatureFlagClient)
      BrowserActivity_MembersInjector.injectCredentialsManager(activity,
          singletonCImpl.provideSecureCredentialManagerProvider.get() as c3.f)
      return activity
    }

    /**
     * Same shape as injectAppNavProxyActivity2: a single direct write of the nav graph builder,
     * with no BaseActivity fields.
     */
    private fun injectClaimsActivity2(activity: ClaimsActivity): ClaimsActivity {
      activity.appNavGraphBuilder = singletonCImpl.appNavGraphBuilderProvider.get() as AppNavGraphBuilder
      return activity
    }

    /**
     * Fills only the twelve base fields, with nothing specific to this activity. Its body matches
     * injectBaseActivity2 step for step.
     */
    private fun injectClaimsSupportCaseLandingActivity2(activity: ClaimsSupportCaseLandingActivity):
        ClaimsSupportCaseLandingActivity {
      BaseActivity_MembersInjector.injectSpHelperBase(activity,
          singletonCImpl.provideSPHelperProvider.get() as SPHelper)
      BaseActivity_MembersInjector.injectAppLevelData(activity,
          singletonCImpl.provideAppLevelDataProvider.get() as AppLevelData)
      BaseActivity_MembersInjector.injectSessionDataRepository(activity,
          singletonCImpl.bindSessionRepositoryProvider.get() as SessionDataRepository)
      BaseActivity_MembersInjector.injectSessionManager(activity,
          singletonCImpl.provideSessionManagerProvider.get() as SessionManager)
      BaseActivity_MembersInjector.injectCoreFoundationSessionManager(activity,
          singletonCImpl.bindSessionManagerProvider.get() as CoreFoundationSessionManager)
      BaseActivity_MembersInjector.injectAppConfig(activity, singletonCImpl.appConfigProvider.get() as AppConfig)
      BaseActivity_MembersInjector.injectDispatcherProvider(activity,
          singletonCImpl.dispatcherProvider.get() as DispatcherProvider)
      BaseActivity_MembersInjector.injectRoomDb(activity, vz.a_2.a(singletonCImpl.provideIhAppDatabaseProvider))
      BaseActivity_MembersInjector.injectAmpli(activity, singletonCImpl.provideAmpliProvider.get() as Ampli)
      BaseActivity_MembersInjector.injectDeviceInfo(activity, singletonCImpl.deviceInfoProvider.get() as DeviceInfo)
      BaseActivity_MembersInjector.injectAppKeys(activity, singletonCImpl.appKeysProvider.get() as AppKeys)
      BaseActivity_MembersInjector.injectFfClient(activity,
          singletonCImpl.featureFlagClientProvider.get() as FeatureFlagClient)
      return activity
    }
  }
}
