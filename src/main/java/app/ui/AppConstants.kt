/*
 * Compile-time string constants, inlined wherever they are used, so changing one requires
 * rebuilding the code that uses it.
 */
package app.ui

/**
 * Labels the create dialogs pass when a generated code is saved: the kind of code (TYPE_QR) and the
 * source form (SNAPCHAT, WHATSAPP), beside the literal "MyCard" the My Card dialog passes.
 */
object AppConstants {
    const val TYPE_QR = "QR"
    const val SNAPCHAT = "Snapchat"
    const val WHATSAPP = "WhatsApp"
}
