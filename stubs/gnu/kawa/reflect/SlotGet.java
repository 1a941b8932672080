/*
 * Stand-in for Kawa 1.x's gnu.kawa.reflect.SlotGet, written for this project from the calls that
 * Screen1 and the YAIL runtime stand-in make.
 */
package gnu.kawa.reflect;

import gnu.mapping.Procedure;

/**
 * Reads a field.
 */
public class SlotGet
{
  /**
   * Given an object and a name, the value of the object's public field of that name.
   */
  public static final Procedure field = new Procedure()
  {
    @Override
    public Object applyN(Object[] args)
      throws ReflectiveOperationException
    {
      return args[0].getClass().getField(args[1].toString()).get(args[0]);
    }
  };
}
