/*
 * Lists every conversation by merging medical questions with psychology chats from one
 * getAllMessages call. Each resume or refresh refetches the data, sorts it by latest message and
 * stores the total unread count in the session. The adapter is built once and afterwards is handed
 * each new array. Tapping a row opens that conversation by id and type, and both ask buttons start
 * a new question.
 */
package com.solrador.android.patient.flow.healthmgmt;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.solrador.android.patient.R;
import com.solrador.android.patient.adapter.MedicalQuestionsAdapter;
import com.solrador.android.patient.base.BaseActivity;
import com.solrador.android.patient.misc.AnalyticsTracker;
import com.solrador.android.patient.misc.MessageFlowHelper;
import com.solrador.android.patient.misc.Navigator;
import com.solrador.android.patient.model.AsyncMessages;
import com.solrador.android.patient.model.MedicalQuestion;
import com.solrador.android.patient.tracking.ApiCallback;

import org.apache.commons.lang.ArrayUtils;

import java.util.Arrays;
import java.util.Comparator;

public class MedicalQuestionsListActivity extends BaseActivity {
    private ListView questionsList;
    private MedicalQuestionsAdapter adapter;
    /**
     * Replaced on every successful load; the item click listener reads this field, so taps always
     * index the latest sorted array.
     */
    private MedicalQuestion[] questions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_medical_questions_list);
        questionsList = (ListView) findViewById(R.id.medical_questions_list);
        findViewById(R.id.ask_a_question).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openMessages();
            }
        });
        TextView emptyText = (TextView)findViewById(R.id.empty_state_text);
        emptyText.setText("Conversations with our support\nteam will appear here.");
        findViewById(R.id.ask_a_new_question).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               openMessages();
            }
        });
    }

    /**
     * Both ask_a_question and ask_a_new_question land here, passing "MESSAGES" as the source to
     * the ask flow.
     */
    private void openMessages(){
        MessageFlowHelper.startAskQuestion(MedicalQuestionsListActivity.this, sessionManager, analytics, "MESSAGES");
    }

    @Override
    protected boolean showActionButton() {
        return true;
    }

    @Override
    protected View.OnClickListener getActionListener() {
        return null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadQuestions();
    }

    private void loadQuestions() {
        // The spinner is shown only before the first successful load; later reloads refresh in
        // place.
        if (adapter == null) {
            showLoading(true);
        }
        callService.getAllMessages(new ApiCallback<AsyncMessages>() {
            @Override
            public void onSuccess(AsyncMessages messages) {
                showLoading(false);
                // Medical questions come first in the merged array and psych chats follow; the
                // sort below sets the final order.
                MedicalQuestionsListActivity.this.questions =
                        (MedicalQuestion[]) ArrayUtils.addAll(messages.getMedical_questions(), messages.getPsych_chats());
                // newest conversation first
                Arrays.sort(MedicalQuestionsListActivity.this.questions, new Comparator() {
                    @Override
                    public int compare(Object lhs, Object rhs) {
                        return compareLatest((MedicalQuestion) lhs, (MedicalQuestion) rhs);
                    }

                    public int compareLatest(MedicalQuestion lhs, MedicalQuestion rhs) {
                        // Subtracts the send times, so a positive result places rhs first. For
                        // example, rhs sent_at 200 and lhs 100 gives 100, putting the conversation
                        // sent at 200 ahead.
                        return rhs.getLatest_message().getSent_at() - lhs.getLatest_message().getSent_at();
                    }
                });
                // Sums unread messages across all conversations before storing the total in the
                // session: counts of 2, 0 and 3 give 5.
                int unread = 0;
                for (MedicalQuestion question : MedicalQuestionsListActivity.this.questions){
                    unread += question.getUnread_messages();
                }
                sessionManager.setUnreadCount(unread);
                // The click listener is attached once, together with the adapter, and reads
                // questions at tap time.
                if (adapter == null) {
                    adapter = new MedicalQuestionsAdapter(MedicalQuestionsListActivity.this, MedicalQuestionsListActivity.this.questions);
                    questionsList.setAdapter(adapter);
                    questionsList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                            // Logs "viewed response" only when the tapped conversation had unread
                            // messages.
                            if (questions[position].getUnread_messages() > 0){
                                AnalyticsTracker.track(analytics, "viewed response", null);
                            }
                            Navigator.openMedicalQuestion(MedicalQuestionsListActivity.this, questions[position].getId(),
                                    questions[position].getQuestionType());
                        }
                    });
                } else {
                    adapter.setQuestions(MedicalQuestionsListActivity.this.questions);
                }
                // The empty state and the ask-a-new-question button alternate. An empty list shows
                // the empty state and hides the button, and any conversation does the opposite.
                findViewById(R.id.empty_state).setVisibility(MedicalQuestionsListActivity.this.questions.length == 0
                    ? View.VISIBLE : View.GONE);
                findViewById(R.id.ask_a_new_question).setVisibility(MedicalQuestionsListActivity.this.questions.length == 0
                        ? View.GONE : View.VISIBLE);
            }

            @Override
            protected void onError(Throwable throwable) {
                showLoading(false);
            }

        });
    }

    @Override
    protected void onRefresh() {
        loadQuestions();
    }
}
