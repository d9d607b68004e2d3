package com.solrador.android.patient.misc;

import android.content.Context;
import android.content.Intent;

import com.solrador.android.patient.base.WebViewActivityV2;
import com.solrador.android.patient.flow.shared.informational.PressTVActivity;
import com.solrador.android.patient.flow.shared.informational.PsychHowItWorksActivity;
import com.solrador.android.patient.flow.shared.informational.WhatWeTreatPedsActivity;

/**
 * Where the older screens go: one method a destination, each starting that screen from the
 * [context] it is given.
 */
public final class Navigator {

    private Navigator() {
    }

    /** Tells the member that the device has no connection (an alert over the current screen). */
    public static void showNoConnection(Context context) {
        com.solrador.android.patient.widget.Dialogs.create(context, com.solrador.android.patient.R.string.generic_error_title)
                .setMessage(com.solrador.android.patient.R.string.network_error_message)
                .setPositiveButton(com.solrador.android.patient.R.string.ok_label)
                .show();
    }

    /**
     * Home: the app's start screen, which takes a signed-in member on to their home; the screens
     * above it close. [extras] go with it.
     */
    public static void openHome(Context context, android.os.Bundle extras) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) return;
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        if (extras != null) intent.putExtras(extras);
        context.startActivity(intent);
    }

    /** A web page (an address, or a page bundled with the app) under [title]. */
    public static void openWebPage(Context context, String title, String url) {
        context.startActivity(WebViewActivityV2.makeIntent(context, url, title, false));
    }

    /** A page of content (an address, or a page bundled with the app) under [title]. */
    public static void openContent(Context context, String title, String url) {
        openWebPage(context, title, url);
    }

    /** The press, TV and media inquiry links. */
    public static void showPressAndMedia(Context context) {
        context.startActivity(new Intent(context, PressTVActivity.class));
    }

    /** How behavioral health care works: how it helps, why it is effective. */
    public static void openPsychHowItWorks(Context context) {
        context.startActivity(new Intent(context, PsychHowItWorksActivity.class));
    }

    /** The conditions that the pediatric visits treat. */
    public static void openPediatricsWhatWeTreat(Context context) {
        context.startActivity(new Intent(context, WhatWeTreatPedsActivity.class));
    }

    /** Dials [number] (the member confirms the call in the dialer). */
    public static void callPhoneNumber(Context context, String number) {
        context.startActivity(new Intent(Intent.ACTION_DIAL, android.net.Uri.parse("tel:" + number)));
    }

    /** Support's secure message page. */
    public static void openMessageSupport(Context context) {
        openWebPage(context, context.getString(com.solrador.android.patient.R.string.message_support),
                context.getString(com.solrador.android.patient.R.string.message_support_url));
    }

    /** The FAQ page of the member's payer, named [payerName]. */
    public static void openPayerFaqs(Context context, String payerName) {
        openWebPage(context, payerName, context.getString(com.solrador.android.patient.R.string.payer_faq_url));
    }

    // the older app's start, sign-in and sign-up, home and SSO destinations

    /** The older app's home (its tabs), over the screens below it; [extras] pick the tab. */
    public static void startHome(Context context, android.os.Bundle extras) {
        Intent intent = ActivitiesHelper.getHomeIntent(context);
        if (extras != null) intent.putExtras(extras);
        context.startActivity(intent);
    }

    /** Home, after a sign-in: the screens of the sign-in go. */
    public static void returnToHome(Context context) {
        startHome(context, null);
    }

    /** The next screen once an SSO sign-in worked: home. */
    public static void navigateToNextScreen(Context context) {
        returnToHome(context);
    }

    /** Leaves the sign-in for the screen that sent the member there: home. */
    public static void navigateBack(android.app.Activity activity) {
        returnToHome(activity);
    }

    /** The walkthrough of a first start. */
    public static void startWalkthrough(Context context, android.os.Bundle extras) {
        Intent intent = new Intent(context, com.solrador.android.patient.flow.onboarding.TutorialActivity.class);
        if (extras != null) intent.putExtras(extras);
        context.startActivity(intent);
    }

    public static void startSignIn(Context context, android.os.Bundle extras) {
        Intent intent = new Intent(context, com.solrador.android.patient.flow.signin.view.SignInActivity.class);
        if (extras != null) intent.putExtras(extras);
        context.startActivity(intent);
    }

    public static void openSignIn(Context context, android.os.Bundle extras) {
        startSignIn(context, extras);
    }

    /** Creating an account (the terms come with it). */
    public static void openSignUp(Context context) {
        context.startActivity(new Intent(context, com.solrador.android.patient.flow.signup.view.CreateAccountActivity.class));
    }

    public static void openRecoverPassword(Context context) {
        context.startActivity(new Intent(context, com.solrador.android.patient.flow.signin.view.RecoverPasswordActivity.class));
    }

    /** Help: the FAQ and support's phone and messages. */
    public static void openSupport(Context context) {
        context.startActivity(new Intent(context, com.solrador.android.patient.flow.help.HelpActivity.class));
    }

    /** Signing in through the member's insurer: the insurer list. */
    public static void openSsoSignIn(Context context) {
        context.startActivity(new Intent(context, com.solrador.android.patient.sso.SSOSelectInsuranceActivity.class));
    }

    /** The insurer's sign-in page for the identity provider [idp] (an SSO hand-off without tokens). */
    public static void startSsoLogin(Context context, String idp) {
        navigateToOAuth(context, idp);
    }

    public static void navigateToOAuth(Context context, String idp) {
        context.startActivity(new Intent().setClassName(context, "com.solrador.android.patient.sso.OAuthActivity").putExtra("oauth_idp", idp));
    }

    // visit flow: the package of the visit flow's screens that are named by class name.
    private static final String VISITATION = "com.solrador.android.patient.flow.visitation.";

    /** A visit: the patient first (with a chosen provider when [providerId] is not 0). */
    public static void startVisit(Context context, int providerId, com.solrador.android.patient.model.VisitType visitType,
                                  com.solrador.android.patient.model.CareType careType) {
        context.startActivity(new Intent().setClassName(context, VISITATION + "intake.IntakeSelectPatientActivity")
                .putExtra("selectedProviderId", providerId).putExtra("visit_type", visitType).putExtra("care_type", careType));
    }

    /** Text updates about visit [callId] in the waiting room, for a result ([requestCode]). */
    public static void openVisitUpdateForResult(android.app.Activity activity, int callId, int requestCode) {
        activity.startActivityForResult(com.solrador.android.patient.flow.visitation.waitingroom.EnableTextUpdatesActivity.newIntent(activity, callId), requestCode);
    }

    /** The patient's details are not right: the form to correct them, for a result (request 100). */
    public static void openVisitIntake(android.app.Activity activity, int providerId, com.solrador.android.patient.model.CareType careType,
                                       boolean isFirstVisit, String firstName, String lastName, boolean isCustodial) {
        activity.startActivityForResult(new Intent().setClassName(activity, VISITATION + "intake.IntakeEditPatientInformationActivity")
                .putExtra("selectedProviderId", providerId).putExtra("care_type", careType).putExtra("is_first_visit", isFirstVisit)
                .putExtra("first_name", firstName).putExtra("last_name", lastName).putExtra("is_custodial", isCustodial), 100);
    }

    /** A child was added as member [memberId]: their health profile, for a result ([requestCode]). */
    public static void openMemberSelection(android.app.Activity activity, int memberId, boolean isEdit, int requestCode) {
        activity.startActivityForResult(new Intent().setClassName(activity,
                com.solrador.android.patient.flow.visitation.intake.IntakeNavigator.PROFILE_REVIEW)
                .putExtra("member_id", memberId).putExtra("is_edit", isEdit), requestCode);
    }

    /** The calendar of an appointment of [careType]: a time first, the provider after (within [filter]). */
    public static Intent createScheduleIntent(Context context, String scheduleSource, com.solrador.android.patient.model.CareType careType,
                                              com.solrador.android.patient.model.ProviderFilter filter, boolean isConvertedToAppointment) {
        return new Intent().setClassName(context, com.solrador.android.patient.flow.visitation.intake.IntakeNavigator.CALENDAR)
                .putExtra("care_type", careType).putExtra("schedule_source", scheduleSource).putExtra("provider_filter", filter)
                .putExtra("visit_type", careType == com.solrador.android.patient.model.CareType.BH_APPOINTMENT
                        ? com.solrador.android.patient.model.VisitType.Psychology : com.solrador.android.patient.model.VisitType.Medical)
                .putExtra("is_converted_to_appointment", isConvertedToAppointment);
    }

    /**
     * A booked [call]'s session length is chosen again ([minutes], provider [providerId]): its payment,
     * with the co-pay waived when [launchCoPayWaive], for a result ([requestCode]).
     */
    public static void returnWithCall(Context context, com.solrador.android.patient.model.call.CallV2 call, boolean launchCoPayWaive,
                                      Integer minutes, int providerId, int requestCode) {
        ((android.app.Activity) context).startActivityForResult(new Intent(context, com.solrador.android.patient.flow.visitation.shared.ConfirmAppointmentPaymentActivity.class) // payment
                .putExtra("call", call).putExtra("launch_co_pay_waive", launchCoPayWaive).putExtra("segment_length", minutes)
                .putExtra("selectedProviderId", providerId), requestCode);
    }

    /** The therapists' list, within [filter]. */
    public static void openTherapistSearch(Context context, com.solrador.android.patient.model.ProviderFilter filter) {
        context.startActivity(new Intent().setClassName(context, com.solrador.android.patient.flow.visitation.intake.IntakeNavigator.CHOOSE_PROVIDERS)
                .putExtra("visit_type", com.solrador.android.patient.model.VisitType.Psychology).putExtra("provider_filter", filter));
    }

    /** A behavioral health provider chosen from their list: their bio, for [modality]. */
    public static void openProvider(Context context, com.solrador.android.patient.model.Provider provider, String modality) {
        context.startActivity(new Intent(context, com.solrador.android.patient.flow.shared.informational.NewPsychProviderBioActivity.class)
                .putExtra("provider_extras", provider).putExtra("visit_type_extras", provider.getVisitType()).putExtra("modality", modality));
    }

    public static void goHome(Context context) {
        openHome(context, null);
    }

    // visit flow: the appointment calendar's ways on and out

    public static void goHome(Context context, android.os.Bundle extras) {
        openHome(context, extras);
    }

    public static void goBackToMain(Context context) {
        goHome(context);
    }

    /** The visit's steps so far are dropped (its symptoms and duration); [extras] is not read. */
    public static void clearVisitFlow(Context context, android.os.Bundle extras) {
        new com.solrador.android.patient.data.store.DataStoreHelper(context).clearVisitFlow();
    }

    /** The choice of a behavioral health visit's kind again ([visitType]: the kind left). */
    public static void openVisitType(Context context, com.solrador.android.patient.model.VisitType visitType) {
        context.startActivity(new Intent().setClassName(context, com.solrador.android.patient.flow.visitation.intake.IntakeNavigator.BH_PROVIDER_TYPE)
                .putExtra("visit_type", visitType));
    }

    /** The member signed out of the confirmation: the app's start ([extras] for it). */
    public static void onLoggedOut(Context context, android.os.Bundle extras) {
        startWalkthrough(context, extras);
    }

    /** The held time was lost: a doctor appointment's calendar, to choose another. */
    public static void openSchedule(Context context) {
        context.startActivity(createScheduleIntent(context, "CONFIRM", com.solrador.android.patient.model.CareType.MEDICAL_APPOINTMENT, null, false));
    }

    /** The time [slot] (its start, its length) of provider [providerId] is held: the hold's screen. */
    public static void openSlotBooking(Context context, com.solrador.android.patient.model.Pair slot, int providerId,
                                       com.solrador.android.patient.model.CareType careType, com.solrador.android.patient.model.VisitType visitType) {
        context.startActivity(new Intent(context, com.solrador.android.patient.flow.visitation.appointment.AppointmentWindowActivity.class)
                .putExtra("timestamp", slot.first.intValue()).putExtra("slotLength", slot.second == null ? 0 : slot.second.intValue())
                .putExtra("selectedProviderId", providerId).putExtra("care_type", careType).putExtra("visit_type", visitType));
    }

    // visit flow, after the visit: home, the visit history, a lab order the visit made

    public static void openHomeScreen(Context context) {
        openHome(context, null);
    }

    public static void openDashboard(Context context) {
        openHome(context, null);
    }

    public static void navigateHome(Context context) {
        openHome(context, null);
    }

    public static void openVisitHistory(Context context) {
        openVisitNotes(context);
    }

    /** A lab order's summary. */
    public static void openLabOrderSummary(Context context, com.solrador.android.patient.model.lab.LabOrder order) {
        context.startActivity(com.solrador.android.patient.flow.myhealth.labs.activity.LabOrderSummaryActivity.createIntent(context, order));
    }

    // myhealth: the My Health and profile screens

    /** The member's home (as openHome). */
    public static void navigateHome(Context context, android.os.Bundle extras) {
        openHome(context, extras);
    }

    /** The member's payment methods (flow/shared/payment). */
    public static void openPaymentMethods(Context context) {
        context.startActivity(new Intent(context, com.solrador.android.patient.flow.shared.payment.PaymentActivity.class)); // payment
    }

    /** My Health's pharmacies row: the member's pharmacies, listed (visit flow). */
    public static void openPharmacies(Context context) {
        context.startActivity(com.solrador.android.patient.flow.visitation.pharmacy.view.PharmacyActivity.getIntent(context,
                com.solrador.android.patient.flow.visitation.pharmacy.FlowType.MY_HEALTH));
    }

    /** The visit history: appointments to come, follow-up requests, past visits. */
    public static void openVisitNotes(Context context) {
        context.startActivity(new Intent(context, com.solrador.android.patient.flow.myhealth.VisitsActivity.class));
    }

    /** A past visit's details. */
    public static void openVisitDetails(Context context, int callId, com.solrador.android.patient.model.CallType callType) {
        context.startActivity(new Intent(context, com.solrador.android.patient.flow.myhealth.visits.VisitDetailsActivity.class)
                .putExtras(new com.solrador.android.patient.flow.myhealth.visits.VisitDetailsArgs(callId, callType, null).toBundle()));
    }

    /** The details of a visit the provider cancelled (with its reschedule option). */
    public static void openCancelledVisitDetails(Context context, int callId, com.solrador.android.patient.model.CallType callType) {
        context.startActivity(byName(context, "com.solrador.android.patient.flow.myhealth.visits.ProviderCancelledVisitDetailsActivity")
                .putExtra("callId", callId).putExtra("callType", callType));
    }

    /** An encounter's details. */
    public static void openEncounterDetails(Context context, com.solrador.android.patient.model.call.Encounters encounters) {
        context.startActivity(new Intent(context, com.solrador.android.patient.flow.myhealth.visits.VisitDetailsActivity.class)
                .putExtras(new com.solrador.android.patient.flow.myhealth.visits.VisitDetailsArgs(0, com.solrador.android.patient.model.CallType.UNKNOWN, encounters).toBundle()));
    }

    /** An appointment still to come: its overview (join, cancel, reschedule), for a result. */
    public static void openAppointment(android.app.Activity activity, int callId, com.solrador.android.patient.model.CallType callType, int requestCode) {
        activity.startActivityForResult(byName(activity, "com.solrador.android.patient.flow.visitation.appointment.preappointment.PreAppointmentActivity")
                .putExtra("call_id_extra", callId).putExtra("doc_ready", false)
                .putExtra("provider_type_extra", callType.toProviderType()), requestCode);
    }

    /** A visit's receipt (simple or detailed, as a PDF). */
    public static void goToVisitReceipt(Context context, com.solrador.android.patient.model.call.CallV2 call) {
        context.startActivity(com.solrador.android.patient.flow.myhealth.ReceiptActivity.createIntent(context, call));
    }

    /** A screen of another part, started by its class name until that part is in the build. */
    private static Intent byName(Context context, String className) {
        return new Intent().setClassName(context, className);
    }

    // settings: the account settings and the older app's shared screens

    /** The member's contact information (name, address, phone, email), each open to change. */
    public static void openContactInformation(Context context) {
        context.startActivity(com.solrador.android.patient.settings.contactinformation.ContactInformationActivity.createIntent(context));
    }

    /** The password change (the current password checked first). */
    public static void openEmailAndPassword(Context context) {
        context.startActivity(com.solrador.android.patient.settings.password.ChangePasswordActivity.newIntent(context));
    }

    /** Support (as openSupport). */
    public static void contactSupport(Context context) {
        openSupport(context);
    }

    /** Booking a visit: the home, where visits are booked. */
    public static void openBookVisit(Context context) {
        startHome(context, null);
    }

    /** The outside physician screen: [physician] to edit, or null to add one; its result goes to [fragment]. */
    public static void openExternalPhysician(androidx.fragment.app.Fragment fragment,
            com.solrador.android.patient.provider.model.ExternalPhysician physician, int requestCode) {
        fragment.startActivityForResult(com.solrador.android.patient.provider.AddEditExternalPhysicianActivity
                .newIntent(fragment.requireContext(), physician), requestCode);
    }

    /** Rescheduling [call] (the visit flow's screen). */
    public static Intent rescheduleIntent(Context context, com.solrador.android.patient.model.call.CallV2 call,
                                          com.solrador.android.patient.model.CallType callType) {
        return new Intent(context, com.solrador.android.patient.flow.visitation.appointment.RescheduleAppointmentActivity.class)
                .putExtra("call", call).putExtra("call_type", callType);
    }

    /** Booking a visit of [careType] with provider [providerId] (0: any), from the patient's choice. */
    public static void openScheduling(Context context, int providerId, com.solrador.android.patient.model.CareType careType) {
        startVisit(context, providerId, careType == com.solrador.android.patient.model.CareType.BH_APPOINTMENT
                ? com.solrador.android.patient.model.VisitType.Psychology : com.solrador.android.patient.model.VisitType.Medical, careType);
    }

    /** A visit of [visitType] / [careType] with provider [providerId] (0: the first available), as startVisit. */
    public static void startVisitFlow(Context context, int providerId, com.solrador.android.patient.model.VisitType visitType,
                                      com.solrador.android.patient.model.CareType careType) {
        startVisit(context, providerId, visitType, careType);
    }

    /** How the service works (its help video, pages, pricing and FAQ). */
    public static void showHowItWorks(Context context) {
        context.startActivity(new Intent(context, com.solrador.android.patient.flow.shared.informational.HowItWorksActivity.class));
    }

    /** The providers' list: our doctors, or the featured therapists ([isPsych]). */
    public static void showProviders(Context context, Object filter, boolean isPsych) { // the newer copy of the list
        context.startActivity(com.solrador.android.patient.flow.visitation.intake.ChooseProvidersActivity.meetOurProviders(context,
                isPsych ? com.solrador.android.patient.model.VisitType.Psychology : com.solrador.android.patient.model.VisitType.Medical));
    }

    /** Help (as openSupport). */
    public static void showHelp(Context context) {
        openSupport(context);
    }

    /** The member's pricing. */
    public static void openPricing(Context context) {
        context.startActivity(new Intent(context, com.solrador.android.patient.flow.shared.informational.MyPricingActivity.class));
    }

    /** Choosing another primary care provider, for a result ([requestCode]: the doctor chosen as "extra_provider"). */
    public static void startChangePrimaryDoctor(android.app.Activity activity, int requestCode) { // providers: the PCP list
        activity.startActivityForResult(com.solrador.android.patient.flow.visitation.intake.ChoosePcpProviderActivity.createIntent(activity), requestCode);
    }

    // the member's health care provider and the add-employer page, and where they go on

    /** The partner's eligibility page: the member's employer, or their health care provider ([isForPractice]) or pharmacy. */
    public static void openAddEmployer(android.app.Activity activity, boolean isForPractice, boolean isForPharmacy) {
        activity.startActivity(new Intent(activity, com.solrador.android.patient.flow.profile.employer.add.AddEmployerActivity.class)
                .putExtra("IS_FOR_MEDICAL_PRACTICE", isForPractice).putExtra("IS_FOR_PHARMACY", isForPharmacy));
    }

    /** The health care provider was added: the welcome to them. */
    public static void openPracticeAdded(android.app.Activity activity) {
        activity.startActivity(new Intent(activity, com.solrador.android.patient.flow.profile.health.HealthCareProviderSuccessActivity.class));
    }

    /** Back to the settings, the screens opened from them closed. */
    public static void returnToSettings(android.app.Activity activity) {
        activity.startActivity(new Intent(activity, com.solrador.android.patient.flow.profile.SettingsActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        activity.finish();
    }

    /** The member's preferred pharmacy, chosen. */
    public static void openPharmacySelection(Context context) {
        context.startActivity(new Intent(context, com.solrador.android.patient.flow.shared.pharmacy.PharmacyListActivity.class));
    }

    /** The member's payment card, given now. */
    public static void openPaymentInfo(Context context) {
        openCardForm(context);
    }

    /** The flow is left: home. */
    public static void exitFlow(Context context) {
        goHome(context);
    }

    /** A dialog's button that leaves the flow ([finish]: the screen closes too). */
    public static DialogHelper.DialogCallback exitFlowCallback(final android.app.Activity activity, final boolean finish) {
        return new DialogHelper.DialogCallback() {
            @Override
            public void onSelected() {
                exitFlow(activity);
                if (finish) activity.finish();
            }
        };
    }

    /** A doctor visit at the time chosen ([selectedWhen], epoch seconds; 0: now). */
    public static void openVisitFlow(Context context, int selectedWhen) {
        startVisit(context, 0, com.solrador.android.patient.model.VisitType.Medical, selectedWhen > 0
                ? com.solrador.android.patient.model.CareType.MEDICAL_APPOINTMENT : com.solrador.android.patient.model.CareType.ON_DEMAND_VISIT);
    }

    /** The flow's next step (the screen's caller with OK after the last). */
    public static void openNextScreen(Context context, boolean finish) {
        goToNextStep(context);
        if (finish) ((android.app.Activity) context).finish();
    }

    /** The partner's info is read (kept on the session), then the account and agreements, then the flow's next step. */
    public static void loadPartnerAndContinue(final android.app.Activity activity, final FlowResource profile, final FlowResource summary,
            final FlowResource secrets, final com.mixpanel.android.mpmetrics.MixpanelAPI analytics, boolean refresh, boolean finish) {
        profile.loadPartner(() -> AgreementFlowHelper.loadAgreements(profile, summary, secrets, analytics, new AgreementFlowHelper.AgreementCallback() {
            @Override
            public void onLoaded() {
                openNextScreen(activity, finish);
            }
        }));
    }

    // the member's insurances

    /** The insurances of the member and their custodial accounts. */
    public static void openInsurance(Context context) {
        context.startActivity(com.solrador.android.patient.flow.profile.insurance.MemberInsurancesActivity.makeIntent(context));
    }

    /** Adding or updating an insurance, for a result ([custodialId] -1: the member's own). */
    public static void openInsurance(android.app.Activity activity, Integer custodialId, boolean isUpdating, int requestCode) {
        activity.startActivityForResult(insuranceIntent(activity, custodialId, isUpdating), requestCode);
    }

    /** As openInsurance, the result going to [fragment]. */
    public static void startInsuranceForResult(androidx.fragment.app.Fragment fragment, Integer custodialId, boolean isUpdating, int requestCode) {
        fragment.startActivityForResult(insuranceIntent(fragment.requireContext(), custodialId, isUpdating), requestCode);
    }

    private static Intent insuranceIntent(Context context, Integer custodialId, boolean isUpdating) {
        return com.solrador.android.patient.flow.profile.insurance.InsuranceActivity.makeIntent(context, custodialId == null ? -1 : custodialId, isUpdating);
    }

    /** The member's employer (its name; adding or changing it). */
    public static void openEmployer(Context context) {
        context.startActivity(com.solrador.android.patient.flow.profile.employer.CurrentEmployerActivity.createIntent(context, 0));
    }

    /** The employer eligibility check for a visit of [careType]. */
    public static void goToEmployer(Context context, int selectedProviderId, com.solrador.android.patient.model.CareType careType) {
        context.startActivity(new Intent(context, com.solrador.android.patient.flow.shared.employer.SmartEligibilityActivity.class)
                .putExtra("care_type", careType).putExtra("selectedProviderId", selectedProviderId));
    }

    /** As goToEmployer, in the decoupled flow. */
    public static void goToDecoupledEmployer(Context context, com.solrador.android.patient.model.CareType careType) {
        context.startActivity(new Intent(context, com.solrador.android.patient.flow.profile.insurance.decoupled.DecoupledSmartEligibilityActivity.class)
                .putExtra("care_type", careType));
    }

    // where the employer eligibility check goes on

    /** After sign-up's eligibility check: the next steps after registration. */
    public static void navigateAfterSignup(android.app.Activity activity) {
        activity.startActivity(new Intent(activity, com.solrador.android.patient.flow.onboarding.EndRegActivity.class));
    }

    /** Providers of [callTypes] to choose from, for a result (the first generation's choice, named by class name until it is in the build). */
    public static void searchProvidersForResult(android.app.Activity activity, java.util.List<Integer> callTypes, Object filter, int requestCode) {
        activity.startActivityForResult(byName(activity, "com.solrador.android.patient.flow.shared.provider.SelectProviderActivity")
                .putIntegerArrayListExtra("call_types", new java.util.ArrayList<>(callTypes)), requestCode);
    }

    /** The pricing that the matched employers [employerIds] cover. */
    public static void goToEmployerWithIds(Context context, boolean finishActivity, java.util.List<Integer> employerIds, int selectedProviderId,
            com.solrador.android.patient.model.CareType careType, com.solrador.android.patient.model.VisitType visitType,
            com.solrador.android.patient.model.insurance.VirtualPrimary pcpCareKit, int custodialId, org.json.JSONObject mixpanelObject) {
        context.startActivity(pricingIntent(context, com.solrador.android.patient.flow.profile.insurance.DODServicePricingActivity.class,
                finishActivity, employerIds, selectedProviderId, careType, visitType, pcpCareKit, custodialId, mixpanelObject));
    }

    /** As goToEmployerWithIds, in the decoupled flow. */
    public static void goToDecoupledEmployerWithIds(Context context, boolean finishActivity, java.util.List<Integer> employerIds, int selectedProviderId,
            com.solrador.android.patient.model.CareType careType, com.solrador.android.patient.model.VisitType visitType,
            com.solrador.android.patient.model.insurance.VirtualPrimary pcpCareKit, int custodialId, org.json.JSONObject mixpanelObject) {
        context.startActivity(pricingIntent(context, com.solrador.android.patient.flow.profile.insurance.decoupled.DecoupledDODServicePricingActivity.class,
                finishActivity, employerIds, selectedProviderId, careType, visitType, pcpCareKit, custodialId, mixpanelObject));
    }

    private static Intent pricingIntent(Context context, Class<?> screen, boolean finishActivity, java.util.List<Integer> coveredTypes,
            int selectedProviderId, com.solrador.android.patient.model.CareType careType, com.solrador.android.patient.model.VisitType visitType,
            com.solrador.android.patient.model.insurance.VirtualPrimary pcpCareKit, int custodialId, org.json.JSONObject mixpanelObject) {
        Intent intent = new Intent(context, screen).putExtra("finish_activity", finishActivity)
                .putIntegerArrayListExtra("COVERED_TYPES_EXTRA", new java.util.ArrayList<>(coveredTypes))
                .putExtra("selectedProviderId", selectedProviderId).putExtra("care_type", careType).putExtra("visit_type", visitType)
                .putExtra("pcp_welcome_flow", pcpCareKit).putExtra("custodial_id_extra", custodialId);
        if (mixpanelObject != null) intent.putExtra("mixpanel_object_extras", mixpanelObject.toString());
        return intent;
    }

    /** Leaves the pricing screen (back where the member came from). */
    public static void returnFromPricing(android.app.Activity activity) {
        activity.finish();
    }

    /** Dials support at [number]; without one, the support screen. */
    public static void callSupport(Context context, String number) {
        if (number == null || number.isEmpty()) openSupport(context); else callPhoneNumber(context, number);
    }

    /** Getting care: the member's home, where care is booked. */
    public static void openGetCare(Context context) {
        openHome(context, null);
    }

    // medical questions

    /** Home (as openHome). */
    public static void goToHome(Context context) {
        openHome(context, null);
    }

    /** Sign-in, for a member who is not signed in. */
    public static void startLogin(Context context) {
        startSignIn(context, null);
    }

    /** The member's medical questions. */
    public static void openMedicalQuestions(Context context) {
        context.startActivity(new Intent(context, com.solrador.android.patient.flow.myhealth.message.ui.MedicalQuestionListActivity.class));
    }

    /**
     * The member's doctors, to choose who answers a question ([selectedProviderId] preselected, 0: none), for a
     * result ([requestCode]).
     */
    public static void startProviderSelection(android.app.Activity activity, boolean isVisit, int selectedProviderId, int requestCode) {
        activity.startActivityForResult(new Intent(activity, com.solrador.android.patient.flow.myhealth.mydoctors.MyDoctorsActivity.class)
                .putExtra("is_visit", isVisit).putExtra("selectedProviderId", selectedProviderId), requestCode);
    }

    // pushes

    /** The appointment screen of visit [callId] (the visit flow's). */
    public static Intent preAppointmentIntent(Context context, int callId, com.solrador.android.patient.model.ProviderType type, boolean docReady) {
        return new Intent(context, com.solrador.android.patient.flow.visitation.appointment.preappointment.PreAppointmentActivity.class)
                .putExtra("call_id_extra", callId).putExtra("doc_ready", docReady).putExtra("provider_type_extra", type);
    }

    /**
     * The provider missed the member's appointment (a push's [extras]: "call_id", "call_type"): that visit's
     * details, with its reschedule option, in a new task.
     */
    public static void showMissedAppointment(Context context, android.os.Bundle extras) {
        int callId = Integer.parseInt(extras.getString("call_id", "0"));
        com.solrador.android.patient.model.CallType callType =
                com.solrador.android.patient.model.CallType.fromValue(Integer.parseInt(extras.getString("call_type", "1")));
        context.startActivity(byName(context, "com.solrador.android.patient.flow.myhealth.visits.ProviderCancelledVisitDetailsActivity")
                .putExtra("callId", callId).putExtra("callType", callType).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    // profile: adding an insurance

    /** The entry of the member's ids for the payer in [args], as its own screen. */
    public static void openInsuranceEntry(Context context, com.solrador.android.patient.flow.profile.insurance.InsuranceEntryArgs args) {
        context.startActivity(new Intent(context, com.solrador.android.patient.flow.profile.insurance.InsuranceActivity.class).putExtras(args.toBundle()));
    }

    /** Only a signed-in member adds an insurance. */
    public static void showInsuranceError(Context context) {
        com.solrador.android.patient.widget.Dialogs.create(context, com.solrador.android.patient.R.string.generic_error_title)
                .setMessage(com.solrador.android.patient.R.string.profile_insurance_sign_in)
                .setPositiveButton(com.solrador.android.patient.R.string.ok_label)
                .show();
    }

    /** After the insurance: the visit of [careType] goes on (its patient confirmed); with none, the member's insurances. */
    public static Intent buildNextIntent(Context context, com.solrador.android.patient.model.CareType careType) {
        if (careType == null || careType == com.solrador.android.patient.model.CareType.UNKNOWN) {
            return com.solrador.android.patient.flow.profile.insurance.MemberInsurancesActivity.makeIntent(context)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        }
        return new Intent().setClassName(context, com.solrador.android.patient.flow.visitation.intake.IntakeNavigator.CONFIRM_PATIENT)
                .putExtra("care_type", careType);
    }

    /** Going on without an insurance (as buildNextIntent). */
    public static Intent skipInsuranceIntent(Context context, com.solrador.android.patient.model.CareType careType) {
        return buildNextIntent(context, careType);
    }

    /** The payer's own page, where the member goes on ([url]). */
    public static void openRedirectUrl(Context context, String url, boolean finishActivity, com.solrador.android.patient.model.CareType careType) {
        openWebPage(context, context.getString(com.solrador.android.patient.R.string.profile_insurance_title), url);
    }

    /** The employer eligibility check of [companyId] for a visit of [careType], for a result. */
    public static void startCompanyFlowForResult(androidx.fragment.app.Fragment fragment, com.solrador.android.patient.model.CareType careType, int companyId, int requestCode) {
        fragment.startActivityForResult(new Intent(fragment.requireContext(), com.solrador.android.patient.flow.shared.employer.SmartEligibilityActivity.class)
                .putExtra("care_type", careType).putExtra("company_id_extras", companyId), requestCode);
    }

    /** The pricing of the visit kinds the insurance covers ([coveredTypes]). */
    public static void openCoveredServices(Context context, boolean finishActivity, java.util.List<Integer> coveredTypes, int selectedProviderId,
            com.solrador.android.patient.model.CareType careType, com.solrador.android.patient.model.VisitType visitType,
            org.json.JSONObject mixpanelObject, int custodialId, com.solrador.android.patient.model.insurance.VirtualPrimary pcpCareKit) {
        context.startActivity(pricingIntent(context, com.solrador.android.patient.flow.profile.insurance.DODServicePricingActivity.class,
                finishActivity, coveredTypes, selectedProviderId, careType, visitType, pcpCareKit, custodialId, mixpanelObject));
    }

    /** As openCoveredServices, the result going to [fragment]. */
    public static void openCoveredServicesForResult(androidx.fragment.app.Fragment fragment, boolean finishActivity, java.util.List<Integer> coveredTypes,
            int selectedProviderId, com.solrador.android.patient.model.CareType careType, com.solrador.android.patient.model.VisitType visitType,
            org.json.JSONObject mixpanelObject, int custodialId, com.solrador.android.patient.model.insurance.VirtualPrimary pcpCareKit, int requestCode) {
        fragment.startActivityForResult(pricingIntent(fragment.requireContext(), com.solrador.android.patient.flow.profile.insurance.DODServicePricingActivity.class,
                finishActivity, coveredTypes, selectedProviderId, careType, visitType, pcpCareKit, custodialId, mixpanelObject), requestCode);
    }

    /** Whether the member's employer covers a visit of [careType] with [selectedProviderId] (the employer-cover question). */
    public static void startProviderFlow(Context context, int selectedProviderId, com.solrador.android.patient.model.CareType careType) {
        context.startActivity(com.solrador.android.patient.flow.shared.employer.ReferralActivity.createIntent(context, selectedProviderId,
                careType == null ? com.solrador.android.patient.model.CareType.UNKNOWN : careType));
    }

    /** The primary care kit's flow for the member or [custodialId], for a result (the care kit's screen). */
    public static void startCustodialFlow(android.app.Activity activity, int custodialId, int requestCode) {
        activity.startActivityForResult(com.solrador.android.patient.flow.onboarding.vhp.VHPFlowActivity.createIntent(activity, custodialId), requestCode);
    }

    // the decoupled pricing

    /** Care of [careType] goes on (as buildNextIntent); with none chosen, getting care. */
    public static void startCareFlow(Context context, com.solrador.android.patient.model.CareType careType) {
        if (careType == null || careType == com.solrador.android.patient.model.CareType.UNKNOWN) openGetCare(context);
        else context.startActivity(buildNextIntent(context, careType));
    }

    /** The employer eligibility check for a visit of [careType], for a result. */
    public static void startSmartEligibilityForResult(android.app.Activity activity, com.solrador.android.patient.model.CareType careType, int requestCode) {
        activity.startActivityForResult(new Intent(activity, com.solrador.android.patient.flow.shared.employer.SmartEligibilityActivity.class)
                .putExtra("care_type", careType), requestCode);
    }

    // the lab orders overview and the screens its orders open

    /** The member's lab orders, by stage. */
    public static void openLabOrders(Context context) {
        context.startActivity(new Intent(context, com.solrador.android.patient.flow.myhealth.labs.activity.LabOrdersOverviewActivity.class));
    }

    /** A provider's internal referral (or reschedule request): schedule it or decline it (RESULT_OK once declined). */
    public static void openInternalReferral(android.app.Activity activity, com.solrador.android.patient.model.ScheduleRequest request, int requestCode) {
        activity.startActivityForResult(com.solrador.android.patient.flow.myhealth.visits.InternalReferralActivity.createIntent(activity, request), requestCode);
    }

    /** Choosing a lab for a new order. */
    public static void openLabMap(Context context, com.solrador.android.patient.model.lab.LabOrder order) {
        context.startActivity(com.solrador.android.patient.flow.myhealth.labs.activity.LabMapActivity.createIntent(context, order));
    }

    /** A lab order's results. */
    public static void openLabResults(Context context, com.solrador.android.patient.model.lab.LabOrder order) {
        context.startActivity(com.solrador.android.patient.flow.myhealth.labs.activity.LabResultsActivity.createIntent(context, order));
    }

    // the link router's destinations (DeeplinkActivity)

    /** The screens under [activity] go (home, started just before, stays). */
    public static void clearBackStack(android.app.Activity activity) {
        activity.finishAffinity();
    }

    /** As clearBackStack: the screen a link opens next starts afresh. */
    public static void resetNavigation(android.app.Activity activity) {
        clearBackStack(activity);
    }

    public static void openBilling(Context context) {
        openPaymentMethod(context);
    }

    /** The settings. */
    public static void openSettings(Context context) {
        context.startActivity(new Intent(context, com.solrador.android.patient.flow.profile.SettingsActivity.class));
    }

    /** Applying coupon [code]. */
    public static void openCouponCode(Context context, String code) {
        context.startActivity(new Intent(context, com.solrador.android.patient.flow.shared.ApplyCouponActivity.class).putExtra("COUPON_CODE_EXTRA", code));
    }

    /** A doctor visit now ([pediatrics]: for a child, chosen as the patient). */
    public static void openVisit(Context context, boolean pediatrics) {
        startVisit(context, 0, com.solrador.android.patient.model.VisitType.Medical, com.solrador.android.patient.model.CareType.ON_DEMAND_VISIT);
    }

    public static void openPsychology(Context context) {
        openPsychologist(context);
    }

    /** The mental health landing: booking a therapist or psychiatrist, what to expect, the providers, pricing. */
    public static void openPsychologist(Context context) {
        context.startActivity(new Intent(context, com.solrador.android.patient.flow.visitation.appointment.SchedulePsychologistAppointmentActivity.class));
    }

    // the doctor visit's landing
    /** The doctor visit's landing ([pediatrics]: the pediatrics one): a visit now or an appointment, what is treated, the providers, pricing. */
    public static void openMedicalLanding(Context context, boolean pediatrics) {
        context.startActivity(com.solrador.android.patient.flow.visitation.appointment.ScheduleAppointmentActivity.createIntent(context, pediatrics));
    }

    /** Lactation consulting's landing. */
    public static void openLactation(Context context) {
        context.startActivity(new Intent(context, com.solrador.android.patient.flow.legacy.lactation.LCLandingActivity.class));
    }

    /** The providers of [callType]. */
    public static void openCallType(Context context, com.solrador.android.patient.model.CallType callType) {
        showProviders(context, null, callType == com.solrador.android.patient.model.CallType.PSYCH);
    }

    public static void openFavorites(Context context) {
        context.startActivity(com.solrador.android.patient.flow.myhealth.mydoctors.MyDoctorsActivity.createIntent(context));
    }

    public static void openDocuments(Context context) {
        context.startActivity(new Intent(context, com.solrador.android.patient.flow.myhealth.documents.view.DocumentsListActivity.class));
    }

    /** What a doctor treats. */
    public static void openSymptomSearch(Context context) {
        context.startActivity(new Intent(context, com.solrador.android.patient.flow.shared.informational.WhatWeTreatMDActivity.class));
    }

    public static void openAllergies(Context context) { openTopic(context, "Allergies", "allergies"); }

    public static void openColdSymptoms(Context context) { openTopic(context, "Cold & Flu", "cold_and_flu"); }

    public static void openSoreThroat(Context context) { openTopic(context, "Sore Throat", "sore_throat"); }

    public static void openUtis(Context context) { openTopic(context, "UTIs", "utis"); }

    public static void openTravel(Context context) { openTopic(context, "Travel Medicine", "travel_medicine"); }

    public static void openSportsInjuries(Context context) { openTopic(context, "Sports Injuries", "sports_injuries"); }

    public static void openSkinIssues(Context context) { openTopic(context, "Skin Conditions", "skin_conditions"); }

    public static void openVomiting(Context context) { openTopic(context, "Vomiting & Diarrhea", "vomiting_and_diarrhea"); }

    public static void openEyeConditions(Context context) { openTopic(context, "Eye Conditions", "eye_conditions"); }

    /** A condition's page bundled with the app, as the other content pages. */
    private static void openTopic(Context context, String title, String page) {
        openWebPage(context, title, "file:///android_asset/content/" + page + ".html");
    }

    // the lactation visit's intake questions, in the order the visit's questionnaire lists them
    // (baby_age, gestation, breastfeed_history, breastfeed_length, breast_pump), then the visit's conditions

    public static void goToNextAfterBabyAge(Context context) {
        context.startActivity(new Intent(context, com.solrador.android.patient.flow.legacy.lactation.DeliveryWeekActivity.class));
    }

    public static void goToNextAfterDeliveryWeek(Context context) {
        context.startActivity(new Intent(context, com.solrador.android.patient.flow.legacy.lactation.FedChildrenActivity.class));
    }

    public static void continueFromFedChildren(Context context) {
        context.startActivity(new Intent(context, com.solrador.android.patient.flow.legacy.lactation.BreastfeedingActivity.class));
    }

    public static void goToNextAfterBreastfeeding(Context context) {
        context.startActivity(new Intent(context, com.solrador.android.patient.flow.legacy.lactation.PumpingActivity.class));
    }

    /** The visit flow's step [step]: "conditions" is the conditions asked about (named by class name until it is in the build). */
    public static void openFlowStep(Context context, String step) {
        if ("conditions".equals(step)) {
            context.startActivity(byName(context, "com.solrador.android.patient.flow.visitation.intake.SelectSymptomsConditionsActivity"));
        }
    }

    /** The gift's order to confirm, for the recipient named. */
    public static void openGiftPreview(Context context, String firstName, String lastName, String email) {
        context.startActivity(new Intent(context, com.solrador.android.patient.flow.legacy.gift.GiftPreviewOrderActivity.class)
                .putExtra("recipientFirstName", firstName).putExtra("recipientLastName", lastName).putExtra("recipientEmail", email));
    }

    // the first generation's flow steps and child choice

    /**
     * The step after [context]'s screen in the session's flow (FlowHelper's steps, by simple name);
     * after the last step, or outside a flow, the screen goes back to its caller with OK.
     */
    public static void goToNextStep(Context context) {
        String next = ((com.solrador.android.patient.base.BaseActivity) context).getNextStep();
        if (next != null) {
            context.startActivity(byName(context, stepClassName(next)));
        } else {
            ((android.app.Activity) context).setResult(android.app.Activity.RESULT_OK);
            ((android.app.Activity) context).finish();
        }
    }

    /** The class of one of FlowHelper's steps. */
    private static String stepClassName(String step) {
        switch (step) {
            case "CreateAccountActivity": return "com.solrador.android.patient.base." + step;
            case "BasicInfoActivity": return "com.solrador.android.patient.flow.shared." + step;
            case "CreditCardInfoActivity": return "com.solrador.android.patient.flow.shared.payment." + step;
            case "PharmacyListActivity": return "com.solrador.android.patient.flow.shared.pharmacy." + step;
            case "SelectPatientActivity":
            case "PurposeOfVisitActivity": return "com.solrador.android.patient.flow.visitation.intake." + step;
            case "HowToScheduleActivity": return "com.solrador.android.patient.flow.visitation.scheduled." + step;
            case "AppointmentWindowActivity": return "com.solrador.android.patient.flow.visitation.appointment." + step;
            default: return "com.solrador.android.patient.flow.visitation.shared." + step;
        }
    }

    /** The first generation's spellings of moving on: the next step (the screen's own caller after the last), skipping this one. */
    public static void openNextStep(Context context) {
        goToNextStep(context);
    }

    public static void continueFlow(Context context, com.solrador.android.patient.data.SessionManager session) {
        goToNextStep(context);
    }

    public static android.view.View.OnClickListener skipListener(final android.app.Activity activity, com.solrador.android.patient.data.SessionManager session) {
        return v -> goToNextStep(activity);
    }

    /** In sign-up, skipping a step ends it at home. */
    public static android.view.View.OnClickListener signupSkipListener(final android.app.Activity activity) {
        return v -> {
            goHome(activity);
            activity.finish();
        };
    }

    public static void openLogin(Context context) {
        startLogin(context);
    }

    /** The flow's payment step (FlowHelper's step name). */
    public static void openCheckout(Context context) {
        context.startActivity(byName(context, stepClassName("CreditCardInfoActivity")));
    }

    /** One of the member's agreements. */
    public static void openAgreement(Context context, com.solrador.android.patient.model.AgreementType type) {
        context.startActivity(new Intent(context, com.solrador.android.patient.flow.shared.informational.MemberEducationAgreementActivity.class)
                .putExtra("AGREEMENT_TYPE_EXTRA", type));
    }

    /** The member's pharmacies in My Health's flow, read again (the list below is closed). */
    public static void openMyPharmacies(Context context) {
        context.startActivity(new Intent(context, com.solrador.android.patient.flow.shared.pharmacy.PharmacyListActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    /** The first generation's My Health hub. */
    public static void openMyHealth(Context context) {
        context.startActivity(new Intent(context, com.solrador.android.patient.flow.healthmgmt.MyHealthActivity.class));
    }

    public static void openPharmacySearch(Context context) {
        context.startActivity(new Intent(context, com.solrador.android.patient.flow.shared.pharmacy.PharmacySearchActivity.class));
    }

    /** Adding a child to the account. */
    public static void openAddChild(Context context) {
        context.startActivity(new Intent(context, com.solrador.android.patient.flow.shared.AddChildActivity.class));
    }

    // profile: where the insurance web page goes on

    /** The pricing of the kinds the member's insurance covers ([coveredTypes]), after the insurance web page. */
    public static void startAfterInsurance(Context context, boolean finishActivity, java.util.List<Integer> coveredTypes, int selectedProviderId,
            com.solrador.android.patient.model.CareType careType, com.solrador.android.patient.model.VisitType visitType, int custodialId,
            org.json.JSONObject mixpanelObject) {
        context.startActivity(pricingIntent(context, com.solrador.android.patient.flow.profile.insurance.DODServicePricingActivity.class,
                finishActivity, coveredTypes, selectedProviderId, careType, visitType, null, custodialId, mixpanelObject));
    }

    /** As startAfterInsurance, in the decoupled flow. */
    public static void startPostInsuranceFlow(Context context, boolean finishActivity, java.util.List<Integer> coveredTypes, int selectedProviderId,
            com.solrador.android.patient.model.CareType careType, com.solrador.android.patient.model.VisitType visitType, int custodialId,
            org.json.JSONObject mixpanelObject) {
        context.startActivity(pricingIntent(context, com.solrador.android.patient.flow.profile.insurance.decoupled.DecoupledDODServicePricingActivity.class,
                finishActivity, coveredTypes, selectedProviderId, careType, visitType, null, custodialId, mixpanelObject));
    }

    /** The member went on without an insurance: getting care. */
    public static void startAfterInsuranceSkipped(android.app.Activity activity, com.solrador.android.core.repository.AccountRepository accountRepository,
            com.mixpanel.android.mpmetrics.MixpanelAPI tracker, int selectedProviderId) {
        openGetCare(activity);
    }

    /** Booking the follow-up a provider asked for (the visit flow's follow-up scheduler). */
    public static Intent followUpIntent(Context context, com.solrador.android.patient.model.ProviderBio bio, int providerId, int memberId,
            com.solrador.android.patient.model.CallType callType, int callId, String userUuid, boolean isCustodialVisit) {
        Intent intent = new Intent(context, com.solrador.android.patient.flow.visitation.followup.FollowUpSchedulerActivity.class)
                .putExtra("member_id_key", memberId).putExtra("call_type_key", callType.value()).putExtra("call_id_key", callId)
                .putExtra("provider_id_key", providerId).putExtra("member_uuid_key", userUuid).putExtra("is_custodial_key", isCustodialVisit);
        if (bio != null) intent.putExtra("provider_key", bio);
        return intent;
    }

    // profile: the first generation's settings rows

    /** Sharing a free visit: the member's coupon and the apps to send it with. */
    public static void openShare(Context context) {
        context.startActivity(new Intent(context, com.solrador.android.patient.flow.visitation.call.ShareActivity.class));
    }

    /** The privacy policy and the member's other legal documents. */
    public static void openPrivacyPolicy(Context context) {
        context.startActivity(com.solrador.android.patient.settings.terms.MemberLegalDocumentsActivity.createIntent(context));
    }

    // profile: the employer shortcut's destinations

    /** The eligibility check of employer [companyId] (-1: the member searches for one) for a visit of [careType], for a result. */
    public static void openEmployerEligibility(android.app.Activity activity, com.solrador.android.patient.model.CareType careType, int companyId, int requestCode) {
        activity.startActivityForResult(new Intent(activity, com.solrador.android.patient.flow.shared.employer.SmartEligibilityActivity.class)
                .putExtra("care_type", careType).putExtra("company_id_extras", companyId), requestCode);
    }

    /** The care the member's coverage offers ([coveredTypes]), as startAfterInsurance. */
    public static void openProviderSelection(Context context, boolean finishActivity, java.util.List<Integer> coveredTypes, int selectedProviderId,
            com.solrador.android.patient.model.CareType careType, com.solrador.android.patient.model.VisitType visitType, int custodialId,
            org.json.JSONObject mixpanelObject) {
        startAfterInsurance(context, finishActivity, coveredTypes, selectedProviderId, careType, visitType, custodialId, mixpanelObject);
    }
    // the behavioral health triage: a top match's bio
    /** The behavioral health [provider]'s bio, for the visit type and whether the patient returns, in [arguments]. */
    public static void openProviderBio(Context context, com.solrador.android.patient.model.Provider provider, android.os.Bundle arguments) {
        context.startActivity(com.solrador.android.patient.flow.shared.informational.NewPsychProviderBioActivity.createIntent(context, provider, 0,
                (com.solrador.android.patient.model.VisitType) arguments.getSerializable("visit_type"), arguments.getBoolean("is_returning_patient")));
    }
    // the providers' bios and what a doctor treats

    /** The appointment with provider [providerId] (0: any of the kind): their calendar. */
    public static Intent appointmentIntent(Context context, int providerId, com.solrador.android.patient.model.CareType careType,
                                           com.solrador.android.patient.model.VisitType visitType, boolean isConvertedToAppointment) {
        return new Intent().setClassName(context, com.solrador.android.patient.flow.visitation.intake.IntakeNavigator.CALENDAR)
                .putExtra("care_type", careType).putExtra("visit_type", visitType).putExtra("selectedProviderId", providerId)
                .putExtra("providerId", providerId).putExtra("is_converted_to_appointment", isConvertedToAppointment);
    }

    /** A visit of [visitType] with any provider of the kind: the patient first. */
    public static void startVisit(Context context, com.solrador.android.patient.model.VisitType visitType) {
        startVisit(context, 0, visitType, visitType == com.solrador.android.patient.model.VisitType.Medical
                ? com.solrador.android.patient.model.CareType.MEDICAL_APPOINTMENT : com.solrador.android.patient.model.CareType.BH_APPOINTMENT);
    }

    /** A time of provider [providerId] is held (as openSlotBooking). */
    public static void startBooking(Context context, com.solrador.android.patient.model.Pair slot, int providerId,
                                    com.solrador.android.patient.model.CareType careType, com.solrador.android.patient.model.VisitType visitType) {
        openSlotBooking(context, slot, providerId, careType, visitType);
    }

    /** A doctor's appointment opened from a link: the patient first, then the doctor's calendar. */
    public static void startAppointmentSlotSelection(Context context, int providerId, com.solrador.android.patient.model.VisitType visitType,
                                                     com.solrador.android.patient.model.CareType careType) {
        startVisit(context, providerId, visitType, careType);
    }

    public static void openAllergies(Context context, Object dataStore) { openAllergies(context); }

    public static void openColdAndFlu(Context context, Object dataStore) { openColdSymptoms(context); }

    public static void openSoreThroat(Context context, Object dataStore) { openSoreThroat(context); }

    public static void openUti(Context context, Object dataStore) { openUtis(context); }

    public static void openTravelMedicine(Context context, Object dataStore) { openTravel(context); }

    public static void openSportsInjuries(Context context, Object dataStore) { openSportsInjuries(context); }

    public static void openSkinConditions(Context context, Object dataStore) { openSkinIssues(context); }

    public static void openDiarrhea(Context context, Object dataStore) { openVomiting(context); }

    public static void openEyeConditions(Context context, Object dataStore) { openEyeConditions(context); }

    // My Health's hub
    /** The member's doctors with their favorite providers (the hub's favorites row). */
    public static void openFavoriteProviders(Context context) {
        context.startActivity(new Intent(context, com.solrador.android.patient.flow.myhealth.mydoctors.MyDoctorsActivity.class));
    }

    // the first generation's card on file and its card form

    /** The member's card on file (the settings' payment row and the payment link). */
    public static void openPaymentMethod(Context context) {
        context.startActivity(new Intent(context, com.solrador.android.patient.flow.shared.payment.CurrentCreditCardActivity.class));
    }

    /** The card form, adding or replacing the card on file. */
    public static void openCardForm(Context context) {
        context.startActivity(new Intent(context, com.solrador.android.patient.flow.shared.payment.CreditCardInfoActivity.class));
    }

    // the first generation's settings open the first generation's forms (email and
    // password together, the contact information with the address, the insurance on file); the insurance screens' steps;
    // the old intake step's next one; the address form's ways on

    private static com.solrador.android.patient.data.SessionManager userSession(Context context) {
        return ((com.solrador.android.patient.base.DoDApplication) context.getApplicationContext()).getAppComponent().userSession();
    }

    public static void openEmailAndPassword(com.solrador.android.patient.base.BaseActivity activity) {
        activity.startActivity(new Intent(activity, com.solrador.android.patient.flow.profile.UpdateInformationActivity.class));
    }

    /** The contact information with the mailing address on file, read first (kept on the session). */
    public static void openContactInformation(final com.solrador.android.patient.base.BaseActivity activity) {
        final com.solrador.android.patient.data.SessionManager session = userSession(activity);
        new com.solrador.android.patient.base.FlowApi(activity, ((com.solrador.android.patient.base.DoDApplication) activity.getApplication()).getAppComponent(),
                new io.reactivex.disposables.CompositeDisposable()).getSavedAddress(new com.solrador.android.patient.tracking.ApiCallback<com.solrador.android.patient.model.SaveAddressRequest>() {
            @Override
            public void onSuccess(com.solrador.android.patient.model.SaveAddressRequest address) {
                session.saveAddress(address.getStreet_address() == null ? null : address);
                activity.startActivity(new Intent(activity, com.solrador.android.patient.flow.profile.MyAddressActivity.class));
            }

            @Override
            public void onError(Context context, Throwable error) {
                ErrorHandler.showError(context, error);
            }
        });
    }

    public static void openInsurance(com.solrador.android.patient.base.BaseActivity activity) {
        activity.startActivity(new Intent(activity, com.solrador.android.patient.flow.profile.insurance.CurrentInsuranceActivity.class));
    }

    /** The visit flow's step after the one [context]'s screen stands for. */
    public static void openNextIntakeStep(Context context) {
        goToNextStep(context);
    }

    /** Entering an insurance's ids: for the payer chosen in the flow, else the payer list first. */
    public static void goToEnterInsurance(Context context) {
        InsuranceSession insurance = userSession(context).getInsuranceSession();
        context.startActivity(new Intent(context, insurance.getPayer() == null
                ? com.solrador.android.patient.flow.profile.insurance.TakeInsuranceActivity.class
                : com.solrador.android.patient.flow.profile.insurance.EnterInsuranceActivity.class));
    }

    public static void openInsuranceDetails(Context context, boolean isNew) {
        context.startActivity(new Intent(context, com.solrador.android.patient.flow.profile.insurance.EnterInsuranceActivity.class));
    }

    /** The insurance on file. */
    public static void openInsuranceSummary(Context context) {
        context.startActivity(new Intent(context, com.solrador.android.patient.flow.profile.insurance.CurrentInsuranceActivity.class));
    }

    /** The policy holder's form ([policyHolder] prefilled, kept on the flow), then [redirectUrl] when the back end gave one. */
    public static void goToPolicyHolder(android.app.Activity activity, com.solrador.android.patient.model.PolicyHolder policyHolder, String redirectUrl) {
        userSession(activity).getInsuranceSession().setPolicyHolder(policyHolder);
        activity.startActivity(new Intent(activity, com.solrador.android.patient.flow.profile.insurance.PolicyHolderActivity.class)
                .putExtra("POLICY_HOLDER_EXTRA", policyHolder).putExtra("REDIRECT_URL", redirectUrl));
    }

    /** The payer's page the back end redirects to (the insurance web page, whose outcomes go on). */
    public static void goToRedirect(android.app.Activity activity, String url) {
        activity.startActivity(new Intent(activity, com.solrador.android.patient.flow.profile.insurance.InsuranceWebviewActivity.class).putExtra("URL_EXTRA", url));
    }

    public static void openUrl(android.app.Activity activity, String url) {
        goToRedirect(activity, url);
    }

    /** The insurance saved: the prices it gives the member (the covered kinds read first), then the result screen. */
    public static void goToNextStep(final android.app.Activity activity, FlowResource flow, com.solrador.android.patient.base.FlowApi api, InsuranceSession insurance,
                                    com.mixpanel.android.mpmetrics.MixpanelAPI tracker, final boolean finish, final boolean inNetwork) {
        com.solrador.android.patient.base.DoDApplication application = (com.solrador.android.patient.base.DoDApplication) activity.getApplication();
        insurance.loadPricing(activity, api, application.getAppComponent().accountRepository().hadSuccessfulVisit(
                com.solrador.android.patient.model.CallType.PSYCHIATRIST), userSession(activity).getPayerId(), coveredTypes -> {
            activity.startActivity(new Intent(activity, com.solrador.android.patient.flow.profile.insurance.InsuranceEmployerResultActivity.class)
                    .putExtra("IS_EMPLOYER_EXTRA", false).putExtra("IN_NETWORK_EXTRA", inNetwork).putExtra("COVERED_TYPES_EXTRA", coveredTypes));
            if (finish) activity.finish();
        });
    }

    /** The policy holder given: as goToNextStep. */
    public static void continueAfterInsurance(android.app.Activity activity, com.solrador.android.patient.data.SessionManager session, com.solrador.android.patient.base.FlowApi api,
                                              InsuranceSession insurance, com.mixpanel.android.mpmetrics.MixpanelAPI tracker, boolean finish, boolean inNetwork) {
        goToNextStep(activity, null, api, insurance, tracker, finish, inNetwork);
    }

    /** Back to the settings' employer screen, the screens opened from it closed. */
    public static void goToEmployerSettings(android.app.Activity activity) {
        activity.startActivity(new Intent(activity, com.solrador.android.patient.flow.profile.employer.CurrentEmployerActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
    }

    /** Back to the settings, the screens opened from them closed. */
    public static void goToSettings(android.app.Activity activity) {
        activity.startActivity(new Intent(activity, com.solrador.android.patient.flow.profile.SettingsActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
    }

    /** Creating an account, then the screen the flags ask for (as sign-in reads them: coupon, employer, practice, organization, pharmacy, insurance). */
    public static void openSignUp(Context context, boolean coupon, boolean employer, boolean practice, boolean organization,
                                  boolean pharmacy, boolean insurance) {
        context.startActivity(new Intent(context, com.solrador.android.patient.flow.signup.view.CreateAccountActivity.class)
                .putExtra("OPEN_COUPON_ACTIVITY", coupon).putExtra("OPEN_EMPLOYER_ACTIVITY", employer)
                .putExtra("OPEN_MEDICAL_PRACTICE_ACTIVITY", practice).putExtra("OPEN_ORGANIZATION_BY_LOCATION_ACTIVITY", organization)
                .putExtra("OPEN_PHARMACY_ACTIVITY", pharmacy).putExtra("OPEN_INSURANCE_ACTIVITY", insurance));
    }

    /** The card form, to give a card now ([fromSignup]: at the end of sign-up). */
    public static Intent getPaymentSetupIntent(Context context, boolean fromSignup) {
        return new Intent(context, com.solrador.android.patient.flow.shared.payment.CreditCardInfoActivity.class);
    }

    /** My Health, the screens above it closed. */
    public static void goToMyHealth(android.app.Activity activity) {
        activity.startActivity(new Intent(activity, com.solrador.android.patient.flow.healthmgmt.MyHealthActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
    }

    public static void goToMyHealthHome(android.app.Activity activity) {
        goToMyHealth(activity);
    }

    /** Home, the flow left. */
    public static void exitToHome(android.app.Activity activity) {
        goHome(activity);
    }

    // the terms of service (the page the sign-up form's terms open)
    public static void openTerms(Context context) {
        openWebPage(context, context.getString(com.solrador.android.patient.R.string.create_account_terms_title),
                context.getString(com.solrador.android.patient.R.string.create_account_terms_url));
    }

    // the PCP list's bio and "get care", the providers' introduction's lists

    /** A doctor of the PCP list: their bio, to choose them as primary care provider (for a result, [requestCode]). */
    public static void openProviderBio(Context context, com.solrador.android.patient.model.Provider provider, int requestCode) {
        ((android.app.Activity) context).startActivityForResult(
                com.solrador.android.patient.flow.shared.informational.SelectProviderAsPcpActivity.createIntent(context, provider), requestCode);
    }

    /** No primary care provider to choose: care from a doctor (the doctor visit's landing; the tree has no primary care page). */
    public static void openPrimaryCareInfo(Context context) {
        context.startActivity(com.solrador.android.patient.flow.visitation.appointment.view.ChooseProviderOrTimeActivity.createIntent(context,
                com.solrador.android.patient.model.CareType.MEDICAL_APPOINTMENT));
    }

    /** The providers of [callType] (our doctors, the featured therapists and psychiatrists). */
    public static void openProviderList(Context context, com.solrador.android.patient.model.CallType callType) {
        showProviders(context, null, callType != com.solrador.android.patient.model.CallType.MD);
    }

    // payment: the co-brand screen's ways on
    /** Sign-up goes on to its next step. */
    public static void continueSignup(Context context) {
        goToNextStep(context);
    }

    /** The employer-cover question for a visit of [careType] with [providerId] (the account is the member's, as kept). */
    public static void openReferral(Context context, com.solrador.android.core.repository.AccountRepository accountRepository, int providerId,
                                    com.solrador.android.patient.model.CareType careType) {
        startProviderFlow(context, providerId, careType);
    }

    /** A visit now, as startVisit. */
    public static void startOnDemandVisit(Context context, int providerId, com.solrador.android.patient.model.VisitType visitType,
                                          com.solrador.android.patient.model.CareType careType) {
        startVisit(context, providerId, visitType, careType);
    }

    // payment: the coupon screen's ways on
    public static void goToSettings(Context context) {
        openSettings(context);
    }

    public static void goToPharmacySelection(Context context) {
        openPharmacySelection(context);
    }

    /** A dialog's button that goes on to the flow's next step ([finish]: this screen closes too). */
    public static DialogHelper.DialogCallback openNextCallback(final android.app.Activity activity, final boolean finish) {
        return new DialogHelper.DialogCallback() {
            @Override
            public void onSelected() {
                goToNextStep(activity);
                if (finish) activity.finish();
            }
        };
    }

    /** Home; [otherMember]: the member chosen is not the account holder (the extra "other_member"). */
    public static void openHome(Context context, boolean otherMember) {
        android.os.Bundle extras = new android.os.Bundle();
        extras.putBoolean("other_member", otherMember);
        openHome(context, extras);
    }

    // coaching (Get care's coaching card), the coach's number, the thread it opens
    /** Coaching: its introduction (call a coach, or start), then the member's first question. */
    public static void openCoaching(Context context) {
        context.startActivity(com.solrador.android.patient.flow.coaching.CoachingActivity.createIntent(context,
                new com.solrador.android.patient.flow.coaching.CoachingArgs(null)));
    }

    /** Dials [number] (as callPhoneNumber). */
    public static void dialNumber(Context context, String number) {
        callPhoneNumber(context, number);
    }

    /** The messages of question [questionId] (a thread of [type]). */
    public static void openQuestionnaire(Context context, int questionId, com.solrador.android.patient.model.QuestionType type) {
        context.startActivity(com.solrador.android.patient.flow.myhealth.message.activity.MedicalQuestionMessagesListActivity
                .createIntentForQuestionId(context, questionId, type));
    }

    // the employer-cover question's forms of going on (signed in; a guest, whose flags
    // say which of the next step's buttons to drop: read by nothing here): the flow's next step
    public static void startNextStep(Context context, boolean... flags) {
        goToNextStep(context);
    }

    /** Doctor [providerId]'s bio with the times open to book (the appointment bio's schedule button). */
    public static void openDoctorBio(Context context, int providerId) {
        context.startActivity(com.solrador.android.patient.flow.shared.informational.PsychProviderBioByIdActivity.createIntent(context,
                providerId, com.solrador.android.patient.model.VisitType.Medical, null));
    }

    // the sign-up's follow-up after an agreement: get to know the service, or not now
    /** "Continue": meet us (the service and its providers); [finish] closes [activity]. */
    public static DialogHelper.DialogCallback continueCallback(final android.app.Activity activity, final boolean finish) {
        return new DialogHelper.DialogCallback() {
            @Override
            public void onConfirmed() {
                activity.startActivity(com.solrador.android.patient.flow.shared.informational.MeetUsActivity.buildIntent(activity));
                if (finish) activity.finish();
            }
        };
    }

    /** "Not now": home. */
    public static DialogHelper.DialogCallback notNowCallback(final android.app.Activity activity) {
        return new DialogHelper.DialogCallback() {
            @Override
            public void onConfirmed() {
                goHome(activity);
                activity.finish();
            }
        };
    }

    // where the first generation's medicines steps go on
    /** The intake's list of [step] ("symptoms", or "conditions" for therapy), as SelectSymptomsConditionsActivity.createIntent. */
    public static void openIntakeStep(Context context, String step) {
        context.startActivity(byName(context, "com.solrador.android.patient.flow.visitation.intake.SelectSymptomsConditionsActivity")
                .putExtra("SELECTOR_TYPE", step));
    }

    /** A lactation visit goes on with its consultant (the lactation visit's landing). */
    public static void openLiveCare(Context context) {
        openLactation(context);
    }

    // the health system's membership page (the visit's patient step offers it) and where it goes on
    /** The membership page of the health system at the member's location (DataStoreHelper.getOrganizationByLocation). */
    public static void openMulticareEnrollment(Context context) {
        context.startActivity(new Intent(context, com.solrador.android.patient.flow.visitation.intake.OrganizationByLocationActivity.class));
    }

    /** A member of the health system's practice: the visit of [careType] goes on (as startCareFlow); [finish] closes [activity]. */
    public static void navigateToMulticare(android.app.Activity activity, boolean finish, com.solrador.android.patient.model.CareType careType) {
        startCareFlow(activity, careType);
        if (finish) activity.finish();
    }

    /** Not a member: the visit of [careType] from the patient's choice, with provider [providerId] (0: any); none chosen, getting care. */
    public static void navigateToIntake(android.app.Activity activity, com.solrador.android.core.repository.AccountRepository accountRepository,
                                        int providerId, com.solrador.android.patient.model.CareType careType) {
        if (careType == com.solrador.android.patient.model.CareType.UNKNOWN) openGetCare(activity);
        else openScheduling(activity, providerId, careType);
    }

    // the first generation's question thread and push service

    /** The messages of question [questionId] of [type] (the first generation's thread). */
    public static void openMedicalQuestion(Context context, int questionId, com.solrador.android.patient.model.QuestionType type) {
        context.startActivity(new Intent(context, com.solrador.android.patient.flow.healthmgmt.MedicalQuestionMessagesListActivity.class)
                .putExtra("QUESTION_ID", questionId).putExtra("QUESTION_TYPE", type));
    }

    /** A visit that ended abruptly (the provider missed it, or the back end cancelled it; a push's [extras]): as a missed appointment. */
    public static void openCallEnded(Context context, android.os.Bundle extras) {
        showMissedAppointment(context, extras);
    }
}
