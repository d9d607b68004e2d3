package strings

/** This text with its first letter upper-cased ("monday" to "Monday"). */
fun String.toCapitalized(): String = replaceFirstChar { it.uppercase() }
