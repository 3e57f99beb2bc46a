/*
 * Holds one permission-name string constant in a nested permission class.
 */
package garbedor.golfapp;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "coursemate.formbyv.permission.C2D_MESSAGE";
  }
}
