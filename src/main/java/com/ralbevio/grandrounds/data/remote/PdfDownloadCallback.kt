/*
 * Bridges an OkHttp download to a suspended coroutine by resuming the given continuation with a
 * Result holding a file Uri. A response whose content-type header is application/pdf has its body
 * streamed into a file named fileName under a public folder in the app cache, and that file's Uri
 * is returned. Any other content type, a missing body, a write error or a transport failure
 * resumes with a Failure carrying a message. Each path resumes the continuation once.
 */
package com.ralbevio.grandrounds.data.remote

import android.net.Uri
import com.ralbevio.grandrounds.data.model.CustomError
import com.ralbevio.grandrounds.data.model.Failure
import com.ralbevio.grandrounds.data.model.Result
import com.ralbevio.grandrounds.data.model.Success
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import okio.buffer
import okio.sink
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class PdfDownloadCallback(
    private val continuation: Continuation<Result<Uri>>,
    private val repo: RemoteRepoImpl,
    private val fileName: String,
) : Callback {
    override fun onFailure(
        call: Call,
        e: IOException,
    ) {
        continuation.resume(
            Failure(
                CustomError(
                    errorMessage = e.toString(),
                ),
            ),
        )
    }

    override fun onResponse(
        call: Call,
        response: Response,
    ) {
        // The header must equal application/pdf exactly, so a value with parameters such as a
        // charset takes the else branch.
        if (response.headers["content-type"] == "application/pdf") {
            val fileDir = File(repo.appContext.cacheDir, "/public")
            fileDir.mkdirs()

            val file = File(fileDir, fileName)
            val body = response.body

            // Opening with append set to false truncates any earlier file of the same name, so a
            // repeat download overwrites it.
            val sink = FileOutputStream(file, false).sink().buffer()
            val source = body?.source()

            if (source != null) {
                try {
                    // use closes both source and sink even when writeAll throws; the catch then
                    // reports the IOException and returns, so no Success follows.
                    source.use { src ->
                        sink.use { s -> s.writeAll(src) }
                    }
                } catch (e: IOException) {
                    continuation.resume(Failure(CustomError(errorMessage = e.toString())))
                    return
                }

                val uri = Uri.fromFile(file)
                continuation.resume(Success(uri))
            }
            if (source == null) {
                continuation.resume(
                    Failure(CustomError(errorMessage = "Couldn't download pdf")),
                )
            }
        } else {
            response.close()
            continuation.resume(Failure(CustomError(errorMessage = "Not a pdf file.")))
        }
    }
}
