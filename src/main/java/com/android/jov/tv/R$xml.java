/*
 * Holds two XML resource identifiers, numbered consecutively from 0x7f110000.
 */
package com.android.jov.tv;

public final class R$xml {
  public static final int file_paths=0x7f110000;
  
  public static final int util_code_provider_paths=0x7f110001;
}
