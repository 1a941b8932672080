/*
 * Stand-in for Kawa 1.x's gnu.kawa.reflect.Invoke, written for this project from the calls that
 * Screen1 and the YAIL runtime stand-in make.
 */
package gnu.kawa.reflect;

import gnu.mapping.Procedure;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;

/**
 * Scheme's make.
 */
public class Invoke
{
  /**
   * Given a class name and arguments, a new instance made by the class's public constructor that
   * takes that many arguments.
   */
  public static final Procedure make = new Procedure()
  {
    @Override
    public Object applyN(Object[] args)
      throws Throwable
    {
      Object[] constructorArgs = Arrays.copyOfRange(args, 1, args.length);
      for (Constructor<?> constructor : Class.forName(args[0].toString()).getConstructors())
      {
        if (constructor.getParameterCount() != constructorArgs.length)
          continue;
        try
        {
          return constructor.newInstance(constructorArgs);
        }
        catch (InvocationTargetException invocationException)
        {
          throw invocationException.getCause();
        }
      }
      throw new NoSuchMethodException(args[0] + " has no constructor of " + constructorArgs.length + " arguments");
    }
  };
}
