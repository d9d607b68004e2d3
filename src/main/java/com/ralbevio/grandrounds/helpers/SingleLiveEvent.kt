/*
 * LiveData that delivers each set value at most once. setValue raises a pending flag, and the
 * wrapping observer forwards a value only when it can clear that flag.
 */
package com.ralbevio.grandrounds.helpers

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

@Deprecated(
    message = "Use events.")
class SingleLiveEvent<T> : MutableLiveData<T>() {
  private val mPending = AtomicBoolean(false)

  @MainThread
  fun call() {
    // Goes through the overridden setValue, so observers get a single null delivery as a bare
    // signal.
    value = null
  }

  @MainThread
  override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {

    // Observe the internal MutableLiveData
    super.observe(owner, Observer { t ->
      if (mPending.compareAndSet(true, false)) {
        observer.onChanged(t)
      }
    })
  }

  @MainThread
  override fun setValue(t: T?) {
    // The flag must be set before super.setValue, because that call dispatches to observers
    // synchronously.
    mPending.set(true)
    super.setValue(t)
  }
}
