/*
 * Tracks whether a user session has timed out, using one platform CountDownTimer that sets
 * isSessionTimedOut back to true after TIMEOUT_DURATION seconds. startSessionOutCountdownTimer has
 * an effect only after clearTimeOut has run.
 */
package com.ralbevio.grandrounds.helpers

import android.os.CountDownTimer

/**
 *   Creates countdown timer with TIMEOUT_DURATION seconds.
 *   When it finishes the session is marked as timed out.
 */
@Deprecated("This method is depracted. Use SessionCountdown")
class SessionManager {
    companion object {
        private const val DEFAULT_COUNTDOWN_INTERVAL = 60_000L
        private const val TIMEOUT_DURATION = 1_800L // user has 30 minutes to continue his workflow
        private const val SECONDS_TO_MILLI_MULTIPLIER = 1_000
    }

    /**
     * Converts seconds to milliseconds, so 1,800 s becomes 1,800,000 ms, with a tick every 60,000
     * ms; ticks do nothing and only onFinish runs the callback.
     */
    private fun getTimer(timeInSeconds: Long, onComplete: () -> Unit) =
        object : CountDownTimer(
            timeInSeconds * SECONDS_TO_MILLI_MULTIPLIER,
            DEFAULT_COUNTDOWN_INTERVAL
        ) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                onComplete()
            }
        }

    /**
     * Starts as true, so no countdown can start before clearTimeOut.
     */
    var isSessionTimedOut: Boolean = true

    private var timer: CountDownTimer? = null

    fun cancelSessionOutCountdownTimer() {
        timer?.cancel()
        timer = null
    }

    fun clearTimeOut() {
        isSessionTimedOut = false
        cancelSessionOutCountdownTimer()
    }

    fun startSessionOutCountdownTimer() {
        if (!isSessionTimedOut) {
            // Cancelling the previous timer first makes each call restart the full countdown
            // rather than run two timers.
            timer?.cancel()
            timer = getTimer(TIMEOUT_DURATION) {
                isSessionTimedOut = true
            }
            timer?.start()
        }
    }
}
