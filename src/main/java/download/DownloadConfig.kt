package download

/** Where a download goes and how long to wait for it before giving up. */
data class DownloadConfig(
    val directory: DirectoryType = DirectoryType.Downloads,
    val timeoutMillis: Long = 60_000L,
) {
    /** The public folder the file is saved in. */
    enum class DirectoryType { Downloads, Documents }
}
