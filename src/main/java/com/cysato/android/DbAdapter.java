package com.cysato.android;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Named string properties kept on the device, one set per app id.
 */
public class DbAdapter {
	private static final String DB_NAME = "cysato.db";
	private static final String TABLE = "properties";
	private final Context context;
	private final String appId;
	private SQLiteOpenHelper helper;
	private SQLiteDatabase db;

	public DbAdapter(Context context, String appId) {
		this.context = context;
		this.appId = appId;
	}

	public void open() {
		helper = new SQLiteOpenHelper(context, DB_NAME, null, 1) {
			@Override
			public void onCreate(SQLiteDatabase d) {
				d.execSQL("CREATE TABLE " + TABLE + " (app TEXT NOT NULL, name TEXT NOT NULL, value TEXT, PRIMARY KEY (app, name))");
			}
			@Override
			public void onUpgrade(SQLiteDatabase d, int oldVersion, int newVersion) {
			}
		};
		db = helper.getWritableDatabase();
	}

	/** The stored value, or null if none. */
	public String getProperty(String name) {
		Cursor c = db.query(TABLE, new String[] { "value" }, "app = ? AND name = ?", new String[] { appId, name }, null, null, null);
		try {
			return c.moveToFirst() ? c.getString(0) : null;
		} finally {
			c.close();
		}
	}

	public void saveProperty(String name, String value) {
		ContentValues v = new ContentValues();
		v.put("app", appId);
		v.put("name", name);
		v.put("value", value);
		db.insertWithOnConflict(TABLE, null, v, SQLiteDatabase.CONFLICT_REPLACE);
	}

	public void close() {
		if (helper != null) {
			helper.close();
		}
		db = null;
	}
}
