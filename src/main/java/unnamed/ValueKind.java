/*
 * Two-constant enum with UNKNOWN at ordinal 0 and STRING at ordinal 1, so reordering the constants
 * changes any stored ordinals.
 */
package unnamed;

public enum ValueKind {
   UNKNOWN,
   STRING;
}
