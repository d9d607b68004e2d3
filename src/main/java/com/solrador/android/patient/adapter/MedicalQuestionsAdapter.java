/*
 * List adapter over an array of questions that the screen replaces wholesale through setQuestions;
 * the array is held, not copied, and a null array counts as empty. Rows are inflated once and then
 * recycled. Each row shows the subject, the answerer chosen by whether the question is a psych
 * chat, the latest message's body and an unread badge.
 */
package com.solrador.android.patient.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solrador.android.patient.R;
import com.solrador.android.patient.model.MedicalQuestion;

/**
 * The first generation's list of medical questions and psych chats (one row each: subject, who answers, the latest
 * message, the unread count when there is one).
 */
public class MedicalQuestionsAdapter extends BaseAdapter {
    private final Context context;
    private MedicalQuestion[] questions;

    public MedicalQuestionsAdapter(Context context, MedicalQuestion[] questions) {
        this.context = context;
        this.questions = questions;
    }

    public void setQuestions(MedicalQuestion[] questions) {
        this.questions = questions;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return questions == null ? 0 : questions.length;
    }

    @Override
    public MedicalQuestion getItem(int position) {
        return questions[position];
    }

    @Override
    public long getItemId(int position) {
        // Row ids are the questions' own ids, so an id stays with its question when the array is
        // reordered.
        return questions[position].getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.oldmessages_question_row, parent, false);
        MedicalQuestion question = questions[position];
        ((TextView) view.findViewById(R.id.question_subject)).setText(question.getSubject());
        ((TextView) view.findViewById(R.id.question_answerer)).setText(question.is_psych_chat()
                ? question.getMatchedPsychologistName() : question.getMatchedCareTeamPersonName());
        ((TextView) view.findViewById(R.id.question_latest_message)).setText(question.getLatest_message().getBody());
        TextView unread = view.findViewById(R.id.question_unread);
        // The badge is hidden at zero or below: 3 unread shows "3", while 0 hides it, though its
        // text is still set.
        unread.setVisibility(question.getUnread_messages() > 0 ? View.VISIBLE : View.GONE);
        unread.setText(String.valueOf(question.getUnread_messages()));
        return view;
    }
}
