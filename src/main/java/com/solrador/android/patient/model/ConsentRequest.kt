/*
 * Request body carrying one consent flag on top of Base2RequestV16.
 */
package com.solrador.android.patient.model

import com.solrador.android.patient.model.request.Base2RequestV16

data class ConsentRequest(
        var consent: Boolean = false
) : Base2RequestV16()
