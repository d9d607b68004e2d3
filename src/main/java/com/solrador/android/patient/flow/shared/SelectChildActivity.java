/*
 * Lets the user pick one of their children for the current flow, or add a new one. onCreate
 * fetches the children through api.getChildren. If the fetch fails or returns none, it opens the
 * add-child screen and finishes. Otherwise it reveals the header and add button and lists the
 * children through ChildAdapter. Picking a child stores its member id in the session as the
 * custodial member id and moves to the next step.
 */
package com.solrador.android.patient.flow.shared;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.solrador.android.patient.R;
import com.solrador.android.patient.base.BaseActivity;
import com.solrador.android.patient.misc.Navigator;
import com.solrador.android.patient.model.ChildResult;
import com.solrador.android.patient.tracking.ApiCallback;

public class SelectChildActivity extends BaseActivity {
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_child);

        childList        = (ListView) findViewById(R.id.child_list);
        addChildButton   = findViewById(R.id.add_new_child);

        showProgress(true);
        api.getChildren(new ApiCallback<ChildResult[]>() {
            // The no-argument onError is left empty; failures are handled by the variant that
            // takes a Context.
            @Override protected void onError(Throwable throwable) {}

            @Override public void onError(Context c, Throwable throwable) {
                showProgress(false);
                Navigator.openAddChild((Context) SelectChildActivity.this);
                finish();
            }

            @Override public void onSuccess(ChildResult[] children) {
                showProgress(false);
                // Stored on the activity before the check, so showChildren and the click handler
                // share this array.
                SelectChildActivity.this.children = children;
                if (children == null ||
                    children.length == 0) {
                    Navigator.openAddChild((Context) SelectChildActivity.this);
                    finish();
                } else {
                    // The header and add button are revealed only when at least one child exists.
                    findViewById(R.id.select_child).setVisibility(View.VISIBLE);
                    addChildButton.setVisibility(View.VISIBLE);
                    showChildren();
                }
            }
        });

        // Adding a child from here does not finish this screen, so Back returns to the list.
        addChildButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                Navigator.openAddChild((Context) SelectChildActivity.this);
            }
        });
    }

    private void showChildren() {
        childList.setAdapter(new ChildAdapter(SelectChildActivity.this, children));
        childList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView parent, View view, int position, long id) {
                // position indexes children, matching the array the adapter was built from.
                session.setCustodialMemberId(children[position].getMember_id());
                Navigator.goToNextStep(SelectChildActivity.this);
            }
        });
    }

    @Override protected boolean isNavigationEnabled() {
        return true;
    }

    @Override protected View.OnClickListener getSubmitListener() {
        return null;
    }

    private View addChildButton;
    private ListView childList;
    private ChildResult[] children;

    /**
     * Row adapter over the children array; it is only created from onSuccess with a non-empty
     * array, so getCount's length read has an array to use. getItem returns the position rather
     * than the child, and callers index the array themselves.
     */
    public class ChildAdapter extends BaseAdapter {
        public ChildAdapter(Context context, ChildResult[] children) {
            super();
            this.context = context;
            inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            this.children    = children;
        }

        @Override public int getCount() {
            return children.length;
        }

        @Override public Object getItem(int position) {
            return position;
        }

        @Override public long getItemId(int position) {
            return position;
        }

        /**
         * A recycled row is reused when offered; either way, every row gets its name text set
         * here.
         */
        @Override public View getView(int position, View convertView, ViewGroup parent) {
            // reuse views
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.list_item_child, parent, false);
            }

            TextView phoneText = (TextView) convertView.findViewById(R.id.child_name);
            phoneText.setText(children[position].getMember_name());

            return convertView;
        }

        private final Context context;
        private final LayoutInflater inflater;
        private final ChildResult[] children;
    }
}
