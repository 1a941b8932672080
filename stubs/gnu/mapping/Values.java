/*
 * Stand-in for Kawa 1.x's gnu.mapping.Values, written for this project from the calls that
 * Screen1 and Screen1Frame make.
 */
package gnu.mapping;

import gnu.lists.Consumer;

/**
 * Results of an expression; only the empty one, the result of a procedure that returns nothing,
 * is needed here.
 */
public class Values
{
  public static final Values empty = new Values();

  private Values()
  {
  }

  /**
   * Writes a result to the consumer; the empty result writes nothing.
   */
  public static void writeValues(Object value, Consumer out)
  {
    if (value != empty)
      out.writeObject(value);
  }
}
