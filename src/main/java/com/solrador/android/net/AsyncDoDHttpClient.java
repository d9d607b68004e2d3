/*
 * Wraps one JSON-RPC HTTP client aimed at the server URL from BuildProperties, and gives each
 * remote method its own public method that builds a request map or request object and hands it to
 * the private generic invoke. invoke runs each call on an AsyncTask. In the background it checks
 * connectivity and, when no CSRF token is stored, fetches one with a plain GET to the server's
 * /token/ path. It then adds Cookie, X-CSRFToken and Referer headers and calls the JSON-RPC
 * method. On the UI thread the result or error goes to the caller's AsyncDoDHttpClientCallback,
 * unless the calling Activity is finishing. The session id and CSRF token are shared state read
 * and written through EmailAddressUtil, so a token fetched by one call is reused by later calls.
 */
package com.solrador.android.net;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.solrador.android.patient.config.BuildProperties;
import com.solrador.android.utils.EmailAddressUtil;
import com.googlecode.jsonrpc4j.JsonRpcClientException;
import com.googlecode.jsonrpc4j.JsonRpcHttpClient;

import java.net.HttpCookie;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

public class AsyncDoDHttpClient {
	/**
	 * Built once in the constructor and used by every RPC call. Inside the token-fetch block a
	 * local HttpClient also named client shadows this field. The invoke at the end of
	 * doInBackground is outside that block, so it uses this field.
	 */
	private final JsonRpcHttpClient client;
	/**
	 * Created lazily by getInstance and null until the first call.
	 */
	private static AsyncDoDHttpClient instance = null;

	/**
	 * Private, so getInstance is the only way to get an instance.
	 */
	private AsyncDoDHttpClient() {
		try {
			client = new JsonRpcHttpClient(new URL(BuildProperties.doDServerURL()));
		} catch (MalformedURLException e) {
			// A malformed server URL becomes an unchecked exception, so the failure surfaces from
			// the first getInstance call.
			throw new RuntimeException("Unable to get the correct DoD server url.", e);
		}
	}

	/**
	 * The first check skips the lock once an instance exists. The second check, inside the class
	 * lock, stops two threads racing on the first call from both running the constructor.
	 */
	public static AsyncDoDHttpClient getInstance() {
		if(instance == null) {
			synchronized(AsyncDoDHttpClient.class) {
				if(instance == null) {
					instance = new AsyncDoDHttpClient();
				}
			}
		}
		return instance;
	}

	/**
	 * Forwards to the generic invoke with Object as the result type and a fresh empty header map.
	 */
	private void invoke(final Context context, final String methodName, final Object argument, final AsyncDoDHttpClientCallback<Object> callback) {
		invoke(context, methodName, argument, Object.class, new HashMap<String, String>(), callback);
	}

	/**
	 * extraHeaders is changed in place, because Cookie, X-CSRFToken and Referer are put into it,
	 * and that is why each public method passes a new HashMap. AsyncTask runs either onPostExecute
	 * or onCancelled, so the callback gets at most one call, on the UI thread. AsyncTask requires
	 * execute to be called on the UI thread, so invoke and every public method that reaches it
	 * must be called from there.
	 */
	private <T> void invoke(final Context context, final String methodName, final Object argument, final Class<T> returnType, final Map<String, String> extraHeaders, final AsyncDoDHttpClientCallback<T> callBack) {
		// Written on the calling thread before the task is queued. The matching result or error
		// note is written later in onPostExecute or onCancelled.
		EmailAddressUtil.saveOngoingCallNotes(context, "Calling " + methodName);
		new AsyncTask<Void, Void, Void>() {

			// Set by doInBackground and read by onPostExecute. AsyncTask runs these in order, so
			// no extra locking is used. onPostExecute chooses the error path when throwable is
			// non-null; otherwise it passes response on.
			T response;
			Throwable throwable;

			@Override
			protected Void doInBackground(Void... params) {
				// Connectivity is checked before any request. A null active network and a
				// disconnected one both give a JsonRpcClientException with code 1. Code 1 is
				// neither 1000 nor -1, so it reaches the callback's onError without the logout
				// handling.
				ConnectivityManager cm = (ConnectivityManager) context.getSystemService
						(Context.CONNECTIVITY_SERVICE);
				NetworkInfo info = cm.getActiveNetworkInfo();

				if (info != null) {
					if (!info.isConnected()) {
						throwable = new JsonRpcClientException(1,"No network. Please check your wireless connection and try again", null);
					}else {
						try {
							// A stored token is reused across calls. The GET below runs only when
							// the stored value is null or empty.
							String csrftoken = EmailAddressUtil.getCSRFToken(context);

							// Fetch a CSRF token from the server when none is stored
							if (TextUtils.isEmpty(csrftoken)) {

								String session_cookie = "sessionid="+EmailAddressUtil.getSessionId(context);
								// A separate Apache client serves this one GET. The finally shuts
								// down its connection manager whether or not execute throws. An
								// exception from the GET still reaches the outer catch and becomes
								// throwable, so the RPC call is not made.
								HttpClient client = new DefaultHttpClient();
								try {

								// The plain server URL is used here and for Referer, while the RPC
								// client was built from doDServerURL. /token/ is appended directly
								// to the plain URL.
								String getURL = BuildProperties.doDServerURLPlain() + "/token/";

								HttpGet get = new HttpGet(getURL);
								get.setHeader("Cookie", session_cookie);
								get.setHeader("Referer", BuildProperties.doDServerURLPlain());

								HttpResponse responseGet = client.execute(get);
								HttpEntity resEntityGet = responseGet.getEntity();

								if (resEntityGet != null) {
									// The body may carry the token, so it is read but not logged
									EntityUtils.toString(resEntityGet);
								}

								// The token comes only from response headers. csrftoken is reset
								// to null, so if no Set-Cookie header carries a csrftoken cookie,
								// null is what setCSRFToken stores. HttpCookie.parse can return
								// several cookies from one header, and if csrftoken appears more
								// than once the last one wins.
								Header[] headers = responseGet.getAllHeaders();
								csrftoken = null;

								for (Header header : headers) {
									if (header.getName().equalsIgnoreCase("Set-Cookie")) {
										List<HttpCookie> cookies = HttpCookie.parse(header.getValue());

										for (HttpCookie httpCookie : cookies) {
											if (httpCookie.getName().equals("sessionid")) {
												String sessionid = httpCookie.getValue();
											}
											if (httpCookie.getName().equals("csrftoken")) {
												csrftoken = httpCookie.getValue();
											}
										}
									}
								}

								// Stored inside the try, before the finally shuts the client down.
								// The value is then read back below instead of used directly, so a
								// stored token and a freshly fetched one both go through the same
								// getCSRFToken read.
								EmailAddressUtil.setCSRFToken(context, csrftoken);
								} finally {
									client.getConnectionManager().shutdown();
								}
							}

							String sessionId = EmailAddressUtil.getSessionId(context);
							csrftoken = EmailAddressUtil.getCSRFToken(context);

							// With token abc and session xyz the header is csrftoken=abc;
							// sessionid=xyz. With no stored session id only csrftoken=abc is sent.
							if (!TextUtils.isEmpty(sessionId)) {
								String cookie = "csrftoken=" + csrftoken + "; " + "sessionid=" + sessionId;
								extraHeaders.put("Cookie", cookie);
							} else {
								String cookie = "csrftoken=" + csrftoken;
								extraHeaders.put("Cookie", cookie);
							}

							// The same token goes in X-CSRFToken, and the plain server URL goes in
							// Referer, as in the token GET.
							extraHeaders.put("X-CSRFToken", csrftoken);
							extraHeaders.put("Referer", BuildProperties.doDServerURLPlain());

							// A blocking call on the background thread. An error reply or any
							// other failure is thrown here and kept in throwable rather than
							// rethrown, so doInBackground always returns null normally.
							response = client.invoke(methodName, argument, returnType, extraHeaders);
						} catch (Throwable t) {
							throwable = t;
						}
					}
				} else {
					throwable = new JsonRpcClientException(1, "No network. Please check your wireless connection and try again", null);
				}
				return null;
			}

			@Override
			protected void onPostExecute(Void result) {
				// Runs on the UI thread. The error note records throwable's toString, not only its
				// message.
				if(throwable != null) {
					String s = methodName;
					EmailAddressUtil.saveOngoingCallNotes(context, "Error while calling " + methodName + ", Error Message = " + throwable);
					if(throwable instanceof JsonRpcClientException) {
						JsonRpcClientException jrce = (JsonRpcClientException)throwable;
						// Codes 1000 and -1 are treated as a lost session. When a session id is
						// stored, the user is logged out locally and the launch activity is
						// restarted with "loggedOut" set. Neither onError nor onComplete is
						// called then. With no stored session id, onError is called.
						if(jrce.getCode() == 1000 || jrce.getCode() == -1) {
							if(!TextUtils.isEmpty(EmailAddressUtil.getSessionId(context))) {
								EmailAddressUtil.onLogout(context);
								Intent i = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
								i.putExtra("loggedOut", true);
								// NEW_TASK with CLEAR_TASK starts the launch activity in a fresh
								// task and removes the activities left from the session. NEW_TASK
								// is also what lets startActivity work from a Context that is not
								// an Activity.
								i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
								context.startActivity(i);
							} else if(!(context instanceof Activity) || !((Activity)context).isFinishing()) {
								callBack.onError(throwable);
							}
						}else {
							// This guard comes before every callback. A plain non-Activity Context
							// always gets the callback, while a finishing Activity gets none, so a
							// caller cannot count on a callback arriving.
							if(!(context instanceof Activity) || !((Activity)context).isFinishing()) {
								callBack.onError(throwable);
							}
						}
					}else {
						if(!(context instanceof Activity) || !((Activity)context).isFinishing()) {
							callBack.onError(throwable);
						}
					}
				}else {
					// onComplete receives response as jsonrpc4j converted it to returnType, for
					// example a Map when Map.class was passed.
					EmailAddressUtil.saveOngoingCallNotes(context, "Received response for " + methodName);
					if(!(context instanceof Activity) || !((Activity)context).isFinishing()) {
						callBack.onComplete(response);
					}
				}
			}

			@Override
			protected void onCancelled() {
				// Runs instead of onPostExecute when the task is cancelled. The caller sees a
				// RuntimeException through onError, under the same finishing-Activity check.
				EmailAddressUtil.saveOngoingCallNotes(context, "Request " + methodName + " was canceled");
				if(!(context instanceof Activity) || !((Activity)context).isFinishing()) {
					callBack.onError(new RuntimeException("HTTP Request was cancelled"));
				}
			}
		}.execute();
	}

	/**
	 * The five values go into the map as given, with no format check on the client. A null
	 * argument is placed in the map as null.
	 */
	public void memberSaveCustodialAccount(final Context context, String first_name, String last_name, String ssn, String dob, String gender, final AsyncDoDHttpClientCallback<Map> callback) {
		Map<String, String> request = new HashMap<String, String>();
		request.put("first_name", first_name);
		request.put("last_name", last_name);
		request.put("ssn", ssn);
		request.put("dob", dob);
		request.put("gender", gender);
		invoke(context, "members.save_custodial_account", request, Map.class, new HashMap<String, String>(), callback);
	}

	/**
	 * pin is always sent as the fixed value shown. coupon_code is added only when promoCode is
	 * non-empty, and StringUtils.isEmpty treats null and "" alike.
	 */
	public void register(final Context context, String first_name, String last_name, String email, String password, String dob, String gender, String promoCode, final AsyncDoDHttpClientCallback<Map> callback) {
		Map<String, String> request = new HashMap<String, String>();
		request.put("first_name", first_name);
		request.put("last_name", last_name);
		request.put("email", email);
		request.put("password", password);
		request.put("dob", dob);
		request.put("gender", gender);
		request.put("pin", "1111");
		if(!StringUtils.isEmpty(promoCode)) {
			request.put("coupon_code", promoCode);
		}
		invoke(context, "members.register", request, Map.class, new HashMap<String, String>(), callback);
	}

	/**
	 * Sends an empty map as params. The logout methods pass null params instead.
	 */
	public void getAccountInfo(final Context context, final AsyncDoDHttpClientCallback<Map> callback) {
		Map<String, String> request = new HashMap<String, String>();
		invoke(context, "members.get_account_info", request, Map.class, new HashMap<String, String>(), callback);
	}

	/**
	 * Only non-empty fields are sent, so a caller can send just an email or just a password by
	 * leaving the other empty. If both are empty, an empty map is sent.
	 */
	public void saveMemberAccountInfo(final Context context, final String email, final String newPwd, final AsyncDoDHttpClientCallback<Map> callback) {
		Map<String, String> request = new HashMap<String, String>();
		if(!TextUtils.isEmpty(email)) {
			request.put("email", email);
		}
		if(!TextUtils.isEmpty(newPwd)) {
			request.put("password", newPwd);
		}
		invoke(context, "members.save_account_info", request, Map.class, new HashMap<String, String>(), callback);
	}

	public void applyPromoCode(final Context context, final String promoCode, final AsyncDoDHttpClientCallback<Map> callBack) {
		Map<String, String> request = new HashMap<String, String>();
		request.put("coupon_code", promoCode);
		invoke(context, "members.apply_coupon", request, Map.class, new HashMap<String, String>(), callBack);
	}

	/**
	 * Same rule as saveMemberAccountInfo: empty email or password is left out of the map.
	 */
	public void saveDoctorAccountInfo(final Context context, final String newEmail, final String newPwd, final AsyncDoDHttpClientCallback<Map> callback) {
		Map<String, String> request = new HashMap<String, String>();
		if(!TextUtils.isEmpty(newEmail)) {
			request.put("email", newEmail);
		}
		if(!TextUtils.isEmpty(newPwd)) {
			request.put("password", newPwd);
		}
		invoke(context, "doctors.save_account_info", request , Map.class, new HashMap<String, String>(), callback);
	}

	/**
	 * The result is deserialized as an ArrayList, so the callback is typed on ArrayList, not Map.
	 */
	public void doctorsGetAllPaymentMethods(final Context context, final AsyncDoDHttpClientCallback<ArrayList> callback) {
		Map<String, String> request = new HashMap<String, String>();
		invoke(context, "doctors.get_all_payment_methods", request , ArrayList.class, new HashMap<String, String>(), callback);
	}

	/**
	 * payment_info is nested as its own map, and an empty account or routing number is left out of
	 * it.
	 */
	public void saveDoctorAchInfo(final Context context, final String accNumber, final String routingNumber, final AsyncDoDHttpClientCallback<Map> callback) {
		Map<String, Object> request = new HashMap<String, Object>();
		Map<String, String> paymentInfo = new HashMap<String, String>();
		if(!TextUtils.isEmpty(accNumber)) {
			paymentInfo.put("account_number", accNumber);
		}
		if(!TextUtils.isEmpty(routingNumber)) {
			paymentInfo.put("routing_number", routingNumber);
		}
		request.put("payment_info", paymentInfo);
		// include the doctor's selected payment method, if one is stored
		int paymentMethodId = EmailAddressUtil.getDoctorPaymentMethodId(context);
		// Only a positive stored id is sent. With 0 or a negative value the key is absent, while a
		// stored 7 sends payment_method_id 7 beside payment_info.
		if(paymentMethodId > 0) {
			request.put("payment_method_id", paymentMethodId);
		}
		invoke(context, "doctors.save_payment_method", request, Map.class, new HashMap<String, String>(), callback );
	}

	/**
	 * app_type and app_token are read through EmailAddressUtil at call time and sent with the
	 * credentials.
	 */
	public void login(final Context context, final String email, final String password, String regId, final AsyncDoDHttpClientCallback<Map> callback) {
		Map<String, String> request = new HashMap<String, String>();
		request.put("email", email);
		request.put("password", password);
		request.put("app_type", EmailAddressUtil.getAppType(context));
		request.put("app_token", EmailAddressUtil.getAppToken(context));
		invoke(context, "members.login", request, Map.class, new HashMap<String, String>(), callback);
	}

	public void memberRecoverPassword(final Context context, final String email, final AsyncDoDHttpClientCallback<Map> callback) {
		Map<String, String> request = new HashMap<String, String>();
		request.put("email", email);
		invoke(context, "users.request_password_recovery_link", request, Map.class, new HashMap<String, String>(), callback);
	}

	/**
	 * Sends null params and expects a Boolean result.
	 */
	public void logout(final Context context, final AsyncDoDHttpClientCallback<Boolean> callback) {
		invoke(context, "members.logout", null, Boolean.class, new HashMap<String, String>(), callback);
	}


	public void getMemberCallHistory(final Context context, final AsyncDoDHttpClientCallback<ArrayList> callback) {
		final Map<String, String> request = new HashMap<String, String>();
		invoke(context, "members.get_call_history", request, ArrayList.class, new HashMap<String, String>(), callback);
	}

	public void getMemberCustodialAccounts(final Context context, final AsyncDoDHttpClientCallback<ArrayList> callback) {
		final Map<String, String> request = new HashMap<String, String>();
		invoke(context, "members.get_custodial_accounts", request, ArrayList.class, new HashMap<String, String>(), callback);
	}

	/**
	 * The request object is serialized as the params, so its field names become the JSON keys.
	 */
	public void saveMemberCallLog(final Context context, final int callId, final String log, final AsyncDoDHttpClientCallback<Map> callback) {
		SaveLogRequest saveLogRequest = new SaveLogRequest();
		saveLogRequest.call_id = callId;
		saveLogRequest.log = log;
		invoke(context, "members.save_call_log", saveLogRequest, Map.class, new HashMap<String, String>(), callback);
	}

	public void saveDoctorCallLog(final Context context, final int callId, final String log, final AsyncDoDHttpClientCallback<Map> callback) {
		SaveLogRequest saveLogRequest = new SaveLogRequest();
		saveLogRequest.call_id = callId;
		saveLogRequest.log = log;
		invoke(context, "doctors.save_call_log", saveLogRequest, Map.class, new HashMap<String, String>(), callback);
	}

	/**
	 * The favorite is identified by call id, sent in an Integer-valued map.
	 */
	public void addFavoriteDoctor(final Context context, final int callId, final AsyncDoDHttpClientCallback<Boolean> callback) {
		Map<String, Integer> request = new HashMap<String, Integer>();
		request.put("call_id", callId);
		invoke(context, "members.add_favorite_doctor", request, Boolean.class, new HashMap<String, String>(), callback);
	}

	public void removeFavoriteDoctor(final Context context, final int callId, final AsyncDoDHttpClientCallback<Boolean> callback) {
		Map<String, Integer> request = new HashMap<String, Integer>();
		request.put("call_id", callId);
		invoke(context, "members.remove_favorite_doctor", request, Boolean.class, new HashMap<String, String>(), callback);
	}

	public void getMemberFavoriteDoctors(final Context context, final AsyncDoDHttpClientCallback<ArrayList> callback) {
		final Map<String, String> request = new HashMap<String, String>();
		invoke(context, "members.get_favorite_doctors", request, ArrayList.class, new HashMap<String, String>(), callback);
	}

	public void getDoctorCallHistory(final Context context, final AsyncDoDHttpClientCallback<ArrayList> callback) {
		final Map<String, String> request = new HashMap<String, String>();
		invoke(context, "doctors.get_call_history", request, ArrayList.class, new HashMap<String, String>(), callback);
	}

	public void doctorlogout(final Context context, final AsyncDoDHttpClientCallback<Boolean> callback) {
		invoke(context, "doctors.logout", null, Boolean.class, new HashMap<String, String>(), callback);
	}

	public void loginDoctor(final Context context, final String email, final String password, String regId, final AsyncDoDHttpClientCallback<Map> callback) {
		Map<String, String> request = new HashMap<String, String>();
		request.put("email", email);
		request.put("password", password);
		request.put("app_type", EmailAddressUtil.getAppType(context));
		request.put("app_token", EmailAddressUtil.getAppToken(context));
		invoke(context, "doctors.login", request, Map.class, new HashMap<String, String>(), callback);
	}

	/**
	 * num_minutes is sent as given, with no range check.
	 */
	public void enterAdhocQueue(final Context context, final int minutes, final AsyncDoDHttpClientCallback<Map> callback) {
		Map<String, Integer> request = new HashMap<String, Integer>();
		request.put("num_minutes", minutes);
		invoke(context, "doctors.enter_adhoc_queue", request, Map.class, new HashMap<String, String>(), callback);
	}

	/**
	 * Latitude and longitude are sent as strings. is_minor is added, as true, only when a child
	 * member id other than 0 is stored; otherwise the key is absent rather than false.
	 */
	public void getServiceabilityInfo(final Context context, final String latitude, final String longitude, final AsyncDoDHttpClientCallback<Map> callback) {
		Map<String, Object> request = new HashMap<String, Object>();
		request.put("latitude", latitude);
		request.put("longitude", longitude);
		if(EmailAddressUtil.getMemberChildId(context) != 0){
			request.put("is_minor", true);
		}
		invoke(context, "members.get_serviceability_info", request, Map.class, new HashMap<String, String>(), callback);
	}

	/**
	 * client_version is versionCode with .0 appended, so 42 becomes 42.0. If the package lookup
	 * throws NameNotFoundException, nothing is sent and the callback is never called.
	 */
	public void memberCheckClientVersion(final Context context, final AsyncDoDHttpClientCallback<Map> callback) {
		try {
			Map<String, String> request = new HashMap<String, String>();
			PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			int version = info.versionCode;
			request.put("app_type", EmailAddressUtil.getAppType(context));
			request.put("client_version", version+".0");
			invoke(context, "members.check_client_version", request, Map.class, new HashMap<String, String>(), callback);
		} catch (PackageManager.NameNotFoundException e) {
		}
	}

	public void memberGetSocialMediaShares(final Context context, final AsyncDoDHttpClientCallback<Map> callback) {
		final Map<String, String> request = new HashMap<String, String>();
		invoke(context, "members.get_social_media_shares", request, Map.class, new HashMap<String, String>(), callback);
	}

	public void memberConnectToFacebook(final Context context, final String accessToken, final String shared_text, final AsyncDoDHttpClientCallback<Map> callback){
		Map<String, String> request = new HashMap<String, String>();
		request.put("access_token",accessToken);
		request.put("shared_text",shared_text);
		invoke(context, "members.connect_to_facebook", request, Map.class, new HashMap<String, String>(), callback);
	}

	/**
	 * Same version string and lookup rule as memberCheckClientVersion, sent to the doctors method.
	 */
	public void doctorCheckClientVersion(final Context context, final AsyncDoDHttpClientCallback<Map> callback) {
		try {
			Map<String, String> request = new HashMap<String, String>();
			PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			int version = info.versionCode;
			request.put("app_type", EmailAddressUtil.getAppType(context));
			request.put("client_version", version+".0");
			invoke(context, "doctors.check_client_version", request, Map.class, new HashMap<String, String>(), callback);
		} catch (PackageManager.NameNotFoundException e) {
		}
	}

	public void getMemberId(final Context context, final AsyncDoDHttpClientCallback<Map> callback) {
		final Map<String, String> request = new HashMap<String, String>();
		invoke(context, "members.get_id", request, Map.class, new HashMap<String, String>(), callback);
	}

	public void getDoctorId(final Context context, final AsyncDoDHttpClientCallback<Map> callback) {
		final Map<String, String> request = new HashMap<String, String>();
		invoke(context, "doctors.get_id", request, Map.class, new HashMap<String, String>(), callback);
	}

	public void getPin(final Context context, final AsyncDoDHttpClientCallback<String> callback) {
		final Map<String, String> request = new HashMap<String, String>();
		invoke(context, "doctors.get_pin", request, String.class, new HashMap<String, String>(), callback);
	}

	/**
	 * Gathers location, segment, network type, review of systems and a pre-call questionnaire from
	 * values read through EmailAddressUtil. custodial_member_id is added only for a child id other
	 * than 0.
	 */
	public void initiateMatch(final Context context, String latitude, String longitude, final AsyncDoDHttpClientCallback<Map> callback) {
		Map<String, Object> request = new HashMap<String, Object>();
		request.put("latitude", latitude);
		request.put("longitude", longitude);
		request.put("segment_id", EmailAddressUtil.getCallSegmentId(context));
		request.put("connection_type", EmailAddressUtil.getNetworkType(context));
		request.put("review_of_systems", EmailAddressUtil.getMemberReviewOfSystemMap(context));
		if(EmailAddressUtil.getMemberChildId(context) != 0){
			request.put("custodial_member_id", EmailAddressUtil.getMemberChildId(context));
		}
		Map<String, Object> preCallQuestionaire = new HashMap<String, Object>();
		String symtpomsA = EmailAddressUtil.getSymtpomsA(context);
		// Only null is replaced with None, so an empty string is sent as is. The same rule applies
		// to hpi, allergies and medications.
		if (symtpomsA == null) {
			symtpomsA = "None";
		}
		preCallQuestionaire.put("symptoms", symtpomsA);
		String symtpomsB = EmailAddressUtil.getSymtpomsB(context);
		if (symtpomsB == null) {
			symtpomsB = "None";
		}
		preCallQuestionaire.put("hpi", symtpomsB);
		String allergies = EmailAddressUtil.getAllergies(context);
		if (allergies == null) {
			allergies = "None";
		}
		preCallQuestionaire.put("allergies", allergies);
		String medications = EmailAddressUtil.getMedications(context);
		if (medications == null) {
			medications = "None";
		}
		preCallQuestionaire.put("medications", medications);
		// The questionnaire version is fixed at 1, sent as an Integer.
		preCallQuestionaire.put("version", 1);
		request.put("pre_call_questionnaire", preCallQuestionaire);
		invoke(context, "members.initiate_match", request, Map.class, new HashMap<String, String>(), callback);
	}

	/**
	 * Same payload as initiateMatch plus doctor_id. doctor_id is sent as a string made by
	 * String.valueOf, so 15 becomes "15".
	 */
	public void callFavoriteDoctor(final Context context, String latitude, String longitude, int doctorId, final AsyncDoDHttpClientCallback<Map> callback) {
		Map<String, Object> request = new HashMap<String, Object>();
		request.put("latitude", latitude);
		request.put("longitude", longitude);
		request.put("doctor_id", String.valueOf(doctorId));
		request.put("segment_id", EmailAddressUtil.getCallSegmentId(context));
		request.put("connection_type", EmailAddressUtil.getNetworkType(context));
		request.put("review_of_systems", EmailAddressUtil.getMemberReviewOfSystemMap(context));
		if(EmailAddressUtil.getMemberChildId(context) != 0){
			request.put("custodial_member_id", EmailAddressUtil.getMemberChildId(context));
		}
		Map<String, Object> preCallQuestionaire = new HashMap<String, Object>();
		String symtpomsA = EmailAddressUtil.getSymtpomsA(context);
		if(symtpomsA == null) {
			symtpomsA = "None";
		}
		preCallQuestionaire.put("symptoms", symtpomsA);
		String symtpomsB = EmailAddressUtil.getSymtpomsB(context);
		if(symtpomsB == null) {
			symtpomsB = "None";
		}
		preCallQuestionaire.put("hpi", symtpomsB);
		String allergies = EmailAddressUtil.getAllergies(context);
		if(allergies == null) {
			allergies = "None";
		}
		preCallQuestionaire.put("allergies", allergies);
		String medications = EmailAddressUtil.getMedications(context);
		if(medications == null) {
			medications = "None";
		}
		preCallQuestionaire.put("medications", medications);
		preCallQuestionaire.put("version", 1);
		request.put("pre_call_questionnaire", preCallQuestionaire);
		invoke(context, "members.call_favorite_doctor", request, Map.class, new HashMap<String, String>(), callback);
	}


	/**
	 * call_id is a String here, while the status, extend and end calls send it as an int.
	 */
	public void membersStartCall(final Context context, final String callId, final AsyncDoDHttpClientCallback<String> callback) {
		Map<String, String> request = new HashMap<String, String>();
		request.put("call_id", callId);
		invoke(context, "members.start_call", request, String.class, new HashMap<String, String>(), callback);
	}

	public void membersGetCallStatus(final Context context, final int callId, final AsyncDoDHttpClientCallback<Map> callback) {
		Map<String, Integer> request = new HashMap<String, Integer>();
		request.put("call_id", callId);
		invoke(context, "members.get_call_status", request, Map.class, new HashMap<String, String>(), callback);
	}

	public void doctorsGetCallStatus(final Context context, final int callId, final AsyncDoDHttpClientCallback<Map> callback) {
		Map<String, Integer> request = new HashMap<String, Integer>();
		request.put("call_id", callId);
		invoke(context, "doctors.get_call_status", request, Map.class, new HashMap<String, String>(), callback);
	}

	public void membersExtendCall(final Context context, final int callId, final AsyncDoDHttpClientCallback<String> callback) {
		ExtendCallRequest request = new ExtendCallRequest();
		request.call_id = callId;
		invoke(context, "members.extend_call", request, String.class, new HashMap<String, String>(), callback);
	}

	/**
	 * accept_extension carries the doctor's yes or no for the same call id.
	 */
	public void doctorsExtendCallResponse(final Context context, final int callId, final boolean acceptExtension, final AsyncDoDHttpClientCallback<String> callback) {
		DoctorExtendCallRequest request = new DoctorExtendCallRequest();
		request.call_id = callId;
		request.accept_extension = acceptExtension;
		invoke(context, "doctors.extend_call_response", request, String.class, new HashMap<String, String>(), callback);
	}

	/**
	 * All timing and count fields are copied into EndCallRequest unchanged. Nothing checks that
	 * end_time follows start_time or that duration matches them.
	 */
	public void membersEndCall(final Context context, final int callId, final long duration, long start_time, long end_time, int segment_count, final int endStatus, final AsyncDoDHttpClientCallback<Map> callback) {
		EndCallRequest request = new EndCallRequest();
		request.call_id = callId;
		request.duration = duration;
		request.start_time = start_time;
		request.end_time = end_time;
		request.end_status = endStatus;
		request.segment_count = segment_count;
		invoke(context, "members.end_call", request, Map.class, new HashMap<String, String>(), callback);
	}

	/**
	 * Builds the same EndCallRequest as membersEndCall, sent to the doctors method.
	 */
	public void doctorsEndCall(final Context context, final int callId, final long duration, long start_time, long end_time, int segment_count, final int endStatus, final AsyncDoDHttpClientCallback<Map> callback) {
		EndCallRequest request = new EndCallRequest();
		request.call_id = callId;
		request.duration = duration;
		request.start_time = start_time;
		request.end_time = end_time;
		request.end_status = endStatus;
		request.segment_count = segment_count;
		invoke(context, "doctors.end_call", request, Map.class, new HashMap<String, String>(), callback);
	}

	/**
	 * status is sent only when positive. reason is always sent, even when null.
	 */
	public void doctorDeclineCall(final Context context, final int callId, final int status, final String reason, final AsyncDoDHttpClientCallback<Map> callback) {
		Map<String, Object> request = new HashMap<String, Object>();
		request.put("call_id", callId);
		if(status > 0){
			request.put("status", status);
		}
		request.put("reason", reason);
		invoke(context, "doctors.decline_call", request, Map.class, new HashMap<String, String>(), callback);
	}

	/**
	 * daysTillFollowUp is an Integer, so null is accepted and sent. chartResponses goes out in the
	 * caller's order.
	 */
	public void saveChart(final Context context, final int callId, final List<Boolean> chartResponses, final String soNotes, final String apNotes, final boolean wouldSeePatientAgain, final int dodRating, final String patientInstructions, final Integer daysTillFollowUp, final AsyncDoDHttpClientCallback<Map> callback) {
		SaveNotesRequest request = new SaveNotesRequest();
		request.call_id = callId;
		request.dod_rating = dodRating;
		request.so_notes = soNotes;
		request.ap_notes = apNotes;
		request.patient_instructions = patientInstructions;
		request.chart_responses = chartResponses;
		request.would_see_patient_again = wouldSeePatientAgain;
		request.days_till_follow_up = daysTillFollowUp;
		invoke(context, "doctors.save_chart", request, Map.class, new HashMap<String, String>(), callback);
	}

	public void signChart(final Context context, final int callId, final AsyncDoDHttpClientCallback<Boolean> callback) {
		Map<String, Object> request = new HashMap<String, Object>();
		request.put("call_id", callId);
		invoke(context, "doctors.sign_chart", request, Boolean.class, new HashMap<String, String>(), callback);
	}

	public void saveMemberPostCallSurvery(final Context context, final int callId, final int doctorRating, final String comments, final AsyncDoDHttpClientCallback<Map> callback) {
		SaveMemberSurveyRequest request = new SaveMemberSurveyRequest();
		request.call_id = callId;
		request.doctor_rating = doctorRating;
		request.comments = comments;
		invoke(context, "members.save_post_call_survey", request, Map.class, new HashMap<String, String>(), callback);
	}

	public void doctorGetStatus(final Context context, final AsyncDoDHttpClientCallback<Map> callback) {
		Map<String, String> request = new HashMap<String, String>();
		invoke(context, "doctors.get_status", request, Map.class, new HashMap<String, String>(), callback);
	}

	public void doctorGetBalance(final Context context, final AsyncDoDHttpClientCallback<Map> callback) {
		Map<String, String> request = new HashMap<String, String>();
		invoke(context, "doctors.get_pending_payment_balance", request, Map.class, new HashMap<String, String>(), callback);
	}

	/**
	 * attempt_id is parsed on the calling thread. A non-numeric value throws NumberFormatException
	 * before invoke, so no task starts and no callback fires.
	 */
	public void doctorAcceptCall(final Context context, String attempt_id, final AsyncDoDHttpClientCallback<Map> callback) {
		AcceptCallRequest acceptCallRequest = new AcceptCallRequest();
		acceptCallRequest.call_id = Integer.parseInt(attempt_id);
		acceptCallRequest.connection_type = EmailAddressUtil.getNetworkType(context);
		invoke(context, "doctors.accept_call", acceptCallRequest, Map.class, new HashMap<String, String>(), callback);
	}

	public void addCreditCard(Context context, String cardNumber, String cvv, String month, String year, String name, String addressLine1, String addressLine2, String postalCode, final AsyncDoDHttpClientCallback<Map> callback) {
		SaveCreditCardRequest saveCreditCardRequest = new SaveCreditCardRequest();
		saveCreditCardRequest.card_number = cardNumber;
		saveCreditCardRequest.expiration_month = month;
		saveCreditCardRequest.expiration_year = year;
		saveCreditCardRequest.cvv = cvv;
		saveCreditCardRequest.cardholder_name = name;
		AddressInfo addressInfo = new AddressInfo();
		// The two address lines are joined with one space only when the second is non-empty. Lines
		// A and B give "A B"; an empty second line gives just "A".
		addressInfo.street_address = addressLine1 + (TextUtils.isEmpty(addressLine2) ? "" : " " + addressLine2);
		addressInfo.postal_code = postalCode;
		saveCreditCardRequest.address_info = addressInfo;
		invoke(context, "members.save_credit_card", saveCreditCardRequest, Map.class, new HashMap<String, String>(), callback);
	}

	public void getPromotionInfo(final Context context, final AsyncDoDHttpClientCallback<ArrayList> callback) {
		final Map<String, String> request = new HashMap<String, String>();
		invoke(context, "members.get_promotion_info", request, ArrayList.class, new HashMap<String, String>(), callback);
	}

	public void savePhoneNumber(final Context context, String phoneNumber, final AsyncDoDHttpClientCallback<Map> callback) {
		Map<String, String> request = new HashMap<String, String>();
		request.put("phone_number", phoneNumber);
		invoke(context, "members.save_phone_number", request, Map.class, new HashMap<String, String>(), callback);
	}

	/**
	 * notes is sent as given, and a Boolean result is expected.
	 */
	public void saveAbortNotes(final Context context, final int callId, final String abortNotes, final AsyncDoDHttpClientCallback<Boolean> callback) {
		Map<String, Object> request = new HashMap<String, Object>();
		request.put("call_id", callId);
		request.put("notes", abortNotes);
		invoke(context, "doctors.save_abort_notes", request, Boolean.class, new HashMap<String, String>(), callback);
	}
}
