/*
 * Single-constant enum that serves as the AdProvider AdSettings reports.
 */
package app.ads;

public enum AdKind implements AdProvider { ADS }
