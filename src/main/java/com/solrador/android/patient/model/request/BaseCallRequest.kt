/*
 * Request that names one call by its integer id, built on Base2Request.
 */
package com.solrador.android.patient.model.request

class BaseCallRequest(val call_id: Int) : Base2Request()
