package com.solrador.android.util

import io.reactivex.Observable
import io.reactivex.Single

/** A call's work on the I/O scheduler and its results on the main thread (RxSchedulers.applySchedulers). */
object RxConverter {
    @JvmStatic
    fun <T> scheduleSingle(single: Single<T>): Single<T> = single.compose(RxSchedulers.applySchedulers())

    @JvmStatic
    fun <T> scheduleObservable(observable: Observable<T>): Observable<T> = observable.compose(RxSchedulers.applySchedulers())
}
