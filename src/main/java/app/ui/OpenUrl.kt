package app.ui

import android.content.Context

/** QrActions.openUrl (a link opens as one, other text goes to a web search) as the Context extension ActionRunnable calls. */
fun Context.openUrl(text: String?): Unit = QrActions.openUrl(this, text)
