package com.solrador.android.patient.data.logging

import android.util.Log
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The visit screens' event log, each line tagged with the call (or request) it is about. Lines
 * reach the log while someone observes them; the application observes from its start.
 */
@Singleton
class AnalyticsLogger @Inject constructor() {

    data class Entry(val id: Int?, val message: String, val error: Boolean)

    private val entries = PublishSubject.create<Entry>()

    fun log(id: Int?, message: String) = entries.onNext(Entry(id, message, false))

    fun error(id: Int?, message: String) = entries.onNext(Entry(id, message, true))

    /** The lines as they are logged, each written to the device log on the way. */
    fun observe(): Observable<Entry> = entries.doOnNext {
        if (it.error) Log.e(TAG, "${it.id}: ${it.message}") else Log.i(TAG, "${it.id}: ${it.message}")
    }

    private companion object {
        const val TAG = "CallLog"
    }
}
