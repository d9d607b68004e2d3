package com.ralbevio.core.feature.navigation.destination

/** The workflow versions the app asks the back end for. */
object WorkflowVersions {
    /** The enrollment workflow's version (sign-up asks for "2.0" as well). */
    const val enrollmentVersion = "2.0"
}
