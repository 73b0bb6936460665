// Stand-in for the WorkletsPackage of its library: a package handed to the React host.
package com.swmansion.worklets;

import unnamed.PackageEntry;

public class WorkletsPackage implements PackageEntry {}
