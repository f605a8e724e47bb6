/*
 * Enumerates three positions a word can hold, as named constants.
 */
package app.text;

public enum WordPosition {
    BEGINNING,

    MIDDLE,

    AFTER_DOT
}
