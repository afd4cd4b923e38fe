/*
 * Runtime-retained qualifier that keeps one injected value apart from others of the same type.
 */
package net.renvivex.android.bo.activity.commons.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class IsSystemDark
