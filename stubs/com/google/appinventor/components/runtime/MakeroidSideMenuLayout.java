// Stand-in for the side-menu component: a list of entries; tapping one fires OnMenuItemClick(title).
package com.google.appinventor.components.runtime;

import android.widget.LinearLayout;
import android.widget.TextView;

public class MakeroidSideMenuLayout extends FormComponent {
  private final LinearLayout menu;

  public MakeroidSideMenuLayout(Form form) {
    super(form);
    menu = new LinearLayout(form);
    menu.setOrientation(LinearLayout.VERTICAL);
    form.addComponentView(menu);
  }

  /** Adds an entry; the icon, checkable flag and group order are the drawer's, which this stand-in does not draw. */
  public void AddItem(String title, String icon, boolean enabled, boolean checkable, int order) {
    TextView item = new TextView(form);
    item.setText(title);
    item.setEnabled(enabled);
    item.setOnClickListener(clicked -> EventDispatcher.dispatchEvent(this, "OnMenuItemClick", title));
    menu.addView(item);
  }
}
