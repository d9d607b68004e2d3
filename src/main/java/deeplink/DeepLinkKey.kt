package deeplink

import dagger.MapKey

/**
 * Map key of a deep-link processor: the path patterns it handles. Each is a regular expression
 * that must match the whole path of the link's URI.
 */
@MapKey(unwrapValue = false)
@Retention(AnnotationRetention.RUNTIME)
annotation class DeepLinkKey(val regexPatterns: Array<String>)
