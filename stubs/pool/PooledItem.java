package pool;

/** Stand-in for a pooled object of Glide's internal pools. */
public class PooledItem {
}
