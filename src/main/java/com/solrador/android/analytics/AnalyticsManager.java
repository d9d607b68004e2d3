/*
 * Declares the analytics events the app reports for patients and doctors: registration, payment,
 * login and logout, navigation, pre-call notes, calls, pictures, charges, ratings, history,
 * favorites and settings. Every method returns void and stands for one event; some carry a single
 * int or long such as a call id, picture id, count, amount or duration. Implementations decide
 * where the events go, and callers simply invoke the matching method when the event happens.
 */
package com.solrador.android.analytics;

public interface AnalyticsManager {
	//Patient Registration
	void trackPatientRegistrationP1Success();
	void trackPatientRegistrationP1Error(int errorId);
	
	//Patient Payment
	void trackPatientPaymentInfoSuccess();
	void trackPatientPaymentInfoError(int errorId);
	
	//Patient Login / Logout 
	void trackPatientLoginSuccess();
	void trackPatientLoginError(int errorId);
	void trackPatientLogout();
	
	//Doctor Login / PIN / Logout
	void trackDoctorLoginSuccess();
	void trackDoctorLoginError(int errorId);
	void trackDoctorLogout();
	void trackDoctorPinFail();
	void trackDoctorPinLockout();

	//Navigation
	
	//Patient
	void trackPatientNavCall();
	void trackPatientNavHistory();
	void trackPatientNavFavorites();
	void trackPatientNavSettings();
	
	void trackPatientNetworkTestFail();
	void trackPatientNetworkTestSuccessAfterFailingOnce();

	//Doctor
	void trackDoctorNavCall();
	void trackDoctorNavHistory();
	void trackDoctorNavSettings();
	void trackDoctorNavSchedule();
	
	//Pre-call Screen Patient
	void trackPatientSymptoms(int chars);
	void trackPatientRemedies(int chars);
	void trackPatientAllergies(int chars);
	void trackPatientMeds(int chars);
	
	//Call

	//Patient Call 
	void trackPatientCallAttempt(int callId);
	/**
	 * The wait time here is a long in seconds, while the patient disconnect below takes an int
	 * with no unit in its name; callers must match each signature.
	 */
	void trackPatientCallWaitTime(long waitTimeInSeconds);
	void trackPatientCallMatching(int callId);
	void trackPatientCallConnect(int callId);
	
	void trackPatientCallPictureMode(int callId);
	void trackPatientCallTakePicture(int callId);
	/**
	 * This picture event takes a picture id, whereas the other picture-mode events take a call id.
	 */
	void trackPatientCallAcceptPicture(int pictureId);
	void trackPatientCallRejectPicture(int callId);
	void trackPatientCallCancelPictureMode(int callId);
	void trackPatientCallSharePictureFromLibrary(int callId);
	
	void trackPatientCallReconnectingMessage(int callId);
	
	void trackPatientCallDisconnect(int duration);
	void trackPatientCallDrop(int callId);
	
	void trackPatientSuccessfulCharge1(int amount);
	void trackPatientSuccessfulCharge2(int amount);
	
	void trackPatientRateDoc(int callId);
	/**
	 * The answer is an int, not a boolean, and the interface leaves its encoding to the caller and
	 * the implementation.
	 */
	void trackPatientWouldCallAgain(int wouldCallAgain);
	
	//Doctor Call
	void trackDoctorSetAvailability(int durationInSeconds);
	void trackDoctorCancelAvailability();
	
	void trackDoctorIncomingCall(int callId);
	void trackDoctorCallAccept(int callId);
	void trackDoctorCallReject(int callId);
	void trackDoctorCallAbort(int callId);
	void trackDoctorCallReviewPictureStart(int pictureId);
	
	void trackDoctorCallReconnectingMessage(int callId);
	
	void trackDoctorCallDisconnect(long durationInSeconds);
	void trackDoctorCallDrop(int callId);
	
	void trackDoctorAdviceGiven();
	void trackDoctorFollowup();
	void trackDoctorPerscription();
	void trackDoctorReferral();
	
	void trackDoctorRateDod(int callId);
	void trackDoctorWouldAgain(int wouldCallAgain);

	//History
	
	void trackPatientCallHistoryList();
	void trackPatientCallHistoryDetail();
	
	//Favorites
	void trackPatientFavoritesList();
	
	void trackPatientFavoritesAdd();
	void trackPatientFavoritesRemove();
	
	void trackDoctorCallHistoryList();
	void trackDoctorCallHistoryDetail();
	
	//Settings
	void trackPatientViewSettings();
	void trackPatientSaveSettings();
	void trackDoctorViewSettings();
	void trackDoctorSaveSettings();
}
