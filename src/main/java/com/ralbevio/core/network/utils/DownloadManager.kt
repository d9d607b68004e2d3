/*
 * Declares the contract for downloading a URL into a local file, with failures returned as an
 * AccountError on the left of an Either instead of thrown. The companion supplies a default
 * directory under the app's private files and the MIME strings used for file types.
 */
package com.ralbevio.core.network.utils

import android.content.Context
import arrow.core.Either
import java.io.File
import errors.AccountError

interface DownloadManager {
  suspend fun downloadToFile(url: String, destinationFile: File, withAuth: Boolean = false):
    Either<AccountError, File>
  suspend fun downloadToFile(url: String, fileName: String, withAuth: Boolean = false):
    Either<AccountError, File>

  /**
   * Utility to determine the file type given the provided file path
   */
  suspend fun getFileType(filePath: String): DownloadManagerImpl.DownloadFileType

  companion object {
    private const val DEFAULT_FILE_DIRECTORY = "public"
    /**
     * Returns filesDir/public, creating it and any missing parents only when it does not exist
     * yet.
     */
    fun defaultDirectory(context: Context) = File(context.filesDir, DEFAULT_FILE_DIRECTORY).apply {
      if (!this.exists()) {
        mkdirs()
      }
    }

    const val CONTENT_TYPE = "Content-Type"
    const val APPLICATION_PDF = "application/pdf"
    const val IMAGE_JPEG = "image/jpeg"
    const val IMAGE_JPG = "image/jpg"
    const val IMAGE_GIF = "image/gif"
    const val IMAGE_TIFF = "image/tiff"
    const val IMAGE_PNG = "image/png"
    const val IMAGE_BMP = "image/bmp"
    val SUPPORTED_IMAGES = listOf(
      IMAGE_JPEG,
      IMAGE_GIF,
      IMAGE_TIFF,
      IMAGE_PNG,
      IMAGE_JPG,
      IMAGE_BMP,
    )
  }
}
