/*
 * Carries reply text for a message thread, sent as a Base2Request with the thread's integer id.
 */
package com.solrador.android.patient.model.request

class AsyncMessageReply(val reply: String, val thread_id: Int) : Base2Request()
