// Stand-in for expo-modules-core's Record: a JS object whose @Field properties a native class holds.
package expo.modules.kotlin.records;

public interface Record {}
