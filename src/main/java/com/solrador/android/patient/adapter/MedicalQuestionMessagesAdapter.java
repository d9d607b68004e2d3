/*
 * List adapter for one question's messages, held in the adapter's own list, which is refilled from
 * the question on construction and on each setQuestion. addMessage inserts at index 0, ahead of
 * every message already held. Each row shows the sender and the body. The sender column uses the
 * session's patient name when the message's sender id equals currentUser.
 */
package com.solrador.android.patient.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.solrador.android.patient.R;
import com.solrador.android.patient.base.FlowApi;
import com.solrador.android.patient.data.SessionManager;
import com.solrador.android.patient.model.MedicalQuestion;
import com.solrador.android.patient.model.MedicalQuestionMessage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The first generation's thread of one question: its messages in the order given (the screen hands them newest
 * first), the member's own ones under the member's name, and a message just sent added on top.
 */
public class MedicalQuestionMessagesAdapter extends BaseAdapter {
    private final Context context;
    private final int currentUser;
    private final SessionManager sessionManager;
    /**
     * Owned by the adapter: setQuestion clears it and copies the question's array into it, so the
     * array itself is not changed.
     */
    private final List<MedicalQuestionMessage> messages = new ArrayList<>();

    public MedicalQuestionMessagesAdapter(Context context, MedicalQuestion question, int currentUser, MixpanelAPI analytics,
                                          SessionManager sessionManager, FlowApi callService) {
        this.context = context;
        this.currentUser = currentUser;
        this.sessionManager = sessionManager;
        setQuestion(question);
    }

    public void setQuestion(MedicalQuestion question) {
        messages.clear();
        messages.addAll(Arrays.asList(question.getMessages()));
        notifyDataSetChanged();
    }

    public void addMessage(MedicalQuestionMessage message) {
        messages.add(0, message);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return messages.size();
    }

    @Override
    public MedicalQuestionMessage getItem(int position) {
        return messages.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so after addMessage every earlier message's id shifts up by one.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are recycled, so every field a row shows is set again below, and the see-provider
        // view is hidden each time.
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.oldmessages_message_row, parent, false);
        MedicalQuestionMessage message = messages.get(position);
        // Compared by id: for example, currentUser 42 and sender_id 42 show the session's patient
        // name instead of the message's sender name.
        boolean mine = message.getSender_id() == currentUser;
        ((TextView) view.findViewById(R.id.message_sender)).setText(mine ? sessionManager.getPatientName() : message.getSenderName());
        ((TextView) view.findViewById(R.id.message_body)).setText(message.getBody());
        view.findViewById(R.id.message_see_provider).setVisibility(View.GONE);
        return view;
    }
}
