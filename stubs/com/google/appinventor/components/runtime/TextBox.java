/*
 * Stand-in for App Inventor's component runtime (com.google.appinventor.components.runtime),
 * written for this project from Screen1's calls.
 */
package com.google.appinventor.components.runtime;

import android.view.Gravity;
import android.widget.EditText;

/**
 * A box the user types text into.
 */
public class TextBox extends ViewComponent<EditText>
{
  /**
   * Gravity of each TextAlignment: 0 left, 1 centre, 2 right.
   */
  private static final int[] ALIGNMENTS = { Gravity.LEFT, Gravity.CENTER_HORIZONTAL, Gravity.RIGHT };

  public TextBox(Form form)
  {
    super(form, new EditText(form));
  }

  /**
   * What the box shows while it is empty.
   */
  public void Hint(String hint)
  {
    view.setHint(hint);
  }

  public void TextAlignment(int alignment)
  {
    view.setGravity(ALIGNMENTS[alignment]);
  }

  public void Text(String text)
  {
    view.setText(text);
  }

  public String Text()
  {
    return view.getText().toString();
  }
}
