/*
 * Shows a checklist of symptoms or medical conditions for the current visit's care type, grouped
 * under sticky category headers, and saves the checked rows back to visit preferences. onCreate
 * loads the saved selections for the care type. addCategory then appends one ConditionItem per
 * visible catalog entry to selectedItems; the adapter renders that list and a tap toggles a row.
 * saveSelections turns the checked rows back into one array per category, stores them through the
 * care type's save method and logs a count event. goNext calls it before routing onward, and the
 * route depends on both the selector type and the care type.
 */
package com.solrador.android.patient.flow.visitation.intake;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrador.android.patient.R;
import com.solrador.android.patient.base.BaseActivity;
import com.solrador.android.patient.misc.AnalyticsTracker;
import com.solrador.android.patient.misc.ConditionCatalog;
import com.solrador.android.patient.misc.DialogHelper;
import com.solrador.android.patient.misc.Navigator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;
import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class SelectSymptomsConditionsActivity extends BaseActivity {

    private StickyListHeadersListView listView;
    private TextView headerView;

    /**
     * Holds every row, checked or not, in display order. Adapter positions and click positions
     * index straight into this list, so rows must only be appended, and only during onCreate.
     */
    private ArrayList<ConditionItem> selectedItems;
    private ConditionAdapter adapter;

    /**
     * Raw map from category key to stored values, plus a "version" entry. It is null when nothing
     * was stored for this user and care type, and saveSelections creates it in that case.
     */
    private Map selections;
    /**
     * Only the exact string "symptoms" selects the symptom lists. Any other value, including a
     * missing extra, takes the conditions branch everywhere in this class.
     */
    private String selectorType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_symptoms_conditions);

        headerView = (TextView) findViewById(R.id.header);
        selectedItems = new ArrayList<>();
        listView = (StickyListHeadersListView) findViewById(R.id.symptoms_list);

        // The map loaded here must come from the same store that saveSelections writes for the
        // same care type, so the two switches group the care types identically.
        switch (visitPreferences.getCareType()) {
            case PSYCH:
            case PSYCH_LOGGED_IN:
                selections = visitPreferences.loadPsychSelections(getUserId());
                break;
            case LC:
            case LC_LOGGED_IN:
                selections = visitPreferences.loadLcSelections(getUserId());
                break;
            default:
                selections = visitPreferences.loadSelections(getUserId());
        }

        Bundle arguments = getIntent().getExtras();
        selectorType = arguments.getString("SELECTOR_TYPE");

        if ("symptoms".equals(selectorType)) {
            setTitle("SYMPTOMS");
            switch (visitPreferences.getCareType()) {
                case LC:
                case LC_LOGGED_IN:
                    // The second argument becomes each row's header id. The sticky list groups
                    // consecutive rows that share an id under one header, so every category here
                    // gets its own number, in display order.
                    addCategory("breast", 1);
                    addCategory("nipples", 2);
                    addCategory("baby", 3);
                    headerView.setText(Html.fromHtml(getResources().getString(R.string.tap_symptoms_lc)));
                    break;
                case PSYCH:
                case PSYCH_LOGGED_IN:
                    addCategory("general_psych", 1);
                    addCategory("habit_change", 2);
                    addCategory("relationship_issues", 3);
                    headerView.setText(Html.fromHtml(getResources().getString(R.string.tap_symptoms_psych)));
                    break;
                default:
                    addCategory("general", 1);
                    addCategory("head_neck", 2);
                    addCategory("chest", 3);
                    addCategory("gastrointestinal", 4);
                    addCategory("genitourinary", 5);
                    addCategory("musculoskeletal", 6);
                    addCategory("skin", 7);
                    headerView.setText(Html.fromHtml(getResources().getString(R.string.tap_symptoms)));
                    break;
            }

        }
        else {
            switch (visitPreferences.getCareType()) {
                case LC:
                case LC_LOGGED_IN:
                    addCategory("related_problems", 1);
                    headerView.setText(Html.fromHtml(getResources().getString(R.string.tap_conditions_lc)));
                    setTitle("MEDICAL HISTORY");
                    break;
                default:
                    // Id 8 follows the seven general symptom categories. The LC branch above
                    // reuses 1 because it shows only one category.
                    addCategory("common_medical_problems", 8);
                    headerView.setText(Html.fromHtml(getResources().getString(R.string.tap_conditions)));
                    setTitle("MEDICAL CONDITIONS");
                    break;
            }
        }

        adapter = new ConditionAdapter(this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView parent, View view, int position, long id) {
                if (view == null) return;
                // Rows have no separate data source; the clicked position is the index into
                // selectedItems, just as in getView.
                ConditionItem item = selectedItems.get(position);
                item.checked = !item.checked;
                // The menu is rebuilt and the list redrawn so the checkmark, row colour and
                // Next/Skip state follow the toggle.
                invalidateOptionsMenu();
                adapter.notifyDataSetChanged();

                // "Other" medical condition opens a separate screen for free-text entries
                if (item.label.equalsIgnoreCase("Other") && "common_medical_problems".equals(item.categoryKey)) {
                    // Selections are saved before leaving so that the other rows' checks survive.
                    // On return, onResume recomputes the Other row from the stored free-text list
                    // and discards this toggle.
                    saveSelections();
                    AnalyticsTracker.track(context, getVisitId(), AnalyticsTracker.event("Other"));
                    Navigator.openOtherScreen(SelectSymptomsConditionsActivity.this);
                }
            }
        });
    }

    @Override
    protected String getScreenTitle() {
        return getTitle().toString();
    }

    /**
     * Appends one row per visible condition of a category, checked when the saved list holds a
     * value at that condition's id. For example, a saved list [null, "M", "null"] checks only the
     * row for id 1, because both null and the text "null" count as unchecked.
     */
    private void addCategory(String key, int headerId) {
        List selectedValues = null;
        if (selections != null) {
            selectedValues = (List) selections.get(key);
        }

        // "allVisible" gives the condition ids in display order, and "conditions" maps each id to
        // its label. Ids missing from allVisible are never shown.
        int[] allIds = (int[]) ConditionCatalog.catalog.get(key).get("allVisible");
        Map conditions = (Map) ConditionCatalog.catalog.get(key).get("conditions");
        for (int conditionId : allIds) {

            boolean checked = selectedValues != null &&
                    selectedValues.get(conditionId) != null &&
                    !selectedValues.get(conditionId).equals("null");

            addItem((String) conditions.get(conditionId), key,
                    (String) ConditionCatalog.catalog.get(key).get("categoryName"), checked, headerId);
        }

        // The free-text Other row is appended last. Its check state comes from the stored
        // other-conditions list and not from the selections map, so it is checked only when at
        // least one entry exists.
        if ("common_medical_problems".equals(key)) {
            List<String> others = visitPreferences.getOtherConditions(getUserId());
            addItem("Other", key, (String) ConditionCatalog.catalog.get(key).get("categoryName"),
                    others != null && others.size()>0, headerId);
        }
    }


    /**
     * Each call adds one row at the end of selectedItems. The order of the calls therefore fixes
     * both the display order and the header grouping.
     */
    private void addItem(String label, String categoryKey, String categoryName, boolean checked, long headerId) {
        CheckBox checkbox = new CheckBox(this);
        checkbox.setText(label);
        ConditionItem newItem = new ConditionItem();
        newItem.label = label;
        newItem.categoryKey = categoryKey;
        newItem.categoryName = categoryName;
        newItem.checked = checked;
        newItem.headerId = headerId;
        selectedItems.add(newItem);
    }

    /**
     * Rebuilds a category's stored array by matching each checked row's label against the catalog
     * labels. Each matching id is used directly as an array index, so ids are expected to lie in 0
     * to size-1. For example, conditions {0:"Fever", 1:"Cough"} with Cough checked yield [null,
     * "M"].
     */
    private String[] getSelectedConditions(String key) {
        Map conditions = (Map) ConditionCatalog.catalog.get(key).get("conditions");
        String[] conditionsStringMap = new String[conditions.size()];

        for (ConditionItem selectedItem : selectedItems) {
            if (selectedItem.categoryKey.equals(key)) {
                if(selectedItem.checked) {
                    for (Object entry : conditions.entrySet()) {
                        Map.Entry e = (Map.Entry) entry;
                        if (selectedItem.label.equals(e.getValue())) {
                            int position = (Integer) e.getKey();
                            // This code is reached only for checked rows, so the slot is always
                            // set to "M". Unchecked positions stay null.
                            conditionsStringMap[position] = selectedItem.checked ? "M" : null;
                        }
                    }
                }
            }
        }

        return conditionsStringMap;
    }

    class HeaderHolder {
        TextView categoryText;
    }

    /**
     * Feeds selectedItems to the sticky list. Row and header views read the same list index, and
     * every row in a category shares that category's header id.
     */
    public class ConditionAdapter extends BaseAdapter implements StickyListHeadersAdapter {
        private final Context context;
        private final LayoutInflater inflater;

        public ConditionAdapter(Context context) {
            this.context = context;
            this.inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override public int getCount() {
            return selectedItems.size();
        }

        @Override public Object getItem(int position) {
            return position;
        }

        @Override public long getItemId(int position) {
            return position;
        }

        /**
         * A recycled convertView still shows the previous row's state. The text, icon and
         * background are therefore all set on every call.
         */
        @Override public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.list_item_symptom_condition, parent, false);
            }

            TextView nameText = (TextView) convertView.findViewById(R.id.name);
            ImageView checkmark = (ImageView) convertView.findViewById(R.id.checkmark);

            ConditionItem item = selectedItems.get(position);
            nameText.setText(item.label);
            checkmark.setImageResource(item.checked ? R.drawable.circular_checked : R.drawable.circular_unchecked);
            // Checked rows get a pink background and unchecked rows get a white one.
            convertView.setBackgroundColor(item.checked? Color.rgb(252,76,117) : Color.WHITE);

            return convertView;
        }

        @Override
        public View getHeaderView(int position, View convertView, ViewGroup parent) {
            // The holder caches the category TextView on the header view, so a recycled header
            // skips the findViewById lookup.
            HeaderHolder holder;
            if (convertView == null) {
                holder = new HeaderHolder();
                convertView = inflater.inflate(R.layout.list_item_header, parent, false);
                holder.categoryText = (TextView) convertView.findViewById(R.id.category);
                convertView.setTag(holder);
            } else {
                holder = (HeaderHolder) convertView.getTag();
            }

            // Underscores become spaces in upper case, so a category name such as "head_neck" is
            // shown as "HEAD NECK".
            holder.categoryText.setText(selectedItems.get(position).categoryName.toUpperCase().replace("_", " "));

            return convertView;
        }

        @Override
        public long getHeaderId(int i) {
            // Returns the number passed to addCategory, so all rows of one category report the
            // same header.
            return selectedItems.get(i).headerId;
        }
    }


    /**
     * State of one checklist row. label also serves as the key for matching the row back to its
     * catalog id when saving.
     */
    private class ConditionItem {
        public String label;
        public String categoryKey;
        public String categoryName;
        public long headerId;
        public boolean checked;
    }

    @Override
    public void onBackPressed() {
        // Back calls saveDraft and finishes without calling saveSelections.
        saveDraft();
        finish();
    }

    @Override
    protected boolean hasBottomBar() {
        return true;
    }

    private void onContinue() {
        goNext();
    }

    @Override
    protected View.OnClickListener getBottomButtonListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onContinue();
            }
        };
    }
    /**
     * Writes one array per category shown for the current selector and care type into the loaded
     * map. Keys for other categories already in the map are kept. Ends by logging the number of
     * selected entries.
     */
    private void saveSelections() {

        if (selections == null) selections = new HashMap();
        // The format tag is stored with the category arrays on every save.
        selections.put("version", 3);

        if ("symptoms".equals(selectorType)) {
            switch (visitPreferences.getCareType()) {
                case LC:
                case LC_LOGGED_IN:
                    selections.put("breast", getSelectedConditions("breast"));
                    selections.put("nipples", getSelectedConditions("nipples"));
                    selections.put("baby", getSelectedConditions("baby"));
                    break;
                case PSYCH:
                case PSYCH_LOGGED_IN:
                    selections.put("general_psych", getSelectedConditions("general_psych"));
                    selections.put("habit_change", getSelectedConditions("habit_change"));
                    selections.put("relationship_issues", getSelectedConditions("relationship_issues"));
                    break;
                default:
                    selections.put("general", getSelectedConditions("general"));
                    selections.put("head_neck", getSelectedConditions("head_neck"));
                    selections.put("chest", getSelectedConditions("chest"));
                    selections.put("gastrointestinal", getSelectedConditions("gastrointestinal"));
                    selections.put("genitourinary", getSelectedConditions("genitourinary"));
                    selections.put("musculoskeletal", getSelectedConditions("musculoskeletal"));
                    selections.put("skin", getSelectedConditions("skin"));
                    break;
            }
        }

        else {
            switch (visitPreferences.getCareType()) {
                case LC:
                case LC_LOGGED_IN:
                    selections.put("related_problems", getSelectedConditions("related_problems"));
                    break;
                default:
                    selections.put("common_medical_problems", getSelectedConditions("common_medical_problems"));
                    break;
            }
        }

        // The store chosen here mirrors the one that onCreate loads from, keyed by the same
        // care-type groups.
        switch (visitPreferences.getCareType()) {
            case PSYCH:
            case PSYCH_LOGGED_IN:
                visitPreferences.savePsychSelections(selections, getUserId());
                break;
            case LC:
            case LC_LOGGED_IN:
                visitPreferences.saveLcSelections(selections, getUserId());
                break;
            default:
                visitPreferences.saveSelections(selections, getUserId());
        }

        int selectedCount = 0;

        // Counts across every String[] value in the map, including categories saved by the other
        // selector type. An entry is counted when the check at the call below returns false for
        // it.
        for(Object k : selections.keySet()) {
            Object value = selections.get(k);
            if (value instanceof String[]) {
                for (String v : (String[])value) {
                    if (!com.google.a.a.a.a.a.a.a.c.a(v)) selectedCount++;
                }
            }
        }

        // The event name is the count as text, for example "3" for three selected entries, or
        // "Skip" when the count is zero.
        String screenName = "Skip";
        if (selectedCount > 0) screenName = "" + selectedCount;
        AnalyticsTracker.track(context, getVisitId(), AnalyticsTracker.event(screenName));
    }

    /**
     * Routes onward after saving. In the default care type, symptoms lead to the conditions page.
     * In LC, conditions lead to the symptoms page and symptoms move to the next flow screen. Psych
     * symptoms open the psych next screen.
     */
    private void goNext() {
        saveSelections();

        if ("symptoms".equals(selectorType)) {
            switch (visitPreferences.getCareType()) {
                case LC:
                case LC_LOGGED_IN:
                    openNextScreen();
                    break;
                case PSYCH:
                case PSYCH_LOGGED_IN:
                    Navigator.openPsychNext(this);
                    break;
                default:
                    Navigator.openPage(this, "conditions");
            }
        }

        else {
            switch (visitPreferences.getCareType()) {
                case LC:
                case LC_LOGGED_IN:
                    Navigator.openPage(this, "symptoms");
                    break;
                case PSYCH:
                case PSYCH_LOGGED_IN:
                    // Offer the screening exercises before continuing
                    if (visitPreferences.shouldShowScreeningModal()) {
                        // The chosen word ends the dialog's last sentence.
                        String p = "";
                        if (visitPreferences.isPsychiatrist()) {
                            p = "psychiatrist.";
                        }
                        else {
                            p = "psychologist.";
                        }
                        // Continue opens the screening test at index 0 and Skip goes to the next
                        // flow screen. The final string is passed to the dialog helper as a label.
                        DialogHelper.showDialog(this, "MAXIMIZE\nYOUR TIME", "Next, we recommend that you take a few minutes to complete two quick exercises.\n\nAnswering these questions now will maximize your time with the " + p, "Continue", "Skip", new DialogHelper.DialogCallback() {
                            @Override
                            public void onSelected() {
                                Navigator.openScreeningTest(SelectSymptomsConditionsActivity.this, 0);
                            }
                        }, new DialogHelper.DialogCallback() {
                            @Override
                            public void onSelected() {
                                openNextScreen();
                            }
                        }, true, "Screening Test Modal 1");
                    }
                    else {
                        openNextScreen();
                    }
                    break;
                default:
                    openNextScreen();
                    break;
            }
        }
    }

    /**
     * The next screen is decided by the shared visit flow and visit preferences, not by this
     * screen.
     */
    private void openNextScreen() {
        Navigator.navigateNext(this, visitFlow, visitPreferences);
    }

    @Override
    protected boolean isStepEnabled() {
        return true;
    }

    @Override
    protected int getStepIndex() {
        // This screen reports the step index of PurposeOfVisitActivity, so the step indicator
        // shows it as part of that step.
        return flowScreens.indexOf(PurposeOfVisitActivity.class.getSimpleName());
    }

    /**
     * Extras set here are read in onCreate. Pass "symptoms" for the symptom lists; any other value
     * shows the conditions lists.
     */
    public static Intent createIntent(Context context, String selectorType) {
        Intent i = new Intent(context, SelectSymptomsConditionsActivity.class);
        i.putExtra("SELECTOR_TYPE", selectorType);

        return i;
    }

    /**
     * True when at least one row, including Other, is checked.
     */
    private boolean hasSelection() {
        for (ConditionItem item : selectedItems) {
            if (item.checked) return true;
        }

        return false;
    }

    @Override
    protected String getBottomButtonText() {
        // The bottom button reads Next once any row is checked and Skip otherwise.
        return hasSelection() ? getResources().getString(R.string.next) : getResources().getString(R.string.skip);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refresh the "Other" entry after returning from the free-text screen
        for (ConditionItem item : selectedItems) {
            // onResume also runs right after onCreate, where it repeats the check state that
            // addCategory already gave the Other row.
            if (item.categoryKey.equals("common_medical_problems") && item.label.equalsIgnoreCase("Other")) {
                List<String> others = visitPreferences.getOtherConditions(getUserId());
                item.checked = others != null && others.size()>0;
                adapter.notifyDataSetChanged();
                invalidateOptionsMenu();
            }
        }
    }
}
