/*
 * Stand-in for Kawa 1.x's kawa.lib.strings, written for this project from the calls that Screen1
 * makes.
 */
package kawa.lib;

import gnu.expr.ModuleMethod;
import gnu.lists.FString;

/**
 * Scheme's string-append.
 */
public class strings
{
  /**
   * string-append as a procedure of any number of arguments.
   */
  public static final ModuleMethod string$Mnappend = new ModuleMethod(null, 0, "string-append", -4096)
  {
    @Override
    public Object applyN(Object[] args)
    {
      return stringAppend(args);
    }
  };

  /**
   * The texts of the arguments, one after another.
   */
  public static FString stringAppend(Object... pieces)
  {
    StringBuilder text = new StringBuilder();
    for (Object piece : pieces)
      text.append(piece);
    return new FString(text.toString());
  }
}
