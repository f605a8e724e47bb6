package viewmodel

import androidx.lifecycle.ViewModel

abstract class BaseViewModel : ViewModel()
