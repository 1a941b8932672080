/*
 * Stand-in for Kawa 1.x's gnu.expr.ModuleInfo, written for this project from the calls that
 * Screen1 makes.
 */
package gnu.expr;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The instances of modules, one a class: the latest registered.
 */
public class ModuleInfo
{
  private static final Map<String, Object> instances = new ConcurrentHashMap<>();

  public static void register(Object module)
  {
    instances.put(module.getClass().getName(), module);
  }

  /**
   * The instance of the named module class, made and registered on first use.
   */
  public static Object find(String className)
    throws ReflectiveOperationException
  {
    Object module = instances.get(className);
    if (module == null)
    {
      module = Class.forName(className).getConstructor().newInstance();
      register(module);
    }
    return module;
  }
}
