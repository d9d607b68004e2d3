/*
 * Shows the member's favorite doctors in a list and decides what pressing a row's button does.
 * onCreateView starts two independent asynchronous requests. The favorites request fills mSource
 * and installs FavoritesListAdapter. The serviceability check either reuses the static cache in
 * EmailAddressUtil or is fetched through refresh and getServicability. updateData stores the
 * serviceability map, flag and code in fields that the row button reads later, and it may also
 * prompt for a pending survey or jump into an ongoing call. The two requests can finish in either
 * order, so a button press acts on whatever serviceability state has arrived by then.
 */
package com.solrador.android.patient.activities;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.solrador.android.activities.DoDFragment;
import com.solrador.android.analytics.DoDAnalyticsManager;
import com.solrador.android.net.AsyncDoDHttpClient;
import com.solrador.android.net.AsyncDoDHttpClientCallback;
import com.solrador.android.patient.R;
import com.solrador.android.utils.EmailAddressUtil;
import com.solrador.android.utils.FontUtils;
import com.googlecode.jsonrpc4j.JsonRpcClientException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FavoritesListActivity extends DoDFragment {
    private Activity mActivity;
    private ViewGroup mRootView;
    private ListView mListView;
    /**
     * Starts false and is set from the cached map in onCreateView or by updateData; while it is
     * false the row button shows a message instead of starting a call.
     */
    public boolean memberIsServicable;
    /**
     * Only assigned when the member is not serviceable, so a serviceable result leaves it
     * unchanged. At the row button, 0 (the default before any result) gives the connect-again
     * text, 4004 the survey text, and any other value the credit-card text.
     */
    public int memberUnserviceableCode;
    /**
     * One map per row, as returned by the server; null until the favorites request completes, and
     * the adapter is only attached after it has been set.
     */
    private ArrayList mSource;
    /**
     * The alert last opened from a row button; each new one dismisses it first, so alerts never
     * stack.
     */
    private AlertDialog mCurrentDialog;
    private Dialog mProgressDialog;
    // Last serviceability result applied by updateData, read by the row button.
    private Map mServicabilityResult;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.activity_favorites_list, container, false);

        mRootView = rootView;
        mActivity = getActivity();

        DoDAnalyticsManager.getInstance(mActivity).trackPatientFavoritesList();

        mListView = (ListView) rootView.findViewById(R.id.favorites_list);
        FontUtils.setCustomFont(mActivity, (TextView) rootView.findViewById(R.id.title_bar_title), FontUtils.DoDFont.OPEN_SANS_EXTRA_BOLD);

        // A recreated view can still hold the previous progress dialog, which is dismissed before
        // a new one replaces the reference.
        if (mProgressDialog != null)
            mProgressDialog.dismiss();

        mProgressDialog = ProgressDialog.show(mActivity, "", "Loading Favorites...");
        AsyncDoDHttpClient.getInstance().getMemberFavoriteDoctors(mActivity, new AsyncDoDHttpClientCallback<ArrayList>() {
            @Override
            public void onError(Throwable t) {
                if (mProgressDialog != null)
                    mProgressDialog.dismiss();

                String message;
                // A JSON-RPC client exception has its own message shown as-is; any other failure,
                // such as a network error, gets the generic text.
                if (t instanceof JsonRpcClientException) {
                    message = t.getMessage();
                } else {
                    message = "There was a problem with your request. Please try again later.";
                }

                AlertDialog.Builder dialog = new AlertDialog.Builder(mActivity);
                dialog.setMessage(message);
                dialog.setPositiveButton("OK", null);
                dialog.show();
            }

            @Override
            public void onComplete(ArrayList result) {
                if (mProgressDialog != null)
                    mProgressDialog.dismiss();

                // Must be set before the adapter is attached, since getCount reads its size.
                mSource = result;

                // With zero favorites the placeholder replaces the list, and the adapter is still
                // attached with zero rows.
                if (mSource.size() == 0)
                    showNoFavorites();

                mListView.setAdapter(new FavoritesListAdapter(mActivity));
            }
        });

        // A cached result is reused only when it says the member is serviceable; a cached
        // unserviceable state always triggers a fresh request, so the survey prompt or call
        // redirect in updateData runs on new data.
        if (EmailAddressUtil.lastServicabilityInfo != null) {
            memberIsServicable = (boolean) ((Map) EmailAddressUtil.lastServicabilityInfo.get("member_serviceability")).get("member_is_serviceable");
            if (!memberIsServicable) {
                refresh();
            } else
                updateData(EmailAddressUtil.lastServicabilityInfo);
        } else {
            refresh();
        }

        return rootView;
    }

    /**
     * Uses the last known GPS location, else the network one. With neither, the request uses the
     * fallback coordinates.
     */
    public void refresh() {
        LocationManager locationManager = (LocationManager) mActivity.getSystemService(Context.LOCATION_SERVICE);

        // getLastKnownLocation returns an already cached fix without starting updates, so either
        // value can be null.
        Location networkLocation = locationManager.getLastKnownLocation(android.location.LocationManager.NETWORK_PROVIDER);
        Location gpsLocation = locationManager.getLastKnownLocation(android.location.LocationManager.GPS_PROVIDER);

        getServicability(gpsLocation != null ? gpsLocation : networkLocation);
    }

    /**
     * Writes the coordinates into the static EmailAddressUtil fields before sending, so a call
     * started from a row later passes the same latitude and longitude that were checked here.
     */
    private void getServicability(final Location loc) {
        // Send servicability request
        EmailAddressUtil.latitude = loc == null ? 36.08 : loc.getLatitude();
        EmailAddressUtil.longitude = loc == null ? -115.17 : loc.getLongitude();

        AsyncDoDHttpClient.getInstance().getServiceabilityInfo(mActivity,
                String.valueOf(EmailAddressUtil.latitude),
                String.valueOf(EmailAddressUtil.longitude),
                new AsyncDoDHttpClientCallback<Map>() {

                    // On failure nothing is shown and the serviceability fields keep their
                    // previous values.
                    @Override
                    public void onError(Throwable t) {
                        // We will not support anything here.
                    }

                    @Override
                    public void onComplete(Map result) {
                        // Only a result for a real location is cached with its time; a result for
                        // the fallback coordinates is applied to this screen but not written to
                        // the cache.
                        if (loc != null) {
                            EmailAddressUtil.lastRefreshTime = System.currentTimeMillis();
                            EmailAddressUtil.lastServicabilityInfo = result;
                        }

                        // The segment id is saved for every result, including those for the
                        // fallback coordinates.
                        EmailAddressUtil.saveCallSegmentId(mActivity, (Integer) ((Map) result.get("location_serviceability")).get("segment_id"));

                        updateData(result);
                    }
                });
    }

    /**
     * Applies a serviceability map. It records the map for the row button and sets the flag and
     * code. With code 4004 it shows an alert whose OK opens CallSummaryActivity for the first
     * entry of member_serviceability.data. With 4006 it opens PatientIncallActivity for that entry
     * and finishes the host activity. Other codes only change what the row button says.
     */
    private void updateData(Map result) {
        mServicabilityResult = result;
        String s = (String) ((Map) result.get("location_serviceability")).get("location_string");

        // patient can not call if they have a call in queue or in progress
        memberIsServicable = (boolean) ((Map) result.get("member_serviceability")).get("member_is_serviceable");
        // The code is only read from the map when the member is unserviceable.
        if (!memberIsServicable)
            memberUnserviceableCode = (int) ((Map) result.get("member_serviceability")).get("member_unserviceable_code");

        if (!memberIsServicable) {
            if (memberUnserviceableCode == 4004) {
                ArrayList data = (ArrayList) ((Map) result.get("member_serviceability")).get("data");
                final String doctorName = (String) ((Map) data.get(0)).get("doctor_name");
                final int callId = (int) ((Map) data.get(0)).get("call_id");
                final int doctorId = (int) ((Map) data.get(0)).get("doctor_id");

                final int duration;
                // A missing duration is passed to the summary screen as 0 seconds.
                if (((Map) data.get(0)).get("duration") == null)
                    duration = 0;
                else
                    duration = (int) ((Map) data.get(0)).get("duration");

                String message = "Please finish the survey from the last call with " + doctorName;

                AlertDialog.Builder dialog = new AlertDialog.Builder(mActivity);
                dialog.setMessage(message);
                dialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(mActivity, CallSummaryActivity.class);
                        intent.putExtra("name", doctorName);
                        intent.putExtra("callId", callId);
                        intent.putExtra("doctorId", doctorId);
                        intent.putExtra("total_seconds", duration);
                        startActivity(intent);
                    }
                });
                dialog.show();
            }

            if (memberUnserviceableCode == 4006) {
                ArrayList data = (ArrayList) ((Map) result.get("member_serviceability")).get("data");
                int callId = (int) ((Map) data.get(0)).get("call_id");
                String scoepeId = (String) ((Map) data.get(0)).get("scope_id");
                int segmentLength = (int) ((Map) data.get(0)).get("segment_length");
                String name = (String) ((Map) data.get(0)).get("doctor_name");
                // the doctor id may arrive as a string
                int doctorId = (((Map) data.get(0)).get("doctor_id") instanceof String) ?
                        Integer.parseInt((String) ((Map) data.get(0)).get("doctor_id")) : (int) ((Map) data.get(0)).get("doctor_id");
                // A missing start_time is passed as 0.
                int startTime = ((Integer )((Map) data.get(0)).get("start_time") == null) ?
                        0 : (int ) ((Map) data.get(0)).get("start_time");

                Intent intent = new Intent(mActivity, PatientIncallActivity.class);
                intent.putExtra("scopeId", scoepeId);
                // Segment length and call id are sent as strings here, while CallSummaryActivity
                // receives the call id as an int.
                intent.putExtra("segmentLength", String.valueOf(segmentLength));
                intent.putExtra("callId", String.valueOf(callId));
                intent.putExtra("doctorId", doctorId);
                intent.putExtra("name", name);
                intent.putExtra("startTime", startTime);
                // NEW_TASK together with CLEAR_TASK replaces the whole back stack, so back from
                // the call screen cannot return here; the host is finished as well if it is not
                // already finishing.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                if (!mActivity.isFinishing())
                    mActivity.finish();
            }
        }
    }

    @TargetApi(13)
    private void showNoFavorites() {
        // The list is hidden and the empty-state view shown in its place.
        mRootView.findViewById(R.id.favorites_list).setVisibility(View.GONE);
        mRootView.findViewById(R.id.no_favorites).setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroy() {
        // A dialog still showing when its activity goes away leaks its window, so the progress
        // dialog is closed first.
        if (mProgressDialog != null)
            mProgressDialog.dismiss();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        PatientPusherConnection.disconnectFromPusher(mActivity);
    }

    /**
     * Binds each map in mSource to a row layout; the row count follows mSource, so mSource must be
     * non-null whenever this adapter is attached.
     */
    public class FavoritesListAdapter extends BaseAdapter {
        private final Context mContext;
        // Inflater to inflate our layout so we only have to do it one time
        private final LayoutInflater mInflator;

        public FavoritesListAdapter(Context c) {
            mContext = c;
            // Cache the LayoutInflate to avoid asking for a new one each time.
            mInflator = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        public int getCount() {
            return mSource.size();
        }

        public Object getItem(int position) {
            return position;
        }

        public long getItemId(int position) {
            return position;
        }

        public View getView(final int position, View convertView, ViewGroup parent) {
            // Rows are recycled, so inflation only happens when no old view is offered, and every
            // field below is reset for the new position.
            if (convertView == null) {
                convertView = mInflator.inflate(R.layout.activity_favorites_list_item, parent, false);
            }

            TextView doctorName = (TextView)convertView.findViewById(R.id.doctor_name);
            doctorName.setText((String)((Map)mSource.get(position)).get("doctor_name"));

            TextView doctorPriorCallCount = (TextView)convertView.findViewById(R.id.doctor_prior_call_count);
            // String.valueOf turns a count such as 3 into the label "3 Prior Calls".
            String priorCallCount = String.valueOf(((Map)mSource.get(position)).get("prior_calls_count"));
            doctorPriorCallCount.setText(priorCallCount + " Prior Calls");

            TextView doctorDesc = (TextView)convertView.findViewById(R.id.doctor_desc);
            List<String> specialties = (List<String>)((Map)mSource.get(position)).get("specialties");
            // An empty list shows "General Practitioner"; otherwise only the first specialty is
            // shown, so ["Pediatrics", "Dermatology"] shows "Pediatrics".
            doctorDesc.setText(specialties.isEmpty() ? "General Practitioner" : specialties.get(0));

            final Button favoriteIcon = (Button)convertView.findViewById(R.id.favorite_call_icon);
            // Chooses the button's look here; the same flag is read again when the button is
            // pressed.
            boolean callable = (boolean)((Map)mSource.get(position)).get("callable");

            if (callable) {
                favoriteIcon.setText("CALL");
                favoriteIcon.setBackgroundResource(R.drawable.btn_green);
            } else {
                favoriteIcon.setText("");
                favoriteIcon.setBackgroundResource(R.drawable.btn_offline);
            }

            favoriteIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Re-reads the row by the position captured for this binding, so the press
                    // acts on the current map at that index.
                    boolean callable = (boolean)((Map)mSource.get(position)).get("callable");
                    Intent intent;
                    boolean moreinfoNeeded = false;
                    String message = null;

                    // The checks run in order: a serviceability message wins, then an offline
                    // doctor, and only then a call. For example, an unserviceable member with code
                    // 0 gets "Unable to connect" even for a callable doctor.
                    if (!memberIsServicable) {
                        if (memberUnserviceableCode == 4004) {
                            ArrayList data = (ArrayList) ((Map) mServicabilityResult.get("member_serviceability")).get("data");
                            final String doctorName = (String) ((Map) data.get(0)).get("doctor_name");
                            final int callId = (int) ((Map) data.get(0)).get("call_id");
                            final int duration;
                            if (((Map) data.get(0)).get("duration") == null)
                                duration = 0;
                            else
                                duration = (int) ((Map) data.get(0)).get("duration");

                            message = "Please finish the survey from the last call with " + doctorName;
                        } else if (memberUnserviceableCode == 0)
                            message = "Unable to connect. Please try again!";
                        else
                            message = "You need to add a credit card in settings.";
                    }

                    // The serviceability alert cannot be cancelled; it only closes through OK.
                    if (message != null) {
                        AlertDialog.Builder dialog = new AlertDialog.Builder(mActivity);
                        dialog.setMessage(message);
                        dialog.setPositiveButton("OK", null);
                        if (mCurrentDialog != null)
                            mCurrentDialog.dismiss();
                        mCurrentDialog = dialog.create();
                        mCurrentDialog.setCancelable(false);
                        mCurrentDialog.show();
                    } else if (!callable) {
                        AlertDialog.Builder dialog = new AlertDialog.Builder(mActivity);
                        dialog.setMessage("You may only call a favorite doctor when they are online.");
                        dialog.setPositiveButton("OK", null);
                        if (mCurrentDialog != null)
                            mCurrentDialog.dismiss();
                        mCurrentDialog = dialog.create();
                        mCurrentDialog.show();
                    } else {
                        // If any of the five stored intake items is missing, the member is sent to
                        // ReviewOfSystemsActivity first, with directlyJumpToAllergies set, instead
                        // of calling.
                        if (EmailAddressUtil.getMemberReviewOfSystem(mActivity) == null ||
                                EmailAddressUtil.getSymtpomsA(mActivity) == null ||
                                EmailAddressUtil.getSymtpomsB(mActivity) == null ||
                                EmailAddressUtil.getAllergies(mActivity) == null ||
                                EmailAddressUtil.getMedications(mActivity) == null) {
                            moreinfoNeeded = true;
                            EmailAddressUtil.directlyJumpToAllergies = true;
                            intent = new Intent(mActivity, ReviewOfSystemsActivity.class);
                        } else {
                            // pass to the following activities
                            int doctorId = (int) ((Map) mSource.get(position)).get("doctor_id");

                            intent = new Intent(mActivity, EmergencyActivity.class);
                            // The coordinates come from the last getServicability run, which are
                            // the fallback values when no location was known.
                            intent.putExtra("latitude", EmailAddressUtil.latitude);
                            intent.putExtra("longitude", EmailAddressUtil.longitude);
                            intent.putExtra("doctorId", doctorId);
                            intent.putExtra("doctorName", (String) ((Map) mSource.get(position)).get("doctor_name"));
                        }

                        // Without a selected patient, the chosen intent is wrapped as the
                        // "nextintent" extra of PatientIdentityActivity.
                        if (!EmailAddressUtil.isPatientSelected(mActivity)) {
                            Intent intentCached = intent;
                            intent = new Intent(mActivity, PatientIdentityActivity.class);
                            intent.putExtra("nextintent", intentCached);
                        }

                        // When more information is needed, an alert explains it first, and its OK
                        // starts the possibly wrapped intent.
                        if (moreinfoNeeded) {
                            final Intent intentFinal = intent;
                            AlertDialog.Builder dialog = new AlertDialog.Builder(mActivity);
                            dialog.setMessage("Please enter more information and then attempt to call this doctor again.");
                            dialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    startActivity(intentFinal);
                                    // The slide animation is set right after starting the
                                    // activity, so it applies to that transition.
                                    mActivity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                                }
                            });
                            if (mCurrentDialog != null)
                                mCurrentDialog.dismiss();
                            mCurrentDialog = dialog.create();
                            mCurrentDialog.show();
                        } else {
                            startActivity(intent);
                            mActivity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                        }
                    }
                }
            });

            return convertView;
        }
    }
}
