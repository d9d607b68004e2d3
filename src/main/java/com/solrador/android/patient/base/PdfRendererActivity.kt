/*
 * Shows the first page of a PDF file as a zoomable image. The file name arrives as the "pdf"
 * string extra set by createIntent and is resolved through FileHelper. In onCreate the file is
 * opened read-only and rendered once into a screen-sized bitmap. File and I/O errors are reported
 * rather than thrown.
 */
package com.solrador.android.patient.base

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.os.Bundle
import android.os.ParcelFileDescriptor
import com.solrador.android.patient.R
import com.solrador.android.patient.widget.ZoomImageView
import com.solrador.android.patient.ViewIds
import com.solrador.android.patient.misc.ErrorHandler.ErrorReporter
import shared.client.app.core.util.FileHelper
import java.io.FileNotFoundException
import java.io.IOException
import kotlin.jvm.JvmStatic

class PdfRendererActivity : ProgressDialogHelper() {
  /**
   * Read lazily from the intent; when the extra is missing, onCreate renders nothing and the image
   * view stays empty.
   */
  private val pdfPath: String? by lazy { intent.getStringExtra("pdf") }

  companion object PdfIntentFactory {
    @JvmStatic
    fun createIntent(context: Context, pdf: String): Intent {
      val i = Intent(context, PdfRendererActivity::class.java)
      i.putExtra("pdf", pdf)
      return i
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_pdf_render)

    pdfPath?.let {
      var fileDescriptor: ParcelFileDescriptor? = null
      var renderer: PdfRenderer? = null
      var firstPage: PdfRenderer.Page? = null
      try {
        fileDescriptor = ParcelFileDescriptor.open(FileHelper.fileFor(this, it), ParcelFileDescriptor.MODE_READ_ONLY)
        if (fileDescriptor != null) {
          renderer = PdfRenderer(fileDescriptor)
          firstPage = renderer.openPage(0)
          // The bitmap takes the display's pixel width and height, not the page's shape; with no
          // clip or transform the page fills the whole bitmap and may be stretched.
          val bmp = Bitmap.createBitmap(resources.displayMetrics.widthPixels, resources.displayMetrics.heightPixels, Bitmap.Config.ARGB_8888)
          firstPage.render(bmp, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
          findViewById<ZoomImageView>(ViewIds.IMAGE_VIEW_PDF_RENDER).setImageBitmap(bmp)
        }
      } catch (fnfe: FileNotFoundException) {
        ErrorReporter.report(fnfe)
      } catch (ioe: IOException) {
        ErrorReporter.report(ioe)
      } finally {
        // Pages close before their renderer. PdfRenderer owns the descriptor and closes it itself,
        // so the descriptor is closed here only when no renderer was created.
        firstPage?.close()
        renderer?.close()
        if (renderer == null) fileDescriptor?.close()
      }
    }
  }
}
