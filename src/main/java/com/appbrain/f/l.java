/*
 * Message with one optional nested n at field 1, whose presence is bit 1 of b. The serialized size
 * is computed once and cached in e_2, and parsing goes through builder m.
 */
package com.appbrain.f;

import java.io.IOException;

public final class l extends com.appbrain.c.h {
  private static final l a = new l((byte) 0);
  
  int b;
  
  n c;
  
  private byte d = -1;
  
  private int e_2 = -1;
  
  static {
    // The shared default instance gets n's default rather than null, so c() on it returns an n.
    a.c = n.a();
  }
  
  private l() {
    super((byte) 0);
  }
  
  private l(final byte ignore) {}
  
  l(final char ignore) {
    this();
  }
  
  public static l a() {
    return a;
  }
  
  public static l a(final byte[] data)
      throws com.appbrain.c.l {
    return m.buildParsed((m) m.create().a(data));
  }
  
  @Override
  public final int I() {
    int size = e_2;
    if (size != -1) return size;
    
    size = 0;
    if ((b & 1) == 1) {
      size += com.appbrain.c.e.b(1, c);
    }
    e_2 = size;
    return size;
  }
  
  @Override
  public final com.appbrain.c.p L() {
    return m.create().a(this);
  }
  
  @Override
  public final void a(final com.appbrain.c.e output) throws IOException {
    I();
    if ((b & 1) == 1) {
      output.a(1, c);
    }
  }
  
  public final boolean b() {
    return (b & 1) == 1;
  }
  
  public final n c() {
    return c;
  }
  
  /**
   * There are no required fields to check, so it caches 1 in d and reports true on every call.
   */
  public final boolean d() {
    final byte isInitialized = d;
    if (isInitialized != -1) return isInitialized == 1;
    
    d = 1;
    return true;
  }
}
