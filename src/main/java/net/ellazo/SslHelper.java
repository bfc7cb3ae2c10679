/*
 * Builds TLS socket factories and trust managers for OkHttp from an optional client key store,
 * optional trusted certificates or the platform trust store. createSslSettings loads key managers
 * and certificate trust managers, picks one X509TrustManager and initializes a TLS SSLContext with
 * them. It returns the socket factory and the chosen manager together, since OkHttp's
 * sslSocketFactory takes both. The two static verifiers hand every check to the platform's default
 * trust manager and hostname verifier.
 */
package net.ellazo;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class SslHelper {

    /**
     * Looks up a fresh platform trust manager on every check instead of holding one, and any
     * rejection from the platform propagates as a CertificateException.
     */
    public static X509TrustManager trustAllManager = new X509TrustManager() {
        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            platformTrustManager().checkClientTrusted(chain, authType);
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            platformTrustManager().checkServerTrusted(chain, authType);
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return platformTrustManager().getAcceptedIssuers();
        }
    };

    /**
     * Initializing the factory with a null KeyStore makes it use the platform's default trusted
     * certificates; a missing X509 manager or a factory failure becomes an unchecked
     * IllegalStateException.
     */
    private static X509TrustManager platformTrustManager() {
        try {
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init((KeyStore) null);
            X509TrustManager trustManager = findX509TrustManager(trustManagerFactory.getTrustManagers());
            if (trustManager == null) {
                throw new IllegalStateException("No X509TrustManager available");
            }
            return trustManager;
        } catch (NoSuchAlgorithmException | KeyStoreException e) {
            throw new IllegalStateException(e);
        }
    }

    public static HostnameVerifier trustAllHostnames = new HostnameVerifier() {
        @Override
        public boolean verify(String s, SSLSession sslSession) {
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(s, sslSession);
        }
    };

    /**
     * Returns the first X509TrustManager in array order, or null when none matches; the array
     * itself must not be null.
     */
    public static X509TrustManager findX509TrustManager(TrustManager[] trustManagers) {
        for (TrustManager trustManager : trustManagers) {
            if (trustManager instanceof X509TrustManager) {
                return (X509TrustManager) trustManager;
            }
        }
        return null;
    }

    public static class SslSettings {
        public SSLSocketFactory socketFactory;
        public X509TrustManager trustManager;
    }

    /**
     * Trust manager precedence is the given genericTrustManager, then the first X509 manager built
     * from the certificates, then the platform default. Checked provider failures are rethrown as
     * AssertionError.
     */
    public static SslSettings createSslSettings(X509TrustManager genericTrustManager, InputStream keyStoreStream, String keyStorePassword, InputStream... certificates) {
        SslSettings settings = new SslSettings();

        try {
            KeyManager[] keyManagers = loadKeyManagers(keyStoreStream, keyStorePassword);

            TrustManager[] trustManagers = loadTrustManagers(certificates);

            X509TrustManager trustManager;
            if (genericTrustManager != null) {
                trustManager = genericTrustManager;
            } else if (trustManagers != null) {
                trustManager = findX509TrustManager(trustManagers);
            } else {
                // Fall back to the platform's default trust store
                TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                trustManagerFactory.init((KeyStore) null);
                trustManager = findX509TrustManager(trustManagerFactory.getTrustManagers());
            }

            SSLContext sslContext = SSLContext.getInstance("TLS");

            // A null key manager array, which is what a missing key store yields, leaves the
            // context to the provider's default key managers.
            sslContext.init(keyManagers, new TrustManager[]{trustManager}, null);

            settings.socketFactory = sslContext.getSocketFactory();
            settings.trustManager = trustManager;
        } catch (NoSuchAlgorithmException e) {
            throw new AssertionError(e);
        } catch (KeyManagementException e) {
            throw new AssertionError(e);
        } catch (KeyStoreException e) {
            throw new AssertionError(e);
        }
        return settings;
    }

    /**
     * Returns null when the stream or password is missing, or after printing the trace when
     * loading fails for any reason. The store is read in BKS format, and the same password unlocks
     * both the store and its keys.
     */
    public static KeyManager[] loadKeyManagers(InputStream keyStoreStream, String keyStorePassword) {
        if (keyStoreStream == null || keyStorePassword == null) {
            return null;
        }
        try {
            KeyStore keyStore = KeyStore.getInstance("BKS");
            keyStore.load(keyStoreStream, keyStorePassword.toCharArray());
            KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keyManagerFactory.init(keyStore, keyStorePassword.toCharArray());
            return keyManagerFactory.getKeyManagers();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Each stream is parsed as X.509 into an empty key store with its position as alias, so three
     * streams become entries "0", "1" and "2", and is closed after parsing. Any failure returns
     * null, which createSslSettings treats the same as no certificates.
     */
    public static TrustManager[] loadTrustManagers(InputStream... certificates) {
        if (certificates == null || certificates.length <= 0) {
            return null;
        }
        try {
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            keyStore.load(null);
            int index = 0;
            for (InputStream certificate : certificates) {
                keyStore.setCertificateEntry(Integer.toString(index++), certificateFactory.generateCertificate(certificate));
                if (certificate != null) {
                    try {
                        certificate.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init(keyStore);
            return trustManagerFactory.getTrustManagers();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * No varargs are passed, so certificates is an empty array and loadTrustManagers returns null.
     * With no key store either, the result holds the platform default trust manager and a TLS
     * factory with no client key.
     */
    public static SslSettings createDefaultSslSettings() {
        return createSslSettings(null, null, null);
    }
}
