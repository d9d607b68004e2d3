/*
 * Names one message thread by its integer id and is built on Base2Request.
 */
package com.solrador.android.patient.model.request

class AsyncMessageRequest(val thread_id: Int) : Base2Request()
