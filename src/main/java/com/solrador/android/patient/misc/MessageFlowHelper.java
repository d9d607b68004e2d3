package com.solrador.android.patient.misc;

import android.app.Activity;

import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.solrador.android.patient.base.FlowApi;
import com.solrador.android.patient.data.SessionManager;
import com.solrador.android.patient.flow.help.AskMedicalQuestionActivity;
import com.solrador.android.patient.flow.myhealth.message.activity.MedicalQuestionMessagesListActivity;
import com.solrador.android.patient.model.QuestionType;

/**
 * The first generation's message flow, once the profile step it waited on is done: the conversation it is for
 * ([conversationId], whose messages name its provider), or a new medical question when there is none yet.
 */
public final class MessageFlowHelper {

    private MessageFlowHelper() {
    }

    public static void startMessageFlow(Activity activity, FlowApi api, SessionManager session, int conversationId,
                                        int providerId, MixpanelAPI tracker) {
        AnalyticsTracker.track(tracker, "MESSAGE FLOW", AnalyticsTracker.withAction(conversationId > 0 ? "CONTINUE" : "NEW"));
        activity.startActivity(conversationId > 0
                ? MedicalQuestionMessagesListActivity.createIntentForQuestionId(activity, conversationId, QuestionType.MD)
                : AskMedicalQuestionActivity.createIntent(activity));
        session.setFlow(FlowHelper.Flow.NONE);
        activity.finish();
    }

    // My Health's first-generation question lists

    /** A new medical question (asked from [origin], told to analytics). */
    public static void startAskQuestion(Activity activity, SessionManager session, MixpanelAPI tracker, String origin) {
        AnalyticsTracker.track(tracker, "ASK QUESTION", AnalyticsTracker.properties("ORIGIN", origin));
        activity.startActivity(AskMedicalQuestionActivity.createIntent(activity));
    }

    /** A visit with the psychologist matched to a psych chat: the psych flow, with them as the visit's provider. */
    public static void scheduleWithPsychologist(Activity activity, FlowApi api, SessionManager session, MixpanelAPI tracker,
                                                int psychologistId) {
        session.setProviderId(psychologistId);
        session.startFlow(FlowHelper.Flow.PSYCH_LOGGED_IN, tracker);
        Navigator.openPsychologist(activity);
    }
}
