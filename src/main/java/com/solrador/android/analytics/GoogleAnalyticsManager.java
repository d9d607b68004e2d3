/*
 * Turns the app's analytics callbacks into Google Analytics events sent through one shared
 * tracker. getInstance must be called first: it builds the single instance, which keeps a Context
 * and the EasyTracker tracker. Every track method then calls the tracker's sendEvent with a fixed
 * category, action and label plus one numeric value. That value is either the method's argument
 * widened to long, or an identifier read through EmailAddressUtil using the stored Context.
 * Patient events read getMemberId and doctor events read getDoctorId.
 */
package com.solrador.android.analytics;

import android.content.Context;

import com.solrador.android.utils.EmailAddressUtil;
import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.Tracker;

/**
 * google analytics manager
 */
public class GoogleAnalyticsManager implements AnalyticsManager {

    /**
     * Marked volatile so that double-checked locking in getInstance works: a thread that sees a
     * non-null reference also sees the fields the constructor set.
     */
    private static volatile GoogleAnalyticsManager mInstance = null;

    /**
     * Held only so member and doctor ids can be looked up when an event is sent; it is the Context
     * given to the first getInstance call.
     */
    private Context mContext;
    /**
     * Shared by every track method, none of which checks it for null, so events can only be sent
     * from an instance built by the Context constructor.
     */
    private Tracker mTracker;

    private GoogleAnalyticsManager() {
    }

    private GoogleAnalyticsManager(Context context) {
        this.mContext = context;
        // Fetched once here, so all events from this instance go through this same tracker object.
        this.mTracker = EasyTracker.getTracker();
    }

    /**
     * The first call creates the instance with its argument; every later call returns that
     * instance and ignores the Context it is given.
     */
    public static GoogleAnalyticsManager getInstance(Context context) {
        if (mInstance == null) {
            synchronized (GoogleAnalyticsManager.class) {
                // Checked again inside the lock because two threads can both pass the outer null
                // check; without this second check each would build its own instance.
                if (mInstance == null) {
                    mInstance = new GoogleAnalyticsManager(context);
                }
            }
        }
        return mInstance;
    }

    @Override
    public void trackPatientRegistrationP1Success() {
        // The member id is read on each call rather than cached, so the event carries whatever id
        // is stored at send time.
        mTracker.sendEvent("login_reg", "Registration", "Pat_Reg_P1Success", (long) EmailAddressUtil.getMemberId(mContext));
    }

    @Override
    public void trackPatientRegistrationP1Error(int errorId) {
        // Error events send the caller's code as the value, e.g. errorId 3 sends ("login_reg",
        // "Registration", "Pat_Reg_P1Error", 3).
        mTracker.sendEvent("login_reg", "Registration", "Pat_Reg_P1Error", (long) errorId);
    }

    @Override
    public void trackPatientPaymentInfoSuccess() {
        mTracker.sendEvent("login_reg", "Payment_Info", "Pat_pmt_infoSuccess", (long) EmailAddressUtil.getMemberId(mContext));
    }

    @Override
    public void trackPatientPaymentInfoError(int errorId) {
        mTracker.sendEvent("login_reg", "Payment_Info", "Pat_pmt_infoError", (long) errorId);
    }

    @Override
    public void trackPatientLoginSuccess() {
        mTracker.sendEvent("login_reg", "Login", "Pat_LoginSuccess", (long) EmailAddressUtil.getMemberId(mContext));
    }

    @Override
    public void trackPatientLoginError(int errorId) {
        // Shares the "Login" action with the doctor login events; only the label tells patient
        // from doctor and success from failure.
        mTracker.sendEvent("login_reg", "Login", "Pat_LoginFail", (long) errorId);
    }

    @Override
    public void trackPatientLogout() {
        mTracker.sendEvent("login_reg", "Logout", "Pat_Logout", (long) EmailAddressUtil.getMemberId(mContext));
    }

    @Override
    public void trackDoctorLoginSuccess() {
        // Doctor events use getDoctorId where patient events use getMemberId.
        mTracker.sendEvent("login_reg", "Login", "Dr_LoginSucess", (long) EmailAddressUtil.getDoctorId(mContext));
    }

    @Override
    public void trackDoctorLoginError(int errorId) {
        mTracker.sendEvent("login_reg", "Login", "Dr_LoginFail", (long) errorId);
    }

    @Override
    public void trackDoctorLogout() {
        mTracker.sendEvent("login_reg", "Logout", "Dr_Logout", (long) EmailAddressUtil.getDoctorId(mContext));
    }

    @Override
    public void trackDoctorPinFail() {
        // The PIN events carry their name in the action and send a null label; the value is the
        // doctor id.
        mTracker.sendEvent("login_reg", "PIN fail", null, (long) EmailAddressUtil.getDoctorId(mContext));
    }

    @Override
    public void trackDoctorPinLockout() {
        mTracker.sendEvent("login_reg", "PIN Lockout", null, (long) EmailAddressUtil.getDoctorId(mContext));
    }

    @Override
    public void trackPatientNavCall() {
        // Navigation events name the screen in the action, leave the label null and send the
        // member id.
        mTracker.sendEvent("navigation", "Pat_Nav_Call", null, (long) EmailAddressUtil.getMemberId(mContext));
    }

    @Override
    public void trackPatientNavHistory() {
        mTracker.sendEvent("navigation", "Pat_Nav_History", null, (long) EmailAddressUtil.getMemberId(mContext));
    }

    @Override
    public void trackPatientNavFavorites() {
        mTracker.sendEvent("navigation", "Pat_Nav_Favorites", null, (long) EmailAddressUtil.getMemberId(mContext));
    }

    @Override
    public void trackPatientNetworkTestFail() {
        // Network test results go under the "calls" category and carry the member id, not a call
        // id.
        mTracker.sendEvent("calls", "network_test", "Pat_NetworkTest_Fail", (long) EmailAddressUtil.getMemberId(mContext));
    }

    @Override
    public void trackPatientNetworkTestSuccessAfterFailingOnce() {
        mTracker.sendEvent("calls", "network_test", "Pat_NetworkTest_Success_After_Failing_Once", (long) EmailAddressUtil.getMemberId(mContext));
    }

    @Override
    public void trackPatientNavSettings() {
        mTracker.sendEvent("navigation", "Pat_Nav_Settings", null, (long) EmailAddressUtil.getMemberId(mContext));
    }

    @Override
    public void trackDoctorNavCall() {
        mTracker.sendEvent("navigation", "Dr_Nav_Call", null, (long) EmailAddressUtil.getDoctorId(mContext));
    }

    @Override
    public void trackDoctorNavHistory() {
        mTracker.sendEvent("navigation", "Dr_Nav_History", null, (long) EmailAddressUtil.getDoctorId(mContext));
    }

    @Override
    public void trackDoctorNavSettings() {
        mTracker.sendEvent("navigation", "Dr_Nav_Settings", null, (long) EmailAddressUtil.getDoctorId(mContext));
    }

    @Override
    public void trackDoctorNavSchedule() {
        mTracker.sendEvent("navigation", "Dr_Nav_Schedule", null, (long) EmailAddressUtil.getDoctorId(mContext));
    }

    @Override
    public void trackPatientSymptoms(int chars) {
        // The value is a character count supplied by the caller, e.g. 42 characters of symptoms
        // text sends 42 under the label "Pat_symptoms".
        mTracker.sendEvent("calls", "patient_pre_call", "Pat_symptoms", (long) chars);
    }

    @Override
    public void trackPatientRemedies(int chars) {
        mTracker.sendEvent("calls", "patient_pre_call", "Pat_remedies", (long) chars);
    }

    @Override
    public void trackPatientAllergies(int chars) {
        mTracker.sendEvent("calls", "patient_pre_call", "Pat_allergies", (long) chars);
    }

    @Override
    public void trackPatientMeds(int chars) {
        mTracker.sendEvent("calls", "patient_pre_call", "Pat_meds", (long) chars);
    }

    @Override
    public void trackPatientCallAttempt(int callId) {
        mTracker.sendEvent("calls", "patient_call", "Pat_Call_Attempt", (long) callId);
    }

    @Override
    public void trackPatientCallWaitTime(long waitTimeInSeconds) {
        // Already a long, so it is passed to sendEvent without a cast.
        mTracker.sendEvent("calls", "patient_call", "Pat_Call_WaitTime", waitTimeInSeconds);
    }

    @Override
    public void trackPatientCallMatching(int callId) {
        mTracker.sendEvent("calls", "patient_call", "Pat_Call_Matching", (long) callId);
    }

    @Override
    public void trackPatientCallConnect(int callId) {
        mTracker.sendEvent("calls", "patient_call", "Pat_Call_Connect", (long) callId);
    }

    @Override
    public void trackPatientCallReconnectingMessage(int callId) {
        mTracker.sendEvent("calls", "patient_call", "Pat_Call_ReconnectingMessage", (long) callId);
    }

    @Override
    public void trackPatientCallDisconnect(int duration) {
        // Unlike the other "patient_call" events, which send a call id, this one sends the
        // duration it is given.
        mTracker.sendEvent("calls", "patient_call", "Pat_Call_Disconnect", (long) duration);
    }

    @Override
    public void trackPatientCallDrop(int callId) {
        mTracker.sendEvent("calls", "patient_call", "Pat_Call_Drop", (long) callId);
    }

    @Override
    public void trackPatientSuccessfulCharge1(int amount) {
        // Sends the amount as the value; the two charge events differ only in their label.
        mTracker.sendEvent("calls", "patient_call", "Successful_charge1", (long) amount);
    }

    @Override
    public void trackPatientSuccessfulCharge2(int amount) {
        mTracker.sendEvent("calls", "patient_call", "Successful_charge2", (long) amount);
    }

    @Override
    public void trackPatientCallPictureMode(int callId) {
        mTracker.sendEvent("calls", "patient_picture", "Pat_Call_PictureMode", (long) callId);
    }

    @Override
    public void trackPatientCallTakePicture(int callId) {
        mTracker.sendEvent("calls", "patient_picture", "Pat_Call_TakePicture", (long) callId);
    }

    @Override
    public void trackPatientCallAcceptPicture(int pictureId) {
        // Sends a picture id where the other "patient_picture" events send a call id.
        mTracker.sendEvent("calls", "patient_picture", "Pat_Call_AcceptPicutre", (long) pictureId);
    }

    @Override
    public void trackPatientCallRejectPicture(int callId) {
        mTracker.sendEvent("calls", "patient_picture", "Pat_Call_RejectPicture", (long) callId);
    }

    @Override
    public void trackPatientCallCancelPictureMode(int callId) {
        mTracker.sendEvent("calls", "patient_picture", "Pat_Call_CancelPictureMode", (long) callId);
    }

    @Override
    public void trackPatientCallSharePictureFromLibrary(int callId) {
        mTracker.sendEvent("calls", "patient_picture", "Pat_Call_SharePictureFromLibrary", (long) callId);
    }

    @Override
    public void trackPatientRateDoc(int callId) {
        mTracker.sendEvent("calls", "patient_rate", "patient_rate_doc", (long) callId);
    }

    @Override
    public void trackPatientWouldCallAgain(int wouldCallAgain) {
        // The int is passed through unchanged; what each value means is decided by the caller.
        mTracker.sendEvent("calls", "patient_rate", "patient_would_again", (long) wouldCallAgain);
    }

    @Override
    public void trackDoctorSetAvailability(int durationInSeconds) {
        // The value is the availability length in seconds, e.g. a one-hour window sends 3600.
        mTracker.sendEvent("calls", "doctor_availability", "Dr_Set_Availability", (long) durationInSeconds);
    }

    @Override
    public void trackDoctorCancelAvailability() {
        // Sends the doctor id rather than a duration, so its values cannot be compared with those
        // of Dr_Set_Availability.
        mTracker.sendEvent("calls", "doctor_availability", "Dr_Cancel_Availability", (long) EmailAddressUtil.getDoctorId(mContext));
    }

    @Override
    public void trackDoctorIncomingCall(int callId) {
        mTracker.sendEvent("calls", "doctor_call", "Dr_Incoming_Call", (long) callId);
    }

    @Override
    public void trackDoctorCallAccept(int callId) {
        mTracker.sendEvent("calls", "doctor_call", "Dr_Incoming_Call_Accept", (long) callId);
    }

    @Override
    public void trackDoctorCallReject(int callId) {
        mTracker.sendEvent("calls", "doctor_call", "Dr_Incoming_Call_Reject", (long) callId);
    }

    @Override
    public void trackDoctorCallAbort(int callId) {
        mTracker.sendEvent("calls", "doctor_call", "Dr_Call_Abort", (long) callId);
    }

    @Override
    public void trackDoctorCallReviewPictureStart(int pictureId) {
        // Grouped under "doctor_picture", while the events around it use "doctor_call".
        mTracker.sendEvent("calls", "doctor_picture", "Dr_Call_ReviewPicture_Start", (long) pictureId);
    }

    @Override
    public void trackDoctorCallReconnectingMessage(int callId) {
        mTracker.sendEvent("calls", "doctor_call", "Dr_Call_ReconnectingMessage", (long) callId);
    }

    @Override
    public void trackDoctorCallDisconnect(long durationInSeconds) {
        // Takes a long, unlike the patient disconnect event, so no cast is needed.
        mTracker.sendEvent("calls", "doctor_call", "Dr_Call_Disconnect", durationInSeconds);
    }

    @Override
    public void trackDoctorCallDrop(int callId) {
        mTracker.sendEvent("calls", "doctor_call", "Dr_Call_Drop", (long) callId);
    }

    @Override
    public void trackDoctorAdviceGiven() {
        // The chart events pass a null value, so only the category, action and label are recorded.
        mTracker.sendEvent("calls", "doctor_chart", "advice_given", null);
    }

    @Override
    public void trackDoctorFollowup() {
        mTracker.sendEvent("calls", "doctor_chart", "followup", null);
    }

    @Override
    public void trackDoctorPerscription() {
        mTracker.sendEvent("calls", "doctor_chart", "prescription", null);
    }

    @Override
    public void trackDoctorReferral() {
        mTracker.sendEvent("calls", "doctor_chart", "referral", null);
    }

    @Override
    public void trackDoctorRateDod(int callId) {
        // Sends the call id being rated.
        mTracker.sendEvent("calls", "doctor_rate", "doc_rate_dod", (long) callId);
    }

    @Override
    public void trackDoctorWouldAgain(int wouldCallAgain) {
        // As on the patient side, the int is passed through unchanged.
        mTracker.sendEvent("calls", "doctor_rate", "doctor_would_again", (long) wouldCallAgain);
    }

    @Override
    public void trackPatientCallHistoryList() {
        mTracker.sendEvent("history_fav", "patient_history", "Pat_Call_History_List", (long) EmailAddressUtil.getMemberId(mContext));
    }

    @Override
    public void trackPatientCallHistoryDetail() {
        mTracker.sendEvent("history_fav", "patient_history", "Pat_Call_History_Detail", (long) EmailAddressUtil.getMemberId(mContext));
    }

    @Override
    public void trackPatientFavoritesList() {
        // Favorites events use the "patient_history" action and are told apart from history events
        // only by their labels.
        mTracker.sendEvent("history_fav", "patient_history", "Pat_Fav_List", (long) EmailAddressUtil.getMemberId(mContext));
    }

    @Override
    public void trackPatientFavoritesAdd() {
        mTracker.sendEvent("history_fav", "patient_history", "Pat_Fav_Add", (long) EmailAddressUtil.getMemberId(mContext));
    }

    @Override
    public void trackPatientFavoritesRemove() {
        mTracker.sendEvent("history_fav", "patient_history", "Pat_Fav_Remove", (long) EmailAddressUtil.getMemberId(mContext));
    }

    @Override
    public void trackDoctorCallHistoryList() {
        // Doctor history events carry the doctor id and use a "doctor_history" action, kept apart
        // from the patient ones.
        mTracker.sendEvent("history_fav", "doctor_history", "Dr_Call_History_List", (long) EmailAddressUtil.getDoctorId(mContext));
    }

    @Override
    public void trackDoctorCallHistoryDetail() {
        mTracker.sendEvent("history_fav", "doctor_history", "Dr_Call_History_Detail", (long) EmailAddressUtil.getDoctorId(mContext));
    }

    @Override
    public void trackPatientViewSettings() {
        // Settings events use the category "settings" and one action for each role, with view and
        // save told apart by label.
        mTracker.sendEvent("settings", "patient_settings", "Pat_View_Settings", (long) EmailAddressUtil.getMemberId(mContext));
    }

    @Override
    public void trackPatientSaveSettings() {
        mTracker.sendEvent("settings", "patient_settings", "Pat_Save_Settings", (long) EmailAddressUtil.getMemberId(mContext));
    }

    @Override
    public void trackDoctorViewSettings() {
        mTracker.sendEvent("settings", "doctor_settings", "Dr_View_Settings", (long) EmailAddressUtil.getDoctorId(mContext));
    }

    @Override
    public void trackDoctorSaveSettings() {
        // The doctor save event mirrors the patient one but sends the doctor id.
        mTracker.sendEvent("settings", "doctor_settings", "Dr_Save_Settings", (long) EmailAddressUtil.getDoctorId(mContext));
    }

}
