// Stand-in for the credential services of Google Play services (Google sign-in and the FIDO2 passkey authenticator),
// which androidx.credentials reaches through a provider named in the manifest (DeviceCredentialService's meta-data,
// as credentials-play-services-auth declares its own). Neither service can be had here. This plain one holds the
// Google accounts a test signs in on the device (addGoogleAccount) and the passkeys made on it: a sign-in hands out
// an ID token for the account, which tokenInfo answers for (as Google's token-info endpoint would for the exchange);
// a passkey is an EC P-256 key pair made on registration (WebAuthn "none" attestation) that signs the log-in
// challenges of its relying party. Runs on a device without the framework's credential service (tests make it so).
package com.google.android.gms.standin;

import android.content.Context;
import android.os.CancellationSignal;
import android.util.Base64;
import androidx.credentials.ClearCredentialStateRequest;
import androidx.credentials.CreateCredentialRequest;
import androidx.credentials.CreateCredentialResponse;
import androidx.credentials.CreatePublicKeyCredentialRequest;
import androidx.credentials.CreatePublicKeyCredentialResponse;
import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.CredentialOption;
import androidx.credentials.GetCredentialRequest;
import androidx.credentials.GetCredentialResponse;
import androidx.credentials.GetPublicKeyCredentialOption;
import androidx.credentials.PublicKeyCredential;
import androidx.credentials.exceptions.ClearCredentialException;
import androidx.credentials.exceptions.CreateCredentialException;
import androidx.credentials.exceptions.CreateCredentialUnsupportedException;
import androidx.credentials.exceptions.GetCredentialException;
import androidx.credentials.exceptions.NoCredentialException;
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption;
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential;
import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECGenParameterSpec;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class DeviceCredentialProvider implements androidx.credentials.CredentialProvider {
    /** A passkey made on this device: credential id, relying party, user handle, key pair, signature count. */
    static final class Passkey {
        final byte[] id;
        final String rpId;
        final byte[] userHandle;
        final KeyPair keys;
        int signCount;

        Passkey(byte[] id, String rpId, byte[] userHandle, KeyPair keys) {
            this.id = id;
            this.rpId = rpId;
            this.userHandle = userHandle;
            this.keys = keys;
        }
    }

    private static final List<String[]> googleAccounts = new ArrayList<>(); // {email, given name}
    private static final Map<String, JSONObject> idTokens = new ConcurrentHashMap<>();
    private static final List<Passkey> passkeys = new ArrayList<>();

    public DeviceCredentialProvider(Context context) {}

    /** A Google account signed in on the device; Google sign-in offers the first one. */
    public static synchronized void addGoogleAccount(String email, String givenName) {
        googleAccounts.add(new String[] {email, givenName});
    }

    /** The claims of an ID token this service issued (iss, aud, sub, email, given_name), or null. */
    public static JSONObject tokenInfo(String idToken) {
        return idToken == null ? null : idTokens.get(idToken);
    }

    /** How many passkeys the device holds. */
    public static synchronized int passkeyCount() {
        return passkeys.size();
    }

    @Override
    public boolean isAvailableOnDevice() {
        return true;
    }

    @Override
    public void onGetCredential(Context context, GetCredentialRequest request, CancellationSignal cancellationSignal,
            Executor executor, CredentialManagerCallback<GetCredentialResponse, GetCredentialException> callback) {
        try {
            for (CredentialOption option : request.getCredentialOptions()) {
                GetCredentialResponse response = null;
                if (option instanceof GetSignInWithGoogleOption) {
                    response = googleSignIn(((GetSignInWithGoogleOption) option).getServerClientId());
                } else if (option instanceof GetPublicKeyCredentialOption) {
                    response = assert_(context, ((GetPublicKeyCredentialOption) option).getRequestJson());
                }
                if (response != null) {
                    GetCredentialResponse r = response;
                    executor.execute(() -> callback.onResult(r));
                    return;
                }
            }
            executor.execute(() -> callback.onError(new NoCredentialException("no credential on this device")));
        } catch (Exception e) {
            executor.execute(() -> callback.onError(new NoCredentialException(e.toString())));
        }
    }

    @Override
    public void onCreateCredential(Context context, CreateCredentialRequest request, CancellationSignal cancellationSignal,
            Executor executor, CredentialManagerCallback<CreateCredentialResponse, CreateCredentialException> callback) {
        try {
            if (!(request instanceof CreatePublicKeyCredentialRequest)) throw new IllegalArgumentException(request.getType());
            CreateCredentialResponse r = register(context, ((CreatePublicKeyCredentialRequest) request).getRequestJson());
            executor.execute(() -> callback.onResult(r));
        } catch (Exception e) {
            executor.execute(() -> callback.onError(new CreateCredentialUnsupportedException(e.toString())));
        }
    }

    @Override
    public void onClearCredential(ClearCredentialStateRequest request, CancellationSignal cancellationSignal,
            Executor executor, CredentialManagerCallback<Void, ClearCredentialException> callback) {
        executor.execute(() -> callback.onResult(null));
    }

    /** Sign in with the device's Google account: an ID token for the requesting server (its client id). */
    private static synchronized GetCredentialResponse googleSignIn(String serverClientId) throws JSONException {
        if (googleAccounts.isEmpty()) return null;
        String[] account = googleAccounts.get(0);
        JSONObject claims = new JSONObject();
        claims.put("iss", "https://accounts.google.com");
        claims.put("aud", serverClientId);
        claims.put("sub", UUID.nameUUIDFromBytes(account[0].getBytes(StandardCharsets.UTF_8)).toString());
        claims.put("email", account[0]);
        claims.put("given_name", account[1]);
        String token = UUID.randomUUID().toString();
        idTokens.put(token, claims);
        return new GetCredentialResponse(new GoogleIdTokenCredential.Builder()
                .setId(account[0]).setIdToken(token).setGivenName(account[1]).setDisplayName(account[1]).build());
    }

    /** WebAuthn registration: a new key pair for the relying party and user, attested with format "none". */
    private static CreateCredentialResponse register(Context context, String requestJson) throws Exception {
        JSONObject req = new JSONObject(requestJson);
        String rpId = req.getJSONObject("rp").getString("id");
        byte[] id = new byte[16];
        new SecureRandom().nextBytes(id);
        KeyPairGenerator g = KeyPairGenerator.getInstance("EC");
        g.initialize(new ECGenParameterSpec("secp256r1"));
        Passkey key = new Passkey(id, rpId, b64(req.getJSONObject("user").getString("id")), g.generateKeyPair());
        synchronized (DeviceCredentialProvider.class) {
            passkeys.add(key);
        }
        byte[] clientData = clientData("webauthn.create", req.getString("challenge"), context);
        ByteArrayOutputStream auth = new ByteArrayOutputStream();
        auth.write(sha256(rpId.getBytes(StandardCharsets.UTF_8)));
        auth.write(0x45); // user present, user verified, attested credential data
        auth.write(new byte[4]); // signature count 0
        auth.write(new byte[16]); // AAGUID
        auth.write(id.length >> 8);
        auth.write(id.length);
        auth.write(id);
        ECPublicKey pub = (ECPublicKey) key.keys.getPublic();
        auth.write(new byte[] {(byte) 0xa5, 0x01, 0x02, 0x03, 0x26, 0x20, 0x01, 0x21, 0x58, 0x20}); // COSE EC2 key, ES256, P-256
        auth.write(coordinate(pub.getW().getAffineX()));
        auth.write(new byte[] {0x22, 0x58, 0x20});
        auth.write(coordinate(pub.getW().getAffineY()));
        byte[] authData = auth.toByteArray();
        ByteArrayOutputStream att = new ByteArrayOutputStream(); // CBOR {"fmt": "none", "attStmt": {}, "authData": bytes}
        att.write(0xa3);
        att.write(cborText("fmt"));
        att.write(cborText("none"));
        att.write(cborText("attStmt"));
        att.write(0xa0);
        att.write(cborText("authData"));
        att.write(0x59);
        att.write(authData.length >> 8);
        att.write(authData.length);
        att.write(authData);
        JSONObject response = new JSONObject();
        response.put("clientDataJSON", b64(clientData));
        response.put("attestationObject", b64(att.toByteArray()));
        response.put("authenticatorData", b64(authData));
        response.put("transports", new JSONArray().put("internal").put("hybrid"));
        response.put("publicKeyAlgorithm", -7);
        response.put("publicKey", b64(pub.getEncoded()));
        return new CreatePublicKeyCredentialResponse(credential(id, response).toString());
    }

    /** WebAuthn assertion: the relying party's passkey (one of allowCredentials, when named) signs the challenge. */
    private static GetCredentialResponse assert_(Context context, String requestJson) throws Exception {
        JSONObject req = new JSONObject(requestJson);
        String rpId = req.getString("rpId");
        List<String> allowed = new ArrayList<>();
        JSONArray allow = req.optJSONArray("allowCredentials");
        for (int i = 0; allow != null && i < allow.length(); i++) allowed.add(allow.getJSONObject(i).getString("id"));
        Passkey key = null;
        synchronized (DeviceCredentialProvider.class) {
            for (Passkey p : passkeys) {
                if (p.rpId.equals(rpId) && (allowed.isEmpty() || allowed.contains(b64(p.id)))) key = p;
            }
            if (key == null) return null;
            key.signCount++;
        }
        byte[] clientData = clientData("webauthn.get", req.getString("challenge"), context);
        byte[] authData = ByteBuffer.allocate(37).put(sha256(rpId.getBytes(StandardCharsets.UTF_8)))
                .put((byte) 0x05).putInt(key.signCount).array(); // user present, user verified
        Signature s = Signature.getInstance("SHA256withECDSA");
        s.initSign(key.keys.getPrivate());
        s.update(authData);
        s.update(sha256(clientData));
        JSONObject response = new JSONObject();
        response.put("clientDataJSON", b64(clientData));
        response.put("authenticatorData", b64(authData));
        response.put("signature", b64(s.sign()));
        response.put("userHandle", b64(key.userHandle));
        return new GetCredentialResponse(new PublicKeyCredential(credential(key.id, response).toString()));
    }

    private static JSONObject credential(byte[] id, JSONObject response) throws JSONException {
        JSONObject o = new JSONObject();
        o.put("id", b64(id));
        o.put("rawId", b64(id));
        o.put("type", "public-key");
        o.put("authenticatorAttachment", "platform");
        o.put("response", response);
        o.put("clientExtensionResults", new JSONObject());
        return o;
    }

    private static byte[] clientData(String type, String challenge, Context context) throws JSONException {
        JSONObject c = new JSONObject();
        c.put("type", type);
        c.put("challenge", challenge);
        c.put("origin", "android:apk-key-hash:" + context.getPackageName());
        return c.toString().getBytes(StandardCharsets.UTF_8);
    }

    private static byte[] cborText(String s) {
        byte[] b = s.getBytes(StandardCharsets.UTF_8);
        byte[] out = new byte[b.length + 1];
        out[0] = (byte) (0x60 + b.length);
        System.arraycopy(b, 0, out, 1, b.length);
        return out;
    }

    private static byte[] coordinate(BigInteger v) {
        byte[] b = v.toByteArray(), out = new byte[32];
        int n = Math.min(32, b.length);
        System.arraycopy(b, b.length - n, out, 32 - n, n);
        return out;
    }

    private static byte[] sha256(byte[] b) throws Exception {
        return MessageDigest.getInstance("SHA-256").digest(b);
    }

    private static String b64(byte[] b) {
        return Base64.encodeToString(b, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }

    private static byte[] b64(String s) {
        return Base64.decode(s, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }
}
