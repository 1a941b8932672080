/*
 * Stand-in for App Inventor's component runtime (com.google.appinventor.components.runtime),
 * written for this project from Screen1's calls.
 */
package com.google.appinventor.components.runtime;

import android.widget.TextView;

/**
 * A line of text.
 */
public class Label extends ViewComponent<TextView>
{
  public Label(Form form)
  {
    super(form, new TextView(form));
  }

  public void Text(String text)
  {
    view.setText(text);
  }
}
