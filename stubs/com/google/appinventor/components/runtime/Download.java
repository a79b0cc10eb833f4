// Stand-in for the download component: fetches a URL into a file on a background thread and reports on
// the main thread. The Java system property download.origin, when set, replaces the URL's scheme, host
// and port, so that runs and tests fetch from a server on this machine.
package com.google.appinventor.components.runtime;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class Download extends FormComponent {
  private final Handler mainThread = new Handler(Looper.getMainLooper());
  private String downloadUrl = "";
  private String saveFileAs = "";
  private boolean showNotification;
  private File downloadedFile;
  private String downloadedType;

  public Download(Form form) {
    super(form);
  }

  public void DownloadUrl(String url) {
    downloadUrl = url;
  }

  public void SaveFileAs(String fileName) {
    saveFileAs = fileName;
  }

  public void ShowNotification(boolean show) {
    showNotification = show;
  }

  /** Starts the transfer; DownloadProgress(percent) follows it and DownloadComplete(path, name, size) ends it. */
  public void Download() {
    String url = downloadUrl;
    File file = new File(form.getExternalFilesDir(null), saveFileAs);
    new Thread(() -> transfer(url, file)).start();
  }

  /** Shows the finished download to the user. */
  public void ShowDownload() {
    form.startActivity(new Intent(Intent.ACTION_VIEW)
        .setDataAndType(Uri.fromFile(downloadedFile), downloadedType)
        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
  }

  private void transfer(String url, File file) {
    try {
      URL source = new URL(url);
      String origin = System.getProperty("download.origin");
      if (origin != null) {
        source = new URL(origin + source.getFile());
      }
      HttpURLConnection connection = (HttpURLConnection) source.openConnection();
      if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
        throw new IOException(source + ": HTTP " + connection.getResponseCode() + " " + connection.getResponseMessage());
      }
      long size = connection.getContentLengthLong();
      long received = 0;
      int reported = -1;
      try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
        byte[] buffer = new byte[8192];
        for (int read; (read = in.read(buffer)) > 0; ) {
          out.write(buffer, 0, read);
          received += read;
          int percent = size > 0 ? (int) (received * 100 / size) : -1;
          if (percent > reported) {
            reported = percent;
            mainThread.post(() -> EventDispatcher.dispatchEvent(this, "DownloadProgress", percent));
          }
        }
      }
      if (size > 0 && received != size) {
        throw new IOException(source + ": " + received + " of " + size + " bytes received");
      }
      String type = connection.getContentType();
      long total = received;
      mainThread.post(() -> {
        downloadedFile = file;
        downloadedType = type;
        EventDispatcher.dispatchEvent(this, "DownloadComplete", file.getPath(), file.getName(), total);
      });
    } catch (IOException e) {
      mainThread.post(() -> Toast.makeText(form, "Download failed: " + e.getMessage(), Toast.LENGTH_LONG).show());
    }
  }
}
