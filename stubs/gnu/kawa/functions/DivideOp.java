/*
 * Stand-in for Kawa 1.x's gnu.kawa.functions.DivideOp, written for this project from the calls
 * that Screen1 makes. Its numbers are IntNums.
 */
package gnu.kawa.functions;

import gnu.mapping.Procedure;
import gnu.math.IntNum;

import java.math.BigInteger;

/**
 * Scheme's modulo.
 */
public class DivideOp
{
  /**
   * The remainder of the first argument divided by the second, with the sign of the second.
   */
  public static final Procedure modulo = new Procedure()
  {
    @Override
    public Object applyN(Object[] args)
    {
      BigInteger divisor = ((IntNum)args[1]).value;
      BigInteger remainder = ((IntNum)args[0]).value.mod(divisor.abs());
      return new IntNum(divisor.signum() < 0 && remainder.signum() != 0 ? remainder.add(divisor) : remainder);
    }
  };
}
