package com.solrador.android.core.util

import io.reactivex.Observable
import java.util.concurrent.TimeUnit

/** One tap within a second counts: the taps that follow it at once are dropped (no double sends). */
fun <T> Observable<T>.tapOnce(): Observable<T> = throttleFirst(1, TimeUnit.SECONDS)
