package com.obleren.wisdom.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * View model whose screen shows its loading dialog while [showLoading] holds true. The setters are
 * protected, so a screen's own showLoading()/hideLoading() stay reachable inside `viewModel.apply`.
 */
open class BaseViewModel : ViewModel() {

    val showLoading = MutableLiveData<Boolean>()

    protected fun showLoading() {
        showLoading.value = true
    }

    protected fun hideLoading() {
        showLoading.value = false
    }
}
