/*
 * Shows one doctor's profile from an AppointmentResult passed in the launching intent's extras:
 * name with credentials, languages, qualifications, bio and a photo loaded with Picasso. All setup
 * happens in onCreate, and the fields keep the views and the result so the schedule listener can
 * read the doctor's id and name later. Tapping schedule logs an analytics event, stores the
 * doctor's id in the session and name in the data store, then calls Navigator.openDoctorBio with
 * that id. A back press logs its own event before the default back handling runs.
 */
package com.solrador.android.patient.flow.visitation.scheduled;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrador.android.patient.R;
import com.solrador.android.patient.base.BaseActivity;
import com.solrador.android.patient.config.BuildProperties;
import com.solrador.android.patient.misc.AnalyticsTracker;
import com.solrador.android.patient.misc.ImageSizeTransform;
import com.solrador.android.patient.misc.Navigator;
import com.solrador.android.patient.model.AppointmentResult;
import com.squareup.picasso.Picasso;

public class ScheduleDoctorBioActivity extends BaseActivity {

    private View scheduleButton;
    private TextView doctorName;
    private TextView languages;
    private TextView doctorBio;
    private TextView qualifications;
    private ImageView doctorImage;
    private AppointmentResult appointmentResult;

    /**
     * Read from the extras key "OEPNED_FROM_FAV", defaulting to false; the key string must match
     * the one the sender writes, character for character.
     */
    private boolean openedFromFavorite;

    @Override
    protected boolean shouldShowBackButton() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_schedule_doctor_bio);

        // The cast throws ClassCastException unless the sender put an AppointmentResult under
        // "appointmentResult".
        appointmentResult = (AppointmentResult) getIntent().getExtras().get("appointmentResult");

        doctorName = (TextView) findViewById(R.id.doctor_name);
        languages = (TextView) findViewById(R.id.languages);
        doctorBio = (TextView) findViewById(R.id.doctor_bio);
        qualifications = (TextView) findViewById(R.id.qualifications);
        doctorImage = (ImageView) findViewById(R.id.doctor_image);
        scheduleButton = findViewById(R.id.schedule);

        // The name is bolded and the credentials follow a comma, so name "X" with credentials "MD"
        // renders as bold X, then ", MD".
        doctorName.setText(Html.fromHtml("<b>" + appointmentResult.getDoctor_name() + "</b>, " + appointmentResult.getCredentials()));
        // Each language is joined with ", ", so a list of "English" and "Spanish" shows as
        // "English, Spanish".
        languages.setText(TextUtils.join(", ", appointmentResult.getLanguages()));
        qualifications.setText(appointmentResult.getQualifications());
        doctorBio.setText(appointmentResult.getBio());

        Bundle b = getIntent().getExtras();

        if (b != null) {
            openedFromFavorite = b.getBoolean("OEPNED_FROM_FAV", false);
            if (openedFromFavorite) {
            }
        }

        // Base URL and picture path are joined by plain concatenation with no separator added, so
        // any slash between them must come from one of the two values.
        String doctor_pic_url = BuildProperties.getBaseUrl() + appointmentResult.getPic_url();
        ImageSizeTransform transform = new ImageSizeTransform(200, 0);
        Picasso.get().load(doctor_pic_url).transform(transform).into(doctorImage);

        scheduleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event is logged before the session and data store are changed and before
                // navigation starts.
                AnalyticsTracker.trackEvent(analytics, "DOCTOR BIO ACTION", AnalyticsTracker.actionProperties("AVAILABILITY"));
                // Stores the chosen doctor in the session before leaving, so the steps that follow
                // carry this provider.
                session.setProviderId(appointmentResult.getDoctor_id());
                // The id went to session while the name goes to dataStore; both are written before
                // the navigation call below.
                dataStore.setProviderName(appointmentResult.getDoctor_name());
                Navigator.openDoctorBio(ScheduleDoctorBioActivity.this, appointmentResult.getDoctor_id());

            }
        });
    }

    @Override
    protected String getScreenTitle() {
        return "DOCTOR BIO";
    }

    @Override
    public void onBackPressed() {
        // Logging comes before super.onBackPressed() so the event is recorded while the activity
        // is still open.
        AnalyticsTracker.trackEvent(analytics, "DOCTOR BIO ACTION", AnalyticsTracker.actionProperties("BACK"));
        super.onBackPressed();
    }
}
