/*
 * Each test builds a value with chained calls, writes it out with toByteArray, reads the bytes
 * back and asserts what the getters return; the last test expects a two-byte array to be refused.
 */
package com.appbrain.f;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** J18: the messages, built with their builders, serialised, parsed back and merged. */
public class MessagesTest {
	@Test
	public void vRoundTripsAndMerges() throws Exception {
		final v built = v.i().a(r.q()).a(true).a(7).a();
		final v parsed = v.a(built.toByteArray());
		assertTrue(parsed.b() && parsed.d() && parsed.f());
		assertTrue(parsed.e());
		assertEquals(7, parsed.g());

		final v merged = v.i().a(3).a(v.i().a(false).a()).a();
		assertEquals(3, merged.g());
		assertTrue(merged.d());
		assertFalse(merged.e());
		assertFalse(merged.b());
	}

	@Test
	public void lRoundTrips() throws Exception {
		final l built = ((m) l.a().L()).a(n.c()).a();
		assertTrue(l.a(built.toByteArray()).b());
		// An empty array reads back with b() false, against true for the round trip.
		assertFalse(l.a(new byte[0]).b());
	}

	@Test
	public void fRoundTripsAndDropsAnUnknownEnum() throws Exception {
		final f built = ((g) f.a().L()).a(j.az()).a(11).b(-5).a(h.OTHER_SOURCE).c(300).a(true).a();
		final f parsed = ((g) ((g) f.a().L()).a(built.toByteArray())).a();
		assertEquals(11, parsed.e());
		assertEquals(-5, parsed.g());
		assertSame(h.OTHER_SOURCE, parsed.i());
		assertEquals(300, parsed.k());
		assertTrue(parsed.m());

		// field 6 with enum number 9, which h doesn't know
		final f unknown = ((g) ((g) f.a().L()).a(new byte[] { 48, 9 })).a();
		// The unmatched number leaves h() false, and i() gives UNKNOWN_SOURCE rather than the
		// parse failing.
		assertFalse(unknown.h());
		assertSame(h.UNKNOWN_SOURCE, unknown.i());
	}

	/**
	 * Passes only if the call throws that exception; a normal return fails the test.
	 */
	@Test(expected = com.appbrain.c.l.class)
	public void truncatedBytesAreRefused() throws Exception {
		v.a(new byte[] { 10, 5 });
	}
}
