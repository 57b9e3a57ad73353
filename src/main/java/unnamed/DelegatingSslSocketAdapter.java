/*
 * Adapts TLS socket configuration to an adapter made by a factory. Matching is answered by the
 * factory, while protocol lookup and extension setup go through getDelegate, which creates the
 * delegate the first time a matching socket appears. Until then, both calls do nothing and the
 * protocol lookup returns null.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;

public final class DelegatingSslSocketAdapter implements TlsSocketAdapter {

    public TlsSocketAdapter delegate;
    public final SocketAdapterFactory socketAdapterFactory;

    public DelegatingSslSocketAdapter(SocketAdapterFactory factory) {
        this.socketAdapterFactory = factory;
    }

    @Override
    public final boolean matchesSocket(SSLSocket sslSocket) {
        return this.socketAdapterFactory.matchesSocket(sslSocket);
    }

    @Override
    public final boolean isSupported() {
        // Reports support unconditionally; whether a given socket is handled is decided by
        // matchesSocket.
        return true;
    }

    @Override
    public final String getSelectedProtocol(SSLSocket sslSocket) throws NoSuchMethodException {
        TlsSocketAdapter adapter = getDelegate(sslSocket);
        if (adapter != null) {
            return adapter.getSelectedProtocol(sslSocket);
        }
        // A socket seen before any match yields null instead of a protocol.
        return null;
    }

    @Override
    public final void configureTlsExtensions(SSLSocket sslSocket, String host, List list, TlsOptions options) throws NoSuchMethodException {
        TlsSocketAdapter adapter = getDelegate(sslSocket);
        if (adapter != null) {
            adapter.configureTlsExtensions(sslSocket, host, list, options);
        }
    }

    // Lazily creates the delegate the first time a matching socket is seen.
    public final synchronized TlsSocketAdapter getDelegate(SSLSocket sslSocket) throws NoSuchMethodException {
        // Synchronized, so concurrent first calls create only one delegate, and once set it is
        // returned for later sockets without checking the match again.
        if (this.delegate == null && this.socketAdapterFactory.matchesSocket(sslSocket)) {
            this.delegate = this.socketAdapterFactory.create(sslSocket);
        }
        return this.delegate;
    }
}
