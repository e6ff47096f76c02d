package co.belvirex.app.models

import co.belvirex.app.models.settings.Settings

/**
 * The app's configuration, holding its settings.
 */
data class App(val settings: Settings?)
