/*
 * Holds a splash screen's button and title text, printed as Splash(...).
 */
package pellevan.saypromo.core

data class SplashLabels(
    val button: String,
    val title: String,
) {
    override fun toString(): String = "Splash(button=$button, title=$title)"
}
