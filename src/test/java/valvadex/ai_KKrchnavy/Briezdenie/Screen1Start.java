/*
 * Starts the app under Robolectric as Android starts its launcher activity, then, for each
 * password given to the start script, types it into the text box and taps the button, printing
 * what the screen shows after the launch and after each tap. Run by the start script only.
 */
package valvadex.ai_KKrchnavy.Briezdenie;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.appinventor.components.runtime.Form;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class Screen1Start
{
  @Test
  public void start()
    throws ClassNotFoundException
  {
    // The launcher activity is found from the app's manifest, as the home screen finds it, so the
    // class to start is never named here.
    Context app = RuntimeEnvironment.getApplication();
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    // asSubclass throws ClassCastException when the launcher class is not an Activity, before any
    // screen is built.
    Class<? extends Activity> type = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
    // setup() takes the activity through create, start and resume, so the form's onCreate has
    // already run $define and raised Initialize when the layout is read.
    Activity screen = Robolectric.buildActivity(type, launch).setup().get();
    // The only child of android.R.id.content is the view given to setContentView, which is the
    // form's vertical column of component views.
    ViewGroup layout = (ViewGroup)((ViewGroup)screen.findViewById(android.R.id.content)).getChildAt(0);
    show(screen, layout);
    // Integer.getInteger gives 0 when the passwords property is absent or not a number, and then
    // only the launch screen is printed.
    for (int i = 0; i < Integer.getInteger("passwords", 0); i++)
    {
      // A missing password.i property types the empty string.
      String password = System.getProperty("password." + i, "");
      System.out.println("-- typed \"" + password + "\" and tapped the button");
      first(layout, EditText.class).setText(password);
      first(layout, Button.class).performClick();
      show(screen, layout);
    }
  }

  /**
   * Only direct children of the column are searched, from the top, and the first match is
   * returned.
   */
  private static <V extends View> V first(ViewGroup layout, Class<V> type)
  {
    for (int i = 0; i < layout.getChildCount(); i++)
    {
      if (type.isInstance(layout.getChildAt(i)))
        return type.cast(layout.getChildAt(i));
    }
    throw new IllegalStateException("no " + type.getSimpleName() + " on the screen");
  }

  /**
   * Prints the title, each view from the top, and any screen started or alert shown since.
   */
  private static void show(Activity screen, ViewGroup layout)
  {
    System.out.println("Screen \"" + screen.getTitle() + "\"");
    for (int i = 0; i < layout.getChildCount(); i++)
    {
      View view = layout.getChildAt(i);
      // EditText and Button are both TextViews, so they are tested before TextView, or they would
      // print as labels.
      if (view instanceof EditText)
        System.out.println("  text box: \"" + ((EditText)view).getText() + "\", hint \"" + ((EditText)view).getHint() + "\"");
      else if (view instanceof Button)
        System.out.println("  button: \"" + ((Button)view).getText() + "\"");
      else if (view instanceof TextView)
        System.out.println("  label: \"" + ((TextView)view).getText() + "\"");
      else if (view instanceof ImageView)
        System.out.println("  image: " + (((ImageView)view).getDrawable() != null ? "shows a picture" : "shows nothing"));
    }
    // getNextStartedActivity removes each intent it returns, so a screen is printed once, after
    // the tap that started it.
    for (Intent started; (started = shadowOf(screen).getNextStartedActivity()) != null; )
      System.out.println("Started " + started.getComponent().getClassName() + " with start value " + started.getStringExtra(Form.START_VALUE));
    AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
    // The latest alert is kept across calls, so one still showing is printed again after each
    // later tap.
    if (alert != null && alert.isShowing())
      System.out.println("Alert \"" + shadowOf(alert).getTitle() + "\": " + shadowOf(alert).getMessage());
  }
}
