/*
 * Declares the levels of a Hilt dependency-injection graph as one final holder with eight nested
 * abstract classes, one per Hilt scope: singleton, activity-retained, activity, fragment, view,
 * view-with-fragment, view-model and service. None of the nested classes has fields or method
 * bodies. Each one uses its implements clause to collect the injector and entry-point interfaces
 * that belong to its level, and the larger ones also re-declare some of those methods as abstract.
 * The levels are reached from the top down through builder accessors. The singleton class exposes
 * retainedComponentBuilder and serviceComponentBuilder, the retained class exposes
 * activityComponentBuilder, the activity class exposes fragmentComponentBuilder and
 * viewComponentBuilder, and the fragment class exposes viewWithFragmentComponentBuilder. A
 * fragment-level injector is therefore only reachable after a singleton, a retained and an
 * activity level have been obtained, in that order.
 */
package com.ralbevio.grandrounds;

import plancomparison.OpenEnrollmentPlanComparisonFragment_GeneratedInjector;

import inbox.InboxFragmentInjector;

import com.ralbevio.core.feature.activity.help.HelpActivity;
import com.ralbevio.core.feature.navigation.presentation.AppNavProxyActivity;
import com.ralbevio.feature.actioncenter.overflow.OverflowPageActivity;
import com.ralbevio.feature.actioncenter.overflow.OverflowPageFragment;
import com.ralbevio.feature.actioncenter.ui.ActionCenter2Fragment;
import com.ralbevio.feature.claimhistory.presentation.ClaimsActivity;
import com.ralbevio.feature.claimhistory.presentation.details.ClaimsDetailsFragment;
import com.ralbevio.feature.claimhistory.presentation.eob.EOBWebViewFragment;
import com.ralbevio.feature.claimhistory.presentation.history.ClaimsHistoryFragment;
import com.ralbevio.feature.conciergereferrals.ConciergeReferralsDetailsActivity;
import com.ralbevio.feature.conciergereferrals.ConciergeReferralsDetailsFragment;
import com.ralbevio.feature.conciergereferrals.ConciergeReferralsLandingActivity;
import com.ralbevio.feature.messaging.presentation.conversation.ConversationErrorDialog;
import com.ralbevio.feature.messaging.presentation.conversation.ConversationFragment;
import com.ralbevio.feature.messaging.presentation.conversation.visitconfirmation.ScheduledVisitConfirmationModal;
import com.ralbevio.feature.messaging.presentation.conversation.wellnessonboarding.WellnessOnboardingModal;
import com.ralbevio.feature.messaging.presentation.devmenu.MessagingDeveloperMenuFragment;
import com.ralbevio.feature.messaging.presentation.inbox.InboxFragment;
import com.ralbevio.feature.messaging.presentation.main.MessagingActivity;
import com.ralbevio.feature.payment.presentation.billingdetails.BillingDetailsFragment;
import com.ralbevio.feature.payment.presentation.billinghistory.BillingHistoryFragment;
import com.ralbevio.feature.payment.presentation.main.PaymentActivity;
import com.ralbevio.feature.payment.presentation.paymentmethod.settings.PaymentMethodFragment;
import com.ralbevio.feature.payment.presentation.paymentmethod.wizard.WizardPaymentMethodFragment;
import com.ralbevio.feature.pharmacy.medicinecabinet.presentation.details.MedicineDetailsFragment;
import com.ralbevio.feature.pharmacy.medicinecabinet.presentation.main.MedicineCabinetActivity;
import com.ralbevio.feature.pharmacy.medicinecabinet.presentation.main.MedicineCabinetOverviewFragment;
import com.ralbevio.feature.postvisit.documents.presentation.details.DocumentDetailsWebViewFragment;
import com.ralbevio.feature.postvisit.documents.presentation.main.DocumentsActivity;
import com.ralbevio.feature.postvisit.documents.presentation.main.DocumentsOverviewFragment;
import com.ralbevio.feature.postvisit.laborders.presentation.main.LabOrdersActivity;
import com.ralbevio.feature.postvisit.laborders.presentation.main.LabOrdersOverviewFragment;
import com.ralbevio.feature.postvisit.laborders.presentation.main.details.results.LabResultDetailsFragment;
import com.ralbevio.feature.postvisit.laborders.presentation.main.details.results.LabResultWebViewFragment;
import com.ralbevio.feature.postvisit.laborders.presentation.main.details.summary.LabOrderDetailsFragment;
import com.ralbevio.feature.postvisit.laborders.presentation.main.details.summary.LabOrderTestListFragment;
import com.ralbevio.feature.postvisit.laborders.presentation.main.orders.LabAllOpenOrdersFragment;
import com.ralbevio.feature.postvisit.laborders.presentation.main.results.LabResultAllResultsFragment;
import com.ralbevio.feature.postvisit.prescriptions.presentation.details.PrescriptionDetailsFragment;
import com.ralbevio.feature.postvisit.prescriptions.presentation.fullhistory.PrescriptionsFullHistoryFragment;
import com.ralbevio.feature.postvisit.prescriptions.presentation.main.PrescriptionsActivity;
import com.ralbevio.feature.postvisit.prescriptions.presentation.main.PrescriptionsOverviewFragment;
import com.ralbevio.feature.postvisit.vitals.presentation.details.VitalDetailsListFragment;
import com.ralbevio.feature.postvisit.vitals.presentation.main.VitalsActivity;
import com.ralbevio.feature.postvisit.vitals.presentation.main.VitalsOverviewFragment;
import com.ralbevio.feature.providerchoice.openenrollment.OpenEnrollmentActivity;
import com.ralbevio.feature.providerchoice.openenrollment.comparison.OpenEnrollmentPlanComparisonFragment;
import com.ralbevio.feature.providerchoice.openenrollment.currentproviders.CurrentProvidersFragment;
import com.ralbevio.feature.providerchoice.openenrollment.landing.OpenEnrollmentLandingFragment;
import com.ralbevio.feature.screennavigation.presentation.location.LocationFragment;
import com.ralbevio.feature.screennavigation.presentation.main.ScreenNavigationActivity;
import com.ralbevio.feature.servicedeliverylist.ServiceDeliveryListActivity;
import com.ralbevio.feature.servicedeliverylist.ServiceDeliveryListFragment;
import com.ralbevio.feature.user.enablementnudge.ui.EnablementNudgeBottomSheetDialog;
import com.ralbevio.feature.videocall.presentation.VideoCallActivity;
import com.ralbevio.feature.videocall.presentation.permissions.PermissionsCheckFragment;
import com.ralbevio.feature.videocall.presentation.video.VideoFragment;
import com.ralbevio.feature.videocall.presentation.waitingroom.WaitingRoomFragment;
import com.ralbevio.feature.visits.presentation.appointments.detail.VisitDetailFragment;
import com.ralbevio.feature.visits.presentation.appointments.detail.costestimate.CostEstimateExplanationFragment;
import com.ralbevio.feature.visits.presentation.emo.ExpertOpinionSummaryFragment;
import com.ralbevio.feature.visits.presentation.listing.VisitsListingFragment;
import com.ralbevio.feature.visits.presentation.main.VisitsActivity;
import com.ralbevio.feature.wizard.presentation.WizardActivity;
import com.ralbevio.feature.wizard.presentation.accountrecoverypage.AccountRecoveryPageFragment;
import com.ralbevio.feature.wizard.presentation.addallergydetailspage.AddAllergyDetailsPageFragment;
import com.ralbevio.feature.wizard.presentation.addcustomallergydetailspage.AddCustomAllergyDetailsPageFragment;
import com.ralbevio.feature.wizard.presentation.addcustommedicationpage.AddCustomMedicationPageFragment;
import com.ralbevio.feature.wizard.presentation.addlocalphysicianpage.AddLocalPhysicianPageFragment;
import com.ralbevio.feature.wizard.presentation.addmedicationdetailspage.AddMedicationDetailsPageFragment;
import com.ralbevio.feature.wizard.presentation.addresspage.AddressPageFragment;
import com.ralbevio.feature.wizard.presentation.allergylistpage.AllergyListPageFragment;
import com.ralbevio.feature.wizard.presentation.allergysearchpage.AllergySearchPageFragment;
import com.ralbevio.feature.wizard.presentation.alreadyseenaspecialist2.AlreadySeenASpecialist2Fragment;
import com.ralbevio.feature.wizard.presentation.appointmentconfirmationpage.AppointmentConfirmationPageFragment;
import com.ralbevio.feature.wizard.presentation.benefitsoverviewpage.BenefitsOverviewPageFragment;
import com.ralbevio.feature.wizard.presentation.benefitsselectionpage.BenefitsSelectionPageFragment;
import com.ralbevio.feature.wizard.presentation.bytimecalendarpage.ByTimeCalendarPageFragment;
import com.ralbevio.feature.wizard.presentation.checkboxpage.CheckBoxPageFragment;
import com.ralbevio.feature.wizard.presentation.checkboxpage2.CheckBoxPage2Fragment;
import com.ralbevio.feature.wizard.presentation.chiefconcernconfirmationpage.ChiefConcernConfirmationPageFragment;
import com.ralbevio.feature.wizard.presentation.chiefconcernpage.ChiefConcernPageFragment;
import com.ralbevio.feature.wizard.presentation.colorscalesliderpage.ColorScaleSliderPageFragment;
import com.ralbevio.feature.wizard.presentation.complete.CompleteFragment;
import com.ralbevio.feature.wizard.presentation.confirminsurance.ConfirmInsuranceFragment;
import com.ralbevio.feature.wizard.presentation.confirmlabpage.ConfirmLabPageFragment;
import com.ralbevio.feature.wizard.presentation.confirmpharmacypage.ConfirmPharmacyPageFragment;
import com.ralbevio.feature.wizard.presentation.devicekitdeliveryaddresspage.DeviceKitDeliveryAddressPageFragment;
import com.ralbevio.feature.wizard.presentation.devicekitofferpage.DeviceKitOfferPageFragment;
import com.ralbevio.feature.wizard.presentation.disclaimerpage.DisclaimerPageFragment;
import com.ralbevio.feature.wizard.presentation.editallergydetailspage.EditAllergyDetailsPageFragment;
import com.ralbevio.feature.wizard.presentation.editmedicationdetailspage.EditMedicationDetailsPageFragment;
import com.ralbevio.feature.wizard.presentation.emergency.EmergencyFragment;
import com.ralbevio.feature.wizard.presentation.emptypharmacyresultspage.EmptyPharmacyResultsPageFragment;
import com.ralbevio.feature.wizard.presentation.exitintakepage.ExitIntakePageFragment;
import com.ralbevio.feature.wizard.presentation.feedbackpage.FeedbackPageFragment;
import com.ralbevio.feature.wizard.presentation.freetextpage.FreeTextPageFragment;
import com.ralbevio.feature.wizard.presentation.genderidentity.GenderIdentityFragment;
import com.ralbevio.feature.wizard.presentation.genericerrorpage.GenericErrorPageFragment;
import com.ralbevio.feature.wizard.presentation.genericfieldspage.GenericFieldsPageFragment;
import com.ralbevio.feature.wizard.presentation.hasconsultedpcp2.HasConsultedPCP2Fragment;
import com.ralbevio.feature.wizard.presentation.howareyoufeeling.HowAreYouFeelingFragment;
import com.ralbevio.feature.wizard.presentation.infopage.InfoPageFragment;
import com.ralbevio.feature.wizard.presentation.insuranceinfocollectionpage.InsuranceInfoCollectionPageFragment;
import com.ralbevio.feature.wizard.presentation.intentgatheringpage.IntentGatheringPageFragment;
import com.ralbevio.feature.wizard.presentation.keyvaluecardpage.KeyValueCardPageFragment;
import com.ralbevio.feature.wizard.presentation.labdetailspage.LabDetailsPageFragment;
import com.ralbevio.feature.wizard.presentation.labsearchpage.LabSearchPageFragment;
import com.ralbevio.feature.wizard.presentation.labsearchresultspage.LabSearchResultsPageFragment;
import com.ralbevio.feature.wizard.presentation.labweeklyhourspage.LabWeeklyHoursPageFragment;
import com.ralbevio.feature.wizard.presentation.medicaloverview.MedicalOverviewFragment;
import com.ralbevio.feature.wizard.presentation.medicalrecordslocation.MedicalRecordsLocationFragment;
import com.ralbevio.feature.wizard.presentation.medicalreleaseformpage.MedicalReleaseFormPageFragment;
import com.ralbevio.feature.wizard.presentation.medicationlistpage.MedicationListPageFragment;
import com.ralbevio.feature.wizard.presentation.medicationssearchpage.MedicationsSearchPageFragment;
import com.ralbevio.feature.wizard.presentation.migrationstatuspage.MigrationStatusPageFragment;
import com.ralbevio.feature.wizard.presentation.mtmschedulingsplashscreen.MtmSchedulingSplashScreenFragment;
import com.ralbevio.feature.wizard.presentation.multichoicepage.MultiChoicePageFragment;
import com.ralbevio.feature.wizard.presentation.noexistingallergiespage.NoExistingAllergiesPageFragment;
import com.ralbevio.feature.wizard.presentation.patientselectionpage.PatientSelectionPageFragment;
import com.ralbevio.feature.wizard.presentation.pharmacycostconfirmation.PharmacyCostConfirmationFragment;
import com.ralbevio.feature.wizard.presentation.pharmacycostreviewmedication.PharmacyCostReviewMedicationFragment;
import com.ralbevio.feature.wizard.presentation.pharmacycostsplashscreen.PharmacyCostSplashScreenFragment;
import com.ralbevio.feature.wizard.presentation.pharmacycostswitchmedication.PharmacyCostSwitchMedicationFragment;
import com.ralbevio.feature.wizard.presentation.pharmacyresultspage.PharmacyResultsPageFragment;
import com.ralbevio.feature.wizard.presentation.pharmacysearchpage.PharmacySearchPageFragment;
import com.ralbevio.feature.wizard.presentation.phonenumberpage.PhoneNumberPageFragment;
import com.ralbevio.feature.wizard.presentation.phoneverificationpage.PhoneVerificationPageFragment;
import com.ralbevio.feature.wizard.presentation.pickappointmentduration.PickAppointmentDurationFragment;
import com.ralbevio.feature.wizard.presentation.pickproviderlocation.PickProviderLocationFragment;
import com.ralbevio.feature.wizard.presentation.practitionerdetail.PractitionerDetailFragment;
import com.ralbevio.feature.wizard.presentation.practitionerlist.PractitionerListFragment;
import com.ralbevio.feature.wizard.presentation.practitionerlistv2.PractitionerListV2Fragment;
import com.ralbevio.feature.wizard.presentation.practitionerstatus.PractitionerStatusFragment;
import com.ralbevio.feature.wizard.presentation.preferredappointmenttimes.PreferredAppointmentTimesFragment;
import com.ralbevio.feature.wizard.presentation.preferredlabsavedpage.PreferredLabSavedPageFragment;
import com.ralbevio.feature.wizard.presentation.presentationallayout.PresentationalLayoutFragment;
import com.ralbevio.feature.wizard.presentation.promptpage.PromptPageFragment;
import com.ralbevio.feature.wizard.presentation.providerpreferences.ProviderPreferencesFragment;
import com.ralbevio.feature.wizard.presentation.redirectpage.RedirectPageFragment;
import com.ralbevio.feature.wizard.presentation.reportmedicationspage.ReportMedicationsPageFragment;
import com.ralbevio.feature.wizard.presentation.returningpatient.ReturningPatientFragment;
import com.ralbevio.feature.wizard.presentation.sexpage.SexPageFragment;
import com.ralbevio.feature.wizard.presentation.sliderpage.SliderPageFragment;
import com.ralbevio.feature.wizard.presentation.sponsorselectionpage.SponsorSearchDialogFragment;
import com.ralbevio.feature.wizard.presentation.sponsorselectionpage.SponsorSelectionPageFragment;
import com.ralbevio.feature.wizard.presentation.symptoms.SymptomsFragment;
import com.ralbevio.feature.wizard.presentation.symptomslistpage.SymptomsListPageFragment;
import com.ralbevio.feature.wizard.presentation.taskpromptpage.TaskPromptPageFragment;
import com.ralbevio.feature.wizard.presentation.tokenrefreshpage.TokenRefreshPageFragment;
import com.ralbevio.feature.wizard.presentation.urgentcareselectionpage.UrgentCareSelectionPageFragment;
import com.ralbevio.feature.wizard.presentation.usstatepage.UsStatePageFragment;
import com.ralbevio.feature.wizard.presentation.videopreviewpage.VideoPreviewPageFragment;
import com.ralbevio.feature.wizard.presentation.walmartwellnesslanding.WalmartWellnessLandingFragment;
import com.ralbevio.grandrounds.di.AppEarlyEntryPoint;
import com.ralbevio.grandrounds.features.insurance.presentation.InsuranceActivity_GeneratedInjector;
import com.ralbevio.grandrounds.features.insurance.presentation.spending.SpendingFragment_GeneratedInjector;
import com.ralbevio.grandrounds.helpers.FirebaseCloudMessagingService;
import com.ralbevio.grandrounds.presentation.activecare.ActiveCareActivity_GeneratedInjector;
import com.ralbevio.grandrounds.presentation.activecare.ActiveCareFragment_GeneratedInjector;
import com.ralbevio.grandrounds.presentation.appreview.AppReviewActivity_GeneratedInjector;
import com.ralbevio.grandrounds.presentation.appreview.InAppReviewActivity_GeneratedInjector;
import com.ralbevio.grandrounds.presentation.base.BaseActivity_GeneratedInjector;
import com.ralbevio.grandrounds.presentation.base.FeedbackDialogFragment_GeneratedInjector;
import com.ralbevio.grandrounds.presentation.benefits.BenefitsActivity_GeneratedInjector;
import com.ralbevio.grandrounds.presentation.blocker.BaseBlockerActivity_GeneratedInjector;
import com.ralbevio.grandrounds.presentation.blocker.BlockerWithBiometricActivity_GeneratedInjector;
import com.ralbevio.grandrounds.presentation.claimsSupport.screens.ClaimsSupportContactFragment_GeneratedInjector;
import com.ralbevio.grandrounds.presentation.claimsSupport.screens.caseLanding.ClaimsSupportCaseLandingActivity_GeneratedInjector;
import com.ralbevio.grandrounds.presentation.claimsSupport.screens.caseLanding.ClaimsSupportCaseLandingFragment_GeneratedInjector;
import com.ralbevio.grandrounds.presentation.claimsSupport.screens.caseLanding.caseDetails.ClaimsSupportDetailsFragment_GeneratedInjector;
import com.ralbevio.grandrounds.presentation.claimsSupport.screens.disallowedDependents.ClaimsSupportDisallowedDependentsFragment_GeneratedInjector;
import com.ralbevio.grandrounds.presentation.claimsSupport.screens.uploadDocuments.ClaimsSupportDeleteDocumentBottomSheetFragment_GeneratedInjector;
import com.ralbevio.grandrounds.presentation.claimsSupport.screens.uploadDocuments.ClaimsSupportUploadDocumentsFragment_GeneratedInjector;
import com.ralbevio.grandrounds.presentation.coaching.CoachingFocusAreasFragment_GeneratedInjector;
import com.ralbevio.grandrounds.presentation.communities.CommunitiesLearnMoreActivity_GeneratedInjector;
import com.ralbevio.grandrounds.presentation.communities.dataCollection.MemberDataCollectionActivity_GeneratedInjector;
import com.ralbevio.grandrounds.presentation.communities.dataCollection.fragments.DescribeYourselfFragment_GeneratedInjector;
import com.ralbevio.grandrounds.presentation.communities.dataCollection.fragments.GenderFragment_GeneratedInjector;
import com.ralbevio.grandrounds.presentation.communities.dataCollection.fragments.LanguageSpeakingFragment_GeneratedInjector;
import com.ralbevio.grandrounds.presentation.communities.dataCollection.fragments.LanguageWritingFragment_GeneratedInjector;
import com.ralbevio.grandrounds.presentation.communities.dataCollection.fragments.PersonalizeCareFragment_GeneratedInjector;
import com.ralbevio.grandrounds.presentation.communities.dataCollection.fragments.PronounsFragment_GeneratedInjector;
import com.ralbevio.grandrounds.presentation.communities.dataCollection.fragments.SexualOrientationsFragment_GeneratedInjector;
import com.ralbevio.grandrounds.presentation.coverage.CoverageActivity_GeneratedInjector;
import com.ralbevio.grandrounds.presentation.coverage.CoverageDetailActivity_GeneratedInjector;
import com.ralbevio.grandrounds.presentation.deepLinkHandler.DeepLinkActivity_GeneratedInjector;
import com.ralbevio.grandrounds.presentation.deepLinkHandler.RedirectToWebBottomSheet_GeneratedInjector;
import com.ralbevio.grandrounds.presentation.developerMenu.DeveloperMenuActivity_GeneratedInjector;
import com.ralbevio.grandrounds.presentation.feedback.FeedbackSurveyDialog_GeneratedInjector;
import com.ralbevio.grandrounds.presentation.findCareInterview.FindCareInterviewActivity_GeneratedInjector;
import com.ralbevio.grandrounds.presentation.findCareRecommendation.FindCareRecommendationActivity_GeneratedInjector;
import com.ralbevio.grandrounds.presentation.findcare.FindCareFragment_GeneratedInjector;
import com.ralbevio.grandrounds.presentation.findcare.FindCareSearchActivity_GeneratedInjector;
import com.ralbevio.grandrounds.presentation.findcare.SearchOptionDependentsDialogFragment_GeneratedInjector;
import com.ralbevio.grandrounds.presentation.findcare.SearchOptionInsuranceDialogFragment_GeneratedInjector;
import com.ralbevio.grandrounds.presentation.findcare.SearchOptionLocationDialogFragment_GeneratedInjector;
import com.ralbevio.grandrounds.presentation.findcare.getStarted.GetStartActivity_GeneratedInjector;
import com.ralbevio.grandrounds.presentation.findcare.results.CostEstimateActivity_GeneratedInjector;
import com.ralbevio.grandrounds.presentation.findcare.results.CostFAQActivity_GeneratedInjector;
import com.ralbevio.grandrounds.presentation.findcare.results.FindCareProviderDetailsActivity_GeneratedInjector;
import com.ralbevio.grandrounds.presentation.findcare.results.FindCareResultsActivity_GeneratedInjector;
import com.ralbevio.grandrounds.presentation.findcare.results.FindCareResultsListFragment_GeneratedInjector;
import com.ralbevio.grandrounds.presentation.findcare.results.FindCareResultsMapFragment_GeneratedInjector;
import com.ralbevio.grandrounds.presentation.findcare.results.InsuranceStatusDialogFragment_GeneratedInjector;
import com.ralbevio.grandrounds.presentation.findcare.results.InsuranceStatusFragment_GeneratedInjector;
import com.ralbevio.grandrounds.presentation.findcare.results.ReasonVisitActivity_GeneratedInjector;
import com.ralbevio.grandrounds.presentation.flexibleRegistration.screens.enrollment.WorkflowScreenVerificationFieldsFragment_GeneratedInjector;
import com.ralbevio.grandrounds.presentation.flexibleRegistration.screens.enrollment.benefits.WorkflowScreenBenefitsFragment_GeneratedInjector;
import com.ralbevio.grandrounds.presentation.flexibleRegistration.screens.enrollment.customerSelection.CustomerSearchDialogFragment_GeneratedInjector;
import com.ralbevio.grandrounds.presentation.flexibleRegistration.screens.enrollment.insurance.InsuranceSearchDialogFragment_GeneratedInjector;
import com.ralbevio.grandrounds.presentation.flexibleRegistration.screens.enrollment.insurance.WorkflowScreenInsuranceSelectionFragment_GeneratedInjector;
import com.ralbevio.grandrounds.presentation.insurance.InsuranceCardActivity_GeneratedInjector;
import com.ralbevio.grandrounds.presentation.loggedoutmode.LoggedOutActivityFragment_GeneratedInjector;
import com.ralbevio.grandrounds.presentation.loggedoutmode.LoggedOutActivity_GeneratedInjector;
import com.ralbevio.grandrounds.presentation.loggedoutmode.LoggedOutHomeFragment_GeneratedInjector;
import com.ralbevio.grandrounds.presentation.loggedoutmode.LoggedOutMeFragment_GeneratedInjector;
import com.ralbevio.grandrounds.presentation.loggedoutmode.LoggedOutMessagesFragment_GeneratedInjector;
import com.ralbevio.grandrounds.presentation.loggedoutmode.softlandings.BHSoftLandingBottomSheetModal_GeneratedInjector;
import com.ralbevio.grandrounds.presentation.loggedoutmode.softlandings.ConciergeSoftLandingBottomSheetModal_GeneratedInjector;
import com.ralbevio.grandrounds.presentation.loggedoutmode.softlandings.SecondOpinionSoftLandingBottomSheetModal_GeneratedInjector;
import com.ralbevio.grandrounds.presentation.loggedoutmode.softlandings.UcSoftLandingBottomSheetModal_GeneratedInjector;
import com.ralbevio.grandrounds.presentation.maintanance.MaintenanceActivity_GeneratedInjector;
import com.ralbevio.grandrounds.presentation.memberForms.MemberFormsActivity_GeneratedInjector;
import com.ralbevio.grandrounds.presentation.migration.MigrationActivity_GeneratedInjector;
import com.ralbevio.grandrounds.presentation.nativeHome.BrowserActivity_GeneratedInjector;
import com.ralbevio.grandrounds.presentation.nativeHome.NativeHomeActivity_GeneratedInjector;
import com.ralbevio.grandrounds.presentation.nativeHome.family.FamilySettingsActivity_GeneratedInjector;
import com.ralbevio.grandrounds.presentation.nativeHome.family.FamilySettingsOverviewFragment_GeneratedInjector;
import com.ralbevio.grandrounds.presentation.nativeHome.family.addMemberSuccess.WorkflowAddMemberSuccessFragment_GeneratedInjector;
import com.ralbevio.grandrounds.presentation.nativeHome.family.addmember.AddFamilyMemberFragment_GeneratedInjector;
import com.ralbevio.grandrounds.presentation.nativeHome.family.caregiver.SelfAttestCaregiverBottomSheetFragment_GeneratedInjector;
import com.ralbevio.grandrounds.presentation.nativeHome.family.editmember.EditFamilyMemberFragment_GeneratedInjector;
import com.ralbevio.grandrounds.presentation.nativeHome.notificationSettings.NotificationSettingsActivity_GeneratedInjector;
import com.ralbevio.grandrounds.presentation.nativeHome.notificationSettings.NotificationSettingsFragment_GeneratedInjector;
import com.ralbevio.grandrounds.presentation.nativeHome.profile.ProfileActivity_GeneratedInjector;
import com.ralbevio.grandrounds.presentation.nativeHome.tabs.BrowserFragment_GeneratedInjector;
import com.ralbevio.grandrounds.presentation.nativeHome.tabs.MeFragment_GeneratedInjector;
import com.ralbevio.grandrounds.presentation.nativeHome.tabs.NativeActivityFragment_GeneratedInjector;
import com.ralbevio.grandrounds.presentation.nativeHome.tabs.home.HomeFragment_GeneratedInjector;
import com.ralbevio.grandrounds.presentation.nativeHome.tabs.home.HomeRedesignFragment_GeneratedInjector;
import com.ralbevio.grandrounds.presentation.nativeHome.tabs.home.dialogs.CareServiceBottomSheetDialog_GeneratedInjector;
import com.ralbevio.grandrounds.presentation.nativeHome.tabs.home.dialogs.CareTeamBottomSheetDialog_GeneratedInjector;
import com.ralbevio.grandrounds.presentation.nativeLogin.ExternalClinicUserActivity_GeneratedInjector;
import com.ralbevio.grandrounds.presentation.nurseHotline.NurseHotlineActivity_GeneratedInjector;
import com.ralbevio.grandrounds.presentation.onboardingNWelcome.OnboardingActivity_GeneratedInjector;
import com.ralbevio.grandrounds.presentation.openenrollment.OpenEnrollmentInfoActivity_GeneratedInjector;
import com.ralbevio.grandrounds.presentation.openenrollment.OpenEnrollmentInfoHelpFragment_GeneratedInjector;
import com.ralbevio.grandrounds.presentation.openenrollment.OpenEnrollmentInfoLandingFragment_GeneratedInjector;
import com.ralbevio.grandrounds.presentation.signup.PostAuthenticationStepsActivity_GeneratedInjector;
import com.ralbevio.grandrounds.presentation.signup.SignupSuccessActivity_GeneratedInjector;
import com.ralbevio.grandrounds.presentation.splash.SplashActivity_GeneratedInjector;
import com.ralbevio.grandrounds.presentation.universalLogin.UniversalWebAuthActivity_GeneratedInjector;
import com.ralbevio.grandrounds.presentation.workflow.BaseWorkflowScreenFragment_GeneratedInjector;
import com.ralbevio.grandrounds.presentation.workflow.WorkflowActivity_GeneratedInjector;
import com.ralbevio.grandrounds.survey.negativefeedback.NegativeFeedbackSurveyActivity_GeneratedInjector;
import com.ralbevio.grandrounds.views.ContinueToWebBottomSheetFragment_GeneratedInjector;
import com.ralbevio.grandrounds.views.CustomWebView;
import com.ralbevio.grandrounds.views.contactCareTeamCard.ContactCareCardView_GeneratedInjector;

import documents.DocumentsOverviewFragment_GeneratedInjector;

import claimdetails.ClaimsDetailsFragment_GeneratedInjector;

import labresultdetails.ExpandToggleListener;

import emo.ExpertOpinionSummaryFragment_GeneratedInjector;

import claimshistory.ClaimsHistoryFragment_GeneratedInjector;

import laborderdetails.LabOrderTestListFragmentComponent;

import conciergereferrals.DisabledState;

import java.util.Map;
import java.util.Set;

import servicedeliverylist.CoreSessionManager;

import conversation.ActionClickListener;

import overflow.OverflowPageFragment_GeneratedInjector;

import prescriptionhistory.PrescriptionsFullHistoryFragment_GeneratedInjector;

import medicinedetails.MedicineDetailsFragment_GeneratedInjector;

import benefitsselectionpage.BenefitsSelectionPageFragment_GeneratedInjector;

/**
 * Serves only as a namespace for the nested level classes. Because it is final and its only
 * constructor is private, it can be neither subclassed nor instantiated. All the nested classes
 * are static, so they are referred to as RootApplication_HiltComponents.SingletonC and so on, with
 * no holder instance needed. Renaming a nested class changes that qualified name for every user of
 * it.
 */
public final class RootApplication_HiltComponents {
  /**
   * Declaring this empty private constructor suppresses the implicit public one. The holder
   * therefore cannot be created with new, which matters little anyway since it has no instance
   * members.
   */
  private RootApplication_HiltComponents() {
  }

  /**
   * Top of the hierarchy, with one instance for the whole application. Implementing
   * RootApplication_GeneratedInjector attaches the application object's own injection to this
   * level. The three entry-point interfaces (AppEarlyEntryPoint and the ones nested in
   * FirebaseCloudMessagingService and CustomWebView) let code that is not injected itself cast the
   * singleton instance to one of them and call its accessors. In Hilt every lower level is a
   * descendant of this one, so a binding installed here is visible to all of them. The interfaces
   * nz.a_2, rz.d and uz.a_2 are implemented as they stand; uz.a_2 is implemented by every nested
   * class in this holder.
   */
  public static abstract class SingletonC implements RootApplication_GeneratedInjector,
      AppEarlyEntryPoint,
      FirebaseCloudMessagingService.DIEntryPoint,
      CustomWebView.CustomWebViewEntryPoint,
      nz.a_2,
      rz.d,
      uz.a_2 {
    @Override
    public abstract Set getDisableFragmentGetContextFix();

    @Override
    public abstract pz.b_2 retainedComponentBuilder();

    /**
     * Opens the service branch, which in Hilt hangs directly off this level as a sibling of the
     * retained branch. ServiceC therefore sees singleton bindings but nothing scoped to an
     * activity, fragment, view or view model. A service that needs an object has to get it from
     * this level or from ServiceC itself.
     */
    public abstract pz.d serviceComponentBuilder();
  }

  /**
   * Sits between the application and individual activities. In Hilt this level outlives
   * configuration changes such as rotation, so an object scoped here stays alive while the
   * activity instances on top of it are destroyed and recreated. ActivityC and ViewModelC both
   * hang below it, which is how a view model and the activity hosting it can share retained-scope
   * objects. It adds no injectors of its own and exposes only the activity builder and the
   * lifecycle accessor below.
   */
  public static abstract class ActivityRetainedC implements mz.b_2, rz.a_2, rz.f, uz.a_2 {
    @Override
    public abstract pz.a_2 activityComponentBuilder();

    @Override
    public abstract lz.a_2 getActivityRetainedLifecycle();
  }

  /**
   * Per-activity level. The implements clause collects one injector interface per activity type,
   * coming both from core and feature packages and from the app's own presentation packages,
   * together with mz.a_2, qz.a_2, qz.k, rz.j, rz.o and uz.a_2. A name written as
   * help.HelpActivity_GeneratedInjector, with no matching import, resolves to a type in the
   * top-level package help. Moving such a package means editing the qualified name here as well as
   * any import. Every activity re-declared below comes from a core or feature package, while the
   * app's own activities appear only in this clause.
   */
  public static abstract class ActivityC implements help.HelpActivity_GeneratedInjector,
      navigation.AppNavProxyActivity_GeneratedInjector,
      overflow.OverflowPageActivity_GeneratedInjector,
      claims.ClaimsActivity_GeneratedInjector,
      conciergereferrals.ConciergeReferralsDetailsActivity_GeneratedInjector, DisabledState,
      messaging.MessagingActivity_GeneratedInjector,
      payment.PaymentActivity_GeneratedInjector,
      medicinecabinet.MedicineCabinetActivity_GeneratedInjector,
      documents.DocumentsActivity_GeneratedInjector,
      laborders.LabOrdersActivity_GeneratedInjector,
      prescriptions.PrescriptionsActivity_GeneratedInjector,
      vitals.VitalsActivity_GeneratedInjector,
      openenrollment.OpenEnrollmentActivity_GeneratedInjector,
      screennavigation.ScreenNavigationActivity_GeneratedInjector,
      servicedeliverylist.ServiceDeliveryListActivity_GeneratedInjector,
      videocall.VideoCallActivity_GeneratedInjector,
      visits.VisitsActivity_GeneratedInjector,
      wizard.WizardActivity_GeneratedInjector,
      InsuranceActivity_GeneratedInjector, ActiveCareActivity_GeneratedInjector,
      AppReviewActivity_GeneratedInjector, InAppReviewActivity_GeneratedInjector,
      BaseActivity_GeneratedInjector, BenefitsActivity_GeneratedInjector,
      BaseBlockerActivity_GeneratedInjector, BlockerWithBiometricActivity_GeneratedInjector,
      ClaimsSupportCaseLandingActivity_GeneratedInjector, CommunitiesLearnMoreActivity_GeneratedInjector,
      MemberDataCollectionActivity_GeneratedInjector, CoverageActivity_GeneratedInjector,
      CoverageDetailActivity_GeneratedInjector, DeepLinkActivity_GeneratedInjector,
      DeveloperMenuActivity_GeneratedInjector, FindCareInterviewActivity_GeneratedInjector,
      FindCareRecommendationActivity_GeneratedInjector, FindCareSearchActivity_GeneratedInjector,
      GetStartActivity_GeneratedInjector, CostEstimateActivity_GeneratedInjector,
      CostFAQActivity_GeneratedInjector, FindCareProviderDetailsActivity_GeneratedInjector,
      FindCareResultsActivity_GeneratedInjector, ReasonVisitActivity_GeneratedInjector,
      InsuranceCardActivity_GeneratedInjector, LoggedOutActivity_GeneratedInjector,
      MaintenanceActivity_GeneratedInjector, MemberFormsActivity_GeneratedInjector,
      MigrationActivity_GeneratedInjector, BrowserActivity_GeneratedInjector,
      NativeHomeActivity_GeneratedInjector, FamilySettingsActivity_GeneratedInjector,
      NotificationSettingsActivity_GeneratedInjector, ProfileActivity_GeneratedInjector,
      ExternalClinicUserActivity_GeneratedInjector, NurseHotlineActivity_GeneratedInjector,
      OnboardingActivity_GeneratedInjector, OpenEnrollmentInfoActivity_GeneratedInjector,
      PostAuthenticationStepsActivity_GeneratedInjector, SignupSuccessActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector, UniversalWebAuthActivity_GeneratedInjector,
      WorkflowActivity_GeneratedInjector, NegativeFeedbackSurveyActivity_GeneratedInjector,
      mz.a_2, qz.a_2, qz.k, rz.j, rz.o,
      uz.a_2 {
    // Opens the per-fragment level beneath this activity. In Hilt each fragment level is a child
    // of its host activity's level. A fragment can therefore receive objects scoped to the
    // activity that hosts it, but never objects scoped to a different activity instance.
    @Override
    public abstract pz.c_2 fragmentComponentBuilder();

    // FragmentC re-declares this same accessor name with the same return type qz.c_2. Code typed
    // against qz.c_2 can accept the result from either level without a cast. Changing the return
    // type here without changing the FragmentC declaration would make the two diverge.
    @Override
    public abstract qz.c_2 getHiltInternalFactoryFactory();

    // The activity inject methods below are ordered by the simple name of their parameter type in
    // character-code order, from AppNavProxyActivity to WizardActivity, so a missing or duplicated
    // entry stands out. Each takes the activity instance to fill and returns void, so all the work
    // is a side effect on the object passed in. AppNavProxyActivity comes from a core navigation
    // package, not from a feature package.
    @Override
    public abstract void injectAppNavProxyActivity(AppNavProxyActivity activity);

    // The parameter is the concrete ClaimsActivity type, so only that class or a subclass of it
    // can be passed. An activity from another feature needs its own method. ClaimsActivity hosts
    // claims screens whose fragments (details, history and the EOB web view) are injected in
    // FragmentC, one level below this one.
    @Override
    public abstract void injectClaimsActivity(ClaimsActivity activity);

    // The details and landing activities of the concierge referrals feature each have their own
    // method, because two distinct parameter types cannot share one abstract signature. The
    // details activity's injector interface appears in the implements clause under the qualified
    // prefix conciergereferrals.
    @Override
    public abstract void injectConciergeReferralsDetailsActivity(ConciergeReferralsDetailsActivity activity);

    @Override
    public abstract void injectConciergeReferralsLandingActivity(ConciergeReferralsLandingActivity activity);

    // DocumentsActivity is injected here, while its DocumentsOverviewFragment and
    // DocumentDetailsWebViewFragment are injected in FragmentC. Because the fragment level is a
    // child of this one, those fragments can receive objects scoped to the DocumentsActivity
    // instance that hosts them.
    @Override
    public abstract void injectDocumentsActivity(DocumentsActivity activity);

    // HelpActivity comes from a core activity package, yet it is injected at the same level as the
    // feature activities. Any binding it needs must be installed at the activity level or above,
    // meaning the retained or singleton level.
    @Override
    public abstract void injectHelpActivity(HelpActivity activity);

    // LabOrdersActivity hosts the largest group of feature fragments in FragmentC: overview, all
    // open orders, all results, order details, test list, result details and result web view. All
    // of them are children of this level and can see activity-scoped objects of the
    // LabOrdersActivity instance that hosts them.
    @Override
    public abstract void injectLabOrdersActivity(LabOrdersActivity activity);

    @Override
    public abstract void injectMedicineCabinetActivity(MedicineCabinetActivity activity);

    // The messaging feature's fragments, ConversationFragment, InboxFragment, the developer menu
    // and the two conversation modals, are injected in FragmentC. As children of this level they
    // can receive objects scoped to the MessagingActivity instance that hosts them.
    @Override
    public abstract void injectMessagingActivity(MessagingActivity activity);

    @Override
    public abstract void injectOpenEnrollmentActivity(OpenEnrollmentActivity activity);

    @Override
    public abstract void injectOverflowPageActivity(OverflowPageActivity activity);

    // PaymentActivity's fragments, billing details, billing history and the two payment method
    // screens, are injected one level down. The two payment method fragments come from separate
    // settings and wizard packages and each has its own inject method.
    @Override
    public abstract void injectPaymentActivity(PaymentActivity activity);

    @Override
    public abstract void injectPrescriptionsActivity(PrescriptionsActivity activity);

    @Override
    public abstract void injectScreenNavigationActivity(ScreenNavigationActivity activity);

    @Override
    public abstract void injectServiceDeliveryListActivity(ServiceDeliveryListActivity activity);

    // VideoCallActivity is the activity-level parent of PermissionsCheckFragment, VideoFragment
    // and WaitingRoomFragment. An object scoped to the activity is shared by those three fragments
    // while they are hosted by the same VideoCallActivity instance.
    @Override
    public abstract void injectVideoCallActivity(VideoCallActivity activity);

    @Override
    public abstract void injectVisitsActivity(VisitsActivity activity);

    @Override
    public abstract void injectVitalsActivity(VitalsActivity activity);

    // Last entry in the character-code order. The wizard feature contributes most of the page
    // fragments re-declared in FragmentC, all imported from subpackages of its presentation
    // package. Those pages get activity-scoped objects from the WizardActivity instance that hosts
    // them.
    @Override
    public abstract void injectWizardActivity(WizardActivity activity);

    // Opens the view level for views attached directly to an activity. ViewC is that level, and
    // its one injector is ContactCareCardView_GeneratedInjector. Views inside a fragment use
    // viewWithFragmentComponentBuilder on FragmentC instead, whose level can also see
    // fragment-scoped objects.
    @Override
    public abstract pz.e_2 viewComponentBuilder();
  }

  /**
   * Per-fragment level. The implements clause collects injector interfaces for plain fragments,
   * dialog fragments, bottom sheets and modals from feature packages and from the app's own
   * presentation and views packages, together with mz.c_2, qz.b_2 and uz.a_2. The interfaces are
   * named in several styles (*_GeneratedInjector, *Injector, *FragmentComponent), but all of them
   * are simply implemented here. Short prefixes such as visitconfirmation. or labopenorders.
   * resolve to top-level packages of those names.
   */
  public static abstract class FragmentC implements OverflowPageFragment_GeneratedInjector,
      actioncenter.ActionCenter2Fragment_GeneratedInjector,
      ClaimsDetailsFragment_GeneratedInjector,
      eob.EOBWebViewFragment_GeneratedInjector,
      ClaimsHistoryFragment_GeneratedInjector,
      conciergereferrals.ConciergeReferralsDetailsFragment_GeneratedInjector,
      conversation.ConversationErrorDialog_GeneratedInjector, ActionClickListener,
      visitconfirmation.ScheduledVisitConfirmationInjector, wellnessonboarding.WellnessOnboardingInjector,
      devmenu.MessagingDeveloperMenuInjector,
      InboxFragmentInjector, billingdetails.BillingDetailsInjector,
      billinghistory.BillingHistoryFragment_GeneratedInjector,
      paymentsettings.PaymentMethodFragment_GeneratedInjector,
      paymentwizard.WizardPaymentMethodFragment_GeneratedInjector,
      MedicineDetailsFragment_GeneratedInjector,
      medicinecabinet.MedicineCabinetOverviewFragment_GeneratedInjector,
      documentdetails.DocumentDetailsWebViewFragment_GeneratedInjector,
      DocumentsOverviewFragment_GeneratedInjector,
      laborders.LabOrdersOverviewFragment_GeneratedInjector,
      labresultdetails.LabResultDetailsFragment_GeneratedInjector,
      ExpandToggleListener, laborderdetails.LabOrderDetailsFragmentComponent,
      LabOrderTestListFragmentComponent, labopenorders.LabAllOpenOrdersFragmentComponent,
      labresults.LabResultAllResultsFragmentComponent,
      prescriptiondetails.PrescriptionDetailsFragmentComponent,
      PrescriptionsFullHistoryFragment_GeneratedInjector,
      prescriptions.PrescriptionsOverviewFragment_GeneratedInjector,
      vitaldetails.VitalDetailsListFragment_GeneratedInjector,
      vitals.VitalsOverviewFragment_GeneratedInjector,
      OpenEnrollmentPlanComparisonFragment_GeneratedInjector,
      currentproviders.CurrentProvidersFragment_GeneratedInjector,
      openenrollmentlanding.OpenEnrollmentLandingFragment_GeneratedInjector,
      location.LocationFragment_GeneratedInjector,
      CoreSessionManager,
      enablementnudge.EnablementNudgeBottomSheetDialog_GeneratedInjector,
      permissions.PermissionsCheckFragment_GeneratedInjector,
      video.VideoFragment_GeneratedInjector,
      waitingroom.WaitingRoomFragment_GeneratedInjector,
      visitdetail.VisitDetailFragment_GeneratedInjector,
      costestimate.CostEstimateExplanationFragment_GeneratedInjector,
      ExpertOpinionSummaryFragment_GeneratedInjector,
      visitslisting.VisitsListingFragment_GeneratedInjector,
      accountrecoverypage.AccountRecoveryPageFragment_GeneratedInjector,
      addallergydetailspage.AddAllergyDetailsPageFragment_GeneratedInjector,
      addcustomallergydetailspage.AddCustomAllergyDetailsPageFragment_GeneratedInjector,
      addcustommedicationpage.AddCustomMedicationPageFragment_GeneratedInjector,
      addlocalphysicianpage.AddLocalPhysicianPageFragment_GeneratedInjector,
      addmedicationdetailspage.AddMedicationDetailsPageFragment_GeneratedInjector,
      addresspage.AddressPageFragment_GeneratedInjector,
      allergylistpage.AllergyListPageFragment_GeneratedInjector,
      allergysearchpage.AllergySearchPageFragment_GeneratedInjector,
      alreadyseenaspecialist2.AlreadySeenASpecialist2Fragment_GeneratedInjector,
      appointmentconfirmationpage.AppointmentConfirmationPageFragment_GeneratedInjector,
      benefitsoverviewpage.BenefitsOverviewPageFragment_GeneratedInjector,
      BenefitsSelectionPageFragment_GeneratedInjector,
      bytimecalendarpage.ByTimeCalendarPageFragment_GeneratedInjector,
      checkboxpage.CheckBoxPageFragment_GeneratedInjector,
      checkboxpage2.CheckBoxPage2Fragment_GeneratedInjector,
      chiefconcernconfirmationpage.ChiefConcernConfirmationPageFragment_GeneratedInjector,
      chiefconcernpage.ChiefConcernPageFragment_GeneratedInjector,
      colorscalesliderpage.ColorScaleSliderPageFragment_GeneratedInjector,
      complete.CompleteFragment_GeneratedInjector,
      confirminsurance.ConfirmInsuranceFragment_GeneratedInjector,
      confirmlabpage.ConfirmLabPageFragment_GeneratedInjector,
      confirmpharmacypage.ConfirmPharmacyPageFragment_GeneratedInjector,
      devicekitdeliveryaddresspage.DeviceKitDeliveryAddressPageFragment_GeneratedInjector,
      devicekitofferpage.DeviceKitOfferPageFragment_GeneratedInjector,
      disclaimerpage.DisclaimerPageFragment_GeneratedInjector,
      editallergydetailspage.EditAllergyDetailsPageFragment_GeneratedInjector,
      editmedicationdetailspage.EditMedicationDetailsPageFragment_GeneratedInjector,
      emergency.EmergencyFragment_GeneratedInjector,
      emptypharmacyresultspage.EmptyPharmacyResultsPageFragment_GeneratedInjector,
      exitintakepage.ExitIntakePageFragment_GeneratedInjector,
      feedbackpage.FeedbackPageFragment_GeneratedInjector,
      freetextpage.FreeTextPageFragment_GeneratedInjector,
      genderidentity.GenderIdentityFragment_GeneratedInjector,
      genericerrorpage.GenericErrorPageFragment_GeneratedInjector,
      genericfieldspage.GenericFieldsPageFragment_GeneratedInjector,
      hasconsultedpcp2.HasConsultedPCP2Fragment_GeneratedInjector,
      howareyoufeeling.HowAreYouFeelingFragment_GeneratedInjector,
      infopage.InfoPageFragment_GeneratedInjector,
      insuranceinfocollectionpage.InsuranceInfoCollectionPageFragment_GeneratedInjector,
      intentgatheringpage.IntentGatheringPageFragment_GeneratedInjector,
      keyvaluecardpage.KeyValueCardPageFragment_GeneratedInjector,
      labdetailspage.LabDetailsPageFragment_GeneratedInjector,
      labsearchpage.LabSearchPageFragment_GeneratedInjector,
      labsearchresultspage.LabSearchResultsPageFragment_GeneratedInjector,
      labweeklyhourspage.LabWeeklyHoursPageFragment_GeneratedInjector,
      medicaloverview.MedicalOverviewFragment_GeneratedInjector,
      medicalrecordslocation.MedicalRecordsLocationFragment_GeneratedInjector,
      medicalreleaseformpage.MedicalReleaseFormPageFragment_GeneratedInjector,
      medicationlistpage.MedicationListPageFragment_GeneratedInjector,
      medicationssearchpage.MedicationsSearchPageFragment_GeneratedInjector,
      migrationstatuspage.MigrationStatusPageFragment_GeneratedInjector,
      mtmschedulingsplashscreen.MtmSchedulingSplashScreenFragment_GeneratedInjector,
      multichoicepage.MultiChoicePageFragment_GeneratedInjector,
      noexistingallergiespage.NoExistingAllergiesPageFragment_GeneratedInjector,
      patientselectionpage.PatientSelectionPageFragment_GeneratedInjector,
      pharmacycostconfirmation.PharmacyCostConfirmationFragment_GeneratedInjector,
      pharmacycostreviewmedication.PharmacyCostReviewMedicationFragment_GeneratedInjector,
      pharmacycostsplashscreen.PharmacyCostSplashScreenFragment_GeneratedInjector,
      pharmacycostswitchmedication.PharmacyCostSwitchMedicationFragment_GeneratedInjector,
      pharmacyresultspage.PharmacyResultsPageFragment_GeneratedInjector,
      pharmacysearchpage.PharmacySearchPageFragment_GeneratedInjector,
      phonenumberpage.PhoneNumberPageFragment_GeneratedInjector,
      phoneverificationpage.PhoneVerificationPageFragment_GeneratedInjector,
      pickappointmentduration.PickAppointmentDurationFragment_GeneratedInjector,
      pickproviderlocation.PickProviderLocationFragment_GeneratedInjector,
      practitionerdetail.PractitionerDetailFragment_GeneratedInjector,
      practitionerlist.PractitionerListFragment_GeneratedInjector,
      practitionerlistv2.PractitionerListV2Fragment_GeneratedInjector,
      practitionerstatus.PractitionerStatusFragment_GeneratedInjector,
      preferredappointmenttimes.PreferredAppointmentTimesFragment_GeneratedInjector,
      preferredlabsavedpage.PreferredLabSavedPageFragment_GeneratedInjector,
      presentationallayout.PresentationalLayoutFragment_GeneratedInjector,
      promptpage.PromptPageFragment_GeneratedInjector,
      providerpreferences.ProviderPreferencesFragment_GeneratedInjector,
      redirectpage.RedirectPageFragment_GeneratedInjector,
      reportmedicationspage.ReportMedicationsPageFragment_GeneratedInjector,
      returningpatient.ReturningPatientFragment_GeneratedInjector,
      sexpage.SexPageFragment_GeneratedInjector,
      sliderpage.SliderPageFragment_GeneratedInjector,
      sponsorselectionpage.SponsorSearchDialogFragment_GeneratedInjector,
      sponsorselectionpage.SponsorSelectionPageFragment_GeneratedInjector,
      symptoms.SymptomsFragment_GeneratedInjector,
      symptomslistpage.SymptomsListPageFragment_GeneratedInjector,
      taskpromptpage.TaskPromptPageFragment_GeneratedInjector,
      tokenrefreshpage.TokenRefreshPageFragment_GeneratedInjector,
      urgentcareselectionpage.UrgentCareSelectionPageFragment_GeneratedInjector,
      usstatepage.UsStatePageFragment_GeneratedInjector,
      videopreviewpage.VideoPreviewPageFragment_GeneratedInjector,
      walmartwellnesslanding.WalmartWellnessLandingFragment_GeneratedInjector,
      SpendingFragment_GeneratedInjector, ActiveCareFragment_GeneratedInjector,
      FeedbackDialogFragment_GeneratedInjector, ClaimsSupportContactFragment_GeneratedInjector,
      ClaimsSupportCaseLandingFragment_GeneratedInjector, ClaimsSupportDetailsFragment_GeneratedInjector,
      ClaimsSupportDisallowedDependentsFragment_GeneratedInjector, ClaimsSupportDeleteDocumentBottomSheetFragment_GeneratedInjector,
      ClaimsSupportUploadDocumentsFragment_GeneratedInjector, CoachingFocusAreasFragment_GeneratedInjector,
      DescribeYourselfFragment_GeneratedInjector, GenderFragment_GeneratedInjector,
      LanguageSpeakingFragment_GeneratedInjector, LanguageWritingFragment_GeneratedInjector,
      PersonalizeCareFragment_GeneratedInjector, PronounsFragment_GeneratedInjector,
      SexualOrientationsFragment_GeneratedInjector, RedirectToWebBottomSheet_GeneratedInjector,
      FeedbackSurveyDialog_GeneratedInjector, FindCareFragment_GeneratedInjector,
      SearchOptionDependentsDialogFragment_GeneratedInjector, SearchOptionInsuranceDialogFragment_GeneratedInjector,
      SearchOptionLocationDialogFragment_GeneratedInjector, FindCareResultsListFragment_GeneratedInjector,
      FindCareResultsMapFragment_GeneratedInjector, InsuranceStatusDialogFragment_GeneratedInjector,
      InsuranceStatusFragment_GeneratedInjector, WorkflowScreenVerificationFieldsFragment_GeneratedInjector,
      WorkflowScreenBenefitsFragment_GeneratedInjector, CustomerSearchDialogFragment_GeneratedInjector,
      InsuranceSearchDialogFragment_GeneratedInjector, WorkflowScreenInsuranceSelectionFragment_GeneratedInjector,
      LoggedOutActivityFragment_GeneratedInjector, LoggedOutHomeFragment_GeneratedInjector,
      LoggedOutMeFragment_GeneratedInjector, LoggedOutMessagesFragment_GeneratedInjector,
      BHSoftLandingBottomSheetModal_GeneratedInjector, ConciergeSoftLandingBottomSheetModal_GeneratedInjector,
      SecondOpinionSoftLandingBottomSheetModal_GeneratedInjector, UcSoftLandingBottomSheetModal_GeneratedInjector,
      FamilySettingsOverviewFragment_GeneratedInjector, WorkflowAddMemberSuccessFragment_GeneratedInjector,
      AddFamilyMemberFragment_GeneratedInjector, SelfAttestCaregiverBottomSheetFragment_GeneratedInjector,
      EditFamilyMemberFragment_GeneratedInjector, NotificationSettingsFragment_GeneratedInjector,
      BrowserFragment_GeneratedInjector, MeFragment_GeneratedInjector,
      NativeActivityFragment_GeneratedInjector, HomeFragment_GeneratedInjector,
      HomeRedesignFragment_GeneratedInjector, CareServiceBottomSheetDialog_GeneratedInjector,
      CareTeamBottomSheetDialog_GeneratedInjector, OpenEnrollmentInfoHelpFragment_GeneratedInjector,
      OpenEnrollmentInfoLandingFragment_GeneratedInjector, BaseWorkflowScreenFragment_GeneratedInjector,
      ContinueToWebBottomSheetFragment_GeneratedInjector, mz.c_2, qz.b_2, uz.a_2 {
    // Mirrors the accessor of the same name on ActivityC, with the same return type qz.c_2.
    // Callers typed against qz.c_2 can take the result from a fragment-level or an activity-level
    // instance without a cast.
    @Override
    public abstract qz.c_2 getHiltInternalFactoryFactory();

    // The fragment inject methods below are ordered by the simple name of their parameter type in
    // character-code order, from AccountRecoveryPageFragment to WizardPaymentMethodFragment. Each
    // method fills the passed instance by side effect and returns nothing. With @Override,
    // removing the interface that declares a method while keeping the method here is a compile
    // error.
    @Override
    public abstract void injectAccountRecoveryPageFragment(AccountRecoveryPageFragment fragment);

    // ActionCenter2Fragment and OverflowPageFragment come from the action center feature.
    // OverflowPageActivity, from the same feature, is injected on ActivityC. The overflow fragment
    // can therefore receive objects scoped to an OverflowPageActivity instance that hosts it.
    @Override
    public abstract void injectActionCenter2Fragment(ActionCenter2Fragment fragment);

    @Override
    public abstract void injectAddAllergyDetailsPageFragment(AddAllergyDetailsPageFragment fragment);

    @Override
    public abstract void injectAddCustomAllergyDetailsPageFragment(AddCustomAllergyDetailsPageFragment fragment);

    @Override
    public abstract void injectAddCustomMedicationPageFragment(AddCustomMedicationPageFragment fragment);

    @Override
    public abstract void injectAddLocalPhysicianPageFragment(AddLocalPhysicianPageFragment fragment);

    @Override
    public abstract void injectAddMedicationDetailsPageFragment(AddMedicationDetailsPageFragment fragment);

    // AddressPageFragment sorts after AddMedicationDetailsPageFragment because, after the shared
    // prefix Add, uppercase M (code 77) precedes lowercase r (code 114). Case-sensitive character
    // order, not dictionary order, decides where a new entry goes.
    @Override
    public abstract void injectAddressPageFragment(AddressPageFragment fragment);

    @Override
    public abstract void injectAllergyListPageFragment(AllergyListPageFragment fragment);

    @Override
    public abstract void injectAllergySearchPageFragment(AllergySearchPageFragment fragment);

    @Override
    public abstract void injectAlreadySeenASpecialist2Fragment(AlreadySeenASpecialist2Fragment fragment);

    @Override
    public abstract void injectAppointmentConfirmationPageFragment(AppointmentConfirmationPageFragment fragment);

    @Override
    public abstract void injectBenefitsOverviewPageFragment(BenefitsOverviewPageFragment fragment);

    // BenefitsSelectionPageFragment is the one wizard page whose injector interface is imported at
    // the top of the file. The other wizard pages are named with a short package prefix in the
    // implements clause. Both forms resolve to a top-level package named after the page's own
    // subpackage.
    @Override
    public abstract void injectBenefitsSelectionPageFragment(BenefitsSelectionPageFragment fragment);

    @Override
    public abstract void injectBillingDetailsFragment(BillingDetailsFragment fragment);

    @Override
    public abstract void injectBillingHistoryFragment(BillingHistoryFragment fragment);

    @Override
    public abstract void injectByTimeCalendarPageFragment(ByTimeCalendarPageFragment fragment);

    // CheckBoxPage2Fragment precedes CheckBoxPageFragment because, after the shared prefix
    // CheckBoxPage, the digit 2 (code 50) sorts before F (code 70). An entry for a third variant
    // would follow the same rule.
    @Override
    public abstract void injectCheckBoxPage2Fragment(CheckBoxPage2Fragment fragment);

    @Override
    public abstract void injectCheckBoxPageFragment(CheckBoxPageFragment fragment);

    @Override
    public abstract void injectChiefConcernConfirmationPageFragment(ChiefConcernConfirmationPageFragment fragment);

    @Override
    public abstract void injectChiefConcernPageFragment(ChiefConcernPageFragment fragment);

    // ClaimsDetailsFragment and ClaimsHistoryFragment have their injector interfaces imported from
    // the top-level packages claimdetails and claimshistory. EOBWebViewFragment is instead named
    // as eob.EOBWebViewFragment_GeneratedInjector in the clause. All three are children of
    // whatever activity level hosts them.
    @Override
    public abstract void injectClaimsDetailsFragment(ClaimsDetailsFragment fragment);

    @Override
    public abstract void injectClaimsHistoryFragment(ClaimsHistoryFragment fragment);

    @Override
    public abstract void injectColorScaleSliderPageFragment(ColorScaleSliderPageFragment fragment);

    @Override
    public abstract void injectCompleteFragment(CompleteFragment fragment);

    @Override
    public abstract void injectConciergeReferralsDetailsFragment(ConciergeReferralsDetailsFragment fragment);

    @Override
    public abstract void injectConfirmInsuranceFragment(ConfirmInsuranceFragment fragment);

    @Override
    public abstract void injectConfirmLabPageFragment(ConfirmLabPageFragment fragment);

    @Override
    public abstract void injectConfirmPharmacyPageFragment(ConfirmPharmacyPageFragment fragment);

    // ConversationErrorDialog is a dialog but is injected at the fragment level with a parameter
    // named fragment, because in Hilt dialog fragments, bottom sheets and modals all share this
    // one level. The same holds for the bottom sheet, modal and search dialog entries further
    // down.
    @Override
    public abstract void injectConversationErrorDialog(ConversationErrorDialog fragment);

    @Override
    public abstract void injectConversationFragment(ConversationFragment fragment);

    @Override
    public abstract void injectCostEstimateExplanationFragment(CostEstimateExplanationFragment fragment);

    @Override
    public abstract void injectCurrentProvidersFragment(CurrentProvidersFragment fragment);

    @Override
    public abstract void injectDeviceKitDeliveryAddressPageFragment(DeviceKitDeliveryAddressPageFragment fragment);

    @Override
    public abstract void injectDeviceKitOfferPageFragment(DeviceKitOfferPageFragment fragment);

    @Override
    public abstract void injectDisclaimerPageFragment(DisclaimerPageFragment fragment);

    @Override
    public abstract void injectDocumentDetailsWebViewFragment(DocumentDetailsWebViewFragment fragment);

    @Override
    public abstract void injectDocumentsOverviewFragment(DocumentsOverviewFragment fragment);

    // EOBWebViewFragment sorts before EditAllergyDetailsPageFragment because uppercase O (code 79)
    // precedes lowercase d (code 100). A name in capitals therefore lands ahead of the same letter
    // in mixed case.
    @Override
    public abstract void injectEOBWebViewFragment(EOBWebViewFragment fragment);

    @Override
    public abstract void injectEditAllergyDetailsPageFragment(EditAllergyDetailsPageFragment fragment);

    @Override
    public abstract void injectEditMedicationDetailsPageFragment(EditMedicationDetailsPageFragment fragment);

    @Override
    public abstract void injectEmergencyFragment(EmergencyFragment fragment);

    @Override
    public abstract void injectEmptyPharmacyResultsPageFragment(EmptyPharmacyResultsPageFragment fragment);

    // EnablementNudgeBottomSheetDialog comes from the user feature rather than from the wizard or
    // visits features. It still lives at this level, so it can receive objects scoped to whichever
    // activity shows it.
    @Override
    public abstract void injectEnablementNudgeBottomSheetDialog(EnablementNudgeBottomSheetDialog fragment);

    @Override
    public abstract void injectExitIntakePageFragment(ExitIntakePageFragment fragment);

    @Override
    public abstract void injectExpertOpinionSummaryFragment(ExpertOpinionSummaryFragment fragment);

    @Override
    public abstract void injectFeedbackPageFragment(FeedbackPageFragment fragment);

    @Override
    public abstract void injectFreeTextPageFragment(FreeTextPageFragment fragment);

    @Override
    public abstract void injectGenderIdentityFragment(GenderIdentityFragment fragment);

    @Override
    public abstract void injectGenericErrorPageFragment(GenericErrorPageFragment fragment);

    @Override
    public abstract void injectGenericFieldsPageFragment(GenericFieldsPageFragment fragment);

    @Override
    public abstract void injectHasConsultedPCP2Fragment(HasConsultedPCP2Fragment fragment);

    @Override
    public abstract void injectHowAreYouFeelingFragment(HowAreYouFeelingFragment fragment);

    // InboxFragment's interface in the clause is InboxFragmentInjector, imported from the
    // top-level package inbox, rather than a *_GeneratedInjector name. The @Override still holds
    // because some listed interface declares this exact signature, whatever its name.
    @Override
    public abstract void injectInboxFragment(InboxFragment fragment);

    @Override
    public abstract void injectInfoPageFragment(InfoPageFragment fragment);

    @Override
    public abstract void injectInsuranceInfoCollectionPageFragment(InsuranceInfoCollectionPageFragment fragment);

    @Override
    public abstract void injectIntentGatheringPageFragment(IntentGatheringPageFragment fragment);

    @Override
    public abstract void injectKeyValueCardPageFragment(KeyValueCardPageFragment fragment);

    @Override
    public abstract void injectLabAllOpenOrdersFragment(LabAllOpenOrdersFragment fragment);

    @Override
    public abstract void injectLabDetailsPageFragment(LabDetailsPageFragment fragment);

    // The lab order detail screens come from the details.summary subpackage, and the result
    // screens from details.results. The implements clause names their interfaces with prefixes
    // such as laborderdetails. and labresultdetails., which resolve to top-level packages separate
    // from the feature's own packages.
    @Override
    public abstract void injectLabOrderDetailsFragment(LabOrderDetailsFragment fragment);

    @Override
    public abstract void injectLabOrderTestListFragment(LabOrderTestListFragment fragment);

    @Override
    public abstract void injectLabOrdersOverviewFragment(LabOrdersOverviewFragment fragment);

    @Override
    public abstract void injectLabResultAllResultsFragment(LabResultAllResultsFragment fragment);

    @Override
    public abstract void injectLabResultDetailsFragment(LabResultDetailsFragment fragment);

    @Override
    public abstract void injectLabResultWebViewFragment(LabResultWebViewFragment fragment);

    @Override
    public abstract void injectLabSearchPageFragment(LabSearchPageFragment fragment);

    @Override
    public abstract void injectLabSearchResultsPageFragment(LabSearchResultsPageFragment fragment);

    @Override
    public abstract void injectLabWeeklyHoursPageFragment(LabWeeklyHoursPageFragment fragment);

    // LocationFragment comes from the screen navigation feature, whose activity is injected on
    // ActivityC. It can therefore receive objects scoped to a ScreenNavigationActivity instance
    // that hosts it.
    @Override
    public abstract void injectLocationFragment(LocationFragment fragment);

    @Override
    public abstract void injectMedicalOverviewFragment(MedicalOverviewFragment fragment);

    @Override
    public abstract void injectMedicalRecordsLocationFragment(MedicalRecordsLocationFragment fragment);

    @Override
    public abstract void injectMedicalReleaseFormPageFragment(MedicalReleaseFormPageFragment fragment);

    @Override
    public abstract void injectMedicationListPageFragment(MedicationListPageFragment fragment);

    @Override
    public abstract void injectMedicationsSearchPageFragment(MedicationsSearchPageFragment fragment);

    @Override
    public abstract void injectMedicineCabinetOverviewFragment(MedicineCabinetOverviewFragment fragment);

    @Override
    public abstract void injectMedicineDetailsFragment(MedicineDetailsFragment fragment);

    @Override
    public abstract void injectMessagingDeveloperMenuFragment(MessagingDeveloperMenuFragment fragment);

    @Override
    public abstract void injectMigrationStatusPageFragment(MigrationStatusPageFragment fragment);

    @Override
    public abstract void injectMtmSchedulingSplashScreenFragment(MtmSchedulingSplashScreenFragment fragment);

    @Override
    public abstract void injectMultiChoicePageFragment(MultiChoicePageFragment fragment);

    @Override
    public abstract void injectNoExistingAllergiesPageFragment(NoExistingAllergiesPageFragment fragment);

    @Override
    public abstract void injectOpenEnrollmentLandingFragment(OpenEnrollmentLandingFragment fragment);

    // The injector interface for OpenEnrollmentPlanComparisonFragment is imported from the
    // top-level package plancomparison. CurrentProvidersFragment and OpenEnrollmentLandingFragment
    // use the prefixes currentproviders. and openenrollmentlanding. in the clause, so all three
    // open enrollment screens reach this level through differently named packages.
    @Override
    public abstract void injectOpenEnrollmentPlanComparisonFragment(OpenEnrollmentPlanComparisonFragment fragment);

    @Override
    public abstract void injectOverflowPageFragment(OverflowPageFragment fragment);

    @Override
    public abstract void injectPatientSelectionPageFragment(PatientSelectionPageFragment fragment);

    @Override
    public abstract void injectPaymentMethodFragment(PaymentMethodFragment fragment);

    @Override
    public abstract void injectPermissionsCheckFragment(PermissionsCheckFragment fragment);

    @Override
    public abstract void injectPharmacyCostConfirmationFragment(PharmacyCostConfirmationFragment fragment);

    @Override
    public abstract void injectPharmacyCostReviewMedicationFragment(PharmacyCostReviewMedicationFragment fragment);

    @Override
    public abstract void injectPharmacyCostSplashScreenFragment(PharmacyCostSplashScreenFragment fragment);

    @Override
    public abstract void injectPharmacyCostSwitchMedicationFragment(PharmacyCostSwitchMedicationFragment fragment);

    @Override
    public abstract void injectPharmacyResultsPageFragment(PharmacyResultsPageFragment fragment);

    @Override
    public abstract void injectPharmacySearchPageFragment(PharmacySearchPageFragment fragment);

    @Override
    public abstract void injectPhoneNumberPageFragment(PhoneNumberPageFragment fragment);

    @Override
    public abstract void injectPhoneVerificationPageFragment(PhoneVerificationPageFragment fragment);

    @Override
    public abstract void injectPickAppointmentDurationFragment(PickAppointmentDurationFragment fragment);

    @Override
    public abstract void injectPickProviderLocationFragment(PickProviderLocationFragment fragment);

    @Override
    public abstract void injectPractitionerDetailFragment(PractitionerDetailFragment fragment);

    @Override
    public abstract void injectPractitionerListFragment(PractitionerListFragment fragment);

    // PractitionerListFragment precedes PractitionerListV2Fragment because, after the shared
    // prefix PractitionerList, F (code 70) sorts before V (code 86). Both fragments have their own
    // inject method and injector interface, so the two list screens can take different bindings.
    @Override
    public abstract void injectPractitionerListV2Fragment(PractitionerListV2Fragment fragment);

    @Override
    public abstract void injectPractitionerStatusFragment(PractitionerStatusFragment fragment);

    @Override
    public abstract void injectPreferredAppointmentTimesFragment(PreferredAppointmentTimesFragment fragment);

    @Override
    public abstract void injectPreferredLabSavedPageFragment(PreferredLabSavedPageFragment fragment);

    // PrescriptionDetailsFragment sorts before PresentationalLayoutFragment because, after the
    // shared prefix Pres, c precedes e. Prescription screens from the post-visit feature and
    // wizard pages are interleaved wherever their names fall.
    @Override
    public abstract void injectPrescriptionDetailsFragment(PrescriptionDetailsFragment fragment);

    @Override
    public abstract void injectPrescriptionsFullHistoryFragment(PrescriptionsFullHistoryFragment fragment);

    @Override
    public abstract void injectPrescriptionsOverviewFragment(PrescriptionsOverviewFragment fragment);

    @Override
    public abstract void injectPresentationalLayoutFragment(PresentationalLayoutFragment fragment);

    @Override
    public abstract void injectPromptPageFragment(PromptPageFragment fragment);

    @Override
    public abstract void injectProviderPreferencesFragment(ProviderPreferencesFragment fragment);

    @Override
    public abstract void injectRedirectPageFragment(RedirectPageFragment fragment);

    @Override
    public abstract void injectReportMedicationsPageFragment(ReportMedicationsPageFragment fragment);

    @Override
    public abstract void injectReturningPatientFragment(ReturningPatientFragment fragment);

    // ScheduledVisitConfirmationModal is a modal, yet it is injected here like any fragment. Its
    // interface appears in the clause as visitconfirmation.ScheduledVisitConfirmationInjector, a
    // name without the _GeneratedInjector suffix.
    @Override
    public abstract void injectScheduledVisitConfirmationModal(ScheduledVisitConfirmationModal fragment);

    @Override
    public abstract void injectServiceDeliveryListFragment(ServiceDeliveryListFragment fragment);

    @Override
    public abstract void injectSexPageFragment(SexPageFragment fragment);

    @Override
    public abstract void injectSliderPageFragment(SliderPageFragment fragment);

    // SponsorSearchDialogFragment and SponsorSelectionPageFragment both come from the
    // sponsorselectionpage subpackage, and their injector interfaces share the top-level package
    // sponsorselectionpage. The two still need separate inject methods because their parameter
    // types differ.
    @Override
    public abstract void injectSponsorSearchDialogFragment(SponsorSearchDialogFragment fragment);

    @Override
    public abstract void injectSponsorSelectionPageFragment(SponsorSelectionPageFragment fragment);

    @Override
    public abstract void injectSymptomsFragment(SymptomsFragment fragment);

    @Override
    public abstract void injectSymptomsListPageFragment(SymptomsListPageFragment fragment);

    @Override
    public abstract void injectTaskPromptPageFragment(TaskPromptPageFragment fragment);

    @Override
    public abstract void injectTokenRefreshPageFragment(TokenRefreshPageFragment fragment);

    @Override
    public abstract void injectUrgentCareSelectionPageFragment(UrgentCareSelectionPageFragment fragment);

    // UrgentCareSelectionPageFragment precedes UsStatePageFragment because, after the shared U, r
    // (code 114) sorts before s (code 115). Both are wizard pages.
    @Override
    public abstract void injectUsStatePageFragment(UsStatePageFragment fragment);

    @Override
    public abstract void injectVideoFragment(VideoFragment fragment);

    @Override
    public abstract void injectVideoPreviewPageFragment(VideoPreviewPageFragment fragment);

    @Override
    public abstract void injectVisitDetailFragment(VisitDetailFragment fragment);

    @Override
    public abstract void injectVisitsListingFragment(VisitsListingFragment fragment);

    @Override
    public abstract void injectVitalDetailsListFragment(VitalDetailsListFragment fragment);

    @Override
    public abstract void injectVitalsOverviewFragment(VitalsOverviewFragment fragment);

    @Override
    public abstract void injectWaitingRoomFragment(WaitingRoomFragment fragment);

    @Override
    public abstract void injectWalmartWellnessLandingFragment(WalmartWellnessLandingFragment fragment);

    // WellnessOnboardingModal's interface is wellnessonboarding.WellnessOnboardingInjector in the
    // clause. Like ScheduledVisitConfirmationModal, it is a messaging conversation modal injected
    // at the fragment level.
    @Override
    public abstract void injectWellnessOnboardingModal(WellnessOnboardingModal fragment);

    // PaymentMethodFragment and WizardPaymentMethodFragment come from the settings and wizard
    // subpackages of payment method. Their interfaces are
    // paymentsettings.PaymentMethodFragment_GeneratedInjector and
    // paymentwizard.WizardPaymentMethodFragment_GeneratedInjector, so each screen keeps its own
    // injection path even though their names overlap.
    @Override
    public abstract void injectWizardPaymentMethodFragment(WizardPaymentMethodFragment fragment);

    // Opens the view-with-fragment level for views created inside a fragment. In Hilt that level
    // is a child of this one, so such views can receive fragment-scoped, activity-scoped and
    // higher objects.
    public abstract pz.g_2 viewWithFragmentComponentBuilder();
  }

  /**
   * View level for views attached directly to an activity. Its only injector interface is
   * ContactCareCardView_GeneratedInjector. The body is empty, so every method it offers comes from
   * that interface, mz.e_2 or uz.a_2.
   */
  public static abstract class ViewC implements ContactCareCardView_GeneratedInjector,
      mz.e_2, uz.a_2 {
  }

  /**
   * View level for views inside a fragment, reached through
   * FragmentC.viewWithFragmentComponentBuilder. It collects no view injectors of its own; it
   * implements only mz.g_2 and uz.a_2, and its body is empty.
   */
  public static abstract class ViewWithFragmentC implements mz.g_2, uz.a_2 {
  }

  /**
   * View-model level. In Hilt it is a child of the activity-retained level, so a view model can
   * receive singleton-scoped and retained-scoped objects but nothing scoped to an activity,
   * fragment or view.
   */
  public static abstract class ViewModelC implements mz.f, qz.i, uz.a_2 {
    @Override
    public abstract Map getHiltViewModelAssistedMap();

    /**
     * Also returns a raw Map. It sits beside the assisted map above, and both are overrides, so
     * renaming either one breaks the build unless the declaring interface changes with it.
     */
    @Override
    public abstract Map getHiltViewModelMap();
  }

  /**
   * Service level, a direct child of the singleton level in Hilt. It collects no service injectors
   * and has an empty body, implementing only mz.d and uz.a_2. The messaging service's entry-point
   * interface is implemented on SingletonC, not here.
   */
  public static abstract class ServiceC implements mz.d, uz.a_2 {
  }
}
