/*
 * Supplies view model dependencies for the app's Hilt and Dagger setup. A view-model-level
 * component keeps one provider field per screen view model and gathers them into a single map
 * keyed by class key names. It also builds a few helper objects on request from singleton-level
 * providers, all reached through a SingletonCImpl reference held in a lateinit field. That field
 * and all 28 provider fields must be assigned before any method here runs. SwitchingProvider
 * bundles the singleton, activity-retained and view model components with an integer id, and its
 * companion hands two of those references to static callers.
 */
package com.ralbevio.grandrounds

import android.content.Context
import androidx.lifecycle.ViewModel
import com.ralbevio.grandrounds.presentation.benefits.BenefitsVM_HiltModules_BindsModule_Binds_LazyMapKey
import com.ralbevio.grandrounds.presentation.claimsSupport.screens.caseLanding.ClaimsSupportCaseLandingViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import com.ralbevio.grandrounds.presentation.claimsSupport.screens.caseLanding.caseDetails.ClaimsSupportCaseDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import com.ralbevio.grandrounds.presentation.claimsSupport.screens.uploadDocuments.ClaimsSupportUploadDocumentsViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import com.ralbevio.grandrounds.presentation.coaching.CoachingFocusAreasViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import com.ralbevio.grandrounds.presentation.communities.dataCollection.CommunityMemberIntakeVM_HiltModules_BindsModule_Binds_LazyMapKey
import com.ralbevio.grandrounds.presentation.coverage.CoverageDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import com.ralbevio.grandrounds.presentation.coverage.CoverageViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import com.ralbevio.grandrounds.presentation.deepLinkHandler.DeepLinkViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import com.ralbevio.grandrounds.presentation.findCareRecommendation.FindCareRecommendationVM_HiltModules_BindsModule_Binds_LazyMapKey
import com.ralbevio.grandrounds.presentation.findcare.FindCareSearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import com.ralbevio.grandrounds.presentation.findcare.FindCareViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import com.ralbevio.grandrounds.presentation.findcare.results.CostEstimateViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import com.ralbevio.grandrounds.presentation.findcare.results.FindCareProviderDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import com.ralbevio.grandrounds.presentation.findcare.results.FindCareResultsViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import com.ralbevio.grandrounds.presentation.flexibleRegistration.screens.enrollment.customerSelection.WorkflowCustomerSelectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import com.ralbevio.grandrounds.presentation.flexibleRegistration.screens.enrollment.insurance.WorkflowInsuranceSelectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import com.ralbevio.grandrounds.presentation.memberForms.MemberFormsVM_HiltModules_BindsModule_Binds_LazyMapKey
import com.ralbevio.grandrounds.presentation.nativeHome.NativeHomeVM_HiltModules_BindsModule_Binds_LazyMapKey
import com.ralbevio.grandrounds.presentation.nativeHome.profile.ProfileVM_HiltModules_BindsModule_Binds_LazyMapKey
import com.ralbevio.grandrounds.presentation.nativeHome.tabs.MeViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import com.ralbevio.grandrounds.presentation.nativeHome.tabs.NativeActivityViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import com.ralbevio.grandrounds.presentation.nativeHome.tabs.home.CareTeamViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import com.ralbevio.grandrounds.presentation.nativeHome.tabs.home.HomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import com.ralbevio.grandrounds.presentation.nativeHome.tabs.home.analytics.HomeAnalyticsEvents
import com.ralbevio.grandrounds.presentation.openenrollment.OpenEnrollmentVM_HiltModules_BindsModule_Binds_LazyMapKey
import com.ralbevio.grandrounds.presentation.splash.SplashVM_HiltModules_BindsModule_Binds_LazyMapKey
import com.ralbevio.grandrounds.presentation.universalLogin.UniversalWebAuthViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import com.ralbevio.grandrounds.presentation.workflow.WorkflowViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import di.ZoomHelperDependencyFactory
import featureflags.FeatureFlagClient
import zoom.ZoomCameraHelper
import zoom.ZoomRoomHelper

/**
 * Outer container whose only member is the nested ViewModelCImpl; it holds no state of its own.
 */
class DaggerRootApplication_HiltComponents_SingletonC {

  /**
   * Extends RootApplication_HiltComponents.ViewModelC and overrides getHiltViewModelMap. Its three
   * extra factory methods call a constructor each time, so every call returns a new object and
   * nothing is cached.
   */
  class ViewModelCImpl : RootApplication_HiltComponents.ViewModelC() {
    /**
     * Each of these 28 fields is typed vz.d<Any> and is read by getHiltViewModelMap. Because they
     * are lateinit, reading one before it is assigned throws UninitializedPropertyAccessException,
     * so a new view model needs both a field here and a matching builder entry in that method.
     */
    internal lateinit var benefitsVMProvider: vz.d<Any>
    internal lateinit var careTeamViewModelProvider: vz.d<Any>
    internal lateinit var claimsSupportCaseDetailsViewModelProvider: vz.d<Any>
    internal lateinit var claimsSupportCaseLandingViewModelProvider: vz.d<Any>
    internal lateinit var claimsSupportUploadDocumentsViewModelProvider: vz.d<Any>
    internal lateinit var coachingFocusAreasViewModelProvider: vz.d<Any>
    internal lateinit var communityMemberIntakeVMProvider: vz.d<Any>
    internal lateinit var costEstimateViewModelProvider: vz.d<Any>
    internal lateinit var coverageDetailsViewModelProvider: vz.d<Any>
    internal lateinit var coverageViewModelProvider: vz.d<Any>
    internal lateinit var deepLinkViewModelProvider: vz.d<Any>
    internal lateinit var findCareProviderDetailsViewModelProvider: vz.d<Any>
    internal lateinit var findCareRecommendationVMProvider: vz.d<Any>
    internal lateinit var findCareResultsViewModelProvider: vz.d<Any>
    internal lateinit var findCareSearchViewModelProvider: vz.d<Any>
    internal lateinit var findCareViewModelProvider: vz.d<Any>
    internal lateinit var homeViewModelProvider: vz.d<Any>
    internal lateinit var meViewModelProvider: vz.d<Any>
    internal lateinit var memberFormsVMProvider: vz.d<Any>
    internal lateinit var nativeActivityViewModelProvider: vz.d<Any>
    internal lateinit var nativeHomeVMProvider: vz.d<Any>
    internal lateinit var openEnrollmentVMProvider: vz.d<Any>
    internal lateinit var profileVMProvider: vz.d<Any>
    internal lateinit var splashVMProvider: vz.d<Any>
    internal lateinit var universalWebAuthViewModelProvider: vz.d<Any>
    internal lateinit var workflowCustomerSelectionViewModelProvider: vz.d<Any>
    internal lateinit var workflowInsuranceSelectionViewModelProvider: vz.d<Any>
    internal lateinit var workflowViewModelProvider: vz.d<Any>
    /**
     * Always the same object as this; it is set during construction, so it holds its value before
     * any lateinit field is assigned.
     */
    private val viewModelCImpl: ViewModelCImpl = this
    /**
     * Source of the app context, analytics, feature flag and zoom helper module used by the three
     * factory methods; reading it before assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var singletonCImpl: SingletonCImpl
    private lateinit var activityRetainedCImpl: ActivityRetainedCImpl

    // Maps each view model's class key name to its provider.
    override fun getHiltViewModelMap(): Map<Class<*>, g60.a_2<ViewModel>> {
      // The argument 28 matches the 28 entries added below, one for each provider field.
      val builder = b5.d1_2.b<String, Any>(28)
      // Keys are the String constant lazyClassKeyName from each view model's LazyMapKey type, not
      // Class objects, which is why the builder is typed String to Any. Entries follow the
      // alphabetical order of the view model class names.
      builder.b(BenefitsVM_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, benefitsVMProvider)
      builder.b(CareTeamViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
          careTeamViewModelProvider)
      builder.b(ClaimsSupportCaseDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
          claimsSupportCaseDetailsViewModelProvider)
      builder.b(ClaimsSupportCaseLandingViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
          claimsSupportCaseLandingViewModelProvider)
      builder.b(ClaimsSupportUploadDocumentsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
          claimsSupportUploadDocumentsViewModelProvider)
      builder.b(CoachingFocusAreasViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
          coachingFocusAreasViewModelProvider)
      builder.b(CommunityMemberIntakeVM_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
          communityMemberIntakeVMProvider)
      builder.b(CostEstimateViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
          costEstimateViewModelProvider)
      builder.b(CoverageDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
          coverageDetailsViewModelProvider)
      builder.b(CoverageViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
          coverageViewModelProvider)
      builder.b(DeepLinkViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
          deepLinkViewModelProvider)
      builder.b(FindCareProviderDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
          findCareProviderDetailsViewModelProvider)
      builder.b(FindCareRecommendationVM_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
          findCareRecommendationVMProvider)
      builder.b(FindCareResultsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
          findCareResultsViewModelProvider)
      builder.b(FindCareSearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
          findCareSearchViewModelProvider)
      builder.b(FindCareViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
          findCareViewModelProvider)
      // Nothing here checks that a key is paired with the field of the same view model. A key
      // paired with the wrong field would map that view model's name to another view model's
      // provider.
      builder.b(HomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, homeViewModelProvider)
      builder.b(MeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, meViewModelProvider)
      builder.b(MemberFormsVM_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, memberFormsVMProvider)
      builder.b(NativeActivityViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
          nativeActivityViewModelProvider)
      builder.b(NativeHomeVM_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, nativeHomeVMProvider)
      builder.b(OpenEnrollmentVM_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, openEnrollmentVMProvider)
      builder.b(ProfileVM_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, profileVMProvider)
      builder.b(SplashVM_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, splashVMProvider)
      builder.b(UniversalWebAuthViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
          universalWebAuthViewModelProvider)
      builder.b(WorkflowCustomerSelectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
          workflowCustomerSelectionViewModelProvider)
      builder.b(WorkflowInsuranceSelectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
          workflowInsuranceSelectionViewModelProvider)
      builder.b(WorkflowViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
          workflowViewModelProvider)
      // The result of builder.a() is passed straight to vz.c_2 and is not stored. Each call starts
      // from a new builder, so the map reflects the provider fields as they are at the time of the
      // call.
      val providersByKey: b5.q2_2 = builder.a()
      // Because generic types are erased, this cast checks at runtime only that vz.c_2's result is
      // a Map. Key and value types are not checked here, hence the suppressed UNCHECKED_CAST
      // warning.
      @Suppress("UNCHECKED_CAST")
      return vz.c_2(providersByKey) as Map<Class<*>, g60.a_2<ViewModel>>
    }

    /**
     * Builds a new HomeAnalyticsEvents on each call from two singleton-level providers. The casts
     * to jb.b_2 and FeatureFlagClient throw ClassCastException if a provider yields another type.
     */
    fun homeAnalyticsEvents(): HomeAnalyticsEvents {
      return HomeAnalyticsEvents(singletonCImpl.provideAmpliProvider.get() as jb.b_2,
          singletonCImpl.featureFlagClientProvider.get() as FeatureFlagClient)
    }

    /**
     * Builds a new ZoomCameraHelper on each call from the app Context and the result of
     * ZoomHelperDependencyFactory.provide. That factory takes the module returned by the static
     * SingletonCImpl.getZoomHelperDependencyModule for this component's singletonCImpl.
     */
    fun zoomCameraHelper(): ZoomCameraHelper {
      return ZoomCameraHelper(singletonCImpl.appContextProvider.get() as Context,
          ZoomHelperDependencyFactory.provide(SingletonCImpl.getZoomHelperDependencyModule(singletonCImpl)))
    }

    /**
     * Built the same way as zoomCameraHelper but for ZoomRoomHelper. The factory call runs again
     * here, so each helper gets the result of its own provide call.
     */
    fun zoomRoomHelper(): ZoomRoomHelper {
      return ZoomRoomHelper(singletonCImpl.appContextProvider.get() as Context,
          ZoomHelperDependencyFactory.provide(SingletonCImpl.getZoomHelperDependencyModule(singletonCImpl)))
    }

    /**
     * Implements vz.d<Any> and carries the three component references plus an integer id, all
     * fixed at construction.
     */
    class SwitchingProvider(
        private val singletonCImpl: SingletonCImpl,
        private val activityRetainedCImpl: ActivityRetainedCImpl,
        private val viewModelCImpl: ViewModelCImpl,
        id: Int
    ) : vz.d<Any> {
      /**
       * The id is copied into a private val, so it never changes for the provider's lifetime. Two
       * instances built with the same references differ only by this value.
       */
      private val id: Int = id

      companion object {
        @JvmStatic
        fun getSingletonCImpl(instance: SwitchingProvider): SingletonCImpl = instance.singletonCImpl

        /**
         * Returns the ViewModelCImpl the instance was created with; activityRetainedCImpl has no
         * matching accessor in this companion.
         */
        @JvmStatic
        fun getViewModelCImpl(instance: SwitchingProvider): ViewModelCImpl = instance.viewModelCImpl
      }
    }
  }
}
