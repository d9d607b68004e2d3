package shared.doctor.android.app.eventbus

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Singleton

/** Events between the older app's screens: what is posted reaches those observing its class at that moment. */
@Singleton
class EventBus @Inject constructor() {
    private val events = PublishSubject.create<Any>().toSerialized()

    fun post(event: Any) = events.onNext(event)

    fun <T : Any> observe(type: Class<T>): Observable<T> = events.ofType(type)
}
