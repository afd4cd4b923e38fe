package net.renvivex.android.bo.activity;

/**
 * This is a generated class to ensure that AndroidDataBinding can see the bindings in other modules
 * when using the local maven repository.
 */
public class DataBindingTriggerClass {}
