package com.solrador.android.patient.base.component;

import com.solrador.android.patient.base.DoDApplication;
import com.solrador.android.patient.base.module.AppContextHelper;
import com.solrador.android.patient.base.module.AppModule;
import com.solrador.android.patient.base.module.NetworkModule;
import com.solrador.android.patient.data.DataRepository;
import com.solrador.android.patient.flow.myhealth.labs.activity.LabEstimatedCostActivity;
import com.solrador.android.patient.flow.signin.view.RecoverPasswordActivity;

import javax.inject.Singleton;

import core.shared.android.common.account.TokenStore;
import core.shared.android.common.network.RequestFactory;
import core.shared.android.common.tracking.EventTracker;
import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjectionModule;

/**
 * The older screens' Dagger graph, built once by DoDApplication; each screen injects itself
 * through it.
 */
@Singleton
@Component(modules = {AndroidInjectionModule.class, AppModule.class, NetworkModule.class,
        com.solrador.android.patient.base.module.OldStartModule.class,
        com.solrador.android.patient.base.module.MyHealthModule.class,
        com.solrador.android.patient.base.module.CallModule.class})
public interface AppComponent {

    // oldscreens: the older app's help, about and profile screens.
    void inject(com.solrador.android.patient.flow.help.HelpActivity activity);

    void inject(com.solrador.android.patient.flow.help.HelpView view);

    /** The analytics instance, for the view models of screens that are not injected. */
    com.mixpanel.android.mpmetrics.MixpanelAPI mixpanel();

    // the older app's start, sign-in and sign-up, home, links and pushes
    com.solrador.android.patient.sso.SsoComponent.Builder ssoComponentBuilder();

    void inject(com.solrador.android.patient.flow.signin.view.SignInActivity activity);

    void inject(com.solrador.android.patient.flow.onboarding.TutorialActivity activity);

    void inject(com.solrador.android.patient.base.DevOptionsActivity activity);

    void inject(com.solrador.android.patient.sso.SSOSelectInsuranceFragment fragment);

    void inject(com.solrador.android.patient.base.WebViewFragment fragment);

    void inject(com.solrador.android.patient.flow.signup.view.CreateAccountFragment fragment);

    /** What DaggerAppComponent.builder() hands DoDApplication: the objects it made once. */
    @Component.Builder
    interface AppComponentBuilder {
        @BindsInstance
        AppComponentBuilder tokenStore(TokenStore tokenStore);

        @BindsInstance
        AppComponentBuilder requestFactory(RequestFactory requestFactory);

        @BindsInstance
        AppComponentBuilder eventTracker(EventTracker eventTracker);

        @BindsInstance
        AppComponentBuilder dataRepository(DataRepository dataRepository);

        @BindsInstance
        AppComponentBuilder appContextHelper(AppContextHelper appContextHelper);

        AppComponent build();
    }

    void inject(DoDApplication application);

    void inject(RecoverPasswordActivity activity);

    void inject(LabEstimatedCostActivity activity);

    // the visit screens of flow/visitation
    void inject(com.solrador.android.patient.flow.visitation.appointment.AppointmentWindowActivity activity);

    // visit flow: the intake
    void inject(com.solrador.android.patient.flow.visitation.intake.IntakeMemberFlowActivity activity);

    void inject(com.solrador.android.patient.flow.visitation.intake.IntakeFlowInputActivity activity);

    void inject(com.solrador.android.patient.flow.visitation.intake.IntakeDurationActivity activity);

    void inject(com.solrador.android.patient.flow.visitation.intake.IntakePurposeOfVisitActivity activity);

    void inject(com.solrador.android.patient.flow.visitation.intake.PurposeOfVisitActivity activity);

    void inject(com.solrador.android.patient.flow.visitation.intake.IntakeConfirmPatientActivity activity);

    void inject(com.solrador.android.patient.flow.visitation.intake.IntakeAddChildActivity activity);

    // visit flow: the patient, provider, confirmation, waiting room, appointments, triage, call
    void inject(com.solrador.android.patient.flow.visitation.intake.IntakeSelectPatientActivity activity);

    void inject(com.solrador.android.patient.flow.visitation.shared.ConfirmVisitActivityV2 activity);

    void inject(com.solrador.android.patient.flow.visitation.shared.ConfirmVisitView view);

    void inject(com.solrador.android.patient.flow.visitation.call.ShareActivity activity);

    void inject(com.solrador.android.patient.flow.visitation.intake.IntakeEditPatientInformationActivity activity);

    void inject(com.solrador.android.patient.flow.visitation.intake.IntakeUpdateEmailActivity activity);

    void inject(com.solrador.android.patient.flow.visitation.waitingroom.EnableTextUpdatesActivity activity);

    void injectChangeAddress(com.solrador.android.patient.flow.visitation.appointment.ChangeAddressActivity activity);

    void inject(com.solrador.android.patient.flow.visitation.intake.view.IntakeSelectSymptomsActivity activity);

    void inject(com.solrador.android.patient.flow.visitation.call.RateUsFragment fragment);

    void inject(com.solrador.android.patient.flow.visitation.call.RoiSurveyFragment fragment);

    void inject(com.solrador.android.patient.flow.visitation.call.FinishedFragment fragment);

    // visit flow: the intake's photos
    void inject(com.solrador.android.patient.flow.visitation.intake.IntakeFlowPhotoActivity activity);

    // visit flow: a doctor appointment's landing
    void injectChooseProviderOrTime(com.solrador.android.patient.flow.visitation.appointment.ChooseProviderOrTimeFragment fragment);

    // visit flow: a therapy session's length
    void inject(com.solrador.android.patient.flow.visitation.appointment.SelectSegmentLengthFragment fragment);

    void injectAppointmentDuration(com.solrador.android.patient.flow.visitation.appointment.AppointmentDurationActivity activity);

    // visit flow: the patient's pharmacy
    void inject(com.solrador.android.patient.flow.visitation.pharmacy.view.PharmacyLoaderFragment fragment);

    void inject(com.solrador.android.patient.flow.visitation.pharmacy.view.ConfirmPharmacyFragment fragment);

    void inject(com.solrador.android.patient.flow.visitation.pharmacy.view.PharmacyListFragment fragment);

    void inject(com.solrador.android.patient.flow.visitation.pharmacy.view.PharmacyMapFragment fragment);

    // visit flow: a pharmacy searched for
    void inject(com.solrador.android.patient.flow.visitation.pharmacy.view.PharmacySearchFragment fragment);

    // visit flow: the providers' lists
    void injectBaseChooseProviderFragment(com.solrador.android.patient.flow.visitation.intake.BaseChooseProviderFragment fragment);

    // visit flow: the choice of therapy or psychiatry
    void inject(com.solrador.android.patient.flow.visitation.intake.SelectBHProviderTypeFragment fragment);

    void inject(com.solrador.android.patient.flow.visitation.intake.SelectBHProviderTypeFragmentV2 fragment);

    // visit flow: the appointment calendar
    void inject(com.solrador.android.patient.flow.visitation.appointment.AppointmentCalendarActivity activity);

    // visit flow: an appointment's confirmation
    void inject(com.solrador.android.patient.flow.visitation.shared.ConfirmAppointmentActivity activity);

    /** For the waiting room's presenter, which the graph does not build. */
    com.solrador.android.patient.net.service.MemberService memberService();

    com.solrador.android.core.repository.AccountRepository accountRepository();

    // myhealth: the older app's My Health and profile screens
    void inject(com.solrador.android.patient.flow.myhealth.VisitsActivity activity);

    void inject(com.solrador.android.patient.flow.myhealth.visits.BaseVisitDetailsFragment fragment);

    void inject(com.solrador.android.patient.flow.myhealth.visits.ShareWithExternalPhysicianFragment fragment);

    void inject(com.solrador.android.patient.provider.ExternalPhysicianBaseFragment fragment);

    void inject(com.solrador.android.patient.flow.myhealth.followup.view.DocumentCardView view);

    void inject(com.solrador.android.patient.flow.myhealth.ReceiptActivity activity);

    void inject(com.solrador.android.patient.flow.myhealth.questionnaires.view.QuestionnairesActivity activity);

    void inject(com.solrador.android.patient.flow.myhealth.documents.view.DocumentsListActivity activity);

    void inject(com.solrador.android.patient.flow.myhealth.documents.view.DocumentUploadActivity activity);

    void inject(com.solrador.android.patient.flow.myhealth.message.ui.MedicalQuestionListFragment fragment);

    void inject(com.solrador.android.patient.flow.myhealth.message.activity.MedicalQuestionMessagesListActivity activity);

    void injectAskMedicalQuestion(com.solrador.android.patient.flow.help.AskMedicalQuestionActivity activity);

    /** For the visit details' cards, which the graph does not inject. */
    app.core.common.lib.repository.LabsRepository labsRepository();

    com.solrador.android.patient.flow.myhealth.mydoctors.service.MyDoctorsService myDoctorsService();

    // the older app's shared screens, My Health and profile
    void inject(com.solrador.android.patient.flow.shared.employer.ReferralFragment fragment);

    void inject(com.solrador.android.patient.flow.myhealth.mydoctors.MyDoctorsListFragment fragment);

    void inject(com.solrador.android.patient.base.BaseActivity3 activity);

    void inject(com.solrador.android.patient.flow.shared.informational.HowItWorksActivity activity);

    // the member's insurances
    void inject(com.solrador.android.patient.flow.profile.insurance.ui.MemberInsurancesFragment fragment);

    void inject(com.solrador.android.patient.flow.profile.insurance.ui.InsuranceDetailFragment fragment);

    void inject(com.solrador.android.patient.flow.profile.employer.AddEditEmployerFragment fragment);

    void inject(com.solrador.android.patient.flow.shared.informational.MyPricingActivity activity);

    // settings: the account settings and the older app's shared screens
    void inject(com.solrador.android.patient.settings.contactinformation.ContactInformationFragment fragment);

    void inject(com.solrador.android.patient.settings.contactinformation.ChangeNameFragment fragment);

    void inject(com.solrador.android.patient.settings.contactinformation.ChangeEmailFragment fragment);

    void inject(com.solrador.android.patient.settings.contactinformation.ChangePhoneFragment fragment);

    void inject(com.solrador.android.patient.settings.contactinformation.ChangeAddressFragment fragment);

    void inject(com.solrador.android.patient.settings.password.VerifyPasswordFragment fragment);

    void inject(com.solrador.android.patient.settings.password.ConfirmChangePasswordFragment fragment);

    void inject(com.solrador.android.patient.settings.promotion.PromotionFragment fragment);

    void inject(com.solrador.android.patient.settings.terms.ForcedLegalAgreementsFragment fragment);

    void inject(com.solrador.android.patient.settings.terms.MemberLegalDocumentsFragment fragment);

    void inject(com.solrador.android.patient.settings.terms.TermsAndConditionFragment fragment);

    // the home
    void inject(com.solrador.android.patient.base.NewTabActivity activity);

    void inject(shared.doctor.android.app.ui.home.HomeFragment fragment);

    void inject(com.solrador.android.patient.flow.onboarding.getcare.view.GetCareFragment fragment);

    void inject(com.solrador.android.patient.notification.callready.CallReadyActivity activity);
    // profile: adding an insurance
    com.solrador.android.patient.flow.profile.insurance.InsuranceComponent.Builder insuranceComponentBuilder();

    void inject(com.solrador.android.patient.flow.profile.insurance.InsuranceEntryFragment fragment);

    void inject(com.solrador.android.patient.flow.profile.insurance.DODServicePricingActivity activity);

    // profile: the member's address on the way to a pharmacy
    void inject(com.solrador.android.patient.flow.profile.account.MyAddressFragment fragment);

    // the member's basic information
    void inject(com.solrador.android.patient.flow.shared.BasicInfoFragment fragment);

    // the lab orders overview
    com.solrador.android.patient.flow.myhealth.laborders.di.LabOrdersComponent.Builder labOrdersComponentBuilder();
    // the link router
    void inject(com.solrador.android.patient.base.DeeplinkActivity activity);
    // the first generation's callback client (base/FlowApi)
    com.solrador.android.patient.net.service.ProfileService profileService();

    app.core.data.remote.service.pharmacy.PharmacyService pharmacyService();
    // profile: the account, the insurance web page, a lab order's results
    void inject(com.solrador.android.patient.flow.profile.account.MyAccountActivity activity);

    void inject(com.solrador.android.patient.flow.profile.insurance.InsuranceWebviewActivity activity);

    void inject(com.solrador.android.patient.flow.myhealth.labs.activity.LabResultsActivity activity);

    void inject(com.solrador.android.patient.flow.myhealth.labs.activity.LabOrderSummaryActivity activity);

    com.solrador.android.patient.flow.profile.employer.EmployerComponent.Builder employerComponentBuilder();
    // the follow-up scheduler and the doctor / mental health landings
    com.solrador.android.patient.flow.visitation.followup.di.FollowUpComponent.Builder followUpComponentBuilder();

    void inject(com.solrador.android.patient.flow.visitation.appointment.ScheduleAppointmentActivity activity);

    void inject(com.solrador.android.patient.flow.visitation.appointment.SchedulePsychologistAppointmentActivity activity);

    // the appointment screen
    void inject(com.solrador.android.patient.flow.visitation.appointment.preappointment.PreAppointmentActivity activity);

    // the reschedule's pages
    void inject(com.solrador.android.patient.flow.visitation.BaseChooseNewSessionFragment fragment);

    void inject(com.solrador.android.patient.flow.visitation.BaseScheduleAppointmentVisitDetailFragment fragment);

    void inject(com.solrador.android.patient.flow.visitation.followup.BaseConfirmAppointmentPageFragment fragment);

    // the multiple follow-ups' host
    void inject(com.solrador.android.patient.flow.visitation.followup.BaseFollowUpActivity activity);

    // the health profile
    void inject(com.solrador.android.patient.flow.profile.patientprofile.MemberProfileActivity activity);

    void inject(com.solrador.android.patient.flow.profile.patientprofile.ReviewProfileFragment fragment);

    void inject(com.solrador.android.patient.flow.profile.patientprofile.BaseProfileFragment fragment);

    // the health profile: the conditions' and family history's add screens
    com.solrador.android.patient.flow.profile.patientprofile.di.ProfileComponent.Builder profileComponentBuilder();

    void inject(com.solrador.android.patient.flow.profile.patientprofile.FamilyHistoryRelativesFragment fragment);

    void inject(com.solrador.android.patient.flow.profile.patientprofile.CreateHealthProfileFragment fragment);

    // the older app's coupon screen
    void inject(com.solrador.android.patient.flow.shared.ApplyCouponActivity activity);

    // the employer eligibility check and its steps that call the back end
    void inject(com.solrador.android.patient.flow.shared.employer.SmartEligibilityActivity activity);

    void inject(com.solrador.android.patient.flow.shared.employer.CompanySelectionFragment fragment);

    void inject(com.solrador.android.patient.flow.shared.employer.EligibilityFormFragment fragment);

    // the internal referral, the lab map, the call's camera
    void inject(com.solrador.android.patient.flow.visitation.call.CameraActivity activity);

    void inject(com.solrador.android.patient.flow.myhealth.visits.InternalReferralFragment fragment);

    // the lab map
    void inject(com.solrador.android.patient.flow.myhealth.labs.activity.LabMapActivity activity);

    // the behavioral health triage's screens
    void inject(com.solrador.android.patient.flow.visitation.bhtriage.view.BaseTriageFragment fragment);

    // the waiting room and the call
    void inject(com.solrador.android.patient.flow.visitation.waitingroom.WaitingRoomActivity activity);

    void inject(com.solrador.android.patient.flow.visitation.call.CallActivityV2 activity);

    // the assessment step before a behavioral health visit
    void inject(com.solrador.android.patient.flow.visitation.assessments.view.AssessmentStepFragment fragment);

    // the session (the first generation's flow state) and the back end's client for the
    // first generation's screens, and the payer list's graph
    com.solrador.android.patient.data.SessionManager userSession();

    retrofit2.Retrofit retrofit();

    com.solrador.android.patient.flow.profile.insurance.TakeInsuranceComponent.Builder insuranceComponent();

    // the next steps after registration, its promotion check, the care kit
    void inject(com.solrador.android.patient.flow.onboarding.EndRegFragment fragment);

    void inject(com.solrador.android.patient.settings.promotion.RegistrationPromotionLoadingFragment fragment);

    void inject(com.solrador.android.patient.flow.onboarding.vhp.VHPFlowActivity activity);

    // the providers' introduction
    void inject(com.solrador.android.patient.flow.shared.MeetProvidersActivity activity);

    // payment: the payment methods screen (and its detail, through SupportFragmentInjector), the co-brand screen
    void inject(com.solrador.android.patient.flow.shared.payment.PaymentActivity activity);

    void inject(com.solrador.android.patient.flow.shared.payment.PaymentDetailFragment fragment);

    void inject(com.solrador.android.patient.flow.shared.CobrandingActivity activity);

    // coaching's screens and the FAQ
    void inject(com.solrador.android.patient.flow.coaching.CoachingIntroductionFragment fragment);

    void inject(com.solrador.android.patient.flow.coaching.CoachingInitialQuestionFragment fragment);

    void injectFaq(com.solrador.android.patient.flow.help.FAQActivity activity);

    // the health system's membership page
    void inject(com.solrador.android.patient.flow.visitation.intake.OrganizationByLocationActivity activity);
}
