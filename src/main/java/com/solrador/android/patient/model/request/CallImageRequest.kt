package com.solrador.android.patient.model.request

/** A picture the member takes during the visit for its provider: a JPEG in Base64. */
class CallImageRequest(val call_id: Int, val file_name: String, val file_data: String) : Base2Request()
