/*
 * Hilt application class that, on creation, lets AppCompat load vector drawables from resources.
 */
package com.tordafen.reports

import androidx.appcompat.app.AppCompatDelegate
import app.di.InjectableApplication
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class App : InjectableApplication() {
    override fun onCreate() {
        super.onCreate()
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
    }
}
