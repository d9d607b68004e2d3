/*
 * Keeps the app's saved and in-memory state in one static helper, and inspects the device. Paired
 * get and save methods each read or write one key in the private SharedPreferences file
 * "com.solrador.android". Every call opens that file again, and every save commits synchronously.
 * The public static fields hold values that last only while the process runs. A few methods tie
 * keys together: saveMemberId resets the previous member's child, patient and health entries,
 * onLogout blanks contact and login values and closes the Facebook session, and the notification
 * check compares and stores a timestamp in one synchronized step. The rest reads device accounts,
 * the push service and its token, connectivity, network type and the line number.
 */
package com.solrador.android.utils;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Patterns;

import com.amazon.device.messaging.ADM;
import com.amazon.device.messaging.development.ADMManifest;
import com.facebook.Session;
import com.google.android.gcm.GCMRegistrar;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Provides general utility methods to access app- or
 * device-wide resources.
 */
public class EmailAddressUtil {
	
    public static final int EXPIRED_AVAILABILITY_NOTIFICATION_KEY = 100001;
	
	/**
	 * Every accessor opens the same private preferences file, "com.solrador.android". Each
	 * key must stay unique and unchanged, or stored values can no longer be read back.
	 */
	private static final String EXPIRY_DATE_KEY = "com.solrador.android.expiryDateKey";
	private static final String LAST_USED_EMAIL_KEY = "com.solrador.android.lastUsedEmailKey";
	private static final String LAST_CARDHOLDER_NAME = "com.solrador.android.lastCardholderName";
	private static final String LAST_USED_ADDRESS_FIRST_LINE = "com.solrador.android.lastUsedAddressFirstLine";
	private static final String LAST_USED_ADDRESS_SECOND_LINE = "com.solrador.android.lastUsedAddressSecondLine";
	private static final String LAST_USED_ZIPCODE = "com.solrador.android.lastUsedZipcode";
	private static final String LAST_USED_PHONE = "com.solrador.android.lastUsedPhone";
	/**
	 * The symptom, allergy and medication entries default to null, not "". saveMemberId sets each
	 * of them back to null, which removes the key.
	 */
	private static final String SYMPTOMS_A = "com.solrador.android.symptomsA";
	private static final String SYMPTOMS_B = "com.solrador.android.symptomsB";
	private static final String ALLERGIES = "com.solrador.android.allergies";
	private static final String MEDICATIONS = "com.solrador.android.medications";
    private static final String LAST_USED_FIRST_NAME_KEY = "com.solrador.android.lastUsedFirstNameKey";
    private static final String LAST_USED_LAST_NAME_KEY = "com.solrador.android.lastUsedLastNameKey";
	/**
	 * Both call-second counters are stored as int and default to 0 when nothing has been saved.
	 */
	private static final String DOCTOR_CALL_SECONDS = "com.solrador.android.doctorCallSeconds";
	private static final String MEMBER_CALL_SECONDS = "com.solrador.android.memberCallSeconds";
	/**
	 * The time and the count of the Facebook prompt change together:
	 * saveConnectWithFbDialogShownTime writes both, and a time of 0 resets the count as well.
	 */
	private static final String FB_DIALOG_SHOWN_TIME = "com.solrador.android.fbDialogShownTime";
	private static final String FB_DIALOG_SHOWN_NUM = "com.solrador.android.fbDialogShownNum";
	private static final String FB_CONNECTED = "com.solrador.android.fbConnected";
	/**
	 * The session key, CSRF token and doctor PIN are the login values that onLogout sets to null.
	 * Their getters then fall back to "".
	 */
	private static final String SESSION_KEY = "com.solrador.android.sessionKey";
	private static final String CSRF_TOKEN = "com.solrador.android.csrfToken";
	private static final String DOCTOR_PIN_KEY = "com.solrador.android.doctorpinkey";
	private static final String TIMEOUT_REQ_KEY = "com.solrador.android.timeoutreqkey";
	private static final String MEMBER_ID = "com.solrador.android.memberId";
	/**
	 * Unlike the other ids here, which default to 0, the call segment id defaults to -1.
	 */
	private static final String CALL_SEGMENT_ID = "com.solrador.android.memberCallSegmentId";
	private static final String DOCTOR_ID = "com.solrador.android.doctorId";
	private static final String SHOW_PIN = "com.solrador.android.showpin";
	private static final String DOCTOR_PAYMENT_METHOD_ID="com.solrador.android.doctorPaymentMethodId";
	private static final String MEMBER_CALL_ID="com.solrador.android.memberCallId";
	private static final String DOCTOR_CALL_ID="com.solrador.android.doctorCallId";
	private static final String NOTES="com.solrador.android.notes";
	/**
	 * Holds a millisecond value that isAlreadyProcessedNotificationId compares with >=. It is 0
	 * when unset, so the first notification whose timestamp is at least one second is accepted.
	 */
	private static final String LAST_NOTIFICATION_PROCESSED_ID="com.solrador.android.lastNotificationProcessedId";
	private static final String MEMBER_CHILD_ID="com.solrador.android.memberChildId";
	private static final String MEMBER_CHILD_NAME="com.solrador.android.memberChildName";
	private static final String PATIENT_SELECTED="com.solrador.android.patientSelected";
	private static final String LOCATION_UNSERVICABLE="com.solrador.android.locationUnservicable";
	private static final String TUTORIAL_SHOWN="com.solrador.android.tutorialShown";
    private static final String RATE_APP_DIALOG_SHOWN = "com.solrador.android.rateAppDialogShown";
	private static final String MEMBER_GENDER="com.solrador.android.memberGender";
    /**
     * Holds JSON text written by Gson. It is read back three ways: as raw text, as a JSONObject,
     * or as a Map with a version entry added.
     */
    private static final String MEMBER_REVIEW_OF_SYSTEMS = "com.solrador.android.memberReviewOfSystems";

	/**
	 * Segment counts default to 1, not 0, when nothing has been saved.
	 */
	private static final String MEMBER_CALL_SEGMENTS="com.solrador.android.memberCallSegments";
	private static final String ONGOING_CALL_ID="com.solrador.android.ongoingCallId";
	private static final String DOCTOR_CALL_SEGMENTS="com.solrador.android.doctorCallSegments";
	


	/**
	 * Both formatters use year/month/day with 24-hour time. DATE_FORMAT is the one that stamps
	 * each entry in the call notes.
	 */
	private static DateFormat dateFormat=new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
	public static final DateFormat DATE_FORMAT=new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");

	/**
	 * These public mutable statics can be read and changed by any class in the process. They start
	 * at the values given here each time the process starts, and nothing in this class writes them
	 * to preferences.
	 */
	public static long lastWifiDialogTime = 0l;
	public static long lastUpdateDialogTime = 0l;
	public static long lastSuccessfulPinTime = 0l;
	public static long lastRefreshTime = 0l;
	public static boolean isReconnecting = false;
	public static boolean networkTestFailedOnce = false;
	public static boolean wasCallCanceled = false;
	/**
	 * Latitude and longitude stay 0.0 until some caller assigns them.
	 */
	public static double latitude;
	public static double longitude;
	public static boolean directlyJumpToAllergies = false;

	/**
	 * These are raw collections with no element type, so nothing here limits what they hold.
	 */
	public static ArrayList memberFavorites;
	public static ArrayList memberCallHistoryDetail;
	public static ArrayList doctorCallHistoryDetail;

	public static Map callDataForSummary;
	public static boolean wasToSUnchecked = false;
	/**
	 * Defaults to false until assigned.
	 */
	public static boolean playRingtoneInCall;

	/**
	 * Base price read by getCallPriceString. It stays 0.0 until a caller sets it, which formats as
	 * "$0".
	 */
	public static double callPrice;

	public static Map lastServicabilityInfo;


	/**
	 * Formats one unit of callPrice; for example, a callPrice of 25.0 gives "$25".
	 */
	public static String getCallPriceString(){
		return getCallPriceString(1);
	}

	/**
	 * Multiplies callPrice by multiple before formatting. For example, 12.5 with multiple 2 gives
	 * 25.0, formatted as "$25"; a multiple of 0 gives "$0".
	 */
	public static String getCallPriceString(int multiple){
		String result;
		double priceToConvert = callPrice*multiple;
		result = convertToViewablePrice(priceToConvert);
		return result;
	}

	/**
	 * Whole amounts print without decimals and all others go through String.valueOf(double). So
	 * 30.0 becomes "$30", 12.5 becomes "$12.5" rather than "$12.50", and -5.0 becomes "$-5". No
	 * rounding to cents takes place.
	 */
	public static String convertToViewablePrice(double priceToConvert) {
		String result;
		result = "$";
		// The cast truncates toward zero. If the difference from the original is zero, the amount
		// is whole and prints as an integer.
		long priceToConvertLong = (long)priceToConvert;
		if ((priceToConvert - priceToConvertLong) == 0){
			priceToConvertLong = (long)priceToConvert;
			result += String.valueOf(priceToConvertLong);										
		}else{
			result += String.valueOf(priceToConvert);
		}
		return result;
	}


	/**
	 * Attempts to retrieve the email address of the user
	 * based on their configured accounts on the device.
	 *
	 * @param context The context from the parent activity.
	 * @return A user's email address, or "" if none is found.
	 */
	public static String getEmailAddressFromDevice(Context context) {

		// Returns the first account name, in the order AccountManager lists them, that matches
		// Android's email pattern. Accounts with other kinds of names are skipped, and "" is
		// returned if none match.
		Pattern emailPattern = Patterns.EMAIL_ADDRESS;
		Account[] accounts = AccountManager.get(context).getAccounts();

		for (Account account : accounts) {
			if (emailPattern.matcher(account.name).matches()) {
				return account.name;
			}
		}

		return "";

	}

	/**
	 * Returns the push notification system in use.
	 *
	 * @param context The context from the parent activity.
	 * @return "2" for GCM (google play push) or "4" for ADM (amazon).
	 */
	public static String getAppType (Context context) {
		// ADM is reported only if its class loads and ADMManifest accepts the manifest. An
		// Exception from either step is swallowed, leaving the flag false, so the method returns
		// "2".
		boolean isAmazonPushEnabled = false;
		try {
			Class.forName("com.amazon.device.messaging.ADM");
			ADMManifest.checkManifestAuthoredProperly(context);
			isAmazonPushEnabled = true;
		} catch (Exception e){}

		return isAmazonPushEnabled?"4":"2";
	}

	/**
	 * Returns the push notification token of the system in use.
	 *
	 * @param context The context from the parent activity.
	 * @return "" if we failed to extract valid token from GCM or ADM.
	 */
	public static String getAppToken (Context context) {
		String appToken = "";
		boolean isAmazonPushEnabled = false;
		// Repeats the detection in getAppType, so the token comes from the same service that
		// getAppType reports.
		try {
			Class.forName("com.amazon.device.messaging.ADM");
			ADMManifest.checkManifestAuthoredProperly(context);
			isAmazonPushEnabled = true;
		} catch (Exception e){}

		if (isAmazonPushEnabled) {
			ADM adm = new ADM(context);
			// A null ADM registration id leaves the token as "".
			if (adm.getRegistrationId() != null) {
				appToken = adm.getRegistrationId();
			}
		} else {
			// GCM is asked for a token only when both the device check and the manifest check pass
			// without an exception; otherwise the token stays "".
			boolean isGoglePushEnabled = false;
			try {
				GCMRegistrar.checkDevice(context);
				GCMRegistrar.checkManifest(context);
				isGoglePushEnabled = true;
			} catch (Exception e) {}
			if (isGoglePushEnabled) {
				appToken = GCMRegistrar.getRegistrationId(context);
			}
		}
		return appToken;
	}

	/**
	 * Returns false until saveShowPin has stored a value.
	 */
	public static boolean getShowPin(Context context) {
		SharedPreferences prefs = context.getSharedPreferences(
				"com.solrador.android", Context.MODE_PRIVATE);
		boolean showPin = prefs.getBoolean(SHOW_PIN,false);
		return showPin;
	}

	public static void saveShowPin(Context context,boolean _showPin) {
		SharedPreferences prefs = context.getSharedPreferences(
				"com.solrador.android", Context.MODE_PRIVATE);
		// commit writes synchronously, so the value is on disk when the call returns; every save
		// method below uses commit in the same way.
		prefs.edit().putBoolean(SHOW_PIN, _showPin).commit();
	}
	
	/**
	 * Reads the same key that isAlreadyProcessedNotificationId compares against and updates.
	 */
	private static long getLastProcessedNotificationId(Context context){
		SharedPreferences prefs = context.getSharedPreferences(
				"com.solrador.android", Context.MODE_PRIVATE);
		return prefs.getLong(LAST_NOTIFICATION_PROCESSED_ID, 0);
	}
	
	/**
	 * The compare-and-store runs under the class lock, so two callers with the same timestamp
	 * cannot both see it as new. Other static synchronized methods in this class share that lock.
	 * A stored id at or above the incoming one returns true, so duplicates and older notifications
	 * are both reported as processed.
	 */
	public static synchronized boolean isAlreadyProcessedNotificationId(Context context,double _notificationId){
		// whole seconds of the notification timestamp, stored in milliseconds
		long notificationId = (long)_notificationId * 1000;
		boolean result = false;
		SharedPreferences prefs = context.getSharedPreferences(
				"com.solrador.android", Context.MODE_PRIVATE);
		long lastprocessedId = prefs.getLong(LAST_NOTIFICATION_PROCESSED_ID, 0);
		// With 2000000 stored: an input of 1999.9 becomes 1999000 and is reported as processed. An
		// input of 2000.4 becomes 2000000 and is also reported, because the values are equal. An
		// input of 2001.0 becomes 2001000, is stored, and returns false.
		if(lastprocessedId >= notificationId){
			result = true;
		} 
		else {
			prefs.edit().putLong(LAST_NOTIFICATION_PROCESSED_ID, notificationId).commit();
		}
		return result;
	}

    /**
     * Reads notification_timestamp from a JSON payload and passes it to the check above. If the
     * payload does not parse, or lacks that key as a number, the method returns false and leaves
     * the stored id unchanged, so such notifications are handled as new.
     */
    public static boolean isAlreadyProcessedPusherNotificationID(Context context, String data) {
        boolean alreadyProcessed = false;
        try {
            JSONObject root = new JSONObject(data);
            double notifId = root.getDouble("notification_timestamp");
            alreadyProcessed = isAlreadyProcessedNotificationId(context, notifId);
        } catch (JSONException e) {
            alreadyProcessed = false;
        }
        return alreadyProcessed;
    }

	// serializes the intent extras to JSON
	public static String getStringFromBundle(Intent intent) {

		// getExtras returns null when the intent carries no extras, and keySet would then throw.
		// Callers must therefore pass an intent that has extras.
		Bundle bundle = intent.getExtras();
		
		StringBuilder sb = new StringBuilder();
		
		Set<String> set = bundle.keySet();
		
		// Collects every extra into a map keyed by its extra name, so a single toJson call writes
		// them all as one JSON object.
		Map<String, Object> tempMap = new HashMap<String, Object>();
		
		for (String key: set) {
			
			Object val = bundle.get(key);
			
			tempMap.put(key, val);

		}
			
		Gson gson = new Gson();
		
		return gson.toJson(tempMap);
		
	}
	
	/**
	 * Appends a timestamped entry to the stored notes under the class lock. Entries are joined
	 * with no separator: existing "A" plus notes "B" gives "A" followed directly by the time, ": "
	 * and "B". Any exception during the append erases all notes instead of keeping the old text.
	 */
	public synchronized static void saveOngoingCallNotes(Context context, String notes) {
		SharedPreferences prefs = context.getSharedPreferences(
				"com.solrador.android", Context.MODE_PRIVATE);		
		try {
			// getOngoingCallNotes takes the same class lock, which this thread already holds, so
			// the nested call does not block.
			StringBuilder updatedNotes = new StringBuilder(getOngoingCallNotes(context));
			updatedNotes.append(String.valueOf(DATE_FORMAT.format(new Date()))+": " + notes);
			prefs.edit().putString(NOTES, updatedNotes.toString()).commit();			
		} catch (Exception e) {
			cleanOngoingCallNotes(context);
		}
	}
	
	/**
	 * Returns "" when no notes were saved or after cleanOngoingCallNotes has run.
	 */
	public synchronized static String getOngoingCallNotes(Context context) {
		SharedPreferences prefs = context.getSharedPreferences(
				"com.solrador.android", Context.MODE_PRIVATE);
		return prefs.getString(NOTES, "");
	}
	
	public synchronized static void cleanOngoingCallNotes(Context context) {
		SharedPreferences prefs = context.getSharedPreferences(
				"com.solrador.android", Context.MODE_PRIVATE);		
		prefs.edit().putString(NOTES, "").commit();			
	}	
	
	/**
	 * Returns 0 when no member call id has been saved.
	 */
	public static int getMemberLastCallId(Context context){
		SharedPreferences prefs = context.getSharedPreferences(
				"com.solrador.android", Context.MODE_PRIVATE);
		return prefs.getInt(MEMBER_CALL_ID, 0);
	}
	
	public static void saveMemberLastCallId(Context context,int callId) {
		SharedPreferences prefs = context.getSharedPreferences(
				"com.solrador.android", Context.MODE_PRIVATE);
		prefs.edit().putInt(MEMBER_CALL_ID, callId).commit();
	}
	
	/**
	 * Returns 0 when no payment method id has been saved.
	 */
	public static int getDoctorPaymentMethodId(Context context){
		SharedPreferences prefs = context.getSharedPreferences(
				"com.solrador.android", Context.MODE_PRIVATE);
		return prefs.getInt(DOCTOR_PAYMENT_METHOD_ID, 0);
	}
	
	public static void saveDoctorPaymentMethodId(Context context,int doctorPaymentMethodId) {
		SharedPreferences prefs = context.getSharedPreferences(
				"com.solrador.android", Context.MODE_PRIVATE);
		prefs.edit().putInt(DOCTOR_PAYMENT_METHOD_ID, doctorPaymentMethodId).commit();
	}
	
	/**
	 * saveMemberId resets this flag to false.
	 */
	public static void savePatientSelected(Context context, boolean _patientSelected) {
		SharedPreferences prefs = context.getSharedPreferences(
				"com.solrador.android", Context.MODE_PRIVATE);
		prefs.edit().putBoolean(PATIENT_SELECTED, _patientSelected).commit();
	}
	
	public static boolean isPatientSelected(Context context) {
		SharedPreferences prefs = context.getSharedPreferences(
				"com.solrador.android", Context.MODE_PRIVATE);
		return prefs.getBoolean(PATIENT_SELECTED, false);
	}
	
	/**
	 * saveMemberId resets the child id to 0 and removes the child name.
	 */
	public static void saveMemberChildId(Context context, int childId) {
		SharedPreferences prefs = context.getSharedPreferences(
				"com.solrador.android", Context.MODE_PRIVATE);
		prefs.edit().putInt(MEMBER_CHILD_ID, childId).commit();
	}
	
	public static int getMemberChildId(Context context){
		SharedPreferences prefs = context.getSharedPreferences(
				"com.solrador.android", Context.MODE_PRIVATE);
		return prefs.getInt(MEMBER_CHILD_ID, 0);
	}
	
	public static void saveMemberChildName(Context context, String childName) {
		SharedPreferences prefs = context.getSharedPreferences(
				"com.solrador.android", Context.MODE_PRIVATE);
		prefs.edit().putString(MEMBER_CHILD_NAME, childName).commit();
	}
	
	public static String getMemberChildName(Context context){
		SharedPreferences prefs = context.getSharedPreferences(
				"com.solrador.android", Context.MODE_PRIVATE);
		// Returns null, not "", when no child name is stored. Saving null removes the key, which
		// brings back this default.
		return prefs.getString(MEMBER_CHILD_NAME, null);
	}
    /**
     * Falls back to "M" when no gender has been saved.
     */
    public static String getMemberGender(Context context){
		SharedPreferences prefs = context.getSharedPreferences(
				"com.solrador.android", Context.MODE_PRIVATE);
		String gender = prefs.getString(MEMBER_GENDER, "M");
		return gender;
	}

    public static void saveMemberGender(Context context, String gender) {
        SharedPreferences prefs = context.getSharedPreferences(
                "com.solrador.android", Context.MODE_PRIVATE);
        prefs.edit().putString(MEMBER_GENDER, gender).commit();
    }

	/**
	 * The boxed result is never null, because getBoolean returns a primitive with a default of
	 * false.
	 */
	public static Boolean getLocationNotServicableDialogShown(Context context) {
		SharedPreferences prefs = context.getSharedPreferences(
				"com.solrador.android", Context.MODE_PRIVATE);
		Boolean isDialogShown = prefs.getBoolean(LOCATION_UNSERVICABLE, false);
		return isDialogShown;
	}

	/**
	 * Only ever sets the flag to true; no method in this class clears it.
	 */
	public static void setLocationNotServicableDialogShown(Context context) {
		SharedPreferences prefs = context.getSharedPreferences(
				"com.solrador.android", Context.MODE_PRIVATE);
		prefs.edit().putBoolean(LOCATION_UNSERVICABLE, true).commit();
		return;
	}

	/**
	 * Like the other one-way flags, this stays true once saved; neither onLogout nor saveMemberId
	 * touches it.
	 */
	public static boolean isTutorialShown(Context context) {
		SharedPreferences prefs = context.getSharedPreferences(
				"com.solrador.android", Context.MODE_PRIVATE);
		return prefs.getBoolean(TUTORIAL_SHOWN, false);
	}

	public static void saveTutorialShown(Context context) {
		SharedPreferences prefs = context.getSharedPreferences(
				"com.solrador.android", Context.MODE_PRIVATE);
		prefs.edit().putBoolean(TUTORIAL_SHOWN, true).commit();
	}

    /**
     * Set to true by saveRateAppDialogShown and never reset by this class.
     */
    public static boolean isRateAppDialogShown(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(
                "com.solrador.android", Context.MODE_PRIVATE);
        return prefs.getBoolean(RATE_APP_DIALOG_SHOWN, false);
    }

    public static void saveRateAppDialogShown(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(
                "com.solrador.android", Context.MODE_PRIVATE);
        prefs.edit().putBoolean(RATE_APP_DIALOG_SHOWN, true).commit();
    }

    /**
     * Returns null when the entry is missing or is not valid JSON; the parse error is swallowed.
     */
    public static JSONObject getMemberReviewOfSystem(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(
                "com.solrador.android", Context.MODE_PRIVATE);

        String jsonObject = prefs.getString(MEMBER_REVIEW_OF_SYSTEMS, null);
        JSONObject object = null;
        if (jsonObject != null) {
            try {
                object = new JSONObject(jsonObject);
            } catch (JSONException e) {
            }
        }

        return object;
    }

    /**
     * Never returns null. A missing entry makes Gson return null, which is replaced with an empty
     * map. A "version" entry of 1 is then added in every case, overwriting any stored version.
     * Malformed JSON is not caught here, so Gson's parse exception reaches the caller.
     */
    public static Map getMemberReviewOfSystemMap(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(
                "com.solrador.android", Context.MODE_PRIVATE);

        String jsonObject = prefs.getString(MEMBER_REVIEW_OF_SYSTEMS, null);

        GsonBuilder gsonBuilder = new GsonBuilder();
        // When this Gson writes JSON, the adapter rounds a Double to the nearest int: 2.6 becomes
        // 3 and 2.5 becomes 3. Reading a plain Map turns every JSON number into a Double, so a
        // stored 1 comes back as 1.0.
        gsonBuilder.registerTypeAdapter(Double.class, new JsonSerializer<Double>() {
            @Override
            public JsonElement serialize(Double src, Type typeOfSrc, JsonSerializationContext context) {
                Integer value = (int) Math.round(src);
                return new JsonPrimitive(value);
            }
        });

        Gson gs = gsonBuilder.create();
        Map map = gs.fromJson(jsonObject, Map.class);
        if (map == null) {
            map = new HashMap();
        }
        // Put after parsing, so this value is the Integer 1 rather than a Double.
        map.put("version", 1);
        return map;
    }

	/**
	 * Sets the saved address, zipcode, phone, cardholder name and names to "". It logs out of
	 * Facebook, then nulls the session, CSRF token and doctor PIN, which removes those keys. The
	 * email, the member and doctor ids and the health entries keep their values.
	 */
	public static void onLogout(Context appContext){
		saveLastUsedAddressLineOne(appContext, "");
		saveLastUsedAddressLineTwo(appContext, "");
		saveLastUsedZipcode(appContext, "");
		saveLastUsedPhoneNumber(appContext, "");
		saveCardHolderName(appContext, "");
		saveLastUsedFirstName(appContext, "");
		saveLastUsedLastName(appContext, "");
		logoutFromFb(appContext);
		setSessionId(appContext, null);
		setCSRFToken(appContext, null);
		saveDoctorPin(appContext, null);
	}

	/**
	 * With an active session, closes it unless it is already closed. With no active session,
	 * creates one for the context, makes it active and closes it so any cached token is cleared.
	 * In either case the prompt time and count are reset to 0 and the connected flag is set to
	 * false.
	 */
	private static void logoutFromFb(Context context) {
		Session session = Session.getActiveSession();
		if (session != null) {
			if (!session.isClosed()) {
				session.closeAndClearTokenInformation();
			}
		} else {
			session = new Session(context);
			Session.setActiveSession(session);
			session.closeAndClearTokenInformation();
		}
        saveConnectWithFbDialogShownTime(context, 0);
        saveFbConnected(context, false);
	} 

    /**
     * Returns the stored JSON text unparsed, or null when none is stored.
     */
    public static String getMemberReviewOfSystemString(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(
                "com.solrador.android", Context.MODE_PRIVATE);
        return prefs.getString(MEMBER_REVIEW_OF_SYSTEMS, null);
    }

    /**
     * A null map stores null, which SharedPreferences treats as removing the key; saveMemberId
     * depends on this to clear the entry.
     */
    public static void saveMemberReviewOfSystems(Context context, Map familyHistory) {
        SharedPreferences prefs = context.getSharedPreferences(
                "com.solrador.android", Context.MODE_PRIVATE);

        Gson gson = new Gson();
        String jsonObject = familyHistory == null ? null : gson.toJson(familyHistory);
        prefs.edit().putString(MEMBER_REVIEW_OF_SYSTEMS, jsonObject).commit();
    }

	public static int getMemberCallSeconds(Context context) {
		SharedPreferences prefs = context.getSharedPreferences(
				"com.solrador.android", Context.MODE_PRIVATE);
		return prefs.getInt(MEMBER_CALL_SECONDS, 0);
	}
	
	public static void saveMemberCallSeconds(Context context,int seconds) {
		SharedPreferences prefs = context.getSharedPreferences(
				"com.solrador.android", Context.MODE_PRIVATE);
		prefs.edit().putInt(MEMBER_CALL_SECONDS, seconds).commit();
	}
	
	/**
	 * Defaults to 1 when no member segment count has been saved.
	 */
	public static int getMemberCallSegments(Context context) {
		SharedPreferences prefs = context.getSharedPreferences(
				"com.solrador.android", Context.MODE_PRIVATE);
		return prefs.getInt(MEMBER_CALL_SEGMENTS, 1);
	}
	
	public static void saveMemberCallSegments(Context context,int segments) {
		SharedPreferences prefs = context.getSharedPreferences(
				"com.solrador.android", Context.MODE_PRIVATE);
		prefs.edit().putInt(MEMBER_CALL_SEGMENTS, segments).commit();
	}

	/**
	 * Defaults to 1 when no doctor segment count has been saved.
	 */
	public static int getDoctorCallSegments(Context context) {
		SharedPreferences prefs = context.getSharedPreferences(
				"com.solrador.android", Context.MODE_PRIVATE);
		return prefs.getInt(DOCTOR_CALL_SEGMENTS, 1);
	}
	
	public static void saveDoctorCallSegments(Context context,int segments) {
		SharedPreferences prefs = context.getSharedPreferences(
				"com.solrador.android", Context.MODE_PRIVATE);
		prefs.edit().putInt(DOCTOR_CALL_SEGMENTS, segments).commit();
	}
	
	public static int getDoctorLastCallId(Context context){
		SharedPreferences prefs = context.getSharedPreferences(
				"com.solrador.android", Context.MODE_PRIVATE);
		return prefs.getInt(DOCTOR_CALL_ID, 0);
	}
	
	public static void saveDoctorLastCallId(Context context,int callId) {
		SharedPreferences prefs = context.getSharedPreferences(
				"com.solrador.android", Context.MODE_PRIVATE);
		prefs.edit().putInt(DOCTOR_CALL_ID, callId).commit();
	}
	
	public static int getDoctorCallSeconds(Context context){
		SharedPreferences prefs = context.getSharedPreferences(
				"com.solrador.android", Context.MODE_PRIVATE);
		return prefs.getInt(DOCTOR_CALL_SECONDS, 0);
	}
	
	/**
	 * Stores its int argument under the doctor call seconds key.
	 */
	public static void saveDoctorCallSeconds(Context context,int callId) {
		SharedPreferences prefs = context.getSharedPreferences(
				"com.solrador.android", Context.MODE_PRIVATE);
		prefs.edit().putInt(DOCTOR_CALL_SECONDS, callId).commit();
	}



	/**
	 * Returns "" when no email has been saved; onLogout does not clear this value.
	 */
	public static String getLastUsedEmailAddress(Context context) {
		SharedPreferences prefs = context.getSharedPreferences(
				"com.solrador.android", Context.MODE_PRIVATE);
		String emailAddress = prefs.getString(LAST_USED_EMAIL_KEY, "");
		return emailAddress;
	}

	public static void saveLastUsedEmailAddress(Context context, String emailAddress) {
		SharedPreferences prefs = context.getSharedPreferences(
				"com.solrador.android", Context.MODE_PRIVATE);
		prefs.edit().putString(LAST_USED_EMAIL_KEY, emailAddress).commit();
	}


	/**
	 * Returns "" when unset; onLogout writes "" back here.
	 */
	public static String getCardHolderName(Context context) {
		SharedPreferences prefs = context.getSharedPreferences(
				"com.solrador.android", Context.MODE_PRIVATE);
		String cardholdername = prefs.getString(LAST_CARDHOLDER_NAME, "");
		return cardholdername;
	}

	public static void saveCardHolderName(Context context, String cardholdername) {
		SharedPreferences prefs = context.getSharedPreferences(
				"com.solrador.android", Context.MODE_PRIVATE);
		prefs.edit().putString(LAST_CARDHOLDER_NAME, cardholdername).commit();
	}

	/**
	 * Both address lines, the zipcode and the phone default to "", and onLogout writes "" to each.
	 */
	public static String getLastUsedAddressLineOne(Context context) {
		SharedPreferences prefs = context.getSharedPreferences(
				"com.solrador.android", Context.MODE_PRIVATE);
		String addressLineOne = prefs.getString(LAST_USED_ADDRESS_FIRST_LINE, "");
		return addressLineOne;
	}

	public static void saveLastUsedAddressLineOne(Context context, String addressLineOne) {
		SharedPreferences prefs = context.getSharedPreferences(
				"com.solrador.android", Context.MODE_PRIVATE);
		prefs.edit().putString(LAST_USED_ADDRESS_FIRST_LINE, addressLineOne).commit();
	}
	
	public static String getLastUsedAddressLineTwo(Context context) {
		SharedPreferences prefs = context.getSharedPreferences(
				"com.solrador.android", Context.MODE_PRIVATE);
		String addressLineTwo = prefs.getString(LAST_USED_ADDRESS_SECOND_LINE, "");
		return addressLineTwo;
	}

	public static void saveLastUsedAddressLineTwo(Context context, String addressLineTwo) {
		SharedPreferences prefs = context.getSharedPreferences(
				"com.solrador.android", Context.MODE_PRIVATE);
		prefs.edit().putString(LAST_USED_ADDRESS_SECOND_LINE, addressLineTwo).commit();
	}
	
	public static String getLastUsedZipcode(Context context) {
		SharedPreferences prefs = context.getSharedPreferences(
				"com.solrador.android", Context.MODE_PRIVATE);
		String zipcode = prefs.getString(LAST_USED_ZIPCODE, "");
		return zipcode;
	}

	public static void saveLastUsedZipcode(Context context, String zipcode) {
		SharedPreferences prefs = context.getSharedPreferences(
				"com.solrador.android", Context.MODE_PRIVATE);
		prefs.edit().putString(LAST_USED_ZIPCODE, zipcode).commit();
	}
	
	public static String getLastUsedPhoneNumber(Context context) {
		SharedPreferences prefs = context.getSharedPreferences(
				"com.solrador.android", Context.MODE_PRIVATE);
		String phoneNumber = prefs.getString(LAST_USED_PHONE, "");
		return phoneNumber;
	}

	public static void saveLastUsedPhoneNumber(Context context, String phoneNumber) {
		SharedPreferences prefs = context.getSharedPreferences(
				"com.solrador.android", Context.MODE_PRIVATE);
		prefs.edit().putString(LAST_USED_PHONE, phoneNumber).commit();
	}

	
	/**
	 * Returns null when unset or after saveMemberId has cleared the entry.
	 */
	public static String getSymtpomsA(Context context){
		SharedPreferences prefs = context.getSharedPreferences(
				"com.solrador.android", Context.MODE_PRIVATE);
		String symptoms_a = prefs.getString(SYMPTOMS_A, null);
		return symptoms_a;
	}
	
	public static void saveSymptomsA (Context context,String symptoms) {
		SharedPreferences prefs = context.getSharedPreferences(
				"com.solrador.android", Context.MODE_PRIVATE);
		prefs.edit().putString(SYMPTOMS_A, symptoms).commit();
	}
	
	public static String getSymtpomsB(Context context){
		SharedPreferences prefs = context.getSharedPreferences(
				"com.solrador.android", Context.MODE_PRIVATE);
		String symptoms_b = prefs.getString(SYMPTOMS_B, null);
		return symptoms_b;
	}

	public static void saveSymptomsB (Context context,String symptoms) {
		SharedPreferences prefs = context.getSharedPreferences(
				"com.solrador.android", Context.MODE_PRIVATE);
		prefs.edit().putString(SYMPTOMS_B, symptoms).commit();
	}	
	
	
	/**
	 * Returns null when no allergies are stored.
	 */
	public static String getAllergies(Context context){
		SharedPreferences prefs = context.getSharedPreferences(
				"com.solrador.android", Context.MODE_PRIVATE);
		String allergies = prefs.getString(ALLERGIES, null);
		return allergies;
	}
	
	public static void saveAllergies (Context context,String symptoms) {
		SharedPreferences prefs = context.getSharedPreferences(
				"com.solrador.android", Context.MODE_PRIVATE);
		prefs.edit().putString(ALLERGIES, symptoms).commit();
	}		


	
	/**
	 * Returns null when no medications are stored.
	 */
	public static String getMedications(Context context){
		SharedPreferences prefs = context.getSharedPreferences(
				"com.solrador.android", Context.MODE_PRIVATE);
		String medications = prefs.getString(MEDICATIONS, null);
		return medications;
	}
	
	public static void saveMedications (Context context,String symptoms) {
		SharedPreferences prefs = context.getSharedPreferences(
				"com.solrador.android", Context.MODE_PRIVATE);
		prefs.edit().putString(MEDICATIONS, symptoms).commit();
	}		
	
	
	/**
	 * Returns 0 when no member id has been saved.
	 */
	public static int getMemberId (Context context) {
		SharedPreferences prefs = context.getSharedPreferences(
				"com.solrador.android", Context.MODE_PRIVATE);
		int memberId = prefs.getInt(MEMBER_ID, 0);		
		return memberId;
	}
	
	/**
	 * The new member id is committed first. Then each entry tied to the previous member is reset
	 * with its own commit: the child id becomes 0, patient selection becomes false, and the child
	 * name, review of systems, symptoms, allergies and medications are removed.
	 */
	public static void saveMemberId (Context context,int memberId) {
		SharedPreferences prefs = context.getSharedPreferences(
				"com.solrador.android", Context.MODE_PRIVATE);
		prefs.edit().putInt(MEMBER_ID, memberId).commit();
		
		saveMemberChildId(context, 0);
		saveMemberChildName(context, null);
		savePatientSelected(context, false);
        saveMemberReviewOfSystems(context, null);
        saveSymptomsA(context, null);
        saveSymptomsB(context, null);
        saveAllergies(context, null);
        saveMedications(context, null);
		saveMemberChildName(context, null);
	}
	
	/**
	 * Returns -1 when no segment id has been saved.
	 */
	public static int getCallSegmentId (Context context) {
		SharedPreferences prefs = context.getSharedPreferences(
				"com.solrador.android", Context.MODE_PRIVATE);
		int memberId = prefs.getInt(CALL_SEGMENT_ID, -1);		
		return memberId;
	}
	
	public static void saveCallSegmentId (Context context,int segmentId) {
		SharedPreferences prefs = context.getSharedPreferences(
				"com.solrador.android", Context.MODE_PRIVATE);
		prefs.edit().putInt(CALL_SEGMENT_ID, segmentId).commit();
	}	
	
	/**
	 * True only when an active network exists and reports itself as connected or connecting.
	 */
	public static boolean isInternetConnected(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		return (cm.getActiveNetworkInfo()!=null) && 
				cm.getActiveNetworkInfo().isConnectedOrConnecting();
	}

	/**
	 * Returns 0 when no doctor id has been saved.
	 */
	public static int getDoctorId (Context context) {
		SharedPreferences prefs = context.getSharedPreferences(
				"com.solrador.android", Context.MODE_PRIVATE);
		int memberId = prefs.getInt(DOCTOR_ID, 0);		
		return memberId;
	}
	
	public static void saveDoctorId (Context context,int doctorId) {
		SharedPreferences prefs = context.getSharedPreferences(
				"com.solrador.android", Context.MODE_PRIVATE);
		prefs.edit().putInt(DOCTOR_ID, doctorId).commit();
	}
	

    public static void saveLastUsedFirstName(Context context, String firstName) {
        SharedPreferences prefs = context.getSharedPreferences(
                "com.solrador.android", Context.MODE_PRIVATE);
        prefs.edit().putString(LAST_USED_FIRST_NAME_KEY, firstName).commit();
    }

    /**
     * Both name getters return "" when unset, and onLogout sets both to "".
     */
    public static String getLastUsedFirstName(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(
                "com.solrador.android", Context.MODE_PRIVATE);
        String firstName = prefs.getString(LAST_USED_FIRST_NAME_KEY, "");
        return firstName;
    }

    public static void saveLastUsedLastName(Context context, String lastName) {
        SharedPreferences prefs = context.getSharedPreferences(
                "com.solrador.android", Context.MODE_PRIVATE);
        prefs.edit().putString(LAST_USED_LAST_NAME_KEY, lastName).commit();
    }

    public static String getLastUsedLastName(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(
                "com.solrador.android", Context.MODE_PRIVATE);
        String lastName = prefs.getString(LAST_USED_LAST_NAME_KEY, "");
        return lastName;
    }
    
    /**
     * Returns "" when the line number is null or empty, and returns a 10-character number
     * unchanged. Any other length loses its first character: an 11-digit number starting with 1
     * drops the 1, and a "+1" form drops only the "+".
     */
    public static String getTelephoneNumber(Context context) {
    	
		TelephonyManager tMgr =(TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
		
		return (!TextUtils.isEmpty(tMgr.getLine1Number())) ? 
				(tMgr.getLine1Number().length() == 10 ? tMgr.getLine1Number().substring(0) : tMgr.getLine1Number().substring(1)) : "";
    }

    /**
     * Stores the argument multiplied by 1000, so 1700 becomes 1700000. It uses the same key that
     * the other overload fills with an absolute millisecond time.
     */
    public static void saveExpiryDate(Context context, long milliseconds) {
        SharedPreferences prefs = context.getSharedPreferences(
                "com.solrador.android", Context.MODE_PRIVATE);
        prefs.edit().putLong(EXPIRY_DATE_KEY, milliseconds * 1000).commit();
    }
    
    /**
     * Stores the current time plus the offset in milliseconds. For example, 2 hours and 30 minutes
     * adds 7200000 + 1800000 = 9000000. A null hours or minutes throws when unboxed.
     */
    public static void saveExpiryDate(Context context, final Integer hours, final Integer minutes) {
        SharedPreferences prefs = context.getSharedPreferences("com.solrador.android", Context.MODE_PRIVATE);
        final long result = System.currentTimeMillis() + hours * 60 * 60 * 1000 + minutes * 60 * 1000;
    	prefs.edit().putLong(EXPIRY_DATE_KEY, result).commit();
    }

    /**
     * A time of 0 resets the shown count to 0, and any other time increments it, for example from
     * 2 to 3. The time and the count are committed separately, with the time first.
     */
    public static void saveConnectWithFbDialogShownTime(Context context, long time) {
        SharedPreferences prefs = context.getSharedPreferences(
                "com.solrador.android", Context.MODE_PRIVATE);
        prefs.edit().putLong(FB_DIALOG_SHOWN_TIME, time).commit();
        if (time == 0)
            prefs.edit().putInt(FB_DIALOG_SHOWN_NUM, 0).commit();
        else {
            int times = prefs.getInt(FB_DIALOG_SHOWN_NUM, 0);
            prefs.edit().putInt(FB_DIALOG_SHOWN_NUM, times+1).commit();
        }
    }

    public static long getConnectWithFbDialogShownTime(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(
                "com.solrador.android", Context.MODE_PRIVATE);
        return prefs.getLong(FB_DIALOG_SHOWN_TIME, 0);
    }

    public static int getConnectWithFbDialogShownNum(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(
                "com.solrador.android", Context.MODE_PRIVATE);
        return prefs.getInt(FB_DIALOG_SHOWN_NUM, 0);
    }

    /**
     * Defaults to false; logoutFromFb sets it back to false.
     */
    public static boolean getFbConnected(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(
                "com.solrador.android", Context.MODE_PRIVATE);
        return prefs.getBoolean(FB_CONNECTED, false);
    }

    public static void saveFbConnected(Context context, boolean fbConnected) {
        SharedPreferences prefs = context.getSharedPreferences(
                "com.solrador.android", Context.MODE_PRIVATE);
        prefs.edit().putBoolean(FB_CONNECTED, fbConnected).commit();
    }

    /**
     * Returns 0 when neither saveExpiryDate overload has stored a value.
     */
    public static long getExpiryDate(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(
                "com.solrador.android", Context.MODE_PRIVATE);
        long expiryDate = prefs.getLong(EXPIRY_DATE_KEY, 0);
        return expiryDate;
    }    
    
    /**
     * Returns "" when no session has been saved, or after onLogout removed it.
     */
    public static String getSessionId(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(
                "com.solrador.android", Context.MODE_PRIVATE);
        String sessionKey = prefs.getString(SESSION_KEY, "");
        return sessionKey;
    }
    
    public static void setSessionId(Context context, String sessionKey) {
        SharedPreferences prefs = context.getSharedPreferences(
                "com.solrador.android", Context.MODE_PRIVATE);
        prefs.edit().putString(SESSION_KEY, sessionKey).commit();
    }   
    
    /**
     * Returns "" when unset or after onLogout removed the token.
     */
    public static String getCSRFToken(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(
                "com.solrador.android", Context.MODE_PRIVATE);
        String csrfToken = prefs.getString(CSRF_TOKEN, "");
        return csrfToken;
    }    
    
    public static void setCSRFToken(Context context, String csrfToken) {
        SharedPreferences prefs = context.getSharedPreferences(
                "com.solrador.android", Context.MODE_PRIVATE);
        prefs.edit().putString(CSRF_TOKEN, csrfToken).commit();
    }
    

    /**
     * Returns "" when unset or after onLogout removed the PIN.
     */
    public static String getDoctorPin(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(
                "com.solrador.android", Context.MODE_PRIVATE);
        String doctorPin = prefs.getString(DOCTOR_PIN_KEY, "");
        return doctorPin;
    }
    
    public static void saveDoctorPin(Context context, String doctorPin) {
        SharedPreferences prefs = context.getSharedPreferences(
                "com.solrador.android", Context.MODE_PRIVATE);
        prefs.edit().putString(DOCTOR_PIN_KEY, doctorPin).commit();
    }
    
    public static void savePinRequired(Context context, boolean timeoutRequired) {
        SharedPreferences prefs = context.getSharedPreferences(
                "com.solrador.android", Context.MODE_PRIVATE);
        prefs.edit().putBoolean(TIMEOUT_REQ_KEY, timeoutRequired).commit();
    }
    
    /**
     * Returns false until savePinRequired has stored a value; savePinRequired writes the same key.
     */
    public static boolean getPinRequired(Context context) {

        SharedPreferences prefs = context.getSharedPreferences(
                "com.solrador.android", Context.MODE_PRIVATE);
        boolean timeoutRequired = prefs.getBoolean(TIMEOUT_REQ_KEY, false);
        return timeoutRequired;

    }

	/**
	 * Maps the active network to 1 for Wi-Fi, 2 for any mobile type, and 3 for Ethernet. It keeps
	 * 4 when there is no active network or the type is none of these, such as Bluetooth or VPN.
	 */
	public static int getNetworkType(Context c) {

		int networkType = 4;

		ConnectivityManager connManager = (ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE);

		if (connManager.getActiveNetworkInfo() != null) {

			int type = connManager.getActiveNetworkInfo().getType();

			if (type == ConnectivityManager.TYPE_MOBILE || type == ConnectivityManager.TYPE_MOBILE_DUN || type == ConnectivityManager.TYPE_MOBILE_HIPRI || type == ConnectivityManager.TYPE_MOBILE_MMS || type == ConnectivityManager.TYPE_MOBILE_SUPL)
				networkType = 2;
			else if (type == ConnectivityManager.TYPE_ETHERNET)
				networkType = 3;
			else if (type == ConnectivityManager.TYPE_WIFI)
				networkType = 1;

		}

		return networkType;

	}

}
