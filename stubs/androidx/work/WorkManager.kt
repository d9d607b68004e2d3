// Stand-in for AndroidX WorkManager (androidx.work:work-runtime), which the registry does not serve: the members
// the app calls. Work requests are kept per unique name and tag in this process (KEEP leaves pending work in
// place, REPLACE swaps it); nothing runs them in the background here.
package androidx.work

import android.content.Context
import java.util.UUID
import java.util.concurrent.TimeUnit

abstract class ListenableWorker(val applicationContext: Context, val workerParameters: WorkerParameters) {
  /** What a worker's run ended in. */
  sealed class Result {
    class Success : Result()
    class Failure : Result()
    class Retry : Result()

    companion object {
      @JvmStatic fun success(): Result = Success()
      @JvmStatic fun failure(): Result = Failure()
      @JvmStatic fun retry(): Result = Retry()
    }
  }
}

/** A worker whose work is a suspending function. */
abstract class CoroutineWorker(appContext: Context, params: WorkerParameters) : ListenableWorker(appContext, params) {
  abstract suspend fun doWork(): Result
}

/** What a worker is started with: its request's id and tags. */
class WorkerParameters(val id: UUID, val tags: Set<String>)

enum class ExistingWorkPolicy { REPLACE, KEEP, APPEND, APPEND_OR_REPLACE }

/** One run of [workerClass], after [initialDelayMillis], carrying [tags]. */
class OneTimeWorkRequest private constructor(
  val id: UUID,
  val workerClass: Class<out ListenableWorker>,
  val initialDelayMillis: Long,
  val tags: Set<String>,
) {
  class Builder(private val workerClass: Class<out ListenableWorker>) {
    private var delayMillis = 0L
    private val tags = linkedSetOf<String>()

    fun setInitialDelay(duration: Long, timeUnit: TimeUnit): Builder = apply { delayMillis = timeUnit.toMillis(duration) }

    fun addTag(tag: String): Builder = apply { tags += tag }

    fun build(): OneTimeWorkRequest = OneTimeWorkRequest(UUID.randomUUID(), workerClass, delayMillis, tags.toSet())
  }
}

class WorkManager private constructor() {
  private val uniqueWork = LinkedHashMap<String, OneTimeWorkRequest>()

  /** The pending requests, by unique name. */
  val pendingWork: Map<String, OneTimeWorkRequest> @Synchronized get() = LinkedHashMap(uniqueWork)

  @Synchronized
  fun enqueueUniqueWork(uniqueWorkName: String, policy: ExistingWorkPolicy, work: OneTimeWorkRequest) {
    if (policy == ExistingWorkPolicy.KEEP && uniqueWork.containsKey(uniqueWorkName)) return
    uniqueWork[uniqueWorkName] = work
  }

  @Synchronized
  fun cancelAllWorkByTag(tag: String) {
    uniqueWork.values.removeAll { tag in it.tags }
  }

  @Synchronized
  fun cancelUniqueWork(uniqueWorkName: String) {
    uniqueWork.remove(uniqueWorkName)
  }

  companion object {
    private var instance: WorkManager? = null

    @JvmStatic
    @Synchronized
    fun getInstance(context: Context): WorkManager = instance ?: WorkManager().also { instance = it }
  }
}
