package com.ralbevio.grandrounds.helpers

import java.io.File

/**
 * Instrumentation checks made at start-up beside the root checks (SplashVM).
 */
object SecurityHelper {
    private const val FRIDA_DEFAULT_PORT_HEX = ":69A2" // 27042, the port frida-server listens on
    private const val TCP_LISTEN_STATE = "0A"

    /** True when a Frida agent is mapped into this process or frida-server listens on its default port. */
    fun isFridaRunning(): Boolean = isFridaLibraryMapped() || isFridaPortListening()

    private fun isFridaLibraryMapped(): Boolean = readLines("/proc/self/maps").any {
        it.contains("frida-agent") || it.contains("frida-gadget")
    }

    private fun isFridaPortListening(): Boolean = (readLines("/proc/net/tcp") + readLines("/proc/net/tcp6")).any { line ->
        val fields = line.trim().split(Regex("\\s+"))
        fields.size > 3 && fields[1].endsWith(FRIDA_DEFAULT_PORT_HEX, ignoreCase = true) && fields[3] == TCP_LISTEN_STATE
    }

    private fun readLines(path: String): List<String> =
        try { File(path).takeIf { it.canRead() }?.readLines() ?: emptyList() } catch (e: Exception) { emptyList() }
}
