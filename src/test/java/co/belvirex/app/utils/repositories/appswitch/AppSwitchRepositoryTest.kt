/*
 * Checks AppSwitchRepository's fallback rules by writing a stored app ID to preferences and a list
 * of applications to the shared configuration before each query. Because both live in singletons,
 * every assertion relies on given having just overwritten them, and the tests leave preferences
 * changed afterwards.
 */
package co.belvirex.app.utils.repositories.appswitch

import co.belvirex.app.models.App
import co.belvirex.app.models.settings.Settings
import co.belvirex.app.models.settings.themeoptions.Application
import co.belvirex.app.models.settings.themeoptions.ThemeOptions
import co.belvirex.app.utils.BelvirexConfiguration
import co.belvirex.app.utils.helpers.PreferencesHelper
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test

class AppSwitchRepositoryTest {
    /**
     * The ID the repository is expected to fall back to when no usable ID is stored.
     */
    private val default = "YOUR_DEFAULT_APP_ID"
    private val repository = AppSwitchRepository

    /**
     * A null storedId removes the preference rather than storing an empty value.
     */
    private fun given(storedId: String?, vararg ids: String) {
        PreferencesHelper.getInstance().appId = storedId
        BelvirexConfiguration.app = App(Settings(ThemeOptions(ids.map { Application(it) })))
    }

    private fun currentId(storedId: String?, vararg ids: String): String? {
        given(storedId, *ids)
        return repository.getCurrentApplication()?.id
    }

    @Test
    fun `getApplications lists the configured applications or none`() {
        given(null, "a", "b")
        assertEquals(listOf(Application("a"), Application("b")), repository.getApplications())
        BelvirexConfiguration.app = null
        assertEquals(emptyList<Application>(), repository.getApplications())
        BelvirexConfiguration.app = App(Settings(ThemeOptions(null)))
        assertEquals(emptyList<Application>(), repository.getApplications())
    }

    @Test
    fun `getCurrentApplication falls from the stored id to the default id to the first`() {
        assertEquals("b", currentId("b", "a", "b", default))
        // A stored ID missing from the list falls back to the default ID if listed, else to the
        // first entry.
        assertEquals(default, currentId("x", "a", default))
        assertEquals("a", currentId("x", "a", "b"))
        assertEquals(default, currentId(null, "a", default))
        // With no applications configured there is nothing to fall back to, so the result is null.
        assertNull(currentId("x"))
    }

    @Test
    fun `getCurrentAppId gives the stored id or the default id`() {
        given("b")
        assertEquals("b", repository.getCurrentAppId())
        given(null)
        assertEquals(default, repository.getCurrentAppId())
        // A blank stored ID counts as absent.
        given(" ")
        assertEquals(default, repository.getCurrentAppId())
    }

    @Test
    fun `isCurrentApp is true for the stored id, else for the default id alone`() {
        given("b")
        assertTrue(repository.isCurrentApp("b"))
        // Once an ID is stored, the default ID is no longer current.
        assertFalse(repository.isCurrentApp(default))
        for (storedId in listOf(null, " ")) {
            given(storedId)
            assertTrue(repository.isCurrentApp(default))
            assertFalse(repository.isCurrentApp("a"))
        }
    }

    @Test
    fun `resetApplication clears the stored id`() {
        given("b", "a", "b")
        repository.resetApplication()
        assertNull(PreferencesHelper.getInstance().appId)
        assertEquals(default, repository.getCurrentAppId())
        // After the reset, "a" is chosen because the default ID is not among the applications.
        assertEquals("a", repository.getCurrentApplication()?.id)
    }
}
