/*
 * Stand-in for Kawa 1.x's kawa.lang.Promise, written for this project from the calls that Screen1
 * makes.
 */
package kawa.lang;

import gnu.mapping.Procedure;

/**
 * A value computed when first forced: the thunk runs once, and later forces give its result.
 */
public class Promise
{
  private Procedure thunk;
  private Object value;

  public Promise(Procedure thunk)
  {
    this.thunk = thunk;
  }

  public Object force()
    throws Throwable
  {
    if (thunk != null)
    {
      value = thunk.apply0();
      thunk = null;
    }
    return value;
  }
}
