/*
 * Loads the member's favorite doctors and call history from the server and shows the calls as a
 * list of dates and doctor names. When a row is tapped, its position goes to the host activity.
 * onAttach requires the host to implement CallHistoryListListener. onCreateView starts both
 * requests without ordering them and stores the results in EmailAddressUtil's shared fields, which
 * the detail screen later reads by that same position. A progress dialog covers the history load
 * and is dismissed on success, on error, or when the fragment is destroyed.
 */
package com.solrador.android.patient.activities;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Map;

public class CallHistoryListActivity extends DoDFragment {
    /**
     * The fragment's ListView.
     */
    private ListView mListView;
    private Activity mActivity;
    /**
     * The host activity, cast in onAttach, which receives the position of each tapped row.
     */
    private CallHistoryListListener mListener;

    private ViewGroup mRootView;

    private Dialog mProgressDialog;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast is wrapped only to rethrow with a message naming the interface the host lacks.
        try {
            mListener = (CallHistoryListListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement CallHistoryListListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        final ViewGroup rootView = (ViewGroup) inflater.inflate(
                R.layout.activity_call_history_list, container, false);
        mActivity = getActivity();
        mRootView = rootView;

        DoDAnalyticsManager.getInstance(mActivity)
                .trackPatientCallHistoryList();

        FontUtils.setCustomFont(mActivity,
                (TextView) rootView.findViewById(R.id.title_bar_title),
                FontUtils.DoDFont.OPEN_SANS_EXTRA_BOLD);

        mListView = (ListView) rootView
                .findViewById(R.id.call_history_list);

        // Any dialog left from an earlier view creation is dismissed before the reference is
        // replaced, so it does not stay on screen.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
        mProgressDialog = ProgressDialog.show(mActivity, "",
                "Loading Call History...");

        AsyncDoDHttpClient.getInstance().getMemberFavoriteDoctors(mActivity,
                new AsyncDoDHttpClientCallback<ArrayList>() {

                    @Override
                    public void onError(Throwable t) {
                        // On error an empty list replaces the shared favorites, so later lookups
                        // walk an empty list and show every doctor as not a favorite.
                        EmailAddressUtil.memberFavorites =  new ArrayList();

                    }

                    @Override
                    public void onComplete(ArrayList result) {
                        EmailAddressUtil.memberFavorites = result;

                    }
                });

       AsyncDoDHttpClient.getInstance().getMemberCallHistory(mActivity,
                new AsyncDoDHttpClientCallback<ArrayList>() {

                    @Override
                    public void onError(Throwable t) {
                        if(mProgressDialog!=null){
                            mProgressDialog.dismiss();
                        }
                        String errorMessage;
                        // Errors from the JSON-RPC client carry a server message, which is shown
                        // as it is. Any other failure gets a generic message.
                        if (t instanceof JsonRpcClientException) {
                            errorMessage = t.getMessage();

                        } else {
                            errorMessage = "There was a problem with your request. Please try again later.";
                        }

                        AlertDialog.Builder dialog = new AlertDialog.Builder(mActivity);
                        dialog.setMessage(errorMessage);
                        dialog.setPositiveButton("OK", null);
                        dialog.show();
                    }

                    @Override
                    public void onComplete(ArrayList result) {
                        if(mProgressDialog!=null){
                            mProgressDialog.dismiss();
                        }
                        // Stored before the adapter is set, so the list's row positions index the
                        // same list the detail screen reads.
                        EmailAddressUtil.memberCallHistoryDetail = result;

                        // With no calls, the list is hidden and the empty-state view is shown. The
                        // adapter is still attached, with zero rows.
                        if(EmailAddressUtil.memberCallHistoryDetail.size()==0){
                            showNoCallHistory();
                        }

                        mListView.setAdapter(new CallSummaryListAdapter(
                                mActivity, result));

                        // The click listener is set only after results arrive, so no detail screen
                        // can open before memberCallHistoryDetail holds data.
                        mListView
                                .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(
                                            AdapterView<?> parent, View view,
                                            int position, long id) {

                                        mListener.openCallHistoryDetail(position);
                                    }
                                });

                    }
                });

        return rootView;
    }

    @TargetApi(13)
    private void showNoCallHistory() {
        mRootView.findViewById(R.id.call_history_list)
                .setVisibility(View.GONE);

        mRootView.findViewById(R.id.no_call_history)
                .setVisibility(View.VISIBLE);
    }


    /**
     * Turns the call-history maps into rows, each showing a formatted start date and the doctor's
     * name.
     */
    public class CallSummaryListAdapter extends BaseAdapter {

        private final Context mContext;
        private final LayoutInflater mInflator;
        private final ArrayList mSource;

        public CallSummaryListAdapter(Context mContext, ArrayList source) {
            this.mContext = mContext;
            this.mInflator = (LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            this.mSource = source;
        }

        @Override
        public int getCount() {
            return mSource.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position itself, and getView reads the map from mSource directly.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses the recycled row view when the ListView passes one, and inflates a new row
            // only when none is given.
            if (convertView == null) {
                convertView = mInflator.inflate(
                        R.layout.activity_call_history_list_item, parent, false);
            }

            final TextView date = ((TextView) convertView
                    .findViewById(R.id.date));
            TextView doctorName = (TextView) convertView
                    .findViewById(R.id.doctor_name);

            int startTimeInSeconds= 0;
            if(((Map) mSource.get(position)).get("start_time") != null) {
                startTimeInSeconds = (Integer) ((Map) mSource
                        .get(position)).get("start_time");
            }
            String formattedDate = "Unknown";
            // As on the detail screen, a missing or zero start time shows "Unknown". Otherwise the
            // seconds are scaled by 1000L to milliseconds and formatted as MM/dd/yyyy.
            if(startTimeInSeconds != 0){
                formattedDate = (new SimpleDateFormat("MM/dd/yyyy")
                        .format(new Date(startTimeInSeconds*1000L)));
            }
            date.setText(formattedDate);

            doctorName.setText((String) ((Map) mSource.get(position))
                    .get("doctor_name"));
            return convertView;
        }

    }

    /**
     * Implemented by the host activity to open the detail screen for the row at the given index
     * into memberCallHistoryDetail.
     */
    public interface CallHistoryListListener {
        public void openCallHistoryDetail(int position);
    }

    @Override
    public void onDestroy() {
        // Dismissing here keeps the progress dialog from outliving the fragment if a request is
        // still pending.
        if(mProgressDialog != null)
            mProgressDialog.dismiss();
        super.onDestroy();
    }

}
