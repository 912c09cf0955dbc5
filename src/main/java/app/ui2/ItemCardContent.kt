/*
 * Draws one FormatItem by emitting a node by hand and then adding content inside it. That content
 * is n0.c_2.a with a modifier built from 2, the item's image painted at 50 with 8 passed through
 * u0.e_2.b, and the title in the regular font at size 14 in colors.text. The kind field is
 * branched on, but both branches run the same steps, so every kind gives the same output. The
 * composer calls follow a fixed order: open the reusable node, create or reuse it, apply
 * measurePolicy, localMap, the key hash and the materialized modifier, add the children, then
 * close the node.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui2

import R0.d
import B0.H5
import androidx.compose.foundation.layout.FillElement
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer as ComposerImpl
import androidx.compose.ui.Modifier
import app.barcode.FormatItem
import app.theme.ThemeColors
import androidx.compose.runtime.L
import androidx.compose.runtime.e
import androidx.compose.runtime.k
import androidx.compose.runtime.m
import com.briletia.qr.barcode.scanner.reader.generator.R

class ItemCardContent(
    val item: FormatItem,
    val colors: ThemeColors,
    val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(
        scope: Any?,
        composer: Any?,
        changed: Any?,
    ): Any? {
        when (kind) {
            0 -> {
                val composer = composer as Composer
                val changed = (changed as Number).toInt()
                // A changed value of 0x10 under mask 0x11 with a skipping composer keeps the
                // earlier output. Any other combination emits the whole node again.
                if ((changed and 0x11) == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier
                    val rowModifier: FillElement = androidx.compose.foundation.layout.c_2.c
                    // measurePolicy, localMap and materialized are all prepared before the node is
                    // opened. The setters that apply them run only after createNode or useNode has
                    // selected the node.
                    val measurePolicy = n0.t_2.a(n0.k_2.f, R0.c_2.M, composer, 54)
                    val compoundKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = R0.a_2.c(rowModifier, composer)
                    val factory = q1.j.b
                    // Emits the row node directly, as the inlined layout does.
                    composer.startReusableNode()
                    // On first composition a new node comes from factory. On recomposition the
                    // existing node is reused, so the setters below update that node rather than a
                    // new one.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.b_2.C(q1.j.f, composer, measurePolicy)
                    androidx.compose.runtime.b_2.C(q1.j.e, composer, localMap)
                    val setCompositeKeyHash = q1.j.g
                    // The key hash is written on insertion, and afterwards only when the stored
                    // value differs from compoundKeyHash. For example, a recomposition at the same
                    // position with an unchanged hash skips this call.
                    if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
                        com.google.android.gms.measurement.internal.a_2.t(
                            compoundKeyHash,
                            composer as ComposerImpl,
                            compoundKeyHash,
                            setCompositeKeyHash
                        )
                    }
                    androidx.compose.runtime.b_2.C(q1.j.d, composer, materialized)
                    n0.c_2.a(androidx.compose.foundation.layout.c_2.e(modifier, 2f), composer)
                    // The painter is obtained from item.image through N3.t_2.e. The title is then
                    // passed right after it to z5.b_2.k, together with the 50-and-8 image
                    // modifier.
                    val painter = N3.t_2.e(item.image, composer)
                    val imageModifier = z5.b_2.B(androidx.compose.foundation.layout.c_2.m(modifier, 50f), u0.e_2.b(8f))
                    val title = item.title
                    z5.b_2.k(painter, title, imageModifier, null, null, 0.0f, composer, 0, 120)
                    // The text modifier is built with 1.0f. The text call below receives the
                    // title, this modifier, colors.text, size 14 and the regular font, plus the
                    // fixed values shown.
                    val textModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                    val textColor = colors.text
                    val fontFamily = s5.l_2.c(z5.b_2.j(R.font.font_regular))
                    H5.b(
                        title, textModifier, textColor, null, z5.b_2.L(14), null, fontFamily, 0L, null, M1.k_2(3), 0L, 2,
                        false, 1, 0, null, null, composer, 24624, 24960, 240488
                    )
                    // endNode closes the node that startReusableNode opened, and the image and
                    // text emitted above sit inside it. The open and close must stay paired on
                    // every path through this branch.
                    composer.endNode()
                }
            }
            else -> {
                val composer = composer as Composer
                val changed = (changed as Number).toInt()
                // Same steps as kind 0. An edit to one branch does not carry over to the other.
                if ((changed and 0x11) == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier
                    val rowModifier: FillElement = androidx.compose.foundation.layout.c_2.c
                    val measurePolicy = n0.t_2.a(n0.k_2.f, R0.c_2.M, composer, 54)
                    val compoundKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = R0.a_2.c(rowModifier, composer)
                    val factory = q1.j.b
                    // Emits the row node directly, as the inlined layout does.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.b_2.C(q1.j.f, composer, measurePolicy)
                    androidx.compose.runtime.b_2.C(q1.j.e, composer, localMap)
                    val setCompositeKeyHash = q1.j.g
                    if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
                        com.google.android.gms.measurement.internal.a_2.t(
                            compoundKeyHash,
                            composer as ComposerImpl,
                            compoundKeyHash,
                            setCompositeKeyHash
                        )
                    }
                    androidx.compose.runtime.b_2.C(q1.j.d, composer, materialized)
                    n0.c_2.a(androidx.compose.foundation.layout.c_2.e(modifier, 2f), composer)
                    val painter = N3.t_2.e(item.image, composer)
                    val imageModifier = z5.b_2.B(androidx.compose.foundation.layout.c_2.m(modifier, 50f), u0.e_2.b(8f))
                    val title = item.title
                    z5.b_2.k(painter, title, imageModifier, null, null, 0.0f, composer, 0, 120)
                    val textModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                    val textColor = colors.text
                    val fontFamily = s5.l_2.c(z5.b_2.j(R.font.font_regular))
                    H5.b(
                        title, textModifier, textColor, null, z5.b_2.L(14), null, fontFamily, 0L, null, M1.k_2(3), 0L, 2,
                        false, 1, 0, null, null, composer, 24624, 24960, 240488
                    )
                    composer.endNode()
                }
            }
        }
        return Unit
    }
}
