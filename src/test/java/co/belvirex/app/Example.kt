/*
 * Runs AppSwitchRepository on command-line arguments: the first is stored as the chosen app ID,
 * the rest become the configured applications, and each query's result is printed before and after
 * a reset.
 */
package co.belvirex.app

import co.belvirex.app.models.App
import co.belvirex.app.models.settings.Settings
import co.belvirex.app.models.settings.themeoptions.Application
import co.belvirex.app.models.settings.themeoptions.ThemeOptions
import co.belvirex.app.utils.BelvirexConfiguration
import co.belvirex.app.utils.helpers.PreferencesHelper
import co.belvirex.app.utils.repositories.appswitch.AppSwitchRepository

/**
 * Stores args[0] as the app ID, configures the rest as applications and prints each job.
 */
fun main(args: Array<String>) {
    // Throws when no arguments are given; flush makes the stored ID outlast this run.
    PreferencesHelper.getInstance().appId = args[0]
    val ids = args.drop(1)
    BelvirexConfiguration.app = App(Settings(ThemeOptions(ids.map { Application(it) })))
    val repository = AppSwitchRepository
    println("applications: " + repository.getApplications().map { it.id })
    println("current application: " + repository.getCurrentApplication()?.id)
    println("current app id: " + repository.getCurrentAppId())
    ids.forEach { println("isCurrentApp($it): " + repository.isCurrentApp(it)) }
    // The lines after this show what is chosen once no ID is stored.
    repository.resetApplication()
    println("after reset, current application: " + repository.getCurrentApplication()?.id)
    println("after reset, current app id: " + repository.getCurrentAppId())
}
