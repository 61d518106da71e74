/*
 * Holds a UserRepository instance and defines no methods of its own.
 */
package com.obleren.wisdom.chat.main.viewmodel

import androidx.lifecycle.ViewModel
import com.obleren.wisdom.data.repository.UserRepository

class PersonListViewModel : ViewModel() {

    val repository = UserRepository()
}
