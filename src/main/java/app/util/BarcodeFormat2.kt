/*
 * Maps each code type to the integer a row stores, derived only from the entry's position.
 */
package app.util

/**
 * The code types, in the order the rows store them: a row's type number is ordinal + 1, and
 * entries[n - 1] gives the type back. TYPE_ALL is only the history filter's "every type".
 */
enum class BarcodeFormat2 {
    /**
     * First entry, so it stores 1; inserting or reordering entries shifts every stored number.
     */
    TYPE_MY_CARD,
    TYPE_CONTACT,
    TYPE_LOCATION,
    TYPE_EVENT,
    TYPE_CLIPBOARD,
    TYPE_URL,
    TYPE_TEXT,
    TYPE_SMS,
    TYPE_PRODUCT_QRCODE,
    TYPE_EMAIL,
    TYPE_WIFI,
    TYPE_INSTAGRAM,
    TYPE_TWITTER,
    TYPE_SPOTIFY,
    TYPE_WHATSAPP,
    TYPE_VIBER,
    TYPE_YOUTUBE,
    TYPE_FACEBOOK,
    TYPE_SKYPE,
    TYPE_SNAPCHAT,
    TYPE_TELEGRAM,
    TYPE_UPI,
    TYPE_EAN_8,
    TYPE_EAN_13,
    TYPE_UPC_E,
    TYPE_UPC_A,
    TYPE_CODE_39,
    TYPE_CODE_93,
    TYPE_CODE_128,
    TYPE_ITF_14,
    TYPE_PDF_417,
    TYPE_CODABAR,
    TYPE_DATAMATRIX,
    TYPE_AZTEC,
    TYPE_PRODUCT_BARCODE,
    /**
     * Last entry, at ordinal 35, so it stores 36.
     */
    TYPE_ALL;

    // The value a row stores for this type.
    val typeNumber: Int
        get() = ordinal + 1

    /**
     * Same formula as typeNumber, so the two always agree: TYPE_URL gives 6 by both.
     */
    val typeId: Int
        get() = ordinal + 1
}
