/*
 * Stand-in for Kawa 1.x's kawa.standard.Scheme, written for this project from the calls that
 * Screen1 makes.
 */
package kawa.standard;

import gnu.expr.Language;
import gnu.lists.LList;
import gnu.mapping.Procedure;

import java.util.Arrays;

/**
 * The Scheme language and its ways of calling a procedure.
 */
public class Scheme extends Language
{
  private static final Scheme instance = new Scheme();
  /**
   * Calls its first argument with the others.
   */
  public static final Procedure applyToArgs = new Procedure()
  {
    @Override
    public Object applyN(Object[] args)
      throws Throwable
    {
      return ((Procedure)args[0]).applyN(Arrays.copyOfRange(args, 1, args.length));
    }
  };
  /**
   * Calls its first argument with the items of the list that is its second.
   */
  public static final Procedure apply = new Procedure()
  {
    @Override
    public Object applyN(Object[] args)
      throws Throwable
    {
      return ((Procedure)args[0]).applyN(((LList)args[1]).toArray());
    }
  };

  public static Scheme getInstance()
  {
    return instance;
  }
}
