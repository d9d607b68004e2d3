/*
 * Shows a referral coupon and a grid of apps to share it through. onCreate injects dependencies,
 * then requests the coupon from apiService on the schedulers from RxSchedulers. onCouponLoaded
 * fills the code and explanation views and passes the response strings on to shareOnApps.
 * shareOnApps finds installed text-sharing apps, keeps a few known kinds, orders them with
 * getSortOrder and binds them to the grid. Tapping a tile sends a channel-specific message to that
 * exact activity and logs the channel through trackShareChannel.
 */
package com.solrador.android.patient.flow.visitation.call;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.solrador.android.patient.R;
import com.solrador.android.patient.base.BaseActivity;
import com.solrador.android.patient.base.DoDApplication;
import com.solrador.android.patient.misc.AnalyticsTracker;
import com.solrador.android.patient.model.request.Base2Request;
import com.solrador.android.patient.widget.ExpandableHeightGridView;
import com.solrador.android.patient.widget.view.CustomFontTextView;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;

import com.solrador.android.patient.net.service.MemberService;
import com.solrador.android.util.RxSchedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class ShareActivity extends BaseActivity {
    /**
     * Filled by the inject call in onCreate, which has to run before getCoupon is called on it.
     */
    @Inject
    MemberService apiService;
    /**
     * Injected Mixpanel client, used only by trackShareChannel.
     */
    @Inject
    com.mixpanel.android.mpmetrics.MixpanelAPI mixpanel;

    private CustomFontTextView codeText;
    private CustomFontTextView explanationText;

    private ExpandableHeightGridView shareGrid;


    @Override
    protected String getScreenTitle() {
        return getString(R.string.get_a_free_visit);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        ((DoDApplication) getApplicationContext()).getAppComponent().inject(this);

        codeText = (CustomFontTextView) findViewById(R.id.code);
        explanationText = (CustomFontTextView) findViewById(R.id.explanation);

        shareGrid = (ExpandableHeightGridView) findViewById(R.id.gridView);
        shareGrid.setExpanded(true);

        // The spinner stays on until one of the two callbacks turns it off.
        showLoading(true);
        // The subscription is kept in disposables from BaseActivity. A success goes to
        // onCouponLoaded with the response map, and a failure goes to onCouponError.
        disposables.add(apiService
            .getCoupon(new Base2Request())
            .compose(RxSchedulers.applySchedulers())
            .subscribe(this::onCouponLoaded, this::onCouponError));
    }

    private void shareOnApps(final String codeString, final int discountInt, final String emailSubject,
                             final String emailBody, final String facebook, final String twitter, final String sms, String fbImageUrl) {

        // Query every activity that accepts a plain-text ACTION_SEND, the same kind of intent each
        // tile later launches.
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");

        PackageManager pm = getPackageManager();
        List<ResolveInfo> activityList = pm.queryIntentActivities(shareIntent, 0);
        // Keyed by package name so each app gets one tile; if an app exposes several matching
        // activities, the last one returned replaces the earlier ones.
        final Map<String, ResolveInfo> activityMap = new HashMap<>();
        for (final ResolveInfo app : activityList) {
            String packageName = app.activityInfo.packageName;
            // These are substring tests on the package name: for example, com.google.android.gm
            // passes through android.gm, and a name like com.facebook.orca passes through
            // facebook.
            if (packageName.contains("twitter") || packageName.contains("facebook") || packageName.contains("mms")
                || packageName.contains("sms") || packageName.contains("android.gm") || packageName.contains("email")) {
                activityMap.put(packageName, app);
            }
        }
        List<ResolveInfo> activityInfoList = new ArrayList<>(activityMap.values());

        // Sort by getSortOrder rank; apps with equal rank keep the order they came out of the
        // HashMap, which is not defined.
        Collections.sort(activityInfoList, new Comparator<ResolveInfo>() {
            @Override
            public int compare(ResolveInfo lhs, ResolveInfo rhs) {
                return getSortOrder(lhs).compareTo(getSortOrder(rhs));
            }
        });

        final ShareTargetAdapter adapter = new ShareTargetAdapter(this, activityInfoList.toArray());
        shareGrid.setAdapter(adapter);
        shareGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
                ResolveInfo resolveInfo = (ResolveInfo) adapter.getItem(position);
                String packageName = resolveInfo.activityInfo.packageName;
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                // Naming the exact activity skips the system chooser and opens the tapped app
                // directly.
                shareIntent.setClassName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name);
                shareIntent.setType("text/plain");
                // This test has to stay ahead of the facebook test, because a name such as
                // com.facebook.orca contains both words.
                if (packageName.contains("orca")) {
                    // FB Messenger
                    trackShareChannel("fb messenger");
                    shareIntent.putExtra(Intent.EXTRA_TEXT, twitter);
                    startActivity(shareIntent);
                } else if (packageName.contains("facebook")) {
                    // Facebook
                    trackShareChannel("FACEBOOK");
                    // Facebook gets a ShareDialog from the Facebook SDK with a fixed link and
                    // quote rather than the intent built above.
                    ShareLinkContent content = new ShareLinkContent.Builder()
                        .setContentUrl(Uri.parse("http://links.example/share-fb"))
                        .setQuote("www.clinic.example")
                        .build();
                    new ShareDialog(ShareActivity.this).show(content, ShareDialog.Mode.AUTOMATIC);
                } else if (packageName.contains("twitter")) {
                    // Twitter
                    trackShareChannel("Tweet");
                    shareIntent.putExtra(Intent.EXTRA_TEXT, twitter);
                    startActivity(shareIntent);
                } else if (packageName.contains("sms") || packageName.contains("mms")) {
                    // Text
                    trackShareChannel("TEXT");
                    shareIntent.putExtra(Intent.EXTRA_TEXT, sms);
                    startActivity(shareIntent);
                } else {
                    // Email
                    trackShareChannel("EMAIL");
                    // Every other filtered package, such as Gmail or an email client, lands here
                    // and gets a subject plus the email body.
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, emailSubject);
                    shareIntent.putExtra(Intent.EXTRA_TEXT, emailBody);
                    startActivity(shareIntent);
                }
            }
        });
    }

    /**
     * Rank used by the sort, where the first matching test wins: com.android.mms gets 3, while a
     * package matching only sms or email falls to 5.
     */
    private Integer getSortOrder(ResolveInfo resolveInfo) {
        String packageName = resolveInfo.activityInfo.packageName;
        if (packageName.contains("twitter")) return 1;
        if (packageName.contains("facebook")) return 2;
        if (packageName.contains("mms")) return 3;
        if (packageName.contains("android.gm")) return 4;
        return 5;
    }

    private void onCouponLoaded(Map couponMap) throws Exception {
        showLoading(false);
        // The response nests a coupon map whose discount is a numeric string; it is parsed as a
        // double and truncated, so "10.5" becomes 10.
        int discountInt = ((Double) Double.valueOf((String) ((Map) couponMap.get("coupon")).get("discount"))).intValue();
        String codeString = (String) ((Map) couponMap.get("coupon")).get("code");
        explanationText.setText((String) couponMap.get("offer_message"));
        // Only the displayed code is upper-cased; codeString itself is passed on unchanged.
        codeText.setText(codeString.toUpperCase());
        shareOnApps(codeString, discountInt, (String) couponMap.get("email_subject"), (String) couponMap.get("email_body"), (String) couponMap.get("facebook"), (String) couponMap.get("twitter"), (String) couponMap.get("sms"), (String) couponMap.get("fb_image_url"));
    }

    /**
     * A failure only hides the spinner, so the grid gets no adapter and no share tiles appear.
     */
    private void onCouponError(Throwable throwable) throws Exception {
        showLoading(false);
    }

    private void trackShareChannel(String format) {
        // Logs a SHARE event whose TYPE is the channel label and whose FLOW is always ACCOUNT.
        AnalyticsTracker.track(mixpanel, "SHARE", AnalyticsTracker.params("TYPE", format, "FLOW", "ACCOUNT"));
    }

    @Override
    protected boolean isBackEnabled() {
        return true;
    }

}
