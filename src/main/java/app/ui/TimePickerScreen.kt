/*
 * Renders one of a fixed set of UI fragments chosen by an integer index, through a callable object
 * that takes a composer and a bit field of change flags. TimePickerScreen stores the index. invoke
 * first checks the low two flag bits and may skip. Otherwise it switches on the index and either
 * ends in one call to H5.b, E2_2.a or E2_2.b, or builds a layout node and emits children inside
 * it. Most branches first resolve a string, vector or painter through StringResources,
 * ImageResources or PainterResources, using the same composer. The companion object holds one
 * shared instance for each index from 0 to 27, and several indices produce identical calls.
 */
package app.ui

import Y0.b
import Y0.e
import R0.d
import B0.E2_2
import B0.H5
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer as ComposerImpl
import androidx.compose.runtime.I
import androidx.compose.runtime.L
import androidx.compose.runtime.O
import androidx.compose.runtime.Y
import androidx.compose.runtime.i0
import androidx.compose.runtime.l
import androidx.compose.runtime.m
import androidx.compose.runtime.p
import androidx.compose.runtime.y
import androidx.compose.runtime.P
import com.briletia.qr.barcode.scanner.reader.generator.R

/**
 * screenIndex is fixed at construction and is the only input that picks a branch, so one instance
 * always renders the same fragment; the composer and flags come in on each call to invoke.
 */
class TimePickerScreen(@JvmField val screenIndex: Int) : (Any?, Any?) -> Any? {
    /**
     * Both the skip path and the render path fall through to the same return, so the result is
     * always Unit; the value carries no data back to the caller.
     */
    override fun invoke(composerObject: Any?, changedFlags: Any?): Any? {
        // Both parameters are untyped, so a composer of another type, or flags that are not a
        // Number, fail here with ClassCastException before any branch runs.
        val composer = composerObject as Composer
        // Only the lowest two bits are kept, giving 0 to 3. For example, flags 6 give 6 and 3 = 2,
        // which passes the first half of the skip test, while flags 5 give 1 and always render.
        val changed = ((changedFlags as Number).toInt() and 3)
        // Nothing changed and the composer may skip: jump to the end of the group
        if (changed == 2 && (composer as ComposerImpl).y()) {
            (composer as ComposerImpl).O()
        } else {
            // Values 0 to 26 have their own branch; any other screenIndex, including 27 and
            // negative numbers, reaches the else branch.
            when (screenIndex) {
                0 -> {
                    // Index 0, index 2 and the else branch make exactly this call with the same
                    // arguments, so editing one of them leaves the other two unchanged.
                    H5.b(StringResources.getString(R.string.select_time, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 0, 0, 262142)
                }

                1 -> {
                    // Index 26 repeats this call argument for argument, with the same vector, the
                    // "more" label, size 30 and colour Y0.q_2.e.
                    E2_2.a(
                        ImageResources.getVector(R.drawable.ic_more_vector, composer),
                        "more",
                        androidx.compose.foundation.layout.c_2.m(R0.o_2.c, 30.0f),
                        Y0.q_2.e,
                        composer,
                        3504
                    )
                }

                2 -> {
                    // Same string, arguments and trailing integers as index 0.
                    H5.b(StringResources.getString(R.string.select_time, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 0, 0, 262142)
                }

                3 -> {
                    // Indices 3 and 4 differ only in the string resource. Both put z5.b_2.L(14) in
                    // the fifth slot and pass 24576 and 262126, where index 0 passes 0 and 262142.
                    H5.b(StringResources.getString(R.string.time_picker_hour_label, composer), null, 0L, null, z5.b_2.L(14), null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 24576, 0, 262126)
                }

                4 -> {
                    H5.b(StringResources.getString(R.string.time_picker_minute_label, composer), null, 0L, null, z5.b_2.L(14), null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 24576, 0, 262126)
                }

                5 -> {
                    // This is the only text branch that passes a literal instead of a resource
                    // lookup, and its first trailing integer is 6 where the resource branches pass
                    // 0.
                    H5.b("Select Time", null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 6, 0, 262142)
                }

                6 -> {
                    // Index 11 makes this identical call. The colour comes from Y0.H_2.d applied
                    // to a fixed constant rather than from a named value such as Y0.q_2.b.
                    E2_2.b(
                        PainterResources.getPainter(R.drawable.ic_more_grey, composer),
                        "more",
                        null,
                        Y0.H_2.d(4286611584L),
                        composer,
                        3120,
                        4
                    )
                }

                7 -> {
                    // Identical to index 12, which also passes R.string.share_site with the same
                    // trailing integers.
                    H5.b(StringResources.getString(R.string.share_site, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 0, 0, 262142)
                }

                8 -> {
                    // Identical to index 13: same painter, a null description, size 25, 0L in the
                    // fourth slot, and 432 and 8.
                    E2_2.b(
                        PainterResources.getPainter(R.drawable.ic_settings_slot_b, composer),
                        null,
                        androidx.compose.foundation.layout.c_2.m(R0.o_2.c, 25.0f),
                        0L,
                        composer,
                        432,
                        8
                    )
                }

                9 -> {
                    // Identical to index 14, which also resolves R.string.settings_slot_text_d.
                    H5.b(StringResources.getString(R.string.settings_slot_text_d, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 0, 0, 262142)
                }

                10 -> {
                    // Identical to index 15: same star painter, size 25 and colour Y0.q_2.b, with
                    // 3504 and 0 as trailing integers.
                    E2_2.b(
                        PainterResources.getPainter(R.drawable.ic_star_filled, composer),
                        null,
                        androidx.compose.foundation.layout.c_2.m(R0.o_2.c, 25.0f),
                        Y0.q_2.b,
                        composer,
                        3504,
                        0
                    )
                }

                11 -> {
                    E2_2.b(
                        PainterResources.getPainter(R.drawable.ic_more_grey, composer),
                        "more",
                        null,
                        Y0.H_2.d(4286611584L),
                        composer,
                        3120,
                        4
                    )
                }

                12 -> {
                    H5.b(StringResources.getString(R.string.share_site, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 0, 0, 262142)
                }

                13 -> {
                    E2_2.b(
                        PainterResources.getPainter(R.drawable.ic_settings_slot_b, composer),
                        null,
                        androidx.compose.foundation.layout.c_2.m(R0.o_2.c, 25.0f),
                        0L,
                        composer,
                        432,
                        8
                    )
                }

                14 -> {
                    H5.b(StringResources.getString(R.string.settings_slot_text_d, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 0, 0, 262142)
                }

                15 -> {
                    E2_2.b(
                        PainterResources.getPainter(R.drawable.ic_star_filled, composer),
                        null,
                        androidx.compose.foundation.layout.c_2.m(R0.o_2.c, 25.0f),
                        Y0.q_2.b,
                        composer,
                        3504,
                        0
                    )
                }

                16 -> {
                    // Index 16 sets more arguments than any other text branch: colour in slot
                    // three, a size of 20 in slot five, the regular font in slot seven and
                    // M1.k_2(5) in slot ten. Its trailing integers (24960, 260970) differ from
                    // every other branch.
                    val text = StringResources.getString(R.string.time_picker_title_text, composer)
                    val fontSize = z5.b_2.L(20)
                    // The font family is built by passing R.font.font_regular through z5.b_2.j and
                    // then s5.l_2.c. Indices 18, 19, 21, 22 and 24 repeat this chain inline.
                    val fontFamily = s5.l_2.c(z5.b_2.j(R.font.font_regular))
                    H5.b(text, null, Y0.q_2.b, null, fontSize, null, fontFamily, 0L, null, M1.k_2(5), 0L, 0, false, 0, 0, null,
                        null, composer, 24960, 0, 260970)
                }

                17 -> {
                    // Indices 17, 18 and 23 all resolve R.string.time_picker_picker_description:
                    // here as the description argument, at index 18 as the first argument to H5.b.
                    E2_2.b(
                        PainterResources.getPainter(R.drawable.ic_clock, composer),
                        StringResources.getString(R.string.time_picker_picker_description, composer),
                        null,
                        0L,
                        composer,
                        0,
                        12
                    )
                }

                18 -> {
                    H5.b(StringResources.getString(R.string.time_picker_picker_description, composer), null, 0L, null, 0L, null, s5.l_2.c(z5.b_2.j(R.font.font_regular)), 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262014)
                }

                19 -> {
                    // Box-style layout node holding one full-width text
                    val modifier = R0.o_2.c
                    // Indices 19 and 22 run the same node-building sequence and differ only in the
                    // string at the end; index 25 repeats the sequence with a different measure
                    // policy and children.
                    val measurePolicy = n0.p_2.d(R0.c_2.c, false)
                    val composerImpl = composer as ComposerImpl
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materialized = R0.a_2.c(modifier, composer)
                    val constructor = q1.j.b
                    composerImpl.Y()
                    if (composerImpl.O) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.i0()
                    }
                    // Four values are handed to b_2.C or a_2.t in a fixed order: measure policy,
                    // local map, the conditional key hash, then the materialized modifier. All
                    // three layout branches keep this order.
                    androidx.compose.runtime.b_2.C(q1.j.f, composer, measurePolicy)
                    androidx.compose.runtime.b_2.C(q1.j.e, composer, localMap)
                    val setKeyHash = q1.j.g
                    if (composerImpl.O || composerImpl.I() != keyHash) {
                        com.google.android.gms.measurement.internal.a_2.t(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    androidx.compose.runtime.b_2.C(q1.j.d, composer, materialized)
                    // The child text is produced only after every setup write above and before
                    // p(true). Moving it outside that span would change where it sits relative to
                    // the node calls.
                    val text = StringResources.getString(R.string.time_picker_hours_text, composer)
                    val fillWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F)
                    val fontFamily = s5.l_2.c(z5.b_2.j(R.font.font_regular))
                    H5.b(text, fillWidth, 0L, null, z5.b_2.L(16), null, fontFamily, 0L, null, M1.k_2(5), 0L, 0, false, 0, 0,
                        null, null, composer, 24624, 0, 260972)
                    // This p(true) ends the sequence started at Y(); each of the three layout
                    // branches makes exactly one such call after its children.
                    composerImpl.p(true)
                }

                20 -> {
                    // Follows the same pattern as index 17 but with
                    // R.string.time_picker_icon_description, which index 21 passes as text.
                    E2_2.b(
                        PainterResources.getPainter(R.drawable.ic_clock, composer),
                        StringResources.getString(R.string.time_picker_icon_description, composer),
                        null,
                        0L,
                        composer,
                        0,
                        12
                    )
                }

                21 -> {
                    H5.b(StringResources.getString(R.string.time_picker_icon_description, composer), null, 0L, null, 0L, null, s5.l_2.c(z5.b_2.j(R.font.font_regular)), 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262014)
                }

                22 -> {
                    // Box-style layout node holding one full-width text
                    val modifier = R0.o_2.c
                    val measurePolicy = n0.p_2.d(R0.c_2.c, false)
                    val composerImpl = composer as ComposerImpl
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materialized = R0.a_2.c(modifier, composer)
                    val constructor = q1.j.b
                    composerImpl.Y()
                    if (composerImpl.O) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.i0()
                    }
                    androidx.compose.runtime.b_2.C(q1.j.f, composer, measurePolicy)
                    androidx.compose.runtime.b_2.C(q1.j.e, composer, localMap)
                    val setKeyHash = q1.j.g
                    if (composerImpl.O || composerImpl.I() != keyHash) {
                        com.google.android.gms.measurement.internal.a_2.t(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    androidx.compose.runtime.b_2.C(q1.j.d, composer, materialized)
                    val text = StringResources.getString(R.string.time_picker_info_text, composer)
                    val fillWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F)
                    val fontFamily = s5.l_2.c(z5.b_2.j(R.font.font_regular))
                    H5.b(text, fillWidth, 0L, null, z5.b_2.L(16), null, fontFamily, 0L, null, M1.k_2(5), 0L, 0, false, 0, 0,
                        null, null, composer, 24624, 0, 260972)
                    composerImpl.p(true)
                }

                23 -> {
                    // Same painter and description as index 17, but with a size of 32 in the third
                    // slot and 384 and 8 in place of 0 and 12.
                    E2_2.b(
                        PainterResources.getPainter(R.drawable.ic_clock, composer),
                        StringResources.getString(R.string.time_picker_picker_description, composer),
                        androidx.compose.foundation.layout.c_2.m(R0.o_2.c, 32.0f),
                        0L,
                        composer,
                        384,
                        8
                    )
                }

                24 -> {
                    // This branch has no layout node of its own. It passes z5.b_2.L(18) in the
                    // eleventh slot instead of M1.k_2(5) in the tenth, and it is the only call
                    // whose second trailing integer is nonzero (48).
                    val text = StringResources.getString(R.string.time_picker_minutes_text, composer)
                    val fillWidth = androidx.compose.foundation.layout.c_2.d(R0.o_2.c, 1.0F)
                    val fontFamily = s5.l_2.c(z5.b_2.j(R.font.font_regular))
                    H5.b(text, fillWidth, 0L, null, z5.b_2.L(16), null, fontFamily, 0L, null, null, z5.b_2.L(18), 0, false, 0, 0,
                        null, null, composer, 24624, 48, 259948)
                }

                25 -> {
                    // Column-style layout node with five text rows
                    val modifier = R0.o_2.c
                    // Unlike indices 19 and 22, the measure policy here comes from n0.t_2.a, which
                    // also receives the composer and 0.
                    val measurePolicy = n0.t_2.a(n0.k_2.c, R0.c_2.L, composer, 0)
                    val composerImpl = composer as ComposerImpl
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materialized = R0.a_2.c(modifier, composer)
                    val constructor = q1.j.b
                    composerImpl.Y()
                    if (composerImpl.O) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.i0()
                    }
                    androidx.compose.runtime.b_2.C(q1.j.f, composer, measurePolicy)
                    androidx.compose.runtime.b_2.C(q1.j.e, composer, localMap)
                    val setKeyHash = q1.j.g
                    if (composerImpl.O || composerImpl.I() != keyHash) {
                        com.google.android.gms.measurement.internal.a_2.t(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    androidx.compose.runtime.b_2.C(q1.j.d, composer, materialized)
                    // The five tip strings are passed in order from tip_1 to tip_5, each with the
                    // same null and zero arguments and the same trailing 6; adding a tip means
                    // adding one more call before p(true).
                    SettingsSection(StringResources.getString(R.string.tip_1, composer), null, 0L, 0L, null, 0, 0, composer, 6)
                    SettingsSection(StringResources.getString(R.string.tip_2, composer), null, 0L, 0L, null, 0, 0, composer, 6)
                    SettingsSection(StringResources.getString(R.string.tip_3, composer), null, 0L, 0L, null, 0, 0, composer, 6)
                    SettingsSection(StringResources.getString(R.string.tip_4, composer), null, 0L, 0L, null, 0, 0, composer, 6)
                    SettingsSection(StringResources.getString(R.string.tip_5, composer), null, 0L, 0L, null, 0, 0, composer, 6)
                    composerImpl.p(true)
                }

                26 -> {
                    // Duplicate of index 1.
                    E2_2.a(
                        ImageResources.getVector(R.drawable.ic_more_vector, composer),
                        "more",
                        androidx.compose.foundation.layout.c_2.m(R0.o_2.c, 30.0f),
                        Y0.q_2.e,
                        composer,
                        3504
                    )
                }

                else -> {
                    // Reached by index 27 and by any value outside 0 to 26, and it produces the
                    // same call as index 0.
                    H5.b(StringResources.getString(R.string.select_time, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 0, 0, 262142)
                }
            }
        }
        // Unit is returned whichever path ran, including the skip path.
        return Unit
    }

    /**
     * Each field wraps one index from 0 to 27. What it renders follows only from that index's
     * branch in invoke, not from the field name. For example, amPmToggle (5) renders the literal
     * "Select Time", and cancelButton (6) and deleteIcon (11) make the same call.
     */
    companion object {
        @JvmField val titleText = TimePickerScreen(0)
        @JvmField val moreIcon = TimePickerScreen(1)
        @JvmField val hoursLabel = TimePickerScreen(2)
        @JvmField val minutesLabel = TimePickerScreen(3)
        @JvmField val selectTimeHeader = TimePickerScreen(4)
        @JvmField val amPmToggle = TimePickerScreen(5)
        @JvmField val cancelButton = TimePickerScreen(6)
        @JvmField val confirmButton = TimePickerScreen(7)
        @JvmField val clockIcon = TimePickerScreen(8)
        @JvmField val keyboardIcon = TimePickerScreen(9)
        @JvmField val dialogTitle = TimePickerScreen(10)
        @JvmField val deleteIcon = TimePickerScreen(11)
        @JvmField val doneButton = TimePickerScreen(12)
        @JvmField val backArrow = TimePickerScreen(13)
        @JvmField val warningText = TimePickerScreen(14)
        @JvmField val errorIcon = TimePickerScreen(15)
        @JvmField val helperText = TimePickerScreen(16)
        @JvmField val emptyStateIcon = TimePickerScreen(17)
        @JvmField val emptyStateText = TimePickerScreen(18)
        @JvmField val dayPickerPanel = TimePickerScreen(19)
        @JvmField val monthPickerPanel = TimePickerScreen(20)
        @JvmField val yearPickerPanel = TimePickerScreen(21)
        @JvmField val weekdayRow = TimePickerScreen(22)
        @JvmField val timeZoneLabel = TimePickerScreen(23)
        @JvmField val timeZonePanel = TimePickerScreen(24)
        @JvmField val weekdayNames = TimePickerScreen(25)
        @JvmField val monthNames = TimePickerScreen(26)
        /**
         * Index 27 has no branch of its own, so dayNames renders through the else branch and
         * matches titleText and hoursLabel.
         */
        @JvmField val dayNames = TimePickerScreen(27)
    }
}
