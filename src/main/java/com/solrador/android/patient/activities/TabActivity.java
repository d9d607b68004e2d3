/*
 * Hosts four fragment screens in a TabHost whose own tab widgets are empty views; the visible
 * bottom bar is four image buttons that call setCurrentTab. setCurrentTab switches the TabHost by
 * tag, which reaches onTabChanged, where the current fragment is swapped using the TabInfo records
 * in mapTabInfo; it then updates the button images and the title. Fragment callbacks push detail
 * screens onto the back stack in the same container or start other activities. After the home
 * screen updates, a Facebook share prompt may appear, leading through Facebook login and publish
 * permission to a server call that posts the user's text and may report a coupon.
 */
package com.solrador.android.patient.activities;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TextView;

import com.crashlytics.android.Crashlytics;
import com.solrador.android.analytics.DoDAnalyticsManager;
import com.solrador.android.net.AsyncDoDHttpClient;
import com.solrador.android.net.AsyncDoDHttpClientCallback;
import com.solrador.android.patient.R;
import com.solrador.android.utils.EmailAddressUtil;
import com.facebook.Session;
import com.facebook.SessionState;
import com.googlecode.jsonrpc4j.JsonRpcClientException;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements the settings, call history and home fragments' listener interfaces so those fragments
 * can ask this activity to open screens or run the share check.
 */
public class TabActivity extends DoDPatientActivity implements TabHost.OnTabChangeListener, SettingsActivity.SettingsListener, CallHistoryListActivity.CallHistoryListListener, HomeActivity.HomeListener {
	private TabHost mTabHost;

	private ImageView callButton;
	private ImageView favoritesButton;
	private ImageView settingsButton;
	private ImageView recordsButton;
	private TextView mTtitleBarTitle;
	/**
	 * These tags serve as TabHost tags, mapTabInfo keys, fragment tags and the saved "tab" value,
	 * so they must stay distinct.
	 */
	static final private String CALL = "call";
	static final private String FAVORITES = "favorites";
	static final private String SETTINGS = "settings";
	static final private String RECORDS = "records";

	/**
	 * Filled once in initialiseTabHost with one entry per tag; the click handlers and onTabChanged
	 * look tabs up here.
	 */
	private final Map<String, TabInfo> mapTabInfo = new HashMap<String, TabInfo>();
	/**
	 * Tab whose fragment currently fills the container; null until the first onTabChanged, and
	 * onBackPressed dereferences it.
	 */
	private TabInfo mCurrentTab = null;
	private Dialog mFbShareDialog;
	/**
	 * Guard the two Facebook callbacks so repeated reports of an open session start the post only
	 * once; they start false and are only ever set to true.
	 */
	private volatile boolean connectingToFacebook;
	private volatile boolean publishConnectingToFacebook;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_tab);

		callButton = (ImageView)findViewById(R.id.call_button);
		favoritesButton = (ImageView)findViewById(R.id.favorites_button);
		settingsButton = (ImageView)findViewById(R.id.settings_button);
		recordsButton = (ImageView)findViewById(R.id.records_button);
		
		// Stays null when there is no action bar, no custom view or no title view in it;
		// setTitleBarTitle then does nothing.
		mTtitleBarTitle = (getActionBar() != null && getActionBar().getCustomView() != null && getActionBar().getCustomView().findViewById(R.id.title_bar_title) != null) ? (TextView)getActionBar().getCustomView().findViewById(R.id.title_bar_title) : null;
		
		// Must run before the saved tab is restored, because setCurrentTab needs the tab host, the
		// map and the tab-change listener set up here.
		initialiseTabHost(savedInstanceState);
		if (savedInstanceState != null) {
			setCurrentTab(savedInstanceState.getString("tab"));
		}
		callButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				DoDAnalyticsManager.getInstance(TabActivity.this).trackPatientNavCall();
				setCurrentTab(CALL);
			}

		});
		favoritesButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				DoDAnalyticsManager.getInstance(TabActivity.this).trackPatientNavFavorites();
				setCurrentTab(FAVORITES);
			}

		});

		/* fix bottom bar height */
		fixBottomBarWidth();

		settingsButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				DoDAnalyticsManager.getInstance(TabActivity.this).trackPatientNavSettings();
				TabInfo newTab = mapTabInfo.get(SETTINGS);
				// All tabs share one args Bundle, so this key is reset on that shared Bundle just
				// before a fresh settings fragment is instantiated with it.
				newTab.args.putInt("default_position", -1);
				setCurrentTab(SETTINGS);
			}
		});
		recordsButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				DoDAnalyticsManager.getInstance(TabActivity.this).trackPatientNavHistory();
				setCurrentTab(RECORDS);
			}
		});
	}

	/**
	 * fix the height of the bottom bar so that it has the correct width (from
	 * its image)
	 */
	@SuppressWarnings("deprecation")
	private void fixBottomBarWidth() {
		LinearLayout tabbar = (LinearLayout)findViewById(R.id.tabbar);
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)tabbar.getLayoutParams();
		BitmapDrawable callButton = (BitmapDrawable)this.getResources().getDrawable(R.drawable.call_tab_selected);
		// Each of the four buttons gets a quarter of the screen width, and the bar height keeps
		// the bitmap's aspect ratio; e.g. a 270x120 bitmap on a 720-wide screen gives
		// 120*720/(270*4) = 80. Multiplying before dividing keeps integer precision.
		int height = callButton.getBitmap().getHeight() * getWindowManager().getDefaultDisplay().getWidth() / (callButton.getBitmap().getWidth() * 4);
		params.height = height;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Passes results to the active Facebook session so the login and permission screens
		// started by shareOnFB can complete.
		Session.getActiveSession().onActivityResult(this, requestCode, resultCode, data);
	}

	/**
	 * Changing the TabHost tab fires onTabChanged, which swaps the fragment; this method then
	 * shows the selected image for one button and unselected images for the other three. An
	 * unknown tag changes nothing.
	 */
	private void setCurrentTab(String tab) {
		if (tab.equals(CALL)) {
			mTabHost.setCurrentTabByTag(CALL);
			callButton.setImageResource(R.drawable.call_tab_selected);
			favoritesButton.setImageResource(R.drawable.favorites_tab_unselected_draw);
			settingsButton.setImageResource(R.drawable.settings_tab_unselected_draw);
			recordsButton.setImageResource(R.drawable.records_tab_unselected_draw);
			setTitleBarTitle("Call a Doctor");
		} else if (tab.equals(FAVORITES)) {
			mTabHost.setCurrentTabByTag(FAVORITES);
			callButton.setImageResource(R.drawable.call_tab_unselected_draw);
			favoritesButton.setImageResource(R.drawable.favorites_tab_selected);
			settingsButton.setImageResource(R.drawable.settings_tab_unselected_draw);
			recordsButton.setImageResource(R.drawable.records_tab_unselected_draw);
			setTitleBarTitle("Favorites");

		} else if (tab.equals(SETTINGS)) {
			mTabHost.setCurrentTabByTag(SETTINGS);
			callButton.setImageResource(R.drawable.call_tab_unselected_draw);
			favoritesButton.setImageResource(R.drawable.favorites_tab_unselected_draw);
			settingsButton.setImageResource(R.drawable.settings_tab_selected);
			recordsButton.setImageResource(R.drawable.records_tab_unselected_draw);
			setTitleBarTitle("Settings");
		} else if (tab.equals(RECORDS)) {
			mTabHost.setCurrentTabByTag(RECORDS);
			callButton.setImageResource(R.drawable.call_tab_unselected_draw);
			favoritesButton.setImageResource(R.drawable.favorites_tab_unselected_draw);
			settingsButton.setImageResource(R.drawable.settings_tab_unselected_draw);
			recordsButton.setImageResource(R.drawable.records_tab_selected);
			setTitleBarTitle("Call History");

		}
	}
	
	private void setTitleBarTitle(String title) {
		if (mTtitleBarTitle != null) {
			mTtitleBarTitle.setText(title);
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// Read back in onCreate to reselect the same tab after recreation.
		outState.putString("tab", mTabHost.getCurrentTabTag());
		super.onSaveInstanceState(outState);
	}

	@Override
	protected void onDestroy() {
		// Dismissed here so the share dialog's window does not outlive the activity.
		if (mFbShareDialog != null) {
			mFbShareDialog.dismiss();
		}
		super.onDestroy();
	}

	/**
	 * Initialise the Tab Host
	 */
	private void initialiseTabHost(Bundle args) {

		// A fresh Bundle becomes the shared fragment arguments for every tab; the saved state is
		// not reused as arguments.
		args = new Bundle();
		// The TabHost only tracks which tag is selected; the fragments go into
		// R.id.realtabcontent.
		this.mTabHost = (TabHost)findViewById(android.R.id.tabhost);
		mTabHost.setup();
		TabInfo tabInfo = null;

		TabInfo firstTabInfo = new TabInfo(CALL, HomeActivity.class, args);
		addTab(this, this.mTabHost, this.mTabHost.newTabSpec(CALL).setIndicator(CALL), (tabInfo = firstTabInfo));
		this.mapTabInfo.put(tabInfo.tag, tabInfo);

		addTab(this, this.mTabHost, this.mTabHost.newTabSpec(FAVORITES).setIndicator(FAVORITES), (tabInfo = new TabInfo(FAVORITES, FavoritesListActivity.class, args)));
		this.mapTabInfo.put(tabInfo.tag, tabInfo);

		addTab(this, this.mTabHost, this.mTabHost.newTabSpec(SETTINGS).setIndicator(SETTINGS), (tabInfo = new TabInfo(SETTINGS, SettingsActivity.class, args)));
		this.mapTabInfo.put(tabInfo.tag, tabInfo);

		addTab(this, this.mTabHost, this.mTabHost.newTabSpec(RECORDS).setIndicator(RECORDS), (tabInfo = new TabInfo(RECORDS, CallHistoryListActivity.class, args)));
		this.mapTabInfo.put(tabInfo.tag, tabInfo);
		// The listener is attached only after all tabs are added, so the tab host's selection of
		// the first tab during addTab does not reach onTabChanged; the call tab is activated
		// explicitly here instead.
		onTabChanged(CALL);
		callButton.setImageResource(R.drawable.call_tab_selected);
		mTabHost.setOnTabChangedListener(this);
	}

	/**
	 * Adds a tab to the tab host, detaching any fragment already restored for its tag.
	 */
	private static void addTab(TabActivity activity, TabHost tabHost, TabHost.TabSpec tabSpec, TabInfo tabInfo) {
		// Tab content is an empty placeholder from TabFactory; real content comes from fragments.
		tabSpec.setContent(activity.new TabFactory(activity));
		String tag = tabSpec.getTag();
		// After recreation the fragment manager may already hold a fragment under this tag; it is
		// detached so only the selected tab's fragment shows, and executePendingTransactions
		// applies that at once.
		tabInfo.fragment = activity.getSupportFragmentManager().findFragmentByTag(tag);
		if (tabInfo.fragment != null && !tabInfo.fragment.isDetached()) {
			FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
			ft.detach(tabInfo.fragment);
			ft.commit();
			activity.getSupportFragmentManager().executePendingTransactions();
		}
		tabHost.addTab(tabSpec);
	}

	/**
	 * Helper class for retaining tab information internally.
	 */
	private class TabInfo {

		private final String tag;
		private final Class clss;
		private final Bundle args;
		private Fragment fragment;

		TabInfo(String tag, Class clazz, Bundle args) {
			this.tag = tag;
			this.clss = clazz;
			this.args = args;
		}

	}

	/**
	 * A TabFactory is used to create new tab specs when needed. These can be
	 * created and give to the TabHost. Here we want to create different tabs
	 * that act as buttons.
	 */
	class TabFactory implements TabHost.TabContentFactory {

		private final Context mContext;

		public TabFactory(Context context) {
			mContext = context;
		}

		/** (non-Javadoc)
		 * @see android.widget.TabHost.TabContentFactory#createTabContent(java.
		 *      lang.String)
		 */
		public View createTabContent(String tag) {
			// A zero-size view, so the tab host's own content area takes no space.
			View v = new View(mContext);
			v.setMinimumWidth(0);
			v.setMinimumHeight(0);
			return v;
		}

	}

	@Override
	public void onTabChanged(String tag) {
		if (!isFinishing()) {
			TabInfo newTab = this.mapTabInfo.get(tag);
			if (mCurrentTab != newTab) {
				FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
				if (mCurrentTab != null && mCurrentTab.fragment != null) {
					ft.detach(mCurrentTab.fragment);
				}
				if (newTab != null) {
					if (newTab.fragment != null && newTab.tag.equals(CALL)) {
						ft.attach(newTab.fragment);
					} else {
						if (newTab.fragment != null) {
							ft.remove(newTab.fragment);
						}
						newTab.fragment = Fragment.instantiate(this, newTab.clss.getName(), newTab.args);
						ft.add(R.id.realtabcontent, newTab.fragment, newTab.tag);
					}
				}
				mCurrentTab = newTab;
				try {
					// Clears detail screens pushed by openCallHistoryDetail or openAbout; the pop
					// is queued before this commit, so executing pending work pops first and then
					// applies the switch. Failures are only logged.
					getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
				} catch (Exception e) {
					Crashlytics.logException(e);
				}
				// Allows a switch even after state has been saved, accepting that it may be lost
				// on recreation.
				ft.commitAllowingStateLoss();
				getSupportFragmentManager().executePendingTransactions();
			}
		}
	}

	@Override
	public void openCallHistoryDetail(int position) {
		// Replaces the container with a detail fragment tagged like the records tab and pushes it
		// on the back stack, so Back pops it and restores the list.
		FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

		if (mCurrentTab != null && mCurrentTab.fragment != null) {
			ft.detach(mCurrentTab.fragment);
		}
		TabInfo newTab = this.mapTabInfo.get(RECORDS);
		Bundle args = new Bundle();
		// Detail fragment receives the tapped row's position as its only argument.
		args.putInt("position", position);
		if (newTab != null) {
			Fragment fragment = Fragment.instantiate(this, CallHistoryDetailActivity.class.getName(), args);
			ft.replace(R.id.realtabcontent, fragment, newTab.tag);
		}
		// The records TabInfo becomes current, but its fragment field still refers to the list
		// fragment, not the detail.
		mCurrentTab = newTab;
		ft.addToBackStack(null);
		ft.commit();
		getSupportFragmentManager().executePendingTransactions();
	}

	@Override
	public void openAbout() {
		FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

		if (mCurrentTab != null && mCurrentTab.fragment != null) {
			ft.detach(mCurrentTab.fragment);
		}
		TabInfo newTab = this.mapTabInfo.get(SETTINGS);
		Bundle args = new Bundle();
		
		if (newTab != null) {
			Fragment fragment = Fragment.instantiate(this, AboutActivity.class.getName(), args);
			ft.replace(R.id.realtabcontent, fragment, newTab.tag);
		}
		mCurrentTab = newTab;
		ft.addToBackStack(null);
		ft.commit();
		getSupportFragmentManager().executePendingTransactions();
	}

	@Override
	public void openFeedback() {
		Intent intent = new Intent(this, FeedbackActivity.class);
		startActivity(intent);
	}

	@Override
	public void openPayment() {
		Intent intent = new Intent(this, PaymentInfoActivity.class);
		// Tells the payment screen it was opened from settings.
		intent.putExtra("OPENED_FROM_SETTINGS", true);
		startActivity(intent);
	}
	
	@Override
	public void homeScreenUpdated() {
		// The home fragment calls this after it updates, which is the only trigger for the share
		// prompt here.
		showFbShareDialogIfRequired();
	}

	@Override
	public void openPromoCode() {
		Intent intent = new Intent(this, ApplyPromoCodeActivity.class);
		startActivity(intent);
	}

	@Override
	public void openAccount() {
		Intent intent = new Intent(this, UpdateAccountActivity.class);
		startActivity(intent);
	}
		
	@Override
	public void onBackPressed() {
		// From a non-call tab with no pushed screens, Back returns to the call tab instead of
		// leaving; e.g. Settings with About open has one entry, so super pops About, and the next
		// Back goes to the call tab.
		if (!mCurrentTab.tag.equals(CALL) && getSupportFragmentManager().getBackStackEntryCount() <= 0) {
			setCurrentTab(CALL);
		} else {
			super.onBackPressed();
		}
	}
	
	private void showFbShareDialogIfRequired() {
		// don't show the facebook share dialog if facebook is already connected, if it was shown less than 24 hours ago, or if it has already been shown three times
		if (!EmailAddressUtil.getFbConnected(this) && ((System.currentTimeMillis() - EmailAddressUtil.getConnectWithFbDialogShownTime(this)) > (24 * 60 * 60 * 1000)) && EmailAddressUtil.getConnectWithFbDialogShownNum(this) < 3) {			
			// If the server says Facebook is already connected, that is stored locally so later
			// checks skip the prompt; otherwise the prompt is shown only while the activity is
			// alive, and its shown time is recorded.
			AsyncDoDHttpClient.getInstance().memberGetSocialMediaShares(this, new AsyncDoDHttpClientCallback<Map>(){

				@Override
				public void onComplete(Map result) {
					if ((Boolean)result.get("facebook")) {
						EmailAddressUtil.saveFbConnected(TabActivity.this, true);
					} else if (!TabActivity.this.isDestroyed()) {
						EmailAddressUtil.saveConnectWithFbDialogShownTime(TabActivity.this, System.currentTimeMillis());
						// Any earlier prompt is dismissed so at most one is on screen.
						if (mFbShareDialog != null) {
							mFbShareDialog.dismiss();
						}
				        mFbShareDialog = new Dialog(TabActivity.this, R.style.DialogStyle);
						mFbShareDialog.setContentView(R.layout.dialog_share_facebook);
				        mFbShareDialog.setTitle(Html.fromHtml("<b>Invite your friends</b>"));
				        TextView shareOnFbText = (TextView) mFbShareDialog.findViewById(R.id.share_on_fb_text);
				        EditText sharedFbText = (EditText) mFbShareDialog.findViewById(R.id.shared_fb_text);
				        // Places the cursor at the end of the prefilled share text.
				        sharedFbText.setSelection(sharedFbText.getText().length());
				        Map facebookCoupon = (Map) result.get("facebook_coupon");
				        // The discount arrives as a string and is parsed then truncated, e.g.
				        // "5.99" becomes 5. Free call credit takes precedence over a positive
				        // discount, which takes precedence over the default message.
				        int discount = (int) Double.parseDouble((String)facebookCoupon.get("discount"));
				        boolean freeCallCredit = (Boolean) facebookCoupon.get("free_call_credit");
				        String message = "Tell your facebook friends about doctor on demand";
				  		if (freeCallCredit) {
				  			message = "Tell your facebook friends about doctor on demand and your next 15 minute call is free!";
						} else if (discount > 0) {
				  			message = "Get $" + discount + " off your next call just for sharing Doctor on Demand with your Facebook friends!";
				  		}
				  		shareOnFbText.setText(message);
				        Button skip = (Button) mFbShareDialog.findViewById(R.id.skip);
				        skip.setOnClickListener(new View.OnClickListener() {
		                    public void onClick(View v) {
		                    	mFbShareDialog.dismiss();
		                    }
		                });
				        Button shareButton = (Button) mFbShareDialog.findViewById(R.id.share_on_fb);
				        shareButton.setOnClickListener(new View.OnClickListener() {
		                    public void onClick(View v) {
		                    	// Dismissing does not discard the dialog; postToFb later reads the
		                    	// share text from mFbShareDialog, so the field must still refer to
		                    	// it.
		                    	mFbShareDialog.dismiss();
		                    	shareOnFB();
		                    }
		                });
		                
					    mFbShareDialog.show();
					}
				}

				@Override
				public void onError(Throwable ex) {}
			});
		}
	}
	
	private void shareOnFB() {
		// Runs after publish permission is granted; synchronized(this) here locks this callback
		// object.
		Session.StatusCallback mPublishCallback = new Session.StatusCallback() {
		    @Override
		    public void call(Session session, SessionState state, Exception exception) {
		        if (session.isOpened()) {
		            synchronized (this) {
		                if (!publishConnectingToFacebook) {
		                	publishConnectingToFacebook = true;
		                	postToFb(session);
		                }
		            }
		        }
		    }
		};
		
		// Runs when the read session opens; it posts immediately if publish_actions is already
		// granted, otherwise requests it and lets mPublishCallback post once granted.
		Session.StatusCallback mCallback = new Session.StatusCallback() {
	        @Override
	        public void call(Session session, SessionState state, Exception exception) {
	            if (session.isOpened()) {
	                synchronized (this) {
	                    if (!connectingToFacebook) {
	                        connectingToFacebook = true;
	                        List<String> PERMISSIONS = Arrays.asList("publish_actions");
	                        List<String> permissions = session.getPermissions();
	                        if (isSubsetOf(PERMISSIONS, permissions)) {
	                        	postToFb(session);
	                        } else {
	                            Session.NewPermissionsRequest newPermissionsRequest = new Session
	                                    .NewPermissionsRequest(TabActivity.this, PERMISSIONS);
	                            session.addCallback(mPublishCallback);
	                            session.requestNewPublishPermissions(newPermissionsRequest);
	                        }
	                    }
	                }    
	            }
	        }
	    };
	    
	    // start Facebook Login
	    Session.OpenRequest request = new Session.OpenRequest(this);
	    request.setCallback(mCallback);
	    Session mFacebookSession = Session.getActiveSession();
	    // Reuses the active session unless there is none or it is closed, in which case a new one
	    // becomes active.
	    if (mFacebookSession == null || mFacebookSession.isClosed()) {
	        mFacebookSession = new Session(this);
	        Session.setActiveSession(mFacebookSession);
	    }
	    mFacebookSession.openForRead(request);
	}
	
	/**
	 * Returns true when every element of subset is in superset, including for an empty subset.
	 */
	private boolean isSubsetOf(Collection<String> subset, Collection<String> superset) {
	    for (String string : subset) {
	        if (!superset.contains(string)) {
	            return false;
	        }
	    }
	    return true;
	}
	
	/**
	 * Sends the access token and the text from the share dialog to the server; nothing is sent
	 * when the token is empty.
	 */
	private void postToFb(Session session) {
		String accessToken = session.getAccessToken();
		EditText sharedFbText = (EditText) mFbShareDialog.findViewById(R.id.shared_fb_text);
		sharedFbText.setSelection(sharedFbText.getText().length());
		sharedFbText.clearFocus();
		if (!TextUtils.isEmpty(accessToken)) {
				AsyncDoDHttpClient.getInstance().memberConnectToFacebook(this, accessToken, sharedFbText.getText().toString(), new AsyncDoDHttpClientCallback<Map>(){
	
					@Override
					public void onComplete(Map result) {
						// On success the connection is stored locally; a coupon in the reply is
						// reported with the same precedence as the prompt: free call credit, then
						// a positive discount, then a generic message.
						boolean succeeded = (Boolean)result.get("save_succeeded");
						if (succeeded) {
							EmailAddressUtil.saveFbConnected(TabActivity.this, true);
							Map coupon = (Map) result.get("coupon");
							if (coupon != null) {
								int discount = (int) Double.parseDouble((String)coupon.get("discount"));					
								boolean freeCallCredit = (Boolean) coupon.get("free_call_credit");
								AlertDialog.Builder dialog = new AlertDialog.Builder(TabActivity.this);
								String message = "Promo code applied successfully";
								if (freeCallCredit) {
									message = "Congratulations, your next 15 minute call is free!";
								} else if (discount > 0) {
									message = "Congratulations, you will get $" + discount + " off your next call";					
								}
								dialog.setMessage(message);
								dialog.setPositiveButton("OK", null);
								dialog.setCancelable(false);
								dialog.show();
							}
						}
					}
	
					@Override
					public void onError(Throwable ex) {
						String message = "";
						// Server-side JSON-RPC errors show their own message; any other failure
						// shows a generic retry message.
						if (ex instanceof JsonRpcClientException) {
							message = ex.getMessage();
							((JsonRpcClientException)ex).getCode();
						} else {
							message = "There was a problem with your request. Please try again later.";
						}
						AlertDialog.Builder dialog = new AlertDialog.Builder(TabActivity.this);
						dialog.setTitle("Error!");
						dialog.setMessage(message);
						dialog.setPositiveButton("OK", null);
						dialog.show();
					}
				});
		}
	}
}
