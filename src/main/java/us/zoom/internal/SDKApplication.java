/*
 * Keeps a process-wide singleton ContextWrapper that starts the SDK's Android side and drives a
 * periodic native heartbeat on the main looper. initializeForSDK creates the instance once, and
 * onSDKCreated then sets up shared helpers, loads the native libraries and starts the message loop
 * through initAppForSDK, and finally configures logging. The loop is a Runnable that reposts
 * itself on the main Handler every 50 ms and calls SDKEngine.heartBeat at most every 300 ms, until
 * stopMessageLoop sets the flag and removes pending posts. clean() stops the loop and drops the
 * singleton, so a later initializeForSDK builds a fresh instance.
 */
package us.zoom.internal;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.os.Debug;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zipow.cmmlib.AppContext;
import com.zipow.cmmlib.CmmProxySettings;
import com.zipow.cmmlib.Logger;
import com.zipow.cmmlib.ZoomAppPropData;
import com.zipow.nydus.camera.ZMCameraMgr;
import com.zipow.videobox.util.ZMAppPropDataHelper;
import com.zipow.videobox.util.ZMPolicyDataHelper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.webrtc.voiceengine.VoiceEngineCompat;

import us.zoom.androidlib.util.HeadsetUtil;
import us.zoom.core.helper.ZMLog;
import us.zoom.cptshare.AndroidContext;
import us.zoom.libtools.storage.PreferenceUtil;
import us.zoom.libtools.utils.ZmOsUtils;
import us.zoom.sdk.ZoomVideoSDK;
import us.zoom.video_sdk.NoButtonClickListener;
import us.zoom.video_sdk.CharacterLimitState;
import us.zoom.video_sdk.JavaCrashHandler;

public class SDKApplication extends ContextWrapper {
	private static String TAG = "SDKApplication";

	/**
	 * Set only by initializeForSDK and cleared only by clean(). Both it and getInstance are
	 * synchronized on the class, so reads and the first assignment do not interleave.
	 */
	private static SDKApplication gInstance = null;

	private Context mContext;

	private Handler mHandler = new Handler(Looper.getMainLooper());

	private boolean mbMessageLoopStopped = false;
	private boolean mbAppInitialized = false;

	/**
	 * uninit clears the initialized flag and stops the loop before the reference is dropped.
	 * Without that, the self-reposting Runnable would keep running on the main Handler.
	 */
	public static void clean() {
		if (null != gInstance) {
			gInstance.uninit();
			gInstance = null;
		}
	}

	public static String getLogTag() {
		return TAG;
	}

	public static synchronized SDKApplication getInstance() {
		return gInstance;
	}

	/**
	 * Returns "" when there is no instance or ActivityManager, or when the PSS query does not
	 * yield exactly one non-null entry. Heap sizes are bytes divided by 1024 twice, so 268435456
	 * becomes 256.00M. In the format, Max is maxMemory, Heap is totalMemory, and Allocated is
	 * totalMemory minus freeMemory.
	 */
	public static String getMemoryCPUStatistics() {
		SDKApplication inst = getInstance();
		if (inst == null)
			return "";
		ActivityManager am = (ActivityManager) inst.getSystemService(Context.ACTIVITY_SERVICE);
		if (am == null)
			return "";
		Debug.MemoryInfo[] memInfoArr = am.getProcessMemoryInfo(new int[] { android.os.Process.myPid() });
		if (memInfoArr != null && memInfoArr.length == 1) {
			Debug.MemoryInfo memInfo = memInfoArr[0];
			if (memInfo == null)
				return "";

			ActivityManager.MemoryInfo actMemInfo = new ActivityManager.MemoryInfo();
			am.getMemoryInfo(actMemInfo);

			long freeMem = Runtime.getRuntime().freeMemory();
			long maxMem = Runtime.getRuntime().totalMemory();
			long dalvikItotalSpace = Runtime.getRuntime().maxMemory();
			long dalvikUsedSpace = maxMem - freeMem;

			long nativeFreeSpace = Debug.getNativeHeapFreeSize();
			long nativeAllSpace = Debug.getNativeHeapSize();
			long nativeUsedSpace = Debug.getNativeHeapAllocatedSize();
			int maxFreq = CharacterLimitState.getCpuFrequency(0, 0);

			return String.format(Locale.US, "Mem: PSS=%d, SharedDirty=%d, PrivateDirty=%d (Dalvik:[%d, %d, %d]; Native:[%d, %d, %d]; Other:[%d, %d, %d])\n"
					+ "Heap: dalvik[Max=%.2fM, Free=%.2fM, Heap=%.2fM, Allocated=%.2fM], native[Free=%.2fM, Heap=%.2fM, Allocated=%.2fM]\n" + "ActMem: availMem=%d, lowMemory=%b, threshold=%d\nCPU Freq: %d",
					memInfo.getTotalPss(), memInfo.getTotalSharedDirty(), memInfo.getTotalPrivateDirty(),

					memInfo.dalvikPss, memInfo.dalvikSharedDirty, memInfo.dalvikPrivateDirty,

					memInfo.nativePss, memInfo.nativeSharedDirty, memInfo.nativePrivateDirty,

					memInfo.otherPss, memInfo.otherSharedDirty, memInfo.otherPrivateDirty,

					dalvikItotalSpace / 1024f / 1024f, freeMem / 1024f / 1024f, maxMem / 1024f / 1024f, dalvikUsedSpace / 1024f / 1024f,

					nativeFreeSpace / 1024f / 1024f, nativeAllSpace / 1024f / 1024f, nativeUsedSpace / 1024f / 1024f,

					actMemInfo.availMem, actMemInfo.lowMemory, actMemInfo.threshold, maxFreq);

		}
		return "";
	}

	private void initAppForSDK() {
		// The thread is checked first because the Handler work and camera setup below assume the
		// main looper. Since onSDKCreated reaches here from initializeForSDK, the first
		// initializeForSDK call must be made on the main thread.
		if (!isMainThread()) {
			throw new RuntimeException("called from wrong thread");
		}
		if (mbAppInitialized) {
			return;
		}
		try {
			loadNativeModules();
		} catch (Exception e) {
			ZMLog.e(TAG, e, "loadNativeModules failed");
		}

		// The flag is set after the load attempt whether or not it threw an Exception, so a repeat
		// call returns early instead of reloading.
		mbAppInitialized = true;
		// Camera capabilities are preloaded on a separate thread only when the OS is older than
		// Android N.
		if (!ZmOsUtils.isAtLeastN()) {
			final Thread loadCameraThread = new Thread("preLoadCameraCapabilities") {
				@Override
				public void run() {
					super.run();
					ZMCameraMgr.preLoadCameraCapabilities(false);
				}
			};
			loadCameraThread.start();
		}
		startMessageLoop();

		// getInstance() is non-null here because gInstance is assigned before onSDKCreated runs.
		// Posting defers the policy write until the current main-thread message has finished.
		getInstance().runOnMainThread(new Runnable() {
			@Override
			public void run() {
				ZMPolicyDataHelper.getInstance().setBooleanValue(177, false);
			}
		});
		RTCConfVBHelper.init();
		SDKEngine.initAppPackageName(getPackageName());
	}

	private void initLogForSDK() {
		// This runs after initAppForSDK, so log lines from loadNativeModules still use the plain
		// tag.
		TAG = "SDKApplication[SDK]";
		Logger appLogger = Logger.getInstance();
		ZMLog.setLogger(appLogger);
		appLogger.setEnabled(true);
		int logLevel = 2;
		appLogger.setLevel(logLevel);
		appLogger.startNativeLog(true);
	}

	/**
	 * An existing instance is reused, and its loop is restarted only if stopped. Calling
	 * startMessageLoop on a running loop would post a second copy of the Runnable, giving two
	 * heartbeat chains. An Activity is swapped for its application context so the singleton does
	 * not hold the Activity.
	 */
	public static synchronized void initializeForSDK(Context context) {
		if (gInstance != null) {
			if (gInstance.mbMessageLoopStopped) {
				gInstance.startMessageLoop();
			}
			return;
		} else {
			if (context instanceof Activity) {
				context = context.getApplicationContext();
			}
			gInstance = new SDKApplication(context);
			gInstance.onSDKCreated();
		}
	}

	private void onSDKCreated() {
		// The callbacks are registered only when the wrapped context is an Application. Otherwise
		// mActivityCount stays 0 and isAtFront relies wholly on isAppInForeground.
		if (mContext != null && mContext instanceof Application) {
			((Application) mContext).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
				@Override
				public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
				}

				@Override
				public void onActivityStarted(@NonNull Activity activity) {
					mActivityCount++;
				}

				@Override
				public void onActivityResumed(@NonNull Activity activity) {
				}

				@Override
				public void onActivityStopped(@NonNull Activity activity) {
					mActivityCount--;
				}

				@Override
				public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
				}

				@Override
				public void onActivityDestroyed(@NonNull Activity activity) {
				}

				@Override
				public void onActivityPaused(@NonNull Activity activity) {
				}
			});
		}
		us.zoom.util.AndroidContext.setContext(this);
		AppContext.initialize(this);
		CmmProxySettings.initialize(this);

		ZMLog.i(TAG, "onSDKCreated, begin");
		PreferenceUtil.initialize(this);
		HeadsetUtil.getInstance().init(this, VoiceEngineCompat.isBluetoothScoSupported());
		 NoButtonClickListener.getInstance().initialize();
		// Native libraries and the message loop must be set up before the app property data is
		// marked ready on the two lines that follow.
		initAppForSDK();
		initLogForSDK();
		ZoomAppPropData.setIsReady(true);
		ZMAppPropDataHelper.getInstance().setIsReady(true);
		ZMLog.i(TAG, "onSDKCreated, end");
	}

	private void uninit() {
		mbAppInitialized = false;
		stopMessageLoop();
	}

	private SDKApplication(Context context) {
		super(context);
		mContext = context;
	}

	/**
	 * lastDispatchIdleMessageTime starts at 0, so the first run always sends a heartbeat. For
	 * example, runs at 1000, 1050 and 1300 ms give heartbeats at 1000 and 1300 only. A backwards
	 * clock jump also triggers one immediately. Each run ends by reposting itself through
	 * startMessageLoop, and the stop flag check at entry ends the chain.
	 */
	private Runnable mPTMessageLoopRunnable = new Runnable() {
		long lastDispatchIdleMessageTime = 0;

		@Override
		public void run() {
			if (isMessageLoopStopped()) {
				return;
			}

			long timeStart = System.currentTimeMillis();

			// Heartbeat at most every 300 ms, or right away if the clock went backwards
			if (timeStart - lastDispatchIdleMessageTime >= 300 || timeStart < lastDispatchIdleMessageTime) {
				lastDispatchIdleMessageTime = timeStart;

				SDKEngine.heartBeat();

				long timeUsed = System.currentTimeMillis() - timeStart;
				// A heartbeat that takes over 300 ms is logged with its start time, because it
				// delays the next tick by at least that much.
				if (timeUsed > 300) {
					ZMLog.w(TAG, "SDKMessageLoop, %d ms used to call heart beat. timeStart=%s", timeUsed,
							new SimpleDateFormat("HH:mm:ss.SSS", Locale.US).format(new Date(timeStart)));
				}
			}

			startMessageLoop();
		}
	};

	public void runOnMainThread(Runnable r) {
		if (r == null) {
			return;
		}
		mHandler.post(r);
	}

	public void runOnMainThreadDelayed(Runnable r, long delayTime) {
		if (r == null) {
			return;
		}
		mHandler.postDelayed(r, delayTime);
	}

	public void startMessageLoop() {
		mbMessageLoopStopped = false;
		// Each call adds one delayed post of the shared Runnable. This is why callers restart only
		// a stopped loop.
		mHandler.postDelayed(mPTMessageLoopRunnable, 50);
	}

	public void stopMessageLoop() {
		mbMessageLoopStopped = true;
		// The flag is set as well as removing callbacks, so a run already dequeued returns at its
		// first check instead of reposting.
		mHandler.removeCallbacks(mPTMessageLoopRunnable);
	}

	private boolean isMessageLoopStopped() {
		return mbMessageLoopStopped;
	}

	private boolean isMainThread() {
		// Compares thread IDs of the main looper's thread and the caller.
		return Looper.getMainLooper().getThread().getId() == Thread.currentThread().getId();
	}

	public static boolean isMainboardInitialized() {
		SDKApplication instance = SDKApplication.getInstance();
		if (instance == null) {
			return false;
		}
		return instance.mbAppInitialized;
	}

	public static boolean isNativeCrashed() {
		return false;
	}

	private void loadNativeModules() {
		long ts = System.currentTimeMillis();
		ZMLog.i(TAG, "loadNativeModules begin");

		// Only zPSApp and ZoomTelemetry are optional. A failure on any other library throws out of
		// this method, and the libraries after it are not loaded.
		try {
			System.loadLibrary("zPSApp");
		} catch (Throwable e) {
			ZMLog.i(TAG, "loadLibrary zPSApp " + e);
		}

		System.loadLibrary("crypto_sb");
		System.loadLibrary("ssl_sb");
		System.loadLibrary("cmmlib");

		System.loadLibrary("zSdkCoreWrap");
		System.loadLibrary("zoom_tp");
		System.loadLibrary("zReflection");
		System.loadLibrary("zNet");

		try {
			System.loadLibrary("ZoomTelemetry");
		} catch (Throwable e) {
			ZMLog.i(TAG, "loadLibrary ZoomTelemetry " + e);
		}
		System.loadLibrary("zWebService");
		System.loadLibrary("zlt");
		System.loadLibrary("nydus");
		System.loadLibrary("zData");

		System.loadLibrary("zVideoApp");
		System.loadLibrary("ssb_sdk");
		
		System.loadLibrary("sodium");
		// The NEON variants of viper and mcm are chosen when SDKEngine reports NEON support;
		// otherwise the plain builds are loaded.
		if (SDKEngine.isNeonSupported()) {
			System.loadLibrary("viper_neon");
			System.loadLibrary("mcm_neon");
		} else {
			System.loadLibrary("viper");
			System.loadLibrary("mcm");
		}

		// This is the cptshare AndroidContext, distinct from the us.zoom.util one set in
		// onSDKCreated.
		AndroidContext.setContext(SDKApplication.getInstance());
		ZMLog.i(TAG, "loadNativeModules end. timeUsed=%d", (System.currentTimeMillis() - ts));
	}

	private void installJavaCrashHandler() {
		// The previous default handler is handed to JavaCrashHandler, which then replaces it as
		// the process-wide default.
		Thread.UncaughtExceptionHandler h = new JavaCrashHandler(
				Thread.getDefaultUncaughtExceptionHandler());
		Thread.setDefaultUncaughtExceptionHandler(h);
	}

	/**
	 * Finds the first running process whose name equals this package. It returns true only if that
	 * process has foreground importance, and stops searching at the first match either way. It
	 * returns false when there is no instance or the process list is null.
	 */
	public static boolean isAppInForeground() {
		if (getInstance() == null)
			return false;
		ActivityManager m = (ActivityManager) getInstance().getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningAppProcessInfo> l = m.getRunningAppProcesses();
		if (l == null)
			return false;
		Iterator<ActivityManager.RunningAppProcessInfo> k = l.iterator();
		while (k.hasNext()) {
			ActivityManager.RunningAppProcessInfo info = k.next();
			if (info != null && info.processName.equals(getInstance().getPackageName())) {
				if (info.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND)
					break;
				return true;
			}
		}
		return false;
	}

	/**
	 * Incremented on each activity start and decremented on each stop, so a value above 0 means
	 * some activity of the app is started.
	 */
	private volatile int mActivityCount = 0;

	/**
	 * The cheap counter check comes first; the system process query is made only when no started
	 * activity is counted.
	 */
	public boolean isAtFront() {
		if (mActivityCount > 0) {
			return true;
		}
		return SDKApplication.isAppInForeground();
	}
	
	/**
	 * Returns the same SDK version string as getKernelVersion.
	 */
	public String getVersionName() {
		return ZoomVideoSDK.getInstance().getSDKVersion();
	}

	public String getKernelVersion() {
		return ZoomVideoSDK.getInstance().getSDKVersion();
	}

}
