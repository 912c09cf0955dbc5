/*
 * Composes a finished barcode image by drawing an already rendered barcode bitmap centered on a
 * new white canvas, 1400x1000 for most layouts and 1400x1400 for the square ones. Most layouts
 * then cover a strip at the barcode's bottom edge with white rectangles and write the readable
 * characters there in the given color. renderBarcode picks a layout by the format's ordinal and
 * either draws inline or calls a private helper; appendSpaced cuts the label groups out of the
 * text by index range. drawWithLabel and drawSplitLabels draw into the shared NEW_BITMAP without
 * allocating it, so they depend on renderBarcode assigning it just before the call.
 */
package app.barcode

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import app.util.BarcodeFormat2

object BarcodeBitmaps {

    /**
     * Four bytes per pixel, so one 1400x1000 canvas takes 1400 * 1000 * 4 = 5,600,000 bytes.
     */
    private val config = Bitmap.Config.ARGB_8888
    /**
     * Target of the current drawing, shared by renderBarcode and the helpers and replaced by a new
     * bitmap on every call. Reading it before the first renderBarcode call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var NEW_BITMAP: Bitmap

    // Formats are matched by their position in BarcodeFormat2; anything unlisted is returned as is.
    fun renderBarcode(
        format: BarcodeFormat2, barcodeBitmap: Bitmap?, barcodeText: String, colorRes: Int
    ): Bitmap {

        // Allocated before branching so helpers find a fresh canvas; centerOnSquare replaces it
        // with its own square bitmap, and the else branch returns the input and leaves this one
        // undrawn.
        NEW_BITMAP = Bitmap.createBitmap(1400, 1000, config)
        // Matching on ordinal ties each layout to the declaration order of BarcodeFormat2, so
        // inserting or reordering its constants changes which layout a format gets.
        return when (format.ordinal) {
            // Two label halves of four characters each, indexes 0..3 and 4..7, with two spaces
            // between characters and no separate outer digits; text shorter than 8 characters
            // makes substring throw.
            22 -> {

                // Centers the barcode; a 1000x600 bitmap gives leftOffset 200 and topOffset 200. A
                // bitmap larger than the canvas gives negative offsets and is clipped.
                val leftOffset = (1400f - barcodeBitmap!!.width) / 2
                val topOffset = (1000f - barcodeBitmap.height) / 2
                val barcodeCanvas = Canvas(NEW_BITMAP)

                barcodeCanvas.drawColor(Color.WHITE)
                barcodeCanvas.drawBitmap(barcodeBitmap, leftOffset, topOffset, null)

                val barcodeLabelLeftRectBackgroundPaint = Paint()
                barcodeLabelLeftRectBackgroundPaint.color = Color.WHITE
                val barcodeLabelPaint = Paint()
                barcodeLabelPaint.color = colorRes
                barcodeLabelPaint.textAlign = Paint.Align.CENTER
                barcodeLabelPaint.textSize = 80F

                // For a 1000-wide barcode this spans x 315..675, and vertically 50 px either side
                // of the barcode's bottom edge, leaving the band 675..725 around the center column
                // uncovered.
                val barcodeXLabelRectWhite = RectF(
                    (700f - barcodeBitmap.width / 2f) + 115f,
                    barcodeBitmap.height + topOffset - 50f,
                    675f,
                    topOffset + barcodeBitmap.height + 50f
                )

                // Mirror of the left rectangle: for a 1000-wide barcode it spans x 725..1085.
                val barcodeXLabelRectWhite2 = RectF(
                    725f,
                    barcodeBitmap.height + topOffset - 50f,
                    (barcodeBitmap.width / 2f) + 700f - 115f,
                    topOffset + barcodeBitmap.height + 50f
                )

                // The white rectangles must be drawn after the barcode and before the text,
                // otherwise the digits would sit on the bars.
                barcodeCanvas.drawRect(barcodeXLabelRectWhite, barcodeLabelLeftRectBackgroundPaint)
                barcodeCanvas.drawRect(barcodeXLabelRectWhite2, barcodeLabelLeftRectBackgroundPaint)

                val barcodeXLabelLeftContent = buildString {
                    appendSpaced(barcodeText, 0..3, 2)
                }
                val barcodeXLabelRightContent = buildString {
                    appendSpaced(barcodeText, 4..7, 2)
                }


                // With CENTER alignment the x is the rectangle's middle; the baseline sits 20
                // above the rectangle's bottom, which is 30 px below the barcode's bottom edge.
                barcodeCanvas.drawText(
                    barcodeXLabelLeftContent,
                    barcodeXLabelRectWhite.left + barcodeXLabelRectWhite.width() / 2,
                    barcodeXLabelRectWhite.bottom - 20,
                    barcodeLabelPaint
                )
                barcodeCanvas.drawText(
                    barcodeXLabelRightContent,
                    barcodeXLabelRectWhite2.left + barcodeXLabelRectWhite2.width() / 2,
                    barcodeXLabelRectWhite2.bottom - 20,
                    barcodeLabelPaint
                )

                NEW_BITMAP
            }

            // Same split-label layout as ordinal 34.
            23 -> drawSplitLabels(barcodeBitmap!!, barcodeText, colorRes)

            // One covered band holding characters 1..6 with four spaces between them, the first
            // character drawn left of the band and the last to its right; the text needs at least
            // 7 characters.
            24 -> {
                val leftOffset = (1400f - barcodeBitmap!!.width) / 2
                val topOffset = (1000f - barcodeBitmap.height) / 2
                val barcodeCanvas = Canvas(NEW_BITMAP)

                barcodeCanvas.drawColor(Color.WHITE)
                barcodeCanvas.drawBitmap(barcodeBitmap, leftOffset, topOffset, null)

                val barcodeLabelBackgroundPaint = Paint()
                barcodeLabelBackgroundPaint.color = Color.WHITE
                val barcodeLabelPaint = Paint()
                barcodeLabelPaint.color = colorRes
                barcodeLabelPaint.textAlign = Paint.Align.CENTER
                barcodeLabelPaint.textSize = 80F

                // Insets are uneven: for a 1000-wide barcode the band spans x 340..1020, 140 in
                // from the left edge and 180 in from the right.
                val barcodeXLabelRect = RectF(
                    (700f - barcodeBitmap.width / 2f) + 140f,
                    barcodeBitmap.height + topOffset - 50f,
                    (barcodeBitmap.width / 2f) + 700f - 180f,
                    topOffset + barcodeBitmap.height + 50f
                )
                barcodeCanvas.drawRect(barcodeXLabelRect, barcodeLabelBackgroundPaint)

                val barcodeXLabelFirstChar = barcodeText.first().toString()
                val barcodeXLabelLastChar = barcodeText.last().toString()
                val barcodeXLabelContent = buildString {
                    appendSpaced(barcodeText, 1..6, 4)
                }

                // The outer characters sit outside the covered band, 110 px left of it and 150 px
                // right of it, on the same baseline as the middle group.
                barcodeCanvas.drawText(
                    barcodeXLabelFirstChar,
                    barcodeXLabelRect.left - 110,
                    barcodeXLabelRect.bottom - 20,
                    barcodeLabelPaint
                )
                barcodeCanvas.drawText(
                    barcodeXLabelContent,
                    barcodeXLabelRect.left + barcodeXLabelRect.width() / 2,
                    barcodeXLabelRect.bottom - 20,
                    barcodeLabelPaint
                )
                barcodeCanvas.drawText(
                    barcodeXLabelLastChar,
                    barcodeXLabelRect.right + 150,
                    barcodeXLabelRect.bottom - 20,
                    barcodeLabelPaint
                )

                NEW_BITMAP

            }

            // Two covered bands split at the gap 680..720, holding characters 1..5 and 6..10 with
            // one space each, plus the first and last characters drawn outside; the text needs at
            // least 11 characters.
            25 -> {
                val leftOffset = (1400f - barcodeBitmap!!.width) / 2
                val topOffset = (1000f - barcodeBitmap.height) / 2
                val barcodeCanvas = Canvas(NEW_BITMAP)

                barcodeCanvas.drawColor(Color.WHITE)
                barcodeCanvas.drawBitmap(barcodeBitmap, leftOffset, topOffset, null)

                val barcodeLabelLeftRectBackgroundPaint = Paint()
                barcodeLabelLeftRectBackgroundPaint.color = Color.WHITE
                val barcodeLabelPaint = Paint()
                barcodeLabelPaint.color = colorRes
                barcodeLabelPaint.textAlign = Paint.Align.CENTER
                barcodeLabelPaint.textSize = 80F

                val barcodeXLabelRectWhite = RectF(
                    (700f - barcodeBitmap.width / 2f) + 100f,
                    barcodeBitmap.height + topOffset - 50f,
                    680f,
                    topOffset + barcodeBitmap.height + 50f
                )

                val barcodeXLabelRectWhite2 = RectF(
                    720f,
                    barcodeBitmap.height + topOffset - 50f,
                    (barcodeBitmap.width / 2f) + 700f - 100f,
                    topOffset + barcodeBitmap.height + 50f
                )

                barcodeCanvas.drawRect(barcodeXLabelRectWhite, barcodeLabelLeftRectBackgroundPaint)
                barcodeCanvas.drawRect(barcodeXLabelRectWhite2, barcodeLabelLeftRectBackgroundPaint)

                val barcodeXLabelFirstChar = barcodeText.first().toString()
                val barcodeXLabelLeftContent = buildString {
                    appendSpaced(barcodeText, 1..5)
                }
                val barcodeXLabelRightContent = buildString {
                    appendSpaced(barcodeText, 6..10)
                }
                val barcodeXLabelLastChar = barcodeText.last().toString()

                barcodeCanvas.drawText(
                    barcodeXLabelFirstChar,
                    barcodeXLabelRectWhite.left - 80,
                    barcodeXLabelRectWhite.bottom - 20,
                    barcodeLabelPaint
                )
                barcodeCanvas.drawText(
                    barcodeXLabelLeftContent,
                    barcodeXLabelRectWhite.left + barcodeXLabelRectWhite.width() / 2,
                    barcodeXLabelRectWhite.bottom - 20,
                    barcodeLabelPaint
                )
                barcodeCanvas.drawText(
                    barcodeXLabelRightContent,
                    barcodeXLabelRectWhite2.left + barcodeXLabelRectWhite2.width() / 2,
                    barcodeXLabelRectWhite2.bottom - 20,
                    barcodeLabelPaint
                )
                barcodeCanvas.drawText(
                    barcodeXLabelLastChar,
                    barcodeXLabelRectWhite2.right + 80,
                    barcodeXLabelRectWhite2.bottom - 20,
                    barcodeLabelPaint
                )

                NEW_BITMAP
            }

            // Ordinals 26, 27 and 28 share the single centered label drawn by drawWithLabel.
            26 -> drawWithLabel(barcodeBitmap!!, barcodeText, colorRes)
            27 -> drawWithLabel(barcodeBitmap!!, barcodeText, colorRes)
            28 -> drawWithLabel(barcodeBitmap!!, barcodeText, colorRes)

            // Full text in one line below the barcode, plus 40 px bars in the label color drawn
            // over the top and bottom edges of the barcode itself.
            29 -> {
                val leftOffset = (1400f - barcodeBitmap!!.width) / 2
                val topOffset = (1000f - barcodeBitmap.height) / 2
                val barcodeCanvas = Canvas(NEW_BITMAP)

                barcodeCanvas.drawColor(Color.WHITE)
                barcodeCanvas.drawBitmap(barcodeBitmap, leftOffset, topOffset, null)

                val barcodeLabelBackgroundPaint = Paint()
                barcodeLabelBackgroundPaint.color = Color.WHITE
                val barcodeBarPaint = Paint()
                barcodeBarPaint.color = colorRes
                val barcodeLabelPaint = Paint()
                barcodeLabelPaint.color = colorRes
                barcodeLabelPaint.textAlign = Paint.Align.CENTER
                barcodeLabelPaint.textSize = 80F

                // Band as wide as the barcode, starting at its bottom edge and 80 px tall; the
                // text baseline is the band's bottom, so the text sits wholly below the barcode.
                val barcodeXLabelRect = RectF(
                    700f - barcodeBitmap.width / 2f,
                    barcodeBitmap.height + topOffset,
                    (barcodeBitmap.width / 2f) + 700f,
                    barcodeBitmap.height + topOffset + 80f
                )
                // Solid bars along the top and bottom edges of the barcode
                val barcodeTopBarRect = RectF(
                    leftOffset,
                    topOffset,
                    barcodeBitmap.width + leftOffset,
                    topOffset + 40f
                )
                // Covers the barcode's last 40 rows, mirroring the top bar.
                val barcodeBottomBarRect = RectF(
                    leftOffset,
                    barcodeBitmap.height - 40f + topOffset,
                    barcodeBitmap.width + leftOffset,
                    topOffset + barcodeBitmap.height
                )

                // The background is drawn before the bars; the two areas do not overlap, since the
                // label band starts where the bottom bar ends.
                barcodeCanvas.drawRect(barcodeXLabelRect, barcodeLabelBackgroundPaint)
                barcodeCanvas.drawRect(barcodeTopBarRect, barcodeBarPaint)
                barcodeCanvas.drawRect(barcodeBottomBarRect, barcodeBarPaint)

                // Groups are joined with two spaces and appendSpaced adds none inside them;
                // "12345678901234" yields "1  23  45678  90123  4". Text shorter than 13
                // characters makes substring throw.
                val barcodeXLabelContent = barcodeText.first().toString() + "  " +
                        buildString { appendSpaced(barcodeText, 1..2, 0) } + "  " +
                        buildString { appendSpaced(barcodeText, 3..7, 0) } + "  " +
                        buildString { appendSpaced(barcodeText, 8..12, 0) } + "  " +
                        barcodeText.last().toString()

                barcodeCanvas.drawText(
                    barcodeXLabelContent, 700f, barcodeXLabelRect.bottom, barcodeLabelPaint
                )

                NEW_BITMAP
            }

            // Only centers the barcode on white, with no label and no covering.
            30 -> {
                val leftOffset = (1400f - barcodeBitmap!!.width) / 2
                val topOffset = (1000f - barcodeBitmap.height) / 2
                val barcodeCanvas = Canvas(NEW_BITMAP)

                barcodeCanvas.drawColor(Color.WHITE)
                barcodeCanvas.drawBitmap(barcodeBitmap, leftOffset, topOffset, null)

                NEW_BITMAP
            }

            31 -> drawWithLabel(barcodeBitmap!!, barcodeText, colorRes)
            // Ordinals 32 and 33 get the square canvas with no label.
            32 -> centerOnSquare(barcodeBitmap!!)
            33 -> centerOnSquare(barcodeBitmap!!)
            34 -> drawSplitLabels(barcodeBitmap!!, barcodeText, colorRes)
            else -> barcodeBitmap!!
        }
    }

    /**
     * Replaces NEW_BITMAP with a 1400x1400 bitmap and centers the barcode in it, so an 800x800
     * barcode lands at offset 300, 300.
     */
    private fun centerOnSquare(
        barcodeBitmap: Bitmap
    ): Bitmap {

        NEW_BITMAP = Bitmap.createBitmap(1400, 1400, config)
        val leftOffset = (1400f - barcodeBitmap.width) / 2
        val topOffset = (1400f - barcodeBitmap.height) / 2
        val barcodeCanvas = Canvas(NEW_BITMAP)

        barcodeCanvas.drawColor(Color.WHITE)
        barcodeCanvas.drawBitmap(barcodeBitmap, leftOffset, topOffset, null)
        return NEW_BITMAP
    }

    /**
     * Draws into the NEW_BITMAP that renderBarcode allocated, so it must only be called from
     * there. The label band is 55 px tall (80 - 25), matching the 55 px text size, and the whole
     * text is centered at x 700, the canvas's middle.
     */
    private fun drawWithLabel(
        barcodeBitmap: Bitmap, barcodeText: String, colorRes: Int
    ): Bitmap {

        val leftOffset = (1400f - barcodeBitmap.width) / 2
        val topOffset = (1000f - barcodeBitmap.height) / 2

        val barcodeCanvas = Canvas(NEW_BITMAP)
        barcodeCanvas.drawColor(Color.WHITE)
        barcodeCanvas.drawBitmap(barcodeBitmap, leftOffset, topOffset, null)

        val barcodeLabelBackgroundPaint = Paint()
        barcodeLabelBackgroundPaint.color = Color.WHITE
        val barcodeLabelPaint = Paint()
        barcodeLabelPaint.color = colorRes
        barcodeLabelPaint.textAlign = Paint.Align.CENTER
        barcodeLabelPaint.textSize = 55F

        val barcodeXLabelRect = RectF(
            (700f - barcodeBitmap.width / 2f),
            barcodeBitmap.height + topOffset,
            700f + barcodeBitmap.width / 2f,
            topOffset + barcodeBitmap.height + 80f - 25f
        )
        barcodeCanvas.drawRect(barcodeXLabelRect, barcodeLabelBackgroundPaint)

        barcodeCanvas.drawText(
            barcodeText, 700f, barcodeXLabelRect.bottom, barcodeLabelPaint
        )
        return NEW_BITMAP
    }

    /**
     * Same rectangle geometry as ordinal 25, but the groups are characters 1..6 and 7..12 with one
     * space, and only the first character is drawn outside; the last character is not drawn
     * separately. The text needs at least 13 characters.
     */
    private fun drawSplitLabels(
        barcodeBitmap: Bitmap, barcodeText: String, colorRes: Int
    ): Bitmap {
        val leftOffset = (1400f - barcodeBitmap.width) / 2
        val topOffset = (1000f - barcodeBitmap.height) / 2

        val barcodeCanvas = Canvas(NEW_BITMAP)
        barcodeCanvas.drawColor(Color.WHITE)
        barcodeCanvas.drawBitmap(barcodeBitmap, leftOffset, topOffset, null)

        val barcodeLabelLeftRectBackgroundPaint = Paint()
        barcodeLabelLeftRectBackgroundPaint.color = Color.WHITE
        val barcodeLabelPaint = Paint()
        barcodeLabelPaint.color = colorRes
        barcodeLabelPaint.textAlign = Paint.Align.CENTER
        barcodeLabelPaint.textSize = 80F

        val barcodeXLabelRectWhite = RectF(
            (700f - barcodeBitmap.width / 2f) + 100f,
            barcodeBitmap.height + topOffset - 50f,
            680f,
            topOffset + barcodeBitmap.height + 50f
        )


        val barcodeXLabelRectWhite2 = RectF(
            720f,
            barcodeBitmap.height + topOffset - 50f,
            (barcodeBitmap.width / 2f) + 700f - 100f,
            topOffset + barcodeBitmap.height + 50f
        )

        barcodeCanvas.drawRect(barcodeXLabelRectWhite, barcodeLabelLeftRectBackgroundPaint)
        barcodeCanvas.drawRect(barcodeXLabelRectWhite2, barcodeLabelLeftRectBackgroundPaint)

        val barcodeXLabelFirstChar = barcodeText.first().toString()
        val barcodeXLabelLeftContent = buildString {
            appendSpaced(barcodeText, 1..6)
        }
        val barcodeXLabelRightContent = buildString {
            appendSpaced(barcodeText, 7..12)
        }


        barcodeCanvas.drawText(
            barcodeXLabelFirstChar,
            barcodeXLabelRectWhite.left - 80,
            barcodeXLabelRectWhite.bottom - 20,
            barcodeLabelPaint
        )
        barcodeCanvas.drawText(
            barcodeXLabelLeftContent,
            barcodeXLabelRectWhite.left + barcodeXLabelRectWhite.width() / 2,
            barcodeXLabelRectWhite.bottom - 20,
            barcodeLabelPaint
        )
        barcodeCanvas.drawText(
            barcodeXLabelRightContent,
            barcodeXLabelRectWhite2.left + barcodeXLabelRectWhite2.width() / 2,
            barcodeXLabelRectWhite2.bottom - 20,
            barcodeLabelPaint
        )

        return NEW_BITMAP
    }

    // Appends the characters of text within range, each followed by spaceCount spaces
    // unless its index equals the index of the range's last value.
    private fun StringBuilder.appendSpaced(
        text: String,
        range: IntRange,
        spaceCount: Int = 1
    ): String {
        // substring throws StringIndexOutOfBoundsException when the range reaches past the text.
        // The index here counts from 0 within the substring, and range.indexOf(range.last) is the
        // range size minus one, so every character except the final one gets spaces: "ABCDEFGH"
        // with 4..7 and 2 gives "E  F  G  H".
        text.substring(range).forEachIndexed { index, char ->

            append(char)

            if (index != range.indexOf(range.last)) {
                repeat(spaceCount) { append(" ") }
            }
        }
        // Returns the builder's whole content, including anything appended before this call.
        return toString()
    }
}
