package accessibility

/** A label as TalkBack should read it: without the required-field mark (*), which it would read aloud. */
fun String.toTalkbackText(): String = replace("*", "").trim()
