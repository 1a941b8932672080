/*
 * Stand-in for Kawa 1.x's gnu.mapping.CallContext, written for this project from the calls that
 * Screen1 and Screen1Frame make.
 */
package gnu.mapping;

import gnu.lists.Consumer;

/**
 * The state of a call on one thread: a module's matchN stores the procedure, the argument count
 * (pc) and the arguments here, and ModuleMethod hands them on to the module's applyN.
 */
public class CallContext
{
  private static final ThreadLocal<CallContext> instances = ThreadLocal.withInitial(CallContext::new);
  /**
   * Where results of a module body go.
   */
  public Consumer consumer;
  public Procedure proc;
  public int pc;
  public Object value1;
  public Object value2;
  public Object value3;
  public Object value4;

  /**
   * The context of the calling thread.
   */
  public static CallContext getInstance()
  {
    return instances.get();
  }
}
