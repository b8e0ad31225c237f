/*
 * Builds and caches a Google Sign-In client that requests email, profile and an ID token for the
 * web client ID resource. The client is created in init; if the context was null then, it stays
 * null. getSignInClient and signOut retry creation on each call while it is missing.
 */
package com.zalvara.android.ui.achivement_splash

import android.content.Context
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.Scopes
import com.google.android.gms.common.api.Scope
import com.sikhshaadi.android.R

class GoogleSignInHelper(private var context: Context?){


    private var signInClient: GoogleSignInClient?= null

    init {
        initSignInClient()
    }

    private fun initSignInClient(){

        context?.let {
            signInClient = GoogleSignIn.getClient(it,
                GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestEmail()
                    .requestIdToken(it.getString(R.string.default_web_client_id))
                    .requestProfile()
                    .requestScopes(Scope(Scopes.EMAIL), Scope(Scopes.PROFILE))
                    .build())
        }
    }

    fun getSignInClient(): GoogleSignInClient?{

        if(signInClient==null)
            initSignInClient()
        return signInClient
    }

    fun signOut(){
        if(signInClient==null)
            initSignInClient()
        signInClient?.signOut()

    }
}
