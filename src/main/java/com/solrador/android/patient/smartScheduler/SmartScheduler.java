package com.solrador.android.patient.smartScheduler;

import android.content.Context;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * Runs the app's background jobs when they come due: an alarm job is handed to
 * SmartSchedulerAlarmReceiverService by its id, a periodic job to SmartSchedulerPeriodicTaskService
 * by its tag (with the dispatcher's extras). A job is kept until it is removed; an alarm job that
 * is not periodic runs once.
 */
public class SmartScheduler {

    /** What a job does when it comes due. */
    public interface JobScheduledCallback {
        void onJobScheduled(Context context, Job job);
    }

    public static class Job {
        public final int jobId;
        public final String periodicTaskTag;
        public final JobScheduledCallback callback;
        /** The extras the dispatcher handed with the periodic task's last run. */
        public Bundle extras;

        public Job(int jobId, String periodicTaskTag, JobScheduledCallback callback) {
            this.jobId = jobId;
            this.periodicTaskTag = periodicTaskTag;
            this.callback = callback;
        }

        public boolean isPeriodic() {
            return periodicTaskTag != null;
        }
    }

    private static SmartScheduler instance;

    private final Context context;
    private final Map<Integer, Job> jobs = new HashMap<>();

    private SmartScheduler(Context context) {
        this.context = context;
    }

    public static synchronized SmartScheduler getInstance(Context context) {
        if (instance == null) {
            instance = new SmartScheduler(context.getApplicationContext());
        }
        return instance;
    }

    public synchronized void addJob(Job job) {
        jobs.put(job.jobId, job);
    }

    public synchronized void removeJob(int jobId) {
        jobs.remove(jobId);
    }

    /** The alarm of job [jobId] went off: its job runs (once, unless periodic); an unknown id runs nothing. */
    public void handleAlarmJob(int jobId) {
        Job job;
        synchronized (this) {
            job = jobs.get(jobId);
            if (job != null && !job.isPeriodic()) {
                jobs.remove(jobId);
            }
        }
        if (job != null) {
            job.callback.onJobScheduled(context, job);
        }
    }

    /** The periodic task [tag] is due: the job of that tag runs with [extras]. */
    public void handlePeriodicTask(String tag, Bundle extras) {
        Job job = null;
        synchronized (this) {
            for (Job candidate : jobs.values()) {
                if (candidate.isPeriodic() && candidate.periodicTaskTag.equals(tag)) {
                    job = candidate;
                }
            }
        }
        if (job != null) {
            job.extras = extras;
            job.callback.onJobScheduled(context, job);
        }
    }
}
