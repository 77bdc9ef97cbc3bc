/*
 * Models a token and resource host pair and converts it to and from any kotlinx.serialization
 * format. The nested Serializer describes two optional string elements. Deserialize collects them
 * with a presence bit mask, which the mask constructor turns into field values, filling absent
 * ones with the default. Serialize leaves out a field equal to that default unless the encoder
 * asks for defaults, so an omitted field reads back unchanged.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

@WithProcessor
public final class TokenData {
    public static final Companion Companion = new Companion();
    public final String resHost;
    public final String token;

    @InternalApi
    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Element order fixes the indices 0 for token and 1 for res_host, which deserialize,
            // serialize and childSerializers all rely on; the true flag marks each element
            // optional, so input may lack either.
            PluginGeneratedSerialDescriptor serialDescriptorImpl = new PluginGeneratedSerialDescriptor("com.weather.free.forecast.dailyweather.news.lib.network.data.TokenData", INSTANCE, 2);
            serialDescriptorImpl.addElement("token", true);
            serialDescriptorImpl.addElement("res_host", true);
            descriptor = serialDescriptorImpl;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            StringSerializer textSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{textSerializer, textSerializer};
        }

        @Override
        public final Object deserialize(Decoder ia) {
            PluginGeneratedSerialDescriptor serialDescriptorImpl = descriptor;
            CompositeDecoder reader = ia.beginStructure(serialDescriptorImpl);
            int i = 0;
            boolean z = true;
            String str = null;
            String str2 = null;
            // Reads indices until the decoder returns -1 for end of structure, setting bit 1 for
            // token and bit 2 for res_host; input with both gives mask 3, and input with only
            // res_host gives mask 2.
            while (z) {
                int index = reader.decodeElementIndex(serialDescriptorImpl);
                if (index != -1) {
                    if (index == 0) {
                        str = reader.decodeStringElement(serialDescriptorImpl, 0);
                        i |= 1;
                    } else if (index == 1) {
                        str2 = reader.decodeStringElement(serialDescriptorImpl, 1);
                        i |= 2;
                    } else {
                        // An index outside the two described elements aborts decoding with
                        // UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }
                } else {
                    z = false;
                }
            }
            reader.endStructure(serialDescriptorImpl);
            return new TokenData(i, str, str2);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            TokenData tokenData = (TokenData) obj;
            PluginGeneratedSerialDescriptor serialDescriptorImpl = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptorImpl);
            Companion companion = TokenData.Companion;
            // For token abc and an empty host with defaults not requested, only the token element
            // is written; reading it back gives mask 1 and an empty host.
            if (output.shouldEncodeElementDefault(serialDescriptorImpl, 0) || !Intrinsics.areEqual(tokenData.token, "")) {
                output.encodeStringElement(serialDescriptorImpl, 0, tokenData.token);
            }
            if (output.shouldEncodeElementDefault(serialDescriptorImpl, 1) || !Intrinsics.areEqual(tokenData.resHost, "")) {
                output.encodeStringElement(serialDescriptorImpl, 1, tokenData.resHost);
            }
            output.endStructure(serialDescriptorImpl);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            // The type is not generic, so there are no type-argument serializers.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TokenData)) {
            return false;
        }
        TokenData tokenData = (TokenData) obj;
        if (!Intrinsics.areEqual(this.token, tokenData.token)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.resHost, tokenData.resHost)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the token hash times 31 with the host hash, using the same two fields that
        // equals compares.
        return this.resHost.hashCode() + (this.token.hashCode() * 31);
    }

    /**
     * Each field takes its argument only when its mask bit is set; a clear bit assigns the
     * default, whatever the argument holds.
     */
    public TokenData(int i, String str, String str2) {
        if ((i & 1) == 0) {
            this.token = "";
        } else {
            this.token = str;
        }
        if ((i & 2) == 0) {
            this.resHost = "";
        } else {
            this.resHost = str2;
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TokenData(token=");
        sb.append(this.token);
        sb.append(", resHost=");
        return ObjectFactory.appendChar(sb, this.resHost, ')');
    }

    public static final class Companion {
        /**
         * Gives the shared Serializer singleton, the entry point for encoding or decoding this
         * type.
         */
        public final KSerializer<TokenData> serializer() {
            return Serializer.INSTANCE;
        }
    }

    /**
     * Both fields start at the default, the same result as the mask constructor with mask 0.
     */
    public TokenData() {
        this.token = "";
        this.resHost = "";
    }
}
