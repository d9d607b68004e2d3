/*
 * Screen listing the member's documents. onCreate injects dependencies, prepares a private
 * "shared" directory and loads documents from the service. Every change to the list is re-sorted
 * by member and shown in a sticky-header list, and tapping an item downloads and opens it.
 * Uploading is a two-step activity-result flow: a gallery or camera chooser returns a URI, then
 * DocumentUploadActivity returns a title and member. That result adds a local placeholder and
 * starts DocumentUploadTask. The shared directory is emptied in onDestroy.
 */
package com.solrador.android.patient.flow.myhealth.documents.view;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.content.FileProvider;

import com.solrador.android.patient.R;
import com.solrador.android.patient.base.BaseActivity;
import com.solrador.android.patient.base.DoDApplication;
import com.solrador.android.patient.data.store.DataStoreHelper;
import com.solrador.android.patient.misc.AnalyticsTracker;
import com.solrador.android.patient.misc.DocumentFileManager;
import com.solrador.android.patient.misc.UriFileUtils;
import com.solrador.android.patient.model.MemberDocument;
import com.solrador.android.patient.model.request.Base2Request;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import com.solrador.android.core.repository.AccountRepository;
import com.solrador.android.patient.config.UrlConfig;
import com.solrador.android.patient.misc.ErrorHandler;
import com.solrador.android.patient.net.service.MemberService;
import com.solrador.android.utils.Connectivity;
import com.solrador.android.util.DateParser;
import com.solrador.android.util.RxSchedulers;
import com.solrador.android.common.util.ServiceStatusDialogs;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import javax.inject.Inject;

import org.jetbrains.annotations.Nullable;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class DocumentsListActivity extends BaseActivity {

    @Inject
    MemberService documentService;

    @Inject
    AccountRepository memberProfile;

    @Inject
    MixpanelAPI mixpanelTracker;

    @Inject
    DataStoreHelper appConfig;

    LinearLayout container;
    private StickyListHeadersListView documentsList;
    private DocumentsAdapter adapter;
    /**
     * The list the adapter shows; each change ends in sortDocuments, which re-sorts it and builds
     * a new adapter.
     */
    private ArrayList<MemberDocument> documents = new ArrayList<>();
    private String defaultMemberName;
    /**
     * Private directory for camera captures and downloads; it is emptied and removed in onDestroy.
     */
    private File sharedDir;

    private DocumentFileManager documentManager;

    private static final int REQUEST_CHOOSER = 1;
    private static final int REQUEST_META = 2;

    /**
     * Reset every time the chooser launches, and used as the fallback URI when the chooser result
     * carries no data.
     */
    private File cameraImageFile = null;
    private Uri cameraImageUri = null;
    /**
     * Kept between the REQUEST_CHOOSER and REQUEST_META results so the second step knows which
     * file to upload.
     */
    Uri selectedUri;

    private void showError(Throwable e) {
        ErrorHandler.show(this, e);
    }

    /**
     * Adds a local placeholder only; nothing is sent from here. An empty title falls back to
     * defaultTitle, so title "" with defaultTitle "scan.pdf" gives "scan.pdf". A custodial id of 0
     * or less leaves the name null, which groups the item under the default member.
     */
    private void addDocument(String defaultTitle, String title, String custodial_name, int custodial_id) {
        String actualTitle = !TextUtils.isEmpty(title) ? title : defaultTitle;

        MemberDocument tmpDoc = new MemberDocument();
        tmpDoc.setTitle(actualTitle);
        tmpDoc.setIs_read(true);

        if (custodial_id > 0) {
            tmpDoc.setCustodial_member_name(custodial_name);
        }

        // Uploading items sort first within their member group.
        tmpDoc.setIs_uploading(true);

        documents.add(tmpDoc);
        sortDocuments();
    }

    /**
     * Builds an intent carrying the same three extra keys that onActivityResult reads for
     * REQUEST_META.
     */
    public static Intent newIntent(String documentName, int childId, String childName){
        Intent intent = new Intent();
        intent.putExtra("DOCUMENT_NAME", documentName);
        intent.putExtra("CHILD_ID", childId);
        intent.putExtra("CHILD_NAME", childName);
        return intent;
    }

    private void onToolbarUploadClick(View v) {
        // Both upload clicks open the chooser only when checkPermission returns true;
        // onRequestPermissionsResult opens it later on a matching grant.
        if (Connectivity.checkPermission(this)) {
            launchUploadChooser();
        }
    }

    private void onUploadButtonClick(View v) {
        if (Connectivity.checkPermission(this)) {
            launchUploadChooser();
        }
    }

    private void onDocumentsLoaded(ArrayList xresults) throws Exception {
        setLoading(false);

        // The server list replaces all local items, including any placeholder still marked as
        // uploading.
        documents.clear();
        documents.addAll(xresults);

        AnalyticsTracker.track(mixpanelTracker,"MY DOCUMENTS",AnalyticsTracker.properties("NUMBER OF DOCS",String.valueOf(xresults.size())));

        // Makes the toolbar re-query getNextButtonListener, which gives no listener while the list
        // is empty.
        invalidateOptionsMenu();

        sortDocuments();
    }

    private void onLoadFailed(Throwable e) throws Exception {
        setLoading(false);
        showError(e);
    }

    private void onDocumentItemClick(AdapterView<?> l, View v, int position, long id) {
        // Ignores positions outside the current list.
        if (documents.size() > position) {
            documentManager.download(documents.get(position),
                    disposables, sharedDir, new DocumentFileManager.DownloadCallback<File>() {
                        @Override
                        public void onSuccess(File file) {
                            openFile(file);
                        }

                        @Override
                        public void onFailure(@Nullable Exception e) {
                            showError(e);
                        }
                    });
        }
    }

    private void openFile(File file) {
        documentManager.open(this, file, new DocumentFileManager.OpenCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(@StringRes int id) {
                ViewGroup container = (ViewGroup) getWindow().getDecorView()
                        .findViewById(android.R.id.content);
                ServiceStatusDialogs.showDoDSnackBar(container, getString(id), false, false);
            }
        });
    }

    @SuppressWarnings("ConstantConditions")
    final void loadDocuments() {
        // The loading indicator appears only on the first load, before any adapter exists; later
        // reloads refresh silently.
        if (adapter == null)
            setLoading(true);

        disposables.add(documentService.getDocuments(new Base2Request()).compose(RxSchedulers.applySchedulers())
                .subscribe(this::onDocumentsLoaded, this::onLoadFailed));
    }

    private void sortDocuments() {
        Collections.sort(documents, new Comparator<MemberDocument>() {
            @Override
            public int compare(MemberDocument lhs, MemberDocument rhs) {
                // A null custodial name maps to the account holder's name, so the member's own
                // documents form one group.
                String lhs_member = lhs.getCustodial_member_name() == null ?
                        defaultMemberName : lhs.getCustodial_member_name();

                String rhs_member = rhs.getCustodial_member_name() == null ?
                        defaultMemberName : rhs.getCustodial_member_name();

                // Groups sort by member name ascending. Within a group, uploading items come
                // first: with lhs uploading and rhs not, false.compareTo(true) is -1, so lhs
                // leads.
                if (lhs_member.equals(rhs_member)) {
                    if (lhs.isIs_uploading() != rhs.isIs_uploading()) {
                        return ((Boolean) rhs.isIs_uploading()).compareTo(lhs.isIs_uploading());
                    }

                    // Newer uploads come first; with lhs at 100 and rhs at 200, the result is 100,
                    // so rhs sorts ahead.
                    return (int)(rhs.getUpload_datetime() - lhs.getUpload_datetime());
                } else {
                    return lhs_member.compareTo(rhs_member);
                }
            }
        });

        // Every document is marked read and the profile flag is set before the adapter is rebuilt
        // from the sorted list.
        markDocumentsRead();
        setupAdapter();
    }

    private void setupAdapter() {
        adapter = new DocumentsAdapter(this, documents,
                TextUtils.isEmpty(memberProfile.getName()) ?
                        getString(R.string.me_txt) : memberProfile.getName());

        documentsList.setAdapter(adapter);
        documentsList.setEmptyView(findViewById(R.id.empty_state));
        documentsList.setOnItemClickListener(this::onDocumentItemClick);
    }

    private void markDocumentsRead() {
        for (MemberDocument doc : documents) {
            doc.setIs_read(true);
        }

        // The returned stream is subscribed with no result handling.
        memberProfile.setDocumentsViewed(true).subscribe();
    }

    private void launchUploadChooser() {
        AnalyticsTracker.track(mixpanelTracker,"MY DOCUMENTS ACTION",AnalyticsTracker.actionProperties("UPLOAD"));

        Intent gallery = new Intent(Intent.ACTION_GET_CONTENT);

        // The wildcard type combined with EXTRA_MIME_TYPES narrows the picker to text, PDF and
        // image files.
        gallery.setType("*/*");
        // noinspection SpellCheckingInspection
        String[] mimeTypes = {"text/*", "application/pdf", "image/*"};
        gallery.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        gallery.addCategory(Intent.CATEGORY_OPENABLE);

        Intent cam = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera output file is named with a timestamp inside sharedDir and exposed through
        // the FileProvider authority so another app can write it.
        String fname = "IMG_" + DateParser.getTimestamp() + ".jpg";
        cameraImageFile = new File(sharedDir, fname);
        Uri UCameraImageFile = FileProvider.getUriForFile(this, "com.solrador.android.patient.FileProvider",
                cameraImageFile);
        cam.putExtra(MediaStore.EXTRA_OUTPUT, UCameraImageFile);
        cameraImageUri = UCameraImageFile;

        Intent chooserIntent = Intent.createChooser(gallery, getString(R.string.pick_title));
        // The camera intent is offered as an extra entry inside the gallery chooser.
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{cam});

        // The chooser starts only if some activity can handle the gallery intent; otherwise
        // nothing happens.
        if (gallery.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(chooserIntent, REQUEST_CHOOSER);
        }
    }

    @Override
    protected String getNextButtonText() {
        return getString(R.string.upload);
    }

    @Override
    protected View.OnClickListener getNextButtonListener() {
        // No listener is supplied while the list is empty; the layout's own upload button is wired
        // in onCreate regardless.
        if (documents == null || documents.size() == 0) {
            return null;
        } else {
            return this::onToolbarUploadClick;
        }
    }

    protected void loadData() {
        loadDocuments();
    }

    /**
     * Reads 1024-byte chunks until read returns -1 and keeps the whole stream in memory; the
     * stream is not closed here.
     */
    public byte[] readStreamToBytes(InputStream input) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();

        int nRead;
        byte[] data = new byte[1024];

        while ((nRead = input.read(data, 0, data.length)) != -1) {
            buffer.write(data, 0, nRead);
        }

        return buffer.toByteArray();
    }

    @Override
    public void onActivityResult(int reqCode, int resultCode, Intent data) {
        super.onActivityResult(reqCode, resultCode, data);

        if (reqCode == REQUEST_CHOOSER) {
            if (resultCode == Activity.RESULT_OK) {
                // A gallery pick returns its URI in data, while a camera capture falls back to the
                // cameraImageUri prepared before launch.
                selectedUri = data == null || data.getData() == null ? cameraImageUri : data.getData();
                startActivityForResult(new Intent(this, DocumentUploadActivity.class), REQUEST_META);
            }
        } else if (reqCode == REQUEST_META) {
            if (resultCode == Activity.RESULT_OK) {
                AnalyticsTracker.track(mixpanelTracker,"DOCUMENT UPLOAD",
                        AnalyticsTracker.properties("FLOW","MY DOCUMENTS"));

                String uploadDocName = data.getStringExtra("DOCUMENT_NAME");

                // The default of 0 means no child was chosen, so the placeholder stays under the
                // default member.
                int custodialId = data.getIntExtra("CHILD_ID", 0);
                String custodialName = data.getStringExtra("CHILD_NAME");

                String fpath = UriFileUtils.getPath(this, selectedUri);
                String displayName = UriFileUtils.getDisplayName(this, selectedUri);

                // Falls back to "New Document" when no file path can be resolved from the URI.
                String fname = !TextUtils.isEmpty(fpath) ?
                        new File(fpath).getName() : "New Document";

                // The placeholder is shown before the upload; the task starts only when a URI was
                // captured.
                addDocument(fname, uploadDocName, custodialName, custodialId);

                if (selectedUri != null) {
                    new DocumentUploadTask(this, displayName, fname, custodialId, uploadDocName).execute();
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_documents_list);

        ((DoDApplication) getApplicationContext()).getAppComponent().inject(this);

        // Replaces the injected tracker with one built from the token stored in appConfig.
        mixpanelTracker = MixpanelAPI.getInstance(this, UrlConfig.getMixpanelToken(appConfig), false);

        // Created after injection because it needs both the tracker and the service.
        documentManager = new DocumentFileManager(mixpanelTracker, documentService);

        // Must exist before launching the chooser or downloading, since both write into it.
        sharedDir = new File(getFilesDir(), "shared");

        //noinspection ResultOfMethodCallIgnored
        sharedDir.mkdirs();

        // Set before loadDocuments because the comparator relies on it.
        defaultMemberName = TextUtils.isEmpty(memberProfile.getName()) ?
                getString(R.string.me_txt) : memberProfile.getName();

        documentsList = (StickyListHeadersListView) findViewById(R.id.documents_list);
        container = (LinearLayout) findViewById(R.id.container);

        findViewById(R.id.upload).setOnClickListener(this::onUploadButtonClick);

        loadDocuments();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Top-level files are deleted first, since File.delete cannot remove a non-empty
        // directory.
        if (sharedDir.isDirectory()) {
            String[] files = sharedDir.list();

            for (int i = 0; i < files.length; i++) {
                //noinspection ResultOfMethodCallIgnored
                new File(sharedDir, files[i]).delete();
            }
        }

        //noinspection ResultOfMethodCallIgnored
        sharedDir.delete();
    }

    protected boolean isSearchVisible() {
        return false;
    }

    @Override
    protected boolean isBackEnabled() {
        return true;
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Clears the loading state so the indicator is not left showing while paused.
        setLoading(false);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == Connectivity.permissionRequestCode()) {
            // Opens the chooser only when the first requested permission was granted.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                launchUploadChooser();
            }
        }
    }
}
