package com.ixberel.exchange.future.login.data

import com.ixberel.exchange.future.login.data.remote.LoginService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit

/**
 * Hilt module installed in the singleton component; it provides LoginService.
 */
@Module
@InstallIn(SingletonComponent::class)
class LoginModule {
    @Provides
    fun provideLoginService(retrofit: Retrofit): LoginService = retrofit.create(LoginService::class.java)


}
