// Stand-in for App Inventor's Notifier component: progress and message dialogs.
package com.google.appinventor.components.runtime;

import android.app.AlertDialog;
import android.app.ProgressDialog;

public class Notifier extends FormComponent {
  private ProgressDialog progressDialog;

  public Notifier(Form form) {
    super(form);
  }

  /** Shows a horizontal progress bar up to maximum; an empty button text gives no button. */
  public void ShowLinearProgress(String message, String title, boolean cancelable, boolean indeterminate, int maximum, String buttonText) {
    progressDialog = new ProgressDialog(form);
    progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
    progressDialog.setMessage(message);
    progressDialog.setTitle(title);
    progressDialog.setCancelable(cancelable);
    progressDialog.setIndeterminate(indeterminate);
    progressDialog.setMax(maximum);
    if (!buttonText.isEmpty()) {
      progressDialog.setButton(ProgressDialog.BUTTON_NEGATIVE, buttonText, (dialog, which) -> dialog.dismiss());
    }
    progressDialog.show();
  }

  public void UpdateProgress(int progress) {
    if (progressDialog != null) {
      progressDialog.setProgress(progress);
    }
  }

  public void DismissLinearProgress() {
    if (progressDialog != null) {
      progressDialog.dismiss();
      progressDialog = null;
    }
  }

  /** Shows a message with a button; an empty cancel text gives no cancel button. */
  public void CustomMessageDialog(String message, String title, String buttonText, String cancelButtonText, boolean cancelable) {
    AlertDialog.Builder dialog = new AlertDialog.Builder(form)
        .setMessage(message)
        .setTitle(title)
        .setCancelable(cancelable)
        .setPositiveButton(buttonText, null);
    if (!cancelButtonText.isEmpty()) {
      dialog.setNegativeButton(cancelButtonText, null);
    }
    dialog.show();
  }
}
