/*
 * Stand-in for the Baidu wallet SDK's downloader (com.baidu.android.pay.cache.Downloader): copies
 * a URL's content, fetched with the wallet's HTTP client, into a file of the cache directory.
 */
package com.baidu.android.pay.cache;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;

import com.baidu.android.pay.util.EbpayHttpClient;

import unnamed.DownloadException;

public class Downloader {
	public File download(String url, File dir) throws DownloadException {
		File file = new File(dir, Integer.toHexString(url.hashCode()) + ".img");
		try {
			HttpResponse response = new EbpayHttpClient().execute(new HttpGet(url));
			if (response.getStatusLine().getStatusCode() != 200) {
				throw new IOException(response.getStatusLine().toString());
			}
			InputStream in = response.getEntity().getContent();
			OutputStream out = new FileOutputStream(file);
			try {
				byte[] buf = new byte[8192];
				for (int n; (n = in.read(buf)) > 0;) {
					out.write(buf, 0, n);
				}
			} finally {
				in.close();
				out.close();
			}
			return file;
		} catch (IOException e) {
			file.delete();
			throw new DownloadException(this, 1, "download failed: " + url, e);
		}
	}
}
