/*
 * Developer screen for switching the backend environment. A spinner built from the
 * environments_array resource picks an environment, and a custom hostname field shows only while
 * the CUSTOM entry is chosen. Pressing reset asks for confirmation, then invalidates the session
 * cache and sends a logout RPC. Whether that call succeeds or fails, restartApp saves the chosen
 * environment key and hostname and relaunches into BlankActivity on a cleared task. The spinner
 * listener sets the selectedEnvironment field, which the dialog and the restart read.
 */
package com.solrador.android.patient.base;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.solrador.android.patient.R;
import com.solrador.android.patient.model.request.Base2Request;
import com.solrador.android.patient.widget.Dialogs;
import com.solrador.android.patient.widget.view.DoDInputLayout;
import com.google.android.material.snackbar.Snackbar;

import com.solrador.android.patient.data.store.DataStoreHelper;
import com.solrador.android.patient.config.UrlConfig;
import com.solrador.android.patient.misc.ErrorHandler;
import com.solrador.android.patient.net.service.MemberService;
import com.solrador.android.util.RxSchedulers;
import com.solrador.android.common.util.ServiceStatusDialogs;

import javax.inject.Inject;

import kotlin.jvm.functions.Function0;

public class DevOptionsActivity extends BaseActivity {

    @Inject
    MemberService rpcClient;

    @Inject
    DataStoreHelper hostSettings;

    private DoDInputLayout customHostnameInput;
    private UrlConfig.Environment selectedEnvironment = null;
    private Snackbar snackbar;
    private ArrayAdapter<CharSequence> environmentAdapter;

    /**
     * Runs as the dialog's positive action; the progress indicator it turns on is turned off again
     * in restartApp.
     */
    private void resetHost() {
        showProgress(true);

        sessionCache.invalidate();
        // Both outcomes of the logout lead to the same restart, so a failed logout still switches
        // host.
        rpcClient.logout(new Base2Request())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(this::onResetSuccess, this::onResetError);
    }

    private void onResetSuccess(Boolean success) throws Exception {
        restartApp(selectedEnvironment);
    }

    private void onResetError(Throwable throwable) throws Exception {
        restartApp(selectedEnvironment);
    }

    /**
     * Returns Unit so the method can be passed as a Kotlin Function0 to the snackbar's confirm
     * action; it opens a fixed web address in whatever app handles VIEW intents.
     */
    private kotlin.Unit openVideoLink() {
        Intent viewIntent =
                new Intent("android.intent.action.VIEW",
                        Uri.parse("https://www.youtube.com/watch?v=dQw4w9WgXcQ"));
        startActivity(viewIntent);
        return kotlin.Unit.INSTANCE;
    }

    private void onResetClicked(View v) {
        showChangeHostDialog();
    }

    /**
     * Returns the position of the first resource label equal to the enum constant's name, or 0
     * (the first entry) when no label matches, so the spinner always gets a valid position.
     */
    private int indexOfEnvironment(UrlConfig.Environment env) {
        String[] envs = getResources().getStringArray(R.array.environments_array);
        int i = 0;
        for (String e : envs) {
            if (e.equals(env.name())) return i;
            i++;
        }
        return 0;
    }

    /**
     * Clears the local cache, then stores the environment key and the hostname field's text, even
     * when the environment is not CUSTOM; CLEAR_TASK with NEW_TASK removes every activity of the
     * current task before BlankActivity starts.
     */
    private void restartApp(UrlConfig.Environment env) {
        showProgress(false);
        localCache.clear();
        hostSettings.setEnvironment(env.getKey());
        hostSettings.setCustomHostname(customHostnameInput.getValue());

        Intent intent = new Intent(this, BlankActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    private void showChangeHostDialog() {
        // selectedEnvironment stays null until the spinner listener has reported a choice; without
        // one an error is shown instead and no logout happens.
        if (selectedEnvironment != null) {
            Dialogs.AlertDialogBuilder builder = Dialogs.builder(this, R.string.change_host);
            builder.setMessage(
                        "This will log you out and launch the app fresh with our new host. \n\n!! PLEASE KILL the app and relaunch !!");
            builder.setPositiveButton(R.string.do_it, this::resetHost);
            builder.setNegativeButton("AHH!! Nevermind", () -> { });
            builder.build().show();
        } else {
            ErrorHandler.showError(this, new Throwable("Please select an Environment from drop down"), () -> { });
        }
    }

    // Maps a spinner label to its environment; unknown labels fall back to QA.
    public UrlConfig.Environment parseEnvironment(String env) {
        if (env.equals("NEXT")) return UrlConfig.Environment.DEV;
        else if (env.equals("DEMO")) return UrlConfig.Environment.DEMO;
        else if (env.equals("UAT")) return UrlConfig.Environment.UAT;
        else if (env.equals("STAGE")) return UrlConfig.Environment.STAGE;
        else if (env.equals("MOCK")) return UrlConfig.Environment.MOCK;
        else if (env.equals("CUSTOM")) return UrlConfig.Environment.CUSTOM;
        else if (env.equals("LEGACY QA")) return UrlConfig.Environment.LEGACY_QA;
        else return UrlConfig.Environment.QA;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_dev_options);

        customHostnameInput = findViewById(R.id.dev_options_custom_hostname);
        ((DoDApplication) getApplication()).getAppComponent().inject(this);

        UrlConfig.Environment currentEnv = UrlConfig.getEnvironment();
        // Initial visibility follows the environment currently in effect; the listener updates it
        // on each later selection.
        customHostnameInput.setVisibility(currentEnv == UrlConfig.Environment.CUSTOM ? View.VISIBLE : View.GONE);
        environmentAdapter = ArrayAdapter.createFromResource(this, R.array.environments_array, android.R.layout.simple_spinner_item);
        Spinner spinner = (Spinner) findViewById(R.id.env_config);

        spinner.setAdapter(environmentAdapter);
        environmentAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        spinner.setSelection(indexOfEnvironment(currentEnv));
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                String selected = environmentAdapter.getItem(pos).toString();
                selectedEnvironment = parseEnvironment(selected);

                // The label is upper-cased before it is compared with the CUSTOM name, so any
                // casing of that entry shows the hostname field.
                customHostnameInput.setVisibility(selected.toUpperCase().equals(UrlConfig.Environment.CUSTOM.name()) ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // The snackbar is only built here, with openVideoLink as its confirm action.
        Function0<kotlin.Unit> function = this::openVideoLink;
        snackbar = ServiceStatusDialogs.createSnackbar((ViewGroup) findViewById(R.id.activity_dev_options), "Unlock god mode?", true, false, "Confirm",
                function, Snackbar.LENGTH_INDEFINITE);

        View resetButton = findViewById(R.id.dev_options_reset_button);
        resetButton.setOnClickListener(this::onResetClicked);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // An indefinite-length snackbar stays until dismissed, so it is dismissed here once the
        // screen leaves view.
        if(snackbar != null) {
            snackbar.dismiss();
        }
    }

    @Override
    protected boolean isDevOptionsEnabled() {
        return true;
    }

}
