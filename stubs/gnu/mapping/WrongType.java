/*
 * Stand-in for Kawa 1.x's gnu.mapping.WrongType, written for this project from the calls that
 * Screen1 and Screen1Frame make.
 */
package gnu.mapping;

/**
 * An argument of the wrong type was given to a procedure.
 */
public class WrongType extends RuntimeException
{
  /**
   * Names the procedure, the argument's position from 1 and its value; the cause is the failed
   * cast, where there was one.
   */
  public WrongType(ClassCastException cause, String procedure, int argument, Object value)
  {
    super("argument " + argument + " of " + procedure + " has the wrong type: " + value, cause);
  }
}
