/*
 * Request that carries a call id as a string, unlike BaseCallRequest's integer.
 */
package com.solrador.android.patient.model.request

class ClosestLabRequest(val call_id: String) : Base2Request()
