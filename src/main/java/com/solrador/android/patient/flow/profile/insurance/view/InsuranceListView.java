/*
 * A LinearLayout inflated from view_insurance_list that lists payers in a ListView filtered by the
 * search text and reports choices through TakeInsuranceView. setPayerData supplies the full array;
 * filter rebuilds two parallel collections, shown and the adapter's names, that must keep the same
 * order so a tapped position maps to its Payer. The list opens on focus or typing and closes
 * through collapse, and showSelectedPayer sets the state the Skip/Continue button reports.
 */
package com.solrador.android.patient.flow.profile.insurance.view;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.solrador.android.patient.R;
import com.solrador.android.patient.flow.profile.insurance.contract.TakeInsuranceView;
import com.solrador.android.patient.model.CallSegment;
import com.solrador.android.patient.model.Payer;

import java.util.ArrayList;
import java.util.List;

/**
 * The first generation's payer list: a search field that expands the list of payers whose name holds what is typed
 * (a tap chooses one), the payer chosen before, the visit's price without insurance, and Skip (Continue once a payer
 * shows as chosen).
 */
public class InsuranceListView extends LinearLayout {
    private final TakeInsuranceView listener;
    private final EditText search;
    private final ListView list;
    private final TextView selected;
    private final TextView skip;
    private final ArrayAdapter<String> adapter;
    /**
     * The payers now listed, index-aligned with the adapter's entries.
     */
    private final List<Payer> shown = new ArrayList<>();
    /**
     * Starts empty so filter works before setPayerData is called.
     */
    private Payer[] payers = new Payer[0];
    private Payer selectedPayer;

    public InsuranceListView(Activity activity, TakeInsuranceView listener, CallSegment segment) {
        super(activity);
        this.listener = listener;
        setOrientation(VERTICAL);
        LayoutInflater.from(activity).inflate(R.layout.view_insurance_list, this, true);
        search = findViewById(R.id.insurance_list_search);
        list = findViewById(R.id.insurance_list_payers);
        selected = findViewById(R.id.insurance_list_selected);
        skip = findViewById(R.id.insurance_list_skip);
        adapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1);
        list.setAdapter(adapter);
        // A tap does not itself mark the payer as chosen; the host decides, and may call
        // showSelectedPayer.
        list.setOnItemClickListener((parent, view, position, id) -> this.listener.onPayerSelected(shown.get(position)));
        search.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) expand();
        });
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any non-empty text opens the list; the filter runs on every change, including
                // the clear in collapse.
                if (s.length() > 0) expand();
                filter();
            }
        });
        // Reports true (skip) while no payer is chosen, false (continue) once one is.
        skip.setOnClickListener(view -> this.listener.onSkipOrContinue(selectedPayer == null));
        // The price line is only made visible when the segment has a display price.
        if (segment != null && segment.getDisplay_price() != null) {
            TextView price = findViewById(R.id.insurance_list_price);
            price.setVisibility(VISIBLE);
            price.setText(activity.getString(R.string.profile_insurance_price_without, segment.getDisplay_price()));
        }
    }

    public void setPayerData(Payer[] payers) {
        // Must not be null, since filter iterates it directly.
        this.payers = payers;
        filter();
    }

    /** Shows [payer] as the one chosen (the member goes on with it: Continue). */
    public void showSelectedPayer(Payer payer) {
        selectedPayer = payer;
        selected.setVisibility(payer == null ? GONE : VISIBLE);
        selected.setText(payer == null ? null : payer.getName());
        skip.setText(payer == null ? getContext().getString(R.string.skip) : getContext().getString(R.string.insurance_continue));
    }

    public boolean isExpanded() {
        return list.getVisibility() == VISIBLE;
    }

    private void expand() {
        // The guard makes the SEARCH event and the keyboard request fire once per opening, not on
        // every keystroke.
        if (isExpanded()) return;
        list.setVisibility(VISIBLE);
        listener.trackEvent("HEALTH INSURANCE LIST ACTION", "SEARCH");
        listener.showInputManagerSoft(search);
    }

    /** Back to the search field alone, its text cleared. */
    public void collapse() {
        list.setVisibility(GONE);
        // Clearing the text triggers afterTextChanged, which refilters to the full list but does
        // not reopen it, because the text is now empty.
        search.setText("");
        search.clearFocus();
    }

    private void filter() {
        // Example: the query " North " becomes "north", matching "North Plan" but not "South
        // Care"; an empty query keeps every payer.
        String query = search.getText().toString().trim().toLowerCase();
        shown.clear();
        adapter.clear();
        for (Payer payer : payers) {
            // A null name counts as empty, so it matches only an empty query and is listed as a
            // blank row.
            String name = payer.getName() == null ? "" : payer.getName();
            if (query.isEmpty() || name.toLowerCase().contains(query)) {
                shown.add(payer);
                adapter.add(name);
            }
        }
    }
}
