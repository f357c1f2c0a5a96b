/*
 * Holds one named integer constant for an array resource identifier.
 */
package t2;

public final class ArrayRes {
    public static final int cf_upi_priority_apps = 2130903041;
}
