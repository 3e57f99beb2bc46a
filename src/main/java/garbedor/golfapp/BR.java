package garbedor.golfapp;

/**
 * A data binding holder class.
 * Lists all variables that can be used in layouts.
 */
public class BR {
  /**
   * Id 0 is the catch-all variable; the mapper's reverse lookup maps 0 back to "_all".
   */
  public static final int _all = 0;
}
