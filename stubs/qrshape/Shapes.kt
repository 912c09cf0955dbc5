// Stand-in for the styled-QR library's three kinds of shape (called members only, written from the app's calls).
package qrshape

import app.shapes.Shape

/** The shape of one dark module. */
interface PixelShape : Shape

/** The shape of the outer 7x7 ring of a finder pattern (an "eye"). */
interface FrameShape : Shape

/** The shape of the 3x3 centre of a finder pattern. */
interface BallShape : Shape
