/*
 * Tests the two entry points through which the SmartScheduler singleton runs jobs. The alarm
 * receiver service finds a job by the id in its intent, and the periodic task service finds one by
 * the tag in its JobParameters. Each test adds jobs to the shared scheduler and removes them
 * afterwards, along with OldAppState, so no state leaks between tests. Each job's callback appends
 * to ran, which the assertions compare.
 */
package com.solrador.android.patient.smartScheduler

import android.content.Intent
import android.os.Bundle
import com.firebase.jobdispatcher.JobParameters
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.base.OldAppState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The smart scheduler's services run the job that comes due: an alarm job once by its id, a periodic one by its tag. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DoDApplication::class)
class SmartSchedulerServicesTest {
    private val app = RuntimeEnvironment.getApplication()
    private val ran = mutableListOf<String>()
    /**
     * This is a getter, so each use asks SmartScheduler for the instance for this app instead of
     * holding one.
     */
    private val scheduler get() = SmartScheduler.getInstance(app)

    @After
    fun stop() {
        // The scheduler instance outlives the test, so jobs 7 and 8 are removed by id here.
        listOf(7, 8).forEach { scheduler.removeJob(it) }
        OldAppState.clear()
    }

    private fun alarm(intent: Intent) {
        val service = Robolectric.buildService(SmartSchedulerAlarmReceiverService::class.java).create().get()
        // onHandleWork is not public here, so it is made accessible and invoked directly with the
        // intent an alarm would deliver.
        SmartSchedulerAlarmReceiverService::class.java.getDeclaredMethod("onHandleWork", Intent::class.java)
            .apply { isAccessible = true }.invoke(service, intent)
    }

    @Test
    fun anAlarmRunsItsJobOnceAndAnAlarmWithoutExtrasNone() {
        scheduler.addJob(SmartScheduler.Job(7, null) { _, job -> ran.add("alarm ${job.jobId}") })
        // With no job id extra, nothing runs. With id 7 the job runs once, and the repeated alarm
        // for 7 adds nothing, which leaves one entry.
        alarm(Intent())
        alarm(Intent().putExtra("com.solrador.android.patient.smartScheduler:AlarmJobID", 7))
        alarm(Intent().putExtra("com.solrador.android.patient.smartScheduler:AlarmJobID", 7))
        assertEquals(listOf("alarm 7"), ran)
    }

    @Test
    fun aPeriodicTaskRunsTheJobOfItsTagWithTheExtras() {
        scheduler.addJob(SmartScheduler.Job(8, "sync") { _, job -> ran.add("${job.periodicTaskTag} ${job.extras?.getString("what")}") })
        val service = Robolectric.buildService(SmartSchedulerPeriodicTaskService::class.java).create().get()
        fun task(tag: String) = object : JobParameters {
            override fun getTag() = tag
            override fun getExtras() = Bundle().apply { putString("what", "vitals") }
        }
        // onStartJob returns false. A tag with no job runs nothing, and each matching tag runs the
        // job with the task's extras, which gives two entries.
        assertFalse(service.onStartJob(task("sync")))
        service.onStartJob(task("other"))
        service.onStartJob(task("sync"))
        assertEquals(listOf("sync vitals", "sync vitals"), ran)
    }
}
