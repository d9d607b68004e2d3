package com.solrador.android.patient.model.request

/** An answer ([answer_id]) to question [question_id] asked after visit [call_id] of [call_type]. */
class SurveyAnswerRequest(val call_id: Int, val call_type: Int, val question_id: Int, val answer_id: Int) : Base2Request()
