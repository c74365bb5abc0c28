/*
 * Encrypts request data for the server and computes hex digests. A map becomes JSON. Its UTF-8
 * bytes are cut into blocks, and each block goes through RSA with PKCS#1 v1.5 padding under an
 * X.509 public key. The ciphertext blocks are joined, and the whole is Base64-encoded by hand into
 * a string. The short aliases lead to encryptJsonMap or encryptBase64, getSha256Str leads to
 * sha256Hex, and no state is held apart from the embedded key constant.
 */
package com.ixberel.exchange.utils

import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.common.appconfiginfo.AppBuildConfig
import java.io.ByteArrayOutputStream
import java.nio.charset.StandardCharsets
import java.security.KeyFactory
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.interfaces.RSAPublicKey
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher

/**
 * 加密相关工作类
 */
object CryptoUtil {

    // Base64 编码的 X.509 公钥
    private const val PUBLIC_KEY_PEM =
        "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAwd2gOXAxAayHBw8gGkxXLsAsUpySdHh4e4VUdBQkntAhhL1Zasegco6HPwZVvD4jLIAW/JnHkNPOPAotVn420JRvzcmyz4l/QBEq9LqqB8aRXKeQhPJqrpE/hdSBJwgEPevgdZvYwXxF9PyJC+7+hvikACxShOJ4NEQYaAKIRFkaQ97I+bnLO4na7s6GGpe1BEO1uSxCr6/c0qz9h/+mjwk2pcU5IoDSXN6G+qc5s5HHsZKfZj5Q5oli3jyCOymbrOCYrzAdBUGyMZzn1pN47jijkG298mUV3bMLtfAqstVI4vcCGguZvZEvDzoF3KChkJ3i05PkG7PXXfxVC2HzJwIDAQAB"

    /**
     * 将 map 转为 JSON，使用 RSA 公钥加密后再 Base64 编码
     */
    fun encryptJsonMap(map: HashMap<*, *>): String {
        // Gson serializes the map, and the UTF-8 bytes of that JSON are encrypted with the
        // server's key when a run names one, else the embedded key.
        val json =
            com.google.gson.Gson().toJson(map)
        val bytes = json.toByteArray(StandardCharsets.UTF_8)
        return encryptBase64(AppBuildConfig.serverKey ?: PUBLIC_KEY_PEM, bytes)
    }

    // Names the callers use.
    fun encryptData(map: HashMap<*, *>) = encryptJsonMap(map)
    fun encrypt(map: HashMap<*, *>) = encryptJsonMap(map)
    fun encryptParams(map: HashMap<*, *>) = encryptJsonMap(map)
    /**
     * Skips the JSON step and encrypts raw bytes under the caller's own Base64 X.509 key, instead
     * of the server or embedded key.
     */
    fun encryptData(data: ByteArray, publicKeyPEM: String) = encryptBase64(publicKeyPEM, data)
    fun getSha256Str(str: String) = sha256Hex(str)

    /**
     * 使用 RSA 公钥分段加密数据，并将结果 Base64 编码
     */
    fun encryptBase64(publicKeyPEM: String, publicKeyData: ByteArray): String {

        // Nullable because it is set only inside the try; a failure to parse the key is logged
        // there rather than thrown.
        var encryptedData: ByteArray? = null
        try {
            // 公钥的正常解码
            val keyBytes = Base64Utils.decode(publicKeyPEM)
            // The decoded bytes must form a DER SubjectPublicKeyInfo structure; KeyFactory rejects
            // other forms with an exception that the catch below logs.
            val keySpec = X509EncodedKeySpec(keyBytes)
            val keyFactory = KeyFactory.getInstance("RSA")
            val publicKey = keyFactory.generatePublic(keySpec)

            // 使用公钥进行加密
            encryptedData = rsaEncryptBlocks(publicKeyData, publicKey)
        } catch (e: Exception) {
            LogUtil.logError("CryptoUtil encryptData", e)
        }

        val data = encryptedData!!
        // Empty input gives an empty ciphertext, because rsaEncryptBlocks runs no block, so the
        // result is then an empty string with no padding.
        if (data.isEmpty()) {
            return ""
        }
        // 标准 Base64 编码，不足 3 字节的尾部以 '=' 补齐
        val alphabet = Base64Compat.Encoder.ALPHABET
        // Four output characters per started group of three bytes: 5 bytes give (5 + 2) / 3 * 4 =
        // 8 characters, with fullEnd = 3 bytes encoded in the loop and 2 in the tail.
        val encoded = ByteArray((data.size + 2) / 3 * 4)
        val fullEnd = data.size / 3 * 3
        var src = 0
        var dst = 0
        while (src < fullEnd) {
            // Packs three bytes into 24 bits, masking each with 0xff so that negative bytes do not
            // sign-extend; each 6-bit slice then picks one alphabet character.
            val bits = ((data[src].toInt() and 0xff) shl 16) or
                    ((data[src + 1].toInt() and 0xff) shl 8) or
                    (data[src + 2].toInt() and 0xff)
            encoded[dst] = alphabet[(bits ushr 18) and 0x3f].code.toByte()
            encoded[dst + 1] = alphabet[(bits ushr 12) and 0x3f].code.toByte()
            encoded[dst + 2] = alphabet[(bits ushr 6) and 0x3f].code.toByte()
            encoded[dst + 3] = alphabet[bits and 0x3f].code.toByte()
            src += 3
            dst += 4
        }
        if (src < data.size) {
            val first = data[src].toInt() and 0xff
            // Top six bits of the first leftover byte; for 0xFF that is 63.
            encoded[dst] = alphabet[first shr 2].code.toByte()
            if (src + 1 == data.size) {
                // One byte left: its low two bits move up to form the second character (0xFF gives
                // 0x30 = 48), and two '=' fill the group.
                encoded[dst + 1] = alphabet[(first shl 4) and 0x3f].code.toByte()
                encoded[dst + 2] = '='.code.toByte()
                encoded[dst + 3] = '='.code.toByte()
            } else {
                val second = data[src + 1].toInt() and 0xff
                // Two bytes left: the second character joins the first byte's low two bits with
                // the second byte's high four, the third holds the second byte's low four bits
                // shifted up, and one '=' ends the group.
                encoded[dst + 1] = alphabet[((first shl 4) and 0x3f) or (second shr 4)].code.toByte()
                encoded[dst + 2] = alphabet[(second shl 2) and 0x3f].code.toByte()
                encoded[dst + 3] = '='.code.toByte()
            }
        }
        return String(encoded, Base64Utils.UTF8_CHARSET)
    }


    /**
     * Encrypts data in plain-text blocks small enough for one RSA operation each and concatenates
     * the ciphertexts; after logging, it returns null when the cipher, the key cast or any block
     * fails.
     */
    fun rsaEncryptBlocks(data: ByteArray, payKey: PublicKey): ByteArray? {
        try {
            val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
            cipher.init(Cipher.ENCRYPT_MODE, payKey)
            // PKCS#1 v1.5 padding takes 11 bytes, so a 2048-bit modulus, for example, allows 256 -
            // 11 = 245 plain bytes per block; a key that is not an RSAPublicKey throws here and
            // ends in the catch.
            val blockSize = (payKey as RSAPublicKey).modulus.bitLength() / 8 - 11
            val inputLen = data.size
            val out = ByteArrayOutputStream()

            var offset = 0
            var i = 0
            while (inputLen - offset > 0) {
                // With 245-byte blocks, 500 input bytes go as 245, 245 and 10, and each doFinal
                // returns one modulus-sized block, so the output is 3 * 256 = 768 bytes.
                val encryptedBlock = if (inputLen - offset > blockSize) {
                    // doFinal resets the cipher to its initialized state, so the same instance
                    // serves every block without another init.
                    cipher.doFinal(data, offset, blockSize)
                } else {
                    cipher.doFinal(data, offset, inputLen - offset)
                }
                out.write(encryptedBlock, 0, encryptedBlock.size)
                i++
                offset = i * blockSize
            }
            val encryptedData = out.toByteArray()
            out.close()
            return encryptedData
        } catch (e: Exception) {
            LogUtil.logError("encryptData2", e)
        }

        return null
    }

    /**
     * Hex of the SHA-256 digest of the UTF-8 bytes; the 32 digest bytes become 64 lowercase
     * characters.
     */
    fun sha256Hex(str: String): String {
        try {
            val md = MessageDigest.getInstance("SHA-256")
            md.update(str.toByteArray(StandardCharsets.UTF_8))

            val cipher = md.digest()
            val sb = StringBuilder()
            for (b in cipher) {
                val tmp = Integer.toHexString(b.toInt() and 0xFF)
                // toHexString drops leading zeros, so a byte such as 0x0a gives "a" and needs the
                // "0" to keep two characters per byte.
                if (tmp.length == 1) {
                    sb.append("0")
                }
                sb.append(tmp)
            }
            return sb.toString()
        } catch (e: NoSuchAlgorithmException) {
            LogUtil.logError("CryptoUtil getSha256Str", e)
            // Only a missing algorithm is caught, and the caller then receives an empty string.
            return ""
        }
    }

    /**
     * Unlike sha256Hex, this catches no exception; Kotlin's toByteArray() without arguments uses
     * UTF-8.
     */
    fun md5Hex(input: String): String {
        val md = MessageDigest.getInstance("MD5")
        return md.digest(input.toByteArray())
            .joinToString("") { "%02x".format(it) } // ✅ 输出 32位小写hex
    }
}
