/*
 * Gives the app's shared Logger instances. Each is built once, with a tag under the GR prefix and
 * a level. Many properties are aliases that return the same rootLogger, so logging through any of
 * them reaches one error-level logger.
 */
package logging

import com.ralbevio.core.foundation.logging.Logger

/** The app's loggers, by use. */
object LoggerFactory {
    /**
     * Base tag; area loggers append a dot and a name, e.g. GR.Navigation.
     */
    private const val APP = "GR"

    val instance: LoggerFactory get() = this

    /** The app's root logger: its lines are logged at error level. */
    val rootLogger = Logger(Logger.Config(APP, LogLevel.ERROR))
    val logger: Logger get() = rootLogger
    val defaultLogger: Logger get() = rootLogger
    val appLogger: Logger get() = rootLogger
    val error: Logger get() = rootLogger
    val errorLogger: Logger get() = rootLogger
    /**
     * Same GR tag as rootLogger but at warning level; warn returns this same instance.
     */
    val warning = Logger(Logger.Config(APP, LogLevel.WARNING))
    val warn: Logger get() = warning
    val shared: Logger get() = rootLogger
    /**
     * The only logger here at debug level.
     */
    val general = Logger(Logger.Config(APP, LogLevel.DEBUG))
    val navigation = Logger(Logger.Config("$APP.Navigation", LogLevel.ERROR))
    val telemetryLogger = Logger(Logger.Config("$APP.Telemetry", LogLevel.ERROR))
    val storageLogger = Logger(Logger.Config("$APP.Storage", LogLevel.ERROR))
    val resourceLogger = Logger(Logger.Config("$APP.Resources", LogLevel.ERROR))
    val deepLink = Logger(Logger.Config("$APP.DeepLink", LogLevel.ERROR))
    val legacyDeepLink = Logger(Logger.Config("$APP.LegacyDeepLink", LogLevel.ERROR))

    /**
     * Renamed on the JVM because the logger property's getter already compiles to getLogger, and
     * the two would clash.
     */
    @JvmName("rootLoggerOf")
    fun getLogger(): Logger = rootLogger

    /** A root logger whose lines also carry the attributes [block] sets. */
    fun withAttributes(block: LogAttributes.() -> Unit): Logger = rootLogger.withAttributes(block)

    /**
     * Same as withAttributes.
     */
    fun create(block: LogAttributes.() -> Unit): Logger = withAttributes(block)
}
