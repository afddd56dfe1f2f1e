/*
 * Mutable holder for a buffer's position, limit, mark and capacity, all public.
 */
package app.support;

public final class BufferConfig {
    public int position = 0;
    public int limit = 0;
    public int mark = 0;

    // Default capacity is 32.
    public int capacity = 32;
}
