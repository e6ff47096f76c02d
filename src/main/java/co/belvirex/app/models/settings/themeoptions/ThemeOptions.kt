package co.belvirex.app.models.settings.themeoptions

/**
 * The theme options of the app's settings, holding the available applications.
 */
data class ThemeOptions(val applications: List<Application>?)
