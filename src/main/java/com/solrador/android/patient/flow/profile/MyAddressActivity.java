/*
 * Collects and saves the user's mailing address and, in the settings flow, their phone number,
 * with autocompletion for the street field. Typing in the first address field drives a Filter that
 * queries a Places autocomplete endpoint on a worker thread and publishes description/reference
 * pairs into a custom adapter. Picking a suggestion starts a task that fetches place details and
 * fills the street, city, state and zip fields. Submitting validates the fields and starts the
 * name and phone saves without waiting on them. It navigates only after the address save succeeds,
 * choosing where to go from the session's current flow, while lastRequestTime throttles
 * autocomplete requests across filter calls.
 */
package com.solrador.android.patient.flow.profile;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.Spinner;
import android.widget.TextView;

import com.solrador.android.patient.R;
import com.solrador.android.patient.tracking.ApiCallback;
import com.solrador.android.patient.base.BaseActivity;
import com.solrador.android.patient.flow.shared.pharmacy.PharmacyListActivity;
import com.solrador.android.patient.misc.AnalyticsTracker;
import com.solrador.android.patient.misc.DialogHelper;
import com.solrador.android.patient.misc.FlowHelper;
import com.solrador.android.patient.misc.MessageFlowHelper;
import com.solrador.android.patient.misc.Navigator;
import com.solrador.android.patient.model.AddressType;
import com.solrador.android.patient.model.PhoneNumberType;
import com.solrador.android.patient.model.SaveAddressRequest;
import com.solrador.android.patient.model.SaveAddressResponse;
import com.solrador.android.patient.model.SavePhoneNumberResponse;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyAddressActivity extends BaseActivity {
	private AutoCompleteTextView addressLine1Input;
	private EditText addressLine2Input;
	private EditText cityInput, stateInput;
	private EditText zipcodeInput;
	private EditText firstNameInput;
	private EditText lastNameInput;
	private EditText phoneInput;
	private Spinner phoneTypeSpinner;
	/**
	 * Set once in onCreate; it decides whether the phone fields are shown, prefilled, validated
	 * and saved.
	 */
	private boolean isSettingsFlow;
	/**
	 * Start time in epoch milliseconds of the last autocomplete request; it begins at 0, so the
	 * first qualifying query is never throttled.
	 */
	private long lastRequestTime;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_my_address);

		// The flow is read once here, while hasBackNavigation and getActionLabel read the session
		// again on each call.
		isSettingsFlow = session.getFlow() == FlowHelper.Flow.SETTINGS;
		addressLine1Input = (AutoCompleteTextView) findViewById(R.id.addressLine1);
		addressLine2Input = (EditText) findViewById(R.id.addressLine2);
		cityInput = (EditText) findViewById(R.id.city);
		stateInput = (EditText) findViewById(R.id.state);
		zipcodeInput = (EditText) findViewById(R.id.zipcode);
		firstNameInput = (EditText) findViewById(R.id.first_name);
		lastNameInput = (EditText) findViewById(R.id.last_name);
		firstNameInput.setText(session.getFirstName());
		lastNameInput.setText(session.getLastName());
		phoneInput = (EditText) findViewById(R.id.phone_number);
		// The watcher inserts separators as the user types; submitForm strips them again before
		// checking the length.
		phoneInput.addTextChangedListener(new PhoneNumberFormattingTextWatcher());
		phoneTypeSpinner = (Spinner)findViewById(R.id.phone_types);
		addressAdapter = new AddressSuggestionAdapter(this, R.layout.list_item_address_autocomplete);
		// publishResults still notifies explicitly, because the suggestions live in the adapter's
		// own list rather than in ArrayAdapter's storage.
		addressAdapter.setNotifyOnChange(true);
		addressLine1Input.setAdapter(addressAdapter);
		addressLine1Input.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override public void onItemClick(AdapterView<?> av, View view, int position, long l) {
				@SuppressWarnings("unchecked")
				AddressSuggestion<String, String> suggestion = (AddressSuggestion<String, String>) av.getItemAtPosition(position);
				// second holds the prediction's reference, which the task uses as its only
				// parameter; first is the displayed description.
				new PlaceDetailsTask().execute(suggestion.second);
			}
		});

		if (isSettingsFlow) {
			setTitle("Contact Information");
			findViewById(R.id.add_address_prompt).setVisibility(View.GONE);

			SaveAddressRequest address = session.getAddress();
			if (address != null) {
				addressLine1Input.setText(address.getStreet_address());
				addressLine2Input.setText(address.getExtended_address());
				cityInput.setText(address.getLocality());
				stateInput.setText(address.getState_code());
				zipcodeInput.setText(address.getPostal_code());
			}

			// Spinner positions 0, 1 and 2 must stay cell, home and work, matching both the switch
			// below and the id checks in submitForm.
			ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.phone_types, android.R.layout.simple_spinner_item);
			adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			phoneTypeSpinner.setAdapter(adapter);
			phoneInput.setText(session.getPhoneNumber());
			// If fromValue returns null, the spinner keeps its default selection.
			PhoneNumberType phoneType = PhoneNumberType.fromValue(session.getPhoneNumberType());
			if (phoneType != null) {
				switch (phoneType) {
					case HOME:
						phoneTypeSpinner.setSelection(1);
						break;
					case WORK:
						phoneTypeSpinner.setSelection(2);
						break;
					// Any type other than HOME or WORK maps to position 0, which submitForm reads
					// back as CELL.
					default:
						phoneTypeSpinner.setSelection(0);
						break;
				}
			}
		} else {
			// Outside settings the phone section is hidden, and the phone is neither validated nor
			// saved.
			findViewById(R.id.phone_layout).setVisibility(View.GONE);
			if (session.getAddressCount() == 0) {
				TextView promptTextView = (TextView) findViewById(R.id.add_address_prompt);
				promptTextView.setText("Please add your address to complete your health profile:");
			}
		}

	}

	/**
	 * The settings flow shows no back navigation; every other flow does.
	 */
	@Override protected boolean hasBackNavigation() {
		return session.getFlow() != FlowHelper.Flow.SETTINGS;
	}

	@Override
	protected boolean isNavigationEnabled() {
		return true;
	}

	private void submitForm() {
		addressLine1Input.setError(null);
		addressLine2Input.setError(null);
		cityInput.setError(null);
		stateInput.setError(null);
		zipcodeInput.setError(null);
		phoneInput.setError(null);

		// For example, "(555) 123-4567" becomes "5551234567", whose 10 characters pass the length
		// check below.
		String phoneNumber = PhoneNumberUtils.stripSeparators(phoneInput.getText().toString());
		// For an ArrayAdapter the item id equals the position, so 1 means HOME, 2 means WORK and
		// anything else stays CELL.
		long phonePosition = phoneTypeSpinner.getSelectedItemId();
		PhoneNumberType phoneNumberType = PhoneNumberType.CELL;
		if (phonePosition == 1)
			phoneNumberType = PhoneNumberType.HOME;
		else if (phonePosition == 2)
			phoneNumberType = PhoneNumberType.WORK;
		String addressLine1 = addressLine1Input.getText().toString();
		String addressLine2 = addressLine2Input.getText().toString();
		String city = cityInput.getText().toString();
		String state = stateInput.getText().toString();
		String zipcode = zipcodeInput.getText().toString();
		String firstName = firstNameInput.getText().toString();
		String lastName = lastNameInput.getText().toString();
		boolean cancel = false;
		View focusView = null;

		// The name is optional: leaving both parts empty passes, and only a half-filled name
		// fails.
		if (TextUtils.isEmpty(firstName) && !TextUtils.isEmpty(lastName)) {
			firstNameInput.setError("First name is required");
			focusView = firstNameInput;
			cancel = true;
		}

		if (!TextUtils.isEmpty(firstName) && TextUtils.isEmpty(lastName)) {
			lastNameInput.setError("Last name is required");
			focusView = lastNameInput;
			cancel = true;
		}

		if (TextUtils.isEmpty(city)) {
			cityInput.setError("City is required");
			focusView = cityInput;
			cancel = true;
		}
		// "C" fails and "CA" passes; there is no upper length bound.
		if (TextUtils.isEmpty(state) || state.length() < 2) {
			stateInput.setError("Valid state is required");
			focusView = stateInput;
			cancel = true;
		}
		// Fewer than 5 characters fails, while a longer value such as "12345-6789" passes.
		if (TextUtils.isEmpty(zipcode)) {
			zipcodeInput.setError("Zipcode is required");
			focusView = zipcodeInput;
			cancel = true;
		} else if (zipcode.length() < 5) {
			zipcodeInput.setError("Zipcode should be 5 characters long");
			focusView = zipcodeInput;
			cancel = true;
		}
		if (TextUtils.isEmpty(addressLine1)) {
			addressLine1Input.setError("Address Line 1 is required");
			focusView = addressLine1Input;
			cancel = true;
		}

		if (isSettingsFlow) {
			// The stripped number is checked, and trim also rejects input made only of whitespace;
			// fewer than 10 characters fails.
			if (TextUtils.isEmpty(phoneNumber) || TextUtils.isEmpty(phoneNumber.trim())) {
				phoneInput.setError("Your phone number is required. If you don\'t have a mobile number, please enter your primary phone number.");
				focusView = phoneInput;
				cancel = true;
			} else if (phoneNumber.length() < 10) {
				phoneInput.setError("Phone number should be 10 characters long");
				focusView = phoneInput;
				cancel = true;
			}
		}

		if (cancel) {
			// focusView is set by every branch that sets cancel, so it is non-null here.
			focusView.requestFocus();
		} else {
			// Loading is cleared only in the saveAddress callback, whichever way it ends.
			showProgress(true);
			setLoading(true);

			// The name is saved only when both parts are present, and its result is ignored.
			if (!TextUtils.isEmpty(firstName) && !TextUtils.isEmpty(lastName)) {
				api.saveName(null, null, firstName, lastName, null, null, null, null, null, new ApiCallback<Map>() {
					@Override protected void onError(Throwable e) {
					}

					@Override
					protected String getErrorMessage(Throwable error) {
						return null;
					}

					@Override public void onSuccess(Map stringStringMap) {
					}
				});
			}

			if (isSettingsFlow) {
				// A failure is shown to the user; navigation still waits only on saveAddress.
				api.savePhoneNumber(phoneNumber, phoneNumberType,
						new ApiCallback<SavePhoneNumberResponse>() {
							@Override
							protected void onError(Throwable error) {
								if (!isFinishing()) {
									DialogHelper.showDialog(
											MyAddressActivity.this,
											"ERROR",
											"Your phone number could not be saved. Please try again.",
											"OK",
											null,
											new DialogHelper.DialogCallback() {
												@Override public void onConfirm() {
												}
											},
											null,
											false,
											null
									);
								}
							}

							@Override
							protected String getErrorMessage(Throwable error) {
								return null;
							}

							@Override
							public void onSuccess(SavePhoneNumberResponse response) {
							}
						});
			}
			// A failed address save only clears loading and leaves the user on the form; success
			// marks the address saved and navigates.
			api.saveAddress(
					addressLine1, addressLine2, zipcode, city, state, AddressType.MAILING,
					new ApiCallback<SaveAddressResponse>() {
						@Override public void onError(Throwable error) {
							setLoading(false);
						}

						@Override public void onSuccess(SaveAddressResponse response) {
							setLoading(false);
							// The event label comes from getActionLabel, so it differs by flow.
							AnalyticsTracker.trackEvent(tracker, getScreenName(), AnalyticsTracker.screenEvent(getActionLabel()));

							session.setAddressSaved(true);

							switch (session.getFlow()) {
								case SIGNUP:
									// DialogHelper gets both the confirm callback, which exits to
									// home and finishes, and a payment-setup intent.
									DialogHelper.showDialog(
											MyAddressActivity.this,
											"WELL\nDONE!",
											"Save even more time by providing your payment info now\n\nDon't worry, your card won't be charged until you visit with a provider.",
											"Continue",
											"Not Now",
											new DialogHelper.DialogCallback() {
												@Override public void onConfirm() {
													leaveFlow();
													finish();
												}
											},
											Navigator.getPaymentSetupIntent(MyAddressActivity.this, true),
											false,
											null
							     );
									break;
								// Continues into messaging with the stored conversation and
								// provider, without finishing this activity.
								case MESSAGES:
									MessageFlowHelper.startMessageFlow(MyAddressActivity.this,
											api, session, session.getConversationId(),
											session.getProviderId(),
											tracker);
									break;
								case MY_HEALTH:
									// Goes to My Health without finishing this activity.
									Navigator.goToMyHealth(MyAddressActivity.this);
									break;
								case SETTINGS:
									// The activity stays open until the user confirms the dialog.
									DialogHelper.showDialog(
											MyAddressActivity.this,
											"SAVED!",
											"Your information has been updated.",
											"OK",
											null,
											new DialogHelper.DialogCallback() {
												@Override public void onConfirm() {
													finish();
												}
											},
											null,
											false,
											null
									);
									break;
								// Every path here finishes the activity: it goes to a further step
								// when the session has pending steps and otherwise exits to home.
								default:
									if (session.hasPendingSteps()) {
										if (session.getFlow() == FlowHelper.Flow.MY_HEALTH) {
											Navigator.goToMyHealthHome(MyAddressActivity.this);
											finish();
										} else {
											Navigator.goToNextStep(MyAddressActivity.this);
											finish();
										}
									} else {
										leaveFlow();
										finish();
									}
									break;
							}
						}
					}
			);
		}
	}

	/**
	 * Shared exit path for the signup dialog and the default case.
	 */
	private void leaveFlow() {
		Navigator.exitToHome(this);
	}

	@Override
	protected View.OnClickListener getSubmitListener() {
		return new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				submitForm();
			}
		};
	}

	/**
	 * Messages shows "Finish", settings shows "Save", and any other flow uses the base label.
	 */
	@Override
	protected String getActionLabel() {
		if (session.getFlow() == FlowHelper.Flow.MESSAGES) {
			return "Finish";
		}
		if (session.getFlow() == FlowHelper.Flow.SETTINGS) {
			return "Save";
		}
		return super.getActionLabel();
	}

	/**
	 * toString returns first, so the dropdown shows the description, and choosing an item puts
	 * that description into the field.
	 */
	class AddressSuggestion<F, S> extends Pair<F, S> {
		public AddressSuggestion(F f, S s) {
			super(f, s);
		}

		@Override public String toString() {
			return first.toString();
		}

	}
	/**
	 * Set up in onCreate and attached to addressLine1Input.
	 */
	public ArrayAdapter<AddressSuggestion<String, String>> addressAdapter;

	/**
	 * getCount and getItem read the private suggestions list that publishResults replaces, not the
	 * ArrayAdapter's own items.
	 */
	private class AddressSuggestionAdapter extends ArrayAdapter implements Filterable {
		private ArrayList<AddressSuggestion<String, String>> suggestions;

		@Override public Object getItem(int i) {
			return getSuggestionAt(i);
		}

		public AddressSuggestionAdapter(Context context, int textViewResourceId) {
			super(context, textViewResourceId);
		}

		@Override public int getCount() {
			return suggestions.size();
		}

		/**
		 * An index past the end yields an empty pair instead of throwing.
		 */
		public AddressSuggestion<String, String> getSuggestionAt(int i) {
			return suggestions.size() > i ? suggestions.get(i) : new AddressSuggestion<String, String>("",
					"");
		}

		/**
		 * A new Filter is returned on each call; throttling state lives in the activity, not in
		 * the filter.
		 */
		@Override public Filter getFilter() {
			return new Filter() {
				@Override
				protected FilterResults performFiltering(CharSequence charSequence) {
					FilterResults filterResults = new FilterResults();
					if (charSequence != null) {
						ArrayList<AddressSuggestion<String, String>> predictions = fetchPredictions(charSequence.toString());
						filterResults.values = predictions;
						filterResults.count = predictions.size();
					}

					return filterResults;
				}

				@Override
				protected void publishResults(CharSequence charSequence, final FilterResults results) {
					// The list is replaced only when values is non-null. A zero count invalidates
					// the data, so a throttled keystroke, which returns an empty list, clears the
					// dropdown.
					runOnUiThread(new Runnable() {
						@Override public void run() {
							if (results != null && results.values != null) {
								suggestions = (ArrayList<AddressSuggestion<String, String>>) results.values;
							}
							if (results != null && results.count > 0) {
								notifyDataSetChanged();
							} else {
								notifyDataSetInvalidated();
							}
						}
					});
				}
			};
		}
	}

	/**
	 * Returns an empty list for short input, a throttled call or a network failure. If parsing
	 * stops partway through the loop, it returns the entries added before the exception.
	 */
	private ArrayList<AddressSuggestion<String, String>> fetchPredictions(String input) {
		ArrayList<AddressSuggestion<String, String>> suggestions = new ArrayList();
		// Only query for at least 3 characters and no more than once every 200 ms
		if (input.length() < 3 || lastRequestTime+200 > System.currentTimeMillis()) {
			return suggestions;
		}

		// The timestamp is taken before the request, so the 200 ms window counts from when a
		// request starts.
		lastRequestTime = System.currentTimeMillis();
		HttpURLConnection conn = null;
		StringBuilder jsonResults = new StringBuilder();
		try {
			String urlStr = "https://maps.googleapis.com/maps/api/place/autocomplete/json?sensor=true&key=YOUR_API_KEY&components=country:us&types=geocode";

			// The user's text is URL-encoded before it is appended as the input parameter.
			String query = "&input=" + URLEncoder.encode(input, "utf8");
			URL url = new URL(urlStr + query);
			conn = (HttpURLConnection) url.openConnection();
			InputStreamReader in = new InputStreamReader(conn.getInputStream());

			// Load the results into a StringBuilder
			int read;
			char[] buff = new char[1024];
			while ((read = in.read(buff)) != -1) {
				jsonResults.append(buff, 0, read);
			}
		} catch (MalformedURLException e) {
			if (conn != null)
				conn.disconnect();
			return suggestions;
		} catch (IOException e) {
			if (conn != null)
				conn.disconnect();
			return suggestions;
		} finally {
			// The finally block disconnects on every path, including success.
			if (conn != null)
				conn.disconnect();
		}

		try {
			// Create a JSON object hierarchy from the results
			JSONObject jsonObj = new JSONObject(jsonResults.toString());
			JSONArray predsJsonArray = jsonObj.getJSONArray("predictions");

			// Extract the Place descriptions from the results
			suggestions = new ArrayList<AddressSuggestion<String, String>>(predsJsonArray.length());
			for (int i = 0; i < predsJsonArray.length(); i++) {
				// description becomes first, for display, and reference becomes second, for the
				// details lookup.
				suggestions.add(new AddressSuggestion(predsJsonArray.getJSONObject(i)
						.getString("description"), predsJsonArray.getJSONObject(i)
						.getString("reference")));
			}
		} catch (JSONException e) {
		}

		return suggestions;
	}

	/**
	 * Downloads place details on a background thread and applies them to the form on the UI
	 * thread.
	 */
	class PlaceDetailsTask extends AsyncTask<String, Object, String> {
		@Override
		protected String doInBackground(String... params) {
			return fetchPlaceDetails(params);
		}

		@Override
		protected void onPostExecute(String details) {
			applyPlaceDetails(details);
		}

		/**
		 * params[0] is the reference; the method returns the raw JSON text, or null on any
		 * exception.
		 */
		protected String fetchPlaceDetails(String... params) {
			try {
				String reference = params[0];
				HttpURLConnection conn = null;
				StringBuilder jsonResults = new StringBuilder();
				try {
					String urlStr = "https://maps.googleapis.com/maps/api/place/details/json?sensor=true&key=YOUR_API_KEY";
					String query = "&reference=" + URLEncoder.encode(reference, "utf8");
					URL url = new URL(urlStr + query);
					conn = (HttpURLConnection) url.openConnection();
					InputStreamReader in = new InputStreamReader(conn.getInputStream());

					// Load the results into a StringBuilder
					int read;
					char[] buff = new char[1024];
					while ((read = in.read(buff)) != -1) {
						jsonResults.append(buff, 0, read);
					}
				} catch (MalformedURLException e) {
					return null;
				} catch (IOException e) {
					return null;
				} finally {
					if (conn != null)
						conn.disconnect();
				}

				return jsonResults.toString();
			} catch (Exception e) {
				return null;
			}
		}

		protected void applyPlaceDetails(String details) {
			// Null or empty details, for example from a failed fetch, leave the form unchanged.
			if (isFinishing() || TextUtils.isEmpty(details))
				return;

			try {
				// Create a JSON object hierarchy from the results
				JSONObject jsonObj = new JSONObject(details);
				JSONArray addressComponents = jsonObj.getJSONObject("result")
						.getJSONArray("address_components");

				String streetNumber = "";
				String streetName = "";
				String city = "";
				String state = "";
				String zipcode = "";
				// Only the first entry of each component's types array is compared, and a later
				// matching component overwrites an earlier one.
				for (int i = 0; i < addressComponents.length(); i++) {
					String type = (String)addressComponents.getJSONObject(i)
							.getJSONArray("types").get(0);
					if (type.equals("street_number")) {
						streetNumber = addressComponents.getJSONObject(i)
								.getString("long_name");
					} else if (type.equals("route")) {
						streetName = addressComponents.getJSONObject(i)
								.getString("long_name");
					} else if (type.equals("locality")) {
						city = addressComponents.getJSONObject(i)
								.getString("long_name");
					} else if (type.equals("administrative_area_level_1")) {
						// State and zip take short_name (for example "CA"), while street and city
						// take long_name. A two-letter state code passes the state check in
						// submitForm.
						state = addressComponents.getJSONObject(i)
								.getString("short_name");
					} else if (type.equals("postal_code")) {
						zipcode = addressComponents.getJSONObject(i)
								.getString("short_name");
					}
				}

				// Removing the adapter first stops the setText below from starting another filter
				// pass, but the field offers no suggestions after that.
				addressLine1Input.setAdapter(null);
				// "1600" and "Main St" give "1600 Main St"; with no street number the result is
				// just "Main St".
				addressLine1Input.setText(streetNumber + (TextUtils.isEmpty(streetNumber) ? "" : " ") + streetName);
				cityInput.setText(city);
				stateInput.setText(state);
				zipcodeInput.setText(zipcode);
			} catch (Exception e) {
			}
		}
	}

	@Override
	protected int getStepIndex() {
		// Looks up PharmacyListActivity's simple name in stepNames, which gives -1 when it is not
		// there.
		return stepNames.indexOf(PharmacyListActivity.class.getSimpleName());
	}

	@Override
	protected String getScreenTitle() {
		// Returns the current activity title, which is "Contact Information" in the settings flow.
		return getTitle().toString();
	}

	@Override
	public void onBackPressed() {
		// The back event is logged before the default back handling runs.
		AnalyticsTracker.trackEvent(tracker, getScreenName(), AnalyticsTracker.screenEvent("back"));
		super.onBackPressed();
	}
}
