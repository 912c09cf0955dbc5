package com.briletia.qr.barcode.scanner.reader.generator.ui.activities

import androidx.appcompat.app.AppCompatActivity

/**
 * The personalized-QR screen's activity, which the scan screen's personalized icon
 * (B0.R4_2 kind 7, as ComposeLambda.launchPersonalizedQrCode does) and the create screen's "try it"
 * action (PersonalizedTryItAction) start by class. Written from those callers, which use only the
 * class; its screen is not in the first commit's files.
 */
class PersonalizedQrCodeActivity : AppCompatActivity()
