/*
 * Builds the one-shot VibrationEffect used as scan feedback. VibrationEffect exists only from API
 * 26, so callers must check the SDK level before calling i().
 */
package com.google.android.gms.internal.ads

import android.os.VibrationEffect

/**
 * An R8 outline under a Play-services name: i() is the scan feedback's vibration effect,
 * VibrationEffect.createOneShot(100 ms, default amplitude), the same 100 ms the code vibrates below API 26.
 */
object b_2 {
    @JvmStatic fun i(): VibrationEffect = VibrationEffect.createOneShot(100L, VibrationEffect.DEFAULT_AMPLITUDE)
}
