/*
 * Two-field int32 message with presence bits, where unrecognised fields are kept as raw bytes. The
 * parsing constructor fills the fields from a CodedReader and copies any unknown field into
 * unknownFields. writeTo and getSerializedSize both check the same presence bits, so only fields
 * that were set are written or counted. The serialized size and the initialized check are computed
 * once and cached, with -1 meaning not yet computed.
 */
package unnamed;

import java.io.IOException;

public final class ParsedIntPairMessage extends LiteMessage {
    public final ByteSequence unknownFields;
    public static final IntPairParser PARSER;
    public static final ParsedIntPairMessage DEFAULT_INSTANCE;
    /**
     * -1 means not yet checked, 1 means initialized and 0 means not.
     */
    public byte memoizedIsInitialized = -1;
    public int memoizedSerializedSize = -1;
    /**
     * Bit 1 marks firstValue_ as present and bit 2 marks secondValue_; for example, a value of 2
     * means only the second field is written.
     */
    public int bitField0_;
    public int firstValue_;
    public int secondValue_;

    @Override
    public final int getSerializedSize() {
        int memoized = this.memoizedSerializedSize;
        if(memoized != -1) {
            return memoized;
        }

        int size = 0;
        // Plain assignment is used because this is the first field counted.
        if((this.bitField0_ & 1) == 1) {
            size = CodedWriter.computeInt32Size(1, this.firstValue_);
        }

        if((this.bitField0_ & 2) == 2) {
            size += CodedWriter.computeInt32Size(2, this.secondValue_);
        }

        // The cache is never cleared, so the fields must not change after the first size call.
        return this.memoizedSerializedSize = this.unknownFields.size() + size;
    }

    public ParsedIntPairMessage(IntPairBuilder builder) {
        super();
        // Only the unknown fields come from the builder; the value fields and presence bits keep
        // their defaults in this constructor.
        this.unknownFields = builder.unknownFields;
    }

    public ParsedIntPairMessage(CodedReader input) {
        try {
            this.firstValue_ = 0;
            this.secondValue_ = 0;
            ByteSequenceOutput unknownFieldsOutput = new ByteSequenceOutput();
            // Unknown fields met while skipping are written here, so they survive a later writeTo.
            CodedWriter codedOutput = CodedWriter.newInstance(unknownFieldsOutput, 1);
            boolean done = false;
            try {
                while(!done) {
                    try {
                        int tag = input.readTag();
                        // A tag of 0 means the input is exhausted.
                        if(tag == 0) {
                            done = true;
                        } else if(tag == 8) {
                            this.bitField0_ |= 1;
                            this.firstValue_ = input.readInt32();
                        } else if(tag == 16) {
                            this.bitField0_ |= 2;
                            this.secondValue_ = input.readInt32();
                        } else if(!input.skipField(tag, codedOutput)) {
                            done = true;
                        }
                    }
                    catch(InvalidMessageException e) {
                        // Attaching this partly filled message lets callers see the fields read
                        // before the failure.
                        e.unfinishedMessage = this;
                        throw e;
                    }
                    catch(IOException e) {
                        // Other I/O errors are wrapped so callers deal with a single parse
                        // exception type that still carries the partial message.
                        InvalidMessageException wrapped = new InvalidMessageException(e.getMessage());
                        wrapped.unfinishedMessage = this;
                        throw wrapped;
                    }
                }
            }
            finally {
                try {
                    codedOutput.flush();
                }
                catch(IOException ignored) {
                }
                finally {
                    // Runs even when parsing fails, so unknownFields is always assigned and the
                    // partial message stays usable.
                    this.unknownFields = unknownFieldsOutput.toByteSequence();
                }
            }
        }
        catch(Throwable thrown) {
            // Rethrows the original throwable unchanged, without wrapping it as a checked
            // exception.
            throw sneakyThrow(thrown);
        }
    }

    static {
        PARSER = new IntPairParser(0);
        DEFAULT_INSTANCE = new ParsedIntPairMessage();
        ParsedIntPairMessage.DEFAULT_INSTANCE.firstValue_ = 0;
        ParsedIntPairMessage.DEFAULT_INSTANCE.secondValue_ = 0;
    }

    public ParsedIntPairMessage() {
        super();
        this.unknownFields = ByteSequence.EMPTY;
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if(isInitialized == 1) {
            return true;
        }

        if(isInitialized == 0) {
            return false;
        }

        // With no required fields, the first check always succeeds and the result is cached.
        this.memoizedIsInitialized = ((byte)1);
        return true;
    }

    @Override
    public final MessageBuilder newBuilderForType() {
        return new IntPairBuilder(0);
    }

    @Override
    public final MessageBuilder toBuilder() {
        IntPairBuilder builder = new IntPairBuilder(0);
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final void writeTo(CodedWriter codedOutput) {
        // Called for its side effect of filling memoizedSerializedSize before writing.
        this.getSerializedSize();
        if((this.bitField0_ & 1) == 1) {
            codedOutput.writeInt32(1, this.firstValue_);
        }

        if((this.bitField0_ & 2) == 2) {
            codedOutput.writeInt32(2, this.secondValue_);
        }

        // Raw unknown bytes go last, after the known fields.
        codedOutput.writeRaw(this.unknownFields);
    }

    // Rethrows parse failures from the constructor without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
