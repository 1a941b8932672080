/*
 * Stand-in for Kawa 1.x's kawa.lib.lists, written for this project from the calls that Screen1
 * makes.
 */
package kawa.lib;

import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;

/**
 * Scheme's list procedures.
 */
public class lists
{
  public static final Procedure car = new Part(0, true);
  public static final Procedure cdr = new Part(1, false);
  public static final Procedure cadr = new Part(1, true);
  public static final Procedure caddr = new Part(2, true);
  public static final Procedure cadddr = new Part(3, true);

  public static Pair cons(Object car, Object cdr)
  {
    return Pair.make(car, cdr);
  }

  /**
   * A new list of the items in reverse order.
   */
  public static LList reverse(Object list)
  {
    LList reversed = LList.Empty;
    for (Object rest = list; rest != LList.Empty; rest = ((Pair)rest).getCdr())
      reversed = cons(((Pair)rest).getCar(), reversed);
    return reversed;
  }

  /**
   * Of a list, what is left after skip cdrs: its first item when item is set, else the list.
   */
  private static class Part extends Procedure
  {
    private final int skip;
    private final boolean item;

    Part(int skip, boolean item)
    {
      this.skip = skip;
      this.item = item;
    }

    @Override
    public Object applyN(Object[] args)
    {
      Object list = args[0];
      for (int i = 0; i < skip; i++)
        list = ((Pair)list).getCdr();
      return item ? ((Pair)list).getCar() : list;
    }
  }
}
