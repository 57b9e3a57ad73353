/*
 * Acts as a stateless ValueEncoder through the shared INSTANCE, with one FieldKey per report field
 * created once at class load. encode writes twelve fields to the EncoderSink in the order the keys
 * are declared. It uses typed sink calls for the long, boolean and int fields.
 */
package unnamed;

import java.io.IOException;

// Encodes a session report field by field.
public final class SessionEncoder implements ValueEncoder {
    public static final SessionEncoder INSTANCE = new SessionEncoder();
    public static final FieldKey generatorKey = FieldKey.of("generator");
    public static final FieldKey identifierKey = FieldKey.of("identifier");
    public static final FieldKey sessionIdKey = FieldKey.of("appQualitySessionId");
    public static final FieldKey startedAtKey = FieldKey.of("startedAt");
    public static final FieldKey endedAtKey = FieldKey.of("endedAt");
    public static final FieldKey crashedKey = FieldKey.of("crashed");
    public static final FieldKey appKey = FieldKey.of("app");
    public static final FieldKey userKey = FieldKey.of("user");
    public static final FieldKey osKey = FieldKey.of("os");
    public static final FieldKey deviceKey = FieldKey.of("device");
    public static final FieldKey eventsKey = FieldKey.of("events");
    public static final FieldKey generatorTypeKey = FieldKey.of("generatorType");

    @Override
    public final void encode(Object reportObj, Object encoderSink) throws IOException {
        SessionReport report = (SessionReport) reportObj;
        EncoderSink ctx = (EncoderSink) encoderSink;
        // Fields are read from Session, so a SessionReport of any other class fails here with
        // ClassCastException.
        String generator = ((Session) report).generator;
        ctx.add(generatorKey, generator);
        Session session = (Session) report;
        // The identifier goes out as UTF-8 bytes rather than as a string; a null identifier throws
        // NullPointerException here.
        byte[] identifierBytes = session.identifier.getBytes(TextCharsets.UTF_8);
        ctx.add(identifierKey, identifierBytes);
        ctx.add(sessionIdKey, session.sessionId);
        // startedAt goes through addLong, while endedAt goes through the generic add.
        ctx.addLong(startedAtKey, session.startedAt);
        ctx.add(endedAtKey, session.endedAt);
        ctx.addBoolean(crashedKey, session.crashed);
        ctx.add(appKey, session.app);
        ctx.add(userKey, session.user);
        ctx.add(osKey, session.os);
        ctx.add(deviceKey, session.device);
        ctx.add(eventsKey, session.events);
        ctx.addInt(generatorTypeKey, session.generatorType);
    }
}
