/*
 * Lets code name the platform Insets type by a local alias.
 */
package unnamed

typealias InsetValues = android.graphics.Insets
