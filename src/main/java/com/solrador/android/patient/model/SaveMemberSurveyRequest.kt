/*
 * Survey for the call given by call_id: the doctor rating, comments and whether the member would
 * call that doctor again.
 */
package com.solrador.android.patient.model

import com.solrador.android.patient.model.request.Base2Request

class SaveMemberSurveyRequest(
                              val call_id: Int,
                              val doctor_rating: Int,
                              val comments: String,
                              val would_call_doctor_again: Boolean): Base2Request()
