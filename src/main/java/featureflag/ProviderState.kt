package featureflag

/** Where the flag providers stand: flags can be read once READY (or given up on, ERROR). */
enum class ProviderState { NOT_READY, READY, UPDATING, ERROR }
