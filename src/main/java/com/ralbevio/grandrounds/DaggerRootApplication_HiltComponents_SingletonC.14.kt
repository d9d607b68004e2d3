/*
 * Fills the injectable fields of several screen activities using dependencies held by a shared
 * singleton graph. ActivityCImpl keeps a reference to SingletonCImpl and has one private method
 * per supported activity type. Each method takes an already-created instance, writes provider
 * results into it through MembersInjector setters or direct property assignment, and returns that
 * same instance. Activities routed through BaseActivity_MembersInjector receive the same twelve
 * base fields in one fixed order, before any fields of their own. The component's only state of
 * its own is deepLinkManagerProvider, which must be assigned before the home screen is injected.
 */
package com.ralbevio.grandrounds

import com.ralbevio.feature.messaging.presentation.main.MessagingActivity
import com.ralbevio.feature.pharmacy.medicinecabinet.presentation.main.MedicineCabinetActivity
import com.ralbevio.feature.postvisit.laborders.presentation.main.LabOrdersActivity
import com.ralbevio.grandrounds.features.insurance.presentation.InsuranceActivity
import com.ralbevio.grandrounds.features.insurance.presentation.InsuranceActivity_MembersInjector
import com.ralbevio.grandrounds.presentation.base.BaseActivity_MembersInjector
import com.ralbevio.grandrounds.presentation.communities.dataCollection.MemberDataCollectionActivity
import com.ralbevio.grandrounds.presentation.insurance.InsuranceCardActivity
import com.ralbevio.grandrounds.presentation.insurance.InsuranceCardActivity_MembersInjector
import com.ralbevio.grandrounds.presentation.loggedoutmode.LoggedOutActivity
import com.ralbevio.grandrounds.presentation.loggedoutmode.LoggedOutActivity_MembersInjector
import com.ralbevio.grandrounds.presentation.memberForms.MemberFormsActivity
import com.ralbevio.grandrounds.presentation.migration.MigrationActivity
import com.ralbevio.grandrounds.presentation.migration.MigrationActivity_MembersInjector
import com.ralbevio.grandrounds.presentation.nativeHome.NativeHomeActivity
import com.ralbevio.grandrounds.presentation.nativeHome.NativeHomeActivity_MembersInjector
import com.ralbevio.grandrounds.survey.negativefeedback.NegativeFeedbackSurveyActivity
import com.ralbevio.grandrounds.survey.negativefeedback.NegativeFeedbackSurveyActivity_MembersInjector

import pa.DeepLinkManager
import vz.DoubleCheck
import vz.Provider

/**
 * Outer holder type. Its only member here is the nested activity-level component, which reaches
 * app-wide bindings only through the SingletonCImpl passed to it.
 */
class DaggerRootApplication_HiltComponents_SingletonC {
  /**
   * Activity-level component extending RootApplication_HiltComponents.ActivityC. Nearly every
   * value comes from singletonCImpl, so activities injected here share whatever scoping those
   * singleton providers apply. It owns one provider itself and calls its own helpers
   * signupFlowHandler() and homeAnalyticsEvents() for two activity types.
   */
  class ActivityCImpl(
    private val singletonCImpl: SingletonCImpl,
  ) : RootApplication_HiltComponents.ActivityC() {
    /**
     * Activity-level source of DeepLinkManager. Because it is lateinit, it has no value until
     * something assigns it. injectNativeHomeActivity2 calls get() on it, so running that method
     * first throws UninitializedPropertyAccessException. No other injection method here reads it.
     */
    internal lateinit var deepLinkManagerProvider: Provider<DeepLinkManager>

    /**
     * Populates an InsuranceActivity with the twelve base fields, then its nav graph builder and
     * global insets plugin, and returns the same object it was given. Every value except the
     * database is resolved eagerly with get() at call time, so any provider failure surfaces
     * during injection rather than later in the activity.
     */
    private fun injectInsuranceActivity2(insuranceActivity: InsuranceActivity): InsuranceActivity {
      BaseActivity_MembersInjector.injectSpHelperBase(insuranceActivity,
          singletonCImpl.provideSPHelperProvider.get())
      BaseActivity_MembersInjector.injectAppLevelData(insuranceActivity,
          singletonCImpl.provideAppLevelDataProvider.get())
      BaseActivity_MembersInjector.injectSessionDataRepository(insuranceActivity,
          singletonCImpl.bindSessionRepositoryProvider.get())
      BaseActivity_MembersInjector.injectSessionManager(insuranceActivity,
          singletonCImpl.provideSessionManagerProvider.get())
      BaseActivity_MembersInjector.injectCoreFoundationSessionManager(insuranceActivity,
          singletonCImpl.bindSessionManagerProvider.get())
      BaseActivity_MembersInjector.injectAppConfig(insuranceActivity,
          singletonCImpl.appConfigProvider.get())
      BaseActivity_MembersInjector.injectDispatcherProvider(insuranceActivity,
          singletonCImpl.dispatcherProvider.get())
      // The database provider is wrapped in DoubleCheck.lazy instead of being resolved with get(),
      // so injection never invokes provideIhAppDatabaseProvider; the activity receives a deferred
      // handle. Every method that sets the base group repeats this wrapping.
      BaseActivity_MembersInjector.injectRoomDb(insuranceActivity,
          DoubleCheck.lazy(singletonCImpl.provideIhAppDatabaseProvider))
      BaseActivity_MembersInjector.injectAmpli(insuranceActivity, singletonCImpl.provideAmpliProvider.get())
      BaseActivity_MembersInjector.injectDeviceInfo(insuranceActivity,
          singletonCImpl.deviceInfoProvider.get())
      BaseActivity_MembersInjector.injectAppKeys(insuranceActivity, singletonCImpl.appKeysProvider.get())
      BaseActivity_MembersInjector.injectFfClient(insuranceActivity,
          singletonCImpl.featureFlagClientProvider.get())
      // Fields declared by InsuranceActivity itself are set after the base group. Every method
      // here that uses BaseActivity_MembersInjector follows the same base-then-own order.
      InsuranceActivity_MembersInjector.injectFeatureNavGraphBuilder(insuranceActivity,
          singletonCImpl.appNavGraphBuilderProvider.get())
      InsuranceActivity_MembersInjector.injectGlobalInsets(insuranceActivity,
          singletonCImpl.edgeToEdgeActivityLifecyclePluginProvider.get())
      return insuranceActivity
    }

    /**
     * Populates an InsuranceCardActivity with the base fields plus seven of its own. Three of
     * those slots draw from providers the base group already used: the SP helper, the session
     * manager binding and the feature flag client. Each slot calls get() separately, so whether
     * two fields hold one object depends on how SingletonCImpl scopes those providers.
     */
    private fun injectInsuranceCardActivity2(insuranceCardActivity: InsuranceCardActivity):
        InsuranceCardActivity {
      BaseActivity_MembersInjector.injectSpHelperBase(insuranceCardActivity,
          singletonCImpl.provideSPHelperProvider.get())
      BaseActivity_MembersInjector.injectAppLevelData(insuranceCardActivity,
          singletonCImpl.provideAppLevelDataProvider.get())
      BaseActivity_MembersInjector.injectSessionDataRepository(insuranceCardActivity,
          singletonCImpl.bindSessionRepositoryProvider.get())
      BaseActivity_MembersInjector.injectSessionManager(insuranceCardActivity,
          singletonCImpl.provideSessionManagerProvider.get())
      BaseActivity_MembersInjector.injectCoreFoundationSessionManager(insuranceCardActivity,
          singletonCImpl.bindSessionManagerProvider.get())
      BaseActivity_MembersInjector.injectAppConfig(insuranceCardActivity,
          singletonCImpl.appConfigProvider.get())
      BaseActivity_MembersInjector.injectDispatcherProvider(insuranceCardActivity,
          singletonCImpl.dispatcherProvider.get())
      BaseActivity_MembersInjector.injectRoomDb(insuranceCardActivity,
          DoubleCheck.lazy(singletonCImpl.provideIhAppDatabaseProvider))
      BaseActivity_MembersInjector.injectAmpli(insuranceCardActivity,
          singletonCImpl.provideAmpliProvider.get())
      BaseActivity_MembersInjector.injectDeviceInfo(insuranceCardActivity,
          singletonCImpl.deviceInfoProvider.get())
      BaseActivity_MembersInjector.injectAppKeys(insuranceCardActivity, singletonCImpl.appKeysProvider.get())
      BaseActivity_MembersInjector.injectFfClient(insuranceCardActivity,
          singletonCImpl.featureFlagClientProvider.get())
      // Second read of provideSPHelperProvider in this method; the first fed injectSpHelperBase a
      // few lines above.
      InsuranceCardActivity_MembersInjector.injectSpHelper(insuranceCardActivity,
          singletonCImpl.provideSPHelperProvider.get())
      InsuranceCardActivity_MembersInjector.injectRemoteRepo(insuranceCardActivity,
          singletonCImpl.remoteRepoProvider.get())
      // The plan use case and the Snowplow helper come from method calls on singletonCImpl, not
      // Provider.get(). What those methods return on repeated calls is decided inside
      // SingletonCImpl.
      InsuranceCardActivity_MembersInjector.injectFetchInsurancePlanUseCase(insuranceCardActivity,
          singletonCImpl.fetchInsurancePlanUseCaseImpl())
      InsuranceCardActivity_MembersInjector.injectSnowplowHelper(insuranceCardActivity,
          singletonCImpl.snowplowHelper())
      InsuranceCardActivity_MembersInjector.injectGlobalInsets(insuranceCardActivity,
          singletonCImpl.edgeToEdgeActivityLifecyclePluginProvider.get())
      InsuranceCardActivity_MembersInjector.injectCoreSessionManager(insuranceCardActivity,
          singletonCImpl.bindSessionManagerProvider.get())
      InsuranceCardActivity_MembersInjector.injectFeatureFlagClient(insuranceCardActivity,
          singletonCImpl.featureFlagClientProvider.get())
      return insuranceCardActivity
    }

    /**
     * The lab orders screen needs only the nav graph builder, assigned straight to its property
     * rather than through a MembersInjector. None of the twelve base fields are set by this
     * method.
     */
    private fun injectLabOrdersActivity2(labOrdersActivity: LabOrdersActivity): LabOrdersActivity {
      labOrdersActivity.navGraphBuilder = singletonCImpl.appNavGraphBuilderProvider.get()
      return labOrdersActivity
    }

    /**
     * The logged-out screen gets the base fields plus one field of its own, the edge-to-edge
     * insets plugin, set last by its own injector.
     */
    private fun injectLoggedOutActivity2(loggedOutActivity: LoggedOutActivity): LoggedOutActivity {
      BaseActivity_MembersInjector.injectSpHelperBase(loggedOutActivity,
          singletonCImpl.provideSPHelperProvider.get())
      BaseActivity_MembersInjector.injectAppLevelData(loggedOutActivity,
          singletonCImpl.provideAppLevelDataProvider.get())
      BaseActivity_MembersInjector.injectSessionDataRepository(loggedOutActivity,
          singletonCImpl.bindSessionRepositoryProvider.get())
      BaseActivity_MembersInjector.injectSessionManager(loggedOutActivity,
          singletonCImpl.provideSessionManagerProvider.get())
      BaseActivity_MembersInjector.injectCoreFoundationSessionManager(loggedOutActivity,
          singletonCImpl.bindSessionManagerProvider.get())
      BaseActivity_MembersInjector.injectAppConfig(loggedOutActivity, singletonCImpl.appConfigProvider.get())
      BaseActivity_MembersInjector.injectDispatcherProvider(loggedOutActivity,
          singletonCImpl.dispatcherProvider.get())
      BaseActivity_MembersInjector.injectRoomDb(loggedOutActivity,
          DoubleCheck.lazy(singletonCImpl.provideIhAppDatabaseProvider))
      BaseActivity_MembersInjector.injectAmpli(loggedOutActivity, singletonCImpl.provideAmpliProvider.get())
      BaseActivity_MembersInjector.injectDeviceInfo(loggedOutActivity,
          singletonCImpl.deviceInfoProvider.get())
      BaseActivity_MembersInjector.injectAppKeys(loggedOutActivity, singletonCImpl.appKeysProvider.get())
      BaseActivity_MembersInjector.injectFfClient(loggedOutActivity,
          singletonCImpl.featureFlagClientProvider.get())
      LoggedOutActivity_MembersInjector.injectGlobalInsets(loggedOutActivity,
          singletonCImpl.edgeToEdgeActivityLifecyclePluginProvider.get())
      return loggedOutActivity
    }

    /**
     * Same single-property shape as the lab orders and messaging methods: only navGraphBuilder is
     * assigned, taken from appNavGraphBuilderProvider.
     */
    private fun injectMedicineCabinetActivity2(instance: MedicineCabinetActivity):
        MedicineCabinetActivity {
      instance.navGraphBuilder = singletonCImpl.appNavGraphBuilderProvider.get()
      return instance
    }

    /**
     * Sets exactly the twelve base fields and nothing type-specific. Any field this activity
     * declares beyond the base group is left untouched by this method.
     */
    private fun injectMemberDataCollectionActivity2(memberDataCollectionActivity:
        MemberDataCollectionActivity): MemberDataCollectionActivity {
      BaseActivity_MembersInjector.injectSpHelperBase(memberDataCollectionActivity,
          singletonCImpl.provideSPHelperProvider.get())
      BaseActivity_MembersInjector.injectAppLevelData(memberDataCollectionActivity,
          singletonCImpl.provideAppLevelDataProvider.get())
      BaseActivity_MembersInjector.injectSessionDataRepository(memberDataCollectionActivity,
          singletonCImpl.bindSessionRepositoryProvider.get())
      BaseActivity_MembersInjector.injectSessionManager(memberDataCollectionActivity,
          singletonCImpl.provideSessionManagerProvider.get())
      BaseActivity_MembersInjector.injectCoreFoundationSessionManager(memberDataCollectionActivity,
          singletonCImpl.bindSessionManagerProvider.get())
      BaseActivity_MembersInjector.injectAppConfig(memberDataCollectionActivity,
          singletonCImpl.appConfigProvider.get())
      BaseActivity_MembersInjector.injectDispatcherProvider(memberDataCollectionActivity,
          singletonCImpl.dispatcherProvider.get())
      BaseActivity_MembersInjector.injectRoomDb(memberDataCollectionActivity,
          DoubleCheck.lazy(singletonCImpl.provideIhAppDatabaseProvider))
      BaseActivity_MembersInjector.injectAmpli(memberDataCollectionActivity,
          singletonCImpl.provideAmpliProvider.get())
      BaseActivity_MembersInjector.injectDeviceInfo(memberDataCollectionActivity,
          singletonCImpl.deviceInfoProvider.get())
      BaseActivity_MembersInjector.injectAppKeys(memberDataCollectionActivity,
          singletonCImpl.appKeysProvider.get())
      BaseActivity_MembersInjector.injectFfClient(memberDataCollectionActivity,
          singletonCImpl.featureFlagClientProvider.get())
      return memberDataCollectionActivity
    }

    /**
     * Identical in content and order to the member data collection method: base fields only, with
     * the database again passed as a lazy handle.
     */
    private fun injectMemberFormsActivity2(memberFormsActivity: MemberFormsActivity):
        MemberFormsActivity {
      BaseActivity_MembersInjector.injectSpHelperBase(memberFormsActivity,
          singletonCImpl.provideSPHelperProvider.get())
      BaseActivity_MembersInjector.injectAppLevelData(memberFormsActivity,
          singletonCImpl.provideAppLevelDataProvider.get())
      BaseActivity_MembersInjector.injectSessionDataRepository(memberFormsActivity,
          singletonCImpl.bindSessionRepositoryProvider.get())
      BaseActivity_MembersInjector.injectSessionManager(memberFormsActivity,
          singletonCImpl.provideSessionManagerProvider.get())
      BaseActivity_MembersInjector.injectCoreFoundationSessionManager(memberFormsActivity,
          singletonCImpl.bindSessionManagerProvider.get())
      BaseActivity_MembersInjector.injectAppConfig(memberFormsActivity, singletonCImpl.appConfigProvider.get())
      BaseActivity_MembersInjector.injectDispatcherProvider(memberFormsActivity,
          singletonCImpl.dispatcherProvider.get())
      BaseActivity_MembersInjector.injectRoomDb(memberFormsActivity,
          DoubleCheck.lazy(singletonCImpl.provideIhAppDatabaseProvider))
      BaseActivity_MembersInjector.injectAmpli(memberFormsActivity, singletonCImpl.provideAmpliProvider.get())
      BaseActivity_MembersInjector.injectDeviceInfo(memberFormsActivity,
          singletonCImpl.deviceInfoProvider.get())
      BaseActivity_MembersInjector.injectAppKeys(memberFormsActivity, singletonCImpl.appKeysProvider.get())
      BaseActivity_MembersInjector.injectFfClient(memberFormsActivity,
          singletonCImpl.featureFlagClientProvider.get())
      return memberFormsActivity
    }

    /**
     * The messaging screen receives only navGraphBuilder, set by direct property assignment like
     * the other two feature-module activities.
     */
    private fun injectMessagingActivity2(messagingActivity: MessagingActivity): MessagingActivity {
      messagingActivity.navGraphBuilder = singletonCImpl.appNavGraphBuilderProvider.get()
      return messagingActivity
    }

    /**
     * The migration screen gets the base fields, then a signup flow handler, then the core SP
     * helper. The handler comes from this component's own signupFlowHandler(), not from
     * singletonCImpl.
     */
    private fun injectMigrationActivity2(migrationActivity: MigrationActivity): MigrationActivity {
      BaseActivity_MembersInjector.injectSpHelperBase(migrationActivity,
          singletonCImpl.provideSPHelperProvider.get())
      BaseActivity_MembersInjector.injectAppLevelData(migrationActivity,
          singletonCImpl.provideAppLevelDataProvider.get())
      BaseActivity_MembersInjector.injectSessionDataRepository(migrationActivity,
          singletonCImpl.bindSessionRepositoryProvider.get())
      BaseActivity_MembersInjector.injectSessionManager(migrationActivity,
          singletonCImpl.provideSessionManagerProvider.get())
      BaseActivity_MembersInjector.injectCoreFoundationSessionManager(migrationActivity,
          singletonCImpl.bindSessionManagerProvider.get())
      BaseActivity_MembersInjector.injectAppConfig(migrationActivity, singletonCImpl.appConfigProvider.get())
      BaseActivity_MembersInjector.injectDispatcherProvider(migrationActivity,
          singletonCImpl.dispatcherProvider.get())
      BaseActivity_MembersInjector.injectRoomDb(migrationActivity,
          DoubleCheck.lazy(singletonCImpl.provideIhAppDatabaseProvider))
      BaseActivity_MembersInjector.injectAmpli(migrationActivity, singletonCImpl.provideAmpliProvider.get())
      BaseActivity_MembersInjector.injectDeviceInfo(migrationActivity,
          singletonCImpl.deviceInfoProvider.get())
      BaseActivity_MembersInjector.injectAppKeys(migrationActivity, singletonCImpl.appKeysProvider.get())
      BaseActivity_MembersInjector.injectFfClient(migrationActivity,
          singletonCImpl.featureFlagClientProvider.get())
      // signupFlowHandler() is a member of ActivityCImpl. This is one of the few places where the
      // activity-level component, rather than the singleton graph, supplies the value.
      MigrationActivity_MembersInjector.injectSignupFlowHandler(migrationActivity,
          signupFlowHandler())
      MigrationActivity_MembersInjector.injectCoreSPHelper(migrationActivity,
          singletonCImpl.provideCoreSPHelperProvider.get())
      return migrationActivity
    }

    /**
     * The home screen has the largest set: the twelve base fields followed by twelve of its own.
     * It is the only method here that reads deepLinkManagerProvider, so it requires that field to
     * have been assigned beforehand.
     */
    private fun injectNativeHomeActivity2(nativeHomeActivity: NativeHomeActivity): NativeHomeActivity
        {
      BaseActivity_MembersInjector.injectSpHelperBase(nativeHomeActivity,
          singletonCImpl.provideSPHelperProvider.get())
      BaseActivity_MembersInjector.injectAppLevelData(nativeHomeActivity,
          singletonCImpl.provideAppLevelDataProvider.get())
      BaseActivity_MembersInjector.injectSessionDataRepository(nativeHomeActivity,
          singletonCImpl.bindSessionRepositoryProvider.get())
      BaseActivity_MembersInjector.injectSessionManager(nativeHomeActivity,
          singletonCImpl.provideSessionManagerProvider.get())
      BaseActivity_MembersInjector.injectCoreFoundationSessionManager(nativeHomeActivity,
          singletonCImpl.bindSessionManagerProvider.get())
      BaseActivity_MembersInjector.injectAppConfig(nativeHomeActivity, singletonCImpl.appConfigProvider.get())
      BaseActivity_MembersInjector.injectDispatcherProvider(nativeHomeActivity,
          singletonCImpl.dispatcherProvider.get())
      BaseActivity_MembersInjector.injectRoomDb(nativeHomeActivity,
          DoubleCheck.lazy(singletonCImpl.provideIhAppDatabaseProvider))
      BaseActivity_MembersInjector.injectAmpli(nativeHomeActivity, singletonCImpl.provideAmpliProvider.get())
      BaseActivity_MembersInjector.injectDeviceInfo(nativeHomeActivity, singletonCImpl.deviceInfoProvider.get())
      BaseActivity_MembersInjector.injectAppKeys(nativeHomeActivity, singletonCImpl.appKeysProvider.get())
      BaseActivity_MembersInjector.injectFfClient(nativeHomeActivity,
          singletonCImpl.featureFlagClientProvider.get())
      // The core SP helper and the regular SP helper come from two different providers. The
      // regular one was already fetched for the base group and is fetched again on the next line.
      NativeHomeActivity_MembersInjector.injectCoreSpHelper(nativeHomeActivity,
          singletonCImpl.provideCoreSPHelperProvider.get())
      NativeHomeActivity_MembersInjector.injectSpHelper(nativeHomeActivity,
          singletonCImpl.provideSPHelperProvider.get())
      NativeHomeActivity_MembersInjector.injectHomeAnalyticsEvents(nativeHomeActivity,
          homeAnalyticsEvents())
      NativeHomeActivity_MembersInjector.injectSnowplowHelper(nativeHomeActivity,
          singletonCImpl.snowplowHelper())
      NativeHomeActivity_MembersInjector.injectRemoteRepo(nativeHomeActivity,
          singletonCImpl.remoteRepoProvider.get())
      NativeHomeActivity_MembersInjector.injectActiveVisitManager(nativeHomeActivity,
          singletonCImpl.provideActiveVisitManagerProvider.get())
      NativeHomeActivity_MembersInjector.injectDeeplinkHelper(nativeHomeActivity,
          singletonCImpl.deeplinkHelperProvider.get())
      NativeHomeActivity_MembersInjector.injectAppHelper(nativeHomeActivity,
          singletonCImpl.unifiedAppHelperProvider.get())
      // homeAnalyticsEvents() is called a second time, for this differently spelled setter. Each
      // setter receives the result of its own call, so whether both fields share an instance
      // depends on that method.
      NativeHomeActivity_MembersInjector.injectHomeAnalitycsEvents(nativeHomeActivity,
          homeAnalyticsEvents())
      // Only read of the lateinit deepLinkManagerProvider in this component. An unassigned field
      // fails here, after all earlier fields of the activity have already been written.
      NativeHomeActivity_MembersInjector.injectDeepLinkManager(nativeHomeActivity,
          deepLinkManagerProvider.get())
      // The badge count use case comes from a method call on singletonCImpl, like the Snowplow
      // helper above, not from a Provider field.
      NativeHomeActivity_MembersInjector.injectGetBadgeCountUseCase(nativeHomeActivity,
          singletonCImpl.getBadgeCountUseCaseImpl())
      NativeHomeActivity_MembersInjector.injectGlobalInsets(nativeHomeActivity,
          singletonCImpl.edgeToEdgeActivityLifecyclePluginProvider.get())
      return nativeHomeActivity
    }

    /**
     * The survey screen bypasses BaseActivity_MembersInjector and sets four fields through its own
     * injector. Three of them, app-level data, device info and app config, use the same providers
     * as the base group. The fourth, appSessionProvider, is read by no other method here.
     */
    private fun injectNegativeFeedbackSurveyActivity2(negativeFeedbackSurveyActivity:
        NegativeFeedbackSurveyActivity): NegativeFeedbackSurveyActivity {
      NegativeFeedbackSurveyActivity_MembersInjector.injectAppLevelData(negativeFeedbackSurveyActivity,
          singletonCImpl.provideAppLevelDataProvider.get())
      NegativeFeedbackSurveyActivity_MembersInjector.injectDeviceInfo(negativeFeedbackSurveyActivity,
          singletonCImpl.deviceInfoProvider.get())
      NegativeFeedbackSurveyActivity_MembersInjector.injectAppConfig(negativeFeedbackSurveyActivity,
          singletonCImpl.appConfigProvider.get())
      NegativeFeedbackSurveyActivity_MembersInjector.injectAppSessionProvider(negativeFeedbackSurveyActivity,
          singletonCImpl.appSessionProvider.get())
      return negativeFeedbackSurveyActivity
    }
  }
}
