package app.ui2

import com.briletia.qr.barcode.scanner.reader.generator.models.data.CreateDataModal

/** A created row's time (the list's date headers read it as timestamp). */
val CreateDataModal.timestamp: Long
    get() = timeInMillis
