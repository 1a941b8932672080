/*
 * Stand-in for App Inventor's component runtime (com.google.appinventor.components.runtime),
 * written for this project from Screen1's calls.
 */
package com.google.appinventor.components.runtime;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

/**
 * A picture.
 */
public class Image extends ViewComponent<ImageView>
{
  public Image(Form form)
  {
    super(form, new ImageView(form));
  }

  /**
   * Shows the app's asset of that name.
   */
  public void Picture(String path)
    throws IOException
  {
    try (InputStream in = view.getContext().getAssets().open(path))
    {
      view.setImageDrawable(Drawable.createFromStream(in, path));
    }
  }
}
