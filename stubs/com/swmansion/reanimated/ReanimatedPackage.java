// Stand-in for the ReanimatedPackage of its library: a package handed to the React host.
package com.swmansion.reanimated;

import unnamed.PackageEntry;

public class ReanimatedPackage implements PackageEntry {}
