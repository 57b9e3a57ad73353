/*
 * Protocol buffer message with extensions, holding int32 fields 1, 2, 5 and 7, single sub-messages
 * 4 and 6, repeated messages 3, 8 and 32, and repeated int32 field 31. The streaming constructor
 * parses the wire format into the fields and collects unknown tags as raw bytes. getSerializedSize
 * and writeTo emit the same fields in field-number order, then extensions, then unknown bytes.
 * Presence of single fields is tracked in bitField0, and isInitialized checks the required field 2
 * and all nested messages. The size and initialization results are cached on first use.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PlaybackConfig extends ExtendableProtoMessage {
    /**
     * -1 means not yet checked, 0 means not initialized and 1 means initialized; isInitialized
     * sets it on its first run.
     */
    public byte memoizedIsInitialized;
    /**
     * -1 until getSerializedSize stores the computed byte count.
     */
    public int memoizedSerializedSize;
    public static final MessageParser PARSER = new MessageParser(24);
    public static final PlaybackConfig DEFAULT_INSTANCE = new PlaybackConfig();
    /**
     * Presence bits for single fields: 1 for version_, 2 for mode_, 4 for primaryConfig_, 8 for
     * retryCount_, 16 for secondaryConfig_ and 32 for priority_. Repeated fields have no bit here
     * and are written whenever they are non-empty.
     */
    public int bitField0;
    public int version_;
    public int mode_;
    /**
     * Holds either the shared empty list or an unmodifiable list built during parsing, so callers
     * cannot add to it.
     */
    public List entries_;
    public ConfigSection primaryConfig_;
    public int retryCount_;
    public ConfigSection secondaryConfig_;
    public int priority_;
    public List rules_;
    public List packedIndices_;
    public List overrides_;
    /**
     * Raw bytes of tags this class does not handle. Both serializers append them last, so unknown
     * data survives a parse and rewrite.
     */
    public final ProtoBytes unknownFields;

    static {
        // The default instance has version_ 6 but no presence bits set, so it serializes to
        // nothing except extensions and unknown bytes.
        DEFAULT_INSTANCE.version_ = 6;
        DEFAULT_INSTANCE.mode_ = 0;
        List emptyList = Collections.EMPTY_LIST;
        DEFAULT_INSTANCE.entries_ = emptyList;
        // Both sub-message fields start as the shared ConfigSection default.
        ConfigSection defaultConfig = ConfigSection.DEFAULT_INSTANCE;
        DEFAULT_INSTANCE.primaryConfig_ = defaultConfig;
        DEFAULT_INSTANCE.retryCount_ = 0;
        DEFAULT_INSTANCE.secondaryConfig_ = defaultConfig;
        DEFAULT_INSTANCE.priority_ = 0;
        DEFAULT_INSTANCE.rules_ = emptyList;
        DEFAULT_INSTANCE.packedIndices_ = emptyList;
        DEFAULT_INSTANCE.overrides_ = emptyList;
    }

    public PlaybackConfig() {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        // Unknown fields start as the shared empty bytes.
        this.unknownFields = ProtoBytes.EMPTY;
    }

    public PlaybackConfig(PlaybackConfigBuilder builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        // Takes the builder's unknown bytes; the superclass constructor receives the builder for
        // the rest.
        this.unknownFields = builder.unknownFields;
    }

    public PlaybackConfig(ProtoInput input, ProtoExtensionRegistry extensionRegistry) {
        try {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            // Each field is reset to the same defaults as DEFAULT_INSTANCE before reading, so
            // absent tags leave default values.
            this.version_ = 6;
            this.mode_ = 0;
            this.entries_ = Collections.EMPTY_LIST;
            ConfigSection defaultConfig = ConfigSection.DEFAULT_INSTANCE;
            this.primaryConfig_ = defaultConfig;
            this.retryCount_ = 0;
            this.secondaryConfig_ = defaultConfig;
            this.priority_ = 0;
            this.rules_ = Collections.EMPTY_LIST;
            this.packedIndices_ = Collections.EMPTY_LIST;
            this.overrides_ = Collections.EMPTY_LIST;
            ProtoBytesOutput bytesOutput = new ProtoBytesOutput();
            // Unknown tags are copied into this output as they are met and turned into
            // unknownFields once parsing ends.
            ProtoOutput unknownFieldsOutput = ProtoOutput.newInstance(bytesOutput, 1);
            // Local bits that record which repeated lists were newly allocated in this parse: 4
            // for entries, 128 for rules, 256 for packedIndices and 512 for overrides. The finally
            // block wraps only those lists.
            int i = 0;
            try {
                boolean done = false;
                while (!done) {
                    try {
                        // Each tag is (field number << 3) | wire type, for example 26 = 3 << 3 | 2
                        // for the length-delimited field 3.
                        int tag = input.readTag();
                        switch (tag) {
                            // Tag 0 means the input is exhausted.
                            case 0:
                                done = true;
                                break;
                            case 8:
                                // Setting the presence bit makes the field serialize again even if
                                // its value equals the default.
                                this.bitField0 |= 1;
                                this.version_ = input.readInt32();
                                break;
                            case 16:
                                this.bitField0 |= 2;
                                this.mode_ = input.readInt32();
                                break;
                            case 26:
                                // Allocates a mutable list on the first element, so the shared
                                // empty list is never written to.
                                if ((i & 4) != 4) {
                                    this.entries_ = new ArrayList();
                                    i |= 4;
                                }

                                this.entries_.add(input.readMessage(ConfigEntry.PARSER, extensionRegistry));
                                break;
                            case 34: {
                                ConfigSectionBuilder subBuilder = null;
                                // If field 4 was already read, the new occurrence is merged into
                                // the earlier one, and set fields in the later copy win. A first
                                // occurrence simply replaces the default.
                                if ((this.bitField0 & 4) == 4) {
                                    subBuilder = ConfigSection.newBuilder(this.primaryConfig_);
                                }

                                this.primaryConfig_ = (ConfigSection) input.readMessage(ConfigSection.PARSER, extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.primaryConfig_);
                                    this.primaryConfig_ = subBuilder.buildPartial();
                                }

                                this.bitField0 |= 4;
                                break;
                            }
                            case 40:
                                this.bitField0 |= 8;
                                this.retryCount_ = input.readInt32();
                                break;
                            case 50: {
                                ConfigSectionBuilder subBuilder = null;
                                // Same merge rule as field 4, this time for field 6.
                                if ((this.bitField0 & 16) == 16) {
                                    subBuilder = ConfigSection.newBuilder(this.secondaryConfig_);
                                }

                                this.secondaryConfig_ = (ConfigSection) input.readMessage(ConfigSection.PARSER, extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.secondaryConfig_);
                                    this.secondaryConfig_ = subBuilder.buildPartial();
                                }

                                this.bitField0 |= 16;
                                break;
                            }
                            case 56:
                                this.bitField0 |= 32;
                                this.priority_ = input.readInt32();
                                break;
                            case 66:
                                if ((i & 128) != 128) {
                                    this.rules_ = new ArrayList();
                                    i |= 128;
                                }

                                this.rules_.add(input.readMessage(ConfigRule.PARSER, extensionRegistry));
                                break;
                            // Tag 248 is field 31 as one unpacked varint per element.
                            case 248:
                                if ((i & 256) != 256) {
                                    this.packedIndices_ = new ArrayList();
                                    i |= 256;
                                }

                                this.packedIndices_.add(input.readInt32());
                                break;
                            // Tag 250 is field 31 in packed form: a length prefix followed by
                            // back-to-back varints, read under a pushed limit.
                            case 250:
                                int oldLimit = input.pushLimit(input.readInt32());
                                // An empty packed block leaves the list untouched, and the loop
                                // below then reads nothing.
                                if ((i & 256) != 256 && input.getBytesUntilLimit() > 0) {
                                    this.packedIndices_ = new ArrayList();
                                    i |= 256;
                                }

                                while (input.getBytesUntilLimit() > 0) {
                                    this.packedIndices_.add(input.readInt32());
                                }

                                // Restores the outer limit so that the following tags are read
                                // from the enclosing message.
                                input.popLimit(oldLimit);
                                break;
                            case 258:
                                if ((i & 512) != 512) {
                                    this.overrides_ = new ArrayList();
                                    i |= 512;
                                }

                                this.overrides_.add(input.readMessage(ConfigOverride.PARSER, extensionRegistry));
                                break;
                            default:
                                // Unhandled tags are copied into the unknown fields output. A
                                // false result ends parsing, just as tag 0 does.
                                if (!this.parseUnknownField(input, unknownFieldsOutput, extensionRegistry, tag)) {
                                    done = true;
                                }
                        }
                    } catch (ProtoParseException e) {
                        // Attaches the partly filled message so that a caller can inspect what was
                        // read before the failure.
                        e.unfinishedMessage = this;
                        throw e;
                    } catch (IOException e) {
                        // Plain I/O errors are wrapped into the parse exception type and carry the
                        // partial message too.
                        ProtoParseException exception = new ProtoParseException(e.getMessage());
                        exception.unfinishedMessage = this;
                        throw exception;
                    }
                }
            } finally {
                // Runs on success and failure alike, so even a partial message attached to an
                // exception ends with unmodifiable lists and its unknown bytes set.
                if ((i & 4) == 4) {
                    this.entries_ = Collections.unmodifiableList(this.entries_);
                }

                if ((i & 128) == 128) {
                    this.rules_ = Collections.unmodifiableList(this.rules_);
                }

                if ((i & 256) == 256) {
                    this.packedIndices_ = Collections.unmodifiableList(this.packedIndices_);
                }

                if ((i & 512) == 512) {
                    this.overrides_ = Collections.unmodifiableList(this.overrides_);
                }

                try {
                    unknownFieldsOutput.flush();
                } catch (IOException ignored) {
                } finally {
                    // Assigned in a finally, so unknownFields is set even if the flush fails.
                    this.unknownFields = bytesOutput.toProtoBytes();
                }

                // Freezes the extension values read during parsing.
                this.makeExtensionsImmutable();
            }
        } catch (Throwable e) {
            // Rethrows the parse exception unchecked so that the constructor does not declare it.
            throw sneakyThrow(e);
        }
    }

    @Override
    public final int getSerializedSize() {
        int memoized = this.memoizedSerializedSize;
        // Fields are only set during construction, so the first computed size stays valid and
        // later calls return it at once.
        if (memoized != -1) {
            return memoized;
        } else {
            int size = 0;
            if ((this.bitField0 & 1) == 1) {
                // For example, version_ 6 costs 2 bytes: one tag byte and one varint byte.
                size += ProtoOutput.computeInt32Size(1, this.version_);
            }

            if ((this.bitField0 & 2) == 2) {
                size += ProtoOutput.computeInt32Size(2, this.mode_);
            }

            int i;
            for(i = 0; i < this.entries_.size(); ++i) {
                size += ProtoOutput.computeMessageSize(3, (ProtoMessage)this.entries_.get(i));
            }

            if ((this.bitField0 & 4) == 4) {
                size += ProtoOutput.computeMessageSize(4, this.primaryConfig_);
            }

            if ((this.bitField0 & 8) == 8) {
                size += ProtoOutput.computeInt32Size(5, this.retryCount_);
            }

            if ((this.bitField0 & 16) == 16) {
                size += ProtoOutput.computeMessageSize(6, this.secondaryConfig_);
            }

            if ((this.bitField0 & 32) == 32) {
                size += ProtoOutput.computeInt32Size(7, this.priority_);
            }

            for(i = 0; i < this.rules_.size(); ++i) {
                size += ProtoOutput.computeMessageSize(8, (ProtoMessage)this.rules_.get(i));
            }

            int dataSize = 0;
            for(i = 0; i < this.packedIndices_.size(); ++i) {
                dataSize += ProtoOutput.computeInt32SizeNoTag((Integer)this.packedIndices_.get(i));
            }

            // Each element of field 31 is written unpacked with its own tag, and tag 248 takes 2
            // varint bytes. Values [5, 300] give 1 + 2 data bytes plus 2 × 2 tag bytes, 7 in all.
            size = size + dataSize + this.packedIndices_.size() * 2;

            for(i = 0; i < this.overrides_.size(); ++i) {
                size += ProtoOutput.computeMessageSize(32, (ProtoMessage)this.overrides_.get(i));
            }

            // Extension and unknown bytes are added last, matching the end of writeTo.
            size += this.extensionsSerializedSize();
            size += this.unknownFields.size();
            return this.memoizedSerializedSize = size;
        }
    }

    @Override
    public final ProtoMessageBuilder newBuilderForType() {
        return PlaybackConfigBuilder.create();
    }

    @Override
    public final ProtoMessageBuilder toBuilder() {
        PlaybackConfigBuilder builder = PlaybackConfigBuilder.create();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final void writeTo(ProtoOutput output) {
        // Computes and caches the sizes before writing; the returned value is not used here.
        this.getSerializedSize();
        // Writes the extensions in field-number order, interleaved when writeUntil is called
        // below.
        ExtensionWriter extensionWriter = new ExtensionWriter(this);
        if ((this.bitField0 & 1) == 1) {
            output.writeInt32(1, this.version_);
        }

        if ((this.bitField0 & 2) == 2) {
            output.writeInt32(2, this.mode_);
        }

        int i;
        for(i = 0; i < this.entries_.size(); ++i) {
            output.writeMessage(3, (ProtoMessage)this.entries_.get(i));
        }

        if ((this.bitField0 & 4) == 4) {
            output.writeMessage(4, this.primaryConfig_);
        }

        if ((this.bitField0 & 8) == 8) {
            output.writeInt32(5, this.retryCount_);
        }

        if ((this.bitField0 & 16) == 16) {
            output.writeMessage(6, this.secondaryConfig_);
        }

        if ((this.bitField0 & 32) == 32) {
            output.writeInt32(7, this.priority_);
        }

        for(i = 0; i < this.rules_.size(); ++i) {
            output.writeMessage(8, (ProtoMessage)this.rules_.get(i));
        }

        for(i = 0; i < this.packedIndices_.size(); ++i) {
            // Field 31 is written unpacked, one tag per element, matching the size counted above;
            // the parser accepts both forms.
            output.writeInt32(31, (Integer)this.packedIndices_.get(i));
        }

        for(i = 0; i < this.overrides_.size(); ++i) {
            output.writeMessage(32, (ProtoMessage)this.overrides_.get(i));
        }

        // Extensions are written after the regular fields, up to the 200 bound passed here.
        extensionWriter.writeUntil(200, output);
        // Unknown bytes go last and unchanged, in the order they were read.
        output.writeRawBytes(this.unknownFields);
    }

    @Override
    public final ProtoMessage getDefaultInstanceForType() {
        return PlaybackConfig.DEFAULT_INSTANCE;
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        } else if (isInitialized == 0) {
            return false;
        } else if ((this.bitField0 & 2) != 2) {
            this.memoizedIsInitialized = 0;
            return false;
        } else {
            int i;
            for(i = 0; i < this.entries_.size(); ++i) {
                // Nested messages are checked in field order, and the first failure is cached as 0
                // and returned.
                if (!((ConfigEntry)this.entries_.get(i)).isInitialized()) {
                    this.memoizedIsInitialized = 0;
                    return false;
                }
            }

            // Single sub-messages are checked only when their presence bit is set; the default
            // ConfigSection is not checked.
            if ((this.bitField0 & 4) == 4 && !this.primaryConfig_.isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if ((this.bitField0 & 16) == 16 && !this.secondaryConfig_.isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else {
                for(i = 0; i < this.rules_.size(); ++i) {
                    if (!((ConfigRule)this.rules_.get(i)).isInitialized()) {
                        this.memoizedIsInitialized = 0;
                        return false;
                    }
                }

                for(i = 0; i < this.overrides_.size(); ++i) {
                    if (!((ConfigOverride)this.overrides_.get(i)).isInitialized()) {
                        this.memoizedIsInitialized = 0;
                        return false;
                    }
                }

                // Passes only if every extension value is initialized too, and only then caches 1.
                if (!this.extensionsAreInitialized()) {
                    this.memoizedIsInitialized = 0;
                    return false;
                } else {
                    this.memoizedIsInitialized = 1;
                    return true;
                }
            }
        }
    }

    /**
     * Lets checked throwables pass through methods that do not declare them.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
