/*
 * Identifies one lab order by an id held as text rather than as a number.
 */
package com.solrador.android.patient.model.request

class LabOrderRequest(val lab_order_id: String) : Base2Request()
