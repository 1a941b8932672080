/*
 * Stand-in for Kawa 1.x's gnu.expr.ModuleBody, written for this project from the calls that
 * Screen1 and Screen1Frame make.
 */
package gnu.expr;

import gnu.lists.Consumer;
import gnu.mapping.CallContext;

/**
 * Holds the procedures of a module, told apart by selector. A subclass matches and applies its
 * own selectors and passes the rest here, where every selector is unknown.
 */
public class ModuleBody
{
  /**
   * What a match method gives for a selector it has no procedure for.
   */
  static final int NO_MATCH = -1;

  public Object apply0(ModuleMethod method)
    throws Throwable
  {
    throw unknown(method);
  }

  public Object apply1(ModuleMethod method, Object arg1)
    throws Throwable
  {
    throw unknown(method);
  }

  public Object apply2(ModuleMethod method, Object arg1, Object arg2)
    throws Throwable
  {
    throw unknown(method);
  }

  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4)
    throws Throwable
  {
    throw unknown(method);
  }

  public int match0(ModuleMethod proc, CallContext context)
  {
    return NO_MATCH;
  }

  public int match1(ModuleMethod proc, Object value1, CallContext context)
  {
    return NO_MATCH;
  }

  public int match2(ModuleMethod proc, Object value1, Object value2, CallContext context)
  {
    return NO_MATCH;
  }

  public int match4(ModuleMethod proc, Object value1, Object value2, Object value3, Object value4, CallContext context)
  {
    return NO_MATCH;
  }

  private IllegalArgumentException unknown(ModuleMethod method)
  {
    return new IllegalArgumentException(getClass().getName() + " has no procedure " + method.selector);
  }

  /**
   * Ends a module body's run: gives the context its consumer back, then rethrows the failure, if
   * there was one.
   */
  public static void runCleanup(CallContext context, Throwable failure, Consumer consumer)
  {
    context.consumer = consumer;
    if (failure != null)
      ModuleBody.<RuntimeException>rethrow(failure);
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> void rethrow(Throwable thrown)
    throws T
  {
    throw (T)thrown;
  }
}
