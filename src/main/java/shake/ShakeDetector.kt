/*
 * Starts and stops shake listening. SensorShakeDetector wraps seismic's detector, whose callback
 * forwards each shake to the listener field. start keeps the listener only while the detector
 * runs, and stop clears it, so a shake after stop reaches no one. The Hilt module binds the
 * interface to this class app-wide.
 */
package shake

import android.content.Context
import android.hardware.SensorManager
import com.ralbevio.core.foundation.logging.Logger
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Inject
import logging.LoggerFactory
import com.squareup.seismic.ShakeDetector as SeismicShakeDetector

/** Hears the device being shaken while started. */
interface ShakeDetector {
    fun start(listener: () -> Unit)
    fun stop()
}

/** [ShakeDetector] on the accelerometer, through seismic's detector. */
class SensorShakeDetector @Inject constructor(@ApplicationContext val context: Context) : ShakeDetector {
    val logger = LoggerFactory.rootLogger.withAttributes { put("implementation", "SensorShakeDetector") }
    var listener: (() -> Unit)? = null
    private val detector = SeismicShakeDetector { listener?.invoke() }
    private var started = false

    /**
     * Starting again while started does nothing. A device with no accelerometer stays stopped,
     * and the next start tries again.
     */
    override fun start(listener: () -> Unit) {
        if (started) return
        // A missing sensor service is logged and leaves the detector stopped, with no listener
        // set.
        val manager = context.getSystemService(Context.SENSOR_SERVICE) as? SensorManager
        if (manager == null) {
            logger.error("Unexpected null SensorManager", Logger.ErrorException("Unexpected null SensorManager"))
            return
        }
        this.listener = listener
        // started mirrors whether the detector began. On false the listener is cleared as well.
        started = detector.start(manager)
        if (!started) this.listener = null
    }

    override fun stop() {
        // Keeps detector.stop from being called on a detector that never started.
        if (!started) return
        detector.stop()
        started = false
        listener = null
    }
}

@Module
@InstallIn(SingletonComponent::class)
interface ShakeDetectorModule {
    @Binds
    fun shakeDetector(detector: SensorShakeDetector): ShakeDetector
}
