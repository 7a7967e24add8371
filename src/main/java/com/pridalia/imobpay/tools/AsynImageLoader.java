/*
 * Fetches images over HTTP for ImageViews. loadBitmap shows a placeholder, downloads on a new
 * thread, and posts the result back through the Handler, whose thread is the one that then changes
 * the view. The view's tag both names the URL and guards against stale results.
 */
package com.pridalia.imobpay.tools;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Loads the image at the URL held in an ImageView's tag on a background thread.
 */
public class AsynImageLoader {

	private Handler handler;
	private Bitmap defaultBitmap;
	private Bitmap errorBitmap;

	public AsynImageLoader(Handler handler, Bitmap defaultBitmap, Bitmap errorBitmap) {
		this.handler = handler;
		this.defaultBitmap = defaultBitmap;
		this.errorBitmap = errorBitmap;
	}

	/**
	 * Shows defaultBitmap at once, then the fetched image, or errorBitmap when the fetch fails,
	 * unless the view's tag has changed meanwhile.
	 */
	public void loadBitmap(final ImageView imageView) {
		// The URL is read once, before the thread starts, so the later check can tell whether the
		// view was given another tag meanwhile.
		final String url = (String) imageView.getTag();
		imageView.setImageBitmap(defaultBitmap);
		new Thread(() -> {
			Bitmap fetched = fetch(url);
			final Bitmap bitmap = fetched != null ? fetched : errorBitmap;
			handler.post(() -> {
				if (url.equals(imageView.getTag())) {
					imageView.setImageBitmap(bitmap);
				}
			});
		}).start();
	}

	/**
	 * Returns null for any IOException, including an HTTP error status such as 404, and
	 * decodeStream also gives null for undecodable bytes; both cases lead to errorBitmap.
	 */
	private static Bitmap fetch(String url) {
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
			try (InputStream in = connection.getInputStream()) {
				return BitmapFactory.decodeStream(in);
			} finally {
				connection.disconnect();
			}
		} catch (IOException e) {
			return null;
		}
	}
}
