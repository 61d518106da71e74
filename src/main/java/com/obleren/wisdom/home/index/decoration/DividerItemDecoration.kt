package com.obleren.wisdom.home.index.decoration

import android.content.Context
import androidx.recyclerview.widget.RecyclerView

/** The city list's divider: the RecyclerView library's, between rows of a vertical list. */
class DividerItemDecoration(context: Context) :
    androidx.recyclerview.widget.DividerItemDecoration(context, RecyclerView.VERTICAL)
