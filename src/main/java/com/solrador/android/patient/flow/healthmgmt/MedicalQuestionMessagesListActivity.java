/*
 * Shows one message thread, identified by the QUESTION_ID and QUESTION_TYPE intent extras, and
 * lets the patient reply. loadQuestion fetches the thread, and bindMessages builds the adapter on
 * the first load and updates it afterwards. A sent reply is appended locally instead of triggering
 * a refetch. Opening or refreshing the screen marks the thread read on the server. For psychology
 * threads with a matched psychologist, the action button offers to schedule a visit.
 */
package com.solrador.android.patient.flow.healthmgmt;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.solrador.android.patient.R;
import com.solrador.android.patient.adapter.MedicalQuestionMessagesAdapter;
import com.solrador.android.patient.base.BaseActivity;
import com.solrador.android.patient.misc.AnalyticsTracker;
import com.solrador.android.patient.misc.MessageFlowHelper;
import com.solrador.android.patient.model.MedicalQuestion;
import com.solrador.android.patient.model.MedicalQuestionMessage;
import com.solrador.android.patient.model.QuestionType;
import android.text.TextUtils;
import com.solrador.android.patient.tracking.ApiCallback;

import org.apache.commons.lang.ArrayUtils;

public class MedicalQuestionMessagesListActivity extends BaseActivity {
    /**
     * Null until the first fetch succeeds; the action listener and scheduleVisit both check it.
     */
    private MedicalQuestion question;
    private ListView messagesList;
    private MedicalQuestionMessagesAdapter adapter;
    private int questionId;
    private QuestionType questionType;
    private TextView sendButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_medical_question_messages_list);
        messagesList = (ListView) findViewById(R.id.medical_question_messages);
        sendButton = (TextView) findViewById(R.id.send_button);
        // Assumes the intent carries extras; a null getExtras() would throw here.
        questionId = getIntent().getExtras().getInt("QUESTION_ID");

        questionType = (QuestionType) getIntent().getExtras().get("QUESTION_TYPE");
        final TextView messageBody = (TextView) findViewById(R.id.message_body);
        messageBody.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Greys the send button while the body is empty and highlights it once text is typed.
            // Clearing the field after a send resets the colour through this same callback.
            @Override
            public void afterTextChanged(Editable editable) {
                if (messageBody.getText().length() == 0){
                    sendButton.setTextColor(getResources().getColor(R.color.accent_graphic));
                } else {
                    sendButton.setTextColor(getResources().getColor(R.color.pink_text));
                }
            }
        });
        loadQuestion();
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String messageBodyString = messageBody.getText().toString();
                // Empty text sends nothing and shows no spinner.
                if (!TextUtils.isEmpty(messageBodyString)) {
                    showLoading(true);
                    callService.sendMessage(questionId, messageBodyString, questionType, new ApiCallback<Boolean>() {
                        @Override
                        protected void onError(Throwable throwable) {
                            showLoading(false);
                        }

                        @Override
                        public void onSuccess(Boolean aBoolean) {
                            showLoading(false);
                            // Psychology threads are tagged "Psychology" in analytics and every
                            // other type "Medical", the same mapping used for the screen-open
                            // event below.
                            String messageType = "Medical";
                            if (questionType == QuestionType.PSYCH){
                                messageType = "Psychology";
                            }
                            AnalyticsTracker.track(analytics, "MESSAGE SENT",
                                    AnalyticsTracker.param("TYPE", messageType));
                            // Built locally from the current user, the patient name and the send
                            // time in whole seconds since the epoch, so the reply shows without
                            // another fetch.
                            MedicalQuestionMessage newMessage = new MedicalQuestionMessage(messageBodyString, userStore.getCurrentUser(), sessionManager.getPatientName(),
                                    (int) (System.currentTimeMillis() / 1000), null, null);
                            // The adapter exists only after the first load has bound messages. If
                            // a send finishes before that, the thread is fetched instead, so the
                            // new message comes from the server.
                            if (adapter != null) {
                                adapter.addMessage(newMessage);
                            } else {
                                loadQuestion();
                            }
                            messageBody.setText(null);
                        }
                    });
                }
            }
        });
        String messageType = "Medical";
        if (questionType == QuestionType.PSYCH){
            messageType = "Psychology";
        }
        AnalyticsTracker.track(analytics, "MESSAGE", AnalyticsTracker.param("TYPE", messageType));
    }

    private void loadQuestion() {
        // The spinner is shown only for the first load; later reloads refresh the list in place.
        if (adapter == null){
            showLoading(true);
        }
        callService.getMedicalQuestion(questionId, questionType, new ApiCallback<MedicalQuestion>() {
            @Override
            public void onSuccess(MedicalQuestion medicalQuestion) {
                showLoading(false);
                question = medicalQuestion;
                // Rebuilds the options menu now that question is set, since getActionListener
                // depends on it.
                invalidateOptionsMenu();
                bindMessages();
            }

            @Override
            protected void onError(Throwable throwable) {
                showLoading(false);
            }
        });
    }

    private void bindMessages(){
        MedicalQuestionMessage[] messages = question.getMessages();
        // Reverses the messages array in place before it reaches the adapter.
        ArrayUtils.reverse(messages);
        if (adapter == null) {
            adapter = new MedicalQuestionMessagesAdapter(this, question, userStore.getCurrentUser(), analytics, sessionManager, callService);
            messagesList.setAdapter(adapter);
        } else {
            adapter.setQuestion(question);
        }
    }

    @Override
    protected boolean showActionButton() {
        return true;
    }

    @Override
    protected View.OnClickListener getActionListener() {
        // Returns a listener only for a psychology thread whose matched psychologist id is above
        // zero; every other case gets null.
        return (question != null && questionType == QuestionType.PSYCH &&
                question.getMatched_psychologist_id() > 0) ? new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scheduleVisit();
            }
        } : null;
    }

    @Override
    protected String getActionText() {
        return "Schedule a Visit";
    }

    @Override
    protected void onResume() {
        super.onResume();
        markAsRead();
    }

    /**
     * Fire-and-forget: both handlers are empty and getErrorMessage returns null, so neither
     * success nor failure changes this screen.
     */
    private void markAsRead() {
        callService.markQuestionRead(questionId, questionType, new ApiCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) { }

            @Override
            protected void onError(Throwable throwable) { }

            @Override
            protected String getErrorMessage(Throwable throwable) {
                return null;
            }
        });
    }

    /**
     * Pull-to-refresh repeats both the fetch and the read mark.
     */
    @Override
    protected void onRefresh() {
        loadQuestion();
        markAsRead();
    }

    /**
     * Does nothing until the question has loaded. Otherwise it logs the action and starts
     * scheduling with the thread's matched psychologist id.
     */
    private void scheduleVisit(){
        if (question != null){
            AnalyticsTracker.track(analytics, "MESSAGE ACTION", AnalyticsTracker.param("Schedule"));
            MessageFlowHelper.scheduleWithPsychologist(this, callService, sessionManager, analytics, question.getMatched_psychologist_id());
        }
    }
}
