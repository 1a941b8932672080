/*
 * Stand-in for App Inventor's component runtime (com.google.appinventor.components.runtime),
 * written for this project from Screen1's calls.
 */
package com.google.appinventor.components.runtime;

/**
 * A button whose tap raises Click.
 */
public class Button extends ViewComponent<android.widget.Button>
{
  public Button(Form form)
  {
    super(form, new android.widget.Button(form));
    view.setOnClickListener(clicked -> EventDispatcher.dispatchEvent(this, "Click"));
  }

  /**
   * The button's colour, as ARGB.
   */
  public void BackgroundColor(int argb)
  {
    view.setBackgroundColor(argb);
  }

  public void Text(String text)
  {
    view.setText(text);
  }
}
