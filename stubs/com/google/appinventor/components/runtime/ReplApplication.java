/*
 * Stand-in for App Inventor's component runtime (com.google.appinventor.components.runtime),
 * written for this project from Screen1's calls.
 */
package com.google.appinventor.components.runtime;

import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.youngandroid.runtime;

/**
 * The live-development companion's side of the app.
 */
public final class ReplApplication
{
  private ReplApplication()
  {
  }

  /**
   * Sends the failure back to the companion while the app runs under it (the runtime's REPL flag
   * is set); a packaged app has no companion to tell.
   */
  public static void reportError(Throwable error)
  {
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      RetValManager.sendError(error.toString());
  }
}
