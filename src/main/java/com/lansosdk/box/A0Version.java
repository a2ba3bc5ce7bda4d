/*
 * Holds a fixed version string for the package.
 */
package com.lansosdk.box;

public class A0Version {
	
	static String version="20201020_1745";
	
}
