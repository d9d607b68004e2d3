/*
 * Shows the member's referral coupon and offer text, along with a grid of apps to share it
 * through. onCreate sets up the views and the Facebook helper and then requests the share info. On
 * success it fills in the explanation and the upper-cased code and passes the message texts to
 * showShareOptions. That method lists the plain-text ACTION_SEND targets, keeps those whose
 * package name matches a set of substrings, orders them by getSharePriority and binds them to the
 * grid. Each tap sends the matching text or opens the Facebook share dialog, and every share event
 * is logged with FLOW set to ACCOUNT.
 */
package com.solrador.android.patient.flow.visitation.ondemand;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.solrador.android.patient.R;
import com.solrador.android.patient.base.BaseActivity2;
import com.solrador.android.patient.tracking.ApiCallback;
import com.solrador.android.patient.misc.AnalyticsTracker;
import com.solrador.android.patient.misc.ExpandableHeightGridView;
import com.facebook.UiLifecycleHelper;
import com.facebook.widget.FacebookDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Shows the member's referral code and the options to share it.
 */
public class ShareActivity extends BaseActivity2 {
    /**
     * Expanded in onCreate and given its adapter and click listener only once the share info
     * arrives.
     */
    private ExpandableHeightGridView shareGrid;
    /**
     * Created with the saved state before the request starts. It tracks the pending call that the
     * Facebook share dialog returns.
     */
    private UiLifecycleHelper facebookHelper;
    /**
     * Filled with the response's offer_message on success.
     */
    private TextView explanationView;
    private TextView codeView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_share);

        codeView = (TextView) findViewById(R.id.code);
        explanationView = (TextView) findViewById(R.id.explanation);
        shareGrid = (ExpandableHeightGridView) findViewById(R.id.gridView);
        shareGrid.setExpanded(true);

        facebookHelper = new UiLifecycleHelper(this, null);
        facebookHelper.onCreate(savedInstanceState);

        // Both callbacks hide the progress indicator. On failure the code and explanation keep
        // their layout text and the grid stays empty.
        showProgress(true);
        api.getShareInfo(new ApiCallback<Map>() {
            @Override
            protected void onFailure(Throwable e) {
                showProgress(false);
            }

            @Override
            public void onSuccess(Map response) {
                showProgress(false);

                // The decimal string is truncated toward zero: "15.0" gives 15 and "12.5" gives
                // 12.
                int codeAmount = Double.valueOf((String) (((Map) response.get("coupon")).get("discount"))).intValue();

                String coupon = (String)((Map)response.get("coupon")).get("code");

                explanationView.setText((String) response.get("offer_message"));
                // Upper-casing uses the default locale and affects only the display. The coupon is
                // passed to showShareOptions as received.
                codeView.setText(coupon.toUpperCase());

                showShareOptions(coupon, codeAmount, (String)response.get("email_subject"), (String) response.get("email_body"), (String) response.get("facebook"), (String) response.get("twitter"), (String) response.get("sms"), (String) response.get("fb_image_url"));
            }
        });
    }

    @Override
    protected boolean showBackButton() {
        return true;
    }

    /**
     * Returns the rank used to sort the grid. The checks run in order, so the first matching
     * substring decides. A name with android.gm ranks 4, and a target that passed the filter only
     * through sms or email ranks 5.
     */
    private Integer getSharePriority(ResolveInfo info) {
        String pkgName = info.activityInfo.packageName;
        // Collections.sort sorts in ascending order. Lower values go to the front.
        if (pkgName.contains("twitter")) {
            return 1;
        }
        if (pkgName.contains("facebook")) {
            return 2;
        }
        if (pkgName.contains("mms")) {
            return 3;
        }
        if (pkgName.contains("android.gm")) {
            return 4;
        }
        return 5;
    }

    @Override
    protected String getScreenTitle() {
        return "Get a Free Visit";
    }

    private void showShareOptions(final String couponCode, final int discount, final String defaultEmailSubject, final String defaultEmailText, final String defaultFacebookText, final String defaultTwitterText, final String defaultSmsText, final String fbImageUrl) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // Only activities that accept plain-text ACTION_SEND are listed, so each target can take
        // the text extras set on tap.
        List<ResolveInfo> list = getPackageManager().queryIntentActivities(intent, 0);
        List<ResolveInfo> filtered = new ArrayList<ResolveInfo>();
        // A target is kept when its package name contains any of the six substrings. With no
        // match, the grid is empty.
        for (ResolveInfo info : list) {
            final String packageName = info.activityInfo.packageName;
            if (packageName.contains("twitter") || packageName.contains("facebook") || packageName.contains("mms") || packageName.contains("sms") || packageName.contains("android.gm") || packageName.contains("email")) {
                filtered.add(info);
            }
        }
        // Collections.sort is stable, so targets of equal rank keep the package manager's order.
        Collections.sort(filtered, new Comparator<ResolveInfo>() {
            public int compare(ResolveInfo a, ResolveInfo b) {
                return getSharePriority(a).compareTo(getSharePriority(b));
            }
        });
        // The adapter holds the targets as an Object array. The tap handler casts getItem back to
        // ResolveInfo.
        final ShareTargetAdapter adapter = new ShareTargetAdapter(this, filtered.toArray());
        shareGrid.setAdapter(adapter);
        shareGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
                final ResolveInfo entry = (ResolveInfo) adapter.getItem(position);
                final String packageName = entry.activityInfo.packageName;

                Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                // Setting the class name makes the intent explicit, so the tapped activity opens
                // without a chooser.
                intent.setClassName(entry.activityInfo.packageName, entry.activityInfo.name);
                intent.setType("text/plain");

                // A package containing orca is checked before the facebook branch, so it gets the
                // twitter text even if both substrings match.
                if (packageName.contains("orca")) {
                    AnalyticsTracker.track(tracker, "SHARE", AnalyticsTracker.buildEvent("TYPE", "fb messenger", "FLOW", "ACCOUNT"));
                    intent.putExtra(Intent.EXTRA_TEXT, defaultTwitterText);
                    startActivity(intent);
                } else if (packageName.contains("facebook")) {
                    AnalyticsTracker.track(tracker, "SHARE", AnalyticsTracker.buildEvent("TYPE", "facebook", "FLOW", "ACCOUNT"));
                    // If the share dialog cannot be presented, the tap only logs the event.
                    if (FacebookDialog.canPresentShareDialog(ShareActivity.this, FacebookDialog.ShareDialogFeature.SHARE_DIALOG)) {
                        FacebookDialog.ShareDialogBuilder fdBuilder = new FacebookDialog.ShareDialogBuilder(ShareActivity.this)
                                .setLink("http://link.example/share-fb")
                                .setCaption("www.clinic-app.example")
                                .setDescription(defaultFacebookText)
                                .setName(defaultFacebookText);
                        if (!com.google.a.a.b.b_2.a(fbImageUrl)) {
                            fdBuilder.setPicture(fbImageUrl);
                        }
                        FacebookDialog dialog = fdBuilder.build();

                        facebookHelper.trackPendingDialogCall(dialog.present());
                    }
                } else if (packageName.contains("twitter")) {
                    AnalyticsTracker.track(tracker, "SHARE", AnalyticsTracker.buildEvent("TYPE", "Tweet", "FLOW", "ACCOUNT"));
                    intent.putExtra(Intent.EXTRA_TEXT, defaultTwitterText);
                    startActivity(intent);
                } else if (packageName.contains("sms") || packageName.contains("mms")) {
                    AnalyticsTracker.track(tracker, "SHARE", AnalyticsTracker.buildEvent("TYPE", "Text", "FLOW", "ACCOUNT"));
                    intent.putExtra(Intent.EXTRA_TEXT, defaultSmsText);
                    startActivity(intent);
                } else {
                    AnalyticsTracker.track(tracker, "SHARE", AnalyticsTracker.buildEvent("TYPE", "Email", "FLOW", "ACCOUNT"));
                    intent.putExtra(Intent.EXTRA_SUBJECT, defaultEmailSubject);
                    intent.putExtra(Intent.EXTRA_TEXT, defaultEmailText);
                    startActivity(intent);
                }
            }
        });
    }
}
