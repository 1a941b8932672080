/*
 * Stand-in for Kawa 1.x's gnu.kawa.functions.Format, written for this project from the calls that
 * Screen1 makes.
 */
package gnu.kawa.functions;

/**
 * Scheme's format, for the ~A directive that Screen1 uses.
 */
public class Format
{
  /**
   * The format with each ~A replaced by the next argument as it displays; column, where the text
   * starts, changes nothing for ~A.
   */
  public static String formatToString(int column, String format, Object[] args)
  {
    String[] pieces = format.split("~A", -1);
    StringBuilder text = new StringBuilder(pieces[0]);
    for (int i = 1; i < pieces.length; i++)
      text.append(args[i - 1]).append(pieces[i]);
    return text.toString();
  }
}
