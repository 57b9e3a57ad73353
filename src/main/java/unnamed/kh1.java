/*
 * Applies Conscrypt settings only to sockets Conscrypt.isConscrypt recognizes: d enables session
 * tickets and sets application protocols from the r8.p-converted list, c reads the negotiated
 * protocol, and other sockets are left untouched or yield null. The static b is computed once at
 * class load and stays false when the classes are missing.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

public final class kh1 implements ou7 {
    public static final boolean b;
    public static final ih1 a;

    static {
        a = new ih1();
        boolean available = false;
        try {
            // Loads the version class uninitialized through jh1's loader, so a missing library
            // raises a caught error instead of failing initialization.
            Class.forName("org.conscrypt.Conscrypt$Version", false, jh1.class.getClassLoader());
            if (Conscrypt.isAvailable() && jh1.a()) {
                available = true;
            }
        }
        catch (NoClassDefFoundError noClassDefFoundError) {
            // Conscrypt is not on the classpath.
        }
        catch (ClassNotFoundException ex) {
            // Conscrypt is not on the classpath.
        }
        b = available;
    }

    @Override
    public final void d(final SSLSocket sslSocket, final String hostname, final List list, final vs0 options) {
        if (this.a(sslSocket)) {
            Conscrypt.setUseSessionTickets(sslSocket, true);
            final uc6 instance = uc6.a;
            Conscrypt.setApplicationProtocols(sslSocket, (String[]) r8.p(list).toArray(new String[0]));
        }
    }

    @Override
    public final String c(final SSLSocket sslSocket) {
        if (this.a(sslSocket)) {
            return Conscrypt.getApplicationProtocol(sslSocket);
        }
        return null;
    }

    @Override
    public final boolean a(final SSLSocket sslSocket) {
        return Conscrypt.isConscrypt(sslSocket);
    }

    @Override
    public final boolean b() {
        return b;
    }
}
