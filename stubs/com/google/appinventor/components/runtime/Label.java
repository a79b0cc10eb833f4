// Stand-in for App Inventor's Label component: a line of text.
package com.google.appinventor.components.runtime;

import android.widget.TextView;

public class Label extends TextViewComponent {
  public Label(Form form) {
    super(form, new TextView(form));
  }

  public void FontSize(float size) {
    view.setTextSize(size);
  }
}
