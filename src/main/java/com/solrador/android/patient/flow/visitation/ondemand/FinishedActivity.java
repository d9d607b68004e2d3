/*
 * Shows the post-visit confirmation screen: the follow-up text is worded by call type, a
 * store-rating dialog may be offered, and a grid of share targets is filled once the share info
 * request returns. onCreate reads the intent extras and then calls getShareInfo. Its success
 * handler passes the coupon and message texts to showShareOptions, which lists the apps that
 * accept plain-text ACTION_SEND, keeps those whose package name matches a set of substrings,
 * orders them with getSharePriority and binds them to shareGrid. A tap on a grid item either
 * starts a share intent aimed at that app or opens the Facebook share dialog through
 * facebookHelper.
 */
package com.solrador.android.patient.flow.visitation.ondemand;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.solrador.android.patient.R;
import com.solrador.android.patient.base.BaseActivity2;
import com.solrador.android.patient.tracking.ApiCallback;
import com.solrador.android.patient.misc.AnalyticsTracker;
import com.solrador.android.patient.misc.DialogHelper;
import com.solrador.android.patient.misc.ExpandableHeightGridView;
import com.solrador.android.patient.misc.Navigator;
import com.solrador.android.patient.model.AppType;
import com.solrador.android.patient.model.CallType;
import com.facebook.UiLifecycleHelper;
import com.facebook.widget.FacebookDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Displays confirmation of a successful call.
 */
public class FinishedActivity extends BaseActivity2 {
    /**
     * Read once from the SHOW_APP_STORE_DIALOG extra. When it is true, onCreate shows the
     * rate-the-app dialog and records in the session that it was shown.
     */
    private boolean showAppStoreDialog;
    /**
     * Read from the intent extras and used only to pick the provider word in the follow-up text.
     */
    private CallType callType;
    /**
     * Expanded in onCreate and given its adapter and click listener by showShareOptions after the
     * share info arrives.
     */
    private ExpandableHeightGridView shareGrid;
    /**
     * Created, and given the saved state, before the share info request starts, so it exists by
     * the time a grid tap hands it a pending dialog call.
     */
    private UiLifecycleHelper facebookHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_finished);

        // getExtras() must be non-null here. Bundle.getBoolean returns false when the key is
        // absent, so no dialog is shown by default.
        showAppStoreDialog = getIntent().getExtras().getBoolean("SHOW_APP_STORE_DIALOG");

        // The value is cast to CallType, so the extra must hold a CallType or be absent. An absent
        // key gives null, which the wording below treats as the last case.
        callType = (CallType) getIntent().getExtras().get("callType");

        // The share option row is shown only when the session does not hide it. Otherwise it keeps
        // the visibility set in the layout.
        if (!session.isShareOptionHidden()) {
            findViewById(R.id.share_option).setVisibility(View.VISIBLE);
        }

        // Only MD, PSYCH and PSYCHIATRIST are matched here, and any other call type, including a
        // missing one, reads as "lactation consultant". For PSYCH the session flag picks
        // psychiatrist or psychologist.
        String providerType = callType == CallType.MD ? "doctor" : callType == CallType.PSYCHIATRIST ? "psychiatrist" : callType == CallType.PSYCH ? (session.isPsychiatrist() ? "psychiatrist" : "psychologist") : "lactation consultant";
        // Example: an MD call produces "To view instructions from your doctor, details of your
        // call, ..." followed by the colon that leads into the visit history link.
        String text = "You will receive an email with follow-up information about your visit shortly.\n\nTo view instructions from your " + providerType + ", details of your call, or schedule a follow-up appointment, go to:";
        ((TextView) findViewById(R.id.finished_text)).setText(text);

        if (showAppStoreDialog) {
            // Only the positive "Rate Us" action is given a callback. The dialog is shown before
            // the share info request starts.
            DialogHelper.showDialog(this, "Spread the Word", "Share your positive experience with others by reviewing our app in the Google Play Store.\n\nThank you for your support!", "Rate Us", "Not Now", new DialogHelper.DialogCallback() {
                @Override
                public void onPositive() {
                    Uri uri = AppType.getAppType(FinishedActivity.this) == AppType.Android ? Uri.parse("market://details?id=" + getPackageName()) : Uri.parse("amzn://apps/android?p=" + getPackageName());
                    try {
                        // Because ActivityNotFoundException is caught, a device with no matching
                        // store app stays on this screen instead of crashing.
                        FinishedActivity.this.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                    } catch (ActivityNotFoundException e) {
                        // No app on the device can open the store listing.
                    }
                }
            }, null, false, "SPREAD THE WORD");
            // The shown flag is recorded as soon as the dialog appears, whether or not the member
            // rates.
            session.setAppStoreDialogShown(true);
        }

        shareGrid = (ExpandableHeightGridView) findViewById(R.id.gridView);
        shareGrid.setExpanded(true);

        // No session status callback is passed. The helper is kept only for tracking Facebook
        // dialog calls.
        facebookHelper = new UiLifecycleHelper(this, null);
        facebookHelper.onCreate(savedInstanceState);

        // Both callbacks below hide the progress indicator. On failure the grid stays empty.
        showProgress(true);
        api.getShareInfo(new ApiCallback<Map>() {
            @Override
            protected void onFailure(Throwable e) {
                showProgress(false);
            }

            @Override
            public void onSuccess(Map response) {
                showProgress(false);

                // The discount arrives as a decimal string and is truncated toward zero: "10.0"
                // gives 10 and "7.9" gives 7.
                int codeAmount = Double.valueOf((String) (((Map) response.get("coupon")).get("discount"))).intValue();
                String coupon = (String)((Map)response.get("coupon")).get("code");

                // The message texts come from top-level response keys. Map.get returns null for
                // any absent key, and that null is passed on.
                showShareOptions(coupon, codeAmount, (String)response.get("email_subject"), (String) response.get("email_body"), (String) response.get("facebook"), (String) response.get("twitter"), (String) response.get("sms"), (String) response.get("fb_image_url"));
            }
        });


        findViewById(R.id.visit_history).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event is logged before navigating, under this screen's name.
                AnalyticsTracker.track(tracker, getScreenName(), AnalyticsTracker.buildEvent("VISIT HISTORY"));
                Navigator.goToVisitHistory(FinishedActivity.this);
            }
        });
    }

    @Override
    protected boolean showBackButton() {
        return true;
    }

    @Override
    protected String getActionText() {
        return "Done";
    }

    @Override
    protected View.OnClickListener getActionListener() {
        // Done logs a DONE event and then finishes only this activity.
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AnalyticsTracker.track(tracker, getScreenName(), AnalyticsTracker.buildEvent("DONE"));
                finish();
            }
        };
    }

    @Override
    protected boolean showSkipButton() {
        return false;
    }

    /**
     * Returns the sort rank used by showShareOptions. The checks run in order and the first match
     * wins, so a name containing both twitter and facebook ranks 1. A name containing android.gm
     * ranks 4. A target that passed the filter only through sms or email ranks 5.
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

    private void showShareOptions(final String couponCode, final int discount, final String defaultEmailSubject, final String defaultEmailText, final String defaultFacebookText, final String defaultTwitterText, final String defaultSmsText, final String fbImageUrl) {
        // Only activities that can receive plain-text ACTION_SEND are queried, so every listed
        // target can take the text extras set on tap.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        List<ResolveInfo> list = getPackageManager().queryIntentActivities(intent, 0);
        List<ResolveInfo> filtered = new ArrayList<ResolveInfo>();
        // A target is kept when its package name contains any of six substrings. If nothing
        // matches, the grid is left empty.
        for (ResolveInfo info : list) {
            final String packageName = info.activityInfo.packageName;
            if (packageName.contains("twitter") || packageName.contains("facebook") || packageName.contains("sms") || packageName.contains("mms") || packageName.contains("android.gm")|| packageName.contains("email")) {
                filtered.add(info);
            }
        }
        // Collections.sort is stable, so targets of equal rank keep the order the package manager
        // returned them in.
        Collections.sort(filtered, new Comparator<ResolveInfo>() {
            public int compare(ResolveInfo a, ResolveInfo b) {
                return getSharePriority(a).compareTo(getSharePriority(b));
            }
        });
        // The adapter holds the sorted targets as an Object array. The tap handler casts getItem
        // back to ResolveInfo.
        final ShareTargetAdapter adapter = new ShareTargetAdapter(this, filtered.toArray());
        shareGrid.setAdapter(adapter);
        shareGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
                final ResolveInfo entry = (ResolveInfo) adapter.getItem(position);
                final String packageName = entry.activityInfo.packageName;

                Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                // Setting the class name makes the intent explicit, so the tapped activity opens
                // directly instead of a chooser.
                intent.setClassName(entry.activityInfo.packageName, entry.activityInfo.name);
                intent.setType("text/plain");

                // The branches are tested in order, so a package containing orca is handled here
                // before the facebook check, even if it matches both. It is sent the twitter text.
                if (packageName.contains("orca")) {
                    AnalyticsTracker.track(tracker, "SHARE", AnalyticsTracker.buildEvent("TYPE", "fb messenger"));
                    intent.putExtra(Intent.EXTRA_TEXT, defaultTwitterText);
                    startActivity(intent);
                } else if (packageName.contains("facebook")) {
                    AnalyticsTracker.track(tracker, "SHARE", AnalyticsTracker.buildEvent("TYPE", "facebook"));
                    // If the share dialog cannot be presented, nothing is started and only the
                    // analytics event is left.
                    if (FacebookDialog.canPresentShareDialog(FinishedActivity.this, FacebookDialog.ShareDialogFeature.SHARE_DIALOG)) {
                        FacebookDialog.ShareDialogBuilder fdBuilder = new FacebookDialog.ShareDialogBuilder(FinishedActivity.this)
                                .setLink("http://link.example/share-fb")
                                .setCaption("www.clinic-app.example")
                                .setDescription(defaultFacebookText)
                                .setName(defaultFacebookText);
                        if (!com.google.a.a.b.b_2.a(fbImageUrl)) {
                            fdBuilder.setPicture(fbImageUrl);
                        }
                        FacebookDialog dialog = fdBuilder.build();

                        // present() returns a pending call. facebookHelper tracks it so that the
                        // dialog's result can be matched to this call later.
                        facebookHelper.trackPendingDialogCall(dialog.present());
                    }
                } else if (packageName.contains("twitter")) {
                    AnalyticsTracker.track(tracker, "SHARE", AnalyticsTracker.buildEvent("TYPE", "Tweet"));
                    intent.putExtra(Intent.EXTRA_TEXT, defaultTwitterText);
                    startActivity(intent);
                } else if (packageName.contains("sms") || packageName.contains("mms")) {
                    AnalyticsTracker.track(tracker, "SHARE", AnalyticsTracker.buildEvent("TYPE", "Text"));
                    intent.putExtra(Intent.EXTRA_TEXT, defaultSmsText);
                    startActivity(intent);
                } else {
                    AnalyticsTracker.track(tracker, "SHARE", AnalyticsTracker.buildEvent("TYPE", "Email"));
                    intent.putExtra(Intent.EXTRA_SUBJECT, defaultEmailSubject);
                    intent.putExtra(Intent.EXTRA_TEXT, defaultEmailText);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    protected String getScreenTitle() {
        return "POST VISIT";
    }
}
