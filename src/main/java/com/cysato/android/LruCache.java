package com.cysato.android;

/**
 * Cache bounded by the total of sizeOf over its entries, evicting the least recently used first.
 */
public class LruCache<K, V> extends android.util.LruCache<K, V> {
	public LruCache(int maxSize) {
		super(maxSize);
	}
}
