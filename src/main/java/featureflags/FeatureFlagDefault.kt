package featureflags

/**
 * What a multi-variant flag reads as when it cannot be resolved: [value] ("Control" unless
 * given). [flagKey] names the flag it stands for, where the caller passes it along.
 */
data class FeatureFlagDefault(val flagKey: String? = null, val value: String = CONTROL) {
    companion object {
        const val CONTROL = "Control"
    }
}
