/*
 * Empty package-private interface in the Gson converter package, tagged with PackageMarker.
 */
package retrofit2.converter.gson;

@markers.PackageMarker
interface d_2 {
}
