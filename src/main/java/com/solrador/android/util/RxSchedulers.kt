package com.solrador.android.util

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.CompletableTransformer
import io.reactivex.Maybe
import io.reactivex.MaybeSource
import io.reactivex.MaybeTransformer
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.SingleTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * `.compose(RxSchedulers.applySchedulers())`: the work runs on the I/O scheduler and its result
 * arrives on the main thread, for a Single, Observable, Maybe or Completable alike.
 */
/** The Single's work on the I/O scheduler, its result on the main thread. */
fun <T> Single<T>.applySchedulers(): Single<T> = compose(RxSchedulers.applySchedulers())

object RxSchedulers {

    class SchedulerTransformer<T>(private val work: Scheduler, private val result: Scheduler) :
        SingleTransformer<T, T>, ObservableTransformer<T, T>, MaybeTransformer<T, T>, CompletableTransformer {
        override fun apply(upstream: Single<T>): SingleSource<T> = upstream.subscribeOn(work).observeOn(result)
        override fun apply(upstream: Observable<T>): ObservableSource<T> = upstream.subscribeOn(work).observeOn(result)
        override fun apply(upstream: Maybe<T>): MaybeSource<T> = upstream.subscribeOn(work).observeOn(result)
        override fun apply(upstream: Completable): CompletableSource = upstream.subscribeOn(work).observeOn(result)
    }

    @JvmStatic
    fun <T> applySchedulers(): SchedulerTransformer<T> = SchedulerTransformer(Schedulers.io(), AndroidSchedulers.mainThread())
}
