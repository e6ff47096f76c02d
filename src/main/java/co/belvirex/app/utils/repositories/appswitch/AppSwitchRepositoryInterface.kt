/*
 * Declares the application-switching operations: listing the configured applications, picking the
 * current one, checking and reading the current ID, and resetting the choice.
 */
package co.belvirex.app.utils.repositories.appswitch

import co.belvirex.app.models.settings.themeoptions.Application

/**
 * The application switching operations that AppSwitchRepository provides.
 */
interface AppSwitchRepositoryInterface {
    val euUnionAppTitle: String
    fun getApplications(): List<Application>
    fun getCurrentApplication(): Application?
    fun resetApplication()
    fun isCurrentApp(appId: String): Boolean
    fun getCurrentAppId(): String
}
