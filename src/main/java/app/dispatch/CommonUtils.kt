/*
 * Groups stateless helpers: a signed piecewise-linear table lookup, back-stack entry creation with
 * a fresh random id, typeface building from a family, weight and style, emoji-aware deletion
 * around the cursor, and a microsecond clock. The instance side only reads package signatures and
 * tests for StyledText. Its event, font, result and video callbacks do nothing, so an instance can
 * stand in wherever those listeners are required.
 */
package app.dispatch

import android.content.pm.PackageManager
import android.content.pm.Signature
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.Selection

import androidx.camera.video.internal.encoder.EncodeException
import androidx.lifecycle.Lifecycle

import common.SharedSupport

import emoji.ReplacedEmojiSpan

import events.EventSink

import font.FontCallback
import font.FontWeightSpec

import input.BatchEditConnection

import listeners.ResponseListener

import navhost.HostContext

import navigation.BackStackEntry
import navigation.Destination
import navigation.EntryStoreProvider

import results.ResultHandler

import text.StyledText

import video.VideoObserver
import video.VideoState

import java.util.UUID
import java.util.concurrent.TimeUnit

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sign

open class CommonUtils(@JvmField val kind: Int) : EventSink, FontCallback, ResultHandler, VideoObserver {
	companion object {
		// Piecewise-linear lookup: maps |f| from the fs table onto fs2 and keeps the sign of f.
		@JvmStatic
		fun interpolate(f: Float, fs: FloatArray, fs2: FloatArray): Float {
			val abs = abs(f)
			val signum = f.sign
			// fs must be sorted ascending for binarySearch. A hit returns the matching fs2 entry
			// with f's sign.
			var binarySearch = fs.binarySearch(abs)
			if (binarySearch >= 0) {
				return fs2[binarySearch] * signum
			}
			// A miss returns -(insertionPoint) - 1, so i is the index of the last entry below |f|,
			// or -1 when |f| is below fs[0].
			val i = (-(binarySearch + 1)) - 1
			// Past the last entry, the result extrapolates along the line through the origin and
			// the last pair, using signed f. With fs ending at 10 and fs2 at 20, f = -15 gives
			// (20/10)·(-15) = -30.
			if (i >= fs.size - 1) {
				val f2 = fs[fs.size - 1]
				val f3 = fs2[fs.size - 1]
				return if (f2 == 0.0f) 0.0f else (f3 / f2) * f
			}
			var f5 = 0.0f
			var f6 = 0.0f
			val f9: Float
			val f10: Float
			// Below fs[0] the lower point stays (0, 0), so the segment runs from the origin to the
			// first pair.
			if (i == -1) {
				f9 = fs[0]
				f10 = fs2[0]
			} else {
				f5 = fs[i]
				f9 = fs[i + 1]
				f6 = fs2[i]
				f10 = fs2[i + 1]
			}
			// The fraction is clamped to [0, 1], and a zero-width segment gives 0. Example: fs =
			// [0, 10], fs2 = [0, 100], f = -4 gives i = 0, fraction 0.4, result -40.
			return (((f10 - f6) * max(0.0f, min(1.0f, (if (f5 == f9) 0.0f else (abs - f5) / (f9 - f5))))) + f6) * signum
		}

		@JvmStatic
		fun createNavEntry(
			context: HostContext?,
			destination: Destination,
			bundle: Bundle?,
			hostLifecycleState: Lifecycle.State,
			storeProvider: EntryStoreProvider?
		): BackStackEntry {
			// Each call gets a new random UUID as its id, so two entries for the same destination
			// and arguments stay distinct.
			return BackStackEntry(
				context,
				destination,
				bundle,
				hostLifecycleState,
				storeProvider,
				UUID.randomUUID()
					.toString(), null
			)
		}

		@JvmStatic
		fun createFontWithWeight(
			json: String?,
			fontWeight: FontWeightSpec,
			ii: Int
		): Typeface {
			// The plain request (style 0, Normal weight, no family) goes straight to the default
			// typeface.
			if (ii == 0 && fontWeight == FontWeightSpec.Normal && (json.isNullOrEmpty())) {
				return Typeface.DEFAULT
			}

			var typeface1: Typeface = json
				?.let { Typeface.create(it, 0) }
				?: Typeface.DEFAULT

			// The weight and the italic flag (ii == 1) are applied to the base typeface; this
			// three-argument Typeface.create needs API 28.
			return Typeface.create(
				typeface1,
				fontWeight.weight,
				ii == 1
			)
		}

		@JvmStatic
		fun createFontFromStyle(
			weight: String?,
			fontWeight: FontWeightSpec,
			style: Int
		): Typeface {
			if (style == 0 && fontWeight == FontWeightSpec.Normal && (weight.isNullOrEmpty())) {
				return Typeface.DEFAULT
			}


			// SharedSupport turns weight and style into one Typeface style constant. Without a
			// family, the default typeface in that style is used.
			val typefaceStyle = SharedSupport.typefaceStyle(fontWeight, style)


			return weight
				?.takeIf { it.isNotEmpty() }
				?.let { Typeface.create(it, typefaceStyle) }
				?: Typeface.defaultFromStyle(typefaceStyle)
		}

		// Deletes around a collapsed selection; a range that touches an emoji span is widened to the whole span.
		@JvmStatic
		fun deleteSurroundingText(
			connection: BatchEditConnection,
			text: Editable?,
			beforeLength: Int,
			afterLength: Int,
			inCodePoints: Boolean
		): Boolean {
			if (text == null || beforeLength < 0 || afterLength < 0) {
				return false
			}

			var selectionStart: Int =
				Selection.getSelectionStart(text)
			var selectionEnd: Int =
				Selection.getSelectionEnd(text)

			// Only a collapsed cursor is handled; no selection or a real range returns false
			// without deleting anything.
			if (selectionStart == -1 || selectionEnd == -1 ||
				selectionStart != selectionEnd
			) {
				return false
			}

			var selBeforeStart: Int
			var selAfterEnd: Int

			if (inCodePoints) {
				// Walk back by code points; a broken surrogate pair gives -1.
				var numCodePointsBefore: Int = beforeLength

				numCodePointsBefore = max(numCodePointsBefore, 0)
				val textLength: Int = text.length
				var i = selectionStart
				var waitingForHighSurrogate = false
				selBeforeStart = -1
				// Example: with text "a😀" and the cursor at 3, one code point back reads the low
				// surrogate at 2, then the high one at 1, giving a start of 1.
				if (i >= 0 && textLength >= i && numCodePointsBefore >= 0) {
					while (true) {
						if (numCodePointsBefore == 0) {
							selBeforeStart = i
							break
						}
						--i
						if (i < 0) {
							if (!waitingForHighSurrogate) {
								selBeforeStart = 0
							}
							break
						}
						val c: Char = text[i]
						if (waitingForHighSurrogate) {
							if (!Character.isHighSurrogate(c)) {
								break
							}
							waitingForHighSurrogate = false
							--numCodePointsBefore
						} else if (!Character.isSurrogate(c)) {
							--numCodePointsBefore
						} else if (Character.isHighSurrogate(c)) {
							break
						} else {
							waitingForHighSurrogate = true
						}
					}
				}

				// Walk forward by code points; a broken surrogate pair gives -1.
				var numCodePointsAfter: Int = afterLength

				numCodePointsAfter = max(numCodePointsAfter, 0)
				val textLength1: Int = text.length
				var i2 = selectionEnd
				var waitingForLowSurrogate = false
				selAfterEnd = -1
				if (i2 >= 0 && textLength1 >= i2 && numCodePointsAfter >= 0) {
					while (true) {
						if (numCodePointsAfter == 0) {
							selAfterEnd = i2
							break
						}
						// The end of the text stops the walk at the text length, unless a high
						// surrogate there is still waiting for its low half.
						if (i2 >= textLength1) {
							if (!waitingForLowSurrogate) {
								selAfterEnd = textLength1
							}
							break
						}
						val c2: Char = text[i2]
						if (waitingForLowSurrogate) {
							if (!Character.isLowSurrogate(c2)) {
								break
							}
							waitingForLowSurrogate = false
							numCodePointsAfter--
							i2++
						} else if (!Character.isSurrogate(c2)) {
							numCodePointsAfter--
							i2++
						} else if (Character.isLowSurrogate(c2)) {
							break
						} else {
							i2++
							waitingForLowSurrogate = true
						}
					}
				}

				if (selBeforeStart == -1 || selAfterEnd == -1) {
					return false
				}
			} else {
				// Lengths in chars are clamped to the text: with the cursor at 2 and beforeLength
				// 5, the start is 0.
				selBeforeStart = max(selectionStart - beforeLength, 0)
				selAfterEnd = min(selectionEnd + afterLength, text.length)
			}

			val spans = text.getSpans(
				selBeforeStart, selAfterEnd,
				ReplacedEmojiSpan::class.java
			)
			// Text is deleted only when at least one ReplacedEmojiSpan overlaps the range;
			// otherwise false is returned and the text is unchanged.
			if (spans != null && spans.size > 0) {
				for (span in spans) {
					val spanStart = text.getSpanStart(span)
					val spanEnd = text.getSpanEnd(span)
					// Widening to whole spans means a deletion never leaves part of an emoji span
					// behind.
					selBeforeStart = min(spanStart, selBeforeStart)
					selAfterEnd = max(
						spanEnd,
						selAfterEnd
					)
				}
				selBeforeStart = max(selBeforeStart, 0)
				selAfterEnd = min(selAfterEnd, text.length)
				// The delete is wrapped in a batch edit, so it is reported as one edit.
				connection.beginBatchEdit()
				text.delete(selBeforeStart, selAfterEnd)
				connection.endBatchEdit()
				return true
			}
			return false
		}

		@JvmField
		var instance: CommonUtils? = null

		@JvmStatic
		fun nowMicros(): Long {
			// Based on System.nanoTime, so the values only measure elapsed time and are not
			// wall-clock time.
			return TimeUnit.NANOSECONDS.toMicros(
				System.nanoTime()
			)
		}
	}

	@Throws(PackageManager.NameNotFoundException::class)
	open fun getSignatures(
		packageManager: PackageManager,
		packageName: String
	): Array<Signature>? {

		// Throws NameNotFoundException when no package has this name.
		return packageManager.getPackageInfo(
			packageName,
			PackageManager.GET_SIGNATURES
		).signatures
	}

	open fun isStyledText(charSequence: CharSequence?): Boolean {
		// True only for StyledText instances; null gives false.
		return charSequence is StyledText
	}

	/**
	 * These callbacks are empty, so subclasses override only the events they need.
	 */
	override fun onResult(listener: ResponseListener) {
	}

	override fun onStateChanged(state: VideoState) {
	}

	override fun onReset() {
	}

	override fun onEncodeError(e: EncodeException) {
	}
}
