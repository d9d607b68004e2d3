/*
 * Shows one question of a 16-item screening, seven GAD-7 items followed by nine PHQ-9 items, and
 * records a 0 to 3 answer from four buttons. Each question is its own activity instance: onCreate
 * reads the index from the QUESTION_NUMBER extra and reloads both score arrays from intakeStore.
 * An answer is saved at once before advanceQuestion opens the next index, so the stored arrays
 * carry answers between screens. After the last GAD-7 item a dialog offers to continue or skip the
 * PHQ-9 part, and after the last item the flow goes to the next intake screen.
 */
package com.solrador.android.patient.flow.visitation.intake;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.solrador.android.patient.R;
import com.solrador.android.patient.base.BaseActivity;
import com.solrador.android.patient.misc.DialogHelper;
import com.solrador.android.patient.misc.Navigator;

public class PsychExerciseActivity extends BaseActivity {
    /**
     * The index is the question number: 0 to 6 are the GAD_7 items and 7 to 15 the PHQ_9 items;
     * the length, 16, also marks the last question.
     */
    private static final String[] questionTexts = {
            "Feeling nervous anxious\nor on edge",
            "Not being able to stop or\ncontrol worrying",
            "Worrying too much about\ndifferent things",
            "Trouble relaxing",
            "Being so restless that it\nis hard to sit still",
            "Becoming easily annoyed\nor irritable",
            "Feeling afraid as if something\nawful might happen",
            "Little interest or pleasure\nin doing things",
            "Feeling down, depressed\nor hopeless",
            "Trouble falling or staying\nasleep, or sleeping too much",
            "Feeling tired or having\nlittle energy",
            "Poor appetite or\novereating",
            "Feeling bad about yourself -\nor that you are a failure\nor have let yourself or your\nfamily down",
            "Trouble concentrating on\nthings, such as reading the\nnewspaper or watching\ntelevision",
            "Moving or speaking so slowly\nthat other people could have\nnoticed? Or the opposite -\nbeing so fidgety or restless\nthat you have been moving around\na lot more than usual",
            "Thoughts that you would be\nbetter off dead or of hurting\nyourself in some way"
    };

    private TextView titleView;
    private TextView questionView;
    private Button notAtAllButton;
    private Button severalDaysButton;
    private Button moreThanHalfButton;
    private Button nearlyEverydayButton;

    /**
     * Must lie in 0..15 because it indexes questionTexts directly.
     */
    private int questionNumber;

    /**
     * Stored per visit under the keys GAD_7 and PHQ_9; index i of phqAnswers belongs to question i
     * + 7.
     */
    private int[] gadAnswers;
    private int[] phqAnswers;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_psych_exercise);

        // Each screen gets its index from the launching intent; the conditions screen starts the
        // series with 0.
        questionNumber = getIntent().getExtras().getInt("QUESTION_NUMBER");

        titleView = (TextView) findViewById(R.id.title);
        questionView = (TextView) findViewById(R.id.question);
        notAtAllButton = (Button) findViewById(R.id.not_at_all);
        severalDaysButton = (Button) findViewById(R.id.several_days);
        moreThanHalfButton = (Button) findViewById(R.id.more_than_half);
        nearlyEverydayButton = (Button) findViewById(R.id.nearly_everyday);

        gadAnswers = intakeStore.getScores(getVisitId(), "GAD_7");
        if (gadAnswers == null) {
            // With no stored scores the arrays start as zeros, the same value as a not-at-all
            // answer.
            gadAnswers = new int[7];
        }

        phqAnswers = intakeStore.getScores(getVisitId(), "PHQ_9");
        if (phqAnswers == null) {
            phqAnswers = new int[9];
        }

        // Picks the prompt by section, using the same split at 7 as recordAnswer.
        if (questionNumber < 7) {
            titleView.setText("Over the last 2 weeks or more,\nhave you noticed the following?");
        } else {
            titleView.setText("Over the last 2 weeks, how often\nhave you been bothered by\nthe following problems?");
        }

        // Letters follow the position within each part, e.g. question 9 is the third PHQ item,
        // Exercise 2c; an index outside 0..15 leaves the title unchanged.
        switch (questionNumber) {
            case 0:
                setTitle("Exercise 1a");
                break;
            case 1:
                setTitle("Exercise 1b");
                break;
            case 2:
                setTitle("Exercise 1c");
                break;
            case 3:
                setTitle("Exercise 1d");
                break;
            case 4:
                setTitle("Exercise 1e");
                break;
            case 5:
                setTitle("Exercise 1f");
                break;
            case 6:
                setTitle("Exercise 1g");
                break;
            case 7:
                setTitle("Exercise 2a");
                break;
            case 8:
                setTitle("Exercise 2b");
                break;
            case 9:
                setTitle("Exercise 2c");
                break;
            case 10:
                setTitle("Exercise 2d");
                break;
            case 11:
                setTitle("Exercise 2e");
                break;
            case 12:
                setTitle("Exercise 2f");
                break;
            case 13:
                setTitle("Exercise 2g");
                break;
            case 14:
                setTitle("Exercise 2h");
                break;
            case 15:
                setTitle("Exercise 2i");
                break;
        }
        questionView.setText(questionTexts[questionNumber]);

        // Each button records its score, 0 for not at all up to 3 for nearly every day, then moves
        // on; recording first means the next screen loads the new score.
        notAtAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recordAnswer(0);
                advanceQuestion();
            }
        });

        severalDaysButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recordAnswer(1);
                advanceQuestion();
            }
        });

        moreThanHalfButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recordAnswer(2);
                advanceQuestion();
            }
        });

        nearlyEverydayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recordAnswer(3);
                advanceQuestion();
            }
        });
    }

    // The first 7 questions belong to GAD-7, the rest to PHQ-9
    private void recordAnswer(int score) {
        // Example: question 9 writes phqAnswers[2]. Saving the whole array after each answer keeps
        // the earlier answers, since they were loaded in onCreate.
        if (questionNumber < 7) {
            gadAnswers[questionNumber] = score;
            intakeStore.saveScores(gadAnswers, getVisitId(), "GAD_7");
        } else {
            phqAnswers[questionNumber - 7] = score;
            intakeStore.saveScores(phqAnswers, getVisitId(), "PHQ_9");
        }
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected View.OnClickListener getNextClickListener() {
        // No next action is given; the answer buttons drive navigation instead.
        return null;
    }

    private void advanceQuestion() {
        // Order of checks: the last question, 15, ends the series, question 6 closes the GAD_7
        // part, and any other index opens index + 1 as a new screen.
        if (questionNumber == questionTexts.length - 1) {
            intakeStore.saveScores(phqAnswers, getVisitId(), "PHQ_9");
            Navigator.openNextIntakeScreen(this, visitFlow, intakeStore);
        } else if (questionNumber == 6) {
            intakeStore.saveScores(gadAnswers, getVisitId(), "GAD_7");
            // Continue opens question 7, while Skip leaves the PHQ_9 scores as stored and goes to
            // the next intake screen.
            DialogHelper.show(
                    this,
                    "GETTING\nTHERE!",
                    "Just a few more\nquestions to go.",
                    "Continue",
                    "Skip",
                    new DialogHelper.Callback() {
                        @Override
                        public void onAction() {
                            Navigator.openPsychExercise(PsychExerciseActivity.this, questionNumber + 1);
                        }
                    },
                    new DialogHelper.Callback() {
                        @Override
                        public void onAction() {
                            Navigator.openNextIntakeScreen(PsychExerciseActivity.this, visitFlow, intakeStore);
                        }
                    },
                    false,
                    "Screening Test Modal 2");
        } else {
            Navigator.openPsychExercise(PsychExerciseActivity.this, questionNumber + 1);
        }
    }

    @Override
    protected boolean canAdvance() {
        return true;
    }

    @Override
    protected int getStepIndex() {
        // Counts as the same step as PurposeOfVisitActivity in screenOrder, as the other intake
        // screens here do.
        return screenOrder.indexOf(PurposeOfVisitActivity.class.getSimpleName());
    }

    @Override
    protected String getScreenTitle() {
        return getTitle().toString();
    }
}
