/*
 * Builder for message f: setters and the wire parser fill six private fields and mark each one in
 * bitmask a, and c() copies them into a new f. a() also rejects a result whose n() check fails.
 * Merging from another f copies only the fields that message marks present, and combines the
 * nested j with the current one instead of overwriting it when both hold one.
 */
package com.appbrain.f;

public final class g extends com.appbrain.c.i {
  /**
   * Presence bits: 1 for b, 2 for c, 4 for d, 8 for e, 0x10 for f_2 and 0x20 for g. Every setter
   * sets its bit.
   */
  private int a;
  
  private j b = j.a();
  
  private int c;
  
  private int d;
  
  private h e = h.UNKNOWN_SOURCE;
  
  private int f_2;
  
  private boolean g;
  
  g() {}
  
  static g create() {
    return new g();
  }
  
  // Reads fields until the end tag or an unknown tag that cannot be skipped.
  private g c(
      final com.appbrain.c.d input,
      final com.appbrain.c.g registry) {
    while (true) {
      final int tag = input.a();
      switch (tag) {
        case 0: {
          return this;
        }
        // Tag 10 is field 1 sent length-delimited (1<<3|2). If b is already set, its value is
        // loaded into the sub-builder first, so a repeated field 1 merges into it rather than
        // replacing it.
        case 10: {
          final k subBuilder = j.az();
          if ((a & 1) == 1) {
            subBuilder.a(b);
          }
          input.a(subBuilder, registry);
          final j value = subBuilder.b();
          if (value == null) {
            throw new NullPointerException();
          }
          b = value;
          a |= 1;
          break;
        }
        // Tags 32 through 64 are fields 4 to 8 sent as varints, for example 32 = 4<<3|0.
        case 32: {
          a |= 2;
          c = input.c();
          break;
        }
        case 40: {
          a |= 4;
          d = input.c();
          break;
        }
        // An enum number that h.a does not recognise yields null. The value is then dropped,
        // leaving e and bit 8 as they were.
        case 48: {
          final h value = h.a(input.g());
          if (value != null) {
            a |= 8;
            e = value;
          }
          break;
        }
        case 56: {
          a |= 0x10;
          f_2 = input.c();
          break;
        }
        case 64: {
          a |= 0x20;
          g = input.d();
          break;
        }
        default: {
          if (!input.b(tag)) {
            return this;
          }
          break;
        }
      }
    }
  }
  
  @Override
  public final com.appbrain.c.b a(
      final com.appbrain.c.d input,
      final com.appbrain.c.g registry) {
    return c(input, registry);
  }
  
  public final f a() {
    final f result = c();
    if (!result.n()) {
      throw new com.appbrain.c.q();
    }
    return result;
  }
  
  public final g a(final int value) {
    a |= 2;
    c = value;
    return this;
  }
  
  public final g a(final f other) {
    if (other == f.a()) {
      return this;
    }
    if (other.b()) {
      final j value = other.c();
      // Nested messages are combined only when b was set and is not the default instance;
      // otherwise the incoming j replaces b.
      if ((a & 1) == 1 && b != j.a()) {
        b = j.a(b).a(value).b();
      } else {
        b = value;
      }
      a |= 1;
    }
    if (other.d()) {
      a(other.e());
    }
    if (other.f()) {
      b(other.g());
    }
    if (other.h()) {
      a(other.i());
    }
    if (other.j()) {
      c(other.k());
    }
    if (other.l()) {
      a(other.m());
    }
    return this;
  }
  
  public final g a(final h value) {
    if (value == null) {
      throw new NullPointerException();
    }
    a |= 8;
    e = value;
    return this;
  }
  
  public final g a(final k builderForValue) {
    b = builderForValue.a();
    a |= 1;
    return this;
  }
  
  public final g a(final boolean value) {
    a |= 0x20;
    g = value;
    return this;
  }
  
  @Override
  public final com.appbrain.c.p b(
      final com.appbrain.c.d input,
      final com.appbrain.c.g registry) {
    return c(input, registry);
  }
  
  public final g b(final int value) {
    a |= 4;
    d = value;
    return this;
  }
  
  public final g c(final int value) {
    a |= 0x10;
    f_2 = value;
    return this;
  }
  
  /**
   * All six values are copied whether set or not, so unset ones arrive in f as the builder
   * defaults (j.a(), 0, UNKNOWN_SOURCE, false). Only the bits that were set are copied into
   * result.b.
   */
  private f c() {
    final f result = new f('\0');
    final int from_bitField0 = a;
    int to_bitField0 = 0;
    if ((from_bitField0 & 1) == 1) {
      to_bitField0 |= 1;
    }
    result.c = b;
    if ((from_bitField0 & 2) == 2) {
      to_bitField0 |= 2;
    }
    result.d = c;
    if ((from_bitField0 & 4) == 4) {
      to_bitField0 |= 4;
    }
    result.e_2 = d;
    if ((from_bitField0 & 8) == 8) {
      to_bitField0 |= 8;
    }
    result.f = e;
    if ((from_bitField0 & 0x10) == 0x10) {
      to_bitField0 |= 0x10;
    }
    result.g_2 = f_2;
    if ((from_bitField0 & 0x20) == 0x20) {
      to_bitField0 |= 0x20;
    }
    result.h_2 = g;
    result.b = to_bitField0;
    return result;
  }
  
  @Override
  public final com.appbrain.c.i e() {
    // Clones by building the current state and merging it into a fresh builder. The merge copies
    // only present fields, so the copy gets the same bitmask.
    return new g().a(c());
  }
  
  @Override
  public final com.appbrain.c.o g() {
    return a();
  }
}
