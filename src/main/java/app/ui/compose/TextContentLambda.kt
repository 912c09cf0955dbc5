/*
 * Renders one text-based composable chosen by kind, and is called with a Composer and an Int of
 * change flags. Every branch first checks whether it may skip. When the flags' low two bits equal
 * 2 and the composer is skipping, it jumps to the group end and emits nothing; otherwise it emits
 * its content. The branches differ only in the AppText arguments they pass, except kind 4, which
 * draws an icon, and kind 0, which adds a semantics modifier.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.compose

import androidx.compose.foundation.layout.c_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.IconResources
import semantics.SemanticsModifiers
import textunit.TextUnits
import P4.ComposeLambda2
import P4.OneArgFunction
import com.briletia.qr.barcode.scanner.reader.generator.R

/**
 * Shared composable content lambda that shows [text].
 *
 * [kind] selects the variant: 4 shows a 15 x 15 icon described by [text], every other
 * value shows [text] through [AppText] with its own parameters.
 */
class TextContentLambda(
  val text: String?,
  val kind: Int,
) : ComposeLambda2 {
  override fun invoke(arg1: Any?, arg2: Any?): Any {
    when (kind) {
      0 -> {
        val composer = arg1 as Composer
        val dirty = (arg2 as Number).toInt()
        // Kind 0 asks the composer through shouldExecute rather than reading skipping directly,
        // passing whether the flags report a change and the lowest flag bit.
        if (composer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
          // The block is built once and kept in the composition slot, so later recompositions give
          // withProperties the same BlockLambda instance rather than a new one.
          var semanticsBlock = composer.rememberedValue()
          if (semanticsBlock == Composer.Empty) {
            semanticsBlock = BlockLambda(3)
            composer.updateRememberedValue(semanticsBlock)
          }
          val textModifier = SemanticsModifiers.withProperties(Modifier, semanticsBlock as OneArgFunction)
          // Apart from the modifier and its final mask, this call matches the one in the last
          // branch.
          AppText(
            text as String, textModifier, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            composer, 0, 0, 262140,
          )
        } else {
          composer.skipToGroupEnd()
        }
        return Unit
      }

      1 -> {
        val composer = arg1 as Composer
        val dirty = (arg2 as Number).toInt()
        if ((dirty and 3) == 2 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          // Kinds 1 and 3 make exactly the same call, and kind 2 differs from them only by its
          // font size and masks.
          AppText(
            text as String, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null,
            composer, 0, 24960, 241662,
          )
        }
        return Unit
      }

      2 -> {
        val composer = arg1 as Composer
        val dirty = (arg2 as Number).toInt()
        if ((dirty and 3) == 2 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          // The 20 sp size goes in the fifth position, where every other variant passes 0L.
          val fontSize = TextUnits.sp(20)
          AppText(
            text as String, null, 0L, null, fontSize, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null,
            composer, 24576, 24960, 241646,
          )
        }
        return Unit
      }

      3 -> {
        val composer = arg1 as Composer
        val dirty = (arg2 as Number).toInt()
        if ((dirty and 3) == 2 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          AppText(
            text as String, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null,
            composer, 0, 24960, 241662,
          )
        }
        return Unit
      }

      4 -> {
        val composer = arg1 as Composer
        val dirty = (arg2 as Number).toInt()
        if ((dirty and 3) == 2 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          val size = 15f
          val modifier = c_2.n(Modifier, size, size)
          // Here text is passed on without a cast, so a null text reaches IconButtonComposable
          // instead of failing as it does in the text branches.
          IconButtonComposable(
            IconResources.painter(R.drawable.ic_text_content, composer), text, modifier, 0L, composer, 384, 8,
          )
        }
        return Unit
      }

      5 -> {
        val composer = arg1 as Composer
        val dirty = (arg2 as Number).toInt()
        if ((dirty and 3) == 2 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          AppText(
            text as String, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            composer, 0, 0, 262142,
          )
        }
        return Unit
      }

      6 -> {
        val composer = arg1 as Composer
        val dirty = (arg2 as Number).toInt()
        if ((dirty and 3) == 2 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          // Kinds 5, 6, 7 and the last branch make the same call; a null text throws
          // NullPointerException here through !!, and through the cast in the others.
          AppText(
            text!!, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            composer, 0, 0, 262142,
          )
        }
        return Unit
      }

      7 -> {
        val composer = arg1 as Composer
        val dirty = (arg2 as Number).toInt()
        if ((dirty and 3) == 2 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          AppText(
            text!!, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            composer, 0, 0, 262142,
          )
        }
        return Unit
      }

      else -> {
        // Any kind not listed above ends up here, negative values included.
        val composer = arg1 as Composer
        val dirty = (arg2 as Number).toInt()
        if ((dirty and 3) == 2 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          AppText(
            text as String, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            composer, 0, 0, 262142,
          )
        }
        return Unit
      }
    }
  }
}
