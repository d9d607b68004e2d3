/*
 * Shows one past call from the shared call-history list, picked by the "position" fragment
 * argument, and lets the member add or remove that call's doctor as a favorite. onCreateView reads
 * the call map from EmailAddressUtil.memberCallHistoryDetail, fills the text views, and builds the
 * review-of-systems text through getStringForCagtegory. showFavorite sets the starting button
 * state from EmailAddressUtil.memberFavorites. The favorite buttons send async requests and, on
 * success, change memberFavorites in place so later screens see the change. Both shared lists are
 * read without loading, so they must already hold data, which the list screen fetches before it
 * can open this one.
 */
package com.solrador.android.patient.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.solrador.android.activities.DoDFragment;
import com.solrador.android.analytics.DoDAnalyticsManager;
import com.solrador.android.net.AsyncDoDHttpClient;
import com.solrador.android.net.AsyncDoDHttpClientCallback;
import com.solrador.android.patient.R;
import com.solrador.android.utils.EmailAddressUtil;
import com.solrador.android.utils.FontUtils;
import com.solrador.android.utils.ReviewOfSystemsDS;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class CallHistoryDetailActivity extends DoDFragment {

	private Button mAddToFavButton;
	private Button mRemoveFromFavButton;
	private ImageView mFavIcon;
	/**
	 * Set in onCreateView and used by the click handlers and async callbacks for dialogs, toasts
	 * and analytics.
	 */
	private Activity mActivity;
	/**
	 * Shown in place of whichever favorite button was pressed while that request is in flight.
	 */
	private ProgressBar mFavoritesBar;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		final ViewGroup rootView = (ViewGroup) inflater.inflate(
				R.layout.activity_call_history_detail, container, false);
		mActivity = getActivity();

		DoDAnalyticsManager.getInstance(mActivity)
				.trackPatientCallHistoryDetail();

		FontUtils.setCustomFont(mActivity,
				(TextView) rootView.findViewById(R.id.title_bar_title),
				FontUtils.DoDFont.OPEN_SANS_EXTRA_BOLD);


		// Without arguments the index falls back to 0, the first call in the shared list.
		int position = 0;
		if (getArguments() != null) {
			position = getArguments().getInt("position", 0);
		}
		final Map callDetail = (Map) EmailAddressUtil.memberCallHistoryDetail
				.get(position);

		Map preCallQuestionaire = (Map) callDetail.get("pre_call_questionnaire");

		Map reviewOfSystems = (Map) callDetail.get("review_of_systems");

		TextView doctorName = (TextView) rootView
				.findViewById(R.id.doctor_name);
		mAddToFavButton = (Button) rootView.findViewById(R.id.add_to_fav_button);
		mRemoveFromFavButton = (Button) rootView
				.findViewById(R.id.remove_from_fav_button);
		mFavIcon = (ImageView) rootView.findViewById(R.id.favorites_icon);
		mFavoritesBar = (ProgressBar) rootView.findViewById(R.id.favorites_progress);

		rootView.findViewById(R.id.history_detail_back_button)
				.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View arg0) {
						mActivity.onBackPressed();

					}
				});

		// Runs before the click listeners are set, so the first frame already shows exactly one of
		// the add and remove buttons.
		showFavorite(callDetail);

		int startTimeInSeconds = 0;
		if (callDetail.get("start_time") != null) {
			startTimeInSeconds = (Integer) callDetail.get("start_time");
		}
        int durationInSeconds = 0;
        if(callDetail.get("duration") != null){
            durationInSeconds = (Integer) callDetail.get("duration");
        }
		String formattedDate = "Unknown";
		// A start time of 0, whether missing or sent as 0, is shown as "Unknown" rather than as
		// the 1970 epoch date.
		if (startTimeInSeconds != 0) {
			// start_time is in seconds, and multiplying by 1000L makes the product a long, so a
			// value such as 1,500,000,000 s does not overflow int before Date gets milliseconds.
			formattedDate = (new SimpleDateFormat("MM/dd/yyyy")
					.format(new Date(startTimeInSeconds * 1000L)));
		}

		// The duration is shown as minutes:seconds, so 125 s becomes "02:05". Minutes are not
		// wrapped at 60, so 3725 s gives "62:05".
		doctorName.setText((String) callDetail.get("doctor_name"));
		((TextView) rootView.findViewById(R.id.call_duration_date))
				.setText(formattedDate);
		((TextView) rootView.findViewById(R.id.call_duration))
				.setText(String.format("%02d:%02d", durationInSeconds / 60 , durationInSeconds % 60 ));

		String childName = (String) callDetail.get("custodial_member_name");

		// The child row stays hidden unless the call names a custodial member. TextUtils.isEmpty
		// treats null and "" alike.
		if (!TextUtils.isEmpty(childName)) {
			rootView.findViewById(R.id.child_horizontal_line).setVisibility(
					View.VISIBLE);
			rootView.findViewById(R.id.child_layout)
					.setVisibility(View.VISIBLE);

			((TextView) rootView.findViewById(R.id.child_name))
			.setText(childName);
		}

		String apNotes = (String) callDetail.get("ap_notes");
		String soNotes = (String) callDetail.get("so_notes");
		boolean chart_signed = (Boolean) callDetail.get("chart_signed");

		// Until the chart is signed, the so_notes view shows the pending message and ap_notes is
		// left unset. The dialog repeats the message each time the view is created.
		if (!chart_signed) {
			String title = "The doctor has not finished entering notes from your call "
					+ "yet. This is typically done within 24 hours. Check back soon.";
			   ((TextView) rootView.findViewById(R.id.so_notes)).setText(title);
				AlertDialog.Builder dialog = new AlertDialog.Builder(mActivity);
				dialog.setMessage(title);
				dialog.setPositiveButton("OK", null);
				dialog.show();
		} else {
		    ((TextView) rootView.findViewById(R.id.ap_notes)).setText(apNotes);
	        ((TextView) rootView.findViewById(R.id.so_notes)).setText(soNotes);
		}
		((TextView) rootView.findViewById(R.id.patient_instructions))
				.setText((String) callDetail.get("patient_instructions"));

		((TextView) rootView.findViewById(R.id.call_price))
				.setText(EmailAddressUtil.convertToViewablePrice(Double
						.parseDouble((String) callDetail.get("total_price"))));
		((TextView) rootView.findViewById(R.id.symptoms))
				.setText((String) preCallQuestionaire.get("symptoms"));
		((TextView) rootView.findViewById(R.id.hpi)).setText((String) preCallQuestionaire
				.get("hpi"));
		((TextView) rootView.findViewById(R.id.allergies))
				.setText((String) preCallQuestionaire.get("allergies"));
		((TextView) rootView.findViewById(R.id.medications))
				.setText((String) preCallQuestionaire.get("medications"));

		// Categories are appended in this fixed order. Each one adds zero or more "  -condition"
		// lines, so the final text may be empty.
		String rosText = "";
		rosText += getStringForCagtegory("general", reviewOfSystems);
		rosText += getStringForCagtegory("head_neck", reviewOfSystems);
		rosText += getStringForCagtegory("chest", reviewOfSystems);
		rosText += getStringForCagtegory("gastrointestinal", reviewOfSystems);
		rosText += getStringForCagtegory("genitourinary", reviewOfSystems);
		rosText += getStringForCagtegory("musculoskeletal", reviewOfSystems);
		rosText += getStringForCagtegory("skin", reviewOfSystems);
		rosText += getStringForCagtegory("common_medical_problems",
				reviewOfSystems);
		((TextView) rootView.findViewById(R.id.review_of_systems))
				.setText(rosText);
		
	
		// The add button is hidden while the progress bar shows, so a second tap cannot send
		// another request before the first returns.
		mAddToFavButton.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						mAddToFavButton.setVisibility(View.GONE);
						mFavoritesBar.setVisibility(View.VISIBLE);
						DoDAnalyticsManager
								.getInstance(mActivity)
								.trackPatientFavoritesAdd();

						AsyncDoDHttpClient.getInstance()
						.addFavoriteDoctor(
								mActivity,
								(Integer) callDetail.get("call_id"),
								new AsyncDoDHttpClientCallback<Boolean>() {

							@Override
							public void onComplete(Boolean result) {
								mFavoritesBar.setVisibility(View.GONE);
								mFavIcon.setVisibility(View.VISIBLE);
								Toast.makeText(mActivity, "Doctor added to favorites",
										Toast.LENGTH_SHORT).show();
								// Only doctor_id is stored, because showFavorite and the removal
								// loop match entries by that key alone.
								Map <String, Object> favorite = new HashMap<String, Object>();
								favorite.put("doctor_id",callDetail.get("doctor_id"));
								EmailAddressUtil.memberFavorites.add(favorite);
								mRemoveFromFavButton.setVisibility(View.VISIBLE);
							}

							@Override
							public void onError(Throwable t) {
								mFavoritesBar.setVisibility(View.GONE);
								// On failure the add button comes back and the shared favorites
								// list is left unchanged.
								mAddToFavButton.setVisibility(View.VISIBLE);
								Toast.makeText(
										mActivity,
										"Unable to add doctor to favorites. Please try again later.",
										Toast.LENGTH_LONG).show();
							}
						});
					}
				});

		mRemoveFromFavButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				mRemoveFromFavButton.setVisibility(View.GONE);
				mFavoritesBar.setVisibility(View.VISIBLE);
				DoDAnalyticsManager
						.getInstance(mActivity)
						.trackPatientFavoritesAdd();

				AsyncDoDHttpClient.getInstance().removeFavoriteDoctor(
						mActivity, (Integer) callDetail.get("call_id"),
						new AsyncDoDHttpClientCallback<Boolean>() {

							@Override
							public void onComplete(Boolean result) {
								mFavoritesBar.setVisibility(View.GONE);
								mAddToFavButton.setVisibility(View.VISIBLE);
								mFavIcon.setVisibility(View.GONE);
								Toast.makeText(mActivity,
										"Doctor removed from favorites",
										Toast.LENGTH_SHORT).show();
								Object removedDoctorId = callDetail.get("doctor_id");
								// An explicit Iterator lets entries be removed while walking the
								// list without a ConcurrentModificationException. Every entry with
								// the same doctor_id is removed, not just the first.
								Iterator favorites = EmailAddressUtil.memberFavorites.iterator();
								while (favorites.hasNext()) {
									Object favoriteDoctorId = ((Map) favorites.next()).get("doctor_id");
									// Matches by value, with two nulls counting as equal, the same
									// way showFavorite does.
									if (favoriteDoctorId == null ? removedDoctorId == null : favoriteDoctorId.equals(removedDoctorId)) {
										favorites.remove();
									}
								}
							}

							@Override
							public void onError(Throwable t) {
								mFavoritesBar.setVisibility(View.GONE);
								mRemoveFromFavButton.setVisibility(View.VISIBLE);
								Toast.makeText(
										mActivity,
										"Unable to remove doctor from favorites. Please try again later.",
										Toast.LENGTH_LONG).show();
							}
						});
			}
		});


		return rootView;
	}

	/**
	 * Treats the doctor as a favorite when any entry in memberFavorites has an equal doctor_id,
	 * with null matching null. It then shows the icon and the remove button, or otherwise only the
	 * add button.
	 */
	private void showFavorite(Map callDetail) {
		boolean isFavorite = false;
		for (Object favorite : EmailAddressUtil.memberFavorites) {
			Integer favoriteDoctorId = (Integer) ((Map) favorite).get("doctor_id");
			Integer doctorId = (Integer) callDetail.get("doctor_id");
			// Compare by value, not by Integer reference
			if (favoriteDoctorId == null ? doctorId == null : favoriteDoctorId.equals(doctorId)) {
				isFavorite = true;
				break;
			}
		}

		if (isFavorite) {
			mFavIcon.setVisibility(View.VISIBLE);
			mAddToFavButton.setVisibility(View.GONE);
			mRemoveFromFavButton.setVisibility(View.VISIBLE);
		} else {
			mFavIcon.setVisibility(View.GONE);
			mAddToFavButton.setVisibility(View.VISIBLE);
			mRemoveFromFavButton.setVisibility(View.GONE);
		}
	}

	/**
	 * Builds one indented line for each checked condition in a review-of-systems category.
	 * selected holds one slot per condition index, and a slot counts as checked when it is neither
	 * null nor the string "null". Its label comes from the category's conditions map, keyed by
	 * that same index. For example, selected = [null, "x", "null"] yields only "  -" plus the
	 * label at index 1 and a newline. A category with no list in reviewOfSystems yields "".
	 */
	private String getStringForCagtegory(String category, Map reviewOfSystems) {
		final List<String> selected = (List<String>) reviewOfSystems.get(category);
		Map<Integer, String> conditions = (Map<Integer, String>) ReviewOfSystemsDS.ALL_SYSTEMS
				.get(category).get("conditions");
		String toReturn = "";
		for (int i = 0; selected != null && i < selected.size(); i++) {
			boolean isValid = selected != null && selected.get(i)!=null 
					&& !selected.get(i).equals("null");
			if (isValid) {
				toReturn += "  -" + conditions.get(Integer.valueOf(i))
						+ "\n";
			}
		}

		return toReturn;
	}

}
