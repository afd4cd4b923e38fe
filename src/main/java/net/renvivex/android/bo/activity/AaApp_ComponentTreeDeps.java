/*
 * Declares an empty final class that has no fields or methods.
 */
package net.renvivex.android.bo.activity;

public final class AaApp_ComponentTreeDeps {}
