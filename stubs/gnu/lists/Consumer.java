/*
 * Stand-in for Kawa 1.x's gnu.lists.Consumer, written for this project from the calls that
 * Screen1 makes.
 */
package gnu.lists;

/**
 * Where results are written.
 */
public interface Consumer
{
  void writeObject(Object value);
}
