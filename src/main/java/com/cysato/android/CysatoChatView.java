package com.cysato.android;

/**
 * Chat view state shared by all chat views: the push registration id that chats are tied to.
 */
public class CysatoChatView {
	private static String gcmId = null;

	static void setGCMID(String id) {
		gcmId = id;
	}
}
