/*
 * Holds a mutable pharmacy_id, 0 unless set, on top of Base2RequestV16.
 */
package com.solrador.android.patient.model

import com.solrador.android.patient.model.request.Base2RequestV16

data class AddFavoritePharmacyRequest(var pharmacy_id: Int = 0) : Base2RequestV16()
