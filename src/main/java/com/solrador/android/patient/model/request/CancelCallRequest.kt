package com.solrador.android.patient.model.request

/** The visit to leave and why (null: no reason given). */
class CancelCallRequest(val call_id: Int, val reason: String?) : Base2Request()
