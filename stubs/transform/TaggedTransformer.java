package transform;

import app.bridge.TaggedDelegate;

/** Stand-in for Firebase Sessions' payload transformer (a Transformer lambda). */
public class TaggedTransformer {
    public TaggedTransformer(TaggedDelegate owner, int kind) {
    }
}
