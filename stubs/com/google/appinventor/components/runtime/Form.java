/*
 * Stand-in for App Inventor's component runtime (com.google.appinventor.components.runtime),
 * written for this project from Screen1's calls.
 */
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

/**
 * A screen of the app: an Activity whose components stand one under another.
 */
public abstract class Form extends Activity implements Component, HandlesEventDispatching
{
  /**
   * The extra of the Intent that opens another screen: the start value, as text.
   */
  public static final String START_VALUE = "startValue";
  private static Form activeForm;
  /**
   * The column the components' views are added to.
   */
  LinearLayout layout;

  /**
   * Lays the screen out, makes it the current form, builds it with $define, then raises its
   * Initialize event.
   */
  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    layout = new LinearLayout(this);
    layout.setOrientation(LinearLayout.VERTICAL);
    setContentView(layout);
    activeForm = this;
    $define();
    EventDispatcher.dispatchEvent(this, "Initialize");
  }

  /**
   * The form created last.
   */
  public static Form getActiveForm()
  {
    return activeForm;
  }

  /**
   * Creates the screen's globals, components and handlers.
   */
  public abstract void $define();

  /**
   * Completes a component once its properties are set; the components here need nothing more.
   */
  public void callInitialize(Object component)
  {
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate()
  {
    return this;
  }

  /**
   * The screen's colour, as ARGB.
   */
  public void BackgroundColor(int argb)
  {
    layout.setBackgroundColor(argb);
  }

  public void Title(String title)
  {
    setTitle(title);
  }

  /**
   * Starts the app's screen of that name, in this screen's package, with the start value.
   */
  public void openAnotherScreen(String screenName, Object startValue)
  {
    Intent intent = new Intent().setClassName(this, getPackageName() + "." + screenName);
    startActivity(intent.putExtra(START_VALUE, String.valueOf(startValue)));
  }
}
