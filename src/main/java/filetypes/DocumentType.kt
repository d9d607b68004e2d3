package filetypes

/** The kind of a file the member picks, by its MIME type ([typeName] names it in events). */
enum class DocumentType(val typeName: String, val extension: String, val mimeType: String) {
    PDF("PDF", "pdf", "application/pdf"),
    DOCX("DOCX", "docx", "application/vnd.openxmlformats-officedocument.wordprocessingml.document"),
    JPG("JPG", "jpg", "image/jpg"),
    JPEG("JPEG", "jpeg", "image/jpeg"),
    PNG("PNG", "png", "image/png"),
    OTHER("Other", "", "*/*"),
    ;

    companion object {
        val imageTypes = listOf(JPG, JPEG, PNG)

        /** The kind of a file of [mimeType]; OTHER for any kind not listed. */
        fun fromMimeType(mimeType: String?): DocumentType = entries.firstOrNull { it != OTHER && it.mimeType == mimeType } ?: OTHER
    }
}
