/*
 * Lets code name Health Connect's nutrition record type as TimedRecord.
 */
package unnamed

typealias TimedRecord = androidx.health.connect.client.records.NutritionRecord
