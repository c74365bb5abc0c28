/*
 * Lets injection sites choose between two ColorManager builds on the application context: the
 * unqualified one, and one tagged GetColorId that is built with an extra true argument.
 */
package com.ixberel.exchange.manager

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

/**
 * Hilt module in the singleton component; it provides ColorManager, plain and @GetColorId.
 */
@Module
@InstallIn(SingletonComponent::class)
class ColorModule {
    /**
     * Unscoped, so each injection gets a new ColorManager.
     */
    @Provides
    fun provideColorManager(@ApplicationContext context: Context): ColorManager = ColorManager(context)

    /**
     * Chosen with the GetColorId qualifier; also unscoped.
     */
    @Provides
    @GetColorId
    fun provideNewColorManager(@ApplicationContext context: Context): ColorManager = ColorManager(context, true)
}
