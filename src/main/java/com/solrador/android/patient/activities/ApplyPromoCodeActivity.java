package com.solrador.android.patient.activities;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.solrador.android.net.AsyncDoDHttpClient;
import com.solrador.android.net.AsyncDoDHttpClientCallback;
import com.solrador.android.patient.R;
import com.googlecode.jsonrpc4j.JsonRpcClientException;

import java.util.Map;

/**
 * Form that submits a promo code and reports the resulting credit or discount.
 */
public class ApplyPromoCodeActivity extends DoDPatientActivity{

    // UI references.
    private EditText mPromoCodeView;
    private Dialog mProgressDialog;
    private Dialog mErrorDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	
		// Set up the promo code form.
		setContentView(R.layout.activity_apply_promo_code);
	
		mPromoCodeView = (EditText) findViewById(R.id.promoCode);
	
		findViewById(R.id.submit_button).setOnClickListener(new View.OnClickListener() {
	
		    @Override
		    public void onClick(View view) {
		    	applyPromoCode();
		    }
		});
    }
        
	@Override
	protected boolean isBackButtonVisible() {
		return true;
	}
    
    /**
     * Attempts to apply the promo code entered in the form.
     * If the code is missing, the error is presented and no actual
     * request is made.
     */
    public void applyPromoCode() {
		// Store values at the time of the attempt.
		String promoCode = mPromoCodeView.getText().toString();
	     
		// Reset errors.
		mPromoCodeView.setError(null);
	
		boolean cancel = false;
		View focusView = null;
		
	
		 // Check for a valid promo code
		if(TextUtils.isEmpty(promoCode)) {
			mPromoCodeView.setError("Promo code is required");
		    focusView = mPromoCodeView;
		    cancel = true;
		} 
	
		
		if (cancel) {
		    // There was an error; don't send the request and focus the
		    // form field with an error.
		    focusView.requestFocus();
		} else {
		    hideKeyboard();
		    if(mProgressDialog != null) {
		    	mProgressDialog.dismiss();
		    }
		    // Any earlier progress dialog is dismissed first so only one shows.
		    mProgressDialog = ProgressDialog.show(this, "", "Applying promo code...");
	
		    AsyncDoDHttpClient.getInstance().applyPromoCode(this, promoCode, new AsyncDoDHttpClientCallback<Map> () {
	
		    	@Override
		    	public void onError(Throwable t) {
					// Results that arrive after the activity is finishing are dropped.
					if(isFinishing()) {
			    		// activity was removed, just ignore everything.
			    		return;
					}
					if (mProgressDialog != null) {
					    mProgressDialog.dismiss();
					}
					String message = "There was a problem with your request. Please try again later.";
					if (t instanceof JsonRpcClientException) {
						message = t.getMessage();
					    ((JsonRpcClientException)t).getCode();
					}
					
					if(mErrorDialog != null) {
						mErrorDialog.dismiss();
					}
					AlertDialog.Builder adb = new AlertDialog.Builder(ApplyPromoCodeActivity.this);
					adb.setTitle("Error!");
					adb.setMessage(message);
					adb.setPositiveButton("OK", null);
					mErrorDialog = adb.show();
				}
		
				@Override
				public void onComplete(Map responseData) {
					if(isFinishing()) {
			    		// this is discarded because we moved out of the activity, just ignore this.
			    		return;
					}
					if(mProgressDialog != null) {
					    mProgressDialog.dismiss();
					}
					// The response must hold a "coupon" map with a numeric "discount" (a number or
					// a numeric string) and may flag "free_call_credit".
					Map couponParams = (Map) responseData.get("coupon");
					// The discount is truncated toward zero, so "12.75" shows as $12.
					int couponDiscount = (int)(Double.parseDouble(String.valueOf(couponParams.get("discount"))));
					// A missing flag is no free credit.
					boolean isFreeCredit = Boolean.TRUE.equals(couponParams.get("free_call_credit"));
					AlertDialog.Builder builder = new AlertDialog.Builder(ApplyPromoCodeActivity.this);
					
					String message = "Promo code applied successfully";
					// The free-credit message takes priority. A zero or negative discount falls
					// back to the generic message.
					if(isFreeCredit) {
						message = "Congratulations, your next 15 minute call is free!";
					}
					else if(couponDiscount>0){
						message = "Congratulations, you will get $"+couponDiscount+" off your next call";
					}
					builder.setMessage(message);
					builder.setPositiveButton("OK", new Dialog.OnClickListener() {		     
						@Override
						public void onClick(DialogInterface dialog, int which) {
							finish();
						}
					});
					// Not cancelable, so OK is the only exit and it always finishes the activity.
					builder.setCancelable(false);
					builder.show();
				}
			});
	    }
    }
    
	@Override
	protected void onDestroy() {
		if (mProgressDialog != null) {
		    mProgressDialog.dismiss();
		}
		if (mErrorDialog != null) {
		    mErrorDialog.dismiss();
		}
		super.onDestroy();
    }
}
