/*
 * Factory that returns the NewsViewModel scoped to the activity, so repeated calls for the same
 * activity get the same instance.
 */
package com.obleren.wisdom.ui.news

import androidx.lifecycle.ViewModelProvider
import com.obleren.wisdom.ui.news.vm.NewsViewModel

internal class NewsViewModelProvider(private val activity: NewsDetailActivity) :
    () -> NewsViewModel {

    override fun invoke(): NewsViewModel {
        return ViewModelProvider(activity).get(NewsViewModel::class.java)
    }
}
