/*
 * Message with up to three optional fields: a nested r at field 1, a boolean at field 2 and an int
 * at field 3, with presence bits 1, 2 and 4 in b. The size is cached in g after the first I()
 * call, and builders come from w through i() or j().
 */
package com.appbrain.f;

import java.io.IOException;

public final class v extends com.appbrain.c.h {
  private static final v a = new v((byte) 0);
  
  int b;
  
  r c;
  
  boolean d;
  
  int e_2;
  
  private byte f = -1;
  
  private int g = -1;
  
  static {
    a.c = r.a();
    a.d = false;
    a.e_2 = 0;
  }
  
  private v() {
    super((byte) 0);
  }
  
  private v(final byte ignore) {}
  
  v(final char ignore) {
    this();
  }
  
  public static v a() {
    return a;
  }
  
  public static v a(final byte[] data)
      throws com.appbrain.c.l {
    return w.buildParsed((w) w.create().a(data));
  }
  
  public static w i() {
    return w.create();
  }
  
  @Override
  public final int I() {
    int size = g;
    if (size != -1) return size;
    
    size = 0;
    if ((b & 1) == 1) {
      size += com.appbrain.c.e.b(1, c);
    }
    if ((b & 2) == 2) {
      // Only the field number is passed for the boolean, so its size does not depend on d.
      size += com.appbrain.c.e.a(2);
    }
    if ((b & 4) == 4) {
      size += com.appbrain.c.e.c(3, e_2);
    }
    g = size;
    return size;
  }
  
  @Override
  public final com.appbrain.c.p L() {
    return j();
  }
  
  @Override
  public final void a(final com.appbrain.c.e output) throws IOException {
    // Computing the size first fills the cache before the fields are written.
    I();
    if ((b & 1) == 1) {
      output.a(1, c);
    }
    if ((b & 2) == 2) {
      output.a(2, d);
    }
    if ((b & 4) == 4) {
      output.a(3, e_2);
    }
  }
  
  public final boolean b() {
    return (b & 1) == 1;
  }
  
  public final r c() {
    return c;
  }
  
  public final boolean d() {
    return (b & 2) == 2;
  }
  
  public final boolean e() {
    return d;
  }
  
  public final boolean f() {
    return (b & 4) == 4;
  }
  
  public final int g() {
    return e_2;
  }
  
  /**
   * Nothing is checked, so this caches 1 in f and returns true on every call.
   */
  public final boolean h() {
    final byte isInitialized = f;
    if (isInitialized != -1) return isInitialized == 1;
    
    f = 1;
    return true;
  }
  
  /**
   * Returns a builder preloaded with this message's set fields; L() also returns this builder.
   */
  public final w j() {
    return w.create().a(this);
  }
}
