/*
 * Fills newly created activity instances with dependencies taken from the singleton component that
 * ActivityCImpl holds. Each private inject method takes an activity, sets its fields and returns
 * that same instance. Eight of these methods use the same twelve BaseActivity_MembersInjector
 * calls first and then add any fields of the activity's own class. The other six skip that base
 * block and assign one or two public properties directly. ActivityCImpl keeps no mutable state of
 * its own: every value comes from a provider or a helper method on singletonCImpl, except
 * signupFlowHandler(), which this component supplies itself.
 */
package com.ralbevio.grandrounds

import com.ralbevio.feature.actioncenter.overflow.OverflowPageActivity
import com.ralbevio.feature.payment.presentation.main.PaymentActivity
import com.ralbevio.feature.postvisit.prescriptions.presentation.main.PrescriptionsActivity
import com.ralbevio.feature.providerchoice.openenrollment.OpenEnrollmentActivity
import com.ralbevio.feature.screennavigation.presentation.main.ScreenNavigationActivity
import com.ralbevio.feature.servicedeliverylist.ServiceDeliveryListActivity
import com.ralbevio.grandrounds.presentation.base.BaseActivity_MembersInjector
import com.ralbevio.grandrounds.presentation.findcare.results.ReasonVisitActivity
import com.ralbevio.grandrounds.presentation.findcare.results.ReasonVisitActivity_MembersInjector
import com.ralbevio.grandrounds.presentation.nativeHome.notificationSettings.NotificationSettingsActivity
import com.ralbevio.grandrounds.presentation.nativeHome.notificationSettings.NotificationSettingsActivity_MembersInjector
import com.ralbevio.grandrounds.presentation.nativeHome.profile.ProfileActivity
import com.ralbevio.grandrounds.presentation.nativeHome.profile.ProfileActivity_MembersInjector
import com.ralbevio.grandrounds.presentation.nurseHotline.NurseHotlineActivity
import com.ralbevio.grandrounds.presentation.nurseHotline.NurseHotlineActivity_MembersInjector
import com.ralbevio.grandrounds.presentation.onboardingNWelcome.OnboardingActivity
import com.ralbevio.grandrounds.presentation.onboardingNWelcome.OnboardingActivity_MembersInjector
import com.ralbevio.grandrounds.presentation.openenrollment.OpenEnrollmentInfoActivity
import com.ralbevio.grandrounds.presentation.signup.PostAuthenticationStepsActivity
import com.ralbevio.grandrounds.presentation.signup.SignupSuccessActivity
import com.ralbevio.grandrounds.presentation.signup.SignupSuccessActivity_MembersInjector
import vz.a_2

/**
 * Has no members of its own here and only serves as the enclosing scope for ActivityCImpl.
 */
class DaggerRootApplication_HiltComponents_SingletonC {

    /**
     * Activity-scoped component that injects dependencies into the app's activities.
     */
    class ActivityCImpl(
      private val singletonCImpl: SingletonCImpl,
    ) : RootApplication_HiltComponents.ActivityC() {
      /**
       * Runs the shared base block, then sets the nav graph builder that is specific to this
       * screen. The return value is the same instance that was passed in, so a caller can inject
       * and use the activity in one expression.
       */
      private fun injectNotificationSettingsActivity2(instance: NotificationSettingsActivity):
          NotificationSettingsActivity {
        // Each .get() runs at the moment of injection, so the activity receives whatever the
        // singleton's provider yields at that point. Keep the base calls in the same order in
        // every method so the activities cannot drift apart.
        BaseActivity_MembersInjector.injectSpHelperBase(instance,
            singletonCImpl.provideSPHelperProvider.get())
        BaseActivity_MembersInjector.injectAppLevelData(instance,
            singletonCImpl.provideAppLevelDataProvider.get())
        BaseActivity_MembersInjector.injectSessionDataRepository(instance,
            singletonCImpl.bindSessionRepositoryProvider.get())
        BaseActivity_MembersInjector.injectSessionManager(instance,
            singletonCImpl.provideSessionManagerProvider.get())
        // This is a second session manager, fed by bindSessionManagerProvider and not by
        // provideSessionManagerProvider used just above. The two fields are filled from two
        // separate providers.
        BaseActivity_MembersInjector.injectCoreFoundationSessionManager(instance,
            singletonCImpl.bindSessionManagerProvider.get())
        BaseActivity_MembersInjector.injectAppConfig(instance, singletonCImpl.appConfigProvider.get())
        BaseActivity_MembersInjector.injectDispatcherProvider(instance,
            singletonCImpl.dispatcherProvider.get())
        // Unlike every other base field, roomDb receives the provider object itself wrapped by
        // a_2.a, not the result of calling .get() on it. Keep this shape if you copy the base
        // block into a new method.
        BaseActivity_MembersInjector.injectRoomDb(instance,
            a_2.a(singletonCImpl.provideIhAppDatabaseProvider))
        BaseActivity_MembersInjector.injectAmpli(instance, singletonCImpl.provideAmpliProvider.get())
        BaseActivity_MembersInjector.injectDeviceInfo(instance, singletonCImpl.deviceInfoProvider.get())
        BaseActivity_MembersInjector.injectAppKeys(instance, singletonCImpl.appKeysProvider.get())
        BaseActivity_MembersInjector.injectFfClient(instance,
            singletonCImpl.featureFlagClientProvider.get())
        // This subclass field is set after all twelve base fields. Every method in this class that
        // has a base block follows the same base-then-subclass order.
        NotificationSettingsActivity_MembersInjector.injectFeatureNavGraphBuilder(instance,
            singletonCImpl.appNavGraphBuilderProvider.get())
        return instance
      }

      /**
       * Runs the base block, then adds the remote repository and the Snowplow helper that this
       * screen uses.
       */
      private fun injectNurseHotlineActivity2(instance: NurseHotlineActivity): NurseHotlineActivity {
        BaseActivity_MembersInjector.injectSpHelperBase(instance,
            singletonCImpl.provideSPHelperProvider.get())
        BaseActivity_MembersInjector.injectAppLevelData(instance,
            singletonCImpl.provideAppLevelDataProvider.get())
        BaseActivity_MembersInjector.injectSessionDataRepository(instance,
            singletonCImpl.bindSessionRepositoryProvider.get())
        BaseActivity_MembersInjector.injectSessionManager(instance,
            singletonCImpl.provideSessionManagerProvider.get())
        BaseActivity_MembersInjector.injectCoreFoundationSessionManager(instance,
            singletonCImpl.bindSessionManagerProvider.get())
        BaseActivity_MembersInjector.injectAppConfig(instance, singletonCImpl.appConfigProvider.get())
        BaseActivity_MembersInjector.injectDispatcherProvider(instance,
            singletonCImpl.dispatcherProvider.get())
        BaseActivity_MembersInjector.injectRoomDb(instance,
            a_2.a(singletonCImpl.provideIhAppDatabaseProvider))
        BaseActivity_MembersInjector.injectAmpli(instance, singletonCImpl.provideAmpliProvider.get())
        BaseActivity_MembersInjector.injectDeviceInfo(instance, singletonCImpl.deviceInfoProvider.get())
        BaseActivity_MembersInjector.injectAppKeys(instance, singletonCImpl.appKeysProvider.get())
        BaseActivity_MembersInjector.injectFfClient(instance,
            singletonCImpl.featureFlagClientProvider.get())
        // remoteRepoProvider also feeds ProfileActivity. Both activities take their repository
        // from the same provider, through separate .get() calls.
        NurseHotlineActivity_MembersInjector.injectRemoteRepo(instance,
            singletonCImpl.remoteRepoProvider.get())
        // snowplowHelper() is a method call on singletonCImpl, not a Provider.get(). It is called
        // again for each injection, here and in ReasonVisitActivity.
        NurseHotlineActivity_MembersInjector.injectSnowplowHelper(instance, singletonCImpl.snowplowHelper())
        return instance
      }

      /**
       * Onboarding gets the most extra fields: after the base block it receives two SP helpers, a
       * signup flow handler and the edge-to-edge insets plugin.
       */
      private fun injectOnboardingActivity2(instance: OnboardingActivity): OnboardingActivity {
        BaseActivity_MembersInjector.injectSpHelperBase(instance,
            singletonCImpl.provideSPHelperProvider.get())
        BaseActivity_MembersInjector.injectAppLevelData(instance,
            singletonCImpl.provideAppLevelDataProvider.get())
        BaseActivity_MembersInjector.injectSessionDataRepository(instance,
            singletonCImpl.bindSessionRepositoryProvider.get())
        BaseActivity_MembersInjector.injectSessionManager(instance,
            singletonCImpl.provideSessionManagerProvider.get())
        BaseActivity_MembersInjector.injectCoreFoundationSessionManager(instance,
            singletonCImpl.bindSessionManagerProvider.get())
        BaseActivity_MembersInjector.injectAppConfig(instance, singletonCImpl.appConfigProvider.get())
        BaseActivity_MembersInjector.injectDispatcherProvider(instance,
            singletonCImpl.dispatcherProvider.get())
        BaseActivity_MembersInjector.injectRoomDb(instance,
            a_2.a(singletonCImpl.provideIhAppDatabaseProvider))
        BaseActivity_MembersInjector.injectAmpli(instance, singletonCImpl.provideAmpliProvider.get())
        BaseActivity_MembersInjector.injectDeviceInfo(instance, singletonCImpl.deviceInfoProvider.get())
        BaseActivity_MembersInjector.injectAppKeys(instance, singletonCImpl.appKeysProvider.get())
        BaseActivity_MembersInjector.injectFfClient(instance,
            singletonCImpl.featureFlagClientProvider.get())
        // provideSPHelperProvider has already filled spHelperBase above. This second .get() fills
        // the subclass's own spHelper field from the same provider.
        OnboardingActivity_MembersInjector.injectSpHelper(instance,
            singletonCImpl.provideSPHelperProvider.get())
        // This field comes from a different provider, provideCoreSPHelperProvider, so it is not
        // interchangeable with the two SP helper fields filled above.
        OnboardingActivity_MembersInjector.injectCoreSPHelper(instance,
            singletonCImpl.provideCoreSPHelperProvider.get())
        // signupFlowHandler() is called on this component itself. It is the only dependency in
        // this class that does not come from singletonCImpl.
        OnboardingActivity_MembersInjector.injectSignupFlowHandler(instance, signupFlowHandler())
        // edgeToEdgeActivityLifecyclePluginProvider is the source of the insets field for
        // OnboardingActivity, PaymentActivity and ProfileActivity alike.
        OnboardingActivity_MembersInjector.injectGlobalInsets(instance,
            singletonCImpl.edgeToEdgeActivityLifecyclePluginProvider.get())
        return instance
      }

      /**
       * This activity does not go through BaseActivity_MembersInjector at all. Its one dependency
       * is written straight into a public mutable property.
       */
      private fun injectOpenEnrollmentActivity2(instance: OpenEnrollmentActivity):
          OpenEnrollmentActivity {
        instance.appNavGraphBuilder = singletonCImpl.appNavGraphBuilderProvider.get()
        return instance
      }

      /**
       * Gets only the twelve base fields and nothing of its own. An injected field added to this
       * activity's class would need its own call here.
       */
      private fun injectOpenEnrollmentInfoActivity2(instance: OpenEnrollmentInfoActivity):
          OpenEnrollmentInfoActivity {
        BaseActivity_MembersInjector.injectSpHelperBase(instance,
            singletonCImpl.provideSPHelperProvider.get())
        BaseActivity_MembersInjector.injectAppLevelData(instance,
            singletonCImpl.provideAppLevelDataProvider.get())
        BaseActivity_MembersInjector.injectSessionDataRepository(instance,
            singletonCImpl.bindSessionRepositoryProvider.get())
        BaseActivity_MembersInjector.injectSessionManager(instance,
            singletonCImpl.provideSessionManagerProvider.get())
        BaseActivity_MembersInjector.injectCoreFoundationSessionManager(instance,
            singletonCImpl.bindSessionManagerProvider.get())
        BaseActivity_MembersInjector.injectAppConfig(instance, singletonCImpl.appConfigProvider.get())
        BaseActivity_MembersInjector.injectDispatcherProvider(instance,
            singletonCImpl.dispatcherProvider.get())
        BaseActivity_MembersInjector.injectRoomDb(instance,
            a_2.a(singletonCImpl.provideIhAppDatabaseProvider))
        BaseActivity_MembersInjector.injectAmpli(instance, singletonCImpl.provideAmpliProvider.get())
        BaseActivity_MembersInjector.injectDeviceInfo(instance, singletonCImpl.deviceInfoProvider.get())
        BaseActivity_MembersInjector.injectAppKeys(instance, singletonCImpl.appKeysProvider.get())
        BaseActivity_MembersInjector.injectFfClient(instance,
            singletonCImpl.featureFlagClientProvider.get())
        return instance
      }

      /**
       * Like OpenEnrollmentActivity, this gets only the nav graph builder, by direct property
       * assignment.
       */
      private fun injectOverflowPageActivity2(instance: OverflowPageActivity): OverflowPageActivity {
        instance.appNavGraphBuilder = singletonCImpl.appNavGraphBuilderProvider.get()
        return instance
      }

      /**
       * Two direct assignments and no base block. This is the only directly assigned activity that
       * also receives the insets plugin.
       */
      private fun injectPaymentActivity2(instance: PaymentActivity): PaymentActivity {
        instance.appNavGraphBuilder = singletonCImpl.appNavGraphBuilderProvider.get()
        // The same provider backs ProfileActivity's and OnboardingActivity's insets fields,
        // although those two are set through MembersInjector helpers.
        instance.globalInsets = singletonCImpl.edgeToEdgeActivityLifecyclePluginProvider.get()
        return instance
      }

      /**
       * Only the twelve base fields are set here, exactly as for OpenEnrollmentInfoActivity.
       */
      private fun injectPostAuthenticationStepsActivity2(instance: PostAuthenticationStepsActivity):
          PostAuthenticationStepsActivity {
        BaseActivity_MembersInjector.injectSpHelperBase(instance,
            singletonCImpl.provideSPHelperProvider.get())
        BaseActivity_MembersInjector.injectAppLevelData(instance,
            singletonCImpl.provideAppLevelDataProvider.get())
        BaseActivity_MembersInjector.injectSessionDataRepository(instance,
            singletonCImpl.bindSessionRepositoryProvider.get())
        BaseActivity_MembersInjector.injectSessionManager(instance,
            singletonCImpl.provideSessionManagerProvider.get())
        BaseActivity_MembersInjector.injectCoreFoundationSessionManager(instance,
            singletonCImpl.bindSessionManagerProvider.get())
        BaseActivity_MembersInjector.injectAppConfig(instance, singletonCImpl.appConfigProvider.get())
        BaseActivity_MembersInjector.injectDispatcherProvider(instance,
            singletonCImpl.dispatcherProvider.get())
        BaseActivity_MembersInjector.injectRoomDb(instance,
            a_2.a(singletonCImpl.provideIhAppDatabaseProvider))
        BaseActivity_MembersInjector.injectAmpli(instance, singletonCImpl.provideAmpliProvider.get())
        BaseActivity_MembersInjector.injectDeviceInfo(instance, singletonCImpl.deviceInfoProvider.get())
        BaseActivity_MembersInjector.injectAppKeys(instance, singletonCImpl.appKeysProvider.get())
        BaseActivity_MembersInjector.injectFfClient(instance,
            singletonCImpl.featureFlagClientProvider.get())
        return instance
      }

      /**
       * Gets the nav graph builder alone, assigned directly to its property.
       */
      private fun injectPrescriptionsActivity2(instance: PrescriptionsActivity): PrescriptionsActivity
          {
        instance.appNavGraphBuilder = singletonCImpl.appNavGraphBuilderProvider.get()
        return instance
      }

      /**
       * After the base block, ProfileActivity adds two repositories and the insets plugin, in that
       * order.
       */
      private fun injectProfileActivity2(instance: ProfileActivity): ProfileActivity {
        BaseActivity_MembersInjector.injectSpHelperBase(instance,
            singletonCImpl.provideSPHelperProvider.get())
        BaseActivity_MembersInjector.injectAppLevelData(instance,
            singletonCImpl.provideAppLevelDataProvider.get())
        BaseActivity_MembersInjector.injectSessionDataRepository(instance,
            singletonCImpl.bindSessionRepositoryProvider.get())
        BaseActivity_MembersInjector.injectSessionManager(instance,
            singletonCImpl.provideSessionManagerProvider.get())
        BaseActivity_MembersInjector.injectCoreFoundationSessionManager(instance,
            singletonCImpl.bindSessionManagerProvider.get())
        BaseActivity_MembersInjector.injectAppConfig(instance, singletonCImpl.appConfigProvider.get())
        BaseActivity_MembersInjector.injectDispatcherProvider(instance,
            singletonCImpl.dispatcherProvider.get())
        BaseActivity_MembersInjector.injectRoomDb(instance,
            a_2.a(singletonCImpl.provideIhAppDatabaseProvider))
        BaseActivity_MembersInjector.injectAmpli(instance, singletonCImpl.provideAmpliProvider.get())
        BaseActivity_MembersInjector.injectDeviceInfo(instance, singletonCImpl.deviceInfoProvider.get())
        BaseActivity_MembersInjector.injectAppKeys(instance, singletonCImpl.appKeysProvider.get())
        BaseActivity_MembersInjector.injectFfClient(instance,
            singletonCImpl.featureFlagClientProvider.get())
        ProfileActivity_MembersInjector.injectRemoteRepo(instance,
            singletonCImpl.remoteRepoProvider.get())
        // careTeamRepoProvider is read only here, for ProfileActivity.
        ProfileActivity_MembersInjector.injectCareTeamRepo(instance,
            singletonCImpl.careTeamRepoProvider.get())
        // Unlike PaymentActivity, which assigns globalInsets directly, this activity receives the
        // same plugin through its MembersInjector helper.
        ProfileActivity_MembersInjector.injectGlobalInsets(instance,
            singletonCImpl.edgeToEdgeActivityLifecyclePluginProvider.get())
        return instance
      }

      /**
       * Runs the base block and then only the Snowplow helper, the same helper that
       * NurseHotlineActivity gets.
       */
      private fun injectReasonVisitActivity2(instance: ReasonVisitActivity): ReasonVisitActivity {
        BaseActivity_MembersInjector.injectSpHelperBase(instance,
            singletonCImpl.provideSPHelperProvider.get())
        BaseActivity_MembersInjector.injectAppLevelData(instance,
            singletonCImpl.provideAppLevelDataProvider.get())
        BaseActivity_MembersInjector.injectSessionDataRepository(instance,
            singletonCImpl.bindSessionRepositoryProvider.get())
        BaseActivity_MembersInjector.injectSessionManager(instance,
            singletonCImpl.provideSessionManagerProvider.get())
        BaseActivity_MembersInjector.injectCoreFoundationSessionManager(instance,
            singletonCImpl.bindSessionManagerProvider.get())
        BaseActivity_MembersInjector.injectAppConfig(instance, singletonCImpl.appConfigProvider.get())
        BaseActivity_MembersInjector.injectDispatcherProvider(instance,
            singletonCImpl.dispatcherProvider.get())
        BaseActivity_MembersInjector.injectRoomDb(instance,
            a_2.a(singletonCImpl.provideIhAppDatabaseProvider))
        BaseActivity_MembersInjector.injectAmpli(instance, singletonCImpl.provideAmpliProvider.get())
        BaseActivity_MembersInjector.injectDeviceInfo(instance, singletonCImpl.deviceInfoProvider.get())
        BaseActivity_MembersInjector.injectAppKeys(instance, singletonCImpl.appKeysProvider.get())
        BaseActivity_MembersInjector.injectFfClient(instance,
            singletonCImpl.featureFlagClientProvider.get())
        ReasonVisitActivity_MembersInjector.injectSnowplowHelper(instance, singletonCImpl.snowplowHelper())
        return instance
      }

      /**
       * Gets the nav graph builder alone, by direct assignment.
       */
      private fun injectScreenNavigationActivity2(instance: ScreenNavigationActivity):
          ScreenNavigationActivity {
        instance.appNavGraphBuilder = singletonCImpl.appNavGraphBuilderProvider.get()
        return instance
      }

      /**
       * Gets the nav graph builder alone, by direct assignment. Six methods in this class take
       * this direct-assignment path, and five of them set only this one property.
       */
      private fun injectServiceDeliveryListActivity2(instance: ServiceDeliveryListActivity):
          ServiceDeliveryListActivity {
        instance.appNavGraphBuilder = singletonCImpl.appNavGraphBuilderProvider.get()
        return instance
      }

      /**
       * Runs the base block and then sets the unified app helper. unifiedAppHelperProvider is read
       * only for this activity.
       */
      private fun injectSignupSuccessActivity2(instance: SignupSuccessActivity): SignupSuccessActivity {
        BaseActivity_MembersInjector.injectSpHelperBase(instance,
            singletonCImpl.provideSPHelperProvider.get())
        BaseActivity_MembersInjector.injectAppLevelData(instance,
            singletonCImpl.provideAppLevelDataProvider.get())
        BaseActivity_MembersInjector.injectSessionDataRepository(instance,
            singletonCImpl.bindSessionRepositoryProvider.get())
        BaseActivity_MembersInjector.injectSessionManager(instance,
            singletonCImpl.provideSessionManagerProvider.get())
        BaseActivity_MembersInjector.injectCoreFoundationSessionManager(instance,
            singletonCImpl.bindSessionManagerProvider.get())
        BaseActivity_MembersInjector.injectAppConfig(instance, singletonCImpl.appConfigProvider.get())
        BaseActivity_MembersInjector.injectDispatcherProvider(instance,
            singletonCImpl.dispatcherProvider.get())
        BaseActivity_MembersInjector.injectRoomDb(instance,
            a_2.a(singletonCImpl.provideIhAppDatabaseProvider))
        BaseActivity_MembersInjector.injectAmpli(instance, singletonCImpl.provideAmpliProvider.get())
        BaseActivity_MembersInjector.injectDeviceInfo(instance, singletonCImpl.deviceInfoProvider.get())
        BaseActivity_MembersInjector.injectAppKeys(instance, singletonCImpl.appKeysProvider.get())
        BaseActivity_MembersInjector.injectFfClient(instance,
            singletonCImpl.featureFlagClientProvider.get())
        // This is the only subclass field of SignupSuccessActivity. It is set last, after all the
        // shared base fields.
        SignupSuccessActivity_MembersInjector.injectUnifiedAppHelper(instance,
            singletonCImpl.unifiedAppHelperProvider.get())
        return instance
      }
    }
}
