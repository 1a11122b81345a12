/*
 * Keeps five mutable lists of components, each built from the matching RegistryConfig collection
 * through ListUtils.toArrayList. After construction, decoders and encoders can be added; each one
 * is wrapped together with its class in a z9.l_2 before it is appended.
 */
package app.image;

import collections.ListUtils;

import decoding.DecoderComponent;

import encoding.EncoderComponent;

import java.util.ArrayList;
import java.util.Collection;

public final class ModuleRegistry {
    public final ArrayList decoders;
    public final ArrayList encoders;
    public final ArrayList resourceDecoders;
    public final ArrayList sources;
    public final ArrayList transformers;

    public ModuleRegistry(RegistryConfig builder) {
        this.transformers = ListUtils.toArrayList((Collection) builder.transformers);
        this.encoders = ListUtils.toArrayList((Collection) builder.encoders);
        this.sources = ListUtils.toArrayList((Collection) builder.sources);
        this.decoders = ListUtils.toArrayList((Collection) builder.decoders);
        this.resourceDecoders = ListUtils.toArrayList((Collection) builder.resourceDecoders);
    }

    /**
     * ArrayList.add appends, so entries added here follow those taken from the config, and
     * registering the same decoder twice keeps both entries.
     */
    public final void registerDecoder(DecoderComponent decoder, Class cls) {
        this.decoders.add(new z9.l_2(decoder, cls));
    }

    /**
     * Like registerDecoder, this appends to the end of encoders and keeps duplicates.
     */
    public final void registerEncoder(EncoderComponent encoder, Class cls) {
        this.encoders.add(new z9.l_2(encoder, cls));
    }
}
