package co.belvirex.app.utils.helpers

import java.util.prefs.Preferences

/**
 * A singleton helper that keeps the app's stored values in the user preferences of its package.
 */
class PreferencesHelper private constructor() {

    private val preferences = Preferences.userNodeForPackage(PreferencesHelper::class.java)

    /**
     * The stored application ID; setting null removes it.
     */
    var appId: String?
        get() = preferences.get(APP_ID, null)
        set(value) {
            if (value == null) preferences.remove(APP_ID) else preferences.put(APP_ID, value)
            preferences.flush()
        }

    /**
     * Clears every value this helper stores.
     */
    fun logout() {
        preferences.clear()
        preferences.flush()
    }

    companion object {
        private const val APP_ID = "appId"
        private val INSTANCE = PreferencesHelper()

        fun getInstance(): PreferencesHelper = INSTANCE
    }
}
