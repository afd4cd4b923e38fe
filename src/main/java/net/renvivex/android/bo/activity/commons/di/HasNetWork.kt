/*
 * Qualifier, kept at runtime, that marks the network-connection check injected by NetworkModule.
 */
package net.renvivex.android.bo.activity.commons.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class HasNetWork
