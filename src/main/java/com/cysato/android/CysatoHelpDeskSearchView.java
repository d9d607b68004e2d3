/*
 * A search screen: a top bar holds a text field and a small spinner, and a results list sits below
 * it. Typing at least minimumQueryLength characters either shows a cached result or queues a
 * request. A one-thread executor runs one request at a time. Each request posts its reply to a
 * Handler on the UI thread, which caches it by query text, shows it only if it is newer than what
 * is on screen, and then starts the next queued request. Only the newest queued request is ever
 * sent; texts typed while a request is in flight are sent along with it as "skipped". The request
 * encodes appId, so setAppId must succeed before the first query.
 */
package com.cysato.android;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

public class CysatoHelpDeskSearchView extends RelativeLayout implements AdapterView.OnItemClickListener {
	private static final String TAG = "com.cysato.android.CysatoHelpDeskSearchView";
	/**
	 * Sent as the "app" form parameter with every request.
	 */
	private String appId;

	private EditText input;
	private String hint;
	private String context;
	private ListView list;
	private SelectionListener mSelectionListener;
	private RelativeLayout inputBar;
	/**
	 * View ids are set in buildLayout and looked up again in setup with findViewById. INPUT_ID is
	 * public so callers can find the text field.
	 */
	public static final int INPUT_ID = 101;
	private static final int INPUT_BAR_ID = 102;
	private ResultsAdapter adapter;
	private static final int PROGRESS_ID = 103;
	private ProgressBar progress;
	private TextWatcher textWatcher = new TextWatcher() {
		public void onTextChanged(CharSequence s, int start, int before, int count) {
		}
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}
		public void afterTextChanged(Editable s) {
			String s_str = s.toString();
			// With the default minimum of 3, "ab" does nothing and "abc" searches.
			if(s_str.length() >= minimumQueryLength) {
				// Every accepted change gets a new number, cache hits included, so a network reply
				// for older text carries a smaller number and cannot overwrite what is shown.
				querySequenceNumber++; // increment this.
				SearchResult r = resultCache.get(s_str);
				Log.v(TAG, "Looking up ["+s_str+"]");
				if(r != null) {
					// ok, easy. let's cancel all requests and just show this result.
					requests.clear();
					Log.v(TAG, "Retrieving results for ["+s_str+"] from cache.");
					renderSearchResult(querySequenceNumber, r);
				} else {
					SearchRequest req = new SearchRequest(s_str, querySequenceNumber);
					// The new request goes to the front; startQuerying takes index 0 and drops the
					// rest, so only the newest pending text is ever sent.
					requests.add(0, req);
					if(!querying) {
						startQuerying();
					} else {
						// Text typed while a request runs is recorded here, and the next request
						// reports it as skipped.
						skips.add(s_str);
					}
				}
			}
		}
	};
	/**
	 * Starts at 1 and is stamped on each request; the default query reuses it without
	 * incrementing.
	 */
	private int querySequenceNumber;
	/**
	 * Number of the result now on screen. It starts at 0, so the first reply (number 1 or more)
	 * always renders.
	 */
	private int displaySequenceNumber;
	private ExecutorService exec;
	private ArrayList<SearchRequest> requests;
	/**
	 * True from startQuerying until a reply arrives with an empty queue; it keeps a second request
	 * from starting while one runs.
	 */
	private boolean querying;
	private int minimumQueryLength;
	private static final int MSG_QUERY = 1;
	private static final int MSG_QUERY_RESULTS = 2;
	/**
	 * Built with no Looper argument, so it handles messages on the thread that constructed the
	 * view; all queue and display state changes happen there, not on the executor thread.
	 */
	private Handler msgHandler = new Handler() {
		public void handleMessage(Message m) {
			switch(m.what) {
			case MSG_QUERY_RESULTS: {
				// obj is null when the request threw; nothing is cached or shown, but the queue
				// below still moves on.
				if(m.obj != null) {
					SearchResult r = (SearchResult) m.obj;
					// Cached even when too old to show, so retyping that exact text is served from
					// the cache.
					resultCache.put(r.query, r);
					Log.v(TAG, "Caching ["+r.query+ "] => ["+resultCache.get(r.query)+"]");
					// Example: "abc" is sent as number 2, then "abcd" hits the cache and shows as
					// number 3; when the reply for 2 arrives, 3 < 2 is false, so it is not shown.
					if(displaySequenceNumber < m.arg1) {
						// only process if this is a more recent sequence number
						renderSearchResult(m.arg1, r);
					}
				}
				if(requests.isEmpty()) {
					querying = false;
					progress.setVisibility(View.GONE);
				} else {
					// we have a request queued, be sure to start a request.
					startQuerying();
				}
			} break;
			}
		}
	};
	/**
	 * Keyed by the exact query text; each entry costs its SearchResult.size, and setup gives the
	 * cache 1024*1024 units in all.
	 */
	private LruCache<String, SearchResult> resultCache;
	/**
	 * -1 means the built-in two-line layout; setResultLayout replaces it.
	 */
	private int resultLayout;
	private boolean processedDefault;
	private String defaultQuery;
	/**
	 * Queries typed while a request was in flight; cleared each time startQuerying sends one.
	 */
	private ArrayList<String> skips;
	/**
	 * Random per view instance; sent as the series header with every request from this view.
	 */
	private String series;
	private String userId;
	private String deviceId;
	private URLClient client;

	/**
	 * App label and version code, sent as request headers; the version header is omitted when the
	 * code could not be read.
	 */
	private String platformapp = null;
	private String platformappversion = null;
	
	public CysatoHelpDeskSearchView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		setup(attrs);
	}
	public CysatoHelpDeskSearchView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setup(attrs);
	}
	public CysatoHelpDeskSearchView(Context context) {
		super(context);
		setup(null);
	}
	
	/**
	 * A hint given in XML replaces the default only when it resolves to a string value. This must
	 * run before buildLayout, which copies hint into the text field.
	 */
	private void applySettings(AttributeSet attrs) {
		hint = "How can we help?";
		if(attrs != null) {
			TypedArray a = getContext().obtainStyledAttributes(attrs, new int[] {
                        android.R.attr.hint
                });
			TypedValue value = new TypedValue();
			a.getValue(0, value);
			a.recycle();
			if(value.type == TypedValue.TYPE_STRING) {
				hint = value.string.toString();
			}
		}
	}
	
    /**
     * Formats a duration as [-][HH:]MM:SS[.mmm], padding each part with leading zeros. Example:
     * 3723004 with includeMillis gives hours 1 → "01:", minutes 123004/60000 = 2 → "02:", seconds
     * 3 → "03", millis 4 → ".004", so "01:02:03.004". Hours are left out when zero, so 62000 gives
     * "01:02". Twelve hours gives "012", which is cut to "12".
     */
    private static String formatMillis(long millis, boolean includeMillis) {
		StringBuilder buf = new StringBuilder(12);
		if(millis < 0) {
			buf.append('-');
			millis = Math.abs(millis);
		}
		long hours = millis / 3600000;
		if(hours > 0) {
			String sub = "0"+hours;
			if(sub.length() > 2) {
				buf.append(sub.substring(1));
			} else {
				buf.append(sub);
			}
			buf.append(":");
		}
		String sub = "0" + (millis % 3600000L / 60000L);
		buf.append(sub.substring(sub.length() - 2));
		buf.append(":");
		sub = "0" + (millis % 60000L / 1000L);
		buf.append(sub.substring(sub.length() - 2));
		if(includeMillis) {
			buf.append(".");
			sub = "00" + (millis % 1000L);
			buf.append(sub.substring(sub.length() - 3));
		}
		return buf.toString();
	}
    
    /**
     * Builds a JSON array string of the skipped texts, leaving out those equal to exp, the query
     * being sent. Example: ["abc","abcd"] with exp "abcd" gives ["abc"], and an empty list gives
     * "[]".
     */
    private static String getSkipped(ArrayList<String> sk, String exp) {
		int l = sk.size();
		JSONArray em = new JSONArray();
		for(int i = 0; i < l; i++) {
			String s = sk.get(i);
			if(!s.equals(exp)) {
				em.put(s);
			}
		}
		return em.toString();
	}
    
    /**
     * Runs at most once per view. The query is not checked against minimumQueryLength and is not
     * put into the text field.
     */
    private void processDefaultQuery() {
    	if(processedDefault) return; // nothing to do.
    	processedDefault = true; // so we don't repeat ourselves.
    	if(defaultQuery != null) {
    		// let's start with this as the default query. We want to set up the request
    		// and fire it off.
    		SearchRequest req = new SearchRequest(defaultQuery, querySequenceNumber);
			requests.add(0, req);
			// If a request is already running, this one waits at the head of the queue and the
			// handler starts it when that reply arrives.
			if(!querying) {
				startQuerying();
			}
    	}
    }
 
	/**
	 * Shared by all constructors. The order matters: defaults first, then the HTTP client and app
	 * info, then applySettings before buildLayout, then the view lookups.
	 */
	private void setup(AttributeSet attrs) {
		context = "";
		mSelectionListener = null;
		querySequenceNumber = 1;
		displaySequenceNumber = 0;
		requests = new ArrayList<SearchRequest>(8);
		querying = false;
		minimumQueryLength = 3;
		resultLayout = -1;
		processedDefault = false;
		defaultQuery = null;
		skips = new ArrayList<String>(10);
		series = UUID.randomUUID().toString();
		deviceId = null;
		userId = null;
		// This string is handed to URLClient; it carries the OS version, API level, device, model
		// and product.
		StringBuilder ua = new StringBuilder(1024);
		ua.append("Android Cysato 1.1; ");
		ua.append("OS Version: ").append(System.getProperty("os.version")).append("(");
		ua.append(android.os.Build.VERSION.INCREMENTAL).append(");");
		ua.append("OS API Level: ").append(android.os.Build.VERSION.SDK_INT);
		ua.append(";Device: ").append(android.os.Build.DEVICE);
		ua.append("; Model: ").append(android.os.Build.MODEL);
		ua.append(" (").append(android.os.Build.PRODUCT).append(")");
		client = new URLClient(ua.toString());
		platformapp = getContext().getPackageManager().getApplicationLabel(getContext().getApplicationInfo()).toString();
		try {
			platformappversion = String.valueOf(getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0).versionCode);
		} catch(PackageManager.NameNotFoundException e) { platformappversion = null; }
		
		applySettings(attrs);
		buildLayout();
		
		// In the layout editor the listener, executor, adapter and cache are never created, so
		// those fields stay null there.
		if(!this.isInEditMode()) {
			input = (EditText) findViewById(INPUT_ID);
			if(input != null) {
				input.addTextChangedListener(textWatcher);
			}
			progress = (ProgressBar) findViewById(PROGRESS_ID);
			list = (ListView) findViewById(android.R.id.list);
			inputBar = (RelativeLayout) findViewById(INPUT_BAR_ID);
			exec = Executors.newFixedThreadPool(1);
			adapter = new ResultsAdapter(getContext(), android.R.layout.two_line_list_item);
			list.setAdapter(adapter);
			list.setOnItemClickListener(this);
			
			// Each result is charged 100 plus the lengths of its rows' id, title, url and body, as
			// worked out in SearchRequest.run.
			resultCache = new LruCache<String, SearchResult>(1024 * 1024) {
				protected int sizeOf(String key, SearchResult result) {
					return result.size;
				}
			};
		}
	}
	
	/**
	 * Builds the view tree: the bar at the top holds a full-width text field with the spinner over
	 * its right end, and the list fills the space below the bar. The ids set here are the ones
	 * setup looks up afterwards.
	 */
	protected void buildLayout() {
		// create the listview and input bar
		RelativeLayout lv = new RelativeLayout(getContext());
		lv.setId(INPUT_BAR_ID);
		lv.setBackgroundResource(android.R.drawable.bottom_bar);
		lv.setPadding(0, 0, 0, 0);
	    LayoutParams p2 = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		p2.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		p2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		p2.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		addView(lv, p2);
		
		EditText et = new EditText(getContext());
		et.setId(INPUT_ID);
		et.setMaxLines(1);
		et.setHint(hint);
		RelativeLayout.LayoutParams lvlp2 = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
	    lvlp2.addRule(RelativeLayout.ALIGN_PARENT_TOP);
	    lvlp2.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
	    lvlp2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
	    lvlp2.setMargins(5, 5, 5, 5);
		lv.addView(et, lvlp2);

		progress = new ProgressBar(getContext(), null, android.R.attr.progressBarStyleSmall);
		progress.setId(PROGRESS_ID);
		progress.setVisibility(View.GONE);
	    LayoutParams lvlp4 = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
	    // ALIGN_RIGHT to INPUT_ID puts the spinner over the right end of the text field rather
	    // than beside it.
	    lvlp4.addRule(RelativeLayout.ALIGN_RIGHT, INPUT_ID);
	    lvlp4.addRule(RelativeLayout.CENTER_VERTICAL);
	    lvlp4.setMargins(0, 0, 10, 0);
		lv.addView(progress, lvlp4);
		
		ListView lStream = new ListView(this.getContext());
		lStream.setId(android.R.id.list);
		lStream.setBackgroundColor(Color.WHITE);
		lStream.setCacheColorHint(Color.WHITE);
	    LayoutParams p3 = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
		p3.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		p3.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		p3.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		p3.addRule(RelativeLayout.BELOW, INPUT_BAR_ID);
		p3.setMargins(5, 0, 5, 0);
		// Lets the list align with the parent's top if the bar is gone.
		p3.alignWithParent = true;
		addView(lStream, p3);
	}
	/**
	 * shutdown lets a request that is already running finish; the removeMessages calls drop only
	 * messages that are still pending.
	 */
	public void destroy() {
		exec.shutdown();
		msgHandler.removeMessages(MSG_QUERY);
		msgHandler.removeMessages(MSG_QUERY_RESULTS);
	}
	
	public RelativeLayout getInputBar() {
		return inputBar;
	}
	public EditText getInputField() {
		return input;
	}
	/**
	 * A custom result layout must contain android.R.id.text1 and text2, since
	 * ResultsAdapter.getView looks both up and sets their text with no null check.
	 */
	View getResultLayout() {
		View view;
		if(resultLayout == -1) {
			view = ((LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(android.R.layout.two_line_list_item, null);
			TextView t = (TextView) view.findViewById(android.R.id.text1);
			t.setEllipsize(TextUtils.TruncateAt.END);
			t.setMaxLines(1);
			t = (TextView) view.findViewById(android.R.id.text2);
			t.setEllipsize(TextUtils.TruncateAt.END);
			t.setMaxLines(2);
		} else {
			view = ((LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(resultLayout, null);
		}
		return view;
	}
	/**
	 * A listener that returns true takes the click. With no listener, or one that returns false,
	 * the article activity opens with the row's body under EXTRA_STREAM and its url under
	 * "baseurl", which is the first case that activity checks.
	 */
	public void onItemClick(AdapterView<?> a, View v, int position, long id) {
		SearchResultRow row = adapter.getItem(position);
		if(mSelectionListener == null || !mSelectionListener.onSelect(row.id, row.title, row.url, row.body)) {
			Intent i = new Intent(getContext(), CysatoHelpDeskArticleViewActivity.class);
			i.putExtra(Intent.EXTRA_TITLE, row.title);
			i.putExtra(Intent.EXTRA_STREAM, row.body);
			i.putExtra(Intent.EXTRA_UID, row.id);
			i.putExtra("baseurl", row.url);
			getContext().startActivity(i);
		}
	}
	/**
	 * Replaces the whole list with this result and records its number, so the handler can drop
	 * replies older than it.
	 */
	void renderSearchResult(int query, SearchResult res) {
		adapter.clear();
		for(int i = 0; i < res.results.length; i++) {
			adapter.add(res.results[i]);
		}
		displaySequenceNumber = query;
		adapter.notifyDataSetChanged();
	}
	
	/**
	 * A null or blank id is rejected and false returned, and the previous appId is kept. The first
	 * accepted id loads the device id stored under that app id, or creates and saves a new one.
	 * Later calls keep the existing device id even if the app id changes.
	 */
	public boolean setAppId(String appId) {
		boolean ret = false;
		if(appId != null && !"".equals(appId.trim())) {
			ret = true;
			this.appId = appId;
			if(deviceId == null) {
				DbAdapter d = new DbAdapter(getContext(), appId);
				try {
					d.open();
					this.deviceId = d.getProperty("com.cysato.android.KEY_DEVICEID");
					if(this.deviceId == null) {
						this.deviceId = UUID.randomUUID().toString();
						d.saveProperty("com.cysato.android.KEY_DEVICEID", this.deviceId);
					}
				} finally {
					d.close();
				}
			}
		}
		return ret;
	}
	
	/**
	 * Trims the value; null is allowed. A null or empty context is left out of the request.
	 */
	public boolean setContext(String context) {
		boolean ret = true;
		this.context = context;
		if(this.context != null) this.context = this.context.trim();
		return ret;
	}
	
	/**
	 * Only the first call starts a search, because processDefaultQuery runs only once.
	 */
	public void setDefaultQuery(String q) {
		defaultQuery = q;
		processDefaultQuery();
	}

	/**
	 * Values below 1 are rejected and the current minimum is kept.
	 */
	public boolean setMinimumQueryLength(int length) {
		boolean ret = false;
		if(length >= 1) {
			ret = true;
			minimumQueryLength = length;
		}
		return ret;
	}
	
	public boolean setResultLayout(int layoutId) {
		boolean ret = false;
		if(layoutId >= 1) {
			ret = true;
			resultLayout = layoutId;
		}
		return ret;
	}
	
	public void setSelectionListener(SelectionListener s) {
		mSelectionListener = s;
	}
	
	public void setUser(String userId) {
		this.userId = userId;
	}
	
	public boolean setUserID(String id) {
		return (id != null && !"".equals(id.trim()));
	}

	/**
	 * Needs a non-empty queue: remove(0) throws on an empty list. Callers call it only right after
	 * adding a request or when the queue is known to be non-empty.
	 */
	void startQuerying() {
		// dequeue the search request and set off to the races.
		SearchRequest req = requests.remove(0);
		requests.clear();
		querying = true;
		// The sent query is left out of the skipped list, and the list is emptied so each skipped
		// text is reported once.
		if(skips.size() > 0) {
			req.setSkipped(getSkipped(skips, req.getQuery()));
			skips.clear();
		}
		exec.execute(req);
		progress.setVisibility(View.VISIBLE);
	}

	/**
	 * Runs on the executor thread and reads appId, context, deviceId and userId when it runs, not
	 * when it is queued.
	 */
	class SearchRequest implements Runnable {
		String query;
		int sequenceNumber;
		String skipped;
		
		SearchRequest(String query, int sequenceNumber) {
			this.query = query;
			this.sequenceNumber = sequenceNumber;
			skipped = null;
		}
		String getQuery() {
			return query;
		}
		public void run() {
			Message m = Message.obtain();
			m.what = MSG_QUERY_RESULTS;
			m.arg1 = sequenceNumber;
			try {
				StringBuilder data = new StringBuilder(300);
				data.append("app=").append(URLEncoder.encode(appId));
				data.append("&query=").append(URLEncoder.encode(query));
				if(context != null && !"".equals(context)) data.append("&context=").append(URLEncoder.encode(context));
				if(skipped != null) data.append("&skipped=").append(URLEncoder.encode(skipped));
				HashMap<String, String> moreHeaders = new HashMap<String, String>(10);
				moreHeaders.put("X-Cysato-Platform-Version", "Android 2.0");
				moreHeaders.put("X-Cysato-Series-ID", series);
				moreHeaders.put("X-Cysato-Sequence-ID", String.valueOf(sequenceNumber));
				if(deviceId != null) {
					moreHeaders.put("X-Cysato-Device-ID", deviceId);
				}
				if(userId != null) {
					moreHeaders.put("X-Cysato-User-ID", userId);
				}
				moreHeaders.put("X-Cysato-App-Name", platformapp);
				if(platformappversion != null) {
					moreHeaders.put("X-Cysato-App-Version", platformappversion);
				}
				moreHeaders.put("X-Cysato-Device-Info", CysatoCore.getDeviceInfo());
				String resp = client.executePost(CysatoCore.getSearchURL(getContext()), data.toString(), moreHeaders);
				// Expects an object with a "suggestions" array. Each item needs "value" and a
				// "data" object holding id, url, body, baseurl and plain. Any missing key throws,
				// and the whole result is dropped.
				JSONObject jr = (JSONObject) new JSONTokener(resp).nextValue();
				JSONArray sugg = jr.getJSONArray("suggestions");
				SearchResultRow [] r = new SearchResultRow[sugg.length()];
				// Starts at 100 so even an empty result has a cost. Example: id "7", title "Hi", a
				// 20-character url and a 50-character body give 100+1+2+20+50 = 173.
				int size = 100;
				if(r.length > 0) {
					// import the results
					for(int i = 0; i < r.length; i++) {
						JSONObject suggestion = sugg.getJSONObject(i);
						JSONObject d = suggestion.getJSONObject("data");
						r[i] = new SearchResultRow();
						r[i].id = d.getString("id");
						r[i].title = suggestion.getString("value");
						r[i].url = d.getString("url");
						r[i].body = d.getString("body");
						r[i].baseurl = d.getString("baseurl");
						r[i].plain = d.getString("plain");
						r[i].header = Html.fromHtml(r[i].title);
						r[i].snippet = Html.fromHtml(r[i].body);
						size += r[i].id.length() + r[i].title.length() + r[i].url.length() + r[i].body.length();
					}
				}
				// An empty suggestions array still makes a result with no rows; it is cached and
				// shows as an empty list.
				m.obj = new SearchResult(size, r, query);
			} catch(Exception e) {
				// on failure the message is still sent, without a result
			}
			// The message is sent even after a failure, so the handler can clear querying or start
			// the next request.
			msgHandler.sendMessageDelayed(m, 1);
		}
		void setSkipped(String skipped) {
			this.skipped = skipped;
		}
	}
	
	class SearchResult {
		int size;
		String query;
		SearchResultRow [] results;
		SearchResult(int size, SearchResultRow[] results, String query) {
			this.query = query;
			this.results = results;
			this.size = size;
		}
	}
	
	/**
	 * header and snippet hold the title and body rendered from HTML, and these are what the list
	 * shows.
	 */
	class SearchResultRow {
		String id;
		String title;
		String url;
		String body;
		String baseurl;
		String plain;
		Spanned header;
		Spanned snippet;
	}
	
	/**
	 * Return true to handle the selection yourself and stop the article activity from opening.
	 */
	public static interface SelectionListener {
		boolean onSelect(String id, String title, String url, String body);
	}
	public static interface ErrorListener {
		void onSearchRequestFailed();
	}
	
	class ResultsAdapter extends ArrayAdapter<SearchResultRow> {
		long lastTime;
		Context context;
		
		ResultsAdapter(Context ctxt, int resource) {
			super(ctxt, resource);
			context = ctxt;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View v = convertView;
			if(v == null) v = getResultLayout();
			SearchResultRow message = getItem(position);
			TextView header = (TextView) v.findViewById(android.R.id.text1);
			TextView snippet = (TextView) v.findViewById(android.R.id.text2);
			
			header.setText(message.header);
            snippet.setText(message.snippet);
			
            return v;
		}
	}
}
