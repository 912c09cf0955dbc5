/*
 * Short names for an okio ByteString's size and for its byte at an index.
 */
package x5

import okio.ByteString

/** j (R8 name) is okio's ByteString, with the members the code calls: c() its size, h(index) getByte(index). */
typealias j = ByteString

fun j.c(): Int = size

fun j.h(index: Int): Byte = this[index]
