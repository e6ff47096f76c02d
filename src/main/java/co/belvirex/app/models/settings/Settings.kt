package co.belvirex.app.models.settings

import co.belvirex.app.models.settings.themeoptions.ThemeOptions

/**
 * The app's settings, holding its theme options.
 */
data class Settings(val themeOptions: ThemeOptions?)
