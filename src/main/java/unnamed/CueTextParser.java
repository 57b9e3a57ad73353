/*
 * Tokenizes CSS-style cue text from a byte scanner. readToken skips whitespace and slash-star
 * comments, then returns a run of letters, digits, '#', '-', '.' and '_', or else one other
 * character, and null at the end of the data. The regex constants match voice tags and sizes given
 * in px, em or %.
 */
package unnamed;

import java.util.regex.Pattern;

public final class CueTextParser {
    public static final Pattern VOICE_TAG_PATTERN = Pattern.compile("\\[voice=\"([^\"]*)\"\\]");
    public static final Pattern SIZE_PATTERN = Pattern.compile("^((?:[0-9]*\\.)?[0-9]+)(px|em|%)$");
    public final ByteScanner reader = new ByteScanner();
    public final StringBuilder builder = new StringBuilder();

    public static String readWord(ByteScanner reader, StringBuilder stringBuilder) {
        stringBuilder.setLength(0);
        int cursor = reader.position;
        int limit = reader.limit;
        boolean wordStarted = false;
        // The flag turns true on the first byte outside the word set, which ends the loop. Bytes
        // above 0x7F cast to chars outside every range, so they end the word too.
        while (cursor < limit && !wordStarted) {
            char c = (char) reader.data[cursor];
            if ((c < 'A' || c > 'Z') && ((c < 'a' || c > 'z') && ((c < '0' || c > '9') && c != '#' && c != '-' && c != '.' && c != '_'))) {
                wordStarted = true;
            } else {
                cursor++;
                stringBuilder.append(c);
            }
        }
        // Advances by the number of characters taken, for example "em;" yields "em" and moves 2.
        // It advances by zero when the first byte is not a word character.
        reader.skip(cursor - reader.position);
        return stringBuilder.toString();
    }

    public static String readToken(ByteScanner reader, StringBuilder stringBuilder) {
        skipWhitespaceAndComments(reader);
        if (reader.remaining() == 0) {
            return null;
        }
        String token = readWord(reader, stringBuilder);
        // Example: "{color" gives an empty word, so the '{' byte is consumed and returned alone.
        return !token.isEmpty() ? token : "" + ((char) reader.readByte());
    }

    public static void skipWhitespaceAndComments(ByteScanner reader) {
        boolean ignoredDelimiter = true;
        while (reader.remaining() > 0 && ignoredDelimiter) {
            char c = (char) reader.data[reader.position];
            if (c == '\t' || c == '\n' || c == '\f' || c == '\r' || c == ' ') {
                reader.skip(1);
            } else {
                ignoredDelimiter = false;
                int i = reader.position;
                int limit = reader.limit;
                if (i + 2 <= limit && reader.data[i] == '/' && reader.data[i + 1] == '*') {
                    // An unclosed comment runs to the end of the data.
                    int commentEnd = i + 2;
                    while (commentEnd + 1 < limit) {
                        if (((char) reader.data[commentEnd]) == '*' && ((char) reader.data[commentEnd + 1]) == '/') {
                            commentEnd += 2;
                            limit = commentEnd;
                        } else {
                            commentEnd++;
                        }
                    }
                    reader.skip(limit - reader.position);
                    ignoredDelimiter = true;
                }
            }
        }
    }
}
