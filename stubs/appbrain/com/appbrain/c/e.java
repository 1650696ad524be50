// Stand-in for the SDK's protocol-buffer runtime: output stream over protobuf-java's CodedOutputStream,
// with the matching size helpers.
package com.appbrain.c;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.WireFormat;
import java.io.IOException;

public final class e {
	private final CodedOutputStream a;

	e(final CodedOutputStream output) {
		a = output;
	}

	/** Writes a nested message. */
	public final void a(final int field, final o message) throws IOException {
		a.writeTag(field, WireFormat.WIRETYPE_LENGTH_DELIMITED);
		a.writeUInt32NoTag(message.I());
		message.a(this);
	}

	public final void a(final int field, final boolean value) throws IOException {
		a.writeBool(field, value);
	}

	/** Writes an int32. */
	public final void a(final int field, final int value) throws IOException {
		a.writeInt32(field, value);
	}

	/** Writes an enum by its number. */
	public final void b(final int field, final int value) throws IOException {
		a.writeEnum(field, value);
	}

	/** Size of a bool field. */
	public static int a(final int field) {
		return CodedOutputStream.computeBoolSize(field, false);
	}

	/** Size of a nested message field. */
	public static int b(final int field, final o message) {
		final int size = message.I();
		return CodedOutputStream.computeTagSize(field) + CodedOutputStream.computeUInt32SizeNoTag(size) + size;
	}

	/** Size of an int32 field. */
	public static int c(final int field, final int value) {
		return CodedOutputStream.computeInt32Size(field, value);
	}

	/** Size of an enum field. */
	public static int d(final int field, final int value) {
		return CodedOutputStream.computeEnumSize(field, value);
	}
}
