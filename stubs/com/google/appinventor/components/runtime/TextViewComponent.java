// Stand-in base of the visible components below: a text view in the form's layout.
package com.google.appinventor.components.runtime;

import android.view.ViewGroup;
import android.widget.TextView;

public abstract class TextViewComponent extends FormComponent {
  protected final TextView view;

  protected TextViewComponent(Form form, TextView view) {
    super(form);
    this.view = view;
    form.addComponentView(view);
  }

  public void Text(String text) {
    view.setText(text);
  }

  public String Text() {
    return view.getText().toString();
  }

  /** A length in pixels, or -1 for automatic and -2 to fill the parent. */
  public void Width(int width) {
    view.getLayoutParams().width = layoutLength(width);
    view.requestLayout();
  }

  /**
   * Other negative lengths pass through unchanged here, while App Inventor reads -1000 minus p as
   * p percent.
   */
  protected static int layoutLength(int length) {
    return length == -2 ? ViewGroup.LayoutParams.MATCH_PARENT
        : length == -1 ? ViewGroup.LayoutParams.WRAP_CONTENT : length;
  }
}
