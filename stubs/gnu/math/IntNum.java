/*
 * Stand-in for Kawa 1.x's gnu.math.IntNum, written for this project from the calls that Screen1
 * makes.
 */
package gnu.math;

import java.math.BigInteger;

/**
 * An integer of any size.
 */
public class IntNum extends Number
{
  public final BigInteger value;

  public IntNum(BigInteger value)
  {
    this.value = value;
  }

  public static IntNum make(int value)
  {
    return new IntNum(BigInteger.valueOf(value));
  }

  /**
   * The integer whose two's complement is the given words, the lowest first: {-1, 0} is
   * 4294967295.
   */
  public static IntNum make(int[] words)
  {
    BigInteger value = BigInteger.valueOf(words[words.length - 1]);
    for (int i = words.length - 2; i >= 0; i--)
      value = value.shiftLeft(32).or(BigInteger.valueOf(words[i] & 0xffffffffL));
    return new IntNum(value);
  }

  /**
   * The lowest 32 bits, so that 4294967295 gives -1, the colour white.
   */
  @Override
  public int intValue()
  {
    return value.intValue();
  }

  @Override
  public long longValue()
  {
    return value.longValue();
  }

  @Override
  public float floatValue()
  {
    return value.floatValue();
  }

  @Override
  public double doubleValue()
  {
    return value.doubleValue();
  }

  @Override
  public boolean equals(Object other)
  {
    return other instanceof IntNum && value.equals(((IntNum)other).value);
  }

  @Override
  public int hashCode()
  {
    return value.hashCode();
  }

  @Override
  public String toString()
  {
    return value.toString();
  }
}
