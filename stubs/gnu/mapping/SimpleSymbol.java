/*
 * Stand-in for Kawa 1.x's gnu.mapping.SimpleSymbol, written for this project from the calls that
 * Screen1 makes.
 */
package gnu.mapping;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * A symbol of which readResolve keeps one per name, so that symbols of the same name are the same
 * object.
 */
public class SimpleSymbol extends Symbol
{
  private static final ConcurrentMap<String, SimpleSymbol> table = new ConcurrentHashMap<>();

  public SimpleSymbol(String name)
  {
    super(name);
  }

  /**
   * The one symbol of this name: the first that was resolved.
   */
  public Object readResolve()
  {
    SimpleSymbol first = table.putIfAbsent(getName(), this);
    return first == null ? this : first;
  }
}
