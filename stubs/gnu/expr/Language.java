/*
 * Stand-in for Kawa 1.x's gnu.expr.Language, written for this project from the calls that
 * Screen1 makes.
 */
package gnu.expr;

/**
 * A language whose code can run; the default one is what module bodies are evaluated in.
 */
public class Language
{
  private static Language defaults;

  public static void setDefaults(Language language)
  {
    defaults = language;
  }
}
