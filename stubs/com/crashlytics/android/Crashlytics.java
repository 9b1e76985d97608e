/*
 * Stand-in for the Crashlytics kit (not served): a kit that Fabric keeps and nothing more.
 */
package com.crashlytics.android;

public class Crashlytics {
}
