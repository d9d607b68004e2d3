/*
 * Static Java wrappers that forward a native user handle (a long) to native methods, with no
 * Java-side state. Each public method passes its arguments unchanged to a private static native
 * counterpart and returns that result. The only exception is getVideoPipe, which returns 0 for a
 * zero handle without calling native code. Results come back as strings, booleans, ints, longs,
 * lists of Long, or JNIOutPut objects. The two volume getters are different: the caller supplies
 * the JNIOutPut, and the method returns a boolean.
 */
package us.zoom.internal;

import java.util.List;

public class IZoomVideoSDKUser {
	
	/**
	 * Returns whatever the native side reports for the handle. Unlike getVideoPipe, no check on a
	 * zero handle is made here.
	 */
	public static String getUserID(long theusr) {
		return getUserIDImpl(theusr);
	}
	private static native String getUserIDImpl(long theusr);

	
	public static String getUserName(long theusr) {
		return getUserNameImpl(theusr);
	}
	private static native String getUserNameImpl(long theusr); 


	public static boolean isHost(long theusr) {
		return isHostImpl(theusr);
	}
	private static native boolean isHostImpl(long theusr); 


	public static boolean isManager(long theusr) {
		return isManagerImpl(theusr);
	}
	private static native boolean isManagerImpl(long theusr);

	/**
	 * bMuteOrUnmute goes through unchanged. setUserVolume does not call this check first, so
	 * callers that want it must call it themselves.
	 */
	public static boolean canSetUserVolume(long theusr,boolean bMuteOrUnmute) {
		return canSetUserVolumeImpl(theusr, bMuteOrUnmute);
	}
	private static native boolean canSetUserVolumeImpl(long theusr,boolean bMuteOrUnmute); 


	/**
	 * fPercent reaches native code with no range check or clamping on the Java side.
	 */
	public static boolean setUserVolume(long theusr,float fPercent,boolean bMuteOrUnmute) {
		return setUserVolumeImpl(theusr, fPercent, bMuteOrUnmute);
	}
	private static native boolean setUserVolumeImpl(long theusr, float fPercent, boolean bMuteOrUnmute);

	public static int getAudioLevel(long theusr) {
		return getAudioLevelImpl(theusr);
	}
	private static native int getAudioLevelImpl(long theusr); 

	/**
	 * The caller creates the JNIOutPut and hands it to native code along with the flag. The
	 * boolean returned is exactly the native call's result.
	 */
	public static boolean getUserVolume(long theusr, JNIOutPut output, boolean bMut) {
		return getUserVolumeImpl(theusr, output, bMut);
	}

	private static native boolean getUserVolumeImpl(long theusr, JNIOutPut output, boolean bMut);

	/**
	 * Unlike getUserVolume, the JNIOutPut here is returned by the native call rather than supplied
	 * by the caller.
	 */
	public static JNIOutPut getAudioStatus(long theusr) {
		return getAudioStatusImpl(theusr);
	}

	private static native JNIOutPut getAudioStatusImpl(long theusr);



	/**
	 * Playback counterparts of the user-volume methods, with the same argument order and the same
	 * unchanged passthrough.
	 */
	public static boolean canSetUserPlaybackVolume(long theusr,boolean bMuteOrUnmute) {
		return canSetUserPlaybackVolumeImpl(theusr, bMuteOrUnmute);
	}
	private static native boolean canSetUserPlaybackVolumeImpl(long theusr,boolean bMuteOrUnmute); 


	public static boolean setUserPlaybackVolume(long theusr,float fPercent,boolean bMuteOrUnmute) {
		return setUserPlaybackVolumeImpl(theusr, fPercent, bMuteOrUnmute);
	}
	private static native boolean setUserPlaybackVolumeImpl(long theusr, float fPercent, boolean bMuteOrUnmute);


	public static boolean getUserPlaybackVolume(long theusr, JNIOutPut output, boolean bMut) {
		return getUserPlaybackVolumeImpl(theusr, output, bMut);
	}
	private static native boolean getUserPlaybackVolumeImpl(long theusr, JNIOutPut output, boolean bMut);


	/**
	 * These natives are declared ahead of their public wrappers, getShareStatisticInfo and
	 * getVideoStatisticInfo, which come further down.
	 */
	private static native JNIOutPut getShareStatisticInfoImpl(long theusr); 

	private static native JNIOutPut getVideoStatisticInfoImpl(long theusr); 

	public static JNIOutPut getShareStatisticInfo(long theusr) {
		return getShareStatisticInfoImpl(theusr);
	}

	public static String getCustomIdentity(long theusr) {
		return getCustomIdentityImpl(theusr);
	}
	private static native String getCustomIdentityImpl(long theusr); 

	public static String getUserReference(long theusr) {
		return getUserReferenceImpl(theusr);
	}

	private static native String getUserReferenceImpl(long theusr); 

	public static JNIOutPut getVideoStatisticInfo(long theusr) {
		return getVideoStatisticInfoImpl(theusr);
	}

	/**
	 * The list object comes back from the native call as is; its Long elements are not interpreted
	 * in Java.
	 */
	public static List<Long> getShareActionList(long theusr) {
		return getShareActionListImpl(theusr);
	}
	private static native List<Long> getShareActionListImpl(long theusr); 

	/**
	 * The native int result is returned unchanged, and filePath is not checked in Java before the
	 * call.
	 */
	static public int transferFile(long theusr,String filePath) {
    	return transferFileImpl(theusr, filePath);
    }
	static private native int transferFileImpl(long theusr,String filePath); 

	/**
	 * vpt is forwarded untouched, whereas getOverallNetworkLevel below takes only the handle.
	 */
	public static int getNetworkLevel(long theusr,int vpt) {
		return getNetworkLevelImpl(theusr, vpt);
	}
	private static native int getNetworkLevelImpl(long theusr, int vpt); 

	public static long getVideoPipe(long theusr) {
		// A zero handle short-circuits to 0 without entering native code. This is the only wrapper
		// in the class that guards its handle.
		if (theusr == 0) return 0;
		return getVideoPipeImpl(theusr);
	}
	private static native long getVideoPipeImpl(long theusr); 

	public static long getRemoteCameraControlHelper(long theusr) {
		return getRemoteCameraControlHelperImpl(theusr);
	}
	private static native long getRemoteCameraControlHelperImpl(long theusr); 

	public static int getOverallNetworkLevel(long theusr) {
		return getOverallNetworkLevelImpl(theusr);
	}
	private static native int getOverallNetworkLevelImpl(long theusr); 

	public static  boolean isInSubSession(long theusr) {
		return isInSubSessionImpl(theusr);
	}
	private static native boolean isInSubSessionImpl(long theusr); 

	public static boolean isVideoSpotLighted(long theusr) {
		return isVideoSpotLightedImpl(theusr);
	}
	private static native boolean isVideoSpotLightedImpl(long theusr); 

	public static boolean hasIndividualRecordingConsent(long theusr) {
		return hasIndividualRecordingConsentImpl(theusr);
	}
	private static native boolean hasIndividualRecordingConsentImpl(long theusr); 
	
	public static List<Long> getMultiCameraStreamList(long theusr) {
		return getMultiCameraStreamListImpl(theusr);
	}
	private static native List<Long> getMultiCameraStreamListImpl(long theusr); 

	public static boolean isIncomingLiveStreamUser(long theusr) {
		return isIncomingLiveStreamUserImpl(theusr);
	}
	
	private static native boolean isIncomingLiveStreamUserImpl(long theusr); 

	/**
	 * The native int status is returned as is; no mapping to named states happens in Java.
	 */
	public static int getWhiteboardStatus(long theusr) {
		return getWhiteboardStatusImpl(theusr);
	}

	private static native int getWhiteboardStatusImpl(long theusr); 


}
