package com.ralbevio.grandrounds.data.remote.util

import com.ralbevio.grandrounds.data.repositories.RemoteRepo
import logging.LogAttributes
import logging.LoggerFactory

/** Logs why a caregiver permission call ([source]) failed before any answer came back. */
fun onCaregiverPermissionError(source: String, repo: RemoteRepo, error: Throwable) {
    LoggerFactory.defaultLogger.w(
        "Caregiver permission failed",
        error,
        LogAttributes("context" to source, "repository" to repo.javaClass.simpleName),
    )
}
