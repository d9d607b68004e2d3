/*
 * Shows the account settings screen with the user's name and email, a menu of rows that open other
 * screens, a privacy policy link, the app version and a sign-out action. onCreate binds the fixed
 * views and their listeners once. onResume clears and rebuilds the whole menu each time the screen
 * returns, so subtitles such as the insurance and employer names match the session at that moment.
 * Most rows, and the privacy policy link, record the settings flow as the session's return flow
 * before navigating. Rows are built by the inner MenuItem2 helper and section headers by
 * createSectionHeader.
 */
package com.solrador.android.patient.flow.profile;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrador.android.patient.R;
import com.solrador.android.patient.base.BaseActivity;
import com.solrador.android.patient.base.DevOptionsActivity;
import com.solrador.android.patient.misc.AgreementFlowHelper;
import com.solrador.android.patient.misc.AnalyticsTracker;
import com.solrador.android.patient.misc.DialogHelper;
import com.solrador.android.patient.misc.FlowHelper;
import com.solrador.android.patient.misc.Navigator;
import com.solrador.android.patient.misc.SignOutHelper;
import android.text.TextUtils;

public class SettingsActivity extends BaseActivity {

    private TextView signOutButton;
    private TextView usernameText;
    private TextView emailText;
    private TextView privacyPolicyText;
    private TextView versionText;

    /**
     * Container that onResume empties and refills with section headers and menu rows; onCreate
     * only looks it up.
     */
    private LinearLayout menuLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.fragment_sliding_menu);

        signOutButton = (TextView) findViewById(R.id.signout);
        usernameText = (TextView) findViewById(R.id.username);
        emailText = (TextView) findViewById(R.id.useremail);
        menuLayout = (LinearLayout) findViewById(R.id.middleLayout);

        privacyPolicyText = (TextView) findViewById(R.id.privacy_policy);
        versionText = (TextView) findViewById(R.id.version);

        // Method references bind the handlers defined below, so each click goes straight to
        // onSignOutClicked or onAccountClicked with the clicked view.
        signOutButton.setOnClickListener(this::onSignOutClicked);
        privacyPolicyText.setOnClickListener(this::onAccountClicked);

        // getPackageInfo looks up this app's own package; if it throws NameNotFoundException, the
        // catch does nothing and the version text keeps whatever the layout defines.
        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            String version = pInfo.versionName;
            int verCode = pInfo.versionCode;

            versionText.setText("VERSION " + version);

            // QA builds show the version code and open the developer options on tap
            if("com.solrador.android.patient.qa".equals(getPackageName())) {
                // This replaces the text set just above. For example, versionName 2.1 with
                // versionCode 45 gives "VERSION 2.1 - 45".
                versionText.setText("VERSION " + version + " - " + verCode);
                versionText.setOnClickListener(this::onDevOptionsClicked);
            }

        }
        catch (PackageManager.NameNotFoundException e) {
        }
    }

    /**
     * The sign-out event is tracked when the button is tapped, before the user answers, so it is
     * also recorded if the user then picks No.
     */
    void onSignOutClicked(View view) {
        AnalyticsTracker.trackEvent(this, screenName, AnalyticsTracker.buildLabel("My Account Action", "Sign Out"));

        DialogHelper.showDialog(this, "ARE YOU\nSURE?", "Are you sure you want to\nsign out?", "Yes", "No", new DialogHelper.DialogCallback() {

            @Override
            public void onPositiveClick() {
                // Sign-out only runs from the positive button. The activity, user, api and session
                // are passed together so the helper can act on all of them.
                SignOutHelper.signOut(SettingsActivity.this, user, api, session);
            }

        }, null, true, null);
    }

    void onAccountClicked(View view) {
        // Sets the return flow before navigating so the privacy policy screen knows the settings
        // screen opened it.
        session.setReturnFlow(FlowHelper.Flow.SETTINGS, screenName);
        Navigator.openPrivacyPolicy(this);
    }

    void onDevOptionsClicked(View view) {
        startActivity(new Intent(this, DevOptionsActivity.class));
    }

    /**
     * Holds the data for one menu row. Each buildView call inflates a new, separate row view from
     * those fields.
     */
    private class MenuItem2 {

        public String title;
        public String subtitle;
        public int iconResId;
        public View.OnClickListener clickListener;

        public MenuItem2(String title, String subtitle, int iconResId, View.OnClickListener clickListener) {
            this.title = title;
            this.subtitle = subtitle;
            this.iconResId = iconResId;
            this.clickListener = clickListener;
        }

        public View buildView() {
            // Inflated with a null parent, so the row is not attached to anything until the caller
            // adds it to menuLayout.
            View view = LayoutInflater.from(SettingsActivity.this).inflate(R.layout.list_item_sliding_menu, null);

            ((TextView)view.findViewById(R.id.row_title)).setText(title);

            // sub_text becomes visible only when the subtitle is not empty. Otherwise it keeps the
            // visibility set in the layout.
            if(!TextUtils.isEmpty(subtitle)) {
                view.findViewById(R.id.sub_text).setVisibility(View.VISIBLE);
                ((TextView)view.findViewById(R.id.sub_text)).setText(subtitle);
            }

            ((ImageView)view.findViewById(R.id.image)).setImageResource(iconResId);
            view.setOnClickListener(clickListener);
            return view;
        }
    }

    /**
     * Inflates a one-line header that onResume places before each group of rows.
     */
    private View createSectionHeader(String title) {
        View view = LayoutInflater.from(this).inflate(R.layout.list_item_section_title, null);
        ((TextView)view.findViewById(R.id.section_title)).setText(title);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Name and email are read again on every resume, so changes made on screens opened from
        // here show up when the user comes back.
        usernameText.setText(session.getDisplayName());
        emailText.setText(user.getEmail());

        // Without this clear, every resume would append a second copy of all rows under the first.
        menuLayout.removeAllViews();

        // The callback sets name and email again once the agreement update completes, because it
        // can finish after the values set above were read.
        AgreementFlowHelper.update(user, api, session, screenName, new AgreementFlowHelper.AgreementCallback() {

            @Override
            public void onComplete() {
                usernameText.setText(session.getDisplayName());
                emailText.setText(user.getEmail());
            }

        });
        AgreementFlowHelper.sync(api, session);

        // The Share row is added only while sharing is not disabled in the session, and it comes
        // before the first section header.
        if(!session.isShareDisabled()) {
            menuLayout.addView(new MenuItem2("Share MediLink", null, R.drawable.icon_gift, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Navigator.openShare(SettingsActivity.this);
                }
            }).buildView());
        }

        menuLayout.addView(createSectionHeader("PAYMENT"));

        // As in every row that navigates inside the app, the click sets the return flow to
        // settings first, then opens the target screen.
        menuLayout.addView(new MenuItem2("Payment Method", null, R.drawable.icon_pay, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                session.setReturnFlow(FlowHelper.Flow.SETTINGS, screenName);
                Navigator.openPaymentMethods(SettingsActivity.this);
            }
        }).buildView());

        menuLayout.addView(new MenuItem2("Apply Coupon", null, R.drawable.icon_coupon, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                session.setReturnFlow(FlowHelper.Flow.SETTINGS, screenName);
                Navigator.openCouponCode(SettingsActivity.this, (String)null);
            }
        }).buildView());

        menuLayout.addView(createSectionHeader("UPDATE PROFILE"));

        menuLayout.addView(new MenuItem2("Contact Information", null, R.drawable.icon_profile, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                session.setReturnFlow(FlowHelper.Flow.SETTINGS, screenName);
                Navigator.openContactInformation(SettingsActivity.this);
            }
        }).buildView());

        menuLayout.addView(new MenuItem2("Email & Password", null, R.drawable.icon_email, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                session.setReturnFlow(FlowHelper.Flow.SETTINGS, screenName);
                Navigator.openEmailAndPassword(SettingsActivity.this);
            }
        }).buildView());

        // Insurance and employer rows show the current names as subtitles. The subtitle stays
        // hidden when the name is empty.
        menuLayout.addView(new MenuItem2("Insurance", session.getInsuranceName(), R.drawable.icon_insurance, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                session.setReturnFlow(FlowHelper.Flow.SETTINGS, screenName);
                Navigator.openInsurance(SettingsActivity.this);
            }
        }).buildView());

        menuLayout.addView(new MenuItem2("Employer", session.getEmployerName(), R.drawable.icon_employer, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                session.setReturnFlow(FlowHelper.Flow.SETTINGS, screenName);
                Navigator.openEmployer(SettingsActivity.this);
            }
        }).buildView());

        menuLayout.addView(createSectionHeader("GET IN TOUCH"));

        menuLayout.addView(new MenuItem2("Customer Support", null, R.drawable.icon_support, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                session.setReturnFlow(FlowHelper.Flow.SETTINGS, screenName);
                Navigator.openSupport(SettingsActivity.this);
            }
        }).buildView());

        menuLayout.addView(new MenuItem2("Send Feedback", null, R.drawable.icon_feedback, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An ACTION_VIEW intent with a mailto URI asks the system to open a mail app with
                // the subject filled in and an empty body. No return flow is set here.
                Intent emailIntent = new Intent(Intent.ACTION_VIEW);
                emailIntent.setData(Uri.parse("mailto:feedback@medilink.example?subject=MediLink Feedback&body="));
                startActivity(emailIntent);
            }
        }).buildView());
    }

    @Override
    protected boolean hasBackNavigation() {
        return true;
    }

}
