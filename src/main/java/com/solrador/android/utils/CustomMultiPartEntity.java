/*
 * Reports the running count of bytes written while a multipart body is sent, after each write. The
 * count is kept in a wrapper made for each writeTo call, so every send starts again from zero.
 */
package com.solrador.android.utils;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntity;

/** A multipart form body that tells its listener how many bytes have been written so far, as it is sent. */
@SuppressWarnings("deprecation")
public class CustomMultiPartEntity extends MultipartEntity {

	public interface ProgressListener {
		void transferred(long num);
	}

	private final ProgressListener listener;

	public CustomMultiPartEntity(HttpMultipartMode mode, ProgressListener listener) {
		super(mode);
		this.listener = listener;
	}

	@Override
	public void writeTo(OutputStream out) throws IOException {
		super.writeTo(new FilterOutputStream(out) {
			private long transferred;

			@Override
			public void write(byte[] b, int off, int len) throws IOException {
				// Writes straight to the wrapped stream, because the default bulk write calls
				// write(int) once per byte and would count each byte twice.
				out.write(b, off, len);
				transferred += len;
				// The count is cumulative: writes of 4096 and then 100 bytes report 4096 and then
				// 4196.
				listener.transferred(transferred);
			}

			@Override
			public void write(int b) throws IOException {
				out.write(b);
				transferred++;
				listener.transferred(transferred);
			}
		});
	}
}
