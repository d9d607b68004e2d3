package coreprefs

/** The core preferences under the name the home screen injects them by. */
typealias CoreSpHelper = preferences.CoreSPHelper
