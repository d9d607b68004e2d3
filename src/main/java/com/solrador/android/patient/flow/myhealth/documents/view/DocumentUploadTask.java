package com.solrador.android.patient.flow.myhealth.documents.view;

import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Base64;

import com.solrador.android.patient.misc.ErrorHandler;
import com.solrador.android.patient.model.request.UploadDocumentRequest;

import java.io.InputStream;

/**
 * Uploads the file the member picked on the documents screen (its selectedUri) under the title
 * given (the file's name when none was), for the member or the child picked, then has the screen
 * load its documents again; a failed upload is shown.
 */
class DocumentUploadTask extends AsyncTask<Void, Void, Throwable> {
    private final DocumentsListActivity activity;
    private final String displayName;
    private final String fileName;
    private final int custodialId;
    private final String title;

    DocumentUploadTask(DocumentsListActivity activity, String displayName, String fileName, int custodialId, String title) {
        this.activity = activity;
        this.displayName = displayName;
        this.fileName = fileName;
        this.custodialId = custodialId;
        this.title = title;
    }

    @Override
    protected Throwable doInBackground(Void... voids) {
        try (InputStream input = activity.getContentResolver().openInputStream(activity.selectedUri)) {
            String data = Base64.encodeToString(activity.readStreamToBytes(input), Base64.NO_WRAP);
            activity.documentService.uploadDocument(new UploadDocumentRequest(TextUtils.isEmpty(title) ? fileName : title,
                    TextUtils.isEmpty(displayName) ? fileName : displayName, custodialId, data)).blockingGet();
            return null;
        } catch (Exception e) {
            return e;
        }
    }

    @Override
    protected void onPostExecute(Throwable error) {
        if (error != null) {
            ErrorHandler.show(activity, error);
        }
        activity.loadDocuments();
    }
}
