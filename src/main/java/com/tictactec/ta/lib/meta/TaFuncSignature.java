/*
 * Comparable type whose final compareTo first casts its argument to TaFuncSignature, failing on
 * other types.
 */
package com.tictactec.ta.lib.meta;

public class TaFuncSignature implements Comparable{
   @Override
   public final int compareTo(Object o) {
      ((TaFuncSignature) o).getClass();
      // Always throws NullPointerException.
      throw null;
   }
}
