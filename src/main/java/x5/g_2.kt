/*
 * Short names for okio Buffer members; a0 drains source into this buffer and returns the byte
 * count moved.
 */
package x5

import okio.Buffer

/**
 * g_2 (R8 name) is okio's Buffer, with the members the code calls: d its size, d0(i) writeInt(i),
 * a0(source) writeAll(source).
 */
typealias g_2 = Buffer

val g_2.d: Long get() = size

fun g_2.d0(value: Int): Buffer = writeInt(value)

fun g_2.a0(source: Buffer): Long = writeAll(source)
