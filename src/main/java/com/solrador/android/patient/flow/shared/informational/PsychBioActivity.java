/*
 * Shows a provider's profile (name, credentials, languages, bio, qualifications and photo) with
 * buttons to check availability, see the provider now, schedule, or remove them from favorites.
 * The DoctorBio arrives in the intent extras, or, when absent, is fetched using the psychID extra.
 * bindDoctor then fills the views and wires the buttons. Which buttons show depends on the
 * favorites extras and on the session flow, and the settings flow is applied last. The toolbar's
 * Change action and the analytics visit type both compare the shown provider with the session's
 * psychiatrist id.
 */
package com.solrador.android.patient.flow.shared.informational;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.solrador.android.patient.R;
import com.solrador.android.patient.base.BaseActivity2;
import com.solrador.android.patient.config.BuildProperties;
import com.solrador.android.patient.misc.AnalyticsTracker;
import com.solrador.android.patient.misc.AppointmentNavigator;
import com.solrador.android.patient.misc.DialogHelper;
import com.solrador.android.patient.misc.FlowHelper;
import com.solrador.android.patient.misc.ImageResizeTransform;
import com.solrador.android.patient.misc.Navigator;
import com.solrador.android.patient.model.CallType;
import com.solrador.android.patient.model.DoctorBio;
import com.solrador.android.patient.model.Pair;
import com.solrador.android.patient.tracking.ApiCallback;
import com.squareup.picasso.Picasso;

import org.json.JSONObject;

public class PsychBioActivity extends BaseActivity2 {
    private View selectButton;
    private TextView doctorNameView;
    private TextView doctorTitleView;
    private TextView languagesView;
    private TextView doctorBioView;
    private ImageView doctorImage;
    /**
     * Captured once in onCreate and checked in bindDoctor only in the empty LC branch; the
     * settings check there reads session.getFlow() again.
     */
    private FlowHelper.Flow flow;
    private DoctorBio doctorBio;
    private View seeNowButton;
    private View scheduleButton;
    private View favoritedButton;
    /**
     * Zero when the extra is absent; a positive value makes the select button go straight to
     * booking instead of the availability list.
     */
    private int appointmentTime;
    /**
     * Set only inside bindDoctor, so any earlier call to getActionLabel or getActionClickListener
     * sees false.
     */
    private boolean openedFromFavorites;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_psych_bio);

        flow = session.getFlow();

        selectButton = findViewById(R.id.select_button);
        doctorNameView = (TextView) findViewById(R.id.doctor_name);
        doctorTitleView = (TextView) findViewById(R.id.doctor_title);
        languagesView = (TextView) findViewById(R.id.languages);
        doctorBioView = (TextView) findViewById(R.id.doctor_bio);
        doctorImage = (ImageView) findViewById(R.id.doctor_image);
        seeNowButton = findViewById(R.id.see_now);
        scheduleButton = findViewById(R.id.schedule);
        favoritedButton = findViewById(R.id.favorited);

        Bundle extras = getIntent().getExtras();
        // extras.get dereferences extras directly, so the launching intent must carry extras.
        doctorBio = (DoctorBio) extras.get("doctorBio");

        if (doctorBio != null) {
            bindDoctor();
        } else {
            showProgress(true);

            // Temporary title while loading; bindDoctor replaces it with one based on the provider
            // type.
            setTitle("PSYCHIATRIST BIO");

            dataLoader.loadProviderBio(
                    getIntent().getExtras().getInt("psychID"),
                    CallType.PSYCH,
                    new ApiCallback<DoctorBio>() {
                        @Override
                        public void onSuccess(DoctorBio bio) {
                            showProgress(false);

                            doctorBio = bio;

                            bindDoctor();
                        }

                        @Override
                        protected void onError(Throwable throwable) {
                            // On failure doctorBio stays null and the views stay empty. The action
                            // methods keep falling back to the psychID extra.
                            showProgress(false);
                        }

                    });
        }
    }

    @Override
    protected String getActionLabel() {
        // providerTypeId stays 0 when a loaded bio is not PSYCH, so it can never equal a positive
        // psychiatrist id and no action is shown. For example, with session psychiatrist 42 and a
        // PSYCH bio with id 42 not opened from favorites, the label is "Change"; opened from
        // favorites, it is null.
        int providerTypeId = 0;

        if (doctorBio != null) {
            if (doctorBio.getProviderType() == CallType.PSYCH) {
                providerTypeId = doctorBio.getProvider_type_id();
            }
        } else {
            providerTypeId = this.getIntent().getExtras().getInt("psychID");
        }

        // && binds tighter than ?:, so the whole condition chooses between "Change" and null.
        return !openedFromFavorites && session.getPsychiatristId() > 0
                && session.getPsychiatristId() == providerTypeId ? "Change" : null;
    }

    @Override
    protected boolean isNavigationEnabled() {
        return false;
    }

    @Override
    protected View.OnClickListener getActionClickListener() {
        int providerTypeId = 0;

        if (doctorBio != null) {
            if (doctorBio.getProviderType() == CallType.PSYCH) {
                providerTypeId = doctorBio.getProvider_type_id();
            }
        } else {
            providerTypeId = this.getIntent().getExtras().getInt("psychID");
        }

        // Same condition as getActionLabel; the two must stay in step or the label and its
        // listener would disagree.
        return !openedFromFavorites && session.getPsychiatristId() > 0
                && session.getPsychiatristId() == providerTypeId ? new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirming opens psychiatrist selection. Cancel has no callback and only closes
                // the dialog.
                DialogHelper.showDialog(
                        PsychBioActivity.this,
                        "ARE YOU\nSURE?",
                        "If you choose a different psychiatrist you will need to schedule a full 45 minute initial visit.",
                        "Change",
                        "Cancel",
                        new DialogHelper.DialogCallback() {
                            @Override
                            public void onConfirm() {
                                Navigator.openPsychiatristSelection(PsychBioActivity.this);
                            }
                        },
                        null,
                        true,
                        null
                );
            }
        } : null;
    }

    private void bindDoctor() {
        // PSYCH providers split on isIs_psychiatrist, and only a psychiatrist matching the
        // session's id gets "Your Psychiatrist". LC gets "Consultant Bio" and every other type
        // gets "Medical Doctor Bio".
        switch (doctorBio.getProviderType()) {
            case PSYCH:
                if (doctorBio.isIs_psychiatrist()) {
                    if (isCurrentProvider()) {
                        setTitle("Your Psychiatrist");
                    } else {
                        setTitle("Psychiatrist Bio");
                    }
                } else {
                    setTitle("Psychologist Bio");
                }
                break;
            case LC:
                setTitle("Consultant Bio");
                break;
            default:
                setTitle("Medical Doctor Bio");
                break;
        }

        doctorNameView.setText(Html
                .fromHtml("<b>" +
                        doctorBio.getName() + "</b>, " + doctorBio.getCredentials()
                ));
        doctorTitleView.setText(doctorBio.getCredentials());
        // Joins the languages with a comma and a space, so ["English", "Spanish"] shows as
        // "English, Spanish".
        languagesView.setText(TextUtils.join(", ", doctorBio.getLanguages()));
        doctorBioView.setText(doctorBio.getBio());

        String qualifications = doctorBio.getQualifications();

        if (!com.google.a.a.b.b_2.a(qualifications)) {
            // The layout is only ever made visible here; otherwise it keeps whatever visibility
            // the layout file gives it.
            findViewById(R.id.qualifications_layout).setVisibility(View.VISIBLE);

            TextView qualificationsView = (TextView) findViewById(R.id.qualifications);

            qualificationsView.setText(qualifications);
        }

        // No special handling for LC flows
        if (flow == FlowHelper.Flow.LC ||
                flow == FlowHelper.Flow.LC_LOGGED_IN) {
        }

        Bundle extras = getIntent().getExtras();

        if (extras != null) {
            // A missing extra means 0 for appointmentTime and false for opening from favorites.
            appointmentTime = extras.getInt("appointmentTime", 0);
            openedFromFavorites = extras.getBoolean("OEPNED_FROM_FAV", false);

            if (openedFromFavorites) {
                AnalyticsTracker
                        .trackEvent(
                                tracker,
                                "FAVORITE PROVIDER BIO",
                                AnalyticsTracker.properties("TYPE", doctorBio.getProviderType().getDescription())
                        );

                // The favorites view swaps the select button for the remove row and the favorited,
                // see-now and schedule buttons, each controlled by its own extra.
                findViewById(R.id.remove_layout).setVisibility(View.VISIBLE);
                findViewById(R.id.remove_from_favorites_button).setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                DialogHelper.showExtendedDialog(
                                        PsychBioActivity.this,
                                        "REMOVE\nFAVORITE?",
                                        "Are you sure you want to remove Dr. " + doctorBio.getProviderName() + " from your favorites?",
                                        "Yes",
                                        "No",
                                        new DialogHelper.DialogCallback() {
                                            @Override
                                            public void onConfirm() {
                                                AnalyticsTracker
                                                        .trackEvent(tracker, "FAVORITE PROVIDER BIO ACTION", AnalyticsTracker.actionProperties("UNFAVORITE"));

                                                removeFromFavorites();
                                            }
                                        },
                                        null,
                                        true,
                                        null,
                                        null,
                                        null
                                );
                            }
                        });

                selectButton.setVisibility(View.GONE);

                // getBoolean defaults to false, so the favorited button shows unless
                // NOT_SHOW_FAVORITED is explicitly true.
                if (!getIntent().getExtras().getBoolean("NOT_SHOW_FAVORITED")) {
                    favoritedButton.setVisibility(View.VISIBLE);
                }
                if (extras.getBoolean("IS_CALLABLE", false)) {
                    seeNowButton.setVisibility(View.VISIBLE);
                }
                if (extras.getBoolean("IS_AVAILABLE_BY_APPOINTMENT", false)) {
                    scheduleButton.setVisibility(View.VISIBLE);
                }
            }
        }

        // Runs after the favorites block, so in settings the select and schedule buttons stay
        // hidden even if the extras enabled them.
        if (session.getFlow() == FlowHelper.Flow.SETTINGS) {
            selectButton.setVisibility(View.GONE);
            scheduleButton.setVisibility(View.GONE);
        }

        // pic_url is appended to the base URL, so it is treated as a path relative to that base.
        String imageUrl = BuildProperties.getBaseUrl() + doctorBio.getPic_url();

        ImageResizeTransform transformation = new ImageResizeTransform(200, 0);

        Picasso
                .with(this)
                .load(imageUrl)
                .transform(transformation)
                .into(doctorImage);

        selectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsTracker
                        .trackEvent(tracker, getScreenName(), AnalyticsTracker.actionProperties("AVAILABILITY"));

                // The chosen provider's id and name go into the session before any navigation, so
                // the next screens can read them from there.
                session.setSelectedProviderId(doctorBio.getProvider_type_id());
                session.setSelectedProviderName(doctorBio.getName());

                if (doctorBio.isIs_psychiatrist()) {
                    // Follow-up option for the current psychiatrist, initial option otherwise
                    if (isCurrentProvider()) {
                        session.setPsychVisitOption(session.getPsychVisitOptions()[1]);
                    } else {
                        // Both branches index getPsychVisitOptions directly, so that array must
                        // hold at least two entries.
                        session.setPsychVisitOption(session.getPsychVisitOptions()[0]);
                    }

                    Navigator.openPsychiatristAvailability(PsychBioActivity.this, doctorBio.getProvider_type_id());
                } else {
                    if (appointmentTime > 0) {
                        Navigator.openAppointmentBooking(
                                PsychBioActivity.this,
                                new Pair(appointmentTime, session.getScheduleSettings().getSegment_length() / 60)
                        );
                    } else {
                        Navigator
                                .openProviderAvailability(PsychBioActivity.this, doctorBio.getProvider_type_id());
                    }
                }
            }
        });

        seeNowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsTracker
                        .trackEvent(tracker, "FAVORITE PROVIDER BIO ACTION", AnalyticsTracker.actionProperties("SEE MD NOW"));

                Navigator.openSeeMdNow(PsychBioActivity.this, false);

                // Records the requested provider and starts the logged-in see-now flow in the
                // session for the screen opened just above.
                session.setRequestedProviderId(doctorBio.getProvider_type_id());
                session.startFlow(FlowHelper.Flow.SEE_MD_NOW_LOGGED_IN, tracker);
            }
        });

        scheduleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsTracker
                        .trackEvent(tracker, "FAVORITE PROVIDER BIO ACTION", AnalyticsTracker.actionProperties("SCHEDULE"));

                // Passes everything scheduling needs (id, type, name, the psychiatrist flag,
                // session and tracker) so AppointmentNavigator can route without this screen.
                AppointmentNavigator
                        .scheduleWithProvider(
                                doctorBio.getProvider_type_id(),
                                doctorBio.getProviderType(),
                                doctorBio.getName(),
                                doctorBio.isIs_psychiatrist(),
                                PsychBioActivity.this,
                                session,
                                tracker
                        );
            }
        });

        favoritedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A second path to removeFromFavorites, with its own wording and without the
                // analytics event the remove row sends.
                DialogHelper.showDialog(
                        PsychBioActivity.this,
                        "ARE YOU\nSURE?",
                        "Are you sure you want to remove this doctor from your favorites?",
                        "Remove",
                        "Cancel",
                        new DialogHelper.DialogCallback() {
                            @Override
                            public void onConfirm() {
                                removeFromFavorites();
                            }
                        },
                        null,
                        true,
                        null
                );
            }
        });
    }

    /**
     * On success the screen closes. On error the screen stays open and a short message is shown.
     */
    private void removeFromFavorites() {
        // No progress indicator is shown while the request runs, and both confirmation dialogs
        // lead here.
        dataLoader.removeFavorite(
                doctorBio.getProvider_type_id(),
                doctorBio.getProviderType(),
                new ApiCallback<Boolean>() {
                    @Override
                    public void onError(Throwable throwable) {
                        Toast.makeText(PsychBioActivity.this,
                                "Could not remove this provider from your favorites. Please try again.",
                                Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        finish();
                    }
                }
        );
    }

    @Override
    protected boolean showsBackButton() {
        return true;
    }

    @Override
    protected String getToolbarTitle() {
        return getTitle().toString();
    }

    private boolean isCurrentProvider() {
        // Requiring a positive id means a session with no psychiatrist (id 0) never matches a
        // provider.
        return session.getPsychiatristId() > 0
                && session.getPsychiatristId() == doctorBio.getProvider_type_id();
    }

    @Override
    protected JSONObject getVisitTypeJson() {
        // Returns null outside a psych visit. Inside one, the provider id is derived as in
        // getActionLabel: a match with the session's psychiatrist gives FOLLOW-UP, and anything
        // else, including a non-PSYCH bio that yields 0, gives INITIAL.
        JSONObject visitProperties = null;

        if (session.isPsychVisit()) {
            int providerTypeId = 0;

            if (doctorBio != null) {
                if (doctorBio.getProviderType() == CallType.PSYCH) {
                    providerTypeId = doctorBio.getProvider_type_id();
                }
            } else {
                providerTypeId = this.getIntent().getExtras().getInt("psychID");
            }

            visitProperties = session.getPsychiatristId() > 0
                    && session.getPsychiatristId() == providerTypeId ?
                    AnalyticsTracker.properties("VISIT TYPE", "FOLLOW-UP") :
                    AnalyticsTracker.properties("VISIT TYPE", "INITIAL");
        }

        return visitProperties;
    }
}
