// Stand-in for Kawa's gnu.kawa.functions.Format: format strings whose ~A directives take display text.
package gnu.kawa.functions;

public class Format {
  /** args[0] is the format; each ~A in it is replaced by the display text of the next argument. */
  public static String formatToString(int column, Object... args) {
    // Unlike Kawa, only ~A is read here; column and all other directives are ignored.
    String[] pieces = args[0].toString().split("~A", -1);
    StringBuilder text = new StringBuilder(pieces[0]);
    for (int i = 1; i < pieces.length; i++) {
      text.append(args[i]).append(pieces[i]);
    }
    return text.toString();
  }
}
