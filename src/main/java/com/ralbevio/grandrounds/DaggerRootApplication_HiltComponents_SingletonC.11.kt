/*
 * Supplies assisted factories for screen view models from inside the view-model component. A
 * SwitchingProvider is built with an integer id, and each call to its get method picks, by that
 * id, a freshly made factory object. A caller hands a screen state to the factory's untyped
 * create, which casts it to that case's state type and forwards it to a typed create that builds
 * the view model. The typed create pulls every dependency at call time, either from singletonCImpl
 * or from the enclosing view-model component. singletonCImpl values come from providers read
 * through get and cast, or from use-case methods called once per build. The view-model component
 * supplies the saved state handle, the Zoom helpers and factoryProvider142. Ids 100 through 177
 * are handled here, and any other id ends in an AssertionError, so provider ids, factory
 * interfaces and state classes must stay paired exactly as listed.
 */
package com.ralbevio.grandrounds

import analytics.Ampli
import android.content.Context
import appointmentduration.PickAppointmentDurationState
import appointmenttimes.PreferredAppointmentTimesState
import chat.ChatClientConnectionStateManager
import chat.ConversationManager
import com.ralbevio.feature.actioncenter.overflow.OverflowPageViewModel
import com.ralbevio.feature.messaging.presentation.conversation.visitconfirmation.ScheduledVisitConfirmationViewModel
import com.ralbevio.feature.messaging.presentation.conversation.wellnessonboarding.WellnessOnboardingViewModel
import com.ralbevio.feature.messaging.presentation.devmenu.MessagingDeveloperMenuViewModel
import com.ralbevio.feature.payment.presentation.paymentmethod.settings.PaymentMethodViewModel
import com.ralbevio.feature.payment.presentation.paymentmethod.wizard.WizardPaymentMethodViewModel
import com.ralbevio.feature.pharmacy.medicinecabinet.presentation.details.MedicineDetailsViewModel
import com.ralbevio.feature.pharmacy.medicinecabinet.presentation.main.MedicineCabinetOverviewViewModel
import com.ralbevio.feature.postvisit.prescriptions.presentation.details.PrescriptionDetailsViewModel
import com.ralbevio.feature.postvisit.prescriptions.presentation.fullhistory.PrescriptionsFullHistoryViewModel
import com.ralbevio.feature.postvisit.prescriptions.presentation.main.PrescriptionsOverviewViewModel
import com.ralbevio.feature.postvisit.vitals.presentation.details.VitalsDetailsListViewModel
import com.ralbevio.feature.postvisit.vitals.presentation.main.VitalsOverviewViewModel
import com.ralbevio.feature.providerchoice.openenrollment.comparison.OpenEnrollmentPlanComparisonViewmodel
import com.ralbevio.feature.providerchoice.openenrollment.landing.OpenEnrollmentLandingViewmodel
import com.ralbevio.feature.screennavigation.presentation.location.LocationViewModel
import com.ralbevio.feature.screennavigation.presentation.main.ScreenNavigationViewModel
import com.ralbevio.feature.servicedeliverylist.ServiceDeliveryListActivityViewModel
import com.ralbevio.feature.servicedeliverylist.ServiceDeliveryListViewModel
import com.ralbevio.feature.videocall.presentation.VideoCallViewModel
import com.ralbevio.feature.videocall.presentation.permissions.PermissionsCheckViewModel
import com.ralbevio.feature.videocall.presentation.video.VideoViewModel
import com.ralbevio.feature.videocall.presentation.waitingroom.WaitingRoomViewModel
import com.ralbevio.feature.visits.presentation.appointments.detail.VisitDetailViewModel
import com.ralbevio.feature.visits.presentation.listing.VisitsListingViewModel
import com.ralbevio.feature.visits.presentation.main.VisitsViewModel
import com.ralbevio.feature.wizard.presentation.WizardViewModel
import com.ralbevio.feature.wizard.presentation.medicaloverview.MedicalOverviewViewModel
import com.ralbevio.feature.wizard.presentation.medicalrecordslocation.MedicalRecordsLocationViewModel
import com.ralbevio.feature.wizard.presentation.medicalreleaseformpage.MedicalReleaseFormPageViewModel
import com.ralbevio.feature.wizard.presentation.medicationlistpage.MedicationListPageViewModel
import com.ralbevio.feature.wizard.presentation.medicationssearchpage.MedicationsSearchPageViewModel
import com.ralbevio.feature.wizard.presentation.migrationstatuspage.MigrationStatusPageViewModel
import com.ralbevio.feature.wizard.presentation.mtmschedulingsplashscreen.MtmSchedulingSplashScreenViewModel
import com.ralbevio.feature.wizard.presentation.multichoicepage.MultiChoicePageViewModel
import com.ralbevio.feature.wizard.presentation.noexistingallergiespage.NoExistingAllergiesPageViewModel
import com.ralbevio.feature.wizard.presentation.patientselectionpage.PatientSelectionPageViewModel
import com.ralbevio.feature.wizard.presentation.pharmacycostconfirmation.PharmacyCostConfirmationViewModel
import com.ralbevio.feature.wizard.presentation.pharmacycostreviewmedication.PharmacyCostReviewMedicationViewModel
import com.ralbevio.feature.wizard.presentation.pharmacycostsplashscreen.PharmacyCostSplashScreenViewModel
import com.ralbevio.feature.wizard.presentation.pharmacycostswitchmedication.PharmacyCostSwitchMedicationViewModel
import com.ralbevio.feature.wizard.presentation.pharmacyresultspage.PharmacyResultsPageViewModel
import com.ralbevio.feature.wizard.presentation.pharmacysearchpage.PharmacySearchPageViewModel
import com.ralbevio.feature.wizard.presentation.phonenumberpage.PhoneNumberPageViewModel
import com.ralbevio.feature.wizard.presentation.phoneverificationpage.PhoneVerificationPageViewModel
import com.ralbevio.feature.wizard.presentation.pickappointmentduration.PickAppointmentDurationViewModel
import com.ralbevio.feature.wizard.presentation.pickproviderlocation.PickProviderLocationViewModel
import com.ralbevio.feature.wizard.presentation.practitionerdetail.PractitionerDetailViewModel
import com.ralbevio.feature.wizard.presentation.practitionerlist.PractitionerListViewModel
import com.ralbevio.feature.wizard.presentation.practitionerlistv2.PractitionerListV2ViewModel
import com.ralbevio.feature.wizard.presentation.practitionerstatus.PractitionerStatusViewModel
import com.ralbevio.feature.wizard.presentation.preferredappointmenttimes.PreferredAppointmentTimesViewModel
import com.ralbevio.feature.wizard.presentation.preferredlabsavedpage.PreferredLabSavedPageViewModel
import com.ralbevio.feature.wizard.presentation.presentationallayout.PresentationalLayoutViewModel
import com.ralbevio.feature.wizard.presentation.promptpage.PromptPageViewModel
import com.ralbevio.feature.wizard.presentation.providerpreferences.ProviderPreferencesViewModel
import com.ralbevio.feature.wizard.presentation.redirectpage.RedirectPageViewModel
import com.ralbevio.feature.wizard.presentation.reportmedicationspage.ReportMedicationsPageViewModel
import com.ralbevio.feature.wizard.presentation.returningpatient.ReturningPatientViewModel
import com.ralbevio.feature.wizard.presentation.sexpage.SexPageViewModel
import com.ralbevio.feature.wizard.presentation.sliderpage.SliderPageViewModel
import com.ralbevio.feature.wizard.presentation.sponsorselectionpage.SponsorSelectionPageViewModel
import com.ralbevio.feature.wizard.presentation.symptoms.SymptomsViewModel
import com.ralbevio.feature.wizard.presentation.symptomslistpage.SymptomsListPageViewModel
import com.ralbevio.feature.wizard.presentation.taskpromptpage.TaskPromptPageViewModel
import com.ralbevio.feature.wizard.presentation.tokenrefreshpage.TokenRefreshPageViewModel
import com.ralbevio.feature.wizard.presentation.urgentcareselectionpage.UrgentCareSelectionPageViewModel
import com.ralbevio.feature.wizard.presentation.usstatepage.UsStatePageViewModel
import com.ralbevio.feature.wizard.presentation.videopreviewpage.VideoPreviewPageViewModel
import com.ralbevio.feature.wizard.presentation.walmartwellnesslanding.WalmartWellnessLandingViewModel
import com.ralbevio.grandrounds.data.AppLevelData
import com.ralbevio.grandrounds.data.repositories.RemoteRepo
import com.ralbevio.grandrounds.data.sp.SPHelper
import com.ralbevio.grandrounds.features.insurance.presentation.spending.RxSpendingViewmodel
import com.ralbevio.grandrounds.presentation.maintanance.MaintenanceViewModel
import com.ralbevio.grandrounds.presentation.migration.MigrationViewModel
import com.ralbevio.grandrounds.presentation.nativeHome.family.addMemberSuccess.WorkflowAddMemberSuccessViewModel
import com.ralbevio.grandrounds.presentation.nativeHome.family.caregiver.SelfAttestCaregiverViewModel
import com.ralbevio.grandrounds.presentation.nativeHome.notificationSettings.NotificationSettingsViewModel
import com.ralbevio.grandrounds.presentation.signup.PostAuthenticationStepsViewModel
import config.AppConfig
import core.CoreFoundationSessionManager
import devmenu.MessagingDeveloperMenuFactory
import devmenu.MessagingDeveloperMenuState
import dispatchers.DispatcherProvider
import featureflags.FeatureFlagClient
import io.ScreenNavigationState
import l70.e0_2
import location.LocationState
import medicaloverview.MedicalOverviewState
import medicalrecordslocation.MedicalRecordsLocationState
import medicalreleaseform.MedicalReleaseFormPageState
import medicationlist.MedicationListPageState
import medicationssearch.MedicationsSearchPageState
import medicinecabinet.MedicineCabinetOverviewState
import medicinedetails.MedicineDetailsState
import migrationstatus.MigrationStatusPageState
import mtmschedulingsplash.MtmSchedulingSplashScreenState
import multichoice.MultiChoicePageState
import noexistingallergies.NoExistingAllergiesState
import openenrollmentcomparison.OpenEnrollmentPlanComparisonState
import openenrollmentlanding.OpenEnrollmentLandingState
import overflow.OverflowPageState
import patientselection.PatientSelectionPageState
import paymentmethod.PaymentMethodState
import permissions.PermissionsCheckState
import pharmacycostconfirmation.PharmacyCostConfirmationState
import pharmacycostreview.PharmacyCostReviewMedicationState
import pharmacycostsplash.PharmacyCostSplashScreenState
import pharmacycostswitch.PharmacyCostSwitchMedicationState
import pharmacyresults.PharmacyResultsPageState
import pharmacysearch.PharmacySearchPageState
import phonenumber.PhoneNumberPageState
import phoneverification.PhoneVerificationPageState
import practitionerdetail.PractitionerDetailState
import practitionerlist.PractitionerListState
import practitionerlistv2.PractitionerListV2State
import practitionerstatus.PractitionerStatusState
import preferredlab.SavedPageState
import prescriptiondetails.PrescriptionDetailsState
import prescriptionhistory.PrescriptionsFullHistoryState
import prescriptionsoverview.PrescriptionsOverviewState
import presentationallayout.LayoutState
import promptpage.PromptState
import providerlocation.PickProviderLocationState
import providerpreferences.ProviderPreferencesState
import redirectpage.RedirectPageState
import reportmedications.ReportMedicationsPageState
import returningpatient.ReturningPatientState
import rn.t
import security.RemoteResultHelper
import servicedelivery.ServiceDeliveryListActivityState
import servicedelivery.ServiceDeliveryListState
import sexpage.SexPageState
import sliderpage.SliderPageState
import sponsorselection.SponsorSearchState
import preferences.CoreSPHelper
import storage.SpStorage
import symptoms.SymptomsState
import symptomslist.SymptomsListPageState
import taskprompt.TaskPromptPageState
import theme.AppBrush
import tokenrefresh.TokenRefreshPageState
import urgentcare.UrgentCareSelectionPageState
import usstate.UsStatePageState
import video.VideoState
import videocall.VideoCallZoomModuleFactory
import videocallflow.VideoCallState
import videopreview.VideoPreviewState
import base.BaseViewModel
import viewmodel.ViewModelFactory2
import visitconfirmation.ConfirmationState
import visitdetail.VisitDetailState
import visits.VisitsState
import visitslisting.VisitsListingState
import vitals.VitalsDetailArgs
import vitalsdetails.DetailsPagerFactory
import vitalsdetails.VitalsDetailPagerFactory
import vitalsdetailslist.VitalsDetailsListState
import vitalsoverview.VitalsOverviewState
import vz.d
import waitingroom.WaitingRoomState
import wellnesslanding.WalmartWellnessLandingState
import wellnessonboarding.OnboardingState
import wizard.DisabledState
import wizardpayment.WizardPaymentMethodState

/**
 * Outer holder class; the only member shown is the nested view-model component that carries the
 * id-switched factory wiring below.
 */
class DaggerRootApplication_HiltComponents_SingletonC {

  /**
   * Per-view-model component: factories made through its SwitchingProvider read savedStateHandle,
   * zoomRoomHelper, zoomCameraHelper and factoryProvider142 from this instance, so each view model
   * is built against the component that owns the provider, not a global one.
   */
  class ViewModelComponentImpl : RootApplication_HiltComponents.ViewModelC() {
    /**
     * Holds the provider whose result case 169 needs for its pager factory; being lateinit, it has
     * to be assigned before that factory's create is first called.
     */
    internal lateinit var factoryProvider142: d

    /**
     * One class stands in for many factory providers: the id given at construction is a val, so it
     * fixes for good which factory get returns, and the two component references are kept so that
     * dependencies are resolved lazily at create time rather than when the provider is made.
     */
    class SwitchingProvider(
      private val singletonCImpl: SingletonCImpl,
      private val viewModelComponent: ViewModelComponentImpl,
      private val id: Int
    ) : d {
      /**
       * Delegates to get1 and returns Any, so the result has to be cast to the factory interface
       * that matches the id; a mismatched cast fails with ClassCastException there. An id below
       * 100 or above 177, for example 99 or 178, reaches the else branch and throws an
       * AssertionError carrying that id.
       */
      override fun get(): Any = get1()

      // Assisted view model factories for provider ids 100 to 177.
      private fun get1(): Any = when(id) {
        // Each branch evaluates an object expression, so every get call returns a new factory
        // instance rather than a shared one; the factory has no fields of its own and reaches
        // singletonCImpl and viewModelComponent through the enclosing provider.
        100 -> object : ViewModelFactory2 {

            // Untyped entry point required by ViewModelFactory2: the as cast throws
            // ClassCastException unless input is a LocationState. For example, a LocationState
            // yields a LocationViewModel, while a MedicalOverviewState throws before any
            // dependency is requested.
            public override fun create(input: Any): BaseViewModel {
              // The cast makes the argument's static type LocationState, so overload resolution
              // picks the typed create below; without the cast the argument stays Any and this
              // call would resolve to the same method and recurse until the stack overflows.
              return create(input as LocationState)
            }

            // Builds a new LocationViewModel on every call; the use case comes from
            // singletonCImpl, while the saved state handle is read from the view-model component,
            // the same split most factories below follow.
            public fun create(state: LocationState): LocationViewModel =
                LocationViewModel(state,
                singletonCImpl.endUserLocationForCallUseCaseImpl(), viewModelComponent.savedStateHandle)
        }
        // Implements MaintenanceViewModel's own nested Factory rather than ViewModelFactory2, so
        // the result of get for id 101 must be cast to that nested type, and the input must be a
        // MaintenanceViewModel.UiState.
        101 -> object : MaintenanceViewModel.Factory {

            public override fun create(input: Any): BaseViewModel {
              return create(input as MaintenanceViewModel.UiState)
            }

            // The dispatcher is read through its provider's get and cast to DispatcherProvider; if
            // that provider yielded another type, the failure would surface here, when the view
            // model is created, not at startup.
            public fun create(state: MaintenanceViewModel.UiState): MaintenanceViewModel =
                MaintenanceViewModel(state,
                singletonCImpl.getCareTeamPhoneNumberUseCaseImpl(), singletonCImpl.dispatcherProvider.get()
                as DispatcherProvider)
        }
        102 -> object : ViewModelFactory2 {

            public override fun create(input: Any): BaseViewModel {
              return create(input as MedicalOverviewState)
            }

            // Needs only the state and the saved state handle, so creating this view model touches
            // nothing in the singleton component.
            public fun create(state: MedicalOverviewState): MedicalOverviewViewModel =
                MedicalOverviewViewModel(state, viewModelComponent.savedStateHandle)
        }
        103 -> object : ViewModelFactory2 {

            public override fun create(input: Any): BaseViewModel {
              return create(input as MedicalRecordsLocationState)
            }

            // The medical terms use case and the dispatcher are both resolved from singletonCImpl
            // on every create, in constructor order: state first, then the use case, then the
            // dispatcher.
            public fun create(state: MedicalRecordsLocationState): MedicalRecordsLocationViewModel =
                MedicalRecordsLocationViewModel(state, singletonCImpl.getMedicalTermsUseCaseImpl(), singletonCImpl.dispatcherProvider.get()
                as DispatcherProvider)
        }
        104 -> object : ViewModelFactory2 {

            public override fun create(input: Any): BaseViewModel {
              return create(input as MedicalReleaseFormPageState)
            }

            // The two trailing arguments are fixed literals, false and 30, passed identically on
            // every create, and this factory draws no dependency from either component.
            public fun create(initialState: MedicalReleaseFormPageState): MedicalReleaseFormPageViewModel =
                MedicalReleaseFormPageViewModel(initialState, false, 30)
        }
        105 -> object : ViewModelFactory2 {

            public override fun create(input: Any): BaseViewModel {
              return create(input as MedicationListPageState)
            }

            // Same argument shape as the medications search factory in case 106: state,
            // dispatcher, Ampli and saved state handle, in that order, with Ampli read through
            // provideAmpliProvider.
            public fun create(state: MedicationListPageState): MedicationListPageViewModel =
                MedicationListPageViewModel(state, singletonCImpl.dispatcherProvider.get()
                as DispatcherProvider, singletonCImpl.provideAmpliProvider.get()
                as Ampli, viewModelComponent.savedStateHandle)
        }
        106 -> object : ViewModelFactory2 {

            public override fun create(input: Any): BaseViewModel {
              return create(input as MedicationsSearchPageState)
            }

            public fun create(state: MedicationsSearchPageState): MedicationsSearchPageViewModel =
                MedicationsSearchPageViewModel(state, singletonCImpl.dispatcherProvider.get()
                as DispatcherProvider, singletonCImpl.provideAmpliProvider.get()
                as Ampli, viewModelComponent.savedStateHandle)
        }
        107 -> object : ViewModelFactory2 {

            public override fun create(input: Any): BaseViewModel {
              return create(input as MedicineCabinetOverviewState)
            }

            // Besides the state, this takes the application context from appContextProvider, four
            // use-case objects, then the session manager and the feature flag client; all are
            // resolved during this call, so an exception from any one of them propagates and no
            // view model is returned.
            public fun create(state: MedicineCabinetOverviewState): MedicineCabinetOverviewViewModel =
                MedicineCabinetOverviewViewModel(state, singletonCImpl.appContextProvider.get()
                as Context, singletonCImpl.getFamilyMedicineCabinetUseCaseImpl(), singletonCImpl.getFetchMedicationDetailsUseCaseImpl(), singletonCImpl.getPharmacyFAQItemsUseCaseImpl(), singletonCImpl.relatedMembersUseCaseImpl(), singletonCImpl.bindSessionManagerProvider.get()
                as CoreFoundationSessionManager, singletonCImpl.featureFlagClientProvider.get()
                as FeatureFlagClient)
        }
        108 -> object : ViewModelFactory2 {

            public override fun create(input: Any): BaseViewModel {
              return create(input as MedicineDetailsState)
            }

            // Shares getPharmacyFAQItemsUseCaseImpl with case 107; that method is called on each
            // create, so each view model gets whatever it returns at that moment.
            public fun create(state: MedicineDetailsState): MedicineDetailsViewModel =
                MedicineDetailsViewModel(state, singletonCImpl.getPharmacyFAQItemsUseCaseImpl(), singletonCImpl.markPrescriptionInactiveUseCaseImpl())
        }
        // Uses the messaging developer menu's own factory interface; the input must be a
        // MessagingDeveloperMenuState or the cast below throws.
        109 -> object : MessagingDeveloperMenuFactory {

            public override fun create(input: Any): BaseViewModel {
              return create(input as MessagingDeveloperMenuState)
            }

            // The chat connection state manager and the conversation manager come from singleton
            // providers, each cast to its interface; the state is first and the dispatcher last.
            public fun create(state: MessagingDeveloperMenuState): MessagingDeveloperMenuViewModel =
                MessagingDeveloperMenuViewModel(state, singletonCImpl.bindChatClientConnectionStateManagerProvider.get()
                as ChatClientConnectionStateManager,
                singletonCImpl.bindConversationManagerProvider.get() as ConversationManager, singletonCImpl.dispatcherProvider.get()
                as DispatcherProvider)
        }
        110 -> object : ViewModelFactory2 {

            public override fun create(input: Any): BaseViewModel {
              return create(input as MigrationStatusPageState)
            }

            // Here the saved state handle comes before CoreSPHelper, the reverse of the order
            // several other factories use for their extra dependencies, so arguments must follow
            // this constructor rather than a shared pattern.
            public fun create(state: MigrationStatusPageState): MigrationStatusPageViewModel =
                MigrationStatusPageViewModel(state, viewModelComponent.savedStateHandle, singletonCImpl.provideCoreSPHelperProvider.get()
                as CoreSPHelper)
        }
        // Like case 101, this implements a nested Factory and expects the nested UiState as input.
        111 -> object : MigrationViewModel.Factory {

            public override fun create(input: Any): BaseViewModel {
              return create(input as MigrationViewModel.UiState)
            }

            // Six dependencies follow the state: app-level data, a RemoteResultHelper read from
            // provideSecureCredentialManagerProvider, the remote repo, a migration status use
            // case, CoreSPHelper, and the value of provideAppCoroutineScopeProvider cast to e0_2.
            // The provider names and cast types differ, so the casts are what fix the types the
            // view model receives.
            public fun create(state: MigrationViewModel.UiState): MigrationViewModel =
                MigrationViewModel(state, singletonCImpl.provideAppLevelDataProvider.get()
                as AppLevelData,
                singletonCImpl.provideSecureCredentialManagerProvider.get() as RemoteResultHelper,
                singletonCImpl.remoteRepoProvider.get() as RemoteRepo,
                singletonCImpl.getMigrationStatusUseCaseImpl(),
                singletonCImpl.provideCoreSPHelperProvider.get() as CoreSPHelper,
                singletonCImpl.provideAppCoroutineScopeProvider.get() as e0_2)
        }
        112 -> object : ViewModelFactory2 {

            public override fun create(input: Any): BaseViewModel {
              return create(input as MtmSchedulingSplashScreenState)
            }

            // Built from the state alone; case 113 below is the same, with no dependency resolved
            // from either component.
            public fun create(state: MtmSchedulingSplashScreenState): MtmSchedulingSplashScreenViewModel =
                MtmSchedulingSplashScreenViewModel(state)
        }
        113 -> object : ViewModelFactory2 {

            public override fun create(input: Any): BaseViewModel {
              return create(input as MultiChoicePageState)
            }

            public fun create(state: MultiChoicePageState): MultiChoicePageViewModel =
                MultiChoicePageViewModel(state)
        }
        114 -> object : ViewModelFactory2 {

            public override fun create(input: Any): BaseViewModel {
              return create(input as NoExistingAllergiesState)
            }

            // Takes Ampli and the saved state handle after the state, in that order.
            public fun create(state: NoExistingAllergiesState): NoExistingAllergiesPageViewModel =
                NoExistingAllergiesPageViewModel(state, singletonCImpl.provideAmpliProvider.get()
                as Ampli, viewModelComponent.savedStateHandle)
        }
        // Nested Factory of NotificationSettingsViewModel; the input must be its UiState.
        115 -> object : NotificationSettingsViewModel.Factory {

            public override fun create(input: Any): BaseViewModel {
              return create(input as NotificationSettingsViewModel.UiState)
            }

            // Two notification preference use cases, one get and one update, are each resolved per
            // create and passed in that order after the state.
            public fun create(state: NotificationSettingsViewModel.UiState): NotificationSettingsViewModel =
                NotificationSettingsViewModel(state, singletonCImpl.getNotificationSettingsPreferencesUseCaseImpl(), singletonCImpl.updateNotificationSettingsPreferenceUseCaseImpl())
        }
        116 -> object : ViewModelFactory2 {

            public override fun create(input: Any): BaseViewModel {
              return create(input as OpenEnrollmentLandingState)
            }

            // Uses a block body so the context can be read once, passed to t.c, and then reused as
            // a constructor argument; that call happens before any use case or provider is asked
            // for a value.
            public fun create(state: OpenEnrollmentLandingState): OpenEnrollmentLandingViewmodel {
              // Reads the context field straight from applicationContextModule rather than through
              // appContextProvider, the route cases 107 and 120 use.
              val context = singletonCImpl.applicationContextModule.a
              // Checks the application context before it is handed on.
              t.c(context)
              // The context handed to the constructor is the same object just passed to t.c,
              // followed by the open enrollment repository, the care team phone number and
              // availability use cases, the feature flag client and Ampli.
              return OpenEnrollmentLandingViewmodel(state, context,
                singletonCImpl.openEnrollmentRepositoryImpl(), singletonCImpl.getCareTeamPhoneNumberUseCaseImpl(), singletonCImpl.getCareTeamAvailabilityUseCaseImpl(), singletonCImpl.featureFlagClientProvider.get()
                as FeatureFlagClient, singletonCImpl.provideAmpliProvider.get()
                as Ampli)
            }
        }
        117 -> object : ViewModelFactory2 {

            public override fun create(input: Any): BaseViewModel {
              return create(input as OpenEnrollmentPlanComparisonState)
            }

            // Same block-body pattern as case 116: read the context, pass it to t.c, then build
            // the view model.
            public fun create(state: OpenEnrollmentPlanComparisonState): OpenEnrollmentPlanComparisonViewmodel {
              val context = singletonCImpl.applicationContextModule.a
              // Checks the application context before it is handed on.
              t.c(context)
              // Nine arguments follow the state, ending with the account verification repository;
              // the care team availability use case sits late in the list, after the feature flag
              // client, unlike in case 116.
              return OpenEnrollmentPlanComparisonViewmodel(state,
                context,
                singletonCImpl.getOpenEnrollmentUIUseCaseImpl(), singletonCImpl.hasBenefitsUseCaseImpl(),
                singletonCImpl.getCareTeamPhoneNumberUseCaseImpl(),
                singletonCImpl.getPopulationIdUseCaseImpl(),
                singletonCImpl.provideAmpliProvider.get() as Ampli,
                singletonCImpl.featureFlagClientProvider.get() as FeatureFlagClient,
                singletonCImpl.getCareTeamAvailabilityUseCaseImpl(),
                singletonCImpl.accountVerificationRepositoryImpl())
            }
        }
        118 -> object : ViewModelFactory2 {

            public override fun create(input: Any): BaseViewModel {
              return create(input as OverflowPageState)
            }

            // Three action center use cases are resolved per create and passed after the state:
            // the overflow sections lookup, a secondary-action executor and a mark-read use case.
            public fun create(state: OverflowPageState): OverflowPageViewModel =
                OverflowPageViewModel(state, singletonCImpl.getActionCenterOverflowPageSectionsUseCaseImpl(), singletonCImpl.actionCenterExecuteSecondaryActionUseCaseImpl(), singletonCImpl.markActionCenterCardReadUseCaseImpl())
        }
        119 -> object : ViewModelFactory2 {

            public override fun create(input: Any): BaseViewModel {
              return create(input as PatientSelectionPageState)
            }

            // The dispatcher comes before the saved state handle, as in cases 130, 147 and 154.
            public fun create(state: PatientSelectionPageState): PatientSelectionPageViewModel =
                PatientSelectionPageViewModel(state, singletonCImpl.dispatcherProvider.get()
                as DispatcherProvider, viewModelComponent.savedStateHandle)
        }
        120 -> object : ViewModelFactory2 {

            public override fun create(input: Any): BaseViewModel {
              return create(input as PaymentMethodState)
            }

            // Receives the application context through appContextProvider and the dispatcher, then
            // separate get, update and delete payment method use cases, and finally Ampli.
            public fun create(state: PaymentMethodState): PaymentMethodViewModel =
                PaymentMethodViewModel(state, singletonCImpl.appContextProvider.get()
                as Context, singletonCImpl.dispatcherProvider.get() as DispatcherProvider,
                singletonCImpl.getUserPaymentMethodDetailsUseCaseImpl(),
                singletonCImpl.updatePaymentMethodUseCaseImpl(),
                singletonCImpl.deletePaymentMethodUseCaseImpl(), singletonCImpl.provideAmpliProvider.get()
                as Ampli)
        }
        121 -> object : ViewModelFactory2 {

            public override fun create(input: Any): BaseViewModel {
              return create(input as PermissionsCheckState)
            }

            // zoomRoomHelper is called on the view-model component, and the Zoom module object
            // comes from VideoCallZoomModuleFactory.provide applied to
            // singletonCImpl.videoCallZoomModule, both on each create; case 164 builds its view
            // model from the same pair.
            public fun create(state: PermissionsCheckState): PermissionsCheckViewModel =
                PermissionsCheckViewModel(state, viewModelComponent.zoomRoomHelper(), VideoCallZoomModuleFactory.provide(singletonCImpl.videoCallZoomModule))
        }
        122 -> object : ViewModelFactory2 {

            public override fun create(input: Any): BaseViewModel {
              return create(input as PharmacyCostConfirmationState)
            }

            // Cases 122 through 125 share one shape: state plus saved state handle, with no
            // dependency from the singleton component.
            public fun create(state: PharmacyCostConfirmationState): PharmacyCostConfirmationViewModel =
                PharmacyCostConfirmationViewModel(state, viewModelComponent.savedStateHandle)
        }
        123 -> object : ViewModelFactory2 {

            public override fun create(input: Any): BaseViewModel {
              return create(input as PharmacyCostReviewMedicationState)
            }

            public fun create(state: PharmacyCostReviewMedicationState): PharmacyCostReviewMedicationViewModel =
                PharmacyCostReviewMedicationViewModel(state, viewModelComponent.savedStateHandle)
        }
        124 -> object : ViewModelFactory2 {

            public override fun create(input: Any): BaseViewModel {
              return create(input as PharmacyCostSplashScreenState)
            }

            public fun create(state: PharmacyCostSplashScreenState): PharmacyCostSplashScreenViewModel =
                PharmacyCostSplashScreenViewModel(state, viewModelComponent.savedStateHandle)
        }
        125 -> object : ViewModelFactory2 {

            public override fun create(input: Any): BaseViewModel {
              return create(input as PharmacyCostSwitchMedicationState)
            }

            public fun create(state: PharmacyCostSwitchMedicationState): PharmacyCostSwitchMedicationViewModel =
                PharmacyCostSwitchMedicationViewModel(state, viewModelComponent.savedStateHandle)
        }
        126 -> object : ViewModelFactory2 {

            public override fun create(input: Any): BaseViewModel {
              return create(input as PharmacyResultsPageState)
            }

            // Cases 126 and 127 differ only in their state and view model types; both add Ampli
            // and then the saved state handle.
            public fun create(state: PharmacyResultsPageState): PharmacyResultsPageViewModel =
                PharmacyResultsPageViewModel(state, singletonCImpl.provideAmpliProvider.get()
                as Ampli, viewModelComponent.savedStateHandle)
        }
        127 -> object : ViewModelFactory2 {

            public override fun create(input: Any): BaseViewModel {
              return create(input as PharmacySearchPageState)
            }

            public fun create(state: PharmacySearchPageState): PharmacySearchPageViewModel =
                PharmacySearchPageViewModel(state, singletonCImpl.provideAmpliProvider.get()
                as Ampli, viewModelComponent.savedStateHandle)
        }
        128 -> object : ViewModelFactory2 {

            public override fun create(input: Any): BaseViewModel {
              return create(input as PhoneNumberPageState)
            }

            // Adds AppConfig, cast from appConfigProvider, after the saved state handle.
            public fun create(state: PhoneNumberPageState): PhoneNumberPageViewModel =
                PhoneNumberPageViewModel(state, viewModelComponent.savedStateHandle,
                singletonCImpl.appConfigProvider.get() as AppConfig)
        }
        129 -> object : ViewModelFactory2 {

            public override fun create(input: Any): BaseViewModel {
              return create(input as PhoneVerificationPageState)
            }

            public fun create(state: PhoneVerificationPageState): PhoneVerificationPageViewModel =
                PhoneVerificationPageViewModel(state, viewModelComponent.savedStateHandle)
        }
        130 -> object : ViewModelFactory2 {

            public override fun create(input: Any): BaseViewModel {
              return create(input as PickAppointmentDurationState)
            }

            public fun create(state: PickAppointmentDurationState): PickAppointmentDurationViewModel =
                PickAppointmentDurationViewModel(state, singletonCImpl.dispatcherProvider.get()
                as DispatcherProvider, viewModelComponent.savedStateHandle)
        }
        131 -> object : ViewModelFactory2 {

            public override fun create(input: Any): BaseViewModel {
              return create(input as PickProviderLocationState)
            }

            public fun create(state: PickProviderLocationState): PickProviderLocationViewModel =
                PickProviderLocationViewModel(state, viewModelComponent.savedStateHandle)
        }
        // PostAuthenticationStepsViewModel's nested Factory; the input must be its UiState.
        132 -> object : PostAuthenticationStepsViewModel.Factory {

            public override fun create(input: Any): BaseViewModel {
              return create(input as PostAuthenticationStepsViewModel.UiState)
            }

            // Four singleton values follow the state, each read through its provider when the view
            // model is built: app-level data, dispatcher, remote repo and feature flag client.
            public fun create(state: PostAuthenticationStepsViewModel.UiState): PostAuthenticationStepsViewModel =
                PostAuthenticationStepsViewModel(state, singletonCImpl.provideAppLevelDataProvider.get()
                as AppLevelData, singletonCImpl.dispatcherProvider.get()
                as DispatcherProvider,
                singletonCImpl.remoteRepoProvider.get() as RemoteRepo,
                singletonCImpl.featureFlagClientProvider.get() as FeatureFlagClient)
        }
        133 -> object : ViewModelFactory2 {

            public override fun create(input: Any): BaseViewModel {
              return create(input as PractitionerDetailState)
            }

            // Cases 133 and 135 take only the state and Ampli, while cases 134 and 136 need
            // nothing beyond the state.
            public fun create(state: PractitionerDetailState): PractitionerDetailViewModel =
                PractitionerDetailViewModel(state, singletonCImpl.provideAmpliProvider.get()
                as Ampli)
        }
        134 -> object : ViewModelFactory2 {

            public override fun create(input: Any): BaseViewModel {
              return create(input as PractitionerListV2State)
            }

            public fun create(state: PractitionerListV2State): PractitionerListV2ViewModel =
                PractitionerListV2ViewModel(state)
        }
        135 -> object : ViewModelFactory2 {

            public override fun create(input: Any): BaseViewModel {
              return create(input as PractitionerListState)
            }

            public fun create(state: PractitionerListState): PractitionerListViewModel =
                PractitionerListViewModel(state, singletonCImpl.provideAmpliProvider.get()
                as Ampli)
        }
        136 -> object : ViewModelFactory2 {

            public override fun create(input: Any): BaseViewModel {
              return create(input as PractitionerStatusState)
            }

            public fun create(state: PractitionerStatusState): PractitionerStatusViewModel =
                PractitionerStatusViewModel(state)
        }
        137 -> object : ViewModelFactory2 {

            public override fun create(input: Any): BaseViewModel {
              return create(input as PreferredAppointmentTimesState)
            }

            public fun create(state: PreferredAppointmentTimesState): PreferredAppointmentTimesViewModel =
                PreferredAppointmentTimesViewModel(state, viewModelComponent.savedStateHandle)
        }
        138 -> object : ViewModelFactory2 {

            public override fun create(input: Any): BaseViewModel {
              return create(input as SavedPageState)
            }

            public fun create(state: SavedPageState): PreferredLabSavedPageViewModel =
                PreferredLabSavedPageViewModel(state, viewModelComponent.savedStateHandle)
        }
        139 -> object : ViewModelFactory2 {

            public override fun create(input: Any): BaseViewModel {
              return create(input as PrescriptionDetailsState)
            }

            // AppBrush is constructed inline, so each PrescriptionDetailsViewModel gets its own
            // AppBrush instance. The care team use case, phone number and availability follow, the
            // same three that cases 141, 148 and 166 pass.
            public fun create(state: PrescriptionDetailsState): PrescriptionDetailsViewModel =
                PrescriptionDetailsViewModel(state, singletonCImpl.getPrescriptionDetailsUseCaseImpl(),
                AppBrush(), singletonCImpl.getCareTeamUseCaseImpl(),
                singletonCImpl.getCareTeamPhoneNumberUseCaseImpl(),
                singletonCImpl.getCareTeamAvailabilityUseCaseImpl(),
                singletonCImpl.provideAmpliProvider.get() as Ampli,
                singletonCImpl.featureFlagClientProvider.get() as FeatureFlagClient)
        }
        140 -> object : ViewModelFactory2 {

            public override fun create(input: Any): BaseViewModel {
              return create(input as PrescriptionsFullHistoryState)
            }

            // The pager comes from prescriptionSummaryPagerImpl, requested once per view model; in
            // this constructor the saved state handle sits before Ampli.
            public fun create(state: PrescriptionsFullHistoryState): PrescriptionsFullHistoryViewModel =
                PrescriptionsFullHistoryViewModel(state, singletonCImpl.prescriptionSummaryPagerImpl(), singletonCImpl.dispatcherProvider.get()
                as DispatcherProvider, viewModelComponent.savedStateHandle,
                singletonCImpl.provideAmpliProvider.get() as Ampli)
        }
        141 -> object : ViewModelFactory2 {

            public override fun create(input: Any): BaseViewModel {
              return create(input as PrescriptionsOverviewState)
            }

            // Eleven arguments: besides a fresh AppBrush and the care team trio, it receives the
            // related members use case, the dispatcher, Ampli and the feature flag client, with
            // the session manager last.
            public fun create(state: PrescriptionsOverviewState): PrescriptionsOverviewViewModel =
                PrescriptionsOverviewViewModel(state, singletonCImpl.getPrescriptionsSummaryUseCaseImpl(),
                AppBrush(), singletonCImpl.getCareTeamUseCaseImpl(),
                singletonCImpl.getCareTeamPhoneNumberUseCaseImpl(),
                singletonCImpl.getCareTeamAvailabilityUseCaseImpl(),
                singletonCImpl.relatedMembersUseCaseImpl(), singletonCImpl.dispatcherProvider.get()
                as DispatcherProvider,
                singletonCImpl.provideAmpliProvider.get() as Ampli,
                singletonCImpl.featureFlagClientProvider.get() as FeatureFlagClient,
                singletonCImpl.bindSessionManagerProvider.get() as CoreFoundationSessionManager)
        }
        142 -> object : ViewModelFactory2 {

            public override fun create(input: Any): BaseViewModel {
              return create(input as LayoutState)
            }

            public fun create(state: LayoutState): PresentationalLayoutViewModel =
                PresentationalLayoutViewModel(state, viewModelComponent.savedStateHandle)
        }
        143 -> object : ViewModelFactory2 {

            public override fun create(input: Any): BaseViewModel {
              return create(input as PromptState)
            }

            public fun create(state: PromptState): PromptPageViewModel =
                PromptPageViewModel(state)
        }
        144 -> object : ViewModelFactory2 {

            public override fun create(input: Any): BaseViewModel {
              return create(input as ProviderPreferencesState)
            }

            public fun create(state: ProviderPreferencesState): ProviderPreferencesViewModel =
                ProviderPreferencesViewModel(state, viewModelComponent.savedStateHandle)
        }
        145 -> object : ViewModelFactory2 {

            public override fun create(input: Any): BaseViewModel {
              return create(input as RedirectPageState)
            }

            // Only the dispatcher is added to the state.
            public fun create(state: RedirectPageState): RedirectPageViewModel =
                RedirectPageViewModel(state, singletonCImpl.dispatcherProvider.get()
                as DispatcherProvider)
        }
        146 -> object : ViewModelFactory2 {

            public override fun create(input: Any): BaseViewModel {
              return create(input as ReportMedicationsPageState)
            }

            public fun create(state: ReportMedicationsPageState): ReportMedicationsPageViewModel =
                ReportMedicationsPageViewModel(state, singletonCImpl.provideAmpliProvider.get()
                as Ampli, viewModelComponent.savedStateHandle)
        }
        147 -> object : ViewModelFactory2 {

            public override fun create(input: Any): BaseViewModel {
              return create(input as ReturningPatientState)
            }

            public fun create(state: ReturningPatientState): ReturningPatientViewModel =
                ReturningPatientViewModel(state, singletonCImpl.dispatcherProvider.get()
                as DispatcherProvider, viewModelComponent.savedStateHandle)
        }
        // RxSpendingViewmodel's nested Factory; the input must be its UiState.
        148 -> object : RxSpendingViewmodel.Factory {

            public override fun create(input: Any): BaseViewModel {
              return create(input as RxSpendingViewmodel.UiState)
            }

            // Reads SPHelper from provideSPHelperProvider, a different type from the CoreSPHelper
            // that cases 110 and 111 take; the insurance plan use case is the last argument.
            public fun create(state: RxSpendingViewmodel.UiState): RxSpendingViewmodel =
                RxSpendingViewmodel(state, singletonCImpl.provideAppLevelDataProvider.get()
                as AppLevelData, singletonCImpl.provideSPHelperProvider.get()
                as SPHelper, singletonCImpl.getCareTeamUseCaseImpl(),
                singletonCImpl.getCareTeamPhoneNumberUseCaseImpl(),
                singletonCImpl.getCareTeamAvailabilityUseCaseImpl(),
                singletonCImpl.provideAmpliProvider.get() as Ampli,
                singletonCImpl.featureFlagClientProvider.get() as FeatureFlagClient,
                singletonCImpl.fetchInsurancePlanUseCaseImpl())
        }
        149 -> object : ViewModelFactory2 {

            public override fun create(input: Any): BaseViewModel {
              return create(input as ConfirmationState)
            }

            // The state class is ConfirmationState while the view model is
            // ScheduledVisitConfirmationViewModel, so the state to pass for id 149 cannot be read
            // off the view model's name.
            public fun create(state: ConfirmationState): ScheduledVisitConfirmationViewModel =
                ScheduledVisitConfirmationViewModel(state, singletonCImpl.provideAmpliProvider.get()
                as Ampli)
        }
        150 -> object : ViewModelFactory2 {

            public override fun create(input: Any): BaseViewModel {
              return create(input as ScreenNavigationState)
            }

            // Three flow use cases follow the dispatcher: next flow control, start call flow and
            // screen flow lookup by UUID. nextFlowControlUseCaseImpl is also used by cases 163 and
            // 176.
            public fun create(state: ScreenNavigationState): ScreenNavigationViewModel =
                ScreenNavigationViewModel(state, singletonCImpl.dispatcherProvider.get()
                as DispatcherProvider, singletonCImpl.nextFlowControlUseCaseImpl(),
                singletonCImpl.startCallFlowUseCaseImpl(), singletonCImpl.getScreenFlowForUUIDUseCaseImpl())
        }
        151 -> object : SelfAttestCaregiverViewModel.Factory {

            public override fun create(input: Any): BaseViewModel {
              return create(input as SelfAttestCaregiverViewModel.UiState)
            }

            // Only the remote repo and the dispatcher are added to the UiState.
            public fun create(state: SelfAttestCaregiverViewModel.UiState): SelfAttestCaregiverViewModel =
                SelfAttestCaregiverViewModel(state, singletonCImpl.remoteRepoProvider.get() as RemoteRepo,
                singletonCImpl.dispatcherProvider.get() as DispatcherProvider)
        }
        152 -> object : ViewModelFactory2 {

            public override fun create(input: Any): BaseViewModel {
              return create(input as ServiceDeliveryListActivityState)
            }

            // Built from the state alone, unlike the list view model in case 153.
            public fun create(state: ServiceDeliveryListActivityState): ServiceDeliveryListActivityViewModel =
                ServiceDeliveryListActivityViewModel(state)
        }
        153 -> object : ViewModelFactory2 {

            public override fun create(input: Any): BaseViewModel {
              return create(input as ServiceDeliveryListState)
            }

            // Uses the same listing and related members use cases as case 167, but this
            // constructor also takes a dispatcher, placed after the saved state handle.
            public fun create(state: ServiceDeliveryListState): ServiceDeliveryListViewModel =
                ServiceDeliveryListViewModel(state, singletonCImpl.getVisitsListingUseCaseImpl(), singletonCImpl.relatedMembersUseCaseImpl(), viewModelComponent.savedStateHandle, singletonCImpl.dispatcherProvider.get()
                as DispatcherProvider)
        }
        154 -> object : ViewModelFactory2 {

            public override fun create(input: Any): BaseViewModel {
              return create(input as SexPageState)
            }

            public fun create(state: SexPageState): SexPageViewModel =
                SexPageViewModel(state, singletonCImpl.dispatcherProvider.get()
                as DispatcherProvider, viewModelComponent.savedStateHandle)
        }
        155 -> object : ViewModelFactory2 {

            public override fun create(input: Any): BaseViewModel {
              return create(input as SliderPageState)
            }

            public fun create(state: SliderPageState): SliderPageViewModel =
                SliderPageViewModel(state, viewModelComponent.savedStateHandle)
        }
        156 -> object : ViewModelFactory2 {

            public override fun create(input: Any): BaseViewModel {
              return create(input as SponsorSearchState)
            }

            public fun create(state: SponsorSearchState): SponsorSelectionPageViewModel =
                SponsorSelectionPageViewModel(state)
        }
        157 -> object : ViewModelFactory2 {

            public override fun create(input: Any): BaseViewModel {
              return create(input as SymptomsListPageState)
            }

            public fun create(state: SymptomsListPageState): SymptomsListPageViewModel =
                SymptomsListPageViewModel(state)
        }
        158 -> object : ViewModelFactory2 {

            public override fun create(input: Any): BaseViewModel {
              return create(input as SymptomsState)
            }

            // This is the only view-model constructor here that does not take the state first: the
            // medical terms use case and the dispatcher come first, the state third, then the
            // saved state handle.
            public fun create(state: SymptomsState): SymptomsViewModel =
                SymptomsViewModel(singletonCImpl.getMedicalTermsUseCaseImpl(),
                singletonCImpl.dispatcherProvider.get() as DispatcherProvider, state,
                viewModelComponent.savedStateHandle)
        }
        159 -> object : ViewModelFactory2 {

            public override fun create(input: Any): BaseViewModel {
              return create(input as TaskPromptPageState)
            }

            public fun create(state: TaskPromptPageState): TaskPromptPageViewModel =
                TaskPromptPageViewModel(state, viewModelComponent.savedStateHandle)
        }
        160 -> object : ViewModelFactory2 {

            public override fun create(input: Any): BaseViewModel {
              return create(input as TokenRefreshPageState)
            }

            // Adds the post-sign-up token refresh use case to the state.
            public fun create(state: TokenRefreshPageState): TokenRefreshPageViewModel =
                TokenRefreshPageViewModel(state, singletonCImpl.postSignUpTokenRefreshUseCaseImpl())
        }
        161 -> object : ViewModelFactory2 {

            public override fun create(input: Any): BaseViewModel {
              return create(input as UrgentCareSelectionPageState)
            }

            public fun create(state: UrgentCareSelectionPageState): UrgentCareSelectionPageViewModel =
                UrgentCareSelectionPageViewModel(state, viewModelComponent.savedStateHandle)
        }
        162 -> object : ViewModelFactory2 {

            public override fun create(input: Any): BaseViewModel {
              return create(input as UsStatePageState)
            }

            public fun create(state: UsStatePageState): UsStatePageViewModel =
                UsStatePageViewModel(state, viewModelComponent.savedStateHandle)
        }
        163 -> object : ViewModelFactory2 {

            public override fun create(input: Any): BaseViewModel {
              return create(input as VideoCallState)
            }

            // Takes just the state and the next flow control use case, with nothing from the
            // view-model component.
            public fun create(state: VideoCallState): VideoCallViewModel =
                VideoCallViewModel(state, singletonCImpl.nextFlowControlUseCaseImpl())
        }
        164 -> object : ViewModelFactory2 {

            public override fun create(input: Any): BaseViewModel {
              return create(input as VideoPreviewState)
            }

            // Same zoomRoomHelper and Zoom module pair as case 121.
            public fun create(state: VideoPreviewState): VideoPreviewPageViewModel =
                VideoPreviewPageViewModel(state, viewModelComponent.zoomRoomHelper(), VideoCallZoomModuleFactory.provide(singletonCImpl.videoCallZoomModule))
        }
        165 -> object : ViewModelFactory2 {

            public override fun create(input: Any): BaseViewModel {
              return create(input as VideoState)
            }

            // Seven arguments: the video call use case, both zoomCameraHelper and zoomRoomHelper
            // from the component, visitsService, Ampli and SpStorage from
            // provideSPStorageProvider.
            public fun create(state: VideoState): VideoViewModel =
                VideoViewModel(state, singletonCImpl.getVideoCallUseCaseImpl(), viewModelComponent.zoomCameraHelper(), viewModelComponent.zoomRoomHelper(), singletonCImpl.visitsService(), singletonCImpl.provideAmpliProvider.get()
                as Ampli, singletonCImpl.provideSPStorageProvider.get() as SpStorage)
        }
        166 -> object : ViewModelFactory2 {

            public override fun create(input: Any): BaseViewModel {
              return create(input as VisitDetailState)
            }

            // Ten arguments: visit detail and cancel use cases, the dispatcher, the care team
            // trio, Ampli, the saved state handle, and the feature flag client last.
            public fun create(state: VisitDetailState): VisitDetailViewModel =
                VisitDetailViewModel(state, singletonCImpl.getVisitDetailUseCaseImpl(), singletonCImpl.cancelVisitUseCaseImpl(), singletonCImpl.dispatcherProvider.get()
                as DispatcherProvider,
                singletonCImpl.getCareTeamUseCaseImpl(),
                singletonCImpl.getCareTeamPhoneNumberUseCaseImpl(),
                singletonCImpl.getCareTeamAvailabilityUseCaseImpl(),
                singletonCImpl.provideAmpliProvider.get() as Ampli, viewModelComponent.savedStateHandle,
                singletonCImpl.featureFlagClientProvider.get() as FeatureFlagClient)
        }
        167 -> object : ViewModelFactory2 {

            public override fun create(input: Any): BaseViewModel {
              return create(input as VisitsListingState)
            }

            // Takes the listing and related members use cases plus the saved state handle, but no
            // dispatcher.
            public fun create(state: VisitsListingState): VisitsListingViewModel =
                VisitsListingViewModel(state, singletonCImpl.getVisitsListingUseCaseImpl(), singletonCImpl.relatedMembersUseCaseImpl(), viewModelComponent.savedStateHandle)
        }
        168 -> object : ViewModelFactory2 {

            public override fun create(input: Any): BaseViewModel {
              return create(input as VisitsState)
            }

            // Built from the state alone.
            public fun create(state: VisitsState): VisitsViewModel =
                VisitsViewModel(state)
        }
        169 -> object : ViewModelFactory2 {

            public override fun create(input: Any): BaseViewModel {
              return create(input as VitalsDetailsListState)
            }

            // factoryProvider142's get result is cast to VitalsDetailPagerFactory. An unset field
            // throws UninitializedPropertyAccessException, and a provider that yields another type
            // throws ClassCastException, both before the view model exists.
            public fun create(state: VitalsDetailsListState): VitalsDetailsListViewModel =
                VitalsDetailsListViewModel(state, viewModelComponent.factoryProvider142.get() as VitalsDetailPagerFactory, viewModelComponent.savedStateHandle, singletonCImpl.vitalsDetailsListRepositoryImpl(), singletonCImpl.provideAmpliProvider.get()
                as Ampli, singletonCImpl.bindSessionManagerProvider.get() as CoreFoundationSessionManager)
        }
        // Not a view-model factory: its create takes a detail id and VitalsDetailArgs and returns
        // a DetailsPagerFactory, so this id does not fit the create(input: Any) contract of the
        // other cases.
        170 -> object : VitalsDetailPagerFactory {

            // Each call builds a new DetailsPagerFactory from the vitals repository and the
            // dispatcher, resolved now, followed by the caller's detailId and args.
            public override fun create(detailId: String, args: VitalsDetailArgs): DetailsPagerFactory =
                DetailsPagerFactory(singletonCImpl.vitalsDetailsListRepositoryImpl(), singletonCImpl.dispatcherProvider.get()
                as DispatcherProvider, detailId, args)
        }
        171 -> object : ViewModelFactory2 {

            public override fun create(input: Any): BaseViewModel {
              return create(input as VitalsOverviewState)
            }

            // The vitals overview repository, dispatcher, Ampli and session manager are each
            // resolved per create and passed after the state.
            public fun create(state: VitalsOverviewState): VitalsOverviewViewModel =
                VitalsOverviewViewModel(state, singletonCImpl.vitalsOverviewRepositoryImpl(), singletonCImpl.dispatcherProvider.get()
                as DispatcherProvider, singletonCImpl.provideAmpliProvider.get()
                as Ampli, singletonCImpl.bindSessionManagerProvider.get() as CoreFoundationSessionManager)
        }
        172 -> object : ViewModelFactory2 {

            public override fun create(input: Any): BaseViewModel {
              return create(input as WaitingRoomState)
            }

            // Nine arguments, including the video call, member ready update, cancel call, start
            // call and visit detail use cases; the saved state handle is last.
            public fun create(state: WaitingRoomState): WaitingRoomViewModel =
                WaitingRoomViewModel(state, singletonCImpl.dispatcherProvider.get()
                as DispatcherProvider, singletonCImpl.getVideoCallUseCaseImpl(),
                singletonCImpl.updateMemberReadyUseCaseImpl(), singletonCImpl.cancelCallUseCaseImpl(),
                singletonCImpl.startCallUseCaseImpl(),
                singletonCImpl.getVisitDetailUseCaseImpl(), singletonCImpl.provideAmpliProvider.get()
                as Ampli, viewModelComponent.savedStateHandle)
        }
        173 -> object : ViewModelFactory2 {

            public override fun create(input: Any): BaseViewModel {
              return create(input as WalmartWellnessLandingState)
            }

            // State and saved state handle only.
            public fun create(state: WalmartWellnessLandingState): WalmartWellnessLandingViewModel =
                WalmartWellnessLandingViewModel(state, viewModelComponent.savedStateHandle)
        }
        174 -> object : ViewModelFactory2 {

            public override fun create(input: Any): BaseViewModel {
              return create(input as OnboardingState)
            }

            // Adds only Ampli to the state.
            public fun create(state: OnboardingState): WellnessOnboardingViewModel =
                WellnessOnboardingViewModel(state, singletonCImpl.provideAmpliProvider.get()
                as Ampli)
        }
        175 -> object : ViewModelFactory2 {

            public override fun create(input: Any): BaseViewModel {
              return create(input as WizardPaymentMethodState)
            }

            // Dispatcher, Ampli and saved state handle follow the state, in that order.
            public fun create(state: WizardPaymentMethodState): WizardPaymentMethodViewModel =
                WizardPaymentMethodViewModel(state, singletonCImpl.dispatcherProvider.get()
                as DispatcherProvider, singletonCImpl.provideAmpliProvider.get()
                as Ampli, viewModelComponent.savedStateHandle)
        }
        // The state type is DisabledState, so the input for id 176 must be a DisabledState or the
        // cast throws ClassCastException.
        176 -> object : ViewModelFactory2 {

            public override fun create(input: Any): BaseViewModel {
              return create(input as DisabledState)
            }

            // Seven wizard use cases are resolved on each create, in order: start, start benefits,
            // complete step, align, next flow control, start launch and start proto. The saved
            // state handle comes last.
            public fun create(state: DisabledState): WizardViewModel =
                WizardViewModel(state, singletonCImpl.startWizardUseCaseImpl(),
                singletonCImpl.startBenefitsWizardUseCaseImpl(),
                singletonCImpl.completeWizardStepUseCaseImpl(), singletonCImpl.alignWizardUseCaseImpl(),
                singletonCImpl.nextFlowControlUseCaseImpl(),
                singletonCImpl.startWizardLaunchUseCaseImpl(),
                singletonCImpl.startWizardProtoUseCaseImpl(), viewModelComponent.savedStateHandle)
        }
        // Nested Factory of WorkflowAddMemberSuccessViewModel; the input must be its UiState.
        177 -> object : WorkflowAddMemberSuccessViewModel.Factory {

            public override fun create(input: Any): BaseViewModel {
              return create(input as WorkflowAddMemberSuccessViewModel.UiState)
            }

            // Unlike the other typed create methods, this one is marked override, so
            // WorkflowAddMemberSuccessViewModel.Factory itself declares this typed signature. It
            // passes the family members use case and snowplowHelper from singletonCImpl.
            public override fun create(state: WorkflowAddMemberSuccessViewModel.UiState): WorkflowAddMemberSuccessViewModel =
                WorkflowAddMemberSuccessViewModel(state, singletonCImpl.getFamilyMembersUseCaseImpl(), singletonCImpl.snowplowHelper())
        }
        else -> throw AssertionError(id)
      }
    }
  }
}
