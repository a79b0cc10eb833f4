// Stand-in for Kawa's gnu.lists.PairWithPosition: a pair read from a source position, which only error
// reports of the compiler would name.
package gnu.lists;

public class PairWithPosition extends Pair {
  private PairWithPosition(Object car, Object cdr) {
    super(car, cdr);
  }

  /**
   * fileName and position are dropped here; Kawa's PairWithPosition keeps them.
   */
  public static PairWithPosition make(Object car, Object cdr, String fileName, int position) {
    return new PairWithPosition(car, cdr);
  }
}
