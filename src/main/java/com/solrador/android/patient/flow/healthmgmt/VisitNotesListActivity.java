/*
 * Lists the member's past calls so that one can be opened in VisitDetailsActivity. onCreate shows
 * a progress indicator and fetches the call history. It merges doctor, psych and lactation calls
 * into one list, sorts it by custodial member name and then newest first, and hands it to
 * CallListAdapter in a sticky-header list. A tap stores the chosen call in
 * VisitDetailsActivity.currentCall before opening the details screen, which reads its call from
 * there. A failed request only hides the progress indicator.
 */
package com.solrador.android.patient.flow.healthmgmt;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.solrador.android.patient.R;
import com.solrador.android.patient.adapter.CallListAdapter;
import com.solrador.android.patient.base.BaseActivity2;
import com.solrador.android.patient.misc.Navigator;
import com.solrador.android.patient.model.Call;
import com.solrador.android.patient.model.GetCallHistoryResponse;
import com.solrador.android.patient.tracking.ApiCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class VisitNotesListActivity extends BaseActivity2
{
    private StickyListHeadersListView listView;
    private ArrayList<Call> calls;
    private CallListAdapter adapter;
    /**
     * Stands in for the name of calls without a custodial member when sorting; it is made non-null
     * so equals and compareTo in the comparator work for those calls.
     */
    private String currentUserName;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visit_notes_list);

        currentUserName = sessionManager.getMemberName();
        currentUserName = currentUserName == null ? "" : currentUserName;
        listView = (StickyListHeadersListView) findViewById(R.id.visit_notes_list);

        showProgress(true);
        callService.getCallHistory(new ApiCallback<GetCallHistoryResponse>() {
            @Override
            protected void onFailure(Throwable e) {
                showProgress(false);
            }

            @Override
            public void onSuccess(GetCallHistoryResponse visitHistory) {
                showProgress(false);

                // Add calls of all types to an array list
                calls = new ArrayList<Call>();
                // Each call group may be absent; null arrays are skipped, and the groups are
                // appended in doctor, psych, lactation order before sorting.
                if (visitHistory.getDoctor_calls() != null) {
                    calls.addAll(Arrays.asList(visitHistory.getDoctor_calls()));
                }

                if (visitHistory.getPsych_calls() != null) {
                    calls.addAll(Arrays.asList(visitHistory.getPsych_calls()));
                }

                if (visitHistory.getLc_calls() != null) {
                    calls.addAll(Arrays.asList(visitHistory.getLc_calls()));
                }

                // Sort calls by member name, then newest first
                Collections.sort(calls, new Comparator() {
                    @Override
                    public int compare(Object left, Object right) {
                        return compareCalls((Call) left, (Call) right);
                    }

                    // Calls of the same member are ordered by descending visit time, e.g. left 200
                    // and right 100 give 100 - 200 = -100, so the newer call comes first. Calls of
                    // different members are ordered alphabetically by name, with a missing name
                    // treated as the current user's.
                    public int compareCalls(Call left, Call right) {
                        String leftCustodial = left.getCustodialMemberName() == null ? currentUserName : left.getCustodialMemberName();
                        String rightCustodial = right.getCustodialMemberName() == null ? currentUserName : right.getCustodialMemberName();
                        return leftCustodial.equals(rightCustodial)
                                ? right.getVisitHistoryTime() - left.getVisitHistoryTime()
                                : leftCustodial.compareTo(rightCustodial);
                    }
                });

                // The empty view shows only when no calls came back, and the adapter is still set
                // on the empty list.
                findViewById(R.id.empty).setVisibility(visitHistory == null || calls.size() == 0 ? View.VISIBLE : View.GONE);
                adapter = new CallListAdapter(VisitNotesListActivity.this,calls);
                listView.setAdapter(adapter);
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // The details screen reads the selected call from this static field
                        VisitDetailsActivity.currentCall = calls.get(position);
                        Navigator.openVisitDetails(VisitNotesListActivity.this,calls.get(position));
                    }
                });
            }
        });
    }

    @Override
    protected boolean showsUpButton() {
        return true;
    }

    @Override
    protected View.OnClickListener createNavigationListener() {
        return null;
    }

    @Override
    protected String getScreenTitle() {
        return getTitle().toString();
    }

}
