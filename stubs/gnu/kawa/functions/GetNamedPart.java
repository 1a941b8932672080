/*
 * Stand-in for Kawa 1.x's gnu.kawa.functions.GetNamedPart, written for this project from the
 * calls that Screen1 and the YAIL runtime stand-in make.
 */
package gnu.kawa.functions;

import gnu.mapping.Procedure;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Scheme's object:name for a method.
 */
public class GetNamedPart
{
  /**
   * Given an object and a name, a procedure that calls the object's public method of that name
   * taking as many arguments as the call gives. A number passed for an int becomes its int value,
   * and a text passed for a String its string.
   */
  public static final Procedure getNamedPart = new Procedure()
  {
    @Override
    public Object applyN(Object[] args)
    {
      Object target = args[0];
      String name = args[1].toString();
      return new Procedure()
      {
        @Override
        public Object applyN(Object[] callArgs)
          throws Throwable
        {
          for (Method method : target.getClass().getMethods())
          {
            if (!method.getName().equals(name) || method.getParameterCount() != callArgs.length)
              continue;
            Class<?>[] types = method.getParameterTypes();
            Object[] values = new Object[callArgs.length];
            for (int i = 0; i < values.length; i++)
              values[i] = types[i] == int.class ? (Object)((Number)callArgs[i]).intValue()
                  : types[i] == String.class && callArgs[i] != null ? callArgs[i].toString() : callArgs[i];
            try
            {
              return method.invoke(target, values);
            }
            catch (InvocationTargetException invocationException)
            {
              throw invocationException.getCause();
            }
          }
          throw new NoSuchMethodException(target.getClass().getName() + "." + name);
        }
      };
    }
  };
}
