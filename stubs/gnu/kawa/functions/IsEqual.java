// Stand-in for Kawa's gnu.kawa.functions.IsEqual: Scheme's equal?.
package gnu.kawa.functions;

import gnu.lists.Pair;
import java.util.Objects;

public class IsEqual {
  /** Strings by their characters, lists item by item, anything else by equals. */
  public static boolean apply(Object first, Object second) {
    if (first instanceof Pair && second instanceof Pair) {
      Pair one = (Pair) first;
      Pair other = (Pair) second;
      return apply(one.getCar(), other.getCar()) && apply(one.getCdr(), other.getCdr());
    }
    if (first instanceof CharSequence && second instanceof CharSequence) {
      return first.toString().equals(second.toString());
    }
    return Objects.equals(first, second);
  }
}
