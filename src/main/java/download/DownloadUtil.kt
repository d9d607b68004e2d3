package download

/** Downloads a file through the system's download manager and waits for its outcome. */
interface DownloadUtil {
    suspend fun download(url: String, fileName: String, config: DownloadConfig = DownloadConfig()): DownloadResult
}
