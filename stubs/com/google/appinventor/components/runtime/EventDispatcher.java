/*
 * Stand-in for App Inventor's component runtime (com.google.appinventor.components.runtime),
 * written for this project from Screen1's calls.
 */
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Keeps which events of which component names each delegate handles, and hands it the events
 * that its components raise.
 */
public final class EventDispatcher
{
  private record Registration(HandlesEventDispatching delegate, String componentName, String eventName)
  {
  }

  private static final Set<Registration> registrations = new LinkedHashSet<>();

  private EventDispatcher()
  {
  }

  public static void registerEventForDelegation(HandlesEventDispatching delegate, String componentName, String eventName)
  {
    registrations.add(new Registration(delegate, componentName, eventName));
  }

  public static void unregisterEventForDelegation(HandlesEventDispatching delegate, String componentName, String eventName)
  {
    registrations.remove(new Registration(delegate, componentName, eventName));
  }

  /**
   * The name an event's handler is stored under, such as Button1$Click.
   */
  public static String makeFullEventName(String componentName, String eventName)
  {
    return componentName + "$" + eventName;
  }

  /**
   * Hands the event to the component's delegate once for each component name registered with it
   * for this event; the delegate tells whether the name stands for this component. True when a
   * handler ran.
   */
  public static boolean dispatchEvent(Component component, String eventName, Object... args)
  {
    boolean handled = false;
    for (Registration registration : new ArrayList<>(registrations))
    {
      if (registration.delegate() == component.getDispatchDelegate() && registration.eventName().equals(eventName))
        handled |= registration.delegate().dispatchEvent(component, registration.componentName(), eventName, args);
    }
    return handled;
  }
}
