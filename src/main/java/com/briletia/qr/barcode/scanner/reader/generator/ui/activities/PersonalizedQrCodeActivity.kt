/*
 * Hosts PersonalizedDesignerScreen inside AppTheme. The activity keeps no fields and ignores
 * savedInstanceState, so everything the designer needs must already be available before the
 * activity starts.
 */
package com.briletia.qr.barcode.scanner.reader.generator.ui.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import app.ui.personalized.PersonalizedDesignerScreen
import app.ui.theme.AppTheme

/**
 * The personalized-QR screen's activity, which the scan screen's personalized icon
 * (B0.R4_2 kind 7, as ComposeLambda.launchPersonalizedQrCode does), the create forms' personalized button and
 * the create screen's "try it" action (PersonalizedTryItAction) start by class, after giving the code to the
 * QR code view model. It shows the styled-QR designer (screens/MainContent, PersonalizedDesignerScreen); its
 * screen is not in the first commit's files.
 */
class PersonalizedQrCodeActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs again after a configuration change, so the designer is rebuilt from
        // scratch each time the activity is recreated.
        setContent {
            AppTheme(false, true) {
                // The activity is the designer's only argument, so any closing or navigation it
                // does goes through this instance.
                PersonalizedDesignerScreen(this)
            }
        }
    }
}
