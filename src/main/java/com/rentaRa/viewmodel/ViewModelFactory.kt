package com.rentaRa.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * One factory for every screen's view models; all of them have no-arg constructors.
 */
class ViewModelFactory : ViewModelProvider.Factory {

    /**
     * Each branch builds exactly the class it matched, so the cast to T holds.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This compares Class objects: only the exact class matches, and a subclass falls to else.
        return when (modelClass) {
            UserViewModel::class.java -> UserViewModel()
            DashboardViewModel::class.java -> DashboardViewModel()
            QuestionViewModel::class.java -> QuestionViewModel()
            MediaViewModel::class.java -> MediaViewModel()
            CategoryViewModel::class.java -> CategoryViewModel()
            ChatViewModel::class.java -> ChatViewModel()
            HobbiesViewModel::class.java -> HobbiesViewModel()
            LookingForViewModel::class.java -> LookingForViewModel()
            else -> throw IllegalArgumentException("Unknown ViewModel class: " + modelClass.name)
        } as T
    }

    companion object {
        /**
         * The factory keeps no state, so one instance serves every screen.
         */
        val viewModelFactory = ViewModelFactory()

        // Same factory for the callers that use the function form; the JVM name avoids the clash
        // with the property's getter.
        @JvmName("getFactoryInstance")
        fun getViewModelFactory(): ViewModelFactory {
            return viewModelFactory
        }
    }
}
