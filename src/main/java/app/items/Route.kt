/*
 * A sealed route type whose only variant is the RouteDefault singleton.
 */
package app.items

sealed class Route {
   object RouteDefault : Route()
}
