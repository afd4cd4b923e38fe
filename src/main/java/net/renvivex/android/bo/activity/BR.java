package net.renvivex.android.bo.activity;

/**
 * A generated class to contain all binding IDs in the application.
 */
public class BR {
  /**
   * ID 0 stands for all properties at once. No other bindable property IDs are declared.
   */
  public static final int _all = 0;
}
