/*
 * Stand-in for Kawa 1.x's gnu.mapping.Environment, written for this project from the calls that
 * Screen1 makes.
 */
package gnu.mapping;

import java.util.HashMap;
import java.util.Map;

/**
 * Named bindings of symbols to values.
 */
public class Environment
{
  private final String name;
  private final Map<Symbol, Object> bindings = new HashMap<>();

  private Environment(String name)
  {
    this.name = name;
  }

  /**
   * A new, empty environment with the given name.
   */
  public static Environment make(String name)
  {
    return new Environment(name);
  }

  /**
   * Binds the symbol, replacing any earlier value.
   */
  public void put(Symbol symbol, Object value)
  {
    bindings.put(symbol, value);
  }

  /**
   * The symbol's value, or null when it is unbound.
   */
  public Object get(Symbol symbol)
  {
    return bindings.get(symbol);
  }

  public boolean isBound(Symbol symbol)
  {
    return bindings.containsKey(symbol);
  }

  @Override
  public String toString()
  {
    return "#<environment " + name + ">";
  }
}
