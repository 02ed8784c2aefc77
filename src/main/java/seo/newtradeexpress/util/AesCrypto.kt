/*
 * Encrypts and decrypts strings with AES, using the password's UTF-8 bytes directly as the key and
 * Base64 as the text form of the ciphertext. encrypt and decrypt undo each other when given the
 * same password.
 */
package seo.newtradeexpress.util

import android.util.Base64
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.SecretKeySpec

object AesCrypto {

    @Throws(
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    fun decrypt(input: String, password: String): String {
        val cipher: Cipher = Cipher.getInstance("AES")
        // The password must encode to 16, 24 or 32 UTF-8 bytes or init throws InvalidKeyException;
        // each non-ASCII character counts as several bytes.
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(password.toByteArray(Charsets.UTF_8), "AES"))

        val inputBytes = Base64.decode(input, Base64.DEFAULT)
        // The input must decode to a whole number of cipher blocks or doFinal throws; a wrong key
        // can also surface here as BadPaddingException.
        val decryptedBytes = cipher.doFinal(inputBytes)

        return String(decryptedBytes, Charsets.UTF_8)
    }

    // Encrypt

    fun encrypt(input: String, password: String): String {
        val cipher: Cipher = Cipher.getInstance("AES")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(password.toByteArray(Charsets.UTF_8), "AES"))

        // Base64.DEFAULT inserts line breaks into long output; decrypt's Base64.decode accepts
        // them.
        return String(Base64.encode(cipher.doFinal(input.toByteArray(Charsets.UTF_8)), Base64.DEFAULT), Charsets.UTF_8)
    }

}
