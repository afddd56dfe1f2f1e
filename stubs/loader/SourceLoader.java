package loader;

/** Stand-in for Glide's ModelLoader as built by the renamed factories here. */
public class SourceLoader {
}
