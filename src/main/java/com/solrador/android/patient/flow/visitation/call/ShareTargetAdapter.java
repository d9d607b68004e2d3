/*
 * Turns an array of resolved share targets into grid cells, each a horizontally centred text view
 * showing the app's label with its icon drawn above. Items are addressed by position. getView
 * reuses a passed-in TextView and reads label and icon from the package manager on every call.
 */
package com.solrador.android.patient.flow.visitation.call;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/** The share targets of ShareActivity's grid: each app's icon above its label. */
public class ShareTargetAdapter extends BaseAdapter {
    private final Context context;
    /**
     * The array is typed as Object but cast to ResolveInfo in getView, so every element must be a
     * ResolveInfo or that cast throws.
     */
    private final Object[] targets;

    public ShareTargetAdapter(Context context, Object[] targets) {
        this.context = context;
        this.targets = targets;
    }

    @Override
    public int getCount() {
        return targets.length;
    }

    @Override
    public Object getItem(int position) {
        return targets[position];
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids stay meaningful only while the array's order is
        // unchanged.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view that is not a TextView is dropped, and a new one is made.
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        ResolveInfo target = (ResolveInfo) targets[position];
        PackageManager pm = context.getPackageManager();
        view.setGravity(Gravity.CENTER_HORIZONTAL);
        view.setText(target.loadLabel(pm));
        view.setCompoundDrawablesWithIntrinsicBounds(null, target.loadIcon(pm), null, null);
        return view;
    }
}
