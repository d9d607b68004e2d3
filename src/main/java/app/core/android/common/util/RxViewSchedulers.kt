package app.core.android.common.util

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/** The work on the I/O scheduler, what it emits on the main thread. */
fun <T> Observable<T>.applyIoSchedulers(): Observable<T> = subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

/** What it emits, on the main thread. */
fun <T> Observable<T>.applyMainSchedulers(): Observable<T> = observeOn(AndroidSchedulers.mainThread())

/** A view's clicks, one per 600 ms at most (a double tap is one click). */
fun <T> Observable<T>.throttleClicks(): Observable<T> = throttleFirst(600, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
