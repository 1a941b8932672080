/*
 * Stand-in for Kawa 1.x's gnu.kawa.functions.AddOp, written for this project from the calls that
 * Screen1 makes. Its numbers are IntNums.
 */
package gnu.kawa.functions;

import gnu.mapping.Procedure;
import gnu.math.IntNum;

import java.math.BigInteger;

/**
 * Scheme's + and -.
 */
public class AddOp
{
  /**
   * The sum of the arguments.
   */
  public static final Procedure $Pl = new Procedure()
  {
    @Override
    public Object applyN(Object[] args)
    {
      BigInteger sum = BigInteger.ZERO;
      for (Object arg : args)
        sum = sum.add(((IntNum)arg).value);
      return new IntNum(sum);
    }
  };
  /**
   * The first argument less the others; of one argument, its negation.
   */
  public static final Procedure $Mn = new Procedure()
  {
    @Override
    public Object applyN(Object[] args)
    {
      BigInteger difference = ((IntNum)args[0]).value;
      if (args.length == 1)
        return new IntNum(difference.negate());
      for (int i = 1; i < args.length; i++)
        difference = difference.subtract(((IntNum)args[i]).value);
      return new IntNum(difference);
    }
  };
}
