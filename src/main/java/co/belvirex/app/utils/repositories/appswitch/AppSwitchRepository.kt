package co.belvirex.app.utils.repositories.appswitch

import co.belvirex.app.models.settings.themeoptions.Application
import co.belvirex.app.utils.BelvirexConfiguration
import co.belvirex.app.utils.helpers.PreferencesHelper

/**
 * A singleton repository for managing application switching logic.
 *
 * This object implements the AppSwitchRepositoryInterface and provides functionality for
 * retrieving application information, managing the currently selected application, and
 * resetting the application state.
 *
 * The repository works with the application data defined in the Belvirex configuration and
 * reads the current application selection through PreferencesHelper.
 */
object AppSwitchRepository : AppSwitchRepositoryInterface {

    /**
     * The title of the European Union application.
     */
    override val euUnionAppTitle: String = "EU"

    /**
     * Retrieves the list of available applications from the Belvirex configuration.
     *
     * This method extracts the applications from the Belvirex configuration's theme options.
     * If the applications list is not available, it returns an empty list.
     *
     * @return A list of Application objects representing the available applications.
     */
    override fun getApplications(): List<Application> =
        BelvirexConfiguration.app?.settings?.themeOptions?.applications ?: emptyList()

    /**
     * Retrieves the currently selected application.
     *
     * This method uses the following logic to determine the current application:
     * 1. Try to get the application with ID matching the stored app ID in preferences
     * 2. If not found, try to get the application with the default app ID
     * 3. If still not found, return the first application in the list
     * 4. If the applications list is empty, return null
     *
     * @return The currently selected Application, or null if no applications are available.
     */
    override fun getCurrentApplication(): Application? {
        // Read on every call rather than cached, so a change stored in preferences or cleared by
        // resetApplication shows up at once.
        val appId = PreferencesHelper.getInstance().appId
        return if (appId != null) {
            // A blank stored ID is compared as is here, not treated as missing as in
            // getCurrentAppId; it falls through to the default only when no application carries
            // that ID. Each getApplications() call rereads the configuration.
            getApplications().firstOrNull { it.id == appId }
                ?: getApplications().firstOrNull { it.id == "YOUR_DEFAULT_APP_ID" }
                ?: getApplications().firstOrNull()
        } else {
            // With no stored ID, the default application wins over list order; the first entry is
            // used only when none has the default ID, and an empty list gives null.
            getApplications().firstOrNull { it.id == "YOUR_DEFAULT_APP_ID" } ?: getApplications().firstOrNull()
        }
    }

    /**
     * Resets the application selection by logging out through the PreferencesHelper singleton.
     */
    override fun resetApplication() = PreferencesHelper.getInstance().logout()

    /**
     * Checks if the specified app ID matches the current app ID.
     *
     * This method compares the provided appId with the currently stored app ID.
     * It uses the following logic:
     * 1. If appId equals the current app ID, return true
     * 2. If current app ID is null or blank AND appId is the default app ID, return true
     * 3. Otherwise, return false
     *
     * @param appId The app ID to check against the current app ID.
     * @return True if the specified app ID is the current app ID, false otherwise.
     */
    override fun isCurrentApp(appId: String): Boolean {
        val currentAppId = PreferencesHelper.getInstance().appId
        // appId is non-null, so a null stored ID never matches here, and then only the default ID
        // counts as current, agreeing with what getCurrentAppId returns.
        return if (currentAppId == appId) {
            true
        } else currentAppId.isNullOrBlank() && ("YOUR_DEFAULT_APP_ID" == appId)
    }

    /**
     * Gets the current application ID from preferences.
     *
     * This method retrieves the stored application ID from preferences.
     * If the preference value is null or blank, it returns the default app ID.
     *
     * @return The current application ID, or the default app ID if no ID is stored or the ID is blank.
     */
    override fun getCurrentAppId(): String {
        val appId = PreferencesHelper.getInstance().appId
        // isNullOrBlank has a contract, so appId is smart-cast to String in the else branch.
        return if (appId.isNullOrBlank()) "YOUR_DEFAULT_APP_ID" else appId
    }
}
