/*
 * Shows one past visit, the call held in the static currentCall, which must be set before this
 * screen starts. If it is null, the screen logs the problem, shows an apology dialog and closes.
 * Otherwise onCreate fills the date, time, duration, provider and instructions from the call. It
 * then starts two asynchronous requests, one for the doctor's photo and one for the member's
 * documents, and builds the intake section from the call's pre-call questionnaire and review of
 * systems. The favorites button toggles through a confirm dialog, removeFavorite or addFavorite
 * and a server callback, with setFavorite keeping isFavorite and the button label in step.
 */
package com.solrador.android.patient.flow.healthmgmt;

import android.os.Bundle;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.solrador.android.patient.R;
import com.solrador.android.patient.base.BaseActivity2;
import com.solrador.android.patient.config.BuildProperties;
import com.solrador.android.patient.misc.AnalyticsTracker;
import com.solrador.android.patient.misc.AppointmentNavigator;
import com.solrador.android.patient.misc.ConditionCatalog;
import com.solrador.android.patient.misc.DateFormatter;
import com.solrador.android.patient.misc.DialogHelper;
import com.solrador.android.patient.misc.DocumentRowView;
import com.solrador.android.patient.misc.ImageResizeTransform;
import com.solrador.android.patient.model.AppointmentOrigin;
import com.solrador.android.patient.model.BabyAge;
import com.solrador.android.patient.model.Breastfeeding;
import com.solrador.android.patient.model.Call;
import com.solrador.android.patient.model.CallType;
import com.solrador.android.patient.model.DeliveryWeek;
import com.solrador.android.patient.model.DoctorBio;
import com.solrador.android.patient.model.FedChildren;
import com.solrador.android.patient.model.MemberDocument;
import com.solrador.android.patient.model.Pumping;
import com.solrador.android.patient.model.StartedWhen;
import com.solrador.android.patient.tracking.ApiCallback;
import com.google.a.a.a.a.a.a.a.c;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class VisitDetailsActivity extends BaseActivity2
{
    private TextView patientName;

    private TextView dateText;
    private TextView timeText;
    private TextView durationText;

    private TextView doctorName;
    private TextView providerType;
    private ImageView doctorImage;
    private Button favoritesButton;
    private TextView patientInstructions;
    private Button scheduleButton;

    private LinearLayout documentsLayout;

    /**
     * Last known favorite state of this provider; only setFavorite writes it, so the button label
     * and the dialog chosen on tap always agree.
     */
    private boolean isFavorite;

    /**
     * Handed to every DocumentRowView as the place for its files, and emptied and removed in
     * onDestroy.
     */
    private File documentsDir;

    /**
     * Static handoff from the launching screen, read throughout onCreate and by the favorite,
     * schedule and condition helpers. Being static, it outlives the activity and keeps whichever
     * call was set last.
     */
    public static Call currentCall;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visit_details);

        patientName = (TextView) findViewById(R.id.patient_name);
        dateText = (TextView) findViewById(R.id.date);
        timeText = (TextView) findViewById(R.id.time);
        durationText = (TextView) findViewById(R.id.duration);
        doctorName = (TextView) findViewById(R.id.doctor_name);
        providerType = (TextView) findViewById(R.id.provider_type);
        patientInstructions = (TextView) findViewById(R.id.patient_instructions);
        doctorImage = (ImageView) findViewById(R.id.doctor_image);
        favoritesButton = (Button) findViewById(R.id.favorites);
        scheduleButton = (Button) findViewById(R.id.schedule);
        documentsLayout = (LinearLayout)findViewById(R.id.documents);

        // Marks in the session that any appointment scheduling begun here came from the visit
        // details screen.
        sessionManager.setAppointmentOrigin(AppointmentOrigin.VISIT_DETAILS.value());

        String externalStorageDir = getCacheDir().toString();
        // Attachments for this screen are kept in this folder in the app's private cache; onDestroy
        // deletes its contents.
        documentsDir = new File(externalStorageDir + "/dod-uploads");

        // Dims the button to 20% opacity while pressed and restores it on release or cancel;
        // returning false leaves the event unconsumed, so the click listener still fires.
        scheduleButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        view.setAlpha(0.2f);
                        break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        view.setAlpha(1.0f);
                        break;
                }
                return false;
            }
        });

        // Same press feedback as the schedule button.
        favoritesButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch(motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        view.setAlpha(0.2f);
                        break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        view.setAlpha(1.0f);
                        break;
                }
                return false;
            }
        });
        // Without a call there is nothing to show, so all the filling below is skipped and the
        // dialog's confirm button closes the screen; Crashlytics records a non-fatal exception so
        // the missing handoff is reported.
        if(currentCall == null){
            com.crashlytics.android.Crashlytics.logException(new Exception("call object was null in visit details activity "));
            DialogHelper.showDialog(this, "WE'RE\nSORRY!","We were not able to load the visit details. Please try again later.","Okay",null, new DialogHelper.DialogCallback() {
                @Override
                public void onConfirm() {

                    finish();
                }
            },null,false,null);
        } else {

            dateText.setText(DateFormatter.formatDate(currentCall.getVisitHistoryTime()));
            timeText.setText(DateFormatter.formatTime(currentCall.getVisitHistoryTime()));
            // The duration is split into whole minutes and leftover seconds, e.g. 125 gives "2
            // min, 5 sec".
            durationText.setText((currentCall.getDuration() / 60) + " min, " + (currentCall.getDuration() % 60) + " sec");
            doctorName.setText(currentCall.getProviderName());
            // Instructions appear only once the chart is signed; until then a fixed notice is
            // shown instead.
            if (currentCall.isChart_signed()) {
                patientInstructions.setText(currentCall.getPatient_instructions());
            } else {
                patientInstructions.setText("The doctor has not finished entering notes from your call yet. This is typically done within 24 hours. Check back soon.");
            }

            // The session's member name is used when c.a is true for the custodial member name;
            // otherwise the visit is labeled with the custodial member.
            if (c.a(currentCall.getCustodialMemberName())) {
                patientName.setText(sessionManager.getMemberName());
            } else {
                patientName.setText(currentCall.getCustodialMemberName());
            }

            // Loads the provider's bio only to get the photo; a null bio or a failed request shows
            // the launcher icon instead.
            callService.getDoctorBio(currentCall.getProviderId(), currentCall.getCallType(), new ApiCallback<DoctorBio>() {
                @Override
                public void onSuccess(DoctorBio s) {
                    if (s == null) {
                        showPlaceholderImage();
                    } else {
                        // pic_url is joined to the build's base URL by plain concatenation, so it
                        // is treated as a path on that host.
                        String doctorImageUrl = BuildProperties.getBaseUrl() + s.getPic_url();
                        ImageResizeTransform scaledTransform = new ImageResizeTransform(200, 0);
                        Picasso.with(VisitDetailsActivity.this).load(doctorImageUrl).transform(scaledTransform).into(doctorImage);
                    }
                }

                @Override
                protected void onFailure(Throwable e) {
                    showPlaceholderImage();
                }

                @Override
                protected String getErrorMessage(Throwable e) {
                    return null;
                }
            });

            // Fetches all of the member's documents and keeps those whose call id and call type
            // both match this visit, so a document from a call of another type with the same id is
            // not shown. A failed request leaves the documents section as the layout sets it.
            callService.getMemberDocuments(new ApiCallback<MemberDocument[]>() {
                @Override
                public void onSuccess(MemberDocument[] s) {
                    List<MemberDocument> documents = new ArrayList<MemberDocument>();
                    for (MemberDocument doc : s) {
                        // The document's call_type holds a server class name, which
                        // CallType.fromServerClassName maps to a CallType before comparing.
                        if (doc.getCall_id() == currentCall.getCall_id() && currentCall.getCallType() == CallType.fromServerClassName(doc.getCall_type())) {
                            documents.add(doc);
                        }
                    }

                    addDocuments(documents);
                }

                @Override
                protected void onFailure(Throwable e) {

                }

                @Override
                protected String getErrorMessage(Throwable e) {
                    return null;
                }
            });

            // Seeds isFavorite and the button label from the call; later taps change them only
            // through the server callbacks.
            setFavorite(currentCall.getIsProviderFavorite());

            // The schedule button keeps its layout visibility unless the doctor takes
            // appointments; then a tap logs a SCHEDULE event and hands the provider's id, type,
            // name and psychiatrist flag to AppointmentNavigator.
            if (currentCall.isDoctor_available_by_appointment()) {
                scheduleButton.setVisibility(View.VISIBLE);
                scheduleButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AnalyticsTracker.track(analytics, getScreenName(), AnalyticsTracker.eventProperties("SCHEDULE"));
                        AppointmentNavigator.scheduleAppointment(currentCall.getProviderId(), currentCall.getCallType(), currentCall.getProviderName(), currentCall.isIs_psychiatrist(), VisitDetailsActivity.this, sessionManager, analytics);
                    }
                });
            }

            // PSYCHIATRIST and PSYCH both use the call's psychiatrist flag to pick the label, LC
            // gets its own label, and every other type is shown as a medical doctor.
            switch (currentCall.getCallType()) {
                case PSYCHIATRIST:
                case PSYCH:
                    if (currentCall.isIs_psychiatrist()) {
                        providerType.setText("Psychiatrist");
                    } else {
                        providerType.setText("Psychologist");
                    }
                    break;
                case LC:
                    providerType.setText("Lactation Consultant");
                    break;
                default:
                    providerType.setText("Medical Doctor");
            }

            // The tap picks the dialog from isFavorite; only the confirm button runs
            // removeFavorite or addFavorite, and Cancel changes nothing.
            favoritesButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (isFavorite) {
                        // confirm removal

                        DialogHelper.showDialog(VisitDetailsActivity.this, "ARE YOU\nSURE?",
                                "Are you sure you want to remove this doctor from your favorites?",
                                "Remove",
                                "Cancel",
                                new DialogHelper.DialogCallback() {
                                    @Override
                                    public void onConfirm() {
                                        removeFavorite();
                                    }
                                },
                                null,
                                true,
                                null);
                    } else {
                        DialogHelper.showDialog(VisitDetailsActivity.this, "ADD TO\nFAVORITES?",
                                "Do you want to add this doctor to your favorites?",
                                "Add",
                                "Cancel",
                                new DialogHelper.DialogCallback() {
                                    @Override
                                    public void onConfirm() {
                                        addFavorite();
                                    }
                                },
                                null,
                                true,
                                null
                        );
                    }

                }
            });
            // Only version 3 of the questionnaire fills the intake section; any other version
            // hides it, as does a missing questionnaire or version entry.
            Map preCallQuestionaire = currentCall.getPre_call_questionnaire();
            Object questionnaireVersion = preCallQuestionaire != null ? preCallQuestionaire.get("version") : null;
            // The version must be stored as an Integer, because equals returns false for a Long or
            // Double holding 3.
            if (Integer.valueOf(3).equals(questionnaireVersion)) {
                findViewById(R.id.intake).setVisibility(View.VISIBLE);
                String purpose = (String) preCallQuestionaire.get("purpose");
                // Fall back to the primary reason when no purpose was given.
                if (c.a(purpose)) {
                    purpose = (String) preCallQuestionaire.get("primary_reason");
                }
                // When c.a is still true for the value chosen after the fallback, None is shown.
                purpose = c.a(purpose) ? "None" : purpose;
                TextView purposeText = (TextView) findViewById(R.id.purpose);
                purposeText.setText(purpose);

                // Each medication map yields one line of its name and its length passed through
                // formatStartedWhen; trim drops the final newline, and a missing or empty list
                // shows None.
                List<Map> medicationsList = (List<Map>) preCallQuestionaire.get("medications");
                String medications = "";
                if (medicationsList == null || medicationsList.size() == 0) {
                    medications = "None";
                } else {
                    for (Map medication : medicationsList) {
                        medications += (String) medication.get("name") + ", " + formatStartedWhen((String) medication.get("length")) + "\n";
                    }
                    medications = medications.trim();
                }
                TextView medicationsText = (TextView) findViewById(R.id.medications);
                medicationsText.setText(medications);

                // Allergies are shown one per line, trimmed of the trailing newline; a missing or
                // empty list shows None.
                List<String> allergiesList = (List<String>) preCallQuestionaire.get("allergies");
                String allergies = "";
                if (allergiesList == null || allergiesList.size() == 0) {
                    allergies = "None";
                } else {
                    for (String allergy : allergiesList) {
                        allergies += allergy + "\n";
                    }
                    allergies = allergies.trim();
                }
                TextView allergiesText = (TextView) findViewById(R.id.allergies);
                allergiesText.setText(allergies);

                // Symptom duration appears only for MD calls; for other types both the value and
                // its row layout are hidden.
                if (currentCall.getCallType() == CallType.MD) {
                    String timePeriod = (String) preCallQuestionaire.get("symptom_time");
                    TextView timePeriodText = (TextView) findViewById(R.id.time_period);
                    timePeriodText.setText(formatStartedWhen(timePeriod));
                } else {
                    findViewById(R.id.time_period).setVisibility(View.GONE);
                    findViewById(R.id.time_period_layout).setVisibility(View.GONE);
                }


                // Show Lactation consultant section.
                if (currentCall.getCallType() == CallType.LC) {

                    // Hide the allergies section.
                    findViewById(R.id.allergies).setVisibility(View.GONE);
                    findViewById(R.id.allergies_layout).setVisibility(View.GONE);

                    // Show the child's age.
                    findViewById(R.id.baby_age_layout).setVisibility(View.VISIBLE);
                    findViewById(R.id.baby_age).setVisibility(View.VISIBLE);
                    // Each lactation answer is stored as an integer code that fromValue maps to an
                    // enum whose hrv text is shown; when fromValue returns null, None is shown.
                    // The cast requires the stored value to be an Integer.
                    BabyAge stbBabyAge = BabyAge.fromValue((Integer) preCallQuestionaire.get("baby_age"));
                    String babyAgeString = stbBabyAge != null ? stbBabyAge.hrv() : "None";
                    TextView babyAge = (TextView) findViewById(R.id.baby_age);
                    babyAge.setText(babyAgeString);

                    // Show the delivery week.
                    findViewById(R.id.delivery_week_layout).setVisibility(View.VISIBLE);
                    DeliveryWeek deliveryWeek = DeliveryWeek.fromValue((Integer) preCallQuestionaire.get("gestation"));
                    String deliveryWeekString = deliveryWeek != null ? deliveryWeek.hrv() : "None";
                    TextView deliveryWeekView = (TextView) findViewById(R.id.delivery_week);
                    deliveryWeekView.setText(deliveryWeekString);
                    findViewById(R.id.delivery_week).setVisibility(View.VISIBLE);

                    // Show number of children previously fed.
                    findViewById(R.id.children_layout).setVisibility(View.VISIBLE);
                    FedChildren fedChildren = FedChildren.fromValue((Integer) preCallQuestionaire.get("breastfeed_history"));
                    String fedChildrenString = fedChildren != null ? fedChildren.hrv() : "None";
                    TextView fedChildrenView = (TextView) findViewById(R.id.children);
                    fedChildrenView.setText(fedChildrenString);
                    findViewById(R.id.children).setVisibility(View.VISIBLE);

                    // Show how long they have been breastfeeding.
                    findViewById(R.id.breastfeeding_layout).setVisibility(View.VISIBLE);
                    Breastfeeding breastfeeding = Breastfeeding.fromValue((Integer) preCallQuestionaire.get("breastfeed_length"));
                    String breastfeedingString = breastfeeding != null ? breastfeeding.hrv() : "None";
                    TextView breastfeedingView = (TextView) findViewById(R.id.breastfeeding);
                    breastfeedingView.setText(breastfeedingString);
                    findViewById(R.id.breastfeeding).setVisibility(View.VISIBLE);

                    // Show how long they have been pumping.
                    findViewById(R.id.pumping_layout).setVisibility(View.VISIBLE);
                    Pumping pumping = Pumping.fromValue((Integer) preCallQuestionaire.get("breast_pump"));
                    String pumpingString = pumping != null ? pumping.hrv() : "None";
                    TextView pumpingView = (TextView) findViewById(R.id.pumping);
                    pumpingView.setText(pumpingString);
                    findViewById(R.id.pumping).setVisibility(View.VISIBLE);
                }

                // Symptom categories depend on call type: three psychological ones for
                // PSYCHIATRIST and PSYCH, and seven body-system ones for every other type. Every
                // entry returned by buildConditionsText ends in ", ".
                String symptoms = "";
                switch (currentCall.getCallType()) {
                    case PSYCHIATRIST:
                    case PSYCH:
                        symptoms += buildConditionsText("general_psych");
                        symptoms += buildConditionsText("habit_change");
                        symptoms += buildConditionsText("relationship_issues");
                        break;
                    case LC:
                    case MD:
                    default:
                        symptoms += buildConditionsText("general");
                        symptoms += buildConditionsText("head_neck");
                        symptoms += buildConditionsText("chest");
                        symptoms += buildConditionsText("gastrointestinal");
                        symptoms += buildConditionsText("genitourinary");
                        symptoms += buildConditionsText("musculoskeletal");
                        symptoms += buildConditionsText("skin");
                }
                // substring drops the ", " left by the last entry, e.g. "Fever, Cough, " becomes
                // "Fever, Cough"; None is shown when c.a is true for the combined text.
                symptoms = (c.a(symptoms)) ? "None" : symptoms.substring(0, symptoms.length() - 2);
                TextView symptomsText = (TextView) findViewById(R.id.symptoms);
                symptomsText.setText(symptoms);

                // LC visits list related_problems under a heading retitled MEDICAL HISTORY. Other
                // types combine common_medical_problems with the free-text other_problems from the
                // review of systems, each entry followed by ", " so the trailing separator can be
                // stripped below.
                String conditions = "";
                switch (currentCall.getCallType()) {
                    case LC: {
                        conditions += buildConditionsText("related_problems");
                        TextView conditionsTitle = (TextView) findViewById(R.id.conditions_layout);
                        conditionsTitle.setText("MEDICAL HISTORY");
                        break;
                    }
                    case MD:
                    case PSYCH:
                    case PSYCHIATRIST:
                    default: {
                        conditions += buildConditionsText("common_medical_problems");

                        Map reviewOfSystems = currentCall.getReview_of_systems();
                        List<String> otherProblems = reviewOfSystems != null ? (List<String>) reviewOfSystems.get("other_problems") : null;
                        String otherProblemString = "";
                        if (otherProblems != null) {
                            for (String otherProblem : otherProblems) {
                                otherProblemString += otherProblem + ", ";
                            }
                        }
                        conditions += otherProblemString;
                    }
                }
                conditions = c.a(conditions) ? "None" : conditions.substring(0, conditions.length() - 2);
                TextView conditionsText = (TextView) findViewById(R.id.conditions);
                conditionsText.setText(conditions);
            } else {
                findViewById(R.id.intake).setVisibility(View.GONE);
            }
        }
    }

    /**
     * Adds one DocumentRowView per matched document and shows the section only when there is at
     * least one. Each row is bound with documentsDir for its files and the string "MY VISIT
     * HISTORY". This runs from the documents callback, after onCreate has set documentsDir and
     * documentsLayout.
     */
    private void addDocuments(List<MemberDocument> documents) {
        if (!documents.isEmpty()) {
            documentsLayout.setVisibility(View.VISIBLE);
            for (MemberDocument doc : documents) {
                DocumentRowView docView = new DocumentRowView(this);
                documentsLayout.addView(docView);

                docView.bind(this, doc, apiClient, documentsDir, analytics, "MY VISIT HISTORY");
            }
        }
    }

    /**
     * Used when no photo can be loaded; puts the app launcher icon in the doctor image.
     */
    private void showPlaceholderImage() {
        Picasso.with(VisitDetailsActivity.this)
                .load(R.drawable.ic_launcher)
                .into(doctorImage);
    }

    /**
     * Builds a ", "-separated list of the names in one ConditionCatalog category that the patient
     * marked. The catalog's allVisible array gives the positions to check, and the
     * review-of-systems list for the category holds an answer at each position. A position whose
     * answer is non-null and not the string "null" adds the catalog name stored under that index.
     * For example, allVisible {0, 2}, answers [yes, null, yes] and names {0: Fever, 2: Cough} give
     * "Fever, Cough, ", leaving the trailing separator for the caller to strip.
     */
    private String buildConditionsText(String conditionType) {
        Map review_of_systems = currentCall.getReview_of_systems();
        List<String> conditions = ((review_of_systems != null) ? (List<String>) review_of_systems.get(conditionType) : null);

        String conditionsText = "";

        Map conditionMap = (Map) ConditionCatalog.categories.get(conditionType);

        int[] all = (int[]) conditionMap.get("allVisible");

        conditionMap = (Map) ConditionCatalog.categories.get(conditionType);
        Map names = (Map) conditionMap.get("conditions");

        // A missing review of systems or category list skips every position, so the result is an
        // empty string.
        for (int index : all) {

            if (conditions != null && conditions.get(index) != null && !conditions.get(index).equals("null")) {
                conditionsText += (String) ((Map) ((Map) ConditionCatalog.categories.get(conditionType)).get("conditions")).get(index) + ", ";
            }
        }

        return conditionsText;
    }

    /**
     * Turns a stored started-when value into its readable text through StartedWhen, or None when
     * c.a is true for the value.
     */
    private String formatStartedWhen(String startedWhen) {
        return c.a(startedWhen) ? "None" : StartedWhen.fromValue(startedWhen).hrv();
    }

    /**
     * Logs UNFAVORITE, then asks the server to unfavorite this provider for this call type; the
     * label switches to Add only on success, and a failure leaves it unchanged.
     */
    private void removeFavorite() {
        AnalyticsTracker.track(analytics, getScreenName(), AnalyticsTracker.eventProperties("UNFAVORITE"));
        callService.unfavoriteProvider(currentCall.getProviderId(), currentCall.getCallType(), new ApiCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean s) {
                setFavorite(false);

                Toast.makeText(VisitDetailsActivity.this, "Doctor removed from favorites", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * Logs FAVORITE and sends the whole call to favoriteProvider; success marks the provider as a
     * favorite and shows a toast, while failure resets the state to not favorite.
     */
    private void addFavorite() {
        AnalyticsTracker.track(analytics, getScreenName(), AnalyticsTracker.eventProperties("FAVORITE"));
        callService.favoriteProvider(currentCall, new ApiCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean s) {
                setFavorite(true);

                Toast.makeText(VisitDetailsActivity.this, "Doctor added to favorites", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(Throwable e) {
                setFavorite(false);
            }
        });
    }

    /**
     * The only place isFavorite is written, and it refreshes the label each time so the state and
     * the label never drift apart.
     */
    private void setFavorite(boolean favorite) {
        isFavorite = favorite;
        updateFavoriteButton();
    }

    public void updateFavoriteButton() {
        if (isFavorite) {
            favoritesButton.setText("Remove from Favorites");
        } else {
            favoritesButton.setText("Add to Favorites");
        }
    }
    /**
     * The up button is shown, and the listener below finishes the activity, returning to the
     * screen that started it.
     */
    @Override
    protected boolean showsUpButton() {
        return true;
    }

    @Override
    protected View.OnClickListener createNavigationListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        };
    }

    @Override
    protected boolean showsSubmitButton() {
        return false;
    }
    @Override
    protected String getActionButtonText() {
        return "Done";
    }

    @Override
    protected String getScreenTitle() {
        return getTitle().toString();
    }

    /**
     * super.onDestroy runs first, then each file in documentsDir is deleted and the folder
     * removed; files go one by one because File.delete does not remove a non-empty directory. If
     * the folder was never created, isDirectory is false and the final delete just returns false.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        /* Remove all files used for document view and download */
        if(documentsDir.isDirectory()){
            String[] children = documentsDir.list();
            for(int i=0;i<children.length;i++){
                new File(documentsDir,children[i]).delete();
            }
        }
        documentsDir.delete();
    }
}
