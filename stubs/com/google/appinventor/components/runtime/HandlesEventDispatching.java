/*
 * Stand-in for App Inventor's component runtime (com.google.appinventor.components.runtime),
 * written for this project from Screen1's calls.
 */
package com.google.appinventor.components.runtime;

/**
 * What runs the handlers of the events that were registered for it.
 */
public interface HandlesEventDispatching
{
  /**
   * Runs the handler of the event that the component, registered under componentName, raised;
   * true when it ran.
   */
  boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);
}
