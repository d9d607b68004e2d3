/*
 * Routes every analytics event through one shared instance, which forwards each call with the same
 * arguments to a GoogleAnalyticsManager obtained from a Context. getInstance creates that instance
 * lazily and under a lock the first time, then returns the same object to every later caller. The
 * constructor fetches the delegate once and keeps it in a field that every track method reads.
 * None of the track methods adds filtering, state or logic of its own, so changing what an event
 * records means changing GoogleAnalyticsManager.
 */
package com.solrador.android.analytics;

import android.content.Context;

public class DoDAnalyticsManager implements AnalyticsManager{

	/**
	 * Volatile, so a thread taking the unlocked fast path in getInstance sees the instance only
	 * after its constructor has finished, delegate field included.
	 */
	private static volatile DoDAnalyticsManager mInstance = null;
	/**
	 * Assigned only in the Context constructor and never reassigned, so every track method on the
	 * shared instance talks to the same delegate.
	 */
	private GoogleAnalyticsManager mGoogleAnaylyticsManager;
	
	/**
	 * Private, so outside code cannot create instances; getInstance never calls this constructor.
	 */
	private DoDAnalyticsManager(){
		
	}

	/**
	 * The Context comes from whichever getInstance call first created the instance.
	 */
	private DoDAnalyticsManager(Context context) {

		mGoogleAnaylyticsManager = GoogleAnalyticsManager.getInstance(context);
	}

	/**
	 * Double-checked locking. The outer null test skips the lock once the instance exists, and the
	 * inner test, made while holding the class lock, stops a second creation. For example, if
	 * threads A and B both see null, A takes the lock and constructs; B then enters, finds the
	 * field set and leaves, so both return A's object. The context is used only on that first
	 * creation; later calls ignore their argument.
	 */
	public static DoDAnalyticsManager getInstance(Context context) {
		if (mInstance == null) {
			synchronized (DoDAnalyticsManager.class) {
				if (mInstance == null) {
					mInstance = new DoDAnalyticsManager(context);
				}
			}
		}
		return mInstance;
	}

	/**
	 * Each track method from here on calls the delegate method of the same name, passing its
	 * argument unchanged, so the event's meaning and formatting are decided by
	 * GoogleAnalyticsManager.
	 */
	@Override
	public void trackPatientRegistrationP1Success() {
		mGoogleAnaylyticsManager.trackPatientRegistrationP1Success();
	}

	@Override
	public void trackPatientRegistrationP1Error(int errorId) {
		mGoogleAnaylyticsManager.trackPatientRegistrationP1Error(errorId);

	}

	@Override
	public void trackPatientPaymentInfoSuccess() {
		mGoogleAnaylyticsManager.trackPatientPaymentInfoSuccess();

	}

	@Override
	public void trackPatientPaymentInfoError(int errorId) {
		mGoogleAnaylyticsManager.trackPatientPaymentInfoError(errorId);
	}

	@Override
	public void trackPatientLoginSuccess() {
		mGoogleAnaylyticsManager.trackPatientLoginSuccess();

	}

	@Override
	public void trackPatientLoginError(int errorId) {
		mGoogleAnaylyticsManager.trackPatientLoginError(errorId);

	}

	@Override
	public void trackPatientLogout() {
		mGoogleAnaylyticsManager.trackPatientLogout();

	}

	@Override
	public void trackDoctorLoginSuccess() {
		mGoogleAnaylyticsManager.trackDoctorLoginSuccess();

	}

	@Override
	public void trackDoctorLoginError(int errorId) {
		mGoogleAnaylyticsManager.trackDoctorLoginError(errorId);

	}

	@Override
	public void trackDoctorLogout() {
		mGoogleAnaylyticsManager.trackDoctorLogout();
	}

	@Override
	public void trackDoctorPinFail() {
		mGoogleAnaylyticsManager.trackDoctorPinFail();
	}

	@Override
	public void trackDoctorPinLockout() {
		mGoogleAnaylyticsManager.trackDoctorPinLockout();

	}

	@Override
	public void trackPatientNavCall() {
		mGoogleAnaylyticsManager.trackPatientNavCall();

	}

	@Override
	public void trackPatientNavHistory() {
		mGoogleAnaylyticsManager.trackPatientNavHistory();

	}

	@Override
	public void trackPatientNavFavorites() {
		mGoogleAnaylyticsManager.trackPatientNavFavorites();

	}

	/**
	 * The network-test overrides sit among the patient navigation ones in a different order from
	 * the interface; Java matches overrides by signature, so their placement has no effect.
	 */
	@Override
	public void trackPatientNetworkTestFail() {
		mGoogleAnaylyticsManager.trackPatientNetworkTestFail();
		
	}

	@Override
	public void trackPatientNetworkTestSuccessAfterFailingOnce() {
		mGoogleAnaylyticsManager.trackPatientNetworkTestSuccessAfterFailingOnce();
		
	}

	@Override
	public void trackPatientNavSettings() {
		mGoogleAnaylyticsManager.trackPatientNavSettings();

	}

	@Override
	public void trackDoctorNavCall() {
		mGoogleAnaylyticsManager.trackDoctorNavCall();

	}

	@Override
	public void trackDoctorNavHistory() {
		mGoogleAnaylyticsManager.trackDoctorNavHistory();

	}

	@Override
	public void trackDoctorNavSettings() {
		mGoogleAnaylyticsManager.trackDoctorNavSettings();

	}

	@Override
	public void trackDoctorNavSchedule() {
		mGoogleAnaylyticsManager.trackDoctorNavSchedule();

	}

	@Override
	public void trackPatientSymptoms(int chars) {
		mGoogleAnaylyticsManager.trackPatientSymptoms(chars);

	}

	@Override
	public void trackPatientRemedies(int chars) {
		mGoogleAnaylyticsManager.trackPatientRemedies(chars);
		
	}

	@Override
	public void trackPatientAllergies(int chars) {
		mGoogleAnaylyticsManager.trackPatientAllergies(chars);
		
	}

	@Override
	public void trackPatientMeds(int chars) {
		mGoogleAnaylyticsManager.trackPatientMeds(chars);

	}

	@Override
	public void trackPatientCallAttempt(int callId) {
		mGoogleAnaylyticsManager.trackPatientCallAttempt(callId);
		
	}

	/**
	 * The wait time stays a long end to end, so nothing is narrowed on the way to the delegate.
	 */
	@Override
	public void trackPatientCallWaitTime(long waitTimeInSeconds) {
		mGoogleAnaylyticsManager.trackPatientCallWaitTime(waitTimeInSeconds);

	}

	@Override
	public void trackPatientCallMatching(int callId) {
		mGoogleAnaylyticsManager.trackPatientCallMatching(callId);
		
	}

	@Override
	public void trackPatientCallConnect(int callId) {
		mGoogleAnaylyticsManager.trackPatientCallConnect(callId);
		
	}

	@Override
	public void trackPatientCallPictureMode(int callId) {
		mGoogleAnaylyticsManager.trackPatientCallPictureMode(callId);
		
	}

	@Override
	public void trackPatientCallTakePicture(int callId) {
		mGoogleAnaylyticsManager.trackPatientCallTakePicture(callId);
	}

	/**
	 * This one takes a picture id rather than a call id and passes it on as is.
	 */
	@Override
	public void trackPatientCallAcceptPicture(int pictureId) {
		mGoogleAnaylyticsManager.trackPatientCallAcceptPicture(pictureId);
		
	}

	@Override
	public void trackPatientCallRejectPicture(int callId) {
		mGoogleAnaylyticsManager.trackPatientCallRejectPicture(callId);
		
	}

	@Override
	public void trackPatientCallCancelPictureMode(int callId) {
		mGoogleAnaylyticsManager.trackPatientCallCancelPictureMode(callId);
		
	}

	@Override
	public void trackPatientCallSharePictureFromLibrary(int callId) {
		mGoogleAnaylyticsManager.trackPatientCallSharePictureFromLibrary(callId);
		
	}

	@Override
	public void trackPatientCallReconnectingMessage(int callId) {
		mGoogleAnaylyticsManager.trackPatientCallReconnectingMessage(callId);
		
	}

	/**
	 * The patient duration is an int with no unit in its name, whereas the doctor disconnect
	 * further down takes a long in seconds; both are forwarded unchanged.
	 */
	@Override
	public void trackPatientCallDisconnect(int duration) {
		mGoogleAnaylyticsManager.trackPatientCallDisconnect(duration);
	}

	@Override
	public void trackPatientCallDrop(int callId) {
		mGoogleAnaylyticsManager.trackPatientCallDrop(callId);
		
	}

	/**
	 * The two charge events each forward only an amount; nothing here distinguishes them beyond
	 * which delegate method is called.
	 */
	@Override
	public void trackPatientSuccessfulCharge1(int amount) {
		mGoogleAnaylyticsManager.trackPatientSuccessfulCharge1(amount);

	}

	@Override
	public void trackPatientSuccessfulCharge2(int amount) {
		mGoogleAnaylyticsManager.trackPatientSuccessfulCharge2(amount);

	}

	@Override
	public void trackPatientRateDoc(int callId) {
		mGoogleAnaylyticsManager.trackPatientRateDoc(callId);

	}

	@Override
	public void trackPatientWouldCallAgain(int wouldCallAgain) {
		mGoogleAnaylyticsManager.trackPatientWouldCallAgain(wouldCallAgain);
	}

	@Override
	public void trackDoctorSetAvailability(int durationInSeconds) {
		mGoogleAnaylyticsManager.trackDoctorSetAvailability(durationInSeconds);
	}

	@Override
	public void trackDoctorCancelAvailability() {
		mGoogleAnaylyticsManager.trackDoctorCancelAvailability();
		
	}

	@Override
	public void trackDoctorIncomingCall(int callId) {
		mGoogleAnaylyticsManager.trackDoctorIncomingCall(callId);
		
	}

	@Override
	public void trackDoctorCallAccept(int callId) {
		mGoogleAnaylyticsManager.trackDoctorCallAccept(callId);
		
	}

	@Override
	public void trackDoctorCallReject(int callId) {
		mGoogleAnaylyticsManager.trackDoctorCallReject(callId);
		
	}

	@Override
	public void trackDoctorCallAbort(int callId) {
		mGoogleAnaylyticsManager.trackDoctorCallAbort(callId);
		
	}

	/**
	 * Takes a picture id, like trackPatientCallAcceptPicture, rather than the call id the
	 * surrounding events use.
	 */
	@Override
	public void trackDoctorCallReviewPictureStart(int pictureId) {
		mGoogleAnaylyticsManager.trackDoctorCallReviewPictureStart(pictureId);
		
	}

	@Override
	public void trackDoctorCallReconnectingMessage(int callId) {
		mGoogleAnaylyticsManager.trackDoctorCallReconnectingMessage(callId);
		
	}

	@Override
	public void trackDoctorCallDisconnect(long durationInSeconds) {
		mGoogleAnaylyticsManager.trackDoctorCallDisconnect(durationInSeconds);
		
	}

	@Override
	public void trackDoctorCallDrop(int callId) {
		mGoogleAnaylyticsManager.trackDoctorCallDrop(callId);
		
	}

	@Override
	public void trackDoctorAdviceGiven() {
		mGoogleAnaylyticsManager.trackDoctorAdviceGiven();
		
	}

	@Override
	public void trackDoctorFollowup() {
		mGoogleAnaylyticsManager.trackDoctorFollowup();
		
	}

	@Override
	public void trackDoctorPerscription() {
		mGoogleAnaylyticsManager.trackDoctorPerscription();
		
	}

	@Override
	public void trackDoctorReferral() {
		mGoogleAnaylyticsManager.trackDoctorReferral();
		
	}

	@Override
	public void trackDoctorRateDod(int callId) {
		mGoogleAnaylyticsManager.trackDoctorRateDod(callId);
		
	}

	/**
	 * The int answer is passed through untouched, so its encoding is shared by the caller and the
	 * delegate.
	 */
	@Override
	public void trackDoctorWouldAgain(int wouldCallAgain) {
		mGoogleAnaylyticsManager.trackDoctorWouldAgain(wouldCallAgain);
		
	}

	@Override
	public void trackPatientCallHistoryList() {
		mGoogleAnaylyticsManager.trackPatientCallHistoryList();
		
	}

	@Override
	public void trackPatientCallHistoryDetail() {
		mGoogleAnaylyticsManager.trackPatientCallHistoryDetail();
		
	}

	@Override
	public void trackPatientFavoritesList() {
		mGoogleAnaylyticsManager.trackPatientFavoritesList();
		
	}

	@Override
	public void trackPatientFavoritesAdd() {
		mGoogleAnaylyticsManager.trackPatientFavoritesAdd();
		
	}

	@Override
	public void trackPatientFavoritesRemove() {
		mGoogleAnaylyticsManager.trackPatientFavoritesRemove();
		
	}

	@Override
	public void trackDoctorCallHistoryList() {
		mGoogleAnaylyticsManager.trackDoctorCallHistoryList();
		
	}

	@Override
	public void trackDoctorCallHistoryDetail() {
		mGoogleAnaylyticsManager.trackDoctorCallHistoryDetail();
		
	}

	@Override
	public void trackPatientViewSettings() {
		mGoogleAnaylyticsManager.trackPatientViewSettings();
		
	}

	@Override
	public void trackPatientSaveSettings() {
		mGoogleAnaylyticsManager.trackPatientSaveSettings();
		
	}

	@Override
	public void trackDoctorViewSettings() {
		mGoogleAnaylyticsManager.trackDoctorViewSettings();
		
	}

	/**
	 * As in every method here, nothing catches, so any exception the delegate throws propagates to
	 * the caller.
	 */
	@Override
	public void trackDoctorSaveSettings() {
		mGoogleAnaylyticsManager.trackDoctorSaveSettings();
		
	}
}
