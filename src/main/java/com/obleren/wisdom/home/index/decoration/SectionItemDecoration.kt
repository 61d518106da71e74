package com.obleren.wisdom.home.index.decoration

import android.content.Context
import com.obleren.wisdom.home.index.model.CityItem

/** The city list's section headers: the company list's decoration over city rows. */
class SectionItemDecoration(context: Context, data: MutableList<CityItem>?) :
    com.obleren.wisdom.ui.login.decoration.SectionItemDecoration(context, data)
