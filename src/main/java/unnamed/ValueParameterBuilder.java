/*
 * Builds and merges kotlin metadata ValueParameter messages. mergeFrom copies each field that the
 * source message reports as present and records it in bitField. build copies all six values into a
 * new message with a presence mask taken from bitField. clone, the checked build f, the stream
 * parse g and the message merge h all route through build and mergeFrom.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Type;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.ValueParameter;
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

/**
 * Builder for ValueParameter. bitField marks the set fields: 1 flags, 2 name, 4 type, 8
 * varargElementType, 16 varargElementTypeBuilder, 32 typeId.
 */
public final class ValueParameterBuilder extends kotlin.reflect.jvm.internal.impl.protobuf.a {
    public int bitField;
    public int varargElementType;
    public int flags;
    public int name;
    public Type type;
    public Type varargElementTypeBuilder;
    public int typeId;

    @Override
    public final Object clone() {
        ValueParameterBuilder aVar = new ValueParameterBuilder();
        // Both Type fields start at Type.a, so unset ones hold the default instead of null before
        // the merge.
        aVar.varargElementTypeBuilder = aVar.type = Type.a;
        aVar.mergeFrom(build());
        return aVar;
    }

    @Override
    public final ProtoMessage f() {
        ValueParameter build = build();
        if (build.isInitialized()) {
            return build;
        }
        // A built message that fails isInitialized is never returned here.
        throw new UninitializedMessageException();
    }

    @Override
    public final ProtoBuilder g(ProtoInput input, ProtoExtensionRegistry registry) throws InvalidProtocolBufferException {
        ValueParameter protoBuf$ValueParameter = null;
        ValueParameter parsed;
        try {
            try {
                ValueParameter.b.getClass();
                parsed = new ValueParameter(input, registry);
            } catch (InvalidProtocolBufferException e) {
                // A parse error carries the partly read message, which is merged before rethrowing
                // so fields read up to the failure stay in the builder; other throwables leave the
                // builder unchanged.
                protoBuf$ValueParameter = (ValueParameter) e.a();
                throw e;
            }
        } catch (Throwable th) {
            if (protoBuf$ValueParameter != null) {
                mergeFrom(protoBuf$ValueParameter);
            }
            throw th;
        }
        mergeFrom(parsed);
        return this;
    }

    @Override
    public final ProtoBuilder h(GeneratedMessageLite generatedMessageLite) {
        mergeFrom((ValueParameter) generatedMessageLite);
        return this;
    }

    public final ValueParameter build() {
        ValueParameter that = new ValueParameter(this);
        // Values are copied unconditionally; only the mask is filtered bit by bit, keeping bits 1
        // to 32. Example: bitField 5 gives mask 5 (flags and type), while bitField 65 gives mask
        // 1.
        int i = this.bitField;
        int i2 = 1;
        if ((i & 1) != 1) {
            i2 = 0;
        }
        ValueParameter.r(that, this.flags);
        if ((i & 2) == 2) {
            i2 |= 2;
        }
        ValueParameter.s(that, this.name);
        if ((i & 4) == 4) {
            i2 |= 4;
        }
        ValueParameter.t(that, this.type);
        if ((i & 8) == 8) {
            i2 |= 8;
        }
        ValueParameter.u(that, this.varargElementType);
        if ((i & 16) == 16) {
            i2 |= 16;
        }
        ValueParameter.v(that, this.varargElementTypeBuilder);
        if ((i & 32) == 32) {
            i2 |= 32;
        }
        ValueParameter.w(that, this.typeId);
        ValueParameter.x(that, i2);
        return that;
    }

    public final void mergeFrom(ValueParameter param) {
        // Identity check against the default instance, which makes merging it a no-op.
        if (param == ValueParameter.a) {
            return;
        }
        if (param.F()) {
            int i = param.z();
            this.bitField |= 1;
            this.flags = i;
        }
        if (param.G()) {
            int i = param.A();
            this.bitField |= 2;
            this.name = i;
        }
        if (param.H()) {
            Type valueType = param.B();
            Type existing;
            // The type is replaced outright when the builder has none or holds Type.a. Otherwise a
            // builder made from the existing type by Type.l0 takes the incoming one through l, and
            // j produces the merged type.
            if ((this.bitField & 4) != 4 || (existing = this.type) == Type.a) {
                this.type = valueType;
            } else {
                kotlin.reflect.jvm.internal.impl.metadata.m m = Type.l0(existing);
                m.l(valueType);
                this.type = m.j();
            }
            this.bitField |= 4;
        }
        if (param.I()) {
            int i = param.C();
            this.bitField |= 8;
            this.varargElementType = i;
        }
        if (param.J()) {
            Type type = param.D();
            Type existing;
            // Same rule for the second Type field, under bit 16.
            if ((this.bitField & 16) != 16 || (existing = this.varargElementTypeBuilder) == Type.a) {
                this.varargElementTypeBuilder = type;
            } else {
                kotlin.reflect.jvm.internal.impl.metadata.m m = Type.l0(existing);
                m.l(type);
                this.varargElementTypeBuilder = m.j();
            }
            this.bitField |= 16;
        }
        if (param.K()) {
            int i = param.E();
            this.bitField |= 32;
            this.typeId = i;
        }
        i(param);
        this.a = this.a.h(ValueParameter.y(param));
    }
}
