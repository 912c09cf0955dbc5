package app.ui.screens

import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Path
import androidx.compose.runtime.k_2
import androidx.compose.runtime.n_2
import app.drawable.PathDrawable
import app.geometry.PathTransform
import app.qrcode.QrCodeViewModel
import app.shapes.Shape
import qrshape.PixelShape
import qrshape.FrameShape
import qrshape.BallShape
import app.shapes.ShapeMarker
import app.shapes.ShapeMarkerB
import app.shapes.ShapeWithOutline
import app.shapes.ShapeWithOutlineB
import app.shapes.ShapeWrapper
import app.theme.ThemeColors
import D.v
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.I
import androidx.compose.runtime.L
import androidx.compose.runtime.O
import androidx.compose.runtime.U
import androidx.compose.runtime.e
import androidx.compose.runtime.f0
import androidx.compose.runtime.g
import androidx.compose.runtime.h
import androidx.compose.runtime.i
import androidx.compose.runtime.p

/**
 * One class serves three shape pickers, chosen by variant: 0 for PixelShape items (eye), 1 for
 * FrameShape items (frame), and any other value for BallShape items (ball). Each item renders a cached preview
 * bitmap plus a selection tile.
 */
class ShapePreviewLambda(
    val shapes: List<Shape>,
    val mirrored: Boolean,
    val configuration: Configuration,
    val theme: ThemeColors,
    val state: QrCodeViewModel,
    val context: Context,
    val iconSize: kotlin.Float,
    val variant: Int,
) : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * item must be a LazyGridItemScope and index a Number. The index serves both as the position
     * in shapes and as the value compared with the selected index.
     */
    override fun invoke(
        item: Any?,
        index: Any?,
        composer: Any?,
        changed: Any?,
    ): Any? {
        when (variant) {
            0 -> {
                val scope = item as androidx.compose.foundation.lazy.grid.LazyGridItemScope
                val intValue = (index as Number).toInt()
                val composerRef = composer as k_2
                val changedFlags = (changed as Number).toInt()
                // Compose change flags for the scope and index parameters
                var dirty: Int
                // Mask 6 covers bits 1 and 2 of changed. When both are clear, g(scope) adds 4 or
                // 2; otherwise the caller's bits are kept as they are.
                if ((changedFlags and 6) == 0) {
                    dirty = (if ((composerRef as n_2).g(scope)) 4 else 2) or changedFlags
                } else {
                    dirty = changedFlags
                }
                // Mask 0x30 covers bits 4 and 5. When both are clear, e(intValue) adds 32 if true
                // and 16 if false.
                if ((changedFlags and 0x30) == 0) {
                    dirty = dirty or if ((composerRef as n_2).e(intValue)) 32 else 16
                }
                // 0x93 covers bits 0, 1, 4 and 7, and needsUpdate is false only for the pattern
                // 146 (bits 1, 4 and 7 set, bit 0 clear). For example, changed = 128 with g and e
                // both false gives dirty = 128 | 2 | 16 = 146, so needsUpdate is false. changed =
                // 0 gives 18, so needsUpdate is true.
                val needsUpdate = (dirty and 0x93) != 146
                val composerImpl = composerRef as n_2
                // L receives bit 0 of dirty together with needsUpdate. When it returns false, O()
                // is the only call made.
                if (composerImpl.L(dirty and 1, needsUpdate)) {
                    // An index outside shapes throws before the cast. An element that is not a
                    // PixelShape throws on the cast.
                    val shape: Shape = shapes[intValue] as PixelShape
                    composerImpl.U(-1590150247)
                    composerImpl.U(-744031757)
                    // The bitmap is built only when I() returns the j.a object; any other stored
                    // value is reused as the preview. The test does not consult shapes, iconSize
                    // or the shape at this index.
                    var remembered = composerImpl.I()
                    val empty = androidx.compose.runtime.j.a
                    if (remembered === empty) {
                        // iconSize is truncated toward zero, so 47.8 gives a 47 by 47 bitmap.
                        // createBitmap throws when the truncated size is 0 or less.
                        val size = iconSize.toInt()
                        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
                        val canvas = Canvas(bitmap)
                        val drawable = PathDrawable()
                        val path: Path
                        // half is iconSize / 2, so 48 gives 24. Outlined shapes build two paths
                        // from basePath at this half size.
                        val half = iconSize / 2f
                        // ShapeWithOutline joins the path built with PathTransform(191) to the one
                        // built with PathTransform(247), shifted by (0, half). ShapeWithOutlineB
                        // uses 239 and 251 and shifts the second path by (half, 0). addPath
                        // offsets the added path by dx and dy.
                        if (shape is ShapeWithOutline) {
                            val shapePath = shape.basePath
                            path = shapePath.buildPath(half, PathTransform(191))
                            path.addPath(
                                shapePath.buildPath(
                                    half,
                                    PathTransform(247),
                                ), 0f,
                                half,
                            )
                        } else if (shape is ShapeWithOutlineB) {
                            val shapePath = shape.basePath
                            path = shapePath.buildPath(half, PathTransform(239))
                            path.addPath(
                                shapePath.buildPath(
                                    half,
                                    PathTransform(251),
                                ), half,
                                0f,
                            )
                        } else if (shape is ShapeWrapper) {
                            // ShapeWrapper and every other shape take the same route: toPath at
                            // the full iconSize with PathTransform.IDENTITY.
                            path = shape.toPath(iconSize, PathTransform.IDENTITY)
                        } else {
                            path = shape.toPath(iconSize, PathTransform.IDENTITY)
                        }
                        // The built path is set into the drawable's path before invalidateSelf and
                        // draw, so the canvas receives that outline.
                        drawable.path.set(path)
                        drawable.invalidateSelf()
                        drawable.draw(canvas)
                        // The wrapped bitmap is passed to f0 and also kept in remembered for the
                        // cast below.
                        remembered = Y0.e_2(bitmap)
                        composerImpl.f0(remembered)
                    }
                    val preview = remembered as Y0.e_2
                    composerImpl.p(false)

                    // True when this index equals eyeIndex.h(). The frame and ball branches
                    // compare against frameIndex and ballIndex instead.
                    val selected = intValue == state.eyeIndex.h()

                    composerImpl.U(-744011308)
                    // Boolean `or` evaluates i(state) every time, but `&&` and `||` short-circuit,
                    // so e(intValue) runs only when ((dirty and 0x70) xor 0x30) exceeds 32. When
                    // the 0x70 bits equal 32, the test gives 16, but (dirty and 0x30) == 32 makes
                    // the term true. When they equal 16, the test gives 32 and both checks are
                    // false. When they equal 64, the test gives 112 and the term is whatever
                    // e(intValue) returns.
                    val depsChanged = composerImpl.i(state) or
                        (((dirty and 0x70) xor 0x30) > 32 && composerImpl.e(intValue) || (dirty and 0x30) == 32)
                    // i(context) runs even when depsChanged is already true, because `or` does not
                    // short-circuit. The calls therefore come in a fixed order: state, then
                    // possibly e(intValue), then context.
                    val invalid = depsChanged or composerImpl.i(context)
                    var cb = composerImpl.I()
                    // A new ItemCallback with code 0 is made when any check reports true or when
                    // I() returns j.a; otherwise the stored value is reused. The cast below throws
                    // if the stored value is not a () -> Unit.
                    if (invalid || cb === empty) {
                        cb = ItemCallback(state, intValue, context, 0)
                        composerImpl.f0(cb)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onClick = cb as () -> Unit
                    composerImpl.p(false)

                    // mirrored, configuration and theme pass through unchanged, along with the
                    // cached preview, the selected flag and the click callback; the last argument
                    // is 0.
                    D.e_2.v(
                        mirrored,
                        configuration,
                        theme,
                        preview,
                        selected,
                        onClick,
                        composerImpl,
                        0,
                    )
                    composerImpl.p(false)
                } else {
                    // When L returns false, O() is the only composer call in this branch.
                    composerImpl.O()
                }
            }

            // Same flow as variant 0, but with FrameShape, frameIndex and ItemCallback code 4. The
            // preview here is always toPath at the full iconSize, with no outline handling.
            1 -> {
                val scope = item as androidx.compose.foundation.lazy.grid.LazyGridItemScope
                val intValue = (index as Number).toInt()
                val composerRef = composer as k_2
                val changedFlags = (changed as Number).toInt()
                var dirty: Int
                if ((changedFlags and 6) == 0) {
                    dirty = (if ((composerRef as n_2).g(scope)) 4 else 2) or changedFlags
                } else {
                    dirty = changedFlags
                }
                if ((changedFlags and 0x30) == 0) {
                    dirty = dirty or if ((composerRef as n_2).e(intValue)) 32 else 16
                }
                val needsUpdate = (dirty and 0x93) != 146
                val composerImpl = composerRef as n_2
                if (composerImpl.L(dirty and 1, needsUpdate)) {
                    val shape: Shape = shapes[intValue] as FrameShape
                    composerImpl.U(-1119652357)
                    composerImpl.U(-2114327733)
                    var remembered = composerImpl.I()
                    val empty = androidx.compose.runtime.j.a
                    if (remembered === empty) {
                        val size = iconSize.toInt()
                        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
                        val canvas = Canvas(bitmap)
                        val drawable = PathDrawable()
                        val isMarker = shape is ShapeMarker
                        val path = shape.toPath(iconSize, PathTransform.IDENTITY)
                        drawable.path.set(path)
                        drawable.invalidateSelf()
                        drawable.draw(canvas)
                        remembered = Y0.e_2(bitmap)
                        composerImpl.f0(remembered)
                    }
                    val preview = remembered as Y0.e_2
                    composerImpl.p(false)

                    val selected = intValue == state.frameIndex.h()

                    composerImpl.U(-2114307185)
                    // Written in negated form but equal to the variant 0 test. It is false only
                    // when the 0x70/0x30 value is at most 32 or e(intValue) is false, and the 0x30
                    // bits are not exactly 32. e(intValue) is still reached only when that value
                    // exceeds 32.
                    val depsChanged = composerImpl.i(state) or
                        (if ((((dirty and 0x70) xor 0x30) <= 32 || !composerImpl.e(intValue)) && (dirty and 0x30) != 32) false else true)
                    val invalid = depsChanged or composerImpl.i(context)
                    var cb = composerImpl.I()
                    if (invalid || cb === empty) {
                        cb = ItemCallback(state, intValue, context, 4)
                        composerImpl.f0(cb)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onClick = cb as () -> Unit
                    composerImpl.p(false)

                    D.e_2.v(
                        mirrored,
                        configuration,
                        theme,
                        preview,
                        selected,
                        onClick,
                        composerImpl,
                        0,
                    )
                    composerImpl.p(false)
                } else {
                    composerImpl.O()
                }
            }

            else -> {
                // Every variant other than 0 and 1 lands here, using BallShape, ballIndex and
                // ItemCallback code 5.
                val scope = item as androidx.compose.foundation.lazy.grid.LazyGridItemScope
                val intValue = (index as Number).toInt()
                val composerRef = composer as k_2
                val changedFlags = (changed as Number).toInt()
                var dirty: Int
                if ((changedFlags and 6) == 0) {
                    dirty = (if ((composerRef as n_2).g(scope)) 4 else 2) or changedFlags
                } else {
                    dirty = changedFlags
                }
                if ((changedFlags and 0x30) == 0) {
                    dirty = dirty or if ((composerRef as n_2).e(intValue)) 32 else 16
                }
                val needsUpdate = (dirty and 0x93) != 146
                val composerImpl = composerRef as n_2
                if (composerImpl.L(dirty and 1, needsUpdate)) {
                    val shape: Shape = shapes[intValue] as BallShape
                    composerImpl.U(-1322811925)
                    composerImpl.U(511518041)
                    var remembered = composerImpl.I()
                    val empty = androidx.compose.runtime.j.a
                    if (remembered === empty) {
                        val size = iconSize.toInt()
                        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
                        val canvas = Canvas(bitmap)
                        val drawable = PathDrawable()
                        val isMarker = shape is ShapeMarkerB
                        val path = shape.toPath(iconSize, PathTransform.IDENTITY)
                        drawable.path.set(path)
                        drawable.invalidateSelf()
                        drawable.draw(canvas)
                        remembered = Y0.e_2(bitmap)
                        composerImpl.f0(remembered)
                    }
                    val preview = remembered as Y0.e_2
                    composerImpl.p(false)

                    val selected = intValue == state.ballIndex.h()

                    composerImpl.U(511538622)
                    val depsChanged = composerImpl.i(state) or
                        (if ((((dirty and 0x70) xor 0x30) <= 32 || !composerImpl.e(intValue)) && (dirty and 0x30) != 32) false else true)
                    val invalid = depsChanged or composerImpl.i(context)
                    var cb = composerImpl.I()
                    if (invalid || cb === empty) {
                        cb = ItemCallback(state, intValue, context, 5)
                        composerImpl.f0(cb)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onClick = cb as () -> Unit
                    composerImpl.p(false)

                    D.e_2.v(
                        mirrored,
                        configuration,
                        theme,
                        preview,
                        selected,
                        onClick,
                        composerImpl,
                        0,
                    )
                    composerImpl.p(false)
                } else {
                    composerImpl.O()
                }
            }
        }
        // Every branch, drawn or skipped, returns Unit.
        return Unit
    }
}
