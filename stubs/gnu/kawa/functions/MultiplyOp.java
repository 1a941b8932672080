/*
 * Stand-in for Kawa 1.x's gnu.kawa.functions.MultiplyOp, written for this project from the calls
 * that Screen1 makes. Its numbers are IntNums.
 */
package gnu.kawa.functions;

import gnu.mapping.Procedure;
import gnu.math.IntNum;

import java.math.BigInteger;

/**
 * Scheme's *.
 */
public class MultiplyOp
{
  /**
   * The product of the arguments.
   */
  public static final Procedure $St = new Procedure()
  {
    @Override
    public Object applyN(Object[] args)
    {
      BigInteger product = BigInteger.ONE;
      for (Object arg : args)
        product = product.multiply(((IntNum)arg).value);
      return new IntNum(product);
    }
  };
}
