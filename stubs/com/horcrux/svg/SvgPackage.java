// Stand-in for the SvgPackage of its library: a package handed to the React host.
package com.horcrux.svg;

import unnamed.PackageEntry;

public class SvgPackage implements PackageEntry {}
