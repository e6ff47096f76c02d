package co.belvirex.app.utils

import co.belvirex.app.models.App

/**
 * A singleton holding the Belvirex configuration of the app, null until it is set.
 */
object BelvirexConfiguration {
    var app: App? = null
}
