package com.dalberio.sudukuaixun;

/**
 * The manifest
 * <permission> entries, for including in your AndroidManifest.xml.
 */
public final class Manifest {
  public static final class permission {
    /**
     * Permission name built from the push service prefix followed by this application's package
     * name.
     */
    public static final String sudukuaixun = "getui.permission.GetuiService.com.dalberio.sudukuaixun";
  }
}
