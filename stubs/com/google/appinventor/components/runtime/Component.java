/*
 * Stand-in for App Inventor's component runtime (com.google.appinventor.components.runtime),
 * written for this project from Screen1's calls.
 */
package com.google.appinventor.components.runtime;

/**
 * A part of a screen that raises events.
 */
public interface Component
{
  /**
   * The form whose dispatchEvent is given this component's events.
   */
  HandlesEventDispatching getDispatchDelegate();
}
