/*
 * Encrypts and decrypts byte arrays and UTF-8 strings with AES, using key bytes returned by
 * Lspg.gk for an integer key id and cached per id. The string methods wrap the byte methods and
 * add TextCodec encoding of the ciphertext. Every method returns null for null input and swallows
 * any failure, returning null there too.
 */
package jp.elvivan.android.sdk.crypto;

import android.content.Context;
import android.util.SparseArray;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import jp.elvivan.android.sdk.security.CryptoEngine;
import jp.elvivan.android.sdk.util.Lspg;

public final class AesCipher implements CryptoEngine {
	public AesCipher() {
	}

	/**
	 * Key bytes per key id, read and written only while holding the instance lock.
	 */
	private final SparseArray<byte[]> keyCache = new SparseArray<byte[]>();

	/**
	 * The lock covers only the cache access, not the fetch, so two threads missing the same id may
	 * both call Lspg.gk and the later put wins.
	 */
	private final byte[] getKey(Context context, int keyId) {
		byte[] keyBytes;
		synchronized (this) {
			keyBytes = keyCache.get(keyId);
		}
		if (keyBytes == null) {
			keyBytes = Lspg.gk(context, keyId);
			synchronized (this) {
				keyCache.put(keyId, keyBytes);
			}
		}
		return keyBytes;
	}

	@Override public final String encryptString(Context context, int keyId, String value) {
		String encodedEncryptedString = null;
		if (value != null) {
			try {
				byte[] encryptedBytes = encrypt(context, keyId, value.getBytes("UTF-8"));
				encodedEncryptedString = TextCodec.encode(encryptedBytes);
			} catch (Throwable ignored) {}
		}
		return encodedEncryptedString;
	}

	public final byte[] encrypt(Context context, int keyId,
			byte[] clear) {
		byte[] result = null;
		if (clear != null) {
			try {
				// Both directions use the same bare "AES" transformation, so the provider's
				// default mode and padding match when decrypting.
				Cipher cipher = Cipher.getInstance("AES");
				cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(getKey(context, keyId), "AES"));
				result = cipher.doFinal(clear);
			} catch (Throwable ignored) {}
		}
		return result;
	}
	
	@Override public final String decryptString(Context context, int keyId,
			String value) {
		String decryptedString = null;
		if (value != null) {
			try {
				byte[] encryptedBytes = TextCodec.decode(value);
				byte[] decryptedBytes = decrypt(context, keyId, encryptedBytes);
				// If decrypt returned null, this constructor throws and the catch turns the result
				// into null.
				decryptedString = new String(decryptedBytes, "UTF-8");
			} catch (Throwable ignored) {}
		}
		return decryptedString;
	}
	
	public final byte[] decrypt(Context context, int keyId,
			byte[] encrypted) {
		byte[] result = null;
		if (encrypted != null) {
			try {
				Cipher cipher = Cipher.getInstance("AES");
				cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(getKey(context, keyId), "AES"));
				result = cipher.doFinal(encrypted);
			} catch (Throwable ignored) {}
		}
		return result;
	}
}
