/*
 * Stand-in for Kawa 1.x's gnu.mapping.Procedure, written for this project from the calls that
 * Screen1 and Screen1Frame make.
 */
package gnu.mapping;

import java.util.HashMap;
import java.util.Map;

/**
 * Something that can be called. Subclasses give applyN; the fixed-count forms hand their
 * arguments to it.
 */
public abstract class Procedure
{
  /**
   * Facts about the procedure, such as where its source stands.
   */
  private final Map<Object, Object> properties = new HashMap<>();

  /**
   * Calls the procedure with any number of arguments.
   */
  public abstract Object applyN(Object[] args)
    throws Throwable;

  public Object apply0()
    throws Throwable
  {
    return applyN(new Object[0]);
  }

  public Object apply1(Object arg1)
    throws Throwable
  {
    return applyN(new Object[] { arg1 });
  }

  public Object apply2(Object arg1, Object arg2)
    throws Throwable
  {
    return applyN(new Object[] { arg1, arg2 });
  }

  public Object apply3(Object arg1, Object arg2, Object arg3)
    throws Throwable
  {
    return applyN(new Object[] { arg1, arg2, arg3 });
  }

  public Object apply4(Object arg1, Object arg2, Object arg3, Object arg4)
    throws Throwable
  {
    return applyN(new Object[] { arg1, arg2, arg3, arg4 });
  }

  /**
   * Attaches a fact to the procedure; a later call with the same key replaces it.
   */
  public void setProperty(Object key, Object value)
  {
    properties.put(key, value);
  }
}
