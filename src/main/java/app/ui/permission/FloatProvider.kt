@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package app.ui.permission

import androidx.compose.material3.internal.FloatProducer

/** FloatProvider (invented name) is material3's FloatProducer: invoke() gives the current Float. */
typealias FloatProvider = FloatProducer
