package r0

/** PagerScope (the receiver of a HorizontalPager's page content). */
typealias PagerScope = androidx.compose.foundation.pager.PagerScope
