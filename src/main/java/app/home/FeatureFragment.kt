package app.home

/** The home screen's base: the same data-binding base fragment as the login screen's. */
typealias FeatureFragment = app.ui.BaseFragment
