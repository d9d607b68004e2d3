package com.solrador.android.patient.model.request

/**
 * Request to select a PSC for a lab order
 */
class SelectPscRequest(val lab_order_id: Int, val psc_id: Int) : Base2Request()
