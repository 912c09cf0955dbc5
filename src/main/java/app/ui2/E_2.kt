package app.ui2

/** E_2 (R8 name) is PageTabsContent: the tab row's tabs, one per page title, each scrolling the pager to its page. */
typealias E_2 = PageTabsContent
