package com.obleren.wisdom.view

/** The list divider the screens import from here is the RecyclerView library's. */
typealias DividerItemDecoration = androidx.recyclerview.widget.DividerItemDecoration
