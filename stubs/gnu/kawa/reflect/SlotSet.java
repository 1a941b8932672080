/*
 * Stand-in for Kawa 1.x's gnu.kawa.reflect.SlotSet, written for this project from the calls that
 * Screen1 makes.
 */
package gnu.kawa.reflect;

import gnu.mapping.Procedure;
import gnu.mapping.Values;

/**
 * Writes a field.
 */
public class SlotSet
{
  /**
   * Given an object, a name and a value, sets the object's public field of that name.
   */
  public static final Procedure set$Mnfield$Ex = new Procedure()
  {
    @Override
    public Object applyN(Object[] args)
      throws ReflectiveOperationException
    {
      args[0].getClass().getField(args[1].toString()).set(args[0], args[2]);
      return Values.empty;
    }
  };
}
