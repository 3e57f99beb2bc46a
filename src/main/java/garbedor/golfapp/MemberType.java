/*
 * Defines the visitor and member type strings and a case-sensitive check for the member one.
 */
package garbedor.golfapp;

public class MemberType {
  public static final String VISITOR = "Visitor";
  public static final String MEMBER = "Member";

  public static boolean isMember(String memberType) {
    // A null memberType throws NullPointerException, because equals is called on it.
    return memberType.equals(MEMBER);
  }
}
