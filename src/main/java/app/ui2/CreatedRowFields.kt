/*
 * Exposes two CreateDataModal fields under other names; each getter simply reads the stored
 * property.
 */
package app.ui2

import com.briletia.qr.barcode.scanner.reader.generator.models.data.CreateDataModal

// The created row's fields under the names its trailing part (CardRotate) reads them: logoPath is the
// personalized code's image path, color the barcode's colour.

val CreateDataModal.logoPath: String?
    get() = personalizedQrCodePath

val CreateDataModal.color: Int
    get() = barCodeColor
