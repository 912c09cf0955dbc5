/*
 * Renders LabelCard inside a Compose test rule on Robolectric and checks that only the label at
 * the given index appears on screen.
 */
package app.ui

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import theme.LightThemeColors

/**
 * A compiled-form lambda class of the first commit (LabelCard: a box emitted through ComposeUiNode's setters, with
 * a text in it) runs through the real Compose runtime and shows the label it picks.
 */
@RunWith(RobolectricTestRunner::class)
class LabelCardTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun showsTheLabelAtItsIndex() {
        rule.setContent {
            // Index 1 picks "Create" out of the two labels, so "Scan" must be absent from the
            // semantics tree.
            LabelCard(arrayOf("Scan", "Create"), 1, false, LightThemeColors).invoke(null, currentComposer, 0)
        }
        rule.onNodeWithText("Create").assertIsDisplayed()
        rule.onNodeWithText("Scan").assertDoesNotExist()
    }
}
