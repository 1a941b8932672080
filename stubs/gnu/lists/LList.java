/*
 * Stand-in for Kawa 1.x's gnu.lists.LList, written for this project from the calls that Screen1
 * makes.
 */
package gnu.lists;

import java.util.ArrayList;
import java.util.List;

/**
 * A Scheme list: the empty list, or a Pair whose cdr is the rest.
 */
public class LList
{
  public static final LList Empty = new LList();

  LList()
  {
  }

  public static Pair list1(Object item1)
  {
    return new Pair(item1, Empty);
  }

  public static Pair list2(Object item1, Object item2)
  {
    return new Pair(item1, list1(item2));
  }

  public static Pair list4(Object item1, Object item2, Object item3, Object item4)
  {
    return new Pair(item1, new Pair(item2, list2(item3, item4)));
  }

  /**
   * A new list of the items from index start on.
   */
  public static LList makeList(Object[] items, int start)
  {
    LList list = Empty;
    for (int i = items.length - 1; i >= start; i--)
      list = new Pair(items[i], list);
    return list;
  }

  /**
   * Reverses the list by relinking its pairs, and returns the new first pair.
   */
  public static LList reverseInPlace(Object list)
  {
    LList reversed = Empty;
    while (list != Empty)
    {
      Pair pair = (Pair)list;
      list = pair.cdr;
      pair.cdr = reversed;
      reversed = pair;
    }
    return reversed;
  }

  /**
   * The items, in order.
   */
  public Object[] toArray()
  {
    List<Object> items = new ArrayList<>();
    for (Object rest = this; rest != Empty; rest = ((Pair)rest).cdr)
      items.add(((Pair)rest).car);
    return items.toArray();
  }
}
