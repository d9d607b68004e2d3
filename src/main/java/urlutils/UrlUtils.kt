package urlutils

import android.net.Uri

/** The path with its query ("/member/cases?id=1"), without scheme and host. */
fun Uri.toPathWithQuery(): String = (encodedPath ?: "") + (encodedQuery?.let { "?$it" } ?: "")
