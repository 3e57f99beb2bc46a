// Stand-in for etsyblur's AsyncPolicy (com.ms_square.etsyblur is not served): how a blur would be
// scheduled. Nothing is blurred here.
package com.ms_square.etsyblur;

public interface AsyncPolicy {
}
