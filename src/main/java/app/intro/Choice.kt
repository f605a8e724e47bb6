/*
 * A closed set of choices: five singletons and Scale, a class carrying three fixed constants.
 */
package app.intro

internal sealed class Choice {
    object Flip : Choice()
    object Erase : Choice()
    object Cancel : Choice()
    class Scale : Choice() {
        val valueOne = 1.0
        val valueTwo = 2.0
        val negativeOne = -1.0
    }

    object Accept : Choice()
    object Back : Choice()
}
