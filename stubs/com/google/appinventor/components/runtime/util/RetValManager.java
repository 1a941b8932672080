/*
 * Stand-in for App Inventor's component runtime (com.google.appinventor.components.runtime),
 * written for this project from Screen1's calls. The live-development companion is not part of
 * this project, so what is meant for it goes to the Android log, under this class's name.
 */
package com.google.appinventor.components.runtime.util;

import android.util.Log;

/**
 * The channel of results back to the live-development companion.
 */
public final class RetValManager
{
  private RetValManager()
  {
  }

  public static void sendError(String error)
  {
    Log.e("RetValManager", String.valueOf(error));
  }
}
