/*
 * Builds kotlin-reflect TypeAlias protobuf messages. Fields are merged in from existing messages
 * or parsed streams, tracked by presence bits, and turned into a message by buildPartial or build.
 * mergeTypeAlias is the single place where data enters, and clone, both mergeFrom overloads and
 * parsing all go through it. buildPartial translates the builder's bits into the message's own bit
 * layout and freezes any list the builder owns, so afterwards the builder and the new message
 * share those lists.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Type;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.TypeAlias;
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

/**
 * Builder for TypeAlias. The bitField records which fields were set, and, for the three
 * lists, whether the builder owns a private mutable copy.
 */
public final class TypeAliasBuilder extends GeneratedMessageLite.ExtendableBuilder {
    /**
     * Bits 1, 2, 8, 16, 32 and 64 mark nameId, nameFlags, primaryType, primaryTypeNumber,
     * secondaryType and secondaryTypeNumber as set. Bits 4, 128 and 256 mean that the leading,
     * middle and trailing lists are private ArrayLists that may be appended to.
     */
    public int bitField;
    public int nameId;
    public int nameFlags;
    public List leadingEntries;
    public Type primaryType;
    public int primaryTypeNumber;
    public Type secondaryType;
    public int secondaryTypeNumber;
    public List middleEntries;
    public List trailingEntries;

    /**
     * nameId starts at 6 even though its presence bit is clear. The lists start as one shared
     * immutable empty list, and both types start as Type.a.
     */
    public static TypeAliasBuilder create() {
        TypeAliasBuilder builder = new TypeAliasBuilder();
        builder.nameId = 6;
        List empty = Collections.EMPTY_LIST;
        builder.leadingEntries = empty;
        builder.secondaryType = builder.primaryType = Type.a;
        builder.middleEntries = empty;
        builder.trailingEntries = empty;
        return builder;
    }

    @Override
    public final Object clone() {
        // The copy goes through buildPartial, which also freezes this builder's owned lists, so
        // afterwards both builders share them until either one merges more entries.
        TypeAliasBuilder create = create();
        create.mergeTypeAlias(buildPartial());
        return create;
    }

    @Override
    public final MessageBuilder mergeFrom(GeneratedMessageLite generatedMessageLite) {
        mergeTypeAlias((TypeAlias) generatedMessageLite);
        return this;
    }

    @Override
    public final ProtoMessage build() {
        TypeAlias buildPartial = buildPartial();
        // A partial message that fails its own isInitialized check is never returned from here,
        // though buildPartial can still hand one out.
        if (!buildPartial.isInitialized()) {
            throw new UninitializedMessageException();
        }
        return buildPartial;
    }

    public final TypeAlias buildPartial() {
        TypeAlias protoBuf$TypeAlias = new TypeAlias(this);
        int fromBits = this.bitField;
        // Builder bit 1 maps straight to message bit 1, and later fields shift because the leading
        // list uses builder bit 4 but has no message bit. For example, builder bits 1|8|64 = 73
        // become message bits 1|4|32 = 37.
        int toBits = 1;
        if ((fromBits & 1) != 1) {
            toBits = 0;
        }
        // nameId is copied even when its bit is clear, so the message holds 6 from create while
        // toBits leaves its presence bit off.
        TypeAlias.r(protoBuf$TypeAlias, this.nameId);
        if ((fromBits & 2) == 2) {
            toBits |= 2;
        }
        TypeAlias.s(protoBuf$TypeAlias, this.nameFlags);
        // Uses this.bitField rather than the fromBits snapshot because it also clears the own bit:
        // the list is wrapped as unmodifiable once and shared with the message, and a later merge
        // must copy it before appending.
        if ((this.bitField & 4) == 4) {
            this.leadingEntries = Collections.unmodifiableList(this.leadingEntries);
            this.bitField &= -5;
        }
        TypeAlias.u(protoBuf$TypeAlias, this.leadingEntries);
        if ((fromBits & 8) == 8) {
            toBits |= 4;
        }
        TypeAlias.v(protoBuf$TypeAlias, this.primaryType);
        if ((fromBits & 16) == 16) {
            toBits |= 8;
        }
        TypeAlias.w(protoBuf$TypeAlias, this.primaryTypeNumber);
        if ((fromBits & 32) == 32) {
            toBits |= 16;
        }
        TypeAlias.x(protoBuf$TypeAlias, this.secondaryType);
        if ((fromBits & 64) == 64) {
            toBits |= 32;
        }
        TypeAlias.y(protoBuf$TypeAlias, this.secondaryTypeNumber);
        if ((this.bitField & 128) == 128) {
            this.middleEntries = Collections.unmodifiableList(this.middleEntries);
            this.bitField &= -129;
        }
        TypeAlias.A(protoBuf$TypeAlias, this.middleEntries);
        if ((this.bitField & 256) == 256) {
            this.trailingEntries = Collections.unmodifiableList(this.trailingEntries);
            this.bitField &= -257;
        }
        TypeAlias.C(protoBuf$TypeAlias, this.trailingEntries);
        TypeAlias.D(protoBuf$TypeAlias, toBits);
        return protoBuf$TypeAlias;
    }

    public final void mergeTypeAlias(TypeAlias typeAlias) {
        // TypeAlias.a is compared by identity, so merging that exact instance changes nothing, not
        // even the unknown fields.
        if (typeAlias != TypeAlias.a) {
            if (typeAlias.P()) {
                int value = typeAlias.I();
                bitField |= 1;
                this.nameId = value;
            }
            if (typeAlias.Q()) {
                int value = typeAlias.J();
                bitField |= 2;
                this.nameFlags = value;
            }
            if (!TypeAlias.t(typeAlias).isEmpty()) {
                // An empty builder list simply adopts the message's list without copying and marks
                // it not owned; a non-empty one is copied into an ArrayList once and then appended
                // to. For example, leading [x] merged with [y, z] gives [x, y, z]. The middle and
                // trailing lists follow the same rule.
                if (this.leadingEntries.isEmpty()) {
                    this.leadingEntries = TypeAlias.t(typeAlias);
                    bitField &= -5;
                } else {
                    if ((bitField & 4) != 4) {
                        this.leadingEntries = new ArrayList<>(this.leadingEntries);
                        bitField |= 4;
                    }
                    this.leadingEntries.addAll(TypeAlias.t(typeAlias));
                }
            }
            if (typeAlias.R()) {
                Type type = typeAlias.L();
                // A primaryType that is already set and is not Type.a goes through the builder
                // from Type.l0 together with the incoming type; otherwise the incoming type
                // replaces it outright. secondaryType below follows the same rule.
                if ((bitField & 8) == 8 && this.primaryType != Type.a) {
                    kotlin.reflect.jvm.internal.impl.metadata.m typeBuilder = Type.l0(this.primaryType);
                    typeBuilder.l(type);
                    this.primaryType = typeBuilder.j();
                } else {
                    this.primaryType = type;
                }
                bitField |= 8;
            }
            if (typeAlias.S()) {
                int value = typeAlias.M();
                bitField |= 16;
                this.primaryTypeNumber = value;
            }
            if (typeAlias.N()) {
                Type type = typeAlias.G();
                if ((bitField & 32) == 32 && this.secondaryType != Type.a) {
                    kotlin.reflect.jvm.internal.impl.metadata.m typeBuilder = Type.l0(this.secondaryType);
                    typeBuilder.l(type);
                    this.secondaryType = typeBuilder.j();
                } else {
                    this.secondaryType = type;
                }
                bitField |= 32;
            }
            if (typeAlias.O()) {
                int value = typeAlias.H();
                bitField |= 64;
                this.secondaryTypeNumber = value;
            }
            if (!TypeAlias.z(typeAlias).isEmpty()) {
                if (this.middleEntries.isEmpty()) {
                    this.middleEntries = TypeAlias.z(typeAlias);
                    bitField &= -129;
                } else {
                    if ((bitField & 128) != 128) {
                        this.middleEntries = new ArrayList<>(this.middleEntries);
                        bitField |= 128;
                    }
                    this.middleEntries.addAll(TypeAlias.z(typeAlias));
                }
            }
            if (!TypeAlias.B(typeAlias).isEmpty()) {
                if (this.trailingEntries.isEmpty()) {
                    this.trailingEntries = TypeAlias.B(typeAlias);
                    bitField &= -257;
                } else {
                    if ((bitField & 256) != 256) {
                        this.trailingEntries = new ArrayList<>(this.trailingEntries);
                        bitField |= 256;
                    }
                    this.trailingEntries.addAll(TypeAlias.B(typeAlias));
                }
            }
            mergeExtensionFields(typeAlias);
            // Unknown-field bytes from each merge are appended after those already held, so
            // repeated merges keep all of them, duplicates included.
            this.unknownFields = this.unknownFields.concat(TypeAlias.E(typeAlias));
        }
    }

    @Override
    public final MessageBuilder mergeFrom(ProtoInputStream codedInputstream, ProtoExtensionRegistry extensionregistrylite) throws InvalidProtocolBufferException {
        TypeAlias partial = null;
        TypeAlias parsed;
        try {
            try {
                // lets the checked exception be caught below
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                parsed = new TypeAlias(codedInputstream, extensionregistrylite);
            } catch (InvalidProtocolBufferException e) {
                // A parse failure still merges whatever was read before it and then rethrows, so
                // the builder can end up holding part of a bad message.
                partial = (TypeAlias) e.getUnfinishedMessage();
                throw e;
            }
        } catch (Throwable t) {
            if (partial != null) {
                mergeTypeAlias(partial);
            }
            // Other throwables also propagate; for them partial stays null, so nothing is merged.
            throw t;
        }
        mergeTypeAlias(parsed);
        return this;
    }
}
