/*
 * Declares an empty interface that extends MarkerBase and adds no members.
 */
package app.marker

interface MarkerThree : MarkerBase
