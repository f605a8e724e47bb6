/*
 * Declares three precision constants; no fields or behaviour are attached.
 */
package app.parcel;

public enum Precision {
    EXACT,
    INEXACT,
    AUTOMATIC
}
