/*
 * Wraps a single partner_id string as a Base2Request subclass.
 */
package com.solrador.android.patient.model

import com.solrador.android.patient.model.request.Base2Request

class PartnerDeeplinkRequest(val partner_id: String) : Base2Request()
