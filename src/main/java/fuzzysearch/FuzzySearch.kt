package fuzzysearch

/**
 * How far [pattern] is from its closest match anywhere in [text], case ignored: 0 when [text] holds it as typed, up to
 * 1000 when nothing is alike (the edit distance of the best-matching part of [text], per letter of [pattern]).
 */
fun fuseDistance(pattern: String, text: String): Int {
    val typed = pattern.lowercase()
    val target = text.lowercase()
    if (typed.isEmpty()) return 0
    // Row i holds, for each end position in the target, the fewest edits that match the first i typed letters there.
    var previous = IntArray(target.length + 1)
    for (i in 1..typed.length) {
        val current = IntArray(target.length + 1)
        current[0] = i
        for (j in 1..target.length) {
            val substitution = previous[j - 1] + if (typed[i - 1] == target[j - 1]) 0 else 1
            current[j] = minOf(previous[j] + 1, current[j - 1] + 1, substitution)
        }
        previous = current
    }
    return previous.min() * 1000 / typed.length
}

object FuzzyMatcher {
    fun distance(pattern: String, text: String): Int = fuseDistance(pattern, text)
}
