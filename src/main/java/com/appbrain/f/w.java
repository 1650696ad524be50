/*
 * Builder for message v: the parser, the setters and the merge fill b, c and d and mark each in
 * bitmask a, and c() assembles a v from them. buildParsed and a() both reject a result whose h()
 * check fails, and each throws its own exception.
 */
package com.appbrain.f;

public final class w extends com.appbrain.c.i {
  private int a;
  
  private r b = r.a();
  
  private boolean c;
  
  private int d;
  
  w() {}
  
  /**
   * Used by v.a(byte[]) after parsing raw bytes. It throws the exception that q.a() returns, not q
   * itself as a() does.
   */
  static v buildParsed(final w builder) throws com.appbrain.c.l {
    final v result = builder.c();
    if (!result.h()) {
      throw new com.appbrain.c.q().a();
    }
    return result;
  }
  
  static w create() {
    return new w();
  }
  
  /**
   * Unset fields still copy the builder defaults r.a(), false and 0, but only set bits reach
   * result.b, so v's has-methods report exactly what was set.
   */
  final v c() {
    final v result = new v('\0');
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
    result.b = to_bitField0;
    return result;
  }
  
  // Reads fields until the end tag or an unknown tag that cannot be skipped.
  private w c(
      final com.appbrain.c.d input,
      final com.appbrain.c.g registry) {
    while (true) {
      final int tag = input.a();
      switch (tag) {
        case 0: {
          return this;
        }
        // Field 1, length-delimited. An already set b is loaded into the sub-builder first, so
        // repeated occurrences merge.
        case 10: {
          final s subBuilder = r.q();
          if ((a & 1) == 1) {
            subBuilder.a(b);
          }
          input.a(subBuilder, registry);
          final r value = subBuilder.b();
          if (value == null) {
            throw new NullPointerException();
          }
          b = value;
          a |= 1;
          break;
        }
        // Tags 16 and 24 are fields 2 and 3 sent as varints (2<<3|0 and 3<<3|0).
        case 16: {
          a |= 2;
          c = input.d();
          break;
        }
        case 24: {
          a |= 4;
          d = input.c();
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
  
  public final v a() {
    final v result = c();
    if (!result.h()) {
      throw new com.appbrain.c.q();
    }
    return result;
  }
  
  public final w a(final int value) {
    a |= 4;
    d = value;
    return this;
  }
  
  /**
   * Stores the value built by the given builder, replacing any existing b instead of merging.
   */
  public final w a(final s builderForValue) {
    b = builderForValue.a();
    a |= 1;
    return this;
  }
  
  public final w a(final v other) {
    if (other == v.a()) {
      return this;
    }
    if (other.b()) {
      final r value = other.c();
      // Merges only when b is set and is not the default instance. For example, a fresh builder
      // simply adopts other's r.
      if ((a & 1) == 1 && b != r.a()) {
        b = r.a(b).a(value).b();
      } else {
        b = value;
      }
      a |= 1;
    }
    if (other.d()) {
      a(other.e());
    }
    if (other.f()) {
      a(other.g());
    }
    return this;
  }
  
  public final w a(final boolean value) {
    a |= 2;
    c = value;
    return this;
  }
  
  @Override
  public final com.appbrain.c.p b(
      final com.appbrain.c.d input,
      final com.appbrain.c.g registry) {
    return c(input, registry);
  }
  
  @Override
  public final com.appbrain.c.i e() {
    return new w().a(c());
  }
  
  @Override
  public final com.appbrain.c.o g() {
    return a();
  }
}
