/*
 * Stand-in for Kawa 1.x's kawa.standard.require, written for this project from the calls that
 * Screen1 makes.
 */
package kawa.standard;

import gnu.expr.ModuleInfo;

/**
 * Scheme's require: finds the module that a class stands for.
 */
public class require
{
  /**
   * The module instance of the class, which the caller runs.
   */
  public static Object find(String className)
    throws ReflectiveOperationException
  {
    return ModuleInfo.find(className);
  }
}
