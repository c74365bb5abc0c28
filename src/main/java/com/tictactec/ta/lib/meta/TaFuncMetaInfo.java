/*
 * Extends TaFuncSignature and makes toString final, so subclasses cannot override it.
 */
package com.tictactec.ta.lib.meta;

public class TaFuncMetaInfo extends TaFuncSignature{


   @Override
   public final String toString(){
     // Always throws NullPointerException.
     throw null;
   }
}
