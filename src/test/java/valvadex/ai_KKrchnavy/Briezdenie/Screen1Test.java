/*
 * Tests of Screen1 as Robolectric launches it, joined to the runtimes as the app joins them.
 */
package valvadex.ai_KKrchnavy.Briezdenie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.youngandroid.runtime;

import gnu.lists.LList;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.WrongType;

import kawa.lib.misc;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class Screen1Test
{
  /**
   * This is the hint at launch; a wrong answer puts "Zlé heslo. " before it.
   */
  private static final String HINT = "Vlo\u017Ete v\u00FDsledok \u0161ifry (spolo\u010Densk\u00FD ve\u010Der)";
  private Screen1 screen;
  private ViewGroup layout;

  @Before
  public void launch()
  {
    // setup() runs Form.onCreate, which builds the screen with $define and raises Initialize
    // before any test starts.
    screen = Robolectric.buildActivity(Screen1.class).setup().get();
    layout = (ViewGroup)((ViewGroup)screen.findViewById(android.R.id.content)).getChildAt(0);
  }

  @After
  public void leaveRepl()
  {
    // The REPL flag is static and outlives the test. Left TRUE, it would send later tests'
    // failures to the RetValManager log and change the path their screen bodies take.
    runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
  }

  private static SimpleSymbol symbol(String name)
  {
    // Kawa's string->symbol interns its result, so equal names give the same symbol, and the
    // assertSame in appendSymbolsJoinsTheirNames depends on this.
    return misc.string$To$Symbol(name);
  }

  private EditText box()
  {
    // The text box is the first view the form adds.
    return (EditText)layout.getChildAt(0);
  }

  /**
   * Types the password into the box at that index and taps the button after it.
   */
  private void tap(int boxIndex, String password)
  {
    ((EditText)layout.getChildAt(boxIndex)).setText(password);
    // The button must stand right after the box. performClick reaches the Button's listener, which
    // raises Click through EventDispatcher.
    layout.getChildAt(boxIndex + 1).performClick();
  }

  private String startValueOfScreen2()
  {
    // Each call takes one started intent off the queue, so two taps need two calls, in order.
    Intent started = shadowOf(screen).getNextStartedActivity();
    assertEquals("valvadex.ai_KKrchnavy.Briezdenie.Screen2", started.getComponent().getClassName());
    return started.getStringExtra(Form.START_VALUE);
  }

  private String alertTitle()
  {
    return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString();
  }

  @Test
  public void opensWithItsScreen()
  {
    assertEquals("Brie\u017edenie", screen.getTitle().toString());
    assertEquals(Color.CYAN, ((ColorDrawable)layout.getBackground()).getColor());
    assertEquals(HINT, box().getHint().toString());
    // The view can carry vertical gravity bits as well, so only the horizontal part is compared.
    assertEquals(Gravity.CENTER_HORIZONTAL, box().getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
    TextView button = (TextView)layout.getChildAt(1);
    assertEquals("Overi\u0165 heslo", button.getText().toString());
    assertEquals(Color.WHITE, ((ColorDrawable)button.getBackground()).getColor());
    assertEquals(" Heslo vkladajte mal\u00FDmi p\u00EDsmenami bez diakritiky a medzier. ", ((TextView)layout.getChildAt(2)).getText().toString());
    ImageView image = (ImageView)layout.getChildAt(3);
    assertNotNull(image.getDrawable());
    // Width -2 becomes MATCH_PARENT, and the box, button and image (children 0, 1 and 3) have it;
    // the label at 2 is not checked.
    for (int i : new int[] { 0, 1, 3 })
      assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, layout.getChildAt(i).getLayoutParams().width);
    // The alphabet global is read straight from the form's global-variable environment: 26 items,
    // the last being "z".
    Object[] letters = ((LList)screen.global$Mnvar$Mnenvironment.get(symbol("g$abeceda"))).toArray();
    assertEquals(26, letters.length);
    assertEquals("z", letters[25]);
  }

  @Test
  public void wrongAnswerClearsTheBoxAndShowsTheWrongAnswerHint()
  {
    // A wrong word and empty input both clear the box. The second pass checks the same hint, so
    // the prefix is not added twice.
    for (String password : new String[] { "heslo", "" })
    {
      tap(0, password);
      assertEquals("", box().getText().toString());
      assertEquals("Zl\u00E9 heslo. " + HINT, box().getHint().toString());
    }
    assertNull(shadowOf(screen).getNextStartedActivity());
  }

  @Test
  public void rightAnswerOpensScreen2WithTheSignal()
  {
    tap(0, "adx");
    // Each right answer opens Screen2 with its own start value, here 519 and then 853.
    assertEquals("519", startValueOfScreen2());
    tap(0, "abny");
    assertEquals("853", startValueOfScreen2());
  }

  @Test
  public void replAppliesAFreshBodyToTheCurrentForm()
  {
    // With the flag set, the fresh Screen1's body is applied to the current form, and its four
    // components are added after the four already there, giving 8 children.
    runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
    new Screen1().run();
    assertEquals(8, layout.getChildCount());
    assertEquals(HINT, ((EditText)layout.getChildAt(4)).getHint().toString());
    tap(4, "adx");
    assertEquals("Bad list index", alertTitle());
    // Because the REPL flag is set, the failure is also logged under RetValManager, one entry, as
    // well as shown in the alert.
    assertEquals(1, ShadowLog.getLogsForTag("RetValManager").size());
    // The same answer works on the new box only once Initialize has been raised again on the form.
    EventDispatcher.dispatchEvent(screen, "Initialize");
    tap(4, "adx");
    assertEquals("519", startValueOfScreen2());
  }

  @Test
  public void failuresShowAnAlertThatEndsTheScreen()
    throws Throwable
  {
    // An empty alphabet makes select list item ask for item 1 of a list of 0, which fails with the
    // message checked below.
    runtime.addGlobalVarToCurrentFormEnvironment(symbol("g$abeceda"), LList.Empty);
    tap(0, "adx");
    AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Bad list index", alertTitle());
    assertEquals("select list item: no item 1 in a list of 0", shadowOf(alert).getMessage().toString());
    // The REPL flag is FALSE here, so nothing is logged for the companion.
    assertTrue(ShadowLog.getLogsForTag("RetValManager").isEmpty());
    assertEquals("End Application", alert.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
    alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    // The dialog passes the button click through the main looper, so the looper is idled before
    // finish is checked.
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(screen.isFinishing());
    // A failure in the module body, here for want of a current form, reaches $define.
    runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
    // With no current form, every runtime call that reaches the form through SlotGet has nothing
    // to read.
    runtime.$Stthis$Mnform$St = null;
    screen.$define();
    assertEquals("Runtime Error", alertTitle());
  }

  @Test
  public void schemeCallersUseTheFormEnvironment()
    throws Throwable
  {
    // A Screen1 that was never created has no binding for its own name, and the lookup answers
    // FALSE.
    assertEquals(Boolean.FALSE, new Screen1().lookupInFormEnvironment(symbol("Screen1")));
    screen.add$Mnto$Mnform$Mnenvironment.apply2(symbol("answer"), "adx");
    assertEquals("adx", screen.lookup$Mnin$Mnform$Mnenvironment.apply1(symbol("answer")));
    // With a second argument the lookup returns it for an unbound name instead of failing.
    assertEquals("none", screen.lookup$Mnin$Mnform$Mnenvironment.apply2(symbol("question"), "none"));
    assertEquals(Boolean.TRUE, screen.is$Mnbound$Mnin$Mnform$Mnenvironment.apply1(symbol("answer")));
    assertEquals(Boolean.FALSE, screen.is$Mnbound$Mnin$Mnform$Mnenvironment.apply1(symbol("question")));
    // The handler found for Button1 and Click is the very procedure held in the Button1$Click
    // field.
    assertSame(screen.Button1$Click, screen.lookup$Mnhandler.apply2("Button1", "Click"));
    // The environment procedures take symbols, so a plain String is a WrongType.
    assertThrows(WrongType.class, () -> screen.lookup$Mnin$Mnform$Mnenvironment.apply1("answer"));
  }

  @Test
  public void schemeCallersReportErrorsAndDispatchEvents()
    throws Throwable
  {
    screen.send$Mnerror.apply1("lost");
    // send-error logs even though the REPL flag is FALSE.
    assertEquals("lost", ShadowLog.getLogsForTag("RetValManager").get(0).msg);
    screen.process$Mnexception.apply1(new YailRuntimeError("broken", "Broken Block"));
    // The alert title is the error type of the YailRuntimeError, not its message.
    assertEquals("Broken Block", alertTitle());
    assertThrows(WrongType.class, () -> screen.process$Mnexception.apply1("broken"));
    box().setText("adx");
    // The dispatch runs the Click handler with Button1 bound under that name, and the handler
    // reads "adx" from the box.
    assertEquals(Boolean.TRUE, screen.dispatchEvent.apply4(screen.Button1, "Button1", "Click", new Object[0]));
    assertEquals("519", startValueOfScreen2());
  }

  @Test
  public void eventsReachOnlyTheComponentBoundUnderTheirName()
  {
    // The name is bound to Button1, not TextBox1, so the event is refused.
    assertFalse(screen.dispatchEvent(screen.TextBox1, "Button1", "Click", new Object[0]));
    // An unbound name loses its delegation, so binding it later brings no second Click.
    EventDispatcher.registerEventForDelegation(screen, "Ghost", "Click");
    assertFalse(screen.dispatchEvent(screen.Button1, "Ghost", "Click", new Object[0]));
    screen.addToFormEnvironment(symbol("Ghost"), screen.Button1);
    // Only the Button1 registration remains for Click, so the tap runs the handler once.
    tap(0, "adx");
    assertEquals("519", startValueOfScreen2());
    // No alert means the single Click ran without failing.
    assertNull(ShadowAlertDialog.getLatestAlertDialog());
  }

  @Test
  public void appendSymbolsJoinsTheirNames()
    throws Throwable
  {
    // The names "a" and "bc" are joined to "abc", and interning gives back the same symbol object.
    assertSame(symbol("abc"), Screen1.appendSymbols(new Object[] { symbol("a"), symbol("bc") }));
  }
}
