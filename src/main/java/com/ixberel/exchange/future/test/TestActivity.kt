/*
 * A test screen that starts a Google sign-in through the Credential Manager and sorts the returned
 * credential by type. onCreate sets the layout and attaches a debounced click listener to
 * googleLogin. That listener hands this activity to TestGoogleLoginClick, which calls back into
 * handleCredentialResponse with the result. A GetSignInWithGoogleOption is also built from the
 * clientId resource here.
 */
package com.ixberel.exchange.future.test

import android.os.Bundle
import android.util.Log
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialResponse
import androidx.credentials.PasswordCredential
import androidx.credentials.PublicKeyCredential
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.setDebouncedClickListener

class TestActivity:AppCompatActivity() {
    companion object{
        const val DEFAULT_INDEX = 0
    }
    // Handles the response from a getCredential call.
    fun handleCredentialResponse(result: GetCredentialResponse) {
        // Public key and password credentials are only read into locals, and custom credentials
        // pass without action. Any other type is logged under TAG1212.
        when (val credential = result.credential) {
            is PublicKeyCredential -> {
                val responseJson = credential.authenticationResponseJson
            }
            is PasswordCredential -> {
                val username = credential.id
                val password = credential.password
            }
            is CustomCredential -> {}
            else -> {
                // Catch any unrecognized credential type here.
                Log.e("TAG1212", "Unexpected type of credential")
            }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_test)
        val clientId =resources.getString(R.string.clientId)
        val signInOption =GetSignInWithGoogleOption
            .Builder(clientId)
            .build()








        // Each click builds a fresh TestGoogleLoginClick and passes the receiver cast to TextView.
        findViewById<TextView>(R.id.googleLogin).setDebouncedClickListener { TestGoogleLoginClick(this@TestActivity).invoke(this as TextView) }
    }
}
