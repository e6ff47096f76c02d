package co.belvirex.app.models.settings.themeoptions

/**
 * An application named in the theme options, identified by its app ID.
 */
data class Application(val id: String)
