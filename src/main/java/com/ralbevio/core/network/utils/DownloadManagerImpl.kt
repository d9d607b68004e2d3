/*
 * Downloads a URL into a local file with OkHttp, and reads a URL's Content-Type header to classify
 * it as PDF, a known image type or unknown. Both suspend functions switch to the IO dispatcher.
 * The download picks one of two injected clients from withAuth, and the fileName overload builds a
 * path under DownloadManager.defaultDirectory, then delegates to the File overload. Failures come
 * back as values: the download returns Either.Left holding a DownloadFailure or
 * ExceptionAccountError, and the type probe falls back to UNKNOWN.
 */
package com.ralbevio.core.network.utils

import android.content.Context
import arrow.core.Either
import arrow.core.left
import arrow.core.right
import com.ralbevio.core.network.common.inject.DefaultOkHttp
import com.ralbevio.core.network.rest.inject.RESTQualifier
import dagger.hilt.android.qualifiers.ApplicationContext
import dispatchers.DispatcherProvider
import errors.AccountError
import errors.ExceptionAccountError
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import javax.inject.Inject
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import okio.buffer
import okio.sink
import okio.source

class DownloadManagerImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val dispatcherProvider: DispatcherProvider,
    @DefaultOkHttp private val defaultOkHttpClient: OkHttpClient,
    @RESTQualifier private val restOkHttpClient: OkHttpClient
) : DownloadManager {

    /**
     * Holds the status of a non-successful response, and the default message embeds it, so a 404
     * gives "Received download status code 404".
     */
    data class DownloadFailure(
        private val errorCode: Int,
        override val errorMessage: String = "Received download status code $errorCode"
    ) : AccountError

    enum class DownloadFileType {
        PDF,
        IMAGE_BMP,
        IMAGE_GIF,
        IMAGE_JPG,
        IMAGE_PNG,
        IMAGE_TIFF,
        UNKNOWN
    }

    override suspend fun downloadToFile(
        url: String,
        destinationFile: File,
        withAuth: Boolean
    ): Either<AccountError, File> =
        withContext(dispatcherProvider.io) {
            try {
                // When withAuth is true the REST-qualified client is used, otherwise the default
                // one; the request built below adds no headers of its own.
                val client = if (withAuth) restOkHttpClient else defaultOkHttpClient
                client
                    .newCall(Request.Builder().url(url).build())
                    .let {
                        // execute blocks the calling thread, which is why the body runs on the IO
                        // dispatcher; use closes the response on every path, including the early
                        // Left return.
                        return@withContext it.execute()
                            .use { response ->
                                // Check for successful response
                                if (!response.isSuccessful) {
                                    return@use DownloadFailure(response.code).left()
                                }

                                // Check for result body
                                val resultBody = response.body
                                    ?: error("Unexpected null result body from successful request.")

                                // Check that result body isn't 0 length
                                if (resultBody.contentLength() == 0L) {
                                    // error throws IllegalStateException, which the catch below
                                    // turns into ExceptionAccountError; OkHttp reports -1 for an
                                    // unknown length, and that value passes this check.
                                    error("Unexpected resultBody of size 0")
                                }

                                // append is false, so an existing file is truncated and
                                // overwritten rather than extended; use closes the sink before the
                                // File is returned.
                                FileOutputStream(destinationFile, false)
                                    .sink()
                                    .buffer()
                                    .use { fileSink ->
                                        resultBody.source().inputStream().source()
                                            .let { fileSource ->
                                                fileSink.writeAll(fileSource)
                                            }
                                    }
                                destinationFile.right()
                            }
                    }
            } catch (e: IOException) {
                // Only these four exception types become Left values; any other throwable
                // propagates out of the coroutine to the caller.
                ExceptionAccountError(e).left()
            } catch (e: SecurityException) {
                ExceptionAccountError(e).left()
            } catch (e: IllegalArgumentException) {
                ExceptionAccountError(e).left()
            } catch (e: IllegalStateException) {
                ExceptionAccountError(e).left()
            }
        }

    /**
     * The file name is resolved against the default directory, and the shared File overload does
     * the actual work.
     */
    override suspend fun downloadToFile(
        url: String,
        fileName: String,
        withAuth: Boolean
    ): Either<AccountError, File> =
        downloadToFile(
            url = url,
            destinationFile = File(DownloadManager.defaultDirectory(context), fileName),
            withAuth = withAuth
        )

    override suspend fun getFileType(filePath: String): DownloadFileType =
        withContext(dispatcherProvider.io) {
            try {
                // Reading a header forces the connection to send its request; for a URL that is
                // not HTTP the cast below yields null and no disconnect is made.
                URL(filePath).openConnection()
                    .let { connection ->
                        try {
                            // getHeaderField returns null when the header is absent, and the run
                            // below maps that to an empty string so lowercase can be called and
                            // the blank check returns UNKNOWN.
                            connection.getHeaderField("Content-Type")
                        } finally {
                            (connection as? HttpURLConnection)?.disconnect()
                        }
                    }
                    .run { this ?: "" }
                    .lowercase()
                    .let { contentType ->
                        when {
                            contentType.isNullOrBlank() -> DownloadFileType.UNKNOWN
                            // The inner when runs only for types in SUPPORTED_IMAGES; a type
                            // listed there but not mapped below still yields UNKNOWN.
                            DownloadManager.SUPPORTED_IMAGES.contains(contentType) -> {
                                when (contentType) {
                                    "image/tiff" -> DownloadFileType.IMAGE_TIFF
                                    "image/jpeg", "image/jpg" -> DownloadFileType.IMAGE_JPG
                                    "image/png" -> DownloadFileType.IMAGE_PNG
                                    "image/gif" -> DownloadFileType.IMAGE_GIF
                                    "image/bmp" -> DownloadFileType.IMAGE_BMP
                                    else -> DownloadFileType.UNKNOWN
                                }
                            }
                            // Matching is on the exact lowercased header, so a value with
                            // parameters such as "application/pdf; charset=..." falls through to
                            // UNKNOWN.
                            contentType == "application/pdf" -> DownloadFileType.PDF
                            else -> DownloadFileType.UNKNOWN
                        }
                    }
            } catch (e: IOException) {
                // A malformed URL throws MalformedURLException, an IOException, so it lands here
                // and is classified UNKNOWN rather than failing.
                DownloadFileType.UNKNOWN
            } catch (e: SecurityException) {
                DownloadFileType.UNKNOWN
            } catch (e: IllegalArgumentException) {
                DownloadFileType.UNKNOWN
            }
        }
}
